/*
 * Finds the RegistradosMagisterio record of one aportante by identification type and number.
 * JpaRepository adds CRUD whose id is a String.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import net.dordelix.pila.model.db.interssi.RegistradosMagisterio;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface RegistradosMagisterioRepository extends JpaRepository<RegistradosMagisterio, String>{

    /**
     * This single-result query returns null when nothing matches. Spring Data throws an exception
     * if the type and number pair occurs in more than one row.
     */
    @Query("SELECT r FROM RegistradosMagisterio r WHERE r.tipoIdentificacionAportante=:tipoIdentificacionAportante AND r.nroIdentificacionAportante=:nroIdentificacionAportante")
    public RegistradosMagisterio retrieveRegistradosMagisterioByIdentificacion(@Param("tipoIdentificacionAportante") String tipoIdentificacionAportante,
            @Param("nroIdentificacionAportante") String nroIdentificacionAportante );
    
}
