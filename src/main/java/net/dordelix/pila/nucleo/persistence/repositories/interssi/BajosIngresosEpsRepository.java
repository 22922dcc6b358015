/*
 * Looks up BajosIngresosEps entries, keyed by the composite BajosIngresosEpsUniqueId, by
 * identification type and number, with JPA CRUD inherited.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import net.dordelix.pila.model.db.interssi.BajosIngresosEps;
import net.dordelix.pila.model.db.interssi.BajosIngresosEpsUniqueId;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface BajosIngresosEpsRepository
		extends JpaRepository<BajosIngresosEps, BajosIngresosEpsUniqueId> {

	@Query("SELECT b FROM BajosIngresosEps b WHERE b.tipoIde =:tipoIde AND b.nroIde =:nroIde")
	BajosIngresosEps retrieveBajosIngresosEps(@Param("tipoIde") String tipoIdentificacion,
			@Param("nroIde") String nroIdentificacion);

}
