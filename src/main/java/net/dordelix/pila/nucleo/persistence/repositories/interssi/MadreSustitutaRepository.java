package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import java.util.List;

import net.dordelix.pila.model.db.interssi.MadreSustituta;
import net.dordelix.pila.model.db.interssi.MadreSustitutaUniqueId;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * The Interface MadreSustitutaRepository.
 */
public interface MadreSustitutaRepository extends JpaRepository<MadreSustituta, MadreSustitutaUniqueId> {

    /**
     * Retrieve madres sustitutas by id and periodo.
     *
     * @param identificationList the identification list
     * @param periodoAno         the periodo ano
     * @param periodoMes         the periodo mes
     * @return the list
     */
    @Query("SELECT m FROM MadreSustituta m "
            + "WHERE CONCAT(m.tipoIdentificacion,m.nroIdentificacion) IN  :identificationList  "
            + "AND m.periodoAno =:periodoAno AND m.periodoMes =:periodoMes")
    List<MadreSustituta> retrieveMadresSustitutasByIdAndPeriodoList(
            @Param("identificationList") List<String> identificationList,
            @Param("periodoAno") String periodoAno,
            @Param("periodoMes") String periodoMes);

    /**
     * Obtener madres sustitutas.
     *
     * @param tipoIdentificacion the tipo identificacion
     * @param nroIdentificacion  the nro identificacion
     * @param periodoAno         the periodo ano
     * @param periodoMes         the periodo mes
     * @return the madre sustituta
     */
    @Query("SELECT m "
            + " FROM MadreSustituta m "
            + " WHERE m.tipoIdentificacion =:tipoIdentificacion AND m.nroIdentificacion =:nroIdentificacion "
            + " AND m.periodoAno =:periodoAno AND m.periodoMes =:periodoMes")
    MadreSustituta obtenerMadresSustitutas(
            @Param("tipoIdentificacion") String tipoIdentificacion,
            @Param("nroIdentificacion") String nroIdentificacion,
            @Param("periodoAno") String periodoAno,
            @Param("periodoMes") String periodoMes
    );

}
