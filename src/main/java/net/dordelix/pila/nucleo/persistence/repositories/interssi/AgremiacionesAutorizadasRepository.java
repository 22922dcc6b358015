/*
 * Finds the AgremiacionesAutorizadas record of one aportante by identification type and number,
 * besides JPA CRUD keyed by an Integer id.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import net.dordelix.pila.model.db.interssi.AgremiacionesAutorizadas;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface AgremiacionesAutorizadasRepository extends JpaRepository<AgremiacionesAutorizadas, Integer> {

	/**
	 * Expects at most one row per type and number pair: none gives null, and more than one makes
	 * Spring Data throw an incorrect-result-size exception.
	 */
	@Query("SELECT a FROM AgremiacionesAutorizadas a WHERE a.tipoIdentificacionAportante =:tipoIdentificacionAportante AND a.nroIdentificacionAportante=:nroIdentificacionAportante")
	AgremiacionesAutorizadas retrieveAgremiacionesAutorizadasByIdentificacion(@Param("tipoIdentificacionAportante") String tipoIdentificacionAportante,
			@Param("nroIdentificacionAportante") String nroIdentificacionAportante);
}
