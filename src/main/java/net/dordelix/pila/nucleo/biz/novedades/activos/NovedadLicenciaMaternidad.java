/*
 * Holds a novedad of type LICENCIA_DE_MATERNIDAD as a plain date range: the constructor fixes the
 * type through the Novedad superclass, and the start and end dates, null until set, are read and
 * written through the SegmentoDeFechas accessors with no check on their order.
 */
package net.dordelix.pila.nucleo.biz.novedades.activos;

import java.time.LocalDate;

import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;

/**
 * Licencia de maternidad o de paternidad.
 */
public class NovedadLicenciaMaternidad extends Novedad implements SegmentoDeFechas {

	private LocalDate fechaInicio;
	private LocalDate fechaFin;

	public NovedadLicenciaMaternidad() {
		super(TipoNovedad.LICENCIA_DE_MATERNIDAD);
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
		this.fechaFin = fechaFin;
	}
}
