/*
 * Records a change of work center for a date segment, with the center's number and its risk rate.
 * The end-date setter fills a missing end with the last day of the start date's month, so
 * setFechaInicio must run first. The constructor fixes the type to VARIACION_CENTROS_DE_TRABAJO.
 */
package net.dordelix.pila.nucleo.biz.novedades.activos;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;

public class NovedadVariacionCentroTrabajo extends Novedad implements SegmentoDeFechas {
    
    /**
     * The center and the rate are boxed types, so null means "not set", as opposed to zero.
     */
    private Integer centroTrabajo;
    
    private Float riesgosTarifa;
	
	private LocalDate fechaInicio;
	
	private LocalDate fechaFin;
	
	public NovedadVariacionCentroTrabajo() {
        super(TipoNovedad.VARIACION_CENTROS_DE_TRABAJO);
	}
	
	@Override
	public LocalDate getFechaInicio() {
		return fechaInicio;
	}

	@Override
	public void setFechaInicio(LocalDate fechaInicio) {
		this.fechaInicio = fechaInicio;
	}

	@Override
	public LocalDate getFechaFin() {
		return fechaFin;
	}

	@Override
	public void setFechaFin(LocalDate fechaFin) {
	    // Sin fecha fin se toma el ultimo dia del mes de la fecha de inicio
	    if (fechaFin == null) {
	        // Needs fechaInicio to be set already; otherwise this call throws
	        // NullPointerException. Example: a start on the 10th of a 30-day month yields an end
	        // on the 30th.
	        fechaFin = fechaInicio.with(TemporalAdjusters.lastDayOfMonth());    
	    }
		
		this.fechaFin = fechaFin;
	}

	public Integer getCentroTrabajo() {
		return centroTrabajo;
	}

	public void setCentroTrabajo(Integer centroTrabajo) {
		this.centroTrabajo = centroTrabajo;
	}

	public Float getRiesgosTarifa() {
		return riesgosTarifa;
	}

	public void setRiesgosTarifa(Float riesgosTarifa) {
		this.riesgosTarifa = riesgosTarifa;
	}
}
