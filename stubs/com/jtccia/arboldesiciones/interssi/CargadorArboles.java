// Sustituye a la librería externa com.jtccia (ningún registro la sirve); escrito a partir de sus llamadores.
package com.jtccia.arboldesiciones.interssi;

import com.jtccia.util.ParametrosInterssi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Carga de una vez los parámetros de interssi y el árbol de tarifas de salud (tabla arbol_tarifas_salud) que
 * evalúa {@link FachadaInterssi}.
 */
public final class CargadorArboles {

	private CargadorArboles() {
	}

	public static void cargarArboles(Connection connection) throws SQLException {
		ParametrosInterssi.cargar(connection);
		List<String[]> reglas = new ArrayList<>();
		try (Statement statement = connection.createStatement();
				ResultSet rs = statement.executeQuery("SELECT ats_colext, ats_novedad_sln, ats_cotizante_exonerado,"
						+ " ats_tipo_entidad, ats_tarifas FROM arbol_tarifas_salud ORDER BY ats_orden")) {
			while (rs.next()) {
				reglas.add(new String[] { rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4),
						rs.getString(5) });
			}
		}
		FachadaInterssi.arbolTarifasSalud = reglas;
	}
}
