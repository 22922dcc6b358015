/*
 * Builds, once per instance, a lookup from each listed SubtipoCotizante constant to a
 * SubtipoCotizanteConf that pairs an integer code with a list of integers. The constructor fills
 * the map eagerly, so it is complete as soon as the object exists. getMapConf then serves it as
 * this field's BizFieldParametrization, returning the same map on every call.
 */
package net.dordelix.pila.nucleo.biz.parametrization;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.BizFieldConf;
import net.dordelix.pila.nucleo.biz.fields.SubtipoCotizante;

public class SubtipoCotizanteParametrization implements BizFieldParametrization<Integer> {

	/**
	 * Keyed by enum constant; each key is put exactly once, so no entry overwrites another.
	 */
	private Map<Enum<?>, BizFieldConf<?>> bizFieldConfMap;

	public SubtipoCotizanteParametrization() {
		bizFieldConfMap = new HashMap<>();
		// Subtypes with no associated integers get Collections.emptyList(), which cannot be
		// modified; the Arrays.asList lists below are fixed-size, so elements can be replaced but
		// not added or removed.
		bizFieldConfMap.put(SubtipoCotizante.SIN_SUBTIPO, new SubtipoCotizanteConf(0, Collections.emptyList()));
		bizFieldConfMap.put(SubtipoCotizante.DEPENDIENTE_PENSIONADO_POR_VEJEZ_JUBILACION_O_INVALIDEZ_ACTIVO,
				new SubtipoCotizanteConf(1, Arrays.asList(1, 8, 9, 10)));
		bizFieldConfMap.put(SubtipoCotizante.INDEPENDIENTE_PENSIONADO_POR_VEJEZ_JUBILACION_O_INVALIDEZ_ACTIVO,
				new SubtipoCotizanteConf(2, Arrays.asList(1, 8, 9, 10)));
		bizFieldConfMap.put(SubtipoCotizante.COTIZANTE_NO_OBLIGADO_A_COTIZACION_A_PENSIONES_POR_EDAD,
				new SubtipoCotizanteConf(3, Collections.emptyList()));
		bizFieldConfMap.put(SubtipoCotizante.COTIZANTE_CON_REQUISITOS_CUMPLIDOS_PARA_PENSION,
				new SubtipoCotizanteConf(4, Collections.emptyList()));
		bizFieldConfMap.put(
				SubtipoCotizante.COTIZANTE_A_QUIEN_SE_LE_HA_RECONOCIDO_INDEMNIZACION_SUSTITUTIVA_O_DEVOLUCION_DE_SALDOS,
				new SubtipoCotizanteConf(5, Arrays.asList(20, 21)));
		bizFieldConfMap.put(SubtipoCotizante.COTIZANTE_PERTENECIENTE_A_UN_REGIMEN_EXCEPTUADO_DE_PENSIONES,
				new SubtipoCotizanteConf(6, Collections.emptyList()));
		// Codes are not contiguous: after 6 the next code is 9, so no constant here maps to 7 or
		// 8.
		bizFieldConfMap.put(SubtipoCotizante.COTIZANTE_PENSIONADO_CON_MESADA_IGUAL_O_SUPERIOR_A_25_SMLMV,
				new SubtipoCotizanteConf(9, Arrays.asList(1, 10)));
		bizFieldConfMap.put(SubtipoCotizante.RESIDENTE_EN_EL_EXTERIOR_AFILIADO_VOLUNTARIO_AL_SISTEMA_GENERAL_DE_PENSIONES_O_AFILIADO_FACULTATIVO_AL_SISTEMA_DE_SUBSIDIO_FAMILIAR,
				new SubtipoCotizanteConf(10, Collections.emptyList()));
		bizFieldConfMap.put(
				SubtipoCotizante.CONDUCTORES_DEL_SERVICIO_PUBLICO_DE_TRANSPORTE_TERRESTRE_AUTOMOTOR_INDIVIDUAL_DE_PASAJEROS_EN_VEHICULOS_TAXI,
				new SubtipoCotizanteConf(11, Collections.emptyList()));
		bizFieldConfMap.put(
				SubtipoCotizante.CONDUCTORES_DEL_SERVICIO_PUBLICO_DE_TRANSPORTE_TERRESTRE_AUTOMOTOR_INDIVIDUAL_DE_PASAJEROS_EN_VEHICULOS_TAXI_NO_OBLIGADO_A_COTIZAR_A_PENSION,
				new SubtipoCotizanteConf(12, Collections.emptyList()));
	}

	@Override
	public Map<Enum<?>, BizFieldConf<?>> getMapConf() {
		// Returns the live HashMap rather than a copy, so a caller that changes it changes what
		// every later caller of this instance sees.
		return bizFieldConfMap;
	}

}
