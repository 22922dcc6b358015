/*
 * Maps each of the four TipoAccion constants to a BizFieldConf made by BizFieldConf.value from the
 * integer codes 1 to 4, and hands that map out through getMapConf.
 */
package net.dordelix.pila.nucleo.biz.parametrization;

import java.util.HashMap;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.BizFieldConf;
import net.dordelix.pila.nucleo.biz.fields.TipoAccion;

public class TipoAccionParametrization implements BizFieldParametrization<String> {

	private Map<Enum<?>, BizFieldConf<?>> bizFieldConfMap;

	public TipoAccionParametrization() {
		bizFieldConfMap = new HashMap<>();
		// Codes follow put order, 1 through 4, with no gaps.
		bizFieldConfMap.put(TipoAccion.CONCORDATO, BizFieldConf.value(1));
		bizFieldConfMap.put(TipoAccion.REESTRUCTURACION, BizFieldConf.value(2));
		bizFieldConfMap.put(TipoAccion.LIQUIDACION, BizFieldConf.value(3));
		bizFieldConfMap.put(TipoAccion.CESE_ACTIVIDADES, BizFieldConf.value(4));
	}

	@Override
	public Map<Enum<?>, BizFieldConf<?>> getMapConf() {
		// Same map instance on every call, so edits by one caller persist for the next.
		return bizFieldConfMap;
	}

}
