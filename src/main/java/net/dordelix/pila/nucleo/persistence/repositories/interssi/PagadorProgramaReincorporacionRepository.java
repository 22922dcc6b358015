/*
 * Finds the PagadorProgramaReincorporacion record of one aportante by identification type and
 * number. JpaRepository adds CRUD keyed by Long ids.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import net.dordelix.pila.model.db.interssi.PagadorProgramaReincorporacion;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface PagadorProgramaReincorporacionRepository extends JpaRepository<PagadorProgramaReincorporacion, Long>{

    /**
     * This is a single-result query, so it yields null when no row matches. If two or more rows
     * share the type and number, Spring Data raises an exception.
     */
    @Query("SELECT p FROM PagadorProgramaReincorporacion p WHERE p.tipoIdentificacionAportante =:tipoIdentificacionAportante AND p.nroIdentificacionAportante =:nroIdentificacionAportante")
    public PagadorProgramaReincorporacion retrievePagadorProgramaReincorporacionByIdentificacion(@Param("tipoIdentificacionAportante") String tipoIdentificacionAportante,
            @Param("nroIdentificacionAportante") String nroIdentificacionAportante);
}
