/*
 * Finds the RegistradosIcbf record by aportante identification number alone. JpaRepository adds
 * CRUD keyed by Long ids.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import net.dordelix.pila.model.db.interssi.RegistradosIcbf;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface RegistradosIcbfRepository extends JpaRepository<RegistradosIcbf, Long>{

    /**
     * The type of identification is not compared. Two rows sharing a number under different types
     * would make Spring Data throw, and no match returns null.
     */
    @Query("SELECT r FROM RegistradosIcbf r WHERE r.nroIdentificacionAportante =:nroIdentificacionAportante")
    public RegistradosIcbf retrieveRegistradosIcbfByIdentificacion (@Param("nroIdentificacionAportante") String nroIdentificacionAportante);
    
}
