/*
 * Builds one segment with a null reason spanning the whole pension month, ignoring ingresos and
 * retiros, then splits it by the cotizante's workplace-variation novedades.
 */
package net.dordelix.pila.nucleo.liquidacion.activos.misc;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.activos.CondicionCotizante;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;

public class CambioCondicionesBeneficiarioFondoSolidaridadPensionalDetector extends CambioCondicionesAbstractDetector {

    @Override
    public List<CondicionCotizante> identifyCambiosCondiciones(PlanillaEncabezado planillaEncabezado, Cotizante cotizante) {

        YearMonth periodoPension = planillaEncabezado.getPeriodoPension();

        final LocalDate start = periodoPension.atDay(1);
        final LocalDate end = periodoPension.atEndOfMonth();

        List<CondicionCotizante> condicionCotizanteList = new ArrayList<>();
        condicionCotizanteList.add(new CondicionCotizante(null, start, end, cotizante));

        // The VCT step modifies and returns the same list, so this reassignment keeps the same
        // object.
        condicionCotizanteList = identifyCambiosCondicionCotizanteByFechaNovedadVct(condicionCotizanteList, cotizante);

        return condicionCotizanteList;
    }

}
