/*
 * Groups liquidation steps behind one Spring component that does no arithmetic itself: each public
 * method forwards its arguments unchanged to one collaborator, or to two in computeOtrosValores.
 * Single-contributor steps take one LiquidacionCotizante with its SubsistemaLiquidado and
 * PlanillaEncabezado, while computeIbc, computeOtrosValores and calcularIbcConTopes also receive
 * the whole liquidation list. Every method returns void, so results reach the caller only through
 * the objects passed in.
 */
package net.dordelix.pila.nucleo.liquidacion.activos;

import java.util.List;
import java.util.Set;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.SubsistemaLiquidado;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.services.PilaActivosIbcLiquidatorService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PilaActivosValuesLiquidator {

    @Autowired
    private PilaActivosDiasLiquidator diasLiquidator;

    @Autowired
    private PilaActivosIbcLiquidatorService ibcLiquidatorService;

    @Autowired
    private PilaActivosTarifaLiquidator pilaActivosTarifaLiquidator;

    @Autowired
    private PilaActivosCotizacionLiquidator cotizacionLiquidator;

    /**
     * Built with new rather than injected, so the Spring container does not manage it, and each
     * instance of this component holds its own.
     */
    private PilaActivosAdminsLiquidator adminsLiquidator = new PilaActivosAdminsLiquidator();

    public void computeDias(LiquidacionCotizante liquidacionCotizante, SubsistemaLiquidado subsistemaLiquidado, PlanillaEncabezado planillaEncabezado) {
        diasLiquidator.compute(liquidacionCotizante, subsistemaLiquidado, planillaEncabezado);
    }

    /**
     * Besides the single contributor, the full list is forwarded, so the IBC service can see the
     * other entries.
     */
    public void computeIbc(LiquidacionCotizante liquidacionCotizante, SubsistemaLiquidado subsistemaLiquidado, PlanillaEncabezado planillaEncabezado,
            List<LiquidacionCotizante> liquidacionList) {
        ibcLiquidatorService.compute(liquidacionCotizante, subsistemaLiquidado, planillaEncabezado, liquidacionList);
    }

    /**
     * Takes the header first, unlike computeDias and computeIbc, matching the argument order of
     * the cotizacion collaborator.
     */
    public void computeCotizacion(PlanillaEncabezado planillaEncabezado, LiquidacionCotizante liquidacionCotizante, SubsistemaLiquidado subsistemaLiquidado) {
        cotizacionLiquidator.compute(planillaEncabezado, liquidacionCotizante, subsistemaLiquidado);
    }

    public void overrideCodigoAdmin(PlanillaEncabezado planillaEncabezado, LiquidacionCotizante liquidacionCotizante, SubsistemaLiquidado subsistemaLiquidado) {
        adminsLiquidator.overrideCodigoAdmin(planillaEncabezado, liquidacionCotizante, subsistemaLiquidado);
    }

    /**
     * The FSP step gets only the year and month number (1 to 12, from getMonthValue) of the
     * pension period, and then the parafiscal tariff step gets the full header. A header without a
     * pension period fails with NullPointerException before either step runs.
     */
    public void computeOtrosValores(PlanillaEncabezado planillaEncabezado, List<LiquidacionCotizante> liquidacionList) {
        pilaActivosTarifaLiquidator.computeFSP(planillaEncabezado.getPeriodoPension().getYear(), planillaEncabezado.getPeriodoPension().getMonthValue(), liquidacionList);
        pilaActivosTarifaLiquidator.computeTarifaCajasParafiscales(planillaEncabezado, liquidacionList);
    }

    /**
     * The caller chooses the subsystem set, which is passed through untouched.
     */
    public void calcularIbcConTopes(PlanillaEncabezado planillaEncabezado, List<LiquidacionCotizante> liquidacionList, Set<Subsistema> SUBSISTEMAS) {
        ibcLiquidatorService.calcularIbcConTopes(planillaEncabezado, liquidacionList, SUBSISTEMAS);
    }

}
