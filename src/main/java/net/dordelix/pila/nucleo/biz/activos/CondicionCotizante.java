/*
 * Pairs a date range with a Cotizante object and the RazonCambioCondicion recorded for it. It
 * implements SegmentoDeFechas so it fits wherever that range type is expected; its dates and
 * reason can change after construction, but the Cotizante reference cannot.
 */
package net.dordelix.pila.nucleo.biz.activos;

import java.time.LocalDate;

import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;

public class CondicionCotizante implements SegmentoDeFechas {

	// Razones de cambio de condición
	private RazonCambioCondicion razonCambioCondicion;

	private LocalDate fechaInicio;
	
	private LocalDate fechaFin;
	
	/**
	 * Has no setter, so it keeps the Cotizante passed to the constructor, and that object is
	 * shared, not copied.
	 */
	private Cotizante condiciones;

	public CondicionCotizante(RazonCambioCondicion razonCambioCondicion, LocalDate fechaInicio,
			LocalDate fechaFin, Cotizante condiciones) {
		this.razonCambioCondicion = razonCambioCondicion;
		this.fechaInicio = fechaInicio;
		this.fechaFin = fechaFin;
		this.condiciones = condiciones;
	}

	public Cotizante getCondiciones() {
		return condiciones;
	}

	@Override
	public LocalDate getFechaInicio() {
		return fechaInicio;
	}

	@Override
	public LocalDate getFechaFin() {
		return fechaFin;
	}

	@Override
	public String toString() {
		// Extends the SegmentoDeFechas factory format with the reason, giving
		// CondicionRange[start,end]-RazonCambioCondicion[reason], and reads the fields directly
		// rather than through the getters.
		return "CondicionRange[" + fechaInicio + "," + fechaFin + "]-RazonCambioCondicion["
				+ razonCambioCondicion + "]";
	}

	public RazonCambioCondicion getRazonCambioCondicion() {
		return razonCambioCondicion;
	}

	public void setRazonCambioCondicion(RazonCambioCondicion razonCambioCondicion) {
		this.razonCambioCondicion = razonCambioCondicion;
	}

	/**
	 * Nothing checks that the new start stays on or before fechaFin.
	 */
	@Override
	public void setFechaInicio(LocalDate fechaInicio) {
		this.fechaInicio = fechaInicio;
	}

	@Override
	public void setFechaFin(LocalDate fechaFin) {
		this.fechaFin = fechaFin;
	}
}
