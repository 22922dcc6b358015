/*
 * Static registry that maps each business field enum class to a map from its constants to their
 * configured values. It is built once at class load, from one parametrization object per enum.
 * Typed accessors such as getTipoCotizanteConf look up a constant's BizFieldConf, and
 * getEnumFromValue searches in reverse, from a value to a constant. The static map is all the
 * state there is; it is filled in the static initializer and then only read by the methods shown.
 */
package net.dordelix.pila.nucleo.biz;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.dordelix.pila.nucleo.biz.fields.ClaseAportante;
import net.dordelix.pila.nucleo.biz.fields.ClaseRiesgo;
import net.dordelix.pila.nucleo.biz.fields.FormaPresentacion;
import net.dordelix.pila.nucleo.biz.fields.ModalidadPlanilla;
import net.dordelix.pila.nucleo.biz.fields.NaturalezaJuridica;
import net.dordelix.pila.nucleo.biz.fields.PensionIndicadorTarifaEspecial;
import net.dordelix.pila.nucleo.biz.fields.SubtipoCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoAccion;
import net.dordelix.pila.nucleo.biz.fields.TipoAportante;
import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoIdentificacion;
import net.dordelix.pila.nucleo.biz.fields.TipoPension;
import net.dordelix.pila.nucleo.biz.fields.TipoPersona;
import net.dordelix.pila.nucleo.biz.fields.TipoPlanilla;
import net.dordelix.pila.nucleo.biz.parametrization.ClaseAportanteParametrization;
import net.dordelix.pila.nucleo.biz.parametrization.ClaseRiesgoParametrization;
import net.dordelix.pila.nucleo.biz.parametrization.FormaPresentacionParametrization;
import net.dordelix.pila.nucleo.biz.parametrization.ModalidadPlanillaParametrization;
import net.dordelix.pila.nucleo.biz.parametrization.NaturalezaJuridicaParametrization;
import net.dordelix.pila.nucleo.biz.parametrization.PensionIndicadorTarifaEspecialParametrization;
import net.dordelix.pila.nucleo.biz.parametrization.SubtipoCotizanteParametrization;
import net.dordelix.pila.nucleo.biz.parametrization.TipoAccionParametrization;
import net.dordelix.pila.nucleo.biz.parametrization.TipoAportanteParametrization;
import net.dordelix.pila.nucleo.biz.parametrization.TipoCotizanteParametrization;
import net.dordelix.pila.nucleo.biz.parametrization.TipoIdentificacionParametrization;
import net.dordelix.pila.nucleo.biz.parametrization.TipoPensionParametrization;
import net.dordelix.pila.nucleo.biz.parametrization.TipoPersonaParametrization;
import net.dordelix.pila.nucleo.biz.parametrization.TipoPlanillaParametrization;

public class BizFieldsComposition {

	/**
	 * Shared result for a null enum argument: a non-null holder whose getValue() returns null.
	 */
	private static final BizFieldConf<?> bizFieldConfNull = BizFieldConf.value(null);
	
	/**
	 * Outer key is the enum class, and the inner map goes from each constant to its configuration.
	 * It is a plain HashMap with no synchronization.
	 */
	private static Map<Class<? extends Enum<?>>,Map<Enum<?>, BizFieldConf<?>>> bizFieldsConfMap = new HashMap<>();
	
	static {
		bizFieldsConfMap.put(TipoIdentificacion.class, new TipoIdentificacionParametrization().getMapConf());
		bizFieldsConfMap.put(TipoCotizante.class, new TipoCotizanteParametrization().getMapConf());
		bizFieldsConfMap.put(SubtipoCotizante.class, new SubtipoCotizanteParametrization().getMapConf());
		bizFieldsConfMap.put(PensionIndicadorTarifaEspecial.class, new PensionIndicadorTarifaEspecialParametrization().getMapConf());
		bizFieldsConfMap.put(ClaseRiesgo.class, new ClaseRiesgoParametrization().getMapConf());
		bizFieldsConfMap.put(ClaseAportante.class, new ClaseAportanteParametrization().getMapConf());
		bizFieldsConfMap.put(FormaPresentacion.class, new FormaPresentacionParametrization().getMapConf());
		bizFieldsConfMap.put(TipoAportante.class, new TipoAportanteParametrization().getMapConf());
		bizFieldsConfMap.put(TipoAccion.class, new TipoAccionParametrization().getMapConf());
		bizFieldsConfMap.put(NaturalezaJuridica.class, new NaturalezaJuridicaParametrization().getMapConf());
		bizFieldsConfMap.put(TipoPersona.class, new TipoPersonaParametrization().getMapConf());
		bizFieldsConfMap.put(TipoPlanilla.class, new TipoPlanillaParametrization().getMapConf());
		bizFieldsConfMap.put(ModalidadPlanilla.class, new ModalidadPlanillaParametrization().getMapConf());
		bizFieldsConfMap.put(TipoPension.class, new TipoPensionParametrization().getMapConf());
	}
	
	// Reverse lookup: the enum constant whose configured value equals the given one
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <T> T getEnumFromValue(Class<T> enumClassField, Object value) {
		// Returns null when the class is not registered or when no configured value matches.
		// Matching uses equals on the configured value, so types must agree: Integer 1 does not
		// match Long 1, and a null argument never matches. When two constants share a value, the
		// inner map's iteration order decides which one findFirst returns.
		return (T) Optional.ofNullable(bizFieldsConfMap.get(enumClassField))
						.map(map -> (Enum) map.entrySet().stream()
														.filter(e -> e.getValue().getValue().equals(value))
														.map(e -> e.getKey())
														.findFirst()
														.orElse(null))
						.orElse(null);
	}
	
	/**
	 * The outer key is the constant's runtime class. valueType only fixes the generic result type
	 * and is never checked against the stored value.
	 */
	@SuppressWarnings("unchecked")
	private static <T> BizFieldConf<T> getBizFieldConf(Object bizFieldEnum, Class<T> valueType) {
		if(bizFieldEnum==null){
			return (BizFieldConf<T>) bizFieldConfNull;
		}
		// For a constant whose class is not registered, the outer get returns null and the inner
		// get throws NullPointerException.
		return (BizFieldConf<T>) bizFieldsConfMap.get(bizFieldEnum.getClass()).get(bizFieldEnum);
	}
	
	/**
	 * Each typed accessor delegates with the value type its enum stores. For example,
	 * getTipoCotizanteConf(null) returns the shared null conf instead of throwing.
	 */
	public static BizFieldConf<String> getTipoIdentificacionConf(TipoIdentificacion tipoIdentificacion) {
		return getBizFieldConf(tipoIdentificacion, String.class);
	}
	
	public static BizFieldConf<Integer> getTipoCotizanteConf(TipoCotizante tipoCotizante) {
		return getBizFieldConf(tipoCotizante, Integer.class);
	}
	
	public static BizFieldConf<Integer> getSubtipoCotizanteConf(SubtipoCotizante subtipoCotizante) {
		return getBizFieldConf(subtipoCotizante, Integer.class);
	}
	
	public static BizFieldConf<String> getIndicadorTarifaEspecialConf(PensionIndicadorTarifaEspecial indicadorTarifaEspecial) {
		return getBizFieldConf(indicadorTarifaEspecial, String.class);
	}

	public static BizFieldConf<String> getClaseRiesgoConf(ClaseRiesgo claseRiesgo) {
		return getBizFieldConf(claseRiesgo, String.class);
	}
}
