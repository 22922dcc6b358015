/*
 * Combines JpaRepository CRUD for Pin, keyed by String, with the PinesRepositoryExtension
 * fragment. Spring Data supplies that fragment from PinesRepositoryImpl, which builds its
 * single-pin lookup on the list query declared here.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import java.util.List;

import net.dordelix.pila.model.db.interssi.Pin;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface PinesRepository extends JpaRepository<Pin, String>, PinesRepositoryExtension{

    /**
     * Matches on all four values: aportante type and number, sucursal and tipoPlanilla. There is
     * no ORDER BY, and the list is empty when nothing matches.
     */
    @Query("SELECT p FROM Pin p WHERE p.tipoIdentificacionAportante = :tipoIdentificacionAportante AND p.nroIdentificacionAportante = :nroIdentificacionAportante AND p.sucursal = :sucursal AND p.tipoPlanilla = :tipoPlanilla")
    public List<Pin> retrievePinListByAportante(@Param("tipoIdentificacionAportante") String tipoIdentificacionAportante,
            @Param("nroIdentificacionAportante") String nroIdentificacionAportante, @Param("sucursal") String sucursal,
            @Param("tipoPlanilla") String tipoPlanilla);
    
}
