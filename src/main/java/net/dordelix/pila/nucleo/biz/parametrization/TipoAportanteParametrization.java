/*
 * Maps each TipoAportante constant to a BizFieldConf holding an integer code, building the map in
 * the constructor and returning it from getMapConf as this field's parametrization. Lookups by a
 * constant not listed here find no entry.
 */
package net.dordelix.pila.nucleo.biz.parametrization;

import java.util.HashMap;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.BizFieldConf;
import net.dordelix.pila.nucleo.biz.fields.TipoAportante;

public class TipoAportanteParametrization implements BizFieldParametrization<String> {

	private Map<Enum<?>, BizFieldConf<?>> bizFieldConfMap;

	public TipoAportanteParametrization() {
		bizFieldConfMap = new HashMap<>();
		// Codes run 1 through 11 with no gaps, one per constant in put order. Nothing derives them
		// automatically, so a new constant needs its own put with the next code.
		bizFieldConfMap.put(TipoAportante.EMPLEADOR, BizFieldConf.value(1));
		bizFieldConfMap.put(TipoAportante.INDEPENDIENTE, BizFieldConf.value(2));
		bizFieldConfMap.put(TipoAportante.ENTIDADES_O_UNIVERSIDADES, BizFieldConf.value(3));
		bizFieldConfMap.put(TipoAportante.AGREMIACIONES_O_ASOCIACIONES, BizFieldConf.value(4));
		bizFieldConfMap.put(TipoAportante.COOPERATIVA_DE_TRABAJO_ASOCIADO, BizFieldConf.value(5));
		bizFieldConfMap.put(TipoAportante.MISION_DIPLOMATICA, BizFieldConf.value(6));
		bizFieldConfMap.put(TipoAportante.HOGARES_DE_BIENESTAR, BizFieldConf.value(7));
		bizFieldConfMap.put(TipoAportante.PAGADOR_CONCEJALES, BizFieldConf.value(8));
		bizFieldConfMap.put(TipoAportante.PAGADOR_SINDICAL, BizFieldConf.value(9));
		bizFieldConfMap.put(TipoAportante.PAGADOR_PROGRAMA_REINCORPORACION, BizFieldConf.value(10));
		bizFieldConfMap.put(TipoAportante.PAGADOR_APORTES_PARAFISCALES_DEL_MAGISTERIO, BizFieldConf.value(11));
	}

	@Override
	public Map<Enum<?>, BizFieldConf<?>> getMapConf() {
		// Returns the internal map itself; changes made through it affect this instance's
		// configuration.
		return bizFieldConfMap;
	}

}
