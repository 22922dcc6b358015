// Sustituye a la librería externa com.jtccia (ningún registro la sirve); escrito a partir de sus llamadores.
package com.jtccia.arboldesiciones.interssi;

import java.util.Collections;
import java.util.List;
import java.util.stream.IntStream;

/**
 * Tarifas de salud válidas (separadas por comas): las de la primera fila del árbol arbol_tarifas_salud cuyas
 * condiciones (colext, novedad SLN, cotizante exonerado, tipo de entidad; nula = cualquiera) cumplen las entradas.
 */
public final class FachadaInterssi {

	static List<String[]> arbolTarifasSalud = Collections.emptyList();

	private FachadaInterssi() {
	}

	public static String resolverTipoCotizante(String tipoCotizante, String ano, String claseAportante, String colext,
			String novedadSln, String departamento, int diferenciaAnos, String tipoPlanilla, String mes,
			String aportanteExonerado, String cotizanteExonerado, float tarifaEvaluar, String subtipoCotizante,
			String codigoEps, String nroDocumentoAportante, int tipoEntidad) {
		String[] entradas = { colext, novedadSln, cotizanteExonerado, String.valueOf(tipoEntidad) };
		return arbolTarifasSalud.stream()
				.filter(regla -> IntStream.range(0, entradas.length)
						.allMatch(i -> regla[i] == null || regla[i].equals(entradas[i])))
				.map(regla -> regla[entradas.length]).findFirst().orElse(null);
	}
}
