/*
 * Maps each listed TipoPlanilla constant to a BizFieldConf holding a one-letter string code,
 * filled in the constructor and returned unchanged by getMapConf. Callers use the map to turn a
 * constant into the text code stored for it.
 */
package net.dordelix.pila.nucleo.biz.parametrization;

import java.util.HashMap;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.BizFieldConf;
import net.dordelix.pila.nucleo.biz.fields.TipoPlanilla;

public class TipoPlanillaParametrization implements BizFieldParametrization<String> {

	private Map<Enum<?>, BizFieldConf<?>> bizFieldConfMap;

	public TipoPlanillaParametrization() {
		bizFieldConfMap = new HashMap<>();
		// Each of the 14 constants maps to a string equal to its own name, for example
		// TipoPlanilla.A to "A". Because entries are written out one by one rather than derived
		// from values(), a new constant needs its own put here.
		bizFieldConfMap.put(TipoPlanilla.A, BizFieldConf.value("A"));
		bizFieldConfMap.put(TipoPlanilla.E, BizFieldConf.value("E"));
		bizFieldConfMap.put(TipoPlanilla.F, BizFieldConf.value("F"));
		bizFieldConfMap.put(TipoPlanilla.H, BizFieldConf.value("H"));
		bizFieldConfMap.put(TipoPlanilla.I, BizFieldConf.value("I"));
		bizFieldConfMap.put(TipoPlanilla.J, BizFieldConf.value("J"));
		bizFieldConfMap.put(TipoPlanilla.K, BizFieldConf.value("K"));
		bizFieldConfMap.put(TipoPlanilla.M, BizFieldConf.value("M"));
		bizFieldConfMap.put(TipoPlanilla.N, BizFieldConf.value("N"));
		bizFieldConfMap.put(TipoPlanilla.S, BizFieldConf.value("S"));
		bizFieldConfMap.put(TipoPlanilla.T, BizFieldConf.value("T"));
		bizFieldConfMap.put(TipoPlanilla.U, BizFieldConf.value("U"));
		bizFieldConfMap.put(TipoPlanilla.X, BizFieldConf.value("X"));
		bizFieldConfMap.put(TipoPlanilla.Y, BizFieldConf.value("Y"));
	}

	@Override
	public Map<Enum<?>, BizFieldConf<?>> getMapConf() {
		// Returns the internal map itself, so caller edits persist.
		return bizFieldConfMap;
	}

}
