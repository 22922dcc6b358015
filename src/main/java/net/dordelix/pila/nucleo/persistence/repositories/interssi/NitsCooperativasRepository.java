package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import net.dordelix.pila.model.db.interssi.NitsCooperativas;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * The Interface NitsCooperativasRepository.
 */
public interface NitsCooperativasRepository extends JpaRepository<NitsCooperativas, String> {

    /**
     * Retrieve nits cooperativas by nit.
     *
     * @param nroIdentificacionAportante the nro identificacion aportante
     * @return the nits cooperativas
     */
    @Query("SELECT n FROM NitsCooperativas n WHERE n.nroIdentificacionAportante =:nroIdentificacionAportante")
    NitsCooperativas retrieveNitsCooperativasByNit(@Param("nroIdentificacionAportante") String nroIdentificacionAportante);

}
