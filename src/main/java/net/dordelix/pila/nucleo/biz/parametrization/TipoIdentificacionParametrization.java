/*
 * Maps each TipoIdentificacion constant to a BizFieldConf holding a two-letter string code. The
 * map is filled in the constructor and returned by getMapConf, so a caller can turn a constant
 * into the text code it is represented by.
 */
package net.dordelix.pila.nucleo.biz.parametrization;

import java.util.HashMap;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.BizFieldConf;
import net.dordelix.pila.nucleo.biz.fields.TipoIdentificacion;

public class TipoIdentificacionParametrization implements BizFieldParametrization<String> {

	private Map<Enum<?>, BizFieldConf<?>> bizFieldConfMap;

	public TipoIdentificacionParametrization() {
		bizFieldConfMap = new HashMap<>();
		// Every code is two uppercase letters. A constant left out of this list gets no entry, and
		// HashMap.get with it returns null.
		bizFieldConfMap.put(TipoIdentificacion.CEDULA_DE_CIUDADANIA, BizFieldConf.value("CC"));
		bizFieldConfMap.put(TipoIdentificacion.CARNE_DIPLOMATICO, BizFieldConf.value("CD"));
		bizFieldConfMap.put(TipoIdentificacion.CEDULA_DE_EXTRANJERIA, BizFieldConf.value("CE"));
		bizFieldConfMap.put(TipoIdentificacion.NIT, BizFieldConf.value("NI"));
		bizFieldConfMap.put(TipoIdentificacion.PASAPORTE, BizFieldConf.value("PA"));
		bizFieldConfMap.put(TipoIdentificacion.PERMISO_ESPECIAL, BizFieldConf.value("PE"));
		bizFieldConfMap.put(TipoIdentificacion.REGISTRO_CIVIL, BizFieldConf.value("RC"));
		bizFieldConfMap.put(TipoIdentificacion.SALVO_CONDUCTO, BizFieldConf.value("SC"));
		bizFieldConfMap.put(TipoIdentificacion.TARJETA_IDENTIDAD, BizFieldConf.value("TI"));
	}

	@Override
	public Map<Enum<?>, BizFieldConf<?>> getMapConf() {
		// Hands back the same mutable map on each call rather than a copy.
		return bizFieldConfMap;
	}

}
