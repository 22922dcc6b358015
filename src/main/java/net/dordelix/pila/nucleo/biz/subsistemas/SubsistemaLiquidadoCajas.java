/*
 * Liquidated-subsystem type for CAJAS, passing that subsystem to SubsistemaLiquidado and adding no
 * state of its own.
 */
package net.dordelix.pila.nucleo.biz.subsistemas;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.SubsistemaLiquidado;

public class SubsistemaLiquidadoCajas extends SubsistemaLiquidado {

	public SubsistemaLiquidadoCajas() {
		super(Subsistema.CAJAS);
	}

}
