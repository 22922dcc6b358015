/*
 * Reads the parametros table once into memory as a list of column-name-to-value maps ordered by
 * par_codigo, and keeps that copy in a static single instance shared by all callers.
 */
package net.dordelix.pila.persistence.inmemory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Copia en memoria, única y cargada de una vez, de las filas de la tabla parametros de interssi.
 */
public final class PilaInMemoryDb {

	private static PilaInMemoryDb instance;

	private final List<Map<String, Object>> parametros = new ArrayList<>();

	private PilaInMemoryDb() {
	}

	/**
	 * Synchronized, so concurrent first callers run the query only once. Later calls return the
	 * existing instance and ignore the connection they pass. If the query throws, the exception
	 * propagates, instance stays null, and the next call tries again.
	 */
	public static synchronized PilaInMemoryDb loadInstance(Connection connection) throws SQLException {
		if (instance == null) {
			PilaInMemoryDb db = new PilaInMemoryDb();
			try (Statement statement = connection.createStatement();
					ResultSet rs = statement.executeQuery("SELECT * FROM parametros ORDER BY par_codigo")) {
				ResultSetMetaData metaData = rs.getMetaData();
				while (rs.next()) {
					// LinkedHashMap keeps the columns in result-set order.
					Map<String, Object> fila = new LinkedHashMap<>();
					for (int i = 1; i <= metaData.getColumnCount(); i++) {
						fila.put(metaData.getColumnName(i), rs.getObject(i));
					}
					db.parametros.add(fila);
				}
			}
			// Assigned only after every row is read, so a partly loaded copy is never published.
			instance = db;
		}
		return instance;
	}
}
