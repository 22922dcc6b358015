/*
 * Sets per-line contribution tariffs for a payroll sheet: the pension solidarity and subsistence
 * fund rates, and the family fund, SENA and ICBF parafiscal rates. computeFSP sums the IBC of the
 * relevant lines and compares it with four minimum wages for the period year. It writes the same
 * two fund rates onto every line, then zeroes them on temporary suspension lines without a
 * full-rate pension tariff. computeTarifaCajasParafiscales picks a tariff rule by contributor
 * class, either yearly parametrized rates or a discount multiplier on existing rates, and then
 * always applies per-contributor zero-rate parameters last.
 */
package net.dordelix.pila.nucleo.liquidacion.activos;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.activos.Aportante;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.fields.ClaseAportante;
import net.dordelix.pila.nucleo.biz.fields.FieldListEnum;
import net.dordelix.pila.nucleo.biz.fields.SubtipoCotizante;
import net.dordelix.pila.nucleo.biz.fields.TarifaFsp;
import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;
import net.dordelix.pila.nucleo.biz.parametrization.agrupaciones.TiposCotizanteAgrupados;
import net.dordelix.pila.nucleo.biz.services.PilaCommonsService;
import net.dordelix.pila.nucleo.tarifas.Core;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PilaActivosTarifaLiquidator {

    @Autowired
    private PilaCommonsService pilaCommonsService;

    /**
     * Synchronized on the bean, so concurrent sheets pass through here one at a time. The list
     * must not be empty, because the first line's cotizante type alone decides the January year
     * shift. The rates are sheet-wide, not per line.
     */
    public synchronized void computeFSP(int periodoPensionAno, int periodoPensionMes, List<LiquidacionCotizante> liquidacionList) {
        Long totalIbc = obtenerIbcCalculoFondosSolidaridadSubsistencia(liquidacionList);
        // Para independientes en enero, hasta el año configurado, el Fondo de Solidaridad de Pensiones y el
        // Fondo de Subsistencia se calculan con el salario mínimo del año anterior.
        periodoPensionAno = (periodoPensionAno <= Core.ANIO_SALARIO_INDEPENDIENTE_ANTERIOR && periodoPensionMes == 1
                && liquidacionList.get(0).getTipoCotizante() == TipoCotizante.INDEPENDIENTE) ? periodoPensionAno - 1 : periodoPensionAno;
        // The possibly shifted year feeds both the four-minimum-wage threshold and the subsistence
        // band table. For example, an independent January of year Y at or below the configured
        // year is priced with the wage and bands of year Y-1.
        float tarifaFondoSolidaridad = computeTarifaFondoSolidaridad(totalIbc, periodoPensionAno);
        float tarifaFondoSubsistencia = computeTarifaFondoSubsistencia(totalIbc, periodoPensionAno);
        // Every line first gets the sheet-wide rates, and the suspension check below then
        // overrides them, so this order must stay.
        liquidacionList.forEach(l -> {
            l.getSubsistemaLiquidadoPension().setTarifaFondoSolidaridad(tarifaFondoSolidaridad);
            l.getSubsistemaLiquidadoPension().setTarifaFondoSubsistencia(tarifaFondoSubsistencia);

            // para suspensiones temporales no se debe calcular el FSP
            if (l.getNovedadSuspensionTemporalContrato() != null
                    && !pilaCommonsService.getListaTarifaPlenaFsp().contains(l.getSubsistemaLiquidadoPension().getTarifa())) {
                // Mirrors the IBC sum: a suspended line whose pension tariff is not in the
                // full-rate list neither adds IBC nor pays the funds.
                l.getSubsistemaLiquidadoPension().setTarifaFondoSolidaridad(Core.TARIFA_CERO);
                l.getSubsistemaLiquidadoPension().setTarifaFondoSubsistencia(Core.TARIFA_CERO);
            }
        });
    }

    /**
     * Returns the IBC base for the threshold. If any line has the exempted-regime subtype, only
     * those lines count, and suspended ones among them are dropped whatever their tariff.
     * Otherwise all lines count except suspended ones lacking a full FSP tariff. For example, two
     * unsuspended lines of 3,000,000 and 2,000,000 give 5,000,000.
     */
    private Long obtenerIbcCalculoFondosSolidaridadSubsistencia(List<LiquidacionCotizante> liquidacionList) {
        // A) Si al menos 1 linea de la planilla tienen subtipo cotizante = 6, Entonces
        // IBC para calculo de Fondo de Solidaridad y Fondo de Subsistencia = Quita cualquier otro subtipo de cotizante diferente a subtipo = 6.
        if (areLinesWithSubtipoCotizante06(liquidacionList)) {
            return liquidacionList.stream().
                    filter(ld -> {
                        // Assumes each line's quienCotiza is a Cotizante; any other type fails
                        // here with ClassCastException, as it does in the check below.
                        SubtipoCotizante subtipoCotizante = ((Cotizante) ld.getQuienCotiza()).getSubtipoCotizante();
                        return SubtipoCotizante.COTIZANTE_PERTENECIENTE_A_UN_REGIMEN_EXCEPTUADO_DE_PENSIONES.equals(subtipoCotizante);
                    }).filter(ld -> ld.getNovedadSuspensionTemporalContrato() == null)
                    .mapToLong(ld -> ld.getSubsistemaLiquidadoPension().getIbc()).sum();
        }

        // B) Sumar el IBC de todas las lineas, excepto suspensiones temporales sin tarifa plena de FSP:
        return liquidacionList.stream()
                .filter(l -> l.getNovedadSuspensionTemporalContrato() == null
                        || pilaCommonsService.getListaTarifaPlenaFsp().contains(l.getSubsistemaLiquidadoPension().getTarifa()))
                .mapToLong(l -> l.getSubsistemaLiquidadoPension().getIbc()).sum();
    }

    private boolean areLinesWithSubtipoCotizante06(List<LiquidacionCotizante> liquidacionCotizanteList) {
        return liquidacionCotizanteList.stream().anyMatch(ld -> {
            SubtipoCotizante subtipoCotizante = ((Cotizante) ld.getQuienCotiza()).getSubtipoCotizante();
            return SubtipoCotizante.COTIZANTE_PERTENECIENTE_A_UN_REGIMEN_EXCEPTUADO_DE_PENSIONES.equals(subtipoCotizante);
        });
    }

    /**
     * Flat rate of 0.005 once the total IBC reaches the threshold, otherwise 0. With a minimum
     * wage of 1,000,000, a total of 4,000,000 gives 0.005 and 3,999,999 gives 0.
     */
    private float computeTarifaFondoSolidaridad(long ibc, int periodoPensionAno) {
        float tarifaFondoSolidaridad = 0.0f;
        if (realizaAportesFSP(ibc, periodoPensionAno)) {
            tarifaFondoSolidaridad = 0.005f;
        }
        return tarifaFondoSolidaridad;
    }

    /**
     * Uses the same threshold as the solidarity rate. Above it, the rate comes from the year's
     * band table, keyed by how many minimum wages the IBC equals.
     */
    private float computeTarifaFondoSubsistencia(long ibc, int periodoPensionAno) {
        float tarifaFondoSubsistema = 0.0f;
        if (realizaAportesFSP(ibc, periodoPensionAno)) {
            // There is no null check, so the (possibly shifted) year must have bands configured.
            List<TarifaFsp> tarifasYearList = pilaCommonsService.getTarifasFspMap().get(periodoPensionAno);

            Integer salarioMinimo = pilaCommonsService.getSalarioMinimo4Year(periodoPensionAno);
            // Float ratio of IBC to the minimum wage, e.g. 4,500,000 / 1,000,000 = 4.5 wages.
            Float cantidadSmmlvEnIbc = ((float) ibc) / salarioMinimo;

            // Bands are tried in list order and the first match wins; if none matches, get()
            // throws NoSuchElementException.
            tarifaFondoSubsistema = tarifasYearList.stream()
                    .filter(t -> {
                        boolean isIgualALimiteInferior = cantidadSmmlvEnIbc.equals(t.getLimiteInferior());
                        boolean isIgualALimiteSuperior = cantidadSmmlvEnIbc.equals(t.getLimiteSuperior());
                        boolean isEnRango = (t.getLimiteInferior() < cantidadSmmlvEnIbc && t.getLimiteSuperior() > cantidadSmmlvEnIbc);
                        boolean isEnRango3A4Smmlv = (cantidadSmmlvEnIbc > 3f && cantidadSmmlvEnIbc < 4f);
                        // A limit equal to the ratio matches only when that limit is flagged
                        // inclusive, so the flags decide which of two adjacent bands takes a
                        // shared boundary. A ratio such as 4.5 matches by lying strictly inside a
                        // band.
                        return (isIgualALimiteInferior && t.getLimiteInferiorInclusive())
                                || (isIgualALimiteSuperior && t.getLimiteSuperiorInclusive())
                                || isEnRango
                                || isEnRango3A4Smmlv;
                    })
                    .findFirst().get().getValue();
        }
        return tarifaFondoSubsistema;
    }

    /**
     * True when ibc is at least four minimum wages of the given year.
     */
    private boolean realizaAportesFSP(long ibc, int anoPeriodo) {
        Integer salarioMinimo = pilaCommonsService.getSalarioMinimo4Year(anoPeriodo);
        long topeCalculoFSP = salarioMinimo * 4;
        if (ibc >= topeCalculoFSP) {
            return true;
        }
        return false;
    }

    /**
     * Tariffs of other contributor classes are left as they are, apart from the zero-rate
     * parameters applied at the end.
     */
    public void computeTarifaCajasParafiscales(PlanillaEncabezado planillaEncabezado, List<LiquidacionCotizante> liquidacionList) {
        Aportante aportante = planillaEncabezado.getAportante();

        if (ClaseAportante.MYPYME_LEY_590_DE_2000.equals(aportante.getClaseAportante())) {
            // Ley 1429 - Calcular tarifas según FechaInstalacion
            // Durante los primeros tres (3) años desde la fecha de registro se aplican las tarifas parametrizadas por año.
            LocalDate fechaRegistroLey1429 = aportante.getFechaInstalacion();
            // With no registration date, no Ley 1429 rates are applied.
            if (fechaRegistroLey1429 != null) {
                YearMonth periodoLiquidacionPension = planillaEncabezado.getPeriodoPension();
                // Years are counted to the first day of the pension period and shifted up by one.
                // If the helper reports 2 years, yearsDifference is 3, which is still within the
                // benefit and is also the index used in the tariff lists below.
                int yearsDifference = DateAndTimeUtils.calculateYearsBetween2LocalDates(fechaRegistroLey1429, LocalDate.of(periodoLiquidacionPension.getYear(), periodoLiquidacionPension.getMonth(), 1)) + 1;
                if (yearsDifference <= 3) {

                    // OBTENER TARIFAS SEGÚN LA CANTIDAD DE AÑOS
                    Float tarifaCajas = (Float) pilaCommonsService.getCommonsLists().get(FieldListEnum.LEY_1429_TARIFAS_CAJAS).get(yearsDifference);
                    Float tarifaSena = (Float) pilaCommonsService.getCommonsLists().get(FieldListEnum.LEY_1429_TARIFAS_SENA).get(yearsDifference);
                    Float tarifaIcbf = (Float) pilaCommonsService.getCommonsLists().get(FieldListEnum.LEY_1429_TARIFAS_ICBF).get(yearsDifference);

                    // Only lines whose cotizante type is in the parafiscal-benefit group get these
                    // rates; all other lines keep theirs.
                    liquidacionList.stream()
                            .filter(ld -> TiposCotizanteAgrupados.getTipoCotizanteConBeneficiosParafiscales().contains(ld.getTipoCotizante().getValue()))
                            .forEach(l -> {
                                l.getSubsistemaLiquidadoCajas().setTarifa(tarifaCajas);
                                l.getSubsistemaLiquidadoSENA().setTarifa(tarifaSena);
                                l.getSubsistemaLiquidadoICBF().setTarifa(tarifaIcbf);
                            });
                }
            }
        } else if (ClaseAportante.BENEFICIARIO_LEY_FORMACION_Y_GENERACION_EMPLEO.equals(aportante.getClaseAportante())) {
            // Calcular tarifas para Apartantes Categoria D
            calcularaTarifasAportanteD(planillaEncabezado, liquidacionList);
        }

        // Runs after either branch, so a contributor's noAporta parameters override any benefit
        // rate just set.
        validarTarifaCero(planillaEncabezado, liquidacionList);

    }

    /**
     * Each flag is looked up once by the contributor's identification number and applied to every
     * line, whatever its cotizante type.
     */
    private void validarTarifaCero(PlanillaEncabezado planillaEncabezado, List<LiquidacionCotizante> liquidacionList) {
        boolean noAportaCajas = pilaCommonsService.existeParametro("noAportaCCF", planillaEncabezado.getAportante().getNroIdentificacion());
        boolean noAportaSena = pilaCommonsService.existeParametro("noAportaSENA", planillaEncabezado.getAportante().getNroIdentificacion());
        boolean noAportaIcbf = pilaCommonsService.existeParametro("noAportaICBF", planillaEncabezado.getAportante().getNroIdentificacion());

        liquidacionList.stream()
                .forEach(l -> {
                    if (noAportaCajas) {
                        l.getSubsistemaLiquidadoCajas().setTarifa(Core.TARIFA_CERO);
                    }

                    if (noAportaSena) {
                        l.getSubsistemaLiquidadoSENA().setTarifa(Core.TARIFA_CERO);
                    }

                    if (noAportaIcbf) {
                        l.getSubsistemaLiquidadoICBF().setTarifa(Core.TARIFA_CERO);
                    }
                });
    }

    /**
     * Scales the SENA and ICBF rates already on each eligible line by a multiplier from the
     * department and the years since commercial registration. The family fund rate is scaled only
     * for Ley 1429 beneficiaries. Years are counted to the health period, not the pension period.
     */
    private void calcularaTarifasAportanteD(PlanillaEncabezado planillaEncabezado, List<LiquidacionCotizante> liquidacionList) {
        Aportante aportante = planillaEncabezado.getAportante();

        int yearsDifference = DateAndTimeUtils.calculateYearsBetween2LocalDates(aportante.getFechaMatriculaMercantil(), LocalDate.of(planillaEncabezado.getPeriodoSalud().getYear(), planillaEncabezado.getPeriodoSalud().getMonth(), 1)) + 1;
        liquidacionList.stream()
                .filter(ld -> TiposCotizanteAgrupados.getTipoCotizanteConBeneficiosParafiscales().contains(ld.getTipoCotizante().getValue()))
                .forEach(l -> {
                    // Depends only on contributor data, so every line gets the same multiplier.
                    float valorDescuento = obtenerValorDescuento(aportante.getDepartamentoMatriculaMercantil(), yearsDifference);

                    // Going through String gives the float's shortest decimal form, so a rate such
                    // as 0.02f becomes exactly 0.02 as a BigDecimal rather than its binary
                    // expansion.
                    String tarifaCajaS = String.valueOf(l.getSubsistemaLiquidadoCajas().getTarifa());
                    String tarifaSenaS = String.valueOf(l.getSubsistemaLiquidadoSENA().getTarifa());
                    String tarifaIcbfS = String.valueOf(l.getSubsistemaLiquidadoICBF().getTarifa());

                    // Liquidación de aportes con tarifas diferenciales:
                    BigDecimal tarifaCcf = new BigDecimal(tarifaCajaS);
                    // The multiplier values 0, 0.25, 0.5, 0.75 and 1 are exact in binary, so only
                    // the base rate's digits matter. For example, 0.02 × 0.5 gives 0.0100000 at
                    // scale 7.
                    BigDecimal tarifaSena = new BigDecimal(tarifaSenaS).multiply(new BigDecimal(valorDescuento)).setScale(7, BigDecimal.ROUND_HALF_EVEN);
                    BigDecimal tarifaIcbf = new BigDecimal(tarifaIcbfS).multiply(new BigDecimal(valorDescuento)).setScale(7, BigDecimal.ROUND_HALF_EVEN);

                    if (aportante.isBeneficiarioLey1429()) {
                        tarifaCcf = tarifaCcf.multiply(new BigDecimal(valorDescuento)).setScale(7, BigDecimal.ROUND_HALF_EVEN);
                    }

                    // Exonerated lines pay no SENA or ICBF even when the multiplier is 1, while
                    // the family fund rate is kept.
                    if (l.isCotizanteExoneradoPagoSaludParafiscales()) {
                        tarifaSena = new BigDecimal(0);
                        tarifaIcbf = new BigDecimal(0);
                    }

                    l.getSubsistemaLiquidadoCajas().setTarifa(tarifaCcf.floatValue());
                    l.getSubsistemaLiquidadoSENA().setTarifa(tarifaSena.floatValue());
                    l.getSubsistemaLiquidadoICBF().setTarifa(tarifaIcbf.floatValue());
                });
    }

    /**
     * Returns the fraction of the normal rate to charge: 0 means a full exemption and 1 means the
     * full rate.
     */
    private float obtenerValorDescuento(int departamentoMM, int cantidadAnos) {

        List<Integer> departamentoBeneficioList = Arrays.asList(91, 94, 97);

        if (departamentoBeneficioList.contains(departamentoMM)) {
            // For the listed departments: a full exemption up to year 8, half the rate in year 9,
            // and three quarters in year 10.
            if (cantidadAnos >= 0 && cantidadAnos <= 8) {
                return 0;
            } else if (cantidadAnos > 8 && cantidadAnos <= 9) {
                return 0.5f;
            } else if (cantidadAnos > 9 && cantidadAnos <= 10) {
                return 0.75f;
            }
        } else {
            // Elsewhere: exempt up to year 2, then 0.25, 0.5 and 0.75 of the rate in years 3, 4
            // and 5; for example, year 4 gives 0.5.
            if (cantidadAnos >= 0 && cantidadAnos <= 2) {
                return 0;
            } else if (cantidadAnos > 2 && cantidadAnos <= 3) {
                return 0.25f;
            } else if (cantidadAnos > 3 && cantidadAnos <= 4) {
                return 0.5f;
            } else if (cantidadAnos > 4 && cantidadAnos <= 5) {
                return 0.75f;
            }
        }

        // Reached for counts past the schedule or below zero, so the full rate applies.
        return 1;
    }

}
