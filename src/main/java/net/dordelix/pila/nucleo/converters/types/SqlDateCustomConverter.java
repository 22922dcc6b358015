/*
 * Turns a LocalDate into a java.sql.Date with the same year, month and day; the reverse direction
 * always throws.
 */
package net.dordelix.pila.nucleo.converters.types;

import java.time.LocalDate;

public class SqlDateCustomConverter extends CustomAbstractConverter<java.sql.Date> {

	public SqlDateCustomConverter() {
		super(java.sql.Date.class);
	}

	/**
	 * @param type
	 * @param value
	 */
	@Override
	public <T> T convertToMyType(Class<T> type, Object value) {
		if (value == null) {
			return null;
		}
		// The value must be a LocalDate, because any other type fails this cast.
		LocalDate valueLocalDate = (LocalDate)value;
		return type.cast(java.sql.Date.valueOf(valueLocalDate));
	}

	@Override
	public <T> T convertFromMyType(Class<T> type, Object value) {
		throw conversionException(type, value);
	}
}
