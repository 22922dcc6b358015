/*
 * Maps every TipoPension constant to a BizFieldConf wrapping that constant's own getValue().
 * getMapConf returns the result as this field's parametrization.
 */
package net.dordelix.pila.nucleo.biz.parametrization;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.BizFieldConf;
import net.dordelix.pila.nucleo.biz.fields.TipoPension;

public class TipoPensionParametrization implements BizFieldParametrization<Integer> {

	private Map<Enum<?>, BizFieldConf<?>> bizFieldConfMap;

	public TipoPensionParametrization() {
		bizFieldConfMap = new HashMap<>();
		// Iterating TipoPension.values() covers every constant, so one added to the enum is picked
		// up here without changing this class.
		Arrays.asList(TipoPension.values()).forEach(t -> bizFieldConfMap.put(t, BizFieldConf.value(t.getValue())));
	}

	@Override
	public Map<Enum<?>, BizFieldConf<?>> getMapConf() {
		return bizFieldConfMap;
	}

}
