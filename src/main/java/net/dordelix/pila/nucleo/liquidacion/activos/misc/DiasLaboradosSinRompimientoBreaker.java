/*
 * Splits a contributor's worked days into one liquidation record per condition segment. The
 * constructor stores the segment list. generarRegistros turns each segment with a positive base-30
 * day count into a record, fills it from that segment's conditions through the mapper, and merges
 * the contributor's novelties into it. Segments with a change reason are processed first. Segments
 * without one are added only when the first pass totals fewer than 30 days.
 */
package net.dordelix.pila.nucleo.liquidacion.activos.misc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.activos.CondicionCotizante;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.mappers.CotizanteMapper;
import net.dordelix.pila.nucleo.utils.PilaBeansMappers;
import net.dordelix.pila.nucleo.utils.PilaUtils;

public class DiasLaboradosSinRompimientoBreaker {

	private NovedadesCombiner novedadesCombiner = new NovedadesCombiner();
	private List<CondicionCotizante> cambioCondicionCotizanteList;
	
	/**
	 * Rejects a null or empty list with a RuntimeException, so every instance starts with at least
	 * one segment.
	 */
	public DiasLaboradosSinRompimientoBreaker(List<CondicionCotizante> cambioCondicionCotizanteList) {
		if (cambioCondicionCotizanteList == null || cambioCondicionCotizanteList.isEmpty()) {
			throw new RuntimeException("No es posible instanciar " + getClass().getSimpleName() + " sin al menos tener un CambioDeCondiciones");
		}
		this.cambioCondicionCotizanteList = cambioCondicionCotizanteList;
	}
	
	public List<LiquidacionCotizante> generarRegistros(Cotizante cotizante) {

		List<LiquidacionCotizante> liquidacionDiasLaborados = new ArrayList<>();
		AtomicInteger totalDiasByNovAusInRangoCambioCondicionAtomic = new AtomicInteger(0); 
		
		Consumer<CondicionCotizante> condicionCotizanteConsumer = cc -> {
			
			int duracionSegmentoDias = PilaUtils.numberOfDaysLastDayOfMonthBase30(cc.getFechaInicio(), cc.getFechaFin());
			// Segments whose base-30 count is zero or negative yield no record.
			if (duracionSegmentoDias > 0) {
				SegmentoDeFechas segmentoDeFechas = SegmentoDeFechas.returnSegmentoDeFechasAnonymous(cc.getFechaInicio(), cc.getFechaFin());
				LiquidacionCotizante liquidacionCotizante = new LiquidacionCotizante(cotizante, duracionSegmentoDias, segmentoDeFechas);
				PilaBeansMappers.getMapper(CotizanteMapper.class).updateLiquidacionCotizante(cc.getCondiciones(), liquidacionCotizante);
				novedadesCombiner.tryMergeNovedadesIntoLiquidacionCotizanteLaborado(cc, cotizante.getNovedadesList(), liquidacionCotizante);
				liquidacionDiasLaborados.add(liquidacionCotizante);
			}
			
		};
		
		cambioCondicionCotizanteList.stream().filter(cc -> cc.getRazonCambioCondicion() != null).forEach(condicionCotizanteConsumer);
		int totalDiasLiquidados = liquidacionDiasLaborados.stream().mapToInt(l -> l.getControlFields().getDuracionSegmentoDias()).sum() + totalDiasByNovAusInRangoCambioCondicionAtomic.get();
		// Example: reason segments of 12 and 10 days total 22, which is below 30, so the segments
		// without a reason are appended after them. A first pass that reaches 30 days skips them.
		if (totalDiasLiquidados < 30) {
			cambioCondicionCotizanteList.stream().filter(cc -> cc.getRazonCambioCondicion() == null).forEach(condicionCotizanteConsumer);
		}
		
		return liquidacionDiasLaborados;
	}
}
