/*
 * Defines a mutable date range with a start and an end, plus a factory that builds a simple
 * in-memory implementation from two dates.
 */
package net.dordelix.pila.nucleo.biz;

import java.time.LocalDate;

public interface SegmentoDeFechas {

	void setFechaInicio(LocalDate fechaInicio);

	void setFechaFin(LocalDate fechaFin);

	LocalDate getFechaInicio();

	LocalDate getFechaFin();

	/**
	 * Puts start and end into a new anonymous object whose setters later change only that object;
	 * no order between the dates is checked and either may be null. The lock on the interface
	 * class spans only construction, not later get or set calls.
	 */
	public static SegmentoDeFechas returnSegmentoDeFechasAnonymous(final LocalDate start,
			final LocalDate end) {
		SegmentoDeFechas segmento;
		synchronized (SegmentoDeFechas.class) {
			segmento = new SegmentoDeFechas() {

				private LocalDate fechaInicio = start;

				private LocalDate fechaFin = end;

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
					// Prints each date in ISO form, or null, inside the CondicionRange prefix.
					return "CondicionRange[" + getFechaInicio() + "," + getFechaFin() + "]";
				}

				@Override
				public void setFechaInicio(LocalDate fechaInicio) {
					this.fechaInicio = fechaInicio;
				}

				@Override
				public void setFechaFin(LocalDate fechaFin) {
					this.fechaFin = fechaFin;
				}
			};
		}
		return segmento;
	}
}
