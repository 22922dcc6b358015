/*
 * Exposes a single read of CotizantesSubtipos6 by identification type and number.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import net.dordelix.pila.model.db.interssi.CotizantesSubtipos6;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.Repository;
import org.springframework.data.repository.query.Param;

/**
 * Extends the bare Repository marker, so no save, delete or findAll methods exist; only the
 * declared query can be called.
 */
public interface CotizantesSubtipo6Repository
		extends Repository<CotizantesSubtipos6, Long> {
	
	/**
	 * Returns null when no row matches the pair.
	 */
	@Query("SELECT c FROM CotizantesSubtipos6 c WHERE c.tipoIdentificacion = :tipoIdentificacion AND c.nroIdentificacion = :nroIdentificacion")
	CotizantesSubtipos6 consultarCotizantesSubtipo6ByIdentificacion(@Param("tipoIdentificacion") String tipoIdentificacion, @Param("nroIdentificacion") String nroIdentificacion);

}
