/*
 * Reads RuafCotizante records, keyed by the composite RuafCotizanteId, through one lookup by
 * document type and number plus inherited JPA CRUD.
 */
package net.dordelix.pila.nucleo.persistence.repositories.external;

import net.dordelix.pila.model.db.external.RuafCotizante;
import net.dordelix.pila.model.db.external.RuafCotizanteId;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface RuafRepository extends JpaRepository<RuafCotizante, RuafCotizanteId> {
	
	/**
	 * The parameters named tipoIdentificacion and nroIdentificacion bind to the entity's
	 * tipoDocumento and nroDocumento fields; null when nothing matches, an exception when several
	 * rows do.
	 */
	@Query("SELECT r FROM RuafCotizante r WHERE r.tipoDocumento = :tipoIdentificacion AND r.nroDocumento = :nroIdentificacion")
	RuafCotizante consultarRuafCotizanteByIdentificacion(@Param("tipoIdentificacion") String tipoIdentificacion, @Param("nroIdentificacion") String nroIdentificacion);
}
