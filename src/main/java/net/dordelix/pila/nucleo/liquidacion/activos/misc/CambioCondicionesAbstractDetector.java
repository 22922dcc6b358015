/*
 * Splits a cotizante's pension month into CondicionCotizante segments, each pairing a date range
 * with the Cotizante values in force over it. Subclasses implement identifyCambiosCondiciones. The
 * helpers here build a first segment from ingreso and retiro novedades.
 * identifyCambiosCondicionCotizanteByFechaNovedadVct then rewrites that list for each
 * workplace-variation (VCT) novedad, handing each split to splitCondicionCotizanteByNovedadVct,
 * which replaces one segment with up to three. The list passed in is changed in place and
 * returned.
 */
package net.dordelix.pila.nucleo.liquidacion.activos.misc;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.activos.CondicionCotizante;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.RazonCambioCondicion;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.NovedadIngreso;
import net.dordelix.pila.nucleo.biz.novedades.NovedadIngresoType;
import net.dordelix.pila.nucleo.biz.novedades.NovedadRetiro;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVariacionCentroTrabajo;
import net.dordelix.pila.nucleo.mappers.CotizanteMapper;
import net.dordelix.pila.nucleo.utils.PilaBeansMappers;

public abstract class CambioCondicionesAbstractDetector {

    /**
     * Implemented by subclasses to give the full segment list for one cotizante in the planilla's
     * pension period.
     */
    public abstract List<CondicionCotizante> identifyCambiosCondiciones(PlanillaEncabezado planillaEncabezado, Cotizante cotizante);

    /**
     * Builds one segment with a null reason that always ends on the pension month's last day; only
     * its start varies. Example: an X ingreso on day 10 with no retiro gives day 10 to month end,
     * while an X ingreso on day 10 with a retiro on day 5 gives day 1 to month end.
     */
    protected List<CondicionCotizante> identifyCambiosCondicionCotizanteByIngresosRetiros(final PlanillaEncabezado planillaEncabezado,
            Cotizante cotizante) {

        YearMonth periodoPension = planillaEncabezado.getPeriodoPension();

        List<Novedad> novedadesList = cotizante.getNovedadesList();

        // With several X-type ingresos, findAny may return any one of them; the result is null
        // when there is none.
        LocalDate fechaNovIngreso = novedadesList.stream().filter(n -> TipoNovedad.INGRESO.equals(n.getTipoNovedad()))
                .filter(n -> NovedadIngresoType.X.equals(((NovedadIngreso) n).getType()))
                .map(n -> ((NovedadIngreso) n).getFechaIngreso()).findAny().orElse(null);

        // Retiros of every type are considered, and their date only serves the comparison below,
        // never the segment end.
        LocalDate fechaNovRetiro = novedadesList.stream()
                .filter(novedad -> TipoNovedad.RETIRO.equals(novedad.getTipoNovedad()))
                .map(n -> ((NovedadRetiro) n).getFechaRetiro()).findAny().orElse(null);

        // A missing ingreso defaults to day 1 and a missing retiro to month end, so with neither
        // novedad the segment is the whole month.
        final LocalDate atBeginning = Optional.ofNullable(fechaNovIngreso).orElse(periodoPension.atDay(1));
        final LocalDate atEnd = Optional.ofNullable(fechaNovRetiro).orElse(periodoPension.atEndOfMonth());

        final LocalDate start = atBeginning.isAfter(atEnd) ? periodoPension.atDay(1) : atBeginning;
        final LocalDate end = periodoPension.atEndOfMonth();

        List<CondicionCotizante> condicionCotizanteList = new ArrayList<>();
        condicionCotizanteList.add(new CondicionCotizante(null, start, end, cotizante));

        return condicionCotizanteList;
    }

    /**
     * Procesa los cambios de condiciones segun la fecha de variacion de centros
     * de trabajo
     *
     * @param condicionCotizanteList a procesar
     * @param cotizante to analize
     * @return la lista de condiciones con cambios de VCT
     */
    protected List<CondicionCotizante> identifyCambiosCondicionCotizanteByFechaNovedadVct(
            List<CondicionCotizante> condicionCotizanteList, Cotizante cotizante) {
        // With no VCT novedad the loop is skipped and the list comes back untouched.
        boolean hasNovedadVct = cotizante.getNovedadesList().stream()
                .anyMatch(n -> TipoNovedad.VARIACION_CENTROS_DE_TRABAJO.equals(n.getTipoNovedad()));

        if (hasNovedadVct) {
            // Each VCT novedad works on the list as the previous one left it, so later novedades
            // see segments that were already split.
            cotizante.getNovedadesList().stream()
                    .filter(n -> TipoNovedad.VARIACION_CENTROS_DE_TRABAJO.equals(n.getTipoNovedad()))
                    .forEach(novedad -> {
                                final NovedadVariacionCentroTrabajo novedadVct = (NovedadVariacionCentroTrabajo) novedad;
                                final LocalDate fechaInicioVct = novedadVct.getFechaInicio();
                                final LocalDate fechaFinVct = novedadVct.getFechaFin();

                                // Keeps the segments that start on or before the VCT start and end
                                // on or after the VCT end; when the VCT has no end date, only the
                                // start test applies.
                                final List<CondicionCotizante> cambioCondicionesInterceptadas = condicionCotizanteList.stream()
                                        .filter(cc -> cc.getFechaInicio().equals(fechaInicioVct) || cc.getFechaInicio().isBefore(fechaInicioVct))
                                        .filter(cc -> fechaFinVct == null || cc.getFechaFin().equals(fechaFinVct) || cc.getFechaFin().isAfter(fechaFinVct))
                                        .collect(Collectors.toList());


                                // First collected segment covering the VCT start day; get() throws
                                // NoSuchElementException when there is none.
                                final CondicionCotizante condicionCotizanteFechaInicioVct = cambioCondicionesInterceptadas.stream()
                                        .filter(cc -> cc.getFechaInicio().equals(fechaInicioVct) || cc.getFechaInicio().isBefore(fechaInicioVct))
                                        .filter(cc -> cc.getFechaFin().equals(fechaInicioVct) || cc.getFechaFin().isAfter(fechaInicioVct))
                                        .findFirst().get();

                                // Same lookup for the segment covering the VCT end day.
                                final CondicionCotizante condicionCotizanteFechaFinVct = cambioCondicionesInterceptadas.stream()
                                        .filter(cc -> (cc.getFechaInicio().equals(fechaFinVct) || cc.getFechaInicio().isBefore(fechaFinVct)) &&
                                                (cc.getFechaFin().equals(fechaFinVct) || cc.getFechaFin().isAfter(fechaFinVct))
                                        )
                                        .findFirst().get();

                                // The split happens only when a single segment covers both VCT
                                // ends; a VCT spanning two segments raises a RuntimeException.
                                if (condicionCotizanteFechaInicioVct.equals(condicionCotizanteFechaFinVct)) {
                                    splitCondicionCotizanteByNovedadVct(condicionCotizanteList, condicionCotizanteFechaInicioVct, novedadVct);

                                    // Iterates the segments collected before the split, not the
                                    // updated list.
                                    cambioCondicionesInterceptadas.forEach(cc -> {
                                                        LocalDate fechaInicioCambioCondicion = cc.getFechaInicio();
                                                        LocalDate fechaFinCambioCondicion = cc.getFechaFin();
                                                        Cotizante condiciones = cc.getCondiciones();

                                                        // coverBeginning holds when the segment starts on or
                                                        // after the VCT start, and coverEnding when it ends
                                                        // on or before that same VCT start date; only
                                                        // segments meeting both get the VCT workplace and
                                                        // risk rate.
                                                        boolean coverBeginning = fechaInicioVct.isBefore(fechaInicioCambioCondicion) || fechaInicioVct.equals(fechaInicioCambioCondicion);
                                                        boolean coverEnding =  fechaInicioVct == null ? true : fechaInicioVct.equals(fechaFinCambioCondicion) || fechaInicioVct.isAfter(fechaFinCambioCondicion);

                                                        if (coverBeginning && coverEnding) {
                                                            condiciones.setCentroTrabajo(novedadVct.getCentroTrabajo());
                                                            condiciones.setRiesgosTarifa(novedadVct.getRiesgosTarifa());
                                                        }
                                                    });
                                } else {
                                    throw new RuntimeException("TAKE THAT BY NOVEDAD VCT");
                                }
                            }
                    );
        }

        // Returns the very list it received, now modified.
        return condicionCotizanteList;
    }

    /**
     * Replaces the target with a NOVEDAD_VCT segment, plus leading and trailing remainders that
     * keep the target's reason. Example: target days 1–30 and VCT days 10–20 give VCT 10–20,
     * leading 1–9 and trailing 21–30. A VCT starting on day 31 is moved to day 30, so its leading
     * piece ends on day 29. The new pieces are appended at the end of the list, so it does not
     * stay in date order.
     */
    private void splitCondicionCotizanteByNovedadVct(List<CondicionCotizante> condicionCotizanteList,
            CondicionCotizante condicionCotizanteTarget, NovedadVariacionCentroTrabajo novedadVct) {

        LocalDate fechaInicioSource = novedadVct.getFechaInicio();
        LocalDate fechaFinSource = novedadVct.getFechaFin();

        // el día 31 se toma como día 30
        fechaInicioSource = fechaInicioSource.getDayOfMonth() == 31 ? fechaInicioSource.minusDays(1) : fechaInicioSource;

        // The VCT segment gets the mapper's clone of the target's Cotizante, with the novedad's
        // risk rate and workplace set on that clone rather than on the target's own object.
        Cotizante cotizante4CambioCondicionByNovVct = PilaBeansMappers.getMapper(CotizanteMapper.class)
                .clone(condicionCotizanteTarget.getCondiciones());
        cotizante4CambioCondicionByNovVct.setRiesgosTarifa(novedadVct.getRiesgosTarifa());
        cotizante4CambioCondicionByNovVct.setCentroTrabajo(novedadVct.getCentroTrabajo());

        CondicionCotizante condicionCotizanteNovedadVct = new CondicionCotizante(RazonCambioCondicion.NOVEDAD_VCT,
                fechaInicioSource,
                fechaFinSource,
                cotizante4CambioCondicionByNovVct
        );

        condicionCotizanteList.add(condicionCotizanteNovedadVct);

        // A leading piece is added only when the target starts on a day other than the adjusted
        // VCT start.
        if (!condicionCotizanteTarget.getFechaInicio().equals(fechaInicioSource)) {
            CondicionCotizante condicionCotizanteLeading = new CondicionCotizante(
                    condicionCotizanteTarget.getRazonCambioCondicion(),
                    condicionCotizanteTarget.getFechaInicio(),
                    fechaInicioSource.minusDays(1),
                    PilaBeansMappers.getMapper(CotizanteMapper.class)
                            .clone(condicionCotizanteTarget.getCondiciones())
            );

            condicionCotizanteList.add(condicionCotizanteLeading);
        }

        // A trailing piece is added only when the target ends on a day other than the VCT end.
        if (!condicionCotizanteTarget.getFechaFin().equals(fechaFinSource)) {
            CondicionCotizante condicionCotizanteTrailing = new CondicionCotizante(
                    condicionCotizanteTarget.getRazonCambioCondicion(),
                    fechaFinSource.plusDays(1),
                    condicionCotizanteTarget.getFechaFin(),
                    PilaBeansMappers.getMapper(CotizanteMapper.class)
                            .clone(condicionCotizanteTarget.getCondiciones())
            );

            condicionCotizanteList.add(condicionCotizanteTrailing);
        }

        // The target is removed last, after its dates, reason and conditions have been read for
        // the new pieces.
        condicionCotizanteList.remove(condicionCotizanteTarget);
    }

}
