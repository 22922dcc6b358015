/*
 * Computes the contribution amounts for one liquidated subsystem. The base contribution is IBC
 * times rate and is stored for every subsystem. For pension, voluntary contributions are then
 * added, the solidarity and subsistence fund amounts are computed, and the results are written to
 * the contributor's pension object. The injected commons service supplies the minimum wage for the
 * pension period's year. The pension and health administrator codes are compared with equals, so
 * they must already be set when pension is computed.
 */
package net.dordelix.pila.nucleo.liquidacion.activos;

import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.SubsistemaLiquidado;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.services.PilaCalculatorService;
import net.dordelix.pila.nucleo.biz.services.PilaCommonsService;
import net.dordelix.pila.nucleo.biz.subsistemas.SubsistemaLiquidadoPension;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PilaActivosCotizacionLiquidator {
    @Autowired
    private PilaCommonsService pilaCommonsService;

    public void compute(PlanillaEncabezado planillaEncabezado,
                        LiquidacionCotizante liquidacionCotizante, SubsistemaLiquidado subsistemaLiquidado) {
        long ibc = subsistemaLiquidado.getIbc();
        float tarifa = subsistemaLiquidado.getTarifa();
        long cotizacion = PilaCalculatorService.computeCotizacion(ibc, tarifa);

        subsistemaLiquidado.setCotizacion(cotizacion);

        switch (subsistemaLiquidado.getSubsistema()) {
            case PENSION:
                // All pension results are written to the contributor's own pension object, not to
                // the subsystem passed in.
                SubsistemaLiquidadoPension pension = liquidacionCotizante.getSubsistemaLiquidadoPension();

                // Stays zero when there is no voluntary contribution novelty, so the total then
                // equals the base contribution.
                long aportesVoluntarios = 0;
                if (liquidacionCotizante.getNovedadAporteVoluntario() != null) {
                    aportesVoluntarios = liquidacionCotizante.getNovedadAporteVoluntario().getValorAporteAfiliado()
                            + liquidacionCotizante.getNovedadAporteVoluntario().getValorAporteAportante();
                    pension.setAporteVoluntarioDelAfiliado(
                            liquidacionCotizante.getNovedadAporteVoluntario().getValorAporteAfiliado());
                    pension.setAporteVoluntarioDelAportante(
                            liquidacionCotizante.getNovedadAporteVoluntario().getValorAporteAportante());
                }

                // For example, a base of 160000 with 50000 from the affiliate and 30000 from the
                // payer gives 240000. The fund amounts are not included in this total.
                long totalCotizacion = subsistemaLiquidado.getCotizacion() + aportesVoluntarios;

                // Both fund amounts apply their own rates to the same IBC used for the base
                // contribution.
                long aporteSolidaridad = PilaCalculatorService.computeCotizacion(ibc,
                        pension.getTarifaFondoSolidaridad());
                long aporteSubsistencia = PilaCalculatorService.computeCotizacion(ibc,
                        pension.getTarifaFondoSubsistencia());

                /*
                 Para los cotizantes 59 sin pensión (SINAFP) y con salud SINEPS cuyo salario básico
                 supera 4 SMMLV, no hay aporte a los fondos de solidaridad ni de subsistencia.
                 */
                Integer salarioMinimo = pilaCommonsService.getSalarioMinimo4Year(planillaEncabezado.getPeriodoPension()
                        .getYear());

                // The conditions short-circuit, so the minimum wage is unboxed only when the first
                // three hold. With a minimum of 1000000, the limit is 4000000, and a salary of
                // 4000001 zeroes both funds.
                if (pension.getCodigoAdministradora().equals("SINAFP") &&
                        liquidacionCotizante.getTipoCotizante().getValue().equals(59) &&
                        liquidacionCotizante.getSubsistemaLiquidadoSalud().getCodigoAdministradora().equals("SINEPS") &&
                        liquidacionCotizante.getSalarioBasico() > 4 * salarioMinimo) {
                    aporteSolidaridad = 0;
                    aporteSubsistencia = 0;
                }

                // Sin administradora de pensión pero con aporte de solidaridad: se reporta al fondo FSP001
                if (pension.getCodigoAdministradora().equals("SINAFP") && aporteSolidaridad > 0) {
                    pension.setCodigoAdministradora("FSP001");
                }

                pension.setTotalCotizacion(totalCotizacion);
                pension.setAporteFondoSolidaridad(aporteSolidaridad);
                pension.setAporteFondoSubsistencia(aporteSubsistencia);
                break;
            // Subsystems other than pension keep only the base contribution set before the switch.
            default:
                break;
        }
    }
}
