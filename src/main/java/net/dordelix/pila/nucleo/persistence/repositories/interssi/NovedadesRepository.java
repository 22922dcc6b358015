/*
 * Reads novedad rows for one aportante, sucursal and period, matching employees on their
 * identification type and number joined together. Both queries compare the aportante type and
 * number, sucursal, year and month as strings. The first takes a list of joined employee keys and
 * the second takes a single key.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import java.util.List;

import net.dordelix.pila.model.db.interssi.Novedad;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface NovedadesRepository extends JpaRepository<Novedad, Long> {
    /**
     * Each empleadoId element must match CONCAT exactly: the type followed straight by the number,
     * with no separator. For example, type CC and number 123 must be passed as CC123.
     */
    @Query("SELECT n FROM Novedad n WHERE n.tipoIdentificacionAportante =:tipoIdentificacionAportante  AND n.nroIdentificacionAportante =:nroIdentificacionAportante  AND n.sucursal =:sucursal  AND n.periodoAno =:periodoAno  AND n.periodoMes =:periodoMes  AND CONCAT (n.tipoIdentificacionEmpleado,n.nroIdentificacionEmpleado) IN :empleadoId")
    public List<Novedad> findSetNovedadesFromAportanteAndCotizantesAndPeriodo(@Param("tipoIdentificacionAportante") String tipoIdentificacionAportante,
    		@Param("nroIdentificacionAportante") String nroIdentificacionAportante,
    		@Param("sucursal") String sucursal, @Param("periodoAno") String periodoAno,
            @Param("periodoMes") String periodoMes, @Param("empleadoId") List<String> empleadoId);

    /**
     * Returns one row, or null when none matches. Only rows with nroAutorizacion 'R' and
     * tipoNovedad '2' qualify, and if more than one row matches, Spring Data throws a result-size
     * exception.
     */
    @Query("SELECT n FROM Novedad n WHERE n.tipoIdentificacionAportante =:tipoIdentificacionAportante  AND n.nroIdentificacionAportante =:nroIdentificacionAportante  AND n.sucursal =:sucursal  AND n.periodoAno =:periodoAno  AND n.periodoMes =:periodoMes  AND CONCAT (n.tipoIdentificacionEmpleado,n.nroIdentificacionEmpleado) = :empleadoId  AND n.nroAutorizacion = 'R'  AND n.tipoNovedad = '2'")
    // Metodo para consultar la novedad de RR
    public Novedad findNovedadRetiroRiesgosEmpleado4Periodo(@Param("tipoIdentificacionAportante") String tipoIdentificacionAportante,
            @Param("nroIdentificacionAportante") String nroIdentificacionAportante,
            @Param("sucursal") String sucursal, @Param("periodoAno") String periodoAno,
            @Param("periodoMes") String periodoMes, @Param("empleadoId") String empleadoId);
}
