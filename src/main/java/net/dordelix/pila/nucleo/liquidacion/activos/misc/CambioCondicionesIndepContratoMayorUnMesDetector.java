/*
 * Builds one segment per contracted stretch for an independent contributor with a contract longer
 * than a month, by pairing sorted start dates with sorted end dates. Starts come from the
 * full-contribution range given by DateAndTimeUtils plus X-type ingresos. Ends come from that
 * range plus X-type retiros. R-type ingresos add further starts, which close on the month's last
 * day. Each segment takes the values attached to an ingreso dated on its first day, or else the
 * cotizante itself.
 */
package net.dordelix.pila.nucleo.liquidacion.activos.misc;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.activos.CondicionCotizante;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.NovedadIngreso;
import net.dordelix.pila.nucleo.biz.novedades.NovedadIngresoType;
import net.dordelix.pila.nucleo.biz.novedades.NovedadRetiro;
import net.dordelix.pila.nucleo.biz.novedades.NovedadRetiroType;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;

public class CambioCondicionesIndepContratoMayorUnMesDetector extends CambioCondicionesSubAbstractDetector {

    @Override
    protected List<CondicionCotizante> identifyCambiosCondicionCotizanteByIngresosRetiros(final PlanillaEncabezado planillaEncabezado, Cotizante cotizante) {

        SegmentoDeFechas rangoCotizadoPleno = DateAndTimeUtils.obtainRangoCotizacionPlenaDelPeriodo(planillaEncabezado, cotizante);

        final List<Novedad> novedadesList = cotizante.getNovedadesList();

        // TreeSets sort the dates and drop duplicates, so an X ingreso on the range's first day
        // adds no extra start.
        final Set<LocalDate> beginnings = new TreeSet<>();
        beginnings.add(rangoCotizadoPleno.getFechaInicio());
        beginnings.addAll(novedadesList.stream().filter(novedad -> TipoNovedad.INGRESO.equals(novedad.getTipoNovedad()))
                .filter(novedad -> ((NovedadIngreso)novedad).getType().equals(NovedadIngresoType.X))
                .map(novedad -> ((NovedadIngreso)novedad).getFechaIngreso()).collect(Collectors.toSet()));

        final Set<LocalDate> endings = new TreeSet<>();
        endings.add(rangoCotizadoPleno.getFechaFin());
        endings.addAll(novedadesList.stream().filter(novedad -> TipoNovedad.RETIRO.equals(novedad.getTipoNovedad()))
                .filter(novedad -> ((NovedadRetiro)novedad).getType().equals(NovedadRetiroType.X))
                .map(novedad -> ((NovedadRetiro)novedad).getFechaRetiro()).collect(Collectors.toSet()));

        boolean ingresoR = novedadesList.stream()
                .anyMatch(n -> TipoNovedad.INGRESO.equals(n.getTipoNovedad())
                        && ((NovedadIngreso) n).getType().equals(NovedadIngresoType.R));

        // Each R ingreso opens a stretch closed by the pension month's last day; if starts then
        // outnumber ends, the range start is dropped. Example: a range from day 1 to day 15, an X
        // retiro on day 15 and an R ingreso on day 20 in a 30-day month give starts {1, 20} and
        // ends {15, 30}, so the segments are 1–15 and 20–30.
        if (ingresoR) {
            beginnings.addAll(novedadesList.stream().filter(novedad -> TipoNovedad.INGRESO.equals(novedad.getTipoNovedad()))
                    .filter(novedad -> ((NovedadIngreso)novedad).getType().equals(NovedadIngresoType.R))
                    .map(novedad -> ((NovedadIngreso)novedad).getFechaIngreso()).collect(Collectors.toSet()));

            endings.add(DateAndTimeUtils.getLastDayOfMonth(planillaEncabezado.getPeriodoPension()));

            if (beginnings.size() > endings.size()) {
                beginnings.removeIf(b -> b.equals(rangoCotizadoPleno.getFechaInicio()));
            }
        }

        // Unequal counts mean starts and ends cannot be paired; the message carries the
        // cotizante's identification type and number.
        if (beginnings.size() != endings.size()) {
            throw new RuntimeException("Se encontró una inconsistencia de novedades para el cotizante "
                    + cotizante.getTipoIdentificacion() + cotizante.getNroIdentificacion());
        }

        final List<CondicionCotizante> condicionCotizanteList = new ArrayList<>();

        final Iterator<LocalDate> beginningsIt = beginnings.iterator();
        final Iterator<LocalDate> endingsIt = endings.iterator();

        // The i-th earliest start is paired with the i-th earliest end.
        while (beginningsIt.hasNext() && endingsIt.hasNext()) {
            final LocalDate start = beginningsIt.next();
            final LocalDate end = endingsIt.next();

            final LocalDate startIng = start;

            // An ingreso of any type dated on the segment start matches here, R ones included; a
            // null getIngresoValues also falls back to the cotizante.
            Optional<Novedad> novedadIngresoOptional = novedadesList.stream().filter(novedad -> TipoNovedad.INGRESO.equals(novedad.getTipoNovedad()))
                    .filter(novedad -> ((NovedadIngreso)novedad).getFechaIngreso().equals(startIng)).findFirst();

            Cotizante ingresoValues = novedadIngresoOptional.isPresent() ?
                    Optional.ofNullable(((NovedadIngreso<Cotizante>) novedadIngresoOptional.get()).getIngresoValues()).orElse(cotizante) :
                    cotizante;

            CondicionCotizante condicionCotizante = new CondicionCotizante(null, start, end, ingresoValues);
            condicionCotizanteList.add(condicionCotizante);
        }

        return condicionCotizanteList;
    }


}
