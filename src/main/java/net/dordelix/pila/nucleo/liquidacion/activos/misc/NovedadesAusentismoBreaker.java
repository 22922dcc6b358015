/*
 * Turns a cotizante's absence novedades into one LiquidacionCotizante each, tied to the condition
 * segment that holds it. generarRegistros first rewrites the cotizante's own novedades list. Any
 * absence that no single condition segment contains is replaced by clones cut at condition
 * boundaries, so each piece can be matched to one condition by identifyCondicionCotizante. Each
 * absence then gets a record built from the cotizante, its day count and the matching conditions.
 * Pension is zeroed after a pension retirement, then the type-specific behavior from
 * NovedadesAusentismoConfiguration runs and NovedadesCombiner merges in combiner novedades.
 */
package net.dordelix.pila.nucleo.liquidacion.activos.misc;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.activos.CondicionCotizante;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.fields.SubtipoCotizante;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.NovedadRetiro;
import net.dordelix.pila.nucleo.biz.novedades.NovedadRetiroType;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadIncapacidadGeneral;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadIncapacidadRiesgoProfesional;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadLicenciaMaternidad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadSuspensionTemporalContrato;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVacaciones;
import net.dordelix.pila.nucleo.biz.settings.NovedadesAusentismoConfiguration;
import net.dordelix.pila.nucleo.biz.settings.TipoCotizanteConfiguration;
import net.dordelix.pila.nucleo.biz.settings.pojos.NovedadAusentismoConf;
import net.dordelix.pila.nucleo.mappers.CotizanteMapper;
import net.dordelix.pila.nucleo.mappers.UpdaterMapper;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;
import net.dordelix.pila.nucleo.utils.PilaBeansMappers;
import net.dordelix.pila.nucleo.utils.PilaUtils;

/**
 * All lookups and splits read the condition list given to the constructor, so every record
 * reflects exactly those condition changes.
 */
public class NovedadesAusentismoBreaker {

    /**
     * One combiner serves every record this breaker builds; merging combiner novedades is the last
     * step of the mapping function.
     */
    private NovedadesCombiner novedadesCombiner = new NovedadesCombiner();

    /**
     * Supplies the absence types (its map keys) that decide which novedades are split and turned
     * into records, and the per-type behavior applied to each record.
     */
    private NovedadesAusentismoConfiguration novedadesAusentismoConf = new NovedadesAusentismoConfiguration();

    /**
     * Contiene todos los cambios de condiciones encontrados para el Cotizante.
     */
    private List<CondicionCotizante> cambioCondicionCotizanteList;

    /**
     * Constructor de la Clase
     */
    public NovedadesAusentismoBreaker(List<CondicionCotizante> cambioCondicionCotizanteList) {
        // Null and empty lists are rejected because the lookups below call get() on a match and
        // would have nothing to match. The list is stored, not copied, so later changes by the
        // caller are seen here.
        if (cambioCondicionCotizanteList != null && !cambioCondicionCotizanteList.isEmpty()) {
            this.cambioCondicionCotizanteList = cambioCondicionCotizanteList;
        } else {
            throw new RuntimeException(
                    "No es posible instanciar " + this.getClass().getSimpleName() + " sin al menos tener un CambioDeCondiciones");
        }
    }

    /**
     * Genera los registros de liquidacion por condicion cotizante basado en las novedades de ausentismo
     */
    public List<LiquidacionCotizante> generarRegistros(Cotizante cotizante) {
        // This is the cotizante's own list, and tryToBreakNovedadesAusentismo edits it in place.
        // The cotizante keeps the split pieces after this call, and the combiner reads the same
        // edited list.
        List<Novedad> novedadesList = cotizante.getNovedadesList();
        if (novedadesList != null && !novedadesList.isEmpty()) {
            tryToBreakNovedadesAusentismo(novedadesList);
            Map<TipoNovedad, NovedadAusentismoConf> novedadesDeAustentimoConfMap = novedadesAusentismoConf.getNovedadesDeAustentimoConfMap();
            // Only the first RETIRO with type P counts. When there is none the value is null,
            // which turns off the pension zeroing in the mapping function.
            NovedadRetiro novedadRetiroPension = (NovedadRetiro) novedadesList.stream()
                    .filter(n -> TipoNovedad.RETIRO.equals(n.getTipoNovedad()))
                    .filter(novedad -> ((NovedadRetiro) novedad).getType().equals(NovedadRetiroType.P)).findFirst().orElse(null);
            // Only types in the absence configuration produce records, one per novedad, in list
            // order, so split pieces come last. Every other type yields no record here.
            return novedadesList.stream()
                    .filter(novedad -> novedadesDeAustentimoConfMap.containsKey(novedad.getTipoNovedad()))
                    .map(retrieveNovedad2LiquidacionCotizanteFunction(cotizante, novedadRetiroPension)).collect(Collectors.toList());
        } else {
            // With no novedades there are no absence records, and the condition list is not
            // consulted at all.
            return Collections.emptyList();
        }
    }

    /**
     * Order matters here. Pension zeroing is set before the conditions are mapped in. The
     * type-specific behavior, the novedad mark and the combiner merge all run last, on the record
     * the earlier steps produced.
     */
    private Function<Novedad, LiquidacionCotizante> retrieveNovedad2LiquidacionCotizanteFunction(Cotizante cotizante, NovedadRetiro novedadRetiroPension) {
        return novedad -> {
            // buscar condiciones del cotizante en el segmento de fechas
            CondicionCotizante condicionCotizante = identifyCondicionCotizante((SegmentoDeFechas) novedad);
            // calcular la duracion del ausentismo
            int duracionSegmentoDias = PilaUtils.calculateDuracionSegmentoDias(novedad);
            // generar la liquidacion por condicion cotizante
            LiquidacionCotizante liquidacionCotizanteByNovedad = new LiquidacionCotizante(cotizante, duracionSegmentoDias,
                    (SegmentoDeFechas) novedad);

            // Si es ausentismo posterior al retiro de pension, liquide pension sin aporte (tarifa, dias y valor a cotizar en cero).
            Map<TipoNovedad, NovedadAusentismoConf> novedadesDeAustentimoConfMap = novedadesAusentismoConf.getNovedadesDeAustentimoConfMap();
            // Pension is zeroed only for cotizantes outside the independent family who have a
            // pension retirement. It also needs the absence to start strictly after the retirement
            // date: with retirement on day 15, an absence from day 16 is zeroed, while one
            // starting on day 15 keeps normal pension values.
            if (!TipoNovedad.RETIRO.equals(novedad.getTipoNovedad()) && novedadesDeAustentimoConfMap.containsKey(novedad.getTipoNovedad())
                    && novedadRetiroPension != null
                    && !TipoCotizanteConfiguration.getFamiliaTiposCotizanteIndependientes().contains(cotizante.getTipoCotizante().getValue())) {

                SegmentoDeFechas novedadSegmentada = (SegmentoDeFechas) novedad;
                LocalDate fechaInicio = novedadSegmentada.getFechaInicio();

                if (novedadRetiroPension != null && fechaInicio.isAfter(novedadRetiroPension.getFechaRetiro())) {
                    liquidacionCotizanteByNovedad.setSubtipoCotizante(SubtipoCotizante.COTIZANTE_CON_REQUISITOS_CUMPLIDOS_PARA_PENSION);

                    liquidacionCotizanteByNovedad.getSubsistemaLiquidadoPension()
                            .setCodigoAdministradora(Subsistema.PENSION.getCodigoSinAporte().get(0));
                    liquidacionCotizanteByNovedad.getSubsistemaLiquidadoPension().setTarifa(0f);
                    liquidacionCotizanteByNovedad.getSubsistemaLiquidadoPension().setDias(0);
                    liquidacionCotizanteByNovedad.getSubsistemaLiquidadoPension().setCotizacion(0L);
                    liquidacionCotizanteByNovedad.getSubsistemaLiquidadoPension().setIbc(0L);
                }
            }

            // aplicar las condiciones del cotizante
            PilaBeansMappers.getMapper(CotizanteMapper.class)
                    .updateLiquidacionCotizante(condicionCotizante.getCondiciones(), liquidacionCotizanteByNovedad);

            // Cotizantes outside the independent family report zero worked hours on an absence
            // record, whatever the condition mapping set. Independents keep the mapped value.
            if (!TipoNovedad.RETIRO.equals(novedad.getTipoNovedad()) && novedadesDeAustentimoConfMap.containsKey(novedad.getTipoNovedad())
                    && !TipoCotizanteConfiguration.getFamiliaTiposCotizanteIndependientes().contains(cotizante.getTipoCotizante().getValue())) {
                liquidacionCotizanteByNovedad.setHorasLaboradas(0);
            }

            // aplicar el liquidador segun el tipo de novedad per-sé
            novedadesAusentismoConf.getNovedadesDeAustentimoConfMap().get(novedad.getTipoNovedad()).getEstablishSpecificBehavior()
                    .accept(novedad, liquidacionCotizanteByNovedad);
            // marcar la novedad
            liquidacionCotizanteByNovedad.establishNovedad(novedad);
            // combinar
            novedadesCombiner.tryMergeNovedadesIntoLiquidacionCotizanteAusentismo((SegmentoDeFechas) novedad, cotizante.getNovedadesList(), liquidacionCotizanteByNovedad);

            return liquidacionCotizanteByNovedad;
        };
    }

    /**
     * Removals and additions are collected first and applied after the loop, because changing
     * novedadesList during the for-each would throw ConcurrentModificationException. The appended
     * pieces are not checked again.
     */
    private void tryToBreakNovedadesAusentismo(List<Novedad> novedadesList) {
        Map<TipoNovedad, NovedadAusentismoConf> novedadesDeAustentimoConfMap = novedadesAusentismoConf.getNovedadesDeAustentimoConfMap();

        List<Novedad> addNovedadList = new ArrayList<>();
        List<Novedad> removeNovedadList = new ArrayList<>();

        for (Novedad novedad : novedadesList) {
            if (novedadesDeAustentimoConfMap.containsKey(novedad.getTipoNovedad())) {
                CondicionCotizante condicionCotizante4Novedad = getCondicionCotizanteForNovedadAusentismo(novedad);
                // A null result means no single condition holds this absence, so it is replaced by
                // its pieces. An absence that fits in one condition stays as it is.
                if (condicionCotizante4Novedad == null) {
                    List<Novedad> novedadSplited = splitNovedad(novedad);
                    addNovedadList.addAll(novedadSplited);
                    removeNovedadList.add(novedad);
                }
            }
        }

        // removeAll matches by equals, so any element equal to a split original is removed too.
        novedadesList.removeAll(removeNovedadList);
        novedadesList.addAll(addNovedadList);
    }

    /**
     * Returns the first condition, in list order, for which isSourceSegmentInBetweenTargetSegment
     * accepts the novedad's dates against the condition's dates. Returns null when none does,
     * which signals a split.
     */
    private CondicionCotizante getCondicionCotizanteForNovedadAusentismo(Novedad novedad) {
        SegmentoDeFechas novedadSeg = (SegmentoDeFechas) novedad;
        return cambioCondicionCotizanteList.stream()
                .filter(cc -> DateAndTimeUtils.isSourceSegmentInBetweenTargetSegment(novedadSeg.getFechaInicio(), novedadSeg.getFechaFin(),
                        cc.getFechaInicio(), cc.getFechaFin()))
                .findFirst().orElse(null);
    }

    private List<Novedad> splitNovedad(Novedad novedad) {
        List<Novedad> novedadSplitedList = new ArrayList<>();

        // obtener todos cambios de condiciones cubiertos por la novedad
        SegmentoDeFechas novedadSeg = (SegmentoDeFechas) novedad;

        // Keeps conditions that overlap the novedad with both ends inclusive: the novedad starts
        // on or before the condition's end and ends on or after its start. Example: a novedad from
        // day 10 to 25 against conditions 1–15, 16–20 and 21–31 keeps all three, while a condition
        // ending on day 9 is dropped.
        List<SegmentoDeFechas> cambioCondicionAbarcadosList = cambioCondicionCotizanteList.stream().filter(cc -> {
            LocalDate fechaInicioNovedad = novedadSeg.getFechaInicio();
            LocalDate fechaFinNovedad = novedadSeg.getFechaFin();
            return (fechaInicioNovedad.isBefore(cc.getFechaFin()) || fechaInicioNovedad.equals(cc.getFechaFin())) && (fechaFinNovedad
                    .isAfter(cc.getFechaInicio()) || fechaFinNovedad.equals(cc.getFechaInicio()));
        }).collect(Collectors.toList());
        // procesar el cambio de condicion cotizante del dia inicial de la novedad
        SegmentoDeFechas cambioCondicionDiaInicial = cambioCondicionAbarcadosList.stream()
                .filter(cc -> DateAndTimeUtils.isDayInBetweenTargetSegment(novedadSeg.getFechaInicio(), cc)).findFirst().get();
        // The start piece runs from the novedad's start to the end of the condition holding that
        // day, which is days 10–15 in the example. get() throws NoSuchElementException if no
        // overlapping condition holds the start day.
        SegmentoDeFechas novedadSplited1 = clonarNovedad(novedad);
        novedadSplited1.setFechaInicio(novedadSeg.getFechaInicio());
        novedadSplited1.setFechaFin(cambioCondicionDiaInicial.getFechaFin());
        novedadSplitedList.add((Novedad) novedadSplited1);
        // procesar cambio de condicion cotizante del dia final de la novedad
        SegmentoDeFechas cambioCondicionDiaFinal = cambioCondicionAbarcadosList.stream()
                .filter(cc -> DateAndTimeUtils.isDayInBetweenTargetSegment(novedadSeg.getFechaFin(), cc)).findFirst().get();
        // The end piece runs from the start of the condition holding the novedad's last day up to
        // that day, which is days 21–25 in the example.
        SegmentoDeFechas novedadSplited2 = clonarNovedad(novedad);
        novedadSplited2.setFechaInicio(cambioCondicionDiaFinal.getFechaInicio());
        novedadSplited2.setFechaFin(novedadSeg.getFechaFin());
        novedadSplitedList.add((Novedad) novedadSplited2);

        // procesar cambios de condicion cotizante del medio
        if (cambioCondicionAbarcadosList.size() > 2) {
            cambioCondicionAbarcadosList.stream().filter(cc -> !cc.equals(cambioCondicionDiaInicial))
                    .filter(cc -> !cc.equals(cambioCondicionDiaFinal)).forEach(cc -> {
                SegmentoDeFechas novedadMiddleSplited = clonarNovedad(novedad);
                novedadMiddleSplited.setFechaInicio(cc.getFechaInicio());
                novedadMiddleSplited.setFechaFin(cc.getFechaFin());
                novedadSplitedList.add((Novedad) novedadMiddleSplited);
            });
        }

        return novedadSplitedList;
    }

    /**
     * Builds a separate instance of the same concrete absence class, so the caller can reset its
     * dates without changing the original. UpdaterMapper.updateNovedad fills it from the source.
     * Suspension and vacation copies take the source's type in their constructor. Any type other
     * than these five throws RuntimeException, which propagates out of generarRegistros.
     */
    private SegmentoDeFechas clonarNovedad(Novedad novedad) {
        NovedadSuspensionTemporalContrato cloneSLN;
        NovedadIncapacidadGeneral cloneIGE;
        NovedadVacaciones cloneVAC;
        NovedadLicenciaMaternidad cloneLMA;
        NovedadIncapacidadRiesgoProfesional cloneIRP;
        UpdaterMapper updaterMapper = PilaBeansMappers.getMapper(UpdaterMapper.class);
        switch (novedad.getTipoNovedad()) {
            case SUSPENSION_TEMPORAL_DEL_CONTRATO :
                cloneSLN = new NovedadSuspensionTemporalContrato(NovedadSuspensionTemporalContrato.class.cast(novedad).getType());
                updaterMapper.updateNovedad(NovedadSuspensionTemporalContrato.class.cast(novedad), cloneSLN);
                return cloneSLN;
            case INCAPACIDAD_GENERAL :
                cloneIGE = new NovedadIncapacidadGeneral();
                updaterMapper.updateNovedad(NovedadIncapacidadGeneral.class.cast(novedad), cloneIGE);
                return cloneIGE;
            case VACACIONES :
                cloneVAC = new NovedadVacaciones(NovedadVacaciones.class.cast(novedad).getType());
                updaterMapper.updateNovedad(NovedadVacaciones.class.cast(novedad), cloneVAC);
                return cloneVAC;
            case LICENCIA_DE_MATERNIDAD :
                cloneLMA = new NovedadLicenciaMaternidad();
                updaterMapper.updateNovedad(NovedadLicenciaMaternidad.class.cast(novedad), cloneLMA);
                return cloneLMA;
            case INCAPACIDAD_POR_ENFERMEDAD_PROFESIONAL :
                cloneIRP = new NovedadIncapacidadRiesgoProfesional();
                updaterMapper.updateNovedad(NovedadIncapacidadRiesgoProfesional.class.cast(novedad), cloneIRP);
                return cloneIRP;
            default :
                throw new RuntimeException("No se pudo realizar la clonacion de la novedad tipo: " + novedad.getTipoNovedad());
        }
    }

    /**
     * Dado un segmento de fechas donde ocurre una novedad, busca de cuales condiciones cotizante es parte.
     *
     * @param segmentoDeFechas Segmento de fechas donde ocurre la novedad
     * @return La condicion del cotizante que abarca el segmento dado; esto ya que una novedad de ausentismo no puede tener dos o mas condiciones dentro de si.
     */
    private CondicionCotizante identifyCondicionCotizante(SegmentoDeFechas segmentoDeFechas) {
        // Uses the same test and order as getCondicionCotizanteForNovedadAusentismo, but calls
        // get() instead of returning null. A segment that no condition holds therefore throws
        // NoSuchElementException.
        return cambioCondicionCotizanteList.stream()
                .filter(condicionCotizante -> DateAndTimeUtils.isSourceSegmentInBetweenTargetSegment(segmentoDeFechas.getFechaInicio(),
                        segmentoDeFechas.getFechaFin(), condicionCotizante.getFechaInicio(), condicionCotizante.getFechaFin()))
                .findFirst().get();
    }

}
