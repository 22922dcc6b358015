/*
 * Maps the two TipoPersona constants to BizFieldConf values holding the one-letter codes "J" and
 * "N", and returns that map from getMapConf.
 */
package net.dordelix.pila.nucleo.biz.parametrization;

import java.util.HashMap;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.BizFieldConf;
import net.dordelix.pila.nucleo.biz.fields.TipoPersona;

public class TipoPersonaParametrization implements BizFieldParametrization<String> {

	private Map<Enum<?>, BizFieldConf<?>> bizFieldConfMap;

	public TipoPersonaParametrization() {
		bizFieldConfMap = new HashMap<>();
		// Any constant not put here has no entry in the map.
		bizFieldConfMap.put(TipoPersona.JURIDICA, BizFieldConf.value("J"));
		bizFieldConfMap.put(TipoPersona.NATURAL, BizFieldConf.value("N"));
	}

	@Override
	public Map<Enum<?>, BizFieldConf<?>> getMapConf() {
		return bizFieldConfMap;
	}

}
