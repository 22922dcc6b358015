/*
 * Retrieves the CentroTrabajo rows of one aportante branch, keyed by the composite
 * CentroTrabajoId: either all of them or only those whose code is in a given list. Both queries
 * filter on the same three aportante fields (type, number and sucursal), so the list variant
 * returns a subset of the other's result.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import java.util.List;

import javax.persistence.PostUpdate;

import net.dordelix.pila.model.db.interssi.CentroTrabajo;
import net.dordelix.pila.model.db.interssi.CentroTrabajoId;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface CentrosTrabajoRepository extends JpaRepository<CentroTrabajo, CentroTrabajoId>{

	/**
	 * The IN clause takes the whole list of codes; a code with no row is simply absent from the
	 * result, and a code repeated in the list still matches each row only once.
	 */
	@Query("SELECT ct"
			+ "	FROM CentroTrabajo ct WHERE ct.tipoIdentificacionAportante =:tipoIdentificacionAportante"
			+ "		AND ct.nroIdentificacionAportante =:nroIdentificacionAportante"
			+ "		AND ct.sucursal =:sucursal"
			+ "		AND ct.codigoCentroTrabajo IN :codigoCentroTrabajo")
	List<CentroTrabajo> findCentroTrabajoGivenAportanteAndCodigoCentroTrabajo(@Param("tipoIdentificacionAportante") String tipoIdentificacionAportante,
			@Param("nroIdentificacionAportante") String nroIdentificacionAportante,
			@Param("sucursal") String sucursal,
			@Param("codigoCentroTrabajo") List<Integer> codigoCentroTrabajo);

	/**
	 * Returns every work centre of the aportante's sucursal, in no defined order because the query
	 * has no ORDER BY.
	 */
	@Query("SELECT ct"
			+ "	FROM CentroTrabajo ct WHERE ct.tipoIdentificacionAportante =:tipoIdentificacionAportante"
			+ "		AND ct.nroIdentificacionAportante =:nroIdentificacionAportante"
			+ "		AND ct.sucursal =:sucursal")
	@PostUpdate
	List<CentroTrabajo> findCentroTrabajoGivenAportante(@Param("tipoIdentificacionAportante") String tipoIdentificacionAportante,
			@Param("nroIdentificacionAportante") String nroIdentificacionAportante,
			@Param("sucursal") String sucursal);

}
