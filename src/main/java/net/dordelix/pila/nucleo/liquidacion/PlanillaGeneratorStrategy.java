/*
 * Template for building a complete Planilla for one payer and its contributors. buildPlanilla
 * stores its three arguments in fields, and the subclass steps read them through the getters. It
 * then calls the abstract steps in a fixed order: header, liquidation list, planilla-level values
 * and two totals. Subclasses get a JDBC repository injected by Spring.
 */
package net.dordelix.pila.nucleo.liquidacion;

import java.util.List;

import net.dordelix.pila.nucleo.biz.Planilla;
import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.PlanillaInput;
import net.dordelix.pila.nucleo.biz.PlanillaTotales;
import net.dordelix.pila.nucleo.biz.QuienCotiza;
import net.dordelix.pila.nucleo.biz.QuienPaga;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.InterssiJdbcRepository;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class PlanillaGeneratorStrategy<QUIEN_PAGA_CONTEXT extends QuienPaga, QUIEN_COTIZA_CONTEXT extends QuienCotiza>
{
	@Autowired
	protected InterssiJdbcRepository interssiJdbcRepository;
	/**
	 * These fields are overwritten on every buildPlanilla call, so the getters reflect the
	 * arguments of the most recent call.
	 */
	private QUIEN_PAGA_CONTEXT quienPaga;
	private List<QUIEN_COTIZA_CONTEXT> quienCotizaList;
	private PlanillaInput planillaInput;
	
	
	protected QUIEN_PAGA_CONTEXT getQuienPaga() {
		return quienPaga;
	}
	protected List<QUIEN_COTIZA_CONTEXT> getQuienCotizaList() {
		return quienCotizaList;
	}
	protected PlanillaInput getPlanillaInput() {
		return planillaInput;
	}
	
	
	public Planilla buildPlanilla(QUIEN_PAGA_CONTEXT quienPaga, List<QUIEN_COTIZA_CONTEXT> quienCotizaList, PlanillaInput planillaInput) {
		this.quienPaga = quienPaga;
		this.quienCotizaList = quienCotizaList;
		this.planillaInput = planillaInput;
		
		// The header is built first because every later step receives it.
		PlanillaEncabezado encabezado = buildPlanillaEncabezado();
		List<LiquidacionCotizante> liquidacionCotizantesList = buildPlanillaLiquidacion(encabezado);
		// This step runs after the liquidation list exists and before either totals object is
		// built.
		determinarValoresPlanilla(encabezado, liquidacionCotizantesList);
		// Totals are built twice from the same header and list, first with isNextDay false and
		// then true, and both go into the Planilla.
		PlanillaTotales planillaTotales = buildPlanillaTotales(encabezado, liquidacionCotizantesList, false);
		PlanillaTotales planillaTotalesNextDay = buildPlanillaTotales(encabezado, liquidacionCotizantesList, true);
		
		return new Planilla(encabezado, liquidacionCotizantesList, planillaTotales, planillaTotalesNextDay);
	}
	
	
	protected abstract void determinarValoresPlanilla(PlanillaEncabezado encabezado, List<LiquidacionCotizante> liquidacionCotizantesList);
	protected abstract List<LiquidacionCotizante> buildPlanillaLiquidacion(PlanillaEncabezado encabezado);
	protected abstract PlanillaEncabezado buildPlanillaEncabezado();
	protected abstract PlanillaTotales buildPlanillaTotales(PlanillaEncabezado encabezado, List<LiquidacionCotizante> liquidacionCotizantesList, boolean isNextDay);
}
