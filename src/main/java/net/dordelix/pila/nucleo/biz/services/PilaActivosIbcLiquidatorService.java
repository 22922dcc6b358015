/*
 * Computes each cotizante's IBC per subsystem for active-contributor planillas, then caps and
 * redistributes those IBCs across the whole list. compute either sets zero through isZeroAtOnce or
 * builds the value in retrieveIbc from the base salary, the minimum wage, days, incapacity,
 * transitory variation and extra income, adding to whatever IBC the SubsistemaLiquidado already
 * holds. calcularIbcConTopes then reads the stored IBCs, so they must be filled in before it runs:
 * per subsystem it scales every cotizante down when the sum passes the 20/25 or 45 SMLV cap, then
 * applies the 10 SMLV exoneration rule, which rewrites SENA, ICBF and salud tariffs or zeroes
 * parafiscal IBCs. Minimum wages and the period that switches from 20 to 25 SMLV come from
 * PilaCommonsService, and results are written into the passed objects in place.
 */
package net.dordelix.pila.nucleo.biz.services;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Month;
import java.time.Year;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.SubsistemaLiquidado;
import net.dordelix.pila.nucleo.biz.activos.Aportante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.fields.SubtipoCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadIncapacidadGeneral;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadSuspensionTemporalContrato;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadSuspensionTemporalContratoType;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVacaciones;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVariacionTransitoriaSalario;
import net.dordelix.pila.nucleo.biz.parametrization.SubsistemaCotizanteParametrization;
import net.dordelix.pila.nucleo.biz.parametrization.agrupaciones.TiposCotizanteAgrupados;
import net.dordelix.pila.nucleo.biz.settings.NovedadesAusentismoConfiguration;
import net.dordelix.pila.nucleo.biz.settings.TipoCotizanteConfiguration;
import net.dordelix.pila.nucleo.tarifas.Core;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PilaActivosIbcLiquidatorService {

    /**
     * The five parafiscal subsystems. Membership exempts a subsystem from the minimum-wage floors
     * in retrieveIbc and from every maximum cap, and selects which IBCs subsistemaCero clears for
     * prepaid vacations.
     */
    private List<Subsistema> subsistemasParafiscales= Arrays.asList(Subsistema.CAJAS,Subsistema.SENA,Subsistema.ICBF,Subsistema.MINEDU,Subsistema.ESAP);
    /**
     * Supplies the minimum wage for a year and named configuration parameters; every floor and cap
     * in this class depends on it.
     */
    @Autowired
    private PilaCommonsService pilaCommonsService;

    private Set<Subsistema> subsistemasOtrosParafiscalesSet = new HashSet<Subsistema>(
        Arrays.asList(Subsistema.SENA,Subsistema.ICBF,Subsistema.MINEDU,Subsistema.ESAP));


    /**
     * A zero result skips all calculation; otherwise retrieveIbc builds on the IBC the object
     * already carries, so any amount stored before the call is kept and added to.
     */
    public void compute(LiquidacionCotizante liquidacionCotizante, SubsistemaLiquidado subsistemaLiquidado,
                                PlanillaEncabezado planillaEncabezado, List<LiquidacionCotizante> liquidacionList) {
        
        long ibc =  isZeroAtOnce(liquidacionCotizante, subsistemaLiquidado, planillaEncabezado )
            ? 0L
            : this.retrieveIbc(liquidacionCotizante, subsistemaLiquidado, planillaEncabezado, liquidacionList);
         
        subsistemaLiquidado.setIbc(ibc);
    }

    private long retrieveIbc(LiquidacionCotizante liquidacionCotizante, SubsistemaLiquidado subsistemaLiquidado,
                               PlanillaEncabezado planillaEncabezado, List<LiquidacionCotizante> liquidacionList) {

        // Starts from the stored IBC, not from zero, so every later ibc > 0 test also counts that
        // prior amount.
        long ibc = subsistemaLiquidado.getIbc();
        
        TipoCotizante tipoCotizante =  liquidacionCotizante.getTipoCotizante() ;
        Subsistema subsistema = subsistemaLiquidado.getSubsistema();
    
        Integer salarioMinimo4PeriodoPension = this.pilaCommonsService.getSalarioMinimo4Year(planillaEncabezado.getPeriodoPension().getYear());
        long base4calculo = liquidacionCotizante.getSalarioBasico();
        
        // Independientes en enero de un periodo anterior a 2019 toman el salario mínimo del año anterior
        Year anoGeneracion = Year.parse(String.valueOf(planillaEncabezado.getPeriodoPension().getYear()));
        Year anoT548828Independientes = Year.parse("2019");
        // For example, a January 2018 period reads the 2017 minimum while February 2018 reads the
        // 2018 one; the chosen minimum feeds the base, every floor and the 2 SMLV rule below.
        if ( anoGeneracion.isBefore(anoT548828Independientes) 
            && planillaEncabezado.getPeriodoPension().getMonth().equals(Month.JANUARY)
            && (TipoCotizanteConfiguration.getFamiliaTiposCotizanteIndependientes().contains(tipoCotizante.getValue())  
                || tipoCotizante.getValue().equals(TipoCotizante.BENEFICIARIO_PROTECCION_CESANTE.getValue()) ) ) {
            
            salarioMinimo4PeriodoPension = this.pilaCommonsService.getSalarioMinimo4Year(planillaEncabezado.getPeriodoPension().getYear() - 1 );
            
        }

        // These types contribute on the minimum wage whatever their salary. The replacement
        // happens before the integral 70% step, so an integral cotizante of this kind drops to 70%
        // of the minimum and is raised back only for pension, salud and riesgos.
        if (TipoCotizanteConfiguration.getTiposCotizanteIbcSalarioMinimo().contains(tipoCotizante)) {
            base4calculo = salarioMinimo4PeriodoPension;
        } 

        // Part-time workers skip the integral reduction, the floors, incapacity and every addition
        // below; the IBC is a weekly block fraction of the base, e.g. 10 days on a base of
        // 1,000,000 falls in the 8–14 block and gives 500,000.
        if (TipoCotizante.TRABAJADOR_TIEMPO_PARCIAL.equals(tipoCotizante)) {
            int dias = subsistemaLiquidado.getDias();
            BigDecimal ibcPropocionalBloqueDias = this.retrieveIbcBloqueDiasFunction(dias).apply((int)base4calculo);
            ibc += PilaCalculatorService.applyPilaRound(ibcPropocionalBloqueDias);
        }  else {
            if (liquidacionCotizante.isSalarioIntegral()) {
                // An integral salary counts at 70%, e.g. 10,000,000 becomes 7,000,000 before the
                // PILA rounding.
                double salario70percent = base4calculo * 0.7;
                base4calculo = PilaCalculatorService.applyPilaRound(salario70percent);
            }
            
            // The floor is the full monthly minimum, applied before days are prorated; parafiscal
            // subsystems and madre comunitaria keep a base below the minimum.
            if (!TipoCotizante.MADRE_COMUNITARIA.equals(tipoCotizante)
                && Arrays.asList(Subsistema.PENSION, Subsistema.SALUD, Subsistema.RIESGOS).contains(subsistema)
                && base4calculo < salarioMinimo4PeriodoPension) {
            
                    base4calculo = salarioMinimo4PeriodoPension;
            }
            
            int dias = subsistemaLiquidado.getDias();
            BigDecimal IbcWithoutRounding = null;
            
            // Salario mínimo proporcional a los días, usado como tope mínimo
            long salarioMinimo4PeriodoPensionRounding = PilaCalculatorService.computeIbcWithoutRounding(salarioMinimo4PeriodoPension,dias).longValue();

            NovedadIncapacidadGeneral novedadIncapacidadGeneral = liquidacionCotizante.getNovedadIncapacidadGeneral();
            if (novedadIncapacidadGeneral != null) {
                // Incapacity splits the days: the first two at porcentajeAportePrimerosDias and
                // the rest at porcentajeAporteSiguientesDias. With 30 days that is 2 and 28; with
                // 1 day it is 1 and 0.
                int primerosDiasValue = 2;
                int primerosDias = dias >= primerosDiasValue ? primerosDiasValue : dias;
                BigDecimal ibcPrimerosDias = PilaCalculatorService.computeIbcWithoutRounding(base4calculo, primerosDias).multiply(new BigDecimal(novedadIncapacidadGeneral.getPorcentajeAportePrimerosDias()));
                int siguientesDias = dias > primerosDiasValue ? dias - primerosDiasValue : 0;
                BigDecimal ibcSiguientesDias = PilaCalculatorService.computeIbcWithoutRounding(base4calculo, siguientesDias).multiply(new BigDecimal(novedadIncapacidadGeneral.getPorcentajeAporteSiguientesDias()));
                IbcWithoutRounding = ibcPrimerosDias.add(ibcSiguientesDias);
                // Outside parafiscals the weighted incapacity amount may not fall below the
                // minimum prorated to the same days; compareTo returning -1 means strictly lower.
                if(!subsistemasParafiscales.contains(subsistemaLiquidado.getSubsistema())) {
                    BigDecimal ibcTopeMinimoProporcionalDias = PilaCalculatorService.computeIbcWithoutRounding(salarioMinimo4PeriodoPension, dias);
                    if(IbcWithoutRounding.compareTo(ibcTopeMinimoProporcionalDias)==-1) {
                        IbcWithoutRounding=ibcTopeMinimoProporcionalDias;
                    }
                }
            } else {
                IbcWithoutRounding = PilaCalculatorService.computeIbcWithoutRounding(base4calculo, dias);
            } 

            ibc += PilaCalculatorService.applyPilaRound(IbcWithoutRounding);
            /**
             * Si no hay novedades de ausentismo, el valor del pago no 
             * constitutivo se suma al IBC de pensión, salud y riesgos
             */
            if (ibc>0 && Arrays.asList(Subsistema.PENSION, Subsistema.SALUD,Subsistema.RIESGOS).contains(subsistema)) {
                // The absence-novelty set comes from a new NovedadesAusentismoConfiguration built
                // on every pass through this branch.
                Set<TipoNovedad> novedadesAusentismo = new NovedadesAusentismoConfiguration().getNovedadesDeAustentimoConfMap().keySet();
                if(!liquidacionCotizante.getLiquidacionNovedadesMap().keySet().stream().anyMatch(n -> novedadesAusentismo.contains(n))) {
                    ibc += liquidacionCotizante.getValorPagoNoConstitutivo();
                }
            }

            NovedadVariacionTransitoriaSalario novedadVariacionTransitoriaSalario = liquidacionCotizante.getNovedadVariacionTransitoriaSalario();
            // The variation is added only when the IBC is already positive, and the long cast
            // drops any decimals of valorVariacion.
            if (novedadVariacionTransitoriaSalario != null && ibc > 0 ) { 
                ibc += (long) novedadVariacionTransitoriaSalario.getValorVariacion();
                    
                // Si el IBC resultante de la variación transitoria es inferior al salario mínimo 
                // proporcional, se toma ese mínimo (excepto para parafiscales)
                
                if (!subsistemasParafiscales.contains(subsistemaLiquidado.getSubsistema())) {
                    if (ibc < salarioMinimo4PeriodoPensionRounding) {
                        ibc = salarioMinimo4PeriodoPensionRounding;
                    }
                }
            } 

            // Parafiscal subsystems add otrosIngresosParafiscales under the same no-absence rule
            // that governs the non-constitutive payment above.
            if (ibc > 0 && subsistemasParafiscales.contains(subsistema)) {
                Set<TipoNovedad> novedadesAusentismo = new NovedadesAusentismoConfiguration().getNovedadesDeAustentimoConfMap().keySet();
                if(!liquidacionCotizante.getLiquidacionNovedadesMap().keySet().stream().anyMatch(n -> novedadesAusentismo.contains(n))) {
                    ibc += (long) liquidacionCotizante.getOtrosIngresosParafiscales();
                }

                // Parafiscales de residente en el exterior que cotiza menos de 2 smlv
                long ibc2_SalariosMinimos = salarioMinimo4PeriodoPension * 2;
                // This floor is two full monthly minimums regardless of days, e.g. with a minimum
                // of 1,000,000 an IBC of 1,200,000 becomes 2,000,000.
                if (SubtipoCotizante.RESIDENTE_EN_EL_EXTERIOR_AFILIADO_VOLUNTARIO_AL_SISTEMA_GENERAL_DE_PENSIONES_O_AFILIADO_FACULTATIVO_AL_SISTEMA_DE_SUBSIDIO_FAMILIAR.equals(liquidacionCotizante.getSubtipoCotizante()) 
                && ibc < ibc2_SalariosMinimos) {
                    ibc = ibc2_SalariosMinimos;
                }
            }

        }

        return ibc;

    }

    /**
     * Maps days to a fraction of the base in weekly blocks: below 1 day gives zero, 7 days 25%, 8
     * days 50%, 21 days 75%, and 22 or more the full base. The product is taken as a double and
     * wrapped with BigDecimal.valueOf, so fractions such as a quarter of an odd value survive
     * until the caller rounds.
     */
    private Function<Integer, BigDecimal> retrieveIbcBloqueDiasFunction(int dias) {
        if (dias < 1) {
            return value -> BigDecimal.ZERO;
        } else if (dias >= 1 && dias <= 7) {
            return value -> BigDecimal.valueOf(value * 0.25);
        } else if (dias >= 8 && dias <= 14) {
            return value -> BigDecimal.valueOf(value * 0.5);
        } else if (dias >= 15 && dias <= 21) {
            return value -> BigDecimal.valueOf(value * 0.75);
        } else {
            return value -> BigDecimal.valueOf(value);
        }
    }
    
    /**
     * Verifica si en el IBC obtenido para un subsistema se tiene en cuenta algun tope máximo
     * 
     * - Los subsistemas parafiscales no tienen tope.
     * - Para los tipos de cotizante con tope de 25 SMMLV se aplica el tope de 20 o 25 SMMLV según 
     * el parametro de configuración periodoTopeMaximo20SMLV
     * - Para los tipos de cotizante con tope de 45 SMMLV se aplica ese tope, salvo en riesgos, 
     * donde se aplica el tope de 20 o 25 SMMLV
     * 
     * @param liquidacionCotizante
     * @param subsistemaLiquidado
     * @param ibc
     * @param planillaEncabezado
     * @return
     */
    protected long validateTopesMaximos(
        LiquidacionCotizante liquidacionCotizante, SubsistemaLiquidado subsistemaLiquidado, long ibc,
        PlanillaEncabezado planillaEncabezado) {
        
        // Parafiscal IBCs are returned unchanged, so neither the 20/25 nor the 45 cap ever reaches
        // them.
        if (this.subsistemasParafiscales.contains(subsistemaLiquidado.getSubsistema())) {
            return ibc;
        }
        TipoCotizante tipoCotizante = liquidacionCotizante.getTipoCotizante();
        boolean mustValidateTope25Smmlv = TiposCotizanteAgrupados.getTiposCotizanteTopeMaximo25Smmlv().contains(tipoCotizante.getValue());
        boolean mustValidateTope45Smmlv = TiposCotizanteAgrupados.getTiposCotizanteTopeMaximo45Smmlv().contains(tipoCotizante.getValue());
        //  Validar tope por IBC PILA segun tipo cotizante
        YearMonth periodoPension = planillaEncabezado.getPeriodoPension();
        // Moving January back one month lands in December of the previous year, which changes both
        // the minimum-wage year and the period compared against periodoTopeMaximo20SMLV.
        if (TiposCotizanteAgrupados.getTipoCotizanteIndependientes().contains(tipoCotizante.getValue()) 
            && (periodoPension.getMonthValue() == 1) && planillaEncabezado.getPeriodoPension().getYear() < 2019 )
        {
            periodoPension = periodoPension.minusMonths(1);
        }
        int salarioMinimo = this.pilaCommonsService.getSalarioMinimo4Year(periodoPension.getYear());
        // Types in neither group return the IBC unchanged; the 25 group is tested first, so a type
        // listed in both gets the 20/25 cap.
        if (mustValidateTope25Smmlv) {
            
            ibc = calculateIbcTope20y25Smmlv(subsistemaLiquidado, salarioMinimo, ibc, periodoPension);
            
        } else if (mustValidateTope45Smmlv) {
            ibc = calculateIbcTope45Smmlv(subsistemaLiquidado, salarioMinimo, ibc, periodoPension);
        }
        return ibc;
    }

    /**
     * Aplica el tope de 45 SMMLV; para riesgos aplica el tope de 20 o 25 SMMLV.
     */
    private long calculateIbcTope45Smmlv(SubsistemaLiquidado subsistemaLiquidado, int salarioMinimo, long ibc, YearMonth periodoPension) {
        int tope45Smmlv = 45 * salarioMinimo;
        
        // Riesgos ignores the 45 cap even for this group, e.g. with a minimum of 1,000,000 an IBC
        // of 30,000,000 stays whole for pension but drops to 25,000,000 or 20,000,000 in riesgos.
        if (subsistemaLiquidado.getSubsistema().equals(Subsistema.RIESGOS)) {
            ibc = calculateIbcTope20y25Smmlv(subsistemaLiquidado, salarioMinimo, ibc, periodoPension);
        } else if (ibc > tope45Smmlv) {
            ibc = tope45Smmlv;
        }
        return ibc;
    }



    /**
     * Validar tope por IBC PILA segun tipo cotizante
     * Hasta el periodo del parametro periodoTopeMaximo20SMLV aplica 20 SMMLV, despues 25 SMMLV
     * 
     * @param subsistemaLiquidado
     * @param salarioMinimo
     * @param ibc
     * @param periodoPension
     * @return
     */
    private long calculateIbcTope20y25Smmlv(SubsistemaLiquidado subsistemaLiquidado, int salarioMinimo, long ibc, YearMonth periodoPension) {
        
        // The switch period is read from configuration on every call, so a changed parameter takes
        // effect without restarting.
        String periodo = this.pilaCommonsService.getValueParameter("periodoTopeMaximo20SMLV");
        YearMonth periodoHasta20SMLV = DateAndTimeUtils.convertPeriodoStrToYearMonth(periodo);

        // The 25 SMLV cap applies only when periodoPension is strictly after the parameter period;
        // the parameter month itself still uses 20. If the parameter gives March of a year, March
        // yields 20, April yields 25 and any later year yields 25.
        int maximoSmlmv = (periodoPension.getYear() >= periodoHasta20SMLV.getYear()
                            && (periodoPension.getYear() != periodoHasta20SMLV.getYear() 
                            || periodoPension.getMonthValue() > periodoHasta20SMLV.getMonthValue())) 
                    ? Core.TOPE_MAXIMO_25_SMLV
                    : Core.TOPE_MAXIMO_20_SMLV;
        
        int topeSmmlv = maximoSmlmv * salarioMinimo;

        if (ibc > topeSmmlv) {
            ibc = topeSmmlv;
        }
        return ibc;
    }

    /**
     * Identifica si el IBC para un subsistema particular debe ser CERO (0)
     * 
     * - Cotizante beneficiario UPC adicional.
     * - Salud de un dependiente de régimen especial y de excepción exonerado del pago de salud y parafiscales.
     * - Cajas y demás parafiscales cuando el cotizante tiene novedad de incapacidad general.
     * - ESAP y MINEDU cuando el cotizante tiene suspensión temporal del contrato o el aportante no aporta a ESAP y MINEDU.
     *   
     * @param liquidacionCotizante
     * @param subsistemaLiquidado
     * @param planillaEncabezado
     * @return
     */
    private boolean isZeroAtOnce(LiquidacionCotizante liquidacionCotizante,
            SubsistemaLiquidado subsistemaLiquidado, PlanillaEncabezado planillaEncabezado) {

        // Four other parafiscals; together with CAJAS in the third branch they cover all five.
        // This local list hides the field of the same name.
        List<Subsistema> subsistemasOtrosParafiscalesSet = Arrays.asList(Subsistema.SENA,Subsistema.ICBF,Subsistema.ESAP,Subsistema.MINEDU);  
        Subsistema subsistema = subsistemaLiquidado.getSubsistema(); 
        Aportante aportante = planillaEncabezado.getAportante();
        boolean hasZeroIbc = false;        

        // Branches are tested in order and the first match decides; a beneficiario UPC adicional
        // gets zero in every subsystem.
        if (net.dordelix.pila.nucleo.biz.fields.TipoCotizante.BENEFICIARIO_UPC_ADICIONAL.equals(liquidacionCotizante.getTipoCotizante()) ) { 

            hasZeroIbc = true;

        }  else if ( Subsistema.SALUD.equals(subsistema) 
            && liquidacionCotizante.getTipoCotizante().equals(net.dordelix.pila.nucleo.biz.fields.TipoCotizante.DEPENDIENTE_REGIMEN_ESPECIAL_Y_EXCEPCION) 
            && liquidacionCotizante.isCotizanteExoneradoPagoSaludParafiscales() ) { 
            
            hasZeroIbc = true;
        
        } else if ( ( Subsistema.CAJAS.equals(subsistema) 
            || ( subsistemasOtrosParafiscalesSet.contains(subsistema) ))
            && liquidacionCotizante.getNovedadIncapacidadGeneral() != null) {

            hasZeroIbc = true;

        } else if ( subsistema.equals(Subsistema.ESAP) || subsistema.equals(Subsistema.MINEDU)) {
 
            // Reached only without incapacity, since that case is caught by the branch above; a
            // suspension gives zero, otherwise the result depends on whether the aportante
            // contributes to ESAP and MINEDU.
            boolean cotizanteConSLN = liquidacionCotizante.getNovedadSuspensionTemporalContrato() != null;
            if ( cotizanteConSLN ) {
                return cotizanteConSLN;
            } 
            return ! aportante.isAportaEsapMinedu();

        } 

        return hasZeroIbc;

    }

    /**
     * Needs a non-empty list, since get(0) is read, and the January year shift looks only at the
     * first cotizante's type. Only the subsystems in SUBSISTEMAS are capped, and parafiscals among
     * them are summed but never adjusted; the exoneration step then always works on salud.
     */
    public void calcularIbcConTopes(PlanillaEncabezado planillaEncabezado, List<LiquidacionCotizante> liquidacionList, Set<Subsistema> SUBSISTEMAS) { 
       
        int periodoPensionAno = planillaEncabezado.getPeriodoPension().getYear();
        // si el periodo es enero de un año <= ANIO_SALARIO_INDEPENDIENTE_ANTERIOR y es independiente, tomar el salario mínimo del año anterior
        periodoPensionAno = (periodoPensionAno <= Core.ANIO_SALARIO_INDEPENDIENTE_ANTERIOR
            && planillaEncabezado.getPeriodoPension().getMonthValue() == 1
            && liquidacionList.get(0).getTipoCotizante() == TipoCotizante.INDEPENDIENTE)
                ? (periodoPensionAno - 1)
                : periodoPensionAno;
        
        int salarioMinimo = this.pilaCommonsService.getSalarioMinimo4Year(periodoPensionAno);

        // One cotizante in the 45 group raises the aggregate cap to 45 SMLV for the whole list,
        // except in riesgos.
        boolean esFuncionarioPublico = liquidacionList.stream().anyMatch(l -> TiposCotizanteAgrupados.getTiposCotizanteTopeMaximo45Smmlv().contains(l.getTipoCotizante().getValue()) );
        boolean cotizanteExonerado = liquidacionList.stream().anyMatch(l -> l.isCotizanteExoneradoPagoSaludParafiscales());
        
        SUBSISTEMAS.forEach(subsistema -> {
            long totalIbc = liquidacionList.stream().mapToLong(
                l -> l.retrieveSubsistemaLiquidado(subsistema).getIbc()
            ).sum();

            if (!subsistemasParafiscales.contains(subsistema)) {

                // Reparte el tope proporcionalmente al IBC de cada cotizante
                if (superaTopesSmmlv(planillaEncabezado, totalIbc, esFuncionarioPublico, subsistema, salarioMinimo, planillaEncabezado.getPeriodoPension() )) {

                    liquidacionList.forEach( liquidacionCotizante1 -> {

                        SubsistemaLiquidado subsistemaLiquidado1 = liquidacionCotizante1.retrieveSubsistemaLiquidado(subsistema);

                        // Each cotizante gets its IBC × cap ÷ total, where the cap is
                        // validateTopesMaximos applied to the total for that cotizante's type. For
                        // example, 20,000,000 and 30,000,000 sum to 50,000,000; under a 25,000,000
                        // cap they become 10,000,000 and 15,000,000. The division is reached only
                        // when the total exceeds the cap, so the divisor is not zero.
                        long topeMaximo1 = this.validateTopesMaximos(liquidacionCotizante1, subsistemaLiquidado1, totalIbc, planillaEncabezado);

                        BigDecimal valorIbc = new BigDecimal(subsistemaLiquidado1.getIbc()).multiply(new BigDecimal(topeMaximo1)).divide(new BigDecimal(totalIbc), 2, RoundingMode.HALF_UP);
                        subsistemaLiquidado1.setIbc(PilaCalculatorService.applyPilaRound(valorIbc));
                    });

                }

                // Si aún supera el tope, el excedente se descuenta del primer cotizante
                long totalIbc2 = liquidacionList.stream().mapToLong(
                    l -> l.retrieveSubsistemaLiquidado(subsistema).getIbc()
                ).sum();
    
                // Rounding each share can leave the sum slightly over the cap. The excess, the
                // total minus the first cotizante's cap, is then taken from the first cotizante
                // alone, e.g. shares summing to 25,000,100 against 25,000,000 take 100 off the
                // first.
                if (superaTopesSmmlv(planillaEncabezado, totalIbc2, esFuncionarioPublico, subsistema, salarioMinimo, planillaEncabezado.getPeriodoPension() )) {

                    LiquidacionCotizante liquidacionCotizante = liquidacionList.get(0);

                    SubsistemaLiquidado subsistemaLiquidado = liquidacionCotizante.retrieveSubsistemaLiquidado(subsistema);
                    
                    long topeMaximo = this.validateTopesMaximos(liquidacionCotizante, subsistemaLiquidado, totalIbc2, planillaEncabezado);

                    long valorRestar = totalIbc2-topeMaximo;
                    
                    subsistemaLiquidado.setIbc(subsistemaLiquidado.getIbc() - valorRestar);

                }

            }
            
        });

        // Runs after capping, so it sees the capped salud IBCs and the possibly shifted minimum
        // wage.
        validarExoneradoTope10(salarioMinimo, cotizanteExonerado, liquidacionList);

    }


    /**
     * The 10 SMLV threshold is inclusive. Below it, subsistemaCero runs on every cotizante. At or
     * above it, and only if some cotizante was exonerated, every cotizante in the list loses the
     * exoneration and has its SENA, ICBF and salud tariffs rewritten; with no exonerated cotizante
     * nothing changes.
     */
    private void validarExoneradoTope10(int salarioMinimo, boolean cotizanteExonerado, List<LiquidacionCotizante> liquidacionList) {
        
        long totalIbc = liquidacionList.stream().mapToLong( l -> l.retrieveSubsistemaLiquidado(Subsistema.SALUD).getIbc())
            .sum();

        int topeExonerado = 10 * salarioMinimo;
        // Logica: si el IBC de salud alcanza 10 SMLV se quita la exoneracion de pago de salud y parafiscales
        if (totalIbc >= topeExonerado) {

            if (cotizanteExonerado) {
                liquidacionList.forEach(liquidacionCotizante -> {
                    // cotizanteExonerado, ibc >= topeExonerado
                    liquidacionCotizante.setCotizanteExoneradoPagoSaludParafiscales(false);
                    Set<TipoNovedad> novedadesAusentismo = new NovedadesAusentismoConfiguration().getNovedadesDeAustentimoConfMap().keySet();
                    NovedadVacaciones novedadVacaciones = liquidacionCotizante.getNovedadVacaciones();
                    boolean noAportaVac = novedadVacaciones != null && novedadVacaciones.isSinAporteParafiscalesPorPagoAnticipado();
                    // senaCero is true on any absence novelty or on vacations without parafiscales
                    // for advance payment; it decides ICBF as well as SENA.
                    boolean senaCero =liquidacionCotizante.getLiquidacionNovedadesMap().keySet().stream().anyMatch(n -> novedadesAusentismo.contains(n))
                        || noAportaVac ;
        
                    // subsistema SENA 
                    if (!SubsistemaCotizanteParametrization.COTIZANTES_NO_SENA.contains(liquidacionCotizante.getTipoCotizante().getValue())
                        && !senaCero
                    ) {
                        // Types that pay SENA and have no senaCero condition get the tariff for
                        // exceeding the exoneration cap; all others have SENA days and IBC
                        // cleared.
                        liquidacionCotizante.getSubsistemaLiquidadoSENA().setTarifa(Core.SENA_TARIFA_TOPE_EXONERADO);
                    } else {
                        liquidacionCotizante.getSubsistemaLiquidadoSENA().setDias(0);
                        liquidacionCotizante.getSubsistemaLiquidadoSENA().setIbc(0L);
                    }
        
                    // ICBF
                    if ((!SubsistemaCotizanteParametrization.COTIZANTES_NO_ICBF.contains(liquidacionCotizante.getTipoCotizante().getValue())
                        && !senaCero
                    )) {
                        // Same rule as SENA, using COTIZANTES_NO_ICBF and the same senaCero flag.
                        liquidacionCotizante.getSubsistemaLiquidadoICBF().setTarifa(Core.ICBF_TARIFA_TOPE_EXONERADO);
                    } else {
                        liquidacionCotizante.getSubsistemaLiquidadoICBF().setDias(0);
                        liquidacionCotizante.getSubsistemaLiquidadoICBF().setIbc(0L);
                    }
                    
                    // Tarifa de salud: la de tope exonerado, o la de SLN si la suspension es de tipo X
                    NovedadSuspensionTemporalContrato suspension = liquidacionCotizante.getNovedadSuspensionTemporalContrato();
                    
                    Float tarifaSalud = Core.SALUD_TARIFA_TOPE_EXONERADO;
                    if ( suspension != null && suspension.getType().equals(NovedadSuspensionTemporalContratoType.X)) {
                        tarifaSalud = Core.SALUD_TARIFA_SALUD_SLN;
                    }

                    liquidacionCotizante.getSubsistemaLiquidadoSalud().setTarifa(tarifaSalud);
                });
    
            }

        } else {
            liquidacionList.forEach(
                liquidacionCotizante -> subsistemaCero(liquidacionCotizante)
            );
        }
    }

    // Indica si el IBC supera el tope de 20/25 SMMLV, o de 45 SMMLV cuando aplica
    private boolean superaTopesSmmlv(PlanillaEncabezado planillaEncabezado, long ibc, boolean tope45, Subsistema subsistema, int salarioMinimo, YearMonth periodoPension) {
        
        // Chooses 20 or 25 SMLV exactly as calculateIbcTope20y25Smmlv does, reading the parameter
        // again on every call.
        String periodo = this.pilaCommonsService.getValueParameter("periodoTopeMaximo20SMLV");
        YearMonth periodoHasta20SMLV = DateAndTimeUtils.convertPeriodoStrToYearMonth(periodo);

        int maximoSmlmv = (periodoPension.getYear() >= periodoHasta20SMLV.getYear()
                            && (periodoPension.getYear() != periodoHasta20SMLV.getYear() 
                            || periodoPension.getMonthValue() > periodoHasta20SMLV.getMonthValue())) 
                    ? Core.TOPE_MAXIMO_25_SMLV
                    : Core.TOPE_MAXIMO_20_SMLV;

        int tope = maximoSmlmv * salarioMinimo;
        
        // Tope de 45 SMMLV, excepto para riesgos
        if (tope45 && !subsistema.equals(Subsistema.RIESGOS)) {
            tope = 45 * salarioMinimo;
        }

        // The comparison is strict, so an IBC equal to the cap, e.g. 25,000,000 against
        // 25,000,000, does not count as exceeding it.
        if (ibc > tope ) { return true; }

        return false;

    }

    /**
     * SENA and ICBF are cleared when their tariff is exactly zero and the type is in the matching
     * no-contribution list, or when the cotizante is still exonerated. Prepaid vacations then zero
     * the IBC of all five parafiscals while leaving their days untouched.
     */
    private void subsistemaCero(LiquidacionCotizante liquidacionCotizante) {

        boolean noAportaSena = ((liquidacionCotizante.getSubsistemaLiquidadoSENA().getTarifa() == 0F) 
            && SubsistemaCotizanteParametrization.COTIZANTES_NO_SENA.contains(liquidacionCotizante.getTipoCotizante().getValue())
        ); 
        if (noAportaSena
            || liquidacionCotizante.isCotizanteExoneradoPagoSaludParafiscales()
        ) {
            liquidacionCotizante.getSubsistemaLiquidadoSENA().setDias(0);
            liquidacionCotizante.getSubsistemaLiquidadoSENA().setIbc(0L);
        }

        boolean noAportaIcbf = ((liquidacionCotizante.getSubsistemaLiquidadoICBF().getTarifa() == 0F) 
            && SubsistemaCotizanteParametrization.COTIZANTES_NO_ICBF.contains(liquidacionCotizante.getTipoCotizante().getValue())
        ); 
        if (noAportaIcbf
            || liquidacionCotizante.isCotizanteExoneradoPagoSaludParafiscales()
        ) {
            liquidacionCotizante.getSubsistemaLiquidadoICBF().setDias(0);
            liquidacionCotizante.getSubsistemaLiquidadoICBF().setIbc(0L);
        }

        NovedadVacaciones novedadVacaciones = liquidacionCotizante.getNovedadVacaciones();
        boolean noAportaVac = novedadVacaciones != null && novedadVacaciones.isSinAporteParafiscalesPorPagoAnticipado();
        if (noAportaVac) {
            subsistemasParafiscales.forEach( s -> {
                SubsistemaLiquidado subsistemaLiquidado = liquidacionCotizante.retrieveSubsistemaLiquidado(s);
                subsistemaLiquidado.setIbc(0L);
            });
        }

    }

}
