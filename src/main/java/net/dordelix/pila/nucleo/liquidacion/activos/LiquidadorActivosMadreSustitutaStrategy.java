/*
 * Builds one liquidation entry for a contributor that covers the whole calendar month of the
 * header's pension period, with the duration fixed at 30 days. The constructor passes the header
 * and contributor to the superclass and also keeps the contributor for building the entry. The
 * strategy method builds the month's date segment, creates the entry, has CotizanteMapper fill it
 * from getQuienCotiza(), then applies that contributor's novedades.
 */
package net.dordelix.pila.nucleo.liquidacion.activos;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.List;

import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.mappers.CotizanteMapper;
import net.dordelix.pila.nucleo.utils.PilaBeansMappers;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
public class LiquidadorActivosMadreSustitutaStrategy extends LiquidadorActivosAbstractStrategy {
    private Cotizante cotizante;

    public LiquidadorActivosMadreSustitutaStrategy(PlanillaEncabezado planillaEncabezado, Cotizante cotizante) {
        super(planillaEncabezado, cotizante);
        this.cotizante = cotizante;
    }

    @Override
    protected List<LiquidacionCotizante> retrieveSpecificActivosStrategyLiquidacionList() {
        // Fixed at 30 whatever the month's length: a 28-day February still gets 30 days, while its
        // segment runs from day 1 to day 28.
        int duracionSegmentoDias = 30;

        YearMonth periodoPension = getPlanillaEncabezado().getPeriodoPension();
        LocalDate fechaInicio = periodoPension.atDay(1);
        // lengthOfMonth handles leap years, so a leap-year February ends on day 29.
        LocalDate fechaFin = periodoPension.atDay(periodoPension.lengthOfMonth());
        SegmentoDeFechas segmento = SegmentoDeFechas.returnSegmentoDeFechasAnonymous(fechaInicio, fechaFin);
        LiquidacionCotizante liquidacionCotizante = new LiquidacionCotizante(this.cotizante,
                duracionSegmentoDias, segmento);

        PilaBeansMappers.getMapper(CotizanteMapper.class).updateLiquidacionCotizante(getQuienCotiza(),
                liquidacionCotizante);

        Cotizante cotizanteConNov = super.getQuienCotiza();
        // Novedades are applied one at a time in list order, after the mapper has filled the
        // entry.
        cotizanteConNov.getNovedadesList().forEach(n -> liquidacionCotizante.establishNovedad(n));

        // Arrays.asList gives a fixed-size list, so callers cannot add to or remove from this
        // single-entry result.
        return Arrays.asList(liquidacionCotizante);
    }
}
