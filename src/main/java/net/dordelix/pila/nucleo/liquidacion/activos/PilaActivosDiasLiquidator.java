/*
 * Works out how many days a contributor's liquidation records for one subsystem. compute first
 * asks isZeroAtOnce whether this subsystem takes no contribution for the contributor. That test
 * looks at contributor type, subtype, administrator code or a zero rate, and compute stores 0 when
 * any of them matches. Otherwise retrieveDiasCotizados gives a fixed 30 for two type/subsystem
 * pairs. For everything else it takes the segment duration from the control fields, which a
 * per-family helper may replace with a base-30 day count over the entry or withdrawal dates, minus
 * absence days counted by OperacionesMisc.
 */
package net.dordelix.pila.nucleo.liquidacion.activos;

import java.time.LocalDate;
import java.time.YearMonth;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.SubsistemaLiquidado;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.fields.ClaseRiesgo;
import net.dordelix.pila.nucleo.biz.fields.SubtipoCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;
import net.dordelix.pila.nucleo.biz.novedades.NovedadIngreso;
import net.dordelix.pila.nucleo.biz.novedades.NovedadIngresoType;
import net.dordelix.pila.nucleo.biz.novedades.NovedadRetiro;
import net.dordelix.pila.nucleo.biz.novedades.NovedadRetiroType;
import net.dordelix.pila.nucleo.biz.parametrization.SubsistemaCotizanteParametrization;
import net.dordelix.pila.nucleo.biz.services.PilaCommonsService;
import net.dordelix.pila.nucleo.biz.settings.TipoCotizanteConfiguration;
import net.dordelix.pila.nucleo.liquidacion.activos.misc.OperacionesMisc;
import net.dordelix.pila.nucleo.tarifas.Core;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;
import net.dordelix.pila.nucleo.utils.PilaUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PilaActivosDiasLiquidator {

    /**
     * Created with new rather than injected, so it exists even when the class is built outside
     * Spring.
     */
    private OperacionesMisc operacionesMisc = new OperacionesMisc();

    /**
     * Injected by Spring. retrieveDiasCotizados reads a parameter from it on every call, so an
     * instance built with new throws a NullPointerException there until this field is set.
     */
    @Autowired
    public PilaCommonsService pilaCommonsService;

    /**
     * The zero test runs first, so the day computation and its parameter lookup are skipped for
     * subsystems that take no contribution.
     */
    public void compute(LiquidacionCotizante liquidacionCotizante, SubsistemaLiquidado subsistemaLiquidado,
            PlanillaEncabezado planillaEncabezado) {
        int diasCotizados = isZeroAtOnce(liquidacionCotizante, subsistemaLiquidado) ? 0
                : retrieveDiasCotizados(liquidacionCotizante, subsistemaLiquidado, planillaEncabezado);
        // Writes the count into the passed subsystem, which is this method's only output.
        subsistemaLiquidado.setDias(diasCotizados);
    }

    /**
     * Does not apply the zero test itself, so a direct call may return days for a subsystem that
     * compute would set to 0.
     */
    public int retrieveDiasCotizados(LiquidacionCotizante liquidacionCotizante, SubsistemaLiquidado subsistemaLiquidado,
            PlanillaEncabezado planillaEncabezado) {
        TipoCotizante tipoCotizante = liquidacionCotizante.getTipoCotizante();
        Subsistema subsistema = subsistemaLiquidado.getSubsistema();
        YearMonth periodoPension = planillaEncabezado.getPeriodoPension();
        // These two type/subsystem pairs report a full 30 days, ignoring segment dates and any
        // entry or withdrawal mark.
        if (TipoCotizante.TRABAJADOR_TIEMPO_PARCIAL.equals(tipoCotizante) && Subsistema.RIESGOS.equals(subsistema))
            return 30;
        if (TipoCotizante.BENEFICIARIO_UPC_ADICIONAL.equals(tipoCotizante) && Subsistema.SALUD.equals(subsistema))
            return 30;
        // Every branch below replaces this value with a helper's result, and each helper starts
        // again from the same stored duration.
        int duracionSegmentoDias = liquidacionCotizante.getControlFields().getDuracionSegmentoDias();
        // The parameter holds a period string. The lookup runs on every call, before the code
        // knows whether the type needs it.
        YearMonth periodoInicioMesVencido = DateAndTimeUtils.convertPeriodoStrToYearMonth(pilaCommonsService.getValueParameter("periodoInicioMesVencidoIndependientes"));
        // True for INDEP_CONTRATO_MAYOR_UN_MES when the pension period is on or after the start
        // period: with start period M, periods M and M+1 qualify, while M-1 does not.
        boolean isCotizante59PosteriorCambioLiquidacion = (TipoCotizante.INDEP_CONTRATO_MAYOR_UN_MES.equals(tipoCotizante) &&
                (periodoPension.isAfter(periodoInicioMesVencido) || periodoPension.equals(periodoInicioMesVencido)));
        // This check comes before the independents family test, so a qualifying
        // INDEP_CONTRATO_MAYOR_UN_MES uses the dependents rules even if its value is listed in the
        // independents family.
        if (isCotizante59PosteriorCambioLiquidacion) {
            duracionSegmentoDias = retrieveDaysAccordingToNovedadesIngresoRetiroDependientes(liquidacionCotizante, subsistemaLiquidado);
        } else if (TipoCotizante.BENEFICIARIO_FONDO_SOLIDARIDAD_PENSIONAL.equals(tipoCotizante) && Subsistema.RIESGOS.equals(subsistema)) {
            // Applies only in RIESGOS. In other subsystems this type falls through to the family
            // test and then the dependents rules.
            duracionSegmentoDias = retrieveDaysAccordingToNovedadesIngresoRetiroCotizante33(liquidacionCotizante, subsistemaLiquidado);
        } else if (TipoCotizanteConfiguration.getFamiliaTiposCotizanteIndependientes().contains(tipoCotizante.getValue())) {
            // Family membership is tested by the type's value, not by the enum constant.
            duracionSegmentoDias = retrieveDaysAccordingToNovedadesIngresoRetiroIndependientes(liquidacionCotizante, subsistemaLiquidado);
        } else {
            // Every remaining type uses the variant in which a withdrawal also moves the end of
            // the range.
            duracionSegmentoDias = retrieveDaysAccordingToNovedadesIngresoRetiroDependientes(liquidacionCotizante, subsistemaLiquidado);
        }
        return duracionSegmentoDias;
    }

    /**
     * No entry or withdrawal mark is read here, so markType stays null and the helper returns the
     * stored segment duration unchanged. The dates and the zero absence count are passed but not
     * used on that path.
     */
    private int retrieveDaysAccordingToNovedadesIngresoRetiroCotizante33(LiquidacionCotizante liquidacionCotizante,
            SubsistemaLiquidado subsistemaLiquidado) {
        SegmentoDeFechas segmentoDeFechas = liquidacionCotizante.getControlFields().getSegmentoDeFechas();
        Object markType = null;
        int diasNovedadAusentismo = 0;
        int duracionSegmentoDias = liquidacionCotizante.getControlFields().getDuracionSegmentoDias();
        LocalDate fechaInicio = segmentoDeFechas.getFechaInicio();
        LocalDate fechaFin = segmentoDeFechas.getFechaFin();
        duracionSegmentoDias = calculateDiasFromNovedadesIngresoRetiroNoX(subsistemaLiquidado, markType, fechaInicio, fechaFin, duracionSegmentoDias, diasNovedadAusentismo);
        return duracionSegmentoDias;
    }

    /**
     * Moves only the start of the range. With any non-X entry the range starts on the entry date,
     * and the end stays at the segment end even when a non-X withdrawal exists.
     */
    private int retrieveDaysAccordingToNovedadesIngresoRetiroIndependientes(LiquidacionCotizante liquidacionCotizante,
            SubsistemaLiquidado subsistemaLiquidado) {
        SegmentoDeFechas segmentoDeFechas = liquidacionCotizante.getControlFields().getSegmentoDeFechas();
        NovedadIngreso<?> novedadIngreso = liquidacionCotizante.getNovedadIngreso();
        NovedadRetiro novedadRetiro = liquidacionCotizante.getNovedadRetiro();
        Object markType = null;
        int duracionSegmentoDias = liquidacionCotizante.getControlFields().getDuracionSegmentoDias();
        LocalDate fechaInicio = segmentoDeFechas.getFechaInicio();
        LocalDate fechaFin = segmentoDeFechas.getFechaFin();

        boolean hasNovedadIngresoDiferenteX = false;
        if (novedadIngreso != null) {
            // markType records the mark's type even when it is X; X only decides whether the dates
            // move.
            hasNovedadIngresoDiferenteX = !novedadIngreso.getType().equals(NovedadIngresoType.X);
            markType = novedadIngreso.getType();
        }

        boolean hasNovedadRetiroDiferenteX = false;
        if (novedadRetiro != null) {
            hasNovedadRetiroDiferenteX = !novedadRetiro.getType().equals(NovedadRetiroType.X);
            // Set after the entry, so when both marks exist the withdrawal type decides which
            // subsystem gets recomputed.
            markType = novedadRetiro.getType();
        }
        // Covers the three combinations with at least one non-X mark. When neither mark is non-X,
        // the segment dates read above stay in place.
        if (hasNovedadIngresoDiferenteX && !hasNovedadRetiroDiferenteX) {
            fechaInicio = novedadIngreso.getFechaIngreso();
            fechaFin = segmentoDeFechas.getFechaFin();
        } else if (!hasNovedadIngresoDiferenteX && hasNovedadRetiroDiferenteX) {
            fechaInicio = segmentoDeFechas.getFechaInicio();
            fechaFin = segmentoDeFechas.getFechaFin();
        } else if (hasNovedadIngresoDiferenteX && hasNovedadRetiroDiferenteX) {
            fechaInicio = novedadIngreso.getFechaIngreso();
            fechaFin = segmentoDeFechas.getFechaFin();
        }
        // Absence days are counted only inside the final range, so they come off the same span
        // that the helper measures.
        int totalDiasByNovAusInRangoCambioCondicion = operacionesMisc.calcularTotalDiasByNovAusInRangoCambioCondicion(liquidacionCotizante.getQuienCotiza().getNovedadesList(),
                fechaInicio, fechaFin);
        duracionSegmentoDias = calculateDiasFromNovedadesIngresoRetiroNoX(subsistemaLiquidado, markType, fechaInicio, fechaFin, duracionSegmentoDias, totalDiasByNovAusInRangoCambioCondicion);
        return duracionSegmentoDias;
    }

    /**
     * Like the independents variant, but a non-X withdrawal also moves the end of the range to the
     * withdrawal date. Example: a non-X entry on day 10 and a non-X withdrawal on day 20 give the
     * range 10 to 20. With only the withdrawal, the range runs from the segment start to day 20.
     */
    private int retrieveDaysAccordingToNovedadesIngresoRetiroDependientes(LiquidacionCotizante liquidacionCotizante,
            SubsistemaLiquidado subsistemaLiquidado) {
        SegmentoDeFechas segmentoDeFechas = liquidacionCotizante.getControlFields().getSegmentoDeFechas();
        NovedadIngreso<?> novedadIngreso = liquidacionCotizante.getNovedadIngreso();
        NovedadRetiro novedadRetiro = liquidacionCotizante.getNovedadRetiro();
        Object markType = null;
        int duracionSegmentoDias = liquidacionCotizante.getControlFields().getDuracionSegmentoDias();
        LocalDate fechaInicio = segmentoDeFechas.getFechaInicio();
        LocalDate fechaFin = segmentoDeFechas.getFechaFin();

        boolean hasNovedadIngresoDiferenteX = false;
        if (novedadIngreso != null) {
            hasNovedadIngresoDiferenteX = !novedadIngreso.getType().equals(NovedadIngresoType.X);
            markType = novedadIngreso.getType();
        }

        boolean hasNovedadRetiroDiferenteX = false;
        if (novedadRetiro != null) {
            hasNovedadRetiroDiferenteX = !novedadRetiro.getType().equals(NovedadRetiroType.X);
            // As in the independents variant, the withdrawal type overrides the entry type in
            // markType.
            markType = novedadRetiro.getType();
        }
        if (hasNovedadIngresoDiferenteX && !hasNovedadRetiroDiferenteX) {
            fechaInicio = novedadIngreso.getFechaIngreso();
            fechaFin = segmentoDeFechas.getFechaFin();
        } else if (!hasNovedadIngresoDiferenteX && hasNovedadRetiroDiferenteX) {
            fechaInicio = segmentoDeFechas.getFechaInicio();
            fechaFin = novedadRetiro.getFechaRetiro();
        } else if (hasNovedadIngresoDiferenteX && hasNovedadRetiroDiferenteX) {
            fechaInicio = novedadIngreso.getFechaIngreso();
            fechaFin = novedadRetiro.getFechaRetiro();
        }
        int totalDiasByNovAusInRangoCambioCondicion = operacionesMisc.calcularTotalDiasByNovAusInRangoCambioCondicion(liquidacionCotizante.getQuienCotiza().getNovedadesList(),
                fechaInicio, fechaFin);
        duracionSegmentoDias = calculateDiasFromNovedadesIngresoRetiroNoX(subsistemaLiquidado, markType, fechaInicio, fechaFin, duracionSegmentoDias, totalDiasByNovAusInRangoCambioCondicion);
        return duracionSegmentoDias;
    }

    /**
     * Recomputes days only when the mark's string form matches the subsystem being liquidated: C
     * for CAJAS, P for PENSION, R for RIESGOS. Any other mark, or a mismatched subsystem, keeps
     * the incoming duration. The new value is the base-30 day count of the range minus the absence
     * days; a range the utility counts as 20 with 3 absence days gives 17.
     */
    private int calculateDiasFromNovedadesIngresoRetiroNoX(SubsistemaLiquidado subsistemaLiquidado, Object markType,
            LocalDate fechaInicio, LocalDate fechaFin, int duracionSegmentoDias, int diasNovedadAusentismo) {
        // No entry or withdrawal mark was recorded, so the stored duration stands.
        if (markType == null)
            return duracionSegmentoDias;
        switch (markType.toString()) {
            case "C":
                if (subsistemaLiquidado.getSubsistema().equals(Subsistema.CAJAS)) {
                    duracionSegmentoDias = PilaUtils.numberOfDaysLastDayOfMonthBase30(fechaInicio, fechaFin) - diasNovedadAusentismo;
                }
                break;
            case "P":
                if (subsistemaLiquidado.getSubsistema().equals(Subsistema.PENSION)) {
                    duracionSegmentoDias = PilaUtils.numberOfDaysLastDayOfMonthBase30(fechaInicio, fechaFin) - diasNovedadAusentismo;
                }
                break;
            case "R":
                if (subsistemaLiquidado.getSubsistema().equals(Subsistema.RIESGOS)) {
                    duracionSegmentoDias = PilaUtils.numberOfDaysLastDayOfMonthBase30(fechaInicio, fechaFin) - diasNovedadAusentismo;
                }
                break;
        }
        return duracionSegmentoDias;
    }

    /**
     * Checks run in order and the first match returns true; false means the days must be computed.
     * Most checks pair the subsystem with an exclusion list keyed by the type's or subtype's
     * value.
     */
    public boolean isZeroAtOnce(LiquidacionCotizante liquidacionCotizante, SubsistemaLiquidado subsistemaLiquidado) {
        if (isSinAdministradora(subsistemaLiquidado, liquidacionCotizante))
            return true;
        TipoCotizante tipoCotizante = liquidacionCotizante.getTipoCotizante();
        SubtipoCotizante subtipoCotizante = liquidacionCotizante.getSubtipoCotizante();
        boolean extranjeroNoObligadoCotizarPension = liquidacionCotizante.isExtranjeroNoObligadoCotizarPension();
        Subsistema subsistema = subsistemaLiquidado.getSubsistema();
        // A withdrawal of type P lifts the pension exclusion lists below. With no withdrawal this
        // is false.
        boolean retiroP = liquidacionCotizante.getNovedadRetiro() != null ?
                liquidacionCotizante.getNovedadRetiro().getType().equals(NovedadRetiroType.P) : false;
        if (extranjeroNoObligadoCotizarPension && Subsistema.PENSION.equals(subsistema))
            return true;
        if (Subsistema.PENSION.equals(subsistema)) {
            // Listed types or subtypes skip pension unless they were withdrawn with P or the
            // subtype is COTIZANTE_PERTENECIENTE_A_UN_REGIMEN_EXCEPTUADO_DE_PENSIONES.
            if (!retiroP && (SubsistemaCotizanteParametrization.COTIZANTES_NO_PENSION.contains(tipoCotizante.getValue())
                    || SubsistemaCotizanteParametrization.SUBTIPO_COTIZANTES_NO_PENSION.contains(subtipoCotizante.getValue()))
                    && !subtipoCotizante.equals(SubtipoCotizante.COTIZANTE_PERTENECIENTE_A_UN_REGIMEN_EXCEPTUADO_DE_PENSIONES))
                return true;
            if (subsistemaLiquidado.getSubsistema().isCodigoSinAporte(subsistemaLiquidado.getCodigoAdministradora()))
                return true;
        }
        if (Subsistema.SALUD.equals(subsistema)) {
            if (SubsistemaCotizanteParametrization.COTIZANTES_NO_SALUD.contains(tipoCotizante.getValue()) ||
                    SubsistemaCotizanteParametrization.SUBTIPO_COTIZANTES_NO_SALUD.contains(subtipoCotizante.getValue()))
                return true;
            if (subsistemaLiquidado.getSubsistema().isCodigoSinAporte(subsistemaLiquidado.getCodigoAdministradora()))
                return true;
            // Only this type is exonerated here, and only when the liquidation carries the
            // exoneration flag.
            if (tipoCotizante.equals(TipoCotizante.DEPENDIENTE_REGIMEN_ESPECIAL_Y_EXCEPCION) &&
                    liquidacionCotizante.isCotizanteExoneradoPagoSaludParafiscales())
                return true;
        }
        if (Subsistema.RIESGOS.equals(subsistema) && SubsistemaCotizanteParametrization.COTIZANTES_NO_RIESGOS.contains(tipoCotizante.getValue()))
            return true;
        if (Subsistema.CAJAS.equals(subsistema) && SubsistemaCotizanteParametrization.COTIZANTES_NO_CAJAS.contains(tipoCotizante.getValue()))
            return true;
        // Applies to every subsystem, so the checks after it run only when this subsystem's own
        // administrator code is not a no-contribution code.
        if (subsistemaLiquidado.getSubsistema().isCodigoSinAporte(subsistemaLiquidado.getCodigoAdministradora()))
            return true;
        if (Subsistema.SENA.equals(subsistema) && SubsistemaCotizanteParametrization.COTIZANTES_NO_SENA.contains(tipoCotizante.getValue()))
            return true;
        if (Subsistema.ICBF.equals(subsistema) && SubsistemaCotizanteParametrization.COTIZANTES_NO_ICBF.contains(tipoCotizante.getValue()))
            return true;
        if (Subsistema.ESAP.equals(subsistema) && SubsistemaCotizanteParametrization.COTIZANTES_NO_ESAP.contains(tipoCotizante.getValue()))
            return true;
        if (Subsistema.MINEDU.equals(subsistema) && SubsistemaCotizanteParametrization.COTIZANTES_NO_MINEDU.contains(tipoCotizante.getValue()))
            return true;
        // Optional-contribution types count as zero only when the rate on the matching subsystem
        // of the liquidation equals the zero rate exactly as a float. For SALUD, PENSION, RIESGOS
        // and CAJAS, that subsystem's administrator code is also tested against the
        // no-contribution codes.
        if (Subsistema.SALUD.equals(subsistema) && SubsistemaCotizanteParametrization.COTIZANTES_OPCIONAL_SALUD.contains(tipoCotizante.getValue())
                && liquidacionCotizante.getSubsistemaLiquidadoSalud().getTarifa() == Core.TARIFA_CERO.floatValue()
                && subsistema.getCodigoSinAporte().contains(liquidacionCotizante.getSubsistemaLiquidadoSalud().getCodigoAdministradora()))
            return true;
        if (Subsistema.PENSION.equals(subsistema) && SubsistemaCotizanteParametrization.COTIZANTES_OPCIONAL_PENSION.contains(tipoCotizante.getValue())
                && liquidacionCotizante.getSubsistemaLiquidadoPension().getTarifa() == Core.TARIFA_CERO.floatValue()
                && subsistema.getCodigoSinAporte().contains(liquidacionCotizante.getSubsistemaLiquidadoPension().getCodigoAdministradora()))
            return true;
        if (Subsistema.RIESGOS.equals(subsistema) && SubsistemaCotizanteParametrization.COTIZANTES_OPCIONAL_RIESGOS.contains(tipoCotizante.getValue())
                && liquidacionCotizante.getSubsistemaLiquidadoRiesgos().getTarifa() == Core.TARIFA_CERO.floatValue()
                && subsistema.getCodigoSinAporte().get(0).contains(liquidacionCotizante.getSubsistemaLiquidadoRiesgos().getCodigoAdministradora()))
            return true;
        if (Subsistema.CAJAS.equals(subsistema) && SubsistemaCotizanteParametrization.COTIZANTES_OPCIONAL_CAJAS.contains(tipoCotizante.getValue())
                && liquidacionCotizante.getSubsistemaLiquidadoCajas().getTarifa() == Core.TARIFA_CERO.floatValue()
                && subsistema.getCodigoSinAporte().contains(liquidacionCotizante.getSubsistemaLiquidadoCajas().getCodigoAdministradora()))
            return true;
        // For SENA, ICBF, ESAP and MINEDU the zero rate alone is enough.
        if (Subsistema.SENA.equals(subsistema) && SubsistemaCotizanteParametrization.COTIZANTES_OPCIONAL_SENA.contains(tipoCotizante.getValue())
                && liquidacionCotizante.getSubsistemaLiquidadoSENA().getTarifa() == Core.TARIFA_CERO.floatValue())
            return true;
        if (Subsistema.ICBF.equals(subsistema) && SubsistemaCotizanteParametrization.COTIZANTES_OPCIONAL_ICBF.contains(tipoCotizante.getValue())
                && liquidacionCotizante.getSubsistemaLiquidadoICBF().getTarifa() == Core.TARIFA_CERO.floatValue())
            return true;
        if (Subsistema.ESAP.equals(subsistema) && SubsistemaCotizanteParametrization.COTIZANTES_OPCIONAL_ESAP.contains(tipoCotizante.getValue())
                && liquidacionCotizante.getSubsistemaLiquidadoESAP().getTarifa() == Core.TARIFA_CERO.floatValue())
            return true;
        if (Subsistema.MINEDU.equals(subsistema) && SubsistemaCotizanteParametrization.COTIZANTES_OPCIONAL_MINEDU.contains(tipoCotizante.getValue())
                && liquidacionCotizante.getSubsistemaLiquidadoMINEDU().getTarifa() == Core.TARIFA_CERO.floatValue())
            return true;
        // For this type, risk class IV or V together with a no-contribution administrator zeroes
        // whichever subsystem is being liquidated, because the code test uses subsistemaLiquidado.
        // A null risk class skips the block.
        if (TipoCotizante.INDEP_CONTRATO_MAYOR_UN_MES.equals(tipoCotizante) &&
                liquidacionCotizante.getSubsistemaLiquidadoRiesgos().getClaseRiesgo() != null) {
            boolean claseRiesgo4o5 = liquidacionCotizante.getSubsistemaLiquidadoRiesgos().getClaseRiesgo().equals(ClaseRiesgo.RIESGO_IV)
                    || liquidacionCotizante.getSubsistemaLiquidadoRiesgos().getClaseRiesgo().equals(ClaseRiesgo.RIESGO_V);
            if (claseRiesgo4o5 && subsistemaLiquidado.getSubsistema().getCodigoSinAporte().
                    contains(subsistemaLiquidado.getCodigoAdministradora()))
                return true;
        }
        return false;
    }

    /**
     * Only CAJAS is tested here; every other subsystem returns false and is left to the checks in
     * isZeroAtOnce.
     */
    private boolean isSinAdministradora(SubsistemaLiquidado subsistemaLiquidado, LiquidacionCotizante liquidacionCotizante) {
        switch (subsistemaLiquidado.getSubsistema()) {
            case CAJAS:
                return subsistemaLiquidado.getSubsistema().
                        isCodigoSinAporte(subsistemaLiquidado.getCodigoAdministradora());
        }
        return false;
    }

}
