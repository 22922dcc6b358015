/*
 * Lists PersonasPensionadas rows for one person's identification type and number. JpaRepository
 * adds CRUD keyed by Long ids.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import java.util.List;

import net.dordelix.pila.model.db.interssi.PersonasPensionadas;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface PersonasPensionadasRepository extends JpaRepository<PersonasPensionadas, Long>{

    /**
     * Returns a list, so several rows for the same person are all kept. The list is empty when
     * none match.
     */
    @Query("SELECT p FROM PersonasPensionadas p WHERE p.tipoIdentificacion = :tipoIdentificacion AND p.nroIdentificacion = :nroIdentificacion")
    public List<PersonasPensionadas> consultarPersonasPensionadasByIdentificacion(@Param("tipoIdentificacion") String tipoIdentificacion,
            @Param("nroIdentificacion") String nroIdentificacion);
}
