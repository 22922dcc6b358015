/*
 * Finds the RegistradoPyme record of one aportante by identification type and number.
 * JpaRepository adds CRUD keyed by Long ids.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import net.dordelix.pila.model.db.interssi.RegistradoPyme;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface RegistradosPymesRepository extends JpaRepository<RegistradoPyme, Long>{

    /**
     * Both fields must match. The result is null when there is no row, and Spring Data throws a
     * result-size exception when more than one row matches.
     */
    @Query("SELECT r FROM RegistradoPyme r WHERE r.tipoIdentificacionAportante =:tipoIdentificacionAportante AND r.nroIdentificacionAportante =:nroIdentificacionAportante")
    public RegistradoPyme retrieveRegistradoPymeByIdentificacion(@Param("tipoIdentificacionAportante") String tipoIdentificacionAportante,
            @Param("nroIdentificacionAportante") String nroIdentificacionAportante);
}
