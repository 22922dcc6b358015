/*
 * Converts strings, SQL dates and other java.util.Date values to LocalDate. Converting out of
 * LocalDate is not supported and always throws.
 */
package net.dordelix.pila.nucleo.converters.types;

import java.sql.Date;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;

public class LocalDateCustomConverter extends CustomAbstractConverter<LocalDate> {

	/**
	 * This fixed zone decides which calendar day an instant falls on. Bogotá is five hours behind
	 * UTC, so an instant at 02:00 UTC gives the previous day.
	 */
	public static final TimeZone APPLICATION_TIME_ZONE = TimeZone.getTimeZone("America/Bogota"); 
	public static final ZoneId APPLICATION_ZONE_ID = APPLICATION_TIME_ZONE.toZoneId(); 
	
	public LocalDateCustomConverter() {
		super(LocalDate.class);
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
		if (value instanceof String) {
			return type.cast(DateAndTimeUtils.convertString2LocalDate((String) value));
		}

		// This check comes before the java.util.Date one because java.sql.Date is a subclass whose
		// toInstant throws, so its toLocalDate is used instead.
		if (value instanceof Date) {
			Date sqlDate = (Date)value;
			return type.cast(sqlDate.toLocalDate());
		}
		
		if (value instanceof java.util.Date) {
			java.util.Date utilDate = (java.util.Date)value;
			Instant dateInstant = utilDate.toInstant();
			ZonedDateTime zoneDateTime = dateInstant.atZone(APPLICATION_ZONE_ID);
			return type.cast(zoneDateTime.toLocalDate());
		}
		
		// Any other input type gives null rather than an exception.
		return null;
	}

	@Override
	public <T> T convertFromMyType(Class<T> type, Object value) {
		throw conversionException(type, value);
	}
}
