/*
 * Reads BduaCotizante records by identification type and number, alongside the inherited JPA CRUD
 * operations keyed by a Long id.
 */
package net.dordelix.pila.nucleo.persistence.repositories.external;

import net.dordelix.pila.model.db.external.BduaCotizante;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface BduaRepository extends JpaRepository<BduaCotizante, Long> {

	/**
	 * Single-result query: null when no row matches the pair, and Spring Data throws when two or
	 * more do.
	 */
	@Query("SELECT b FROM BduaCotizante b WHERE b.tipoIdentificacion = :tipoIdentificacion AND b.nroIdentificacion = :nroIdentificacion")
	BduaCotizante consultarBduaCotizanteByIdentificacion(@Param("tipoIdentificacion") String tipoIdentificacion, @Param("nroIdentificacion") String nroIdentificacion);
}
