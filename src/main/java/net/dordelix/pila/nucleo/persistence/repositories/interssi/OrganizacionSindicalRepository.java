/*
 * Finds the OrganizacionSindical record of one aportante by identification type and number.
 * JpaRepository adds CRUD keyed by Integer ids.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import net.dordelix.pila.model.db.interssi.OrganizacionSindical;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface OrganizacionSindicalRepository extends JpaRepository<OrganizacionSindical, Integer>{

    /**
     * Both the type and the number must match. The result is null when nothing matches, and Spring
     * Data throws if more than one row matches the pair.
     */
    @Query("SELECT o FROM OrganizacionSindical o WHERE o.tipoIdentificacionAportante =:tipoIdentificacionAportante AND o.nroIdentificacionAportante =:nroIdentificacionAportante")
    public OrganizacionSindical retrieveOrganizacionSindicalByIdentificacion(@Param("tipoIdentificacionAportante") String tipoIdentificacionAportante,
            @Param("nroIdentificacionAportante") String nroIdentificacionAportante);
}
