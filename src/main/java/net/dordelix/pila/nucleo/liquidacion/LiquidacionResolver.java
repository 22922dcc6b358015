/*
 * Picks and creates the liquidation strategy for one contributor of a planilla, then runs its
 * breakdown. Both public methods go through retrieveLiquidadorStrategy, which asks the Spring
 * context for a strategy bean and passes the header and contributor as constructor arguments. Each
 * method then casts the returned list to its expected element type. A strategy is chosen only when
 * the header's payer is an Aportante; any other payer, including null, ends in a RuntimeException.
 */
package net.dordelix.pila.nucleo.liquidacion;

import java.time.YearMonth;
import java.util.List;

import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.QuienCotiza;
import net.dordelix.pila.nucleo.biz.activos.Aportante;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;
import net.dordelix.pila.nucleo.biz.pensionados.LiquidacionPensionado;
import net.dordelix.pila.nucleo.biz.pensionados.Pensionado;
import net.dordelix.pila.nucleo.biz.services.PilaCommonsService;
import net.dordelix.pila.nucleo.biz.settings.TipoCotizanteConfiguration;
import net.dordelix.pila.nucleo.liquidacion.activos.LiquidadorActivosBeneficiarioFondoSolidaridadPensionalStrategy;
import net.dordelix.pila.nucleo.liquidacion.activos.LiquidadorActivosDependientesStrategy;
import net.dordelix.pila.nucleo.liquidacion.activos.LiquidadorActivosEstudianteSoloRiesgosLaboralesStrategy;
import net.dordelix.pila.nucleo.liquidacion.activos.LiquidadorActivosIndepContratoMayorUnMesStrategy;
import net.dordelix.pila.nucleo.liquidacion.activos.LiquidadorActivosIndependientesStrategy;
import net.dordelix.pila.nucleo.liquidacion.activos.LiquidadorActivosMadreSustitutaStrategy;
import net.dordelix.pila.nucleo.liquidacion.activos.LiquidadorActivosTrabajadorTiempoParcialStrategy;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class LiquidacionResolver
{
	@Autowired
	private ApplicationContext appContext;
	@Autowired
	private PilaCommonsService pilaCommonsService;
	
	public List<LiquidacionCotizante> liquidarCotizante(PlanillaEncabezado planillaEncabezado, Cotizante cotizante) {
		return (List<LiquidacionCotizante>)retrieveLiquidadorStrategy(planillaEncabezado, cotizante).breakDown();
	}
	
	public List<LiquidacionPensionado> liquidarPensionado(PlanillaEncabezado planillaEncabezado, Pensionado pensionado) {
		return (List<LiquidacionPensionado>)retrieveLiquidadorStrategy(planillaEncabezado, pensionado).breakDown();
	}
	
	@SuppressWarnings({ "unchecked" })
	private LiquidadorStrategy<?, ?, ?> retrieveLiquidadorStrategy(PlanillaEncabezado planillaEncabezado, QuienCotiza quienCotiza) {
		
		//Liquidaciones de Activos
		if (planillaEncabezado.getAportante() instanceof Aportante) {
			// The contributor must be a Cotizante whenever the payer is an Aportante, since it is
			// cast here.
			Cotizante cotizante = (Cotizante)quienCotiza;
			YearMonth periodoPension = planillaEncabezado.getPeriodoPension();
			// The cutover period is read from a stored parameter on every call, whichever branch
			// is taken later.
			YearMonth periodoInicioMesVencido = DateAndTimeUtils.convertPeriodoStrToYearMonth(pilaCommonsService.getValueParameter("periodoInicioMesVencidoIndependientes"));
			// This is true when the pension period is the cutover month or later. With a cutover
			// of month M, months M and M+1 give true and month M-1 gives false.
			boolean isPosteriorPeriodoIndependientes = periodoPension.equals(periodoInicioMesVencido) ? true : periodoPension.isAfter(periodoInicioMesVencido);
			
			// The checks run in order, and the first match wins.
			if (TipoCotizante.MADRE_COMUNITARIA.equals(cotizante.getTipoCotizante())) {
				return appContext.getBean(LiquidadorActivosMadreSustitutaStrategy.class, new Object[] {planillaEncabezado, cotizante});
			}
			else if (TipoCotizante.ESTUDIANTES_APORTE_SOLO_RIESGOS.equals(cotizante.getTipoCotizante())) {
				return appContext.getBean(LiquidadorActivosEstudianteSoloRiesgosLaboralesStrategy.class, new Object[] {planillaEncabezado, cotizante});
			}
			else if (TipoCotizante.BENEFICIARIO_FONDO_SOLIDARIDAD_PENSIONAL.equals(cotizante.getTipoCotizante())
					&& pilaCommonsService.cotizante33OpcionalRiesgosU(periodoPension.atDay(1))) {
				return appContext.getBean(LiquidadorActivosBeneficiarioFondoSolidaridadPensionalStrategy.class, new Object[] {planillaEncabezado, cotizante});
			}
			else if (TipoCotizante.TRABAJADOR_TIEMPO_PARCIAL.equals(cotizante.getTipoCotizante())) {
				return appContext.getBean(LiquidadorActivosTrabajadorTiempoParcialStrategy.class, new Object[] {planillaEncabezado, cotizante});
			}
			else if (TipoCotizanteConfiguration.getFamiliaTiposCotizanteDependientes().contains(cotizante.getTipoCotizante().getValue())) {
				return appContext.getBean(LiquidadorActivosDependientesStrategy.class, new Object[] {planillaEncabezado, cotizante});
			}
			else if (TipoCotizante.INDEP_CONTRATO_MAYOR_UN_MES.equals(cotizante.getTipoCotizante()) && isPosteriorPeriodoIndependientes) {
				return appContext.getBean(LiquidadorActivosIndepContratoMayorUnMesStrategy.class, new Object[] {planillaEncabezado, cotizante});
			}
			else {
				// The default strategy is looked up by bean name, not by class, and cast to the
				// independents strategy type.
				return (LiquidadorActivosIndependientesStrategy) appContext.getBean("liquidadorActivosIndependientesStrategy", new Object[] {planillaEncabezado, cotizante});
			}
		}
		
		//Liquidaciones de Pensionados
		//TODO HACER LA IMPLEMENTACION
		
		
		throw new RuntimeException("No fue posible identificar un LiquidadorStrategy para: " + planillaEncabezado.getAportante());
	}
}
