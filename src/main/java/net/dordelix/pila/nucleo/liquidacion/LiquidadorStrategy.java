/*
 * Base class for liquidation strategies that turn one contributor of a planilla into a list of
 * liquidation entries. The header and contributor are fixed at construction, and subclasses read
 * them through protected getters. breakDown is a fixed sequence: the subclass generates the list,
 * then fills in the values on that same list, which is then returned.
 */
package net.dordelix.pila.nucleo.liquidacion;

import java.util.List;

import net.dordelix.pila.nucleo.biz.Liquidacion;
import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.QuienCotiza;
import net.dordelix.pila.nucleo.biz.QuienPaga;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;

public abstract class LiquidadorStrategy <QUIEN_PAGA_CONTEXT extends QuienPaga, QUIEN_COTIZA_CONTEXT extends QuienCotiza, LIQUIDACION_CONTEXT extends Liquidacion>
{
	
 	private PlanillaEncabezado planillaEncabezado;
	private QUIEN_PAGA_CONTEXT quienPaga;
	private QUIEN_COTIZA_CONTEXT quienCotiza;
	
	protected PlanillaEncabezado getPlanillaEncabezado() {
		return planillaEncabezado;
	}
	protected QUIEN_PAGA_CONTEXT getQuienPaga() {
		return quienPaga;
	}
	protected QUIEN_COTIZA_CONTEXT getQuienCotiza() {
		return quienCotiza;
	}

	protected LiquidadorStrategy(PlanillaEncabezado planillaEncabezado, QUIEN_COTIZA_CONTEXT quienCotiza)
	{
		this.planillaEncabezado = planillaEncabezado;
		this.quienCotiza = quienCotiza;
	}
	
	//VALIDACIONES
	protected void validateNovedades(List<Novedad> noveadesList) {
		System.out.println("IMPLEMENTAR VALIDACIONES ");
		System.out.println("IMPLEMENTAR VALIDACIONES ");
		System.out.println("IMPLEMENTAR VALIDACIONES ");
		System.out.println("IMPLEMENTAR VALIDACIONES ");
	}
	
	//LIQUIDACION
	protected abstract List<LIQUIDACION_CONTEXT> generarLiquidacionList();
	protected abstract void modifyIbcSpecificConditions(List<LIQUIDACION_CONTEXT> liquidacionList);
	protected abstract void calculateLiquidacionValues(List<LIQUIDACION_CONTEXT> liquidacionList);
	
	
	/**
	 * calculateLiquidacionValues works on the list that generarLiquidacionList returned, and that
	 * same list is returned, so the values it sets are what callers see.
	 */
	public List<LIQUIDACION_CONTEXT> breakDown() {
		List<LIQUIDACION_CONTEXT> liquidacionList = this.generarLiquidacionList();
		this.calculateLiquidacionValues(liquidacionList);
		return liquidacionList;
	}
}
