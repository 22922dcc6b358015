/*
 * Fetches BeneficiariosSubsidioPension records, keyed by the composite
 * BeneficiariosSubsidioPensionUniqueId, for one person and cotizante type; all other access comes
 * from JpaRepository.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import net.dordelix.pila.model.db.interssi.BeneficiariosSubsidioPension;
import net.dordelix.pila.model.db.interssi.BeneficiariosSubsidioPensionUniqueId;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface BeneficiariosSubsidioPensionRepository extends JpaRepository<BeneficiariosSubsidioPension, BeneficiariosSubsidioPensionUniqueId> {
	/**
	 * All three values must match, with tipoCotizante compared as an int; the whole entity is
	 * returned, and null means the person has no entry for that type.
	 */
	@Query("SELECT b FROM BeneficiariosSubsidioPension b WHERE b.tipoIde =:tipoIde AND b.numIde =:numIde AND b.tipoCotizante =:tipoCotizante")
	BeneficiariosSubsidioPension retrieveTarifaPension(@Param("tipoIde") String tipoIdentificacion, @Param("numIde") String nroIdentificacion,
			@Param("tipoCotizante") int tipoCotizante);

}
