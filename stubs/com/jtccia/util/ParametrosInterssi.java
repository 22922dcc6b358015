// Sustituye a la librería externa com.jtccia (ningún registro la sirve); escrito a partir de sus llamadores.
package com.jtccia.util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Parámetros de interssi (tabla parametros) por nombre, cargados por {@code CargadorArboles.cargarArboles}.
 * Con varias filas del mismo nombre vale la de menor par_codigo.
 */
public final class ParametrosInterssi {

	private static Map<String, String> mapaParametros = Collections.emptyMap();

	private ParametrosInterssi() {
	}

	public static String obtener(String nombre) {
		return mapaParametros.get(nombre);
	}

	public static Map<String, String> getMapaParametros() {
		return mapaParametros;
	}

	public static void cargar(Connection connection) throws SQLException {
		Map<String, String> mapa = new HashMap<>();
		try (Statement statement = connection.createStatement();
				ResultSet rs = statement.executeQuery("SELECT par_nombre, par_valor FROM parametros ORDER BY par_codigo")) {
			while (rs.next()) {
				mapa.putIfAbsent(rs.getString(1), rs.getString(2));
			}
		}
		mapaParametros = Collections.unmodifiableMap(mapa);
	}
}
