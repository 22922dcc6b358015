/*
 * Applies combiner and informational novedades to LiquidacionCotizante records, driven by
 * configuration maps keyed by TipoNovedad. For a worked segment it applies the combiners that hold
 * for the segment. It holds back a combiner allowed to mix with absences when an absence inside
 * the segment also satisfies it, then applies every informational novedad. For an absence segment
 * it zeroes pension after a pension retirement and applies only combiners allowed to mix with
 * absences. mergeNovedadesIntoLiquidacionCotizanteList runs over a list of records and attaches
 * each combiner novedad that no record holds yet.
 */
package net.dordelix.pila.nucleo.liquidacion.activos.misc;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.fields.SubtipoCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.NovedadRetiro;
import net.dordelix.pila.nucleo.biz.novedades.NovedadRetiroType;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.biz.settings.NovedadesAusentismoConfiguration;
import net.dordelix.pila.nucleo.biz.settings.NovedadesCombinerConfiguration;
import net.dordelix.pila.nucleo.biz.settings.NovedadesInformativaConfiguration;
import net.dordelix.pila.nucleo.biz.settings.TipoCotizanteConfiguration;
import net.dordelix.pila.nucleo.biz.settings.pojos.NovedadCombinerConf;
import net.dordelix.pila.nucleo.biz.settings.pojos.NovedadInformativaConf;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;

public class NovedadesCombiner {

    /**
     * Mapa de novedades combinadoras a soportar.
     */
    private Map<TipoNovedad, NovedadCombinerConf> novedadesCombinerConfMap = new NovedadesCombinerConfiguration().getNovedadesCombinerConfMap();

    private NovedadesAusentismoConfiguration novedadesAusentismoConfiguration = new NovedadesAusentismoConfiguration();

    private NovedadesInformativaConfiguration novedadesInformativaConfiguration = new NovedadesInformativaConfiguration();



    /**
     * Evalua cada una de las <code>novedadesList</code> provistas, e incluye la novedad segun sea
     * procedente, en la liquidacion del aporte laborado.
     */
    public void tryMergeNovedadesIntoLiquidacionCotizanteLaborado(SegmentoDeFechas segmentoDeFechas, List<Novedad> novedadesList,
            LiquidacionCotizante liquidacionCotizante) {
        Set<TipoNovedad> tiposNovedadesAusentismo = novedadesAusentismoConfiguration.getNovedadesDeAustentimoConfMap().keySet();
        // Gathers absence novedades whose dates isSourceSegmentInBetweenTargetSegment places
        // inside this worked segment. They go into a set, so novedades equal by equals count once.
        Set<Novedad> novedadesAusentismoDelCotizante = novedadesList.stream().filter(novedad -> tiposNovedadesAusentismo.contains(novedad.getTipoNovedad()))
                .filter(novedad -> {
                    SegmentoDeFechas novAusSegmentoDeFechas = (SegmentoDeFechas) novedad;
                    return DateAndTimeUtils.isSourceSegmentInBetweenTargetSegment(novAusSegmentoDeFechas.getFechaInicio(), novAusSegmentoDeFechas.getFechaFin(),
                            segmentoDeFechas.getFechaInicio(), segmentoDeFechas.getFechaFin());
                })
                .collect(Collectors.toSet());
        // A combiner is applied when its predicate holds for the segment and no absence in the
        // segment both allows mixing and satisfies that predicate; such a combiner is left for the
        // absence record. A combiner whose configuration forbids mixing is never held back by this
        // check.
        novedadesList.stream().filter(novedad -> novedadesCombinerConfMap.keySet().contains(novedad.getTipoNovedad()))
                .filter(novedad -> novedadesCombinerConfMap.get(novedad.getTipoNovedad()).getAppliesCombination().test(novedad, segmentoDeFechas))
                .filter(novedad -> {
                    return novedadesAusentismoDelCotizante.stream().noneMatch(novedadAusentismoCotizante -> {
                        NovedadCombinerConf novedadCombinerConf = novedadesCombinerConfMap.get(novedad.getTipoNovedad());
                        return novedadCombinerConf.isCanMixWithNovedadesAusentismo() && novedadCombinerConf.getAppliesCombination()
                                .test(novedad, (SegmentoDeFechas) novedadAusentismoCotizante);
                    });
                }).forEach(
                novedad -> novedadesCombinerConfMap.get(novedad.getTipoNovedad()).getEstablishSpecificNovedad().accept(novedad, liquidacionCotizante));

        // Informational novedades are applied whatever their dates; type is the only filter, so
        // every worked record gets all of them.
        Set<TipoNovedad> tiposNovedadesInformativa = novedadesInformativaConfiguration.getNovedadesInformativasConfMap().keySet();
        novedadesList.stream().filter(novedad -> tiposNovedadesInformativa.contains(novedad.getTipoNovedad()))
                .forEach(novedad -> {
                    NovedadInformativaConf novedadInformativaConfig = novedadesInformativaConfiguration.getNovedadesInformativasConfMap().get(novedad.getTipoNovedad());
                    novedadInformativaConfig.getEstablishSpecificBehavior().accept(novedad, liquidacionCotizante);
                });
    }

    /**
     * Evalua cada una de las <code>novedadesList</code> provistas, e incluye la novedad segun sea
     * procedente, en la liquidacion del aporte por ausentismo.
     */
    public void tryMergeNovedadesIntoLiquidacionCotizanteAusentismo(SegmentoDeFechas segmentoDeFechas, List<Novedad> novedadesList,
            LiquidacionCotizante liquidacionCotizante) {
        Set<TipoNovedad> tiposNovedadesAusentismo = novedadesAusentismoConfiguration.getNovedadesDeAustentimoConfMap().keySet();

        // Uses the same pension-retirement rule as the breaker, but tested against this segment's
        // start date rather than a novedad's.
        NovedadRetiro novedadRetiroPension = (NovedadRetiro) novedadesList.stream()
                .filter(n -> TipoNovedad.RETIRO.equals(n.getTipoNovedad()))
                .filter(novedad -> ((NovedadRetiro) novedad).getType().equals(NovedadRetiroType.P)).findFirst().orElse(null);

        TipoCotizante tipoCotizante = liquidacionCotizante.getTipoCotizante();
        // The check depends on each novedad only through its type. Zeroing therefore happens when
        // the list holds at least one non-RETIRO absence novedad, and repeated passes write the
        // same values.
        novedadesList.stream().forEach(novedad -> {
            if (!TipoNovedad.RETIRO.equals(novedad.getTipoNovedad()) && tiposNovedadesAusentismo.contains(novedad.getTipoNovedad()) && novedadRetiroPension != null
                    && !TipoCotizanteConfiguration.getFamiliaTiposCotizanteIndependientes().contains(tipoCotizante.getValue())) {
                LocalDate fechaInicio = segmentoDeFechas.getFechaInicio();
                if (novedadRetiroPension != null && fechaInicio.isAfter(novedadRetiroPension.getFechaRetiro())) {
                    liquidacionCotizante.setSubtipoCotizante(SubtipoCotizante.COTIZANTE_CON_REQUISITOS_CUMPLIDOS_PARA_PENSION);

                    liquidacionCotizante.getSubsistemaLiquidadoPension().setCodigoAdministradora(Subsistema.PENSION.getCodigoSinAporte().get(0));
                    liquidacionCotizante.getSubsistemaLiquidadoPension().setTarifa(0f);
                    liquidacionCotizante.getSubsistemaLiquidadoPension().setDias(0);
                    liquidacionCotizante.getSubsistemaLiquidadoPension().setCotizacion(0L);
                    liquidacionCotizante.getSubsistemaLiquidadoPension().setIbc(0L);
                }
            }
        });

        // An absence record gets only combiners whose configuration allows mixing with absences
        // and whose predicate holds for this segment.
        novedadesList.stream().filter(novedad -> novedadesCombinerConfMap.keySet().contains(novedad.getTipoNovedad()))
                .filter(novedad -> novedadesCombinerConfMap.get(novedad.getTipoNovedad()).isCanMixWithNovedadesAusentismo())
                .filter(novedad -> novedadesCombinerConfMap.get(novedad.getTipoNovedad()).getAppliesCombination().test(novedad, segmentoDeFechas)).forEach(
                        novedad -> novedadesCombinerConfMap.get(novedad.getTipoNovedad()).getEstablishSpecificNovedad().accept(novedad, liquidacionCotizante));
    }

    /**
     * Marca las novedades combinadoras aun no marcadas en la liquidacion de <code>liquidacionList</code> donde aplican.
     */
    public void mergeNovedadesIntoLiquidacionCotizanteList(List<LiquidacionCotizante> liquidacionList, Cotizante cotizante) {
        List<Novedad> novedadesList = cotizante.getNovedadesList();
        novedadesList.stream().filter(novedad -> novedadesCombinerConfMap.keySet().contains(novedad.getTipoNovedad())).forEach(novedad -> {
            // A novedad already present in any record is skipped, so nothing is attached twice.
            // Otherwise the configured function picks the record and the novedad is marked on it.
            // A null function means that type is never attached here.
            if (!this.novedadMarcadaLiquidacion(liquidacionList, novedad)) {
                NovedadCombinerConf novedadCombinerConf = novedadesCombinerConfMap.get(novedad.getTipoNovedad());
                Optional.ofNullable(novedadCombinerConf.getLiquidacionCotizanteWhereNovedadAppliesFunction())
                        .ifPresent(function -> function.apply(novedad, liquidacionList).establishNovedad(novedad));
            }
        });
    }

    private boolean novedadMarcadaLiquidacion(List<LiquidacionCotizante> liquidacionList, Novedad novedad) {
        // values().contains relies on the novedad's equals to decide whether a record already
        // holds it.
        return liquidacionList.stream().anyMatch(l -> l.getLiquidacionNovedadesMap().values().contains(novedad));
    }

}
