// Sustituye a la librería externa com.jtccia (ningún registro la sirve); escrito a partir de sus llamadores.
package com.jtccia.validadores;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import net.dordelix.pila.nucleo.biz.parametrization.SubsistemaCotizanteParametrization;

/**
 * Indicadores de tarifa especial de pensión (0-4) vigentes en un periodo, desde las fechas en que los rangos de
 * pensión de TarifasResolver los traen (Rango1, Rango2, Rango10); ninguno para quien no cotiza pensión.
 */
public final class ValidadorIndicadorTarifaEspecial {

	// indicador i vigente desde VIGENCIAS[i]
	private static final YearMonth[] VIGENCIAS = { YearMonth.of(1994, 4), YearMonth.of(1994, 4),
			YearMonth.of(1994, 4), YearMonth.of(2008, 8), YearMonth.of(1994, 7) };

	private ValidadorIndicadorTarifaEspecial() {
	}

	public static List<Integer> validarIndicadorCotizante(YearMonth periodo, int tipoCotizante, int subtipoCotizante) {
		List<Integer> indicadores = new ArrayList<>();
		if (SubsistemaCotizanteParametrization.COTIZANTES_NO_PENSION.contains(tipoCotizante)
				|| SubsistemaCotizanteParametrization.SUBTIPO_COTIZANTES_NO_PENSION.contains(subtipoCotizante)) {
			return indicadores;
		}
		for (int indicador = 0; indicador < VIGENCIAS.length; indicador++) {
			if (!periodo.isBefore(VIGENCIAS[indicador])) {
				indicadores.add(indicador);
			}
		}
		return indicadores;
	}
}
