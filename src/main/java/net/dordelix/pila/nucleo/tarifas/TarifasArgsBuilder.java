/*
 * Builds the argument map for RangoBase.getTarifas, seeded with CONTEXTO and SUBSISTEMA;
 * putArgument chains and overwrites any earlier value for the same key.
 */
package net.dordelix.pila.nucleo.tarifas;

import java.util.HashMap;
import java.util.Map;

import net.dordelix.pila.nucleo.PilaContext;
import net.dordelix.pila.nucleo.Subsistema;

public class TarifasArgsBuilder {
	private Map<TarifaVarEnum, Object> tarifasArgsMap = new HashMap<>();
	
	public TarifasArgsBuilder(PilaContext contexto, Subsistema subsistema){
		tarifasArgsMap.put(TarifaVarEnum.CONTEXTO, contexto);
		tarifasArgsMap.put(TarifaVarEnum.SUBSISTEMA, subsistema);
	}
	
	public TarifasArgsBuilder putArgument(TarifaVarEnum argumentType, Object argumentValue) {
		tarifasArgsMap.put(argumentType, argumentValue);
		return this;
	}
	
	/**
	 * Returns the builder's own map rather than a copy, so later putArgument calls change maps
	 * already built.
	 */
	public Map<TarifaVarEnum, Object> build() {
		return tarifasArgsMap;
	}
	
}
