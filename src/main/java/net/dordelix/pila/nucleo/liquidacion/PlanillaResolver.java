/*
 * Builds a planilla for an Aportante and its Cotizante list by fetching the
 * PlanillaActivosGeneratorStrategy bean from the Spring context and calling its buildPlanilla.
 */
package net.dordelix.pila.nucleo.liquidacion;

import java.util.List;

import net.dordelix.pila.nucleo.biz.Planilla;
import net.dordelix.pila.nucleo.biz.PlanillaInput;
import net.dordelix.pila.nucleo.biz.activos.Aportante;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.liquidacion.activos.PlanillaActivosGeneratorStrategy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class PlanillaResolver 
{
	@Autowired
	private ApplicationContext appContext;
	
	public Planilla buildPlanilla(Aportante aportante, List<Cotizante> cotizantesList, PlanillaInput planillaInput) {
		
		return retrievePlanillaGeneratorStrategy().buildPlanilla(aportante, cotizantesList, planillaInput);
	}
	
	private PlanillaGeneratorStrategy<Aportante, Cotizante> retrievePlanillaGeneratorStrategy() {
		// The bean is fetched again on every call, and the raw cast adapts it to the Aportante and
		// Cotizante type parameters.
		return (PlanillaGeneratorStrategy) appContext.getBean(PlanillaActivosGeneratorStrategy.class);
	}
}
