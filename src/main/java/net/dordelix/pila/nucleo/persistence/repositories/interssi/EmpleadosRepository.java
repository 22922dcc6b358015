/*
 * Reads the Empleado rows of one aportante and sucursal, either as a batch chosen by employee
 * identification or as a single employee. Both queries share the same three aportante filters; the
 * batch query identifies employees by a joined key instead of two separate columns.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import java.util.List;

import net.dordelix.pila.model.db.interssi.Empleado;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface EmpleadosRepository extends JpaRepository<Empleado, Long>{

	/**
	 * Each entry of empleadosId must be the employee's identification type immediately followed by
	 * the number, with no separator, because CONCAT joins the two columns directly: type CC with
	 * number 123 matches only the string CC123.
	 */
	@Query("SELECT e FROM Empleado e WHERE e.tipoIdentificacionAportante =:tipoIdentificacionAportante "
              		+ " AND e.nroIdentificacionAportante =:nroIdentificacionAportante "
              		+ " AND e.sucursal =:sucursal "
              		+ " AND CONCAT (e.tipoIdentificacionEmpleado,e.nroIdentificacionEmpleado)" 
			+ " IN :empleadosId") 
	   List<Empleado> findSetEmpleadosFromAportante(@Param("tipoIdentificacionAportante") String tipoIdentificacionAportante,
			   @Param("nroIdentificacionAportante") String nroIdentificacionAportante,
			   @Param("sucursal") String sucursal,
			   @Param("empleadosId") List<String> empleadosId);
	   
	   /**
	    * Matches type and number as separate columns; returns null when no such employee exists
	    * under that aportante and sucursal, and Spring Data throws when several do.
	    */
	   @Query("SELECT e FROM Empleado e WHERE e.tipoIdentificacionAportante =:tipoIdentificacionAportante "
            		+ " AND e.nroIdentificacionAportante =:nroIdentificacionAportante "
            		+ " AND e.sucursal =:sucursal "
            		+ " AND e.tipoIdentificacionEmpleado = :tipoIdentificacionEmpleado "
            		+ " AND e.nroIdentificacionEmpleado = :nroIdentificacionEmpleado")
		Empleado findEmpleadoFromEmpleado(@Param("tipoIdentificacionAportante") String tipoIdentificacionAportante,
				   @Param("nroIdentificacionAportante") String nroIdentificacionAportante,
				   @Param("sucursal") String sucursal,
				   @Param("tipoIdentificacionEmpleado") String tipoIdentificacionEmpleado,
				   @Param("nroIdentificacionEmpleado") String nroIdentificacionEmpleado);
}
