/*
 * Splits one contributor's worked days in a month into liquidation lines (LiquidacionCotizante),
 * using the list of condition changes given at construction. generarRegistros looks at the
 * contributor's ingreso and retiro novedades and picks one of two paths. When both are present and
 * no condition change has reason ING_30, two lines are built, one for the ingreso and one for the
 * retiro. Otherwise one line is built per condition change, less the absence days found by
 * OperacionesMisc. The condition list is kept as given and read on every call.
 */
package net.dordelix.pila.nucleo.liquidacion.activos.misc;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.activos.CondicionCotizante;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.activos.RazonCambioCondicion;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.NovedadIngreso;
import net.dordelix.pila.nucleo.biz.novedades.NovedadRetiro;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.mappers.CotizanteMapper;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;
import net.dordelix.pila.nucleo.utils.PilaBeansMappers;
import net.dordelix.pila.nucleo.utils.PilaUtils;

public class DiasLaboradosIndependientesBreaker {

	/**
	 * Merges the contributor's novedades into each line built on the per-condition path.
	 */
	private NovedadesCombiner novedadesCombiner = new NovedadesCombiner();
	/**
	 * Never null or empty after construction, so both stream passes in the per-condition path
	 * always have input.
	 */
	private List<CondicionCotizante> cambioCondicionCotizanteList;
	private OperacionesMisc operacionesMisc = new OperacionesMisc();
	
	public DiasLaboradosIndependientesBreaker(List<CondicionCotizante> cambioCondicionCotizanteList) {
		if (cambioCondicionCotizanteList == null || cambioCondicionCotizanteList.isEmpty()) {
			throw new RuntimeException("No es posible instanciar " + getClass().getSimpleName() + " sin al menos tener un CambioDeCondiciones");
		}
		this.cambioCondicionCotizanteList = cambioCondicionCotizanteList;
	}
	
	/**
	 * The ingreso and retiro are taken with findAny, so if several of one type exist, which one is
	 * used is not fixed.
	 */
	public List<LiquidacionCotizante> generarRegistros(Cotizante cotizante) {
		
		NovedadIngreso<?> novedadIngreso = (NovedadIngreso<?>) cotizante.getNovedadesList().stream().filter(n -> TipoNovedad.INGRESO.equals(n.getTipoNovedad())).findAny().orElse(null);
		NovedadRetiro novedadRetiro = (NovedadRetiro) cotizante.getNovedadesList().stream().filter(n -> TipoNovedad.RETIRO.equals(n.getTipoNovedad())).findAny().orElse(null); 

		boolean shouldGenerateMultipleLinea = novedadIngreso != null && novedadRetiro != null && 
		!cambioCondicionCotizanteList.stream().anyMatch(c -> 
			c.getRazonCambioCondicion() != null && 
			c.getRazonCambioCondicion().equals(RazonCambioCondicion.ING_30));
		
		// Some end-of-month pairs are still liquidated as one line. The last day is taken from the
		// ingreso's month. For example, in a 31-day month, ingreso 31 with retiro 31, or ingreso
		// 30 with retiro 31, both switch to the single-line path.
		if (shouldGenerateMultipleLinea) {
			
			// Ingreso and retiro at the end of the period are liquidated in a single line
			int ultimoDiaPeriodo = novedadIngreso.getFechaIngreso().withDayOfMonth(novedadIngreso.getFechaIngreso().lengthOfMonth()).getDayOfMonth();
			int diaIngreso = novedadIngreso.getFechaIngreso().getDayOfMonth();
			int diaRetiro = novedadRetiro.getFechaRetiro().getDayOfMonth();
			if ((diaIngreso == diaRetiro && diaIngreso == ultimoDiaPeriodo) ||
				(diaIngreso == 30 && diaRetiro == 31) || (diaRetiro == 30 && diaIngreso == 31) ||
				(diaRetiro == 30 && diaIngreso == 30)) {
					shouldGenerateMultipleLinea = false;
			}
		}

		if (shouldGenerateMultipleLinea) {
			return generarRegistrosWithinNovIngNovRetSimultaneously(cotizante);
		} else {
			return generarRegistrosWithoutNovIngNovRetSimultaneously(cotizante);
		}
		
	}
	
	/**
	 * Runs in two passes. Condition changes that have a reason go first. Those without a reason
	 * are only used if the first pass liquidated fewer than 30 days. For example, reasoned
	 * conditions covering days 1 to 15 with no absences give 15, so the unreasoned ones are then
	 * added.
	 */
	private List<LiquidacionCotizante> generarRegistrosWithoutNovIngNovRetSimultaneously(Cotizante cotizante) {
		
		List<LiquidacionCotizante> liquidacionDiasLaborados = new ArrayList<>();
		// An AtomicInteger is used because the lambda below cannot reassign a captured local. It
		// collects absence days from every condition visited, including those that yield no line.
		AtomicInteger totalDiasByNovAusInRangoCambioCondicionAtomic = new AtomicInteger(0); 

		Consumer<CondicionCotizante> condicionCotizanteConsumer = cc -> {
			
			// Days in the condition's range are counted on a 30-day month by PilaUtils.
			int diasInRangoCambioCondicion = PilaUtils.numberOfDaysLastDayOfMonthBase30(cc.getFechaInicio(), cc.getFechaFin());
			int totalDiasByNovAusInRangoCambioCondicion = operacionesMisc.calcularTotalDiasByNovAusInRangoCambioCondicion(cotizante.getNovedadesList(), cc.getFechaInicio(), cc.getFechaFin());
			totalDiasByNovAusInRangoCambioCondicionAtomic.addAndGet(totalDiasByNovAusInRangoCambioCondicion);

			boolean diasDisponiblesCambioCondicion = diasInRangoCambioCondicion > totalDiasByNovAusInRangoCambioCondicion;
			boolean totalDiasMesDisponibles = DateAndTimeUtils.hasAllDiasMesDisponibles(cc.getFechaInicio(), cc.getFechaFin());
				
			// A line is only attempted when worked days exceed absence days, or when
			// DateAndTimeUtils reports the range covers all days of the month.
			if (diasDisponiblesCambioCondicion || totalDiasMesDisponibles) {
				// Ingreso and retiro both on the last day of the month count as a single day
				boolean takeOneDay = hasNovedadIngresoRetiroTheLastDayOfMonth(cc, cotizante.getNovedadesList()) && 
						(cc.getRazonCambioCondicion() == null || !cc.getRazonCambioCondicion().equals(RazonCambioCondicion.ING_30));
				// Unless both novedades fall on the condition's last day, this recomputes the same
				// base-30 count as above.
				int diasNetosInRangoCambioCondicion = takeOneDay ? 1 : PilaUtils.numberOfDaysLastDayOfMonthBase30(cc.getFechaInicio(), cc.getFechaFin());
				int duracionSegmentoDias = diasNetosInRangoCambioCondicion - totalDiasByNovAusInRangoCambioCondicion;
	
				// A zero or negative count, such as absences filling the whole range, adds no
				// line.
				if (duracionSegmentoDias > 0) {
					SegmentoDeFechas segmentoDeFechas = SegmentoDeFechas.returnSegmentoDeFechasAnonymous(cc.getFechaInicio(), cc.getFechaFin());
					LiquidacionCotizante liquidacionCotizante = new LiquidacionCotizante(cotizante, duracionSegmentoDias, segmentoDeFechas);
					
					// Condition values are mapped onto the line before the novedades are merged
					// into it.
					PilaBeansMappers.getMapper(CotizanteMapper.class).updateLiquidacionCotizante(cc.getCondiciones(), liquidacionCotizante);
					novedadesCombiner.tryMergeNovedadesIntoLiquidacionCotizanteLaborado(cc, cotizante.getNovedadesList(), liquidacionCotizante);
					liquidacionDiasLaborados.add(liquidacionCotizante);
				}
			}

		};
		
		cambioCondicionCotizanteList.stream().filter(cc -> cc.getRazonCambioCondicion() != null).forEach(condicionCotizanteConsumer);
		// Uses only the first pass's lines plus the absences counted so far, so the threshold of
		// 30 never includes unreasoned conditions.
		int totalDiasLiquidados = liquidacionDiasLaborados.stream().mapToInt(l -> l.getControlFields().getDuracionSegmentoDias()).sum() + totalDiasByNovAusInRangoCambioCondicionAtomic.get();
		if (totalDiasLiquidados < 30) {
			cambioCondicionCotizanteList.stream().filter(cc -> cc.getRazonCambioCondicion() == null).forEach(condicionCotizanteConsumer);
		}
		return liquidacionDiasLaborados;
	}

	/**
	 * Retiro and Ingreso simultaneously
	 * 
	 * @param cotizante
	 * @return List<LiquidacionCotizante>
	 */
	
	private List<LiquidacionCotizante> generarRegistrosWithinNovIngNovRetSimultaneously(Cotizante cotizante) {
		
		// Only reached from generarRegistros when both novedades exist, so the get calls below
		// find a value.
		List<Novedad> novedadesList = cotizante.getNovedadesList();
		NovedadIngreso<?> novedadIngreso = (NovedadIngreso<?>) novedadesList.stream().filter(n -> TipoNovedad.INGRESO.equals(n.getTipoNovedad())).findAny().get();
		NovedadRetiro novedadRetiro = (NovedadRetiro) novedadesList.stream().filter(n -> TipoNovedad.RETIRO.equals(n.getTipoNovedad())).findAny().get();
		
		/**
		 * When ingreso and retiro share the same date, a reference retiro at the
		 * end of the month is used to split the segments
		 */
		NovedadRetiro novedadRetiroReference = null;
		if (novedadIngreso.getFechaIngreso().equals(novedadRetiro.getFechaRetiro())) {
			novedadRetiroReference = new NovedadRetiro(novedadRetiro.getType());
			novedadRetiroReference.setFechaRetiro(novedadRetiro.getFechaRetiro().with(TemporalAdjusters.lastDayOfMonth()));
		} else {
			novedadRetiroReference = novedadRetiro;
		}
		
		// When the real dates are equal, the reference is moved to month end, so this is true and
		// the ingreso-first branch runs.
		boolean isIngresoFirst = novedadIngreso.getFechaIngreso().equals(novedadRetiroReference.getFechaRetiro()) || 
				novedadIngreso.getFechaIngreso().isBefore(novedadRetiroReference.getFechaRetiro());

		// The period is the ingreso's calendar month, and the absence days below are counted over
		// all of it.
		YearMonth periodoPension = YearMonth.of(novedadIngreso.getFechaIngreso().getYear(), novedadIngreso.getFechaIngreso().getMonth());
		LocalDate periodoPensionInit = periodoPension.atDay(1);
		LocalDate periodoPensionEnd = periodoPensionInit.withDayOfMonth(periodoPensionInit.lengthOfMonth());
		
		LiquidacionCotizante linea1st = null;
		LiquidacionCotizante linea2nd = null;
		
		if (isIngresoFirst) {

			LocalDate inicioSegmento = novedadIngreso.getFechaIngreso();
			// The first line ends the day before the retiro. If the retiro is on day 31, it ends
			// one day earlier, so the second line starts on day 30. Example: ingreso 5, retiro 31
			// gives a first line from 5 to 29.
			LocalDate finSegmento = novedadRetiroReference.getFechaRetiro().minusDays(1);
			// Lines on this branch are built from the values carried by the ingreso, not from the
			// contributor passed in.
			Cotizante cotizanteInfo = (Cotizante) novedadIngreso.getIngresoValues();
			
			if (novedadRetiroReference.getFechaRetiro().getDayOfMonth() == 31) {
				finSegmento = finSegmento.minusDays(1);
			}

			SegmentoDeFechas segmentoDeFechasIng = SegmentoDeFechas.returnSegmentoDeFechasAnonymous(inicioSegmento, finSegmento);
			int duracionSegmentoLinea1 = DateAndTimeUtils.daysInBetween(inicioSegmento, finSegmento, true);
			
			int diasPorNovedadesAusentismo = operacionesMisc.calcularTotalDiasByNovAusInRangoCambioCondicion(cotizante.getNovedadesList(), periodoPensionInit, periodoPensionEnd);
			duracionSegmentoLinea1 = duracionSegmentoLinea1 - diasPorNovedadesAusentismo;
			linea1st = new LiquidacionCotizante(cotizanteInfo, duracionSegmentoLinea1, segmentoDeFechasIng);
			linea1st.establishNovedad(novedadIngreso);
			
			inicioSegmento = novedadRetiroReference.getFechaRetiro();
			finSegmento = novedadRetiroReference.getFechaRetiro();
			if (novedadRetiroReference.getFechaRetiro().getDayOfMonth() == 31) {
				inicioSegmento = inicioSegmento.minusDays(1);
			}
			
			SegmentoDeFechas segmentoDeFechasRet = SegmentoDeFechas.returnSegmentoDeFechasAnonymous(inicioSegmento, finSegmento.withDayOfMonth(finSegmento.lengthOfMonth()));
			// The second line is sized on a 30-day month from its start day. Example: start 20
			// gives 11 days, and start 30 gives 1.
			int duracionSegmentoLinea2 = (30 - inicioSegmento.getDayOfMonth()) + 1;
			linea2nd = new LiquidacionCotizante(cotizanteInfo, duracionSegmentoLinea2, segmentoDeFechasRet);
			linea2nd.establishNovedad(novedadRetiro);

		} else {

			LocalDate inicioSegmento = novedadRetiroReference.getFechaRetiro();
			LocalDate finSegmento = novedadIngreso.getFechaIngreso();
			SegmentoDeFechas segmentoDeFechasRet = SegmentoDeFechas.returnSegmentoDeFechasAnonymous(inicioSegmento, finSegmento);
			// The retiro line counts from the first of the month up to the day before the ingreso.
			// Example: ingreso on the 20th gives days 1 to 19.
			int duracionSegmentoLinea1 = DateAndTimeUtils.daysInBetween(inicioSegmento.withDayOfMonth(1), finSegmento.minusDays(1), true);
			linea1st = new LiquidacionCotizante(cotizante, duracionSegmentoLinea1, segmentoDeFechasRet);
			linea1st.establishNovedad(novedadRetiro);
			
			inicioSegmento = novedadIngreso.getFechaIngreso();
			finSegmento = novedadIngreso.getFechaIngreso();
			SegmentoDeFechas segmentoDeFechasIng = SegmentoDeFechas.returnSegmentoDeFechasAnonymous(inicioSegmento, finSegmento.withDayOfMonth(finSegmento.lengthOfMonth()));
			// The same 30-day sizing is used. An ingreso on the 31st gives 0 days.
			int duracionSegmentoLinea2 = (30 - inicioSegmento.getDayOfMonth()) + 1;
			linea2nd = new LiquidacionCotizante(cotizante, duracionSegmentoLinea2, segmentoDeFechasIng);
			linea2nd.establishNovedad(novedadIngreso);
			
		}

		// Arrays.asList gives a fixed-size list, so callers cannot add or remove lines from the
		// result.
		List<LiquidacionCotizante> liquidacionCotizanteList = Arrays.asList(linea1st, linea2nd);
		liquidacionCotizanteList.forEach(liq -> PilaBeansMappers.getMapper(CotizanteMapper.class).updateLiquidacionCotizante((Cotizante) novedadIngreso.getIngresoValues(), liq));
		// All remaining novedades, those that are neither ingreso nor retiro, are attached only to
		// the first line whose getNovedadIngreso is non-null.
		LiquidacionCotizante liquidacionCotizante = liquidacionCotizanteList.stream().filter(l -> l.getNovedadIngreso() != null).findFirst().get();
		novedadesList.stream().filter(n -> !TipoNovedad.INGRESO.equals(n.getTipoNovedad())).filter(n -> !TipoNovedad.RETIRO.equals(n.getTipoNovedad())).forEach(novedad -> liquidacionCotizante.establishNovedad(novedad));
		
		return liquidacionCotizanteList;
	}
	
	/**
	 * Returns true only when the condition ends on the last day of its month and both an ingreso
	 * and a retiro fall exactly on that date. Any other end date returns false without scanning
	 * the novedades.
	 */
	private boolean hasNovedadIngresoRetiroTheLastDayOfMonth(CondicionCotizante cc, List<Novedad> novedadesList) {
		LocalDate fechaFinCambioCondicion = cc.getFechaFin();
		if (DateAndTimeUtils.isLastDayOfMonth(fechaFinCambioCondicion)) {
			boolean hasNovedadIngresoLastDayOfMonth = novedadesList.stream().filter(n -> TipoNovedad.INGRESO.equals(n.getTipoNovedad())).anyMatch(n -> ((NovedadIngreso<?>)n).getFechaIngreso().equals(fechaFinCambioCondicion));
			boolean hasNovedadRetiroLastDayOfMonth = novedadesList.stream().filter(n -> TipoNovedad.RETIRO.equals(n.getTipoNovedad())).anyMatch(n -> ((NovedadRetiro)n).getFechaRetiro().equals(fechaFinCambioCondicion));
			return hasNovedadIngresoLastDayOfMonth && hasNovedadRetiroLastDayOfMonth;
		}
		return false;
	}
}
