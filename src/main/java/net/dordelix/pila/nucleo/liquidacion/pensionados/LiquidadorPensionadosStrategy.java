/*
 * Binds PagadorPensiones, Pensionado and LiquidacionPensionado as the type parameters of
 * LiquidadorStrategy. As written, generarLiquidacionList returns null and the two calculation
 * hooks leave the list untouched.
 */
package net.dordelix.pila.nucleo.liquidacion.pensionados;

import java.util.List;

import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.pensionados.LiquidacionPensionado;
import net.dordelix.pila.nucleo.biz.pensionados.PagadorPensiones;
import net.dordelix.pila.nucleo.biz.pensionados.Pensionado;
import net.dordelix.pila.nucleo.liquidacion.LiquidadorStrategy;

public class LiquidadorPensionadosStrategy extends LiquidadorStrategy<PagadorPensiones, Pensionado, LiquidacionPensionado>{

	/**
	 * quienPaga is not stored; only the header and quienCotiza reach the superclass constructor.
	 */
	protected LiquidadorPensionadosStrategy(PlanillaEncabezado planillaEncabezado, PagadorPensiones quienPaga,
			Pensionado quienCotiza) {
		super(planillaEncabezado, quienCotiza);
	}

	@Override
	public List<LiquidacionPensionado> generarLiquidacionList() {
		
		return null;
	}

	@Override
	public void calculateLiquidacionValues(List<LiquidacionPensionado> liquidacionList) {
		
		
	}

	@Override
	protected void modifyIbcSpecificConditions(List<LiquidacionPensionado> liquidacionList) {
		
		
	}

}
