/*
 * Reads PreRegistro rows by aportante identification, which uses the composite PreRegistroId key.
 * One query narrows to a single sucursal and returns one entity. The other drops sucursal and
 * returns every branch of the aportante.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import java.util.List;

import net.dordelix.pila.model.db.interssi.PreRegistro;
import net.dordelix.pila.model.db.interssi.PreRegistroId;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface PreRegistrosRepository extends JpaRepository<PreRegistro, PreRegistroId>{

    /**
     * The tabs at the start of each joined piece keep the clauses apart; without them the text
     * would read tipoIdentificacionAportanteAND and fail to parse. The query returns null when no
     * row matches and throws when several do.
     */
    @Query("SELECT r FROM PreRegistro r WHERE r.tipoIdentificacionAportante =:tipoIdentificacionAportante"
            + "\t\tAND r.nroIdentificacionAportante =:nroIdentificacionAportante"
            + "\t\tAND r.sucursal =:sucursal")
    public PreRegistro getPreRegistroGivenId(@Param("tipoIdentificacionAportante") String tipoIdentificacionAportante,
            @Param("nroIdentificacionAportante") String nroIdentificacionAportante,
            @Param("sucursal") String sucursal);

    /**
     * This query omits the sucursal filter, so an aportante with three branches gives three rows.
     * It gives an empty list when there are none.
     */
    @Query("SELECT r FROM PreRegistro r WHERE r.tipoIdentificacionAportante =:tipoIdentificacionAportante"
            + "\t\tAND r.nroIdentificacionAportante =:nroIdentificacionAportante")
    public List<PreRegistro> getPreRegistroGiTipoIdeNroIde(@Param("tipoIdentificacionAportante") String tipoIdentificacionAportante,
            @Param("nroIdentificacionAportante") String nroIdentificacionAportante);
}
