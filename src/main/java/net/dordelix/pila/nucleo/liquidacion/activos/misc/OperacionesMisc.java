/*
 * Sums the day counts of the absence novedades that fall inside a given date range. The absence
 * types are the keys of the NovedadesAusentismoConfiguration map. They are read once in the
 * constructor and shared by every later call. Each call filters the list by that set, keeps the
 * entries whose date segment passes the DateAndTimeUtils range check, and adds up the PilaUtils
 * day count of each kept segment.
 */
package net.dordelix.pila.nucleo.liquidacion.activos.misc;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.biz.settings.NovedadesAusentismoConfiguration;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;
import net.dordelix.pila.nucleo.utils.PilaUtils;

public class OperacionesMisc {

	/**
	 * Novedad de ausentismo types taken from the configuration
	 */
	private Set<TipoNovedad> novedadesAusentismoSet;

	public OperacionesMisc() {
		// keySet returns a view of the configuration map, and no copy is made here.
		this.novedadesAusentismoSet = new NovedadesAusentismoConfiguration().getNovedadesDeAustentimoConfMap()
				.keySet();
	}

	public int calcularTotalDiasByNovAusInRangoCambioCondicion(List<Novedad> novedadesList, LocalDate fechaInicio,
			LocalDate fechaFin) {
		// An empty list, or one with no matching entries, gives 0 through the reduce identity.
		// Entries whose type is in the set are cast to SegmentoDeFechas, so such a Novedad that is
		// not a SegmentoDeFechas throws ClassCastException.
		int diasNovedadesAusentismoCondicionCapitalIndependiente = novedadesList.stream()
				.filter(n -> this.novedadesAusentismoSet.contains(n.getTipoNovedad())).filter((Novedad n) -> {
					SegmentoDeFechas novAusSegmentoDeFechas = (SegmentoDeFechas) n;
					return DateAndTimeUtils.isSourceSegmentInBetweenTargetSegment(novAusSegmentoDeFechas.getFechaInicio(),
							novAusSegmentoDeFechas.getFechaFin(), fechaInicio, fechaFin);
				}).mapToInt((Novedad n) -> {
					SegmentoDeFechas novAusSegmentoDeFechas = (SegmentoDeFechas) n;
					// Get lenght
					int newValue = PilaUtils.numberOfDaysLastDayOfMonth(
							novAusSegmentoDeFechas.getFechaInicio(), novAusSegmentoDeFechas.getFechaFin());
					return newValue;
				}).reduce(0, Integer::sum);
		return diasNovedadesAusentismoCondicionCapitalIndependiente;
	}
}
