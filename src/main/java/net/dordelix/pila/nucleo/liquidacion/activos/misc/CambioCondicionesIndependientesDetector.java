/*
 * Builds a single segment for an independent contributor the same way as the base helper, from an
 * X-type ingreso and a retiro of any type. Outside the period window bounded by Core's
 * PERIODO_INICIO_PARTICION_LINEAS_INDEPENDIENTE and PERIODO_FIN_PARTICION_LINEAS_INDEPENDIENTE,
 * the start is forced to day 1 and the segment is tagged ING_30.
 */
package net.dordelix.pila.nucleo.liquidacion.activos.misc;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.activos.CondicionCotizante;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.RazonCambioCondicion;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.NovedadIngreso;
import net.dordelix.pila.nucleo.biz.novedades.NovedadIngresoType;
import net.dordelix.pila.nucleo.biz.novedades.NovedadRetiro;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.tarifas.Core;

public class CambioCondicionesIndependientesDetector extends CambioCondicionesSubAbstractDetector {

    @Override
    protected List<CondicionCotizante> identifyCambiosCondicionCotizanteByIngresosRetiros(final PlanillaEncabezado planillaEncabezado, Cotizante cotizante) {

        YearMonth periodoPension = planillaEncabezado.getPeriodoPension();

        List<Novedad> novedadesList = cotizante.getNovedadesList();

        LocalDate fechaNovIngreso = novedadesList.stream().filter(n -> TipoNovedad.INGRESO.equals(n.getTipoNovedad()))
                .filter(n -> NovedadIngresoType.X.equals(((NovedadIngreso) n).getType()))
                .map(n -> ((NovedadIngreso) n).getFechaIngreso()).findAny().orElse(null);

        LocalDate fechaNovRetiro = novedadesList.stream()
                .filter(novedad -> TipoNovedad.RETIRO.equals(novedad.getTipoNovedad()))
                .map(n -> ((NovedadRetiro) n).getFechaRetiro()).findAny().orElse(null);

        final LocalDate atBeginning = Optional.ofNullable(fechaNovIngreso).orElse(periodoPension.atDay(1));
        final LocalDate atEnd = Optional.ofNullable(fechaNovRetiro).orElse(periodoPension.atEndOfMonth());

        // The retiro date matters only here: an ingreso after it resets the start to day 1, and
        // the end is always the month's last day.
        LocalDate start = atBeginning.isAfter(atEnd) ? periodoPension.atDay(1) : atBeginning;
        LocalDate end = periodoPension.atEndOfMonth();

        // Stays null for periods inside the window; both bounds count as inside, since only
        // isBefore and isAfter move a period out.
        RazonCambioCondicion razonCambioCondicion = null;

        // fuera del periodo de partición de líneas se toma el mes completo
        if (planillaEncabezado.getPeriodoPension().isBefore(Core.PERIODO_INICIO_PARTICION_LINEAS_INDEPENDIENTE) ||
                planillaEncabezado.getPeriodoPension().isAfter(Core.PERIODO_FIN_PARTICION_LINEAS_INDEPENDIENTE)) {
            // Example: an X ingreso on day 12 gives a segment from day 12 with a null reason
            // inside the window, but from day 1 tagged ING_30 for a period before the window's
            // first month.
            start = periodoPension.atDay(1);
            razonCambioCondicion = RazonCambioCondicion.ING_30;
        }

        List<CondicionCotizante> condicionCotizanteList = new ArrayList<>();
        condicionCotizanteList.add(new CondicionCotizante(razonCambioCondicion, start, end, cotizante));

        return condicionCotizanteList;
    }


}
