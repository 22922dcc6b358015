/*
 * Wraps DateAndTimeUtils conversions between java.time values, strings and java.sql Date and Time
 * as plain methods that the mappers can call.
 */
package net.dordelix.pila.nucleo.mappers;

import java.sql.Date;
import java.sql.Time;
import java.time.LocalDate;
import java.time.LocalDateTime;

import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;

public class DateMapper {

    public Date convertLocalDateToSqlDate(LocalDate entrada) {
        return DateAndTimeUtils.convertLocalDate2SqlDate(entrada);
    }

    public Date convertLocalDateTimeToSqlDate(LocalDateTime entrada) {
        // A null LocalDateTime yields null. Otherwise only its date part is kept here, and only
        // its time part in the next method.
        if (entrada == null)
            return null;
        return DateAndTimeUtils.convertLocalDate2SqlDate(entrada.toLocalDate());
    }

    public Time convertLocalDateTimeToSqlTime(LocalDateTime entrada) {
        if (entrada == null)
            return null;
        return DateAndTimeUtils.convertLocalTimeToSqlTime(entrada.toLocalTime());
    }

    public LocalDate convertSqlDateToLocalDate(Date entrada) {
        return DateAndTimeUtils.convertSqlDateToLocalDate(entrada);
    }

    public Date convertLocalStringToSqlDate(String entrada) {
        return DateAndTimeUtils.convertStringToSqlDate(entrada);
    }

}
