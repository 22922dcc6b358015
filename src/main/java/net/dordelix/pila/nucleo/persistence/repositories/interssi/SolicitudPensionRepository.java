/*
 * Finds the SolicitudPension record for one identification type and number. JpaRepository adds
 * CRUD keyed by Integer ids.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import net.dordelix.pila.model.db.interssi.SolicitudPension;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface SolicitudPensionRepository extends JpaRepository<SolicitudPension, Integer>{

    /**
     * The query returns null when no request exists for the pair, and Spring Data throws if more
     * than one does.
     */
    @Query("SELECT s FROM SolicitudPension s WHERE s.tipoIde =:tipoIde AND s.nroIde =:nroIde")
    public SolicitudPension retrieveSolicitudPension(@Param("tipoIde") String tipoIde, @Param("nroIde") String nroIde);
}
