/*
 * Turns a contributor's condition segments into settlement records, each carrying the net worked
 * days of one segment. The constructor requires a non-empty segment list. generarRegistros runs
 * one shared routine over the segments in two passes. It first handles segments with a change
 * reason. It then handles segments without a reason only when the running total of worked plus
 * absence days is under 30. Each record copies the segment's conditions and has matching novelties
 * merged into it.
 */
package net.dordelix.pila.nucleo.liquidacion.activos.misc;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.activos.CondicionCotizante;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.NovedadIngreso;
import net.dordelix.pila.nucleo.biz.novedades.NovedadRetiro;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.mappers.CotizanteMapper;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;
import net.dordelix.pila.nucleo.utils.PilaBeansMappers;
import net.dordelix.pila.nucleo.utils.PilaUtils;

/**
 * Esta clase recibe un {@link List} de {@link CondicionCotizante}, y genera un list de {@link LiquidacionCotizante} con
 * los días laborados de cada cambio de condición.
 */
public class DiasLaboradosDependientesBreaker {

    private NovedadesCombiner novedadesCombiner;
    private List<CondicionCotizante> cambioCondicionCotizanteList;
    private OperacionesMisc operacionesMisc;

    public DiasLaboradosDependientesBreaker(List<CondicionCotizante> cambioCondicionCotizanteList) {
        novedadesCombiner = new NovedadesCombiner();

        // An empty or null list is rejected up front, so generarRegistros can assume at least one
        // segment.
        if (cambioCondicionCotizanteList == null || cambioCondicionCotizanteList.isEmpty()) {
            throw new RuntimeException(
                    "No es posible instanciar " + getClass().getSimpleName() + " sin al menos tener un CambioDeCondiciones");
        }

        this.cambioCondicionCotizanteList = cambioCondicionCotizanteList;
        operacionesMisc = new OperacionesMisc();
    }

    public List<LiquidacionCotizante> generarRegistros(Cotizante cotizante) {

        List<LiquidacionCotizante> liquidacionDiasLaborados = new ArrayList<>();

        // The absence total is accumulated across every processed segment, including those that
        // yield no record, and then decides whether the second pass runs.
        AtomicInteger totalDiasByNovAusInRangoCambioCondicionAtomic = new AtomicInteger(0);

        Consumer<CondicionCotizante> condicionCotizanteConsumer = (cc) -> {
            /*
             * Días del segmento, descontando los días de novedades de ausentismo en el rango del cambio de condición.
             */

            int diasInRangoCambioCondicion = PilaUtils.numberOfDaysLastDayOfMonthBase30(cc.getFechaInicio(),
                    cc.getFechaFin());
            int totalDiasByNovAusInRangoCambioCondicion = operacionesMisc
                    .calcularTotalDiasByNovAusInRangoCambioCondicion(cotizante.getNovedadesList(), cc.getFechaInicio(),
                            cc.getFechaFin());

            totalDiasByNovAusInRangoCambioCondicionAtomic.addAndGet(totalDiasByNovAusInRangoCambioCondicion);

            // A segment is processed if its days exceed its absence days, or if it spans all days
            // of the month by DateAndTimeUtils.hasAllDiasMesDisponibles.
            boolean diasDisponiblesCambioCondicion = diasInRangoCambioCondicion > totalDiasByNovAusInRangoCambioCondicion;
            boolean totalDiasMesDisponibles = DateAndTimeUtils.hasAllDiasMesDisponibles(cc.getFechaInicio(),
                    cc.getFechaFin());

            if (diasDisponiblesCambioCondicion || totalDiasMesDisponibles) {

                // When ingress and retirement both fall on the segment's last day, which is also
                // the month's last day, the segment counts as one day. Otherwise it counts its
                // 30-day-base length again.
                int diasNetosInRangoCambioCondicion = hasNovedadIngresoRetiroTheLastDayOfMonth(cc,
                        cotizante.getNovedadesList()) ? 1
                                : PilaUtils.numberOfDaysLastDayOfMonthBase30(cc.getFechaInicio(), cc.getFechaFin());

                // For example, a 20-day segment with 5 absence days gives 15. Segments that reach
                // zero or less produce no record.
                int duracionSegmentoDias = diasNetosInRangoCambioCondicion - totalDiasByNovAusInRangoCambioCondicion;

                if (duracionSegmentoDias > 0) {
                    SegmentoDeFechas segmentoDeFechas = SegmentoDeFechas.returnSegmentoDeFechasAnonymous(
                            cc.getFechaInicio(), cc.getFechaFin());

                    /*
                     * update LiquidacionCotizante
                     */
                    LiquidacionCotizante liquidacionCotizante = new LiquidacionCotizante(cotizante, duracionSegmentoDias,
                            segmentoDeFechas);
                    // Copies the segment's conditions onto the new record, so each record reflects
                    // that segment's salary, rates and administrators.
                    PilaBeansMappers.getMapper(CotizanteMapper.class).updateLiquidacionCotizante(cc.getCondiciones(),
                            liquidacionCotizante);

                    novedadesCombiner.tryMergeNovedadesIntoLiquidacionCotizanteLaborado(
                            cc,
                            cotizante.getNovedadesList(), liquidacionCotizante);

                    liquidacionDiasLaborados.add(liquidacionCotizante);
                }
            }
        };

        /* Condiciones con razón de cambio definida */
        cambioCondicionCotizanteList.stream().filter(cc -> cc.getRazonCambioCondicion() != null)
                .forEach(condicionCotizanteConsumer);

        // Worked days from the first pass plus all absence days counted so far. For example, 20
        // worked plus 5 absence gives 25, which is under 30, so segments without a reason are also
        // settled.
        int totalDiasLiquidados = liquidacionDiasLaborados.stream()
                .mapToInt(l -> l.getControlFields().getDuracionSegmentoDias()).sum()
                + totalDiasByNovAusInRangoCambioCondicionAtomic.get();

        /*
         * Condiciones sin razón de cambio definida: sólo se liquidan si aún no se completan los 30 días del mes.
         */
        if (totalDiasLiquidados < 30) {

            // Once this pass starts it runs every segment without a reason, so the total can go
            // past 30.
            cambioCondicionCotizanteList.stream().filter(cc -> cc.getRazonCambioCondicion() == null)
                    .forEach(condicionCotizanteConsumer);
        }

        return liquidacionDiasLaborados;
    }

    /**
     * True only when the segment ends on the month's last day and both an ingress and a retirement
     * novelty are dated that same day. Either one alone gives false. The casts rely on those
     * novelty types being NovedadIngreso and NovedadRetiro instances.
     */
    private boolean hasNovedadIngresoRetiroTheLastDayOfMonth(CondicionCotizante cc, List<Novedad> novedadesList) {

        LocalDate fechaFinCambioCondicion = cc.getFechaFin();
        if (DateAndTimeUtils.isLastDayOfMonth(fechaFinCambioCondicion)) {

            boolean hasNovedadIngresoLastDayOfMonth = novedadesList.stream()
                    .filter(n -> TipoNovedad.INGRESO.equals(n.getTipoNovedad()))
                    .anyMatch(n -> ((NovedadIngreso) n).getFechaIngreso().equals(fechaFinCambioCondicion));

            boolean hasNovedadRetiroLastDayOfMonth = novedadesList.stream()
                    .filter(n -> TipoNovedad.RETIRO.equals(n.getTipoNovedad()))
                    .anyMatch(n -> ((NovedadRetiro) n).getFechaRetiro().equals(fechaFinCambioCondicion));

            return hasNovedadIngresoLastDayOfMonth && hasNovedadRetiroLastDayOfMonth;
        }

        return false;
    }

}
