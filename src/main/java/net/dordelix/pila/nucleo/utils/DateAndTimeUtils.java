/*
 * Converts between legacy java.util and java.sql dates and java.time types, compares date ranges,
 * and works out payment-period boundaries and business days. Most helpers are static and
 * synchronized, so they all take turns on one lock on the class; the ones that are not
 * synchronized skip that lock. Conversions from java.util.Date use the Bogota zone, except the one
 * instance method, which uses the JVM default zone. The period helpers work from the header's
 * pension period, the contributor's entry and exit novelties, holiday maps and a repository that
 * looks up business days.
 */
package net.dordelix.pila.nucleo.utils;

import java.sql.Date;
import java.sql.Time;
import java.text.ParseException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Collectors;

import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.PlanillaVencimiento;
import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.fields.Originador;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.NovedadIngreso;
import net.dordelix.pila.nucleo.biz.novedades.NovedadIngresoType;
import net.dordelix.pila.nucleo.biz.novedades.NovedadRetiro;
import net.dordelix.pila.nucleo.biz.novedades.NovedadRetiroType;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.InterssiJdbcRepository;
import net.dordelix.pila.nucleo.tarifas.Core;

public class DateAndTimeUtils {

	/**
	 * Used by convertDate2LocalDate to turn a non-SQL Date's instant into a calendar day, so the
	 * result does not depend on the server's default zone.
	 */
	public static final TimeZone APPLICATION_TIME_ZONE = TimeZone.getTimeZone("America/Bogota");
	public static final ZoneId APPLICATION_ZONE_ID = APPLICATION_TIME_ZONE.toZoneId();
	/**
	 * Used only by convertString2LocalDate, so it accepts input like "2024-03-15" and nothing
	 * else.
	 */
	public static final DateTimeFormatter DEFAULT_DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");

	/**
	 * This methods calculates the number of days that exist inbetween <code>begin</code> and <code>end</code>.
	 * The variable <code>bothInclusive</code> controls if the resultant number of days should include one of the two limits
	 * @param begin - Beginning date
	 * @param end - Ending date
	 * @param bothInclusive - True or False, determines if resultant number of days should have a +=1 in case of the limits should be included
	 * @return	int
	 */
	public synchronized static int daysInBetween(LocalDate begin, LocalDate end, boolean bothInclusive) {
		// ChronoUnit.DAYS.between excludes the end day: Jan 1 to Jan 31 gives 30, or 31 with
		// bothInclusive. If end is before begin, the result is negative.
		return (int)(ChronoUnit.DAYS.between(begin, end) + (bothInclusive ? 1 : 0));
	}
	
	public synchronized static boolean isDayInBetweenTargetSegment(LocalDate day,
			SegmentoDeFechas segmentoDeFechas) {
		
		// A single day is treated as a segment that starts and ends on that day, so the target's
		// bounds count as inside.
		return isSourceSegmentInBetweenTargetSegment(day, day, segmentoDeFechas.getFechaInicio(), segmentoDeFechas.getFechaFin());
	}

	/**
	 * Contrario a isSourceSegmentInBetweenTargetSegment, esta funcion genera <code>true</code>
	 * en caso de que el dia inicio o fin del target segment quede estrictamente dentro del source segment.
	 */
	public synchronized static boolean isSourceSegmentBreakingByTargetSegment(LocalDate sourceSegmentStart, LocalDate sourceSegmentEnd, LocalDate targetSegmentStart, LocalDate targetSegmentEnd) {
		
		// Uses strict comparisons, so matching endpoints do not count. For example, with source
		// 1–10, target 5–20 gives true because 5 lies strictly inside, while target 1–10 or 10–20
		// gives false.
		if(
				(targetSegmentStart.isAfter(sourceSegmentStart) && targetSegmentStart.isBefore(sourceSegmentEnd)) ||
				(targetSegmentEnd.isAfter(sourceSegmentStart) && targetSegmentEnd.isBefore(sourceSegmentEnd))
		) {
			return true;
		}
		return false;
	}

	/**
	 * Determines if <code>sourceSegment</code> is within <code>targetSegment</code>
	 * meaning that all source segment (start and end, days) are within target segment
	 * (start and end days)
	 * */
	public synchronized static boolean isSourceSegmentInBetweenTargetSegment(LocalDate sourceSegmentStart, LocalDate sourceSegmentEnd, LocalDate targetSegmentStart, LocalDate targetSegmentEnd) {
		
		// Both bounds are inclusive: source 5–10 lies within target 1–10.
		if(
				((
				sourceSegmentStart.equals(targetSegmentStart) || sourceSegmentStart.isAfter(targetSegmentStart)
				) &&
				(
				sourceSegmentEnd.equals(targetSegmentEnd) || sourceSegmentEnd.isBefore(targetSegmentEnd)
				))
		) {
			return true;
		}
		return false;
	}
	
	public synchronized static boolean isLastDayOfMonth(LocalDate localDate) {
		
		// Leap years come from the adjuster, so 2024-02-29 counts as last while 2023-02-28 also
		// does.
		LocalDate lastDayOfMonth = localDate.with(TemporalAdjusters.lastDayOfMonth());
		return lastDayOfMonth.equals(localDate);
	}
	
	public synchronized static boolean isSqlDateWithinYearMonth(java.sql.Date sqlDate, YearMonth yearMonth) {
		if(sqlDate == null || yearMonth == null) {
			return false;
		}
		
		// The date is converted to a calendar day first, so only year and month are compared and
		// the day is ignored.
		LocalDate localDate = convertDate2LocalDate(sqlDate);
		return isLocalDateWithinYearMonth(localDate, yearMonth);
	}

	public synchronized static boolean isLocalDateWithinYearMonth(LocalDate localDate, YearMonth yearMonth) {
		if(localDate == null || yearMonth == null) {
			return false;
		}
		
		if(localDate.getYear() == yearMonth.getYear() && localDate.getMonth().equals(yearMonth.getMonth())) {
			return true;
		}
		return false;
	}

	public synchronized static String convertLocalDate2String(LocalDate localDate) {
		// Formats with Core's formatter, not with DEFAULT_DATE_FORMATTER, so its output need not
		// parse back through convertString2LocalDate.
		return Core.DATE_TIME_FORMATTER.format(localDate);
	}
	
	public synchronized static String convertLocalDate2String(LocalDate localDate, String format) {
		return DateTimeFormatter.ofPattern(format).format(localDate);
	}
	
	public synchronized static LocalDate convertString2LocalDate(String source) {
		
		if(source == null || source.isEmpty()) {
			return null;
		} 
		
		return LocalDate.parse(source, DEFAULT_DATE_FORMATTER);
	}
	
	public synchronized static LocalDateTime convertDateString2LocalDateTime(String source) {
		
		if(source == null || source.isEmpty()) {
			return null;
		} 
		
		LocalDate localDateFromString = convertString2LocalDate(source);
		
		// Attaches the current wall-clock time to the parsed day, so two calls on the same string
		// give different results.
		return localDateFromString.atTime(LocalTime.now());
	}
	
	public synchronized static LocalDate convertDate2LocalDate(java.util.Date date) {
		if(date == null) {
			return null;
		}
		
		// java.sql.Date.toInstant throws UnsupportedOperationException, so SQL dates must take the
		// toLocalDate path and use their own day fields with no zone.
		if(date instanceof java.sql.Date) {
			java.sql.Date sqlDate = (java.sql.Date) date;
			return sqlDate.toLocalDate();
		}
		
		Instant dateInstant = date.toInstant();
		
		ZonedDateTime zoneDateTime = dateInstant.atZone(APPLICATION_ZONE_ID);
		return zoneDateTime.toLocalDate();
	}
	
	public synchronized static java.sql.Date convertLocalDate2SqlDate(LocalDate date) {
		if(date == null) {
			return null;
		}
		return java.sql.Date.valueOf(date);
	}
	
	public synchronized static java.sql.Date convertStringToSqlDate(String fechaString) {

		java.util.Date date = convertStringToDate(fechaString);
		// A ParseException never reaches here: convertStringToDate has already turned it into a
		// RuntimeException that carries the input text.
		return new java.sql.Date(date.getTime());
	}
	
	public synchronized static java.util.Date convertStringToDate(String fechaString) {
		
		try {
			java.util.Date date = Core.SIMPLE_DATE_FORMAT.parse(fechaString);
			return date;
		} catch (ParseException pe) {
		}
		throw new RuntimeException("Error al intentar parse la fecha: [" + fechaString + "]");
	}
	
	public synchronized static java.sql.Time convertLocalTimeToSqlTime(LocalTime localTime) {
		if(localTime == null) {
			return null;
		}
		return java.sql.Time.valueOf(localTime);
	}
	
	public synchronized static java.sql.Time convertStringToSqlTime(String horaString) {
		if(horaString == null) {
			return null;
		}
		
		// Expects ISO text such as "08:30" or "08:30:15"; other text throws
		// DateTimeParseException.
		LocalTime localTime = LocalTime.parse(horaString);
		return java.sql.Time.valueOf(localTime);
	}

	public synchronized static LocalDate convertSqlDateToLocalDate(java.sql.Date date) {
		if(date == null) {
			return null;
		} 
		
		return convertDate2LocalDate(date);
	}

	public static boolean hasAllDiasMesDisponibles(LocalDate fechaInicio, LocalDate fechaFin) {
		if(fechaInicio == null || fechaFin == null) {
			return false;
		}
		
		// The two dates may fall in different months, e.g. 2024-01-01 to 2024-03-31 gives true.
		return fechaInicio.getDayOfMonth() == 1 && fechaFin.getDayOfMonth() == fechaFin.lengthOfMonth();
	}

	public static boolean isSameDayBeginningAndEnd(LocalDate fechaInicio, LocalDate fechaFin) {
		return fechaInicio.equals(fechaFin);
	}

	public static int calculateYearsBetween2LocalDates(LocalDate start, LocalDate end) {
		if(start == null || end == null) {
			return 0;
		}
		
		// Subtracts only the year numbers, so 2023-12-31 to 2024-01-01 gives 1 and 2024-01-01 to
		// 2024-12-31 gives 0.
		return end.getYear() - start.getYear();
	}
	
	public static YearMonth convertPeriodoStrToYearMonth(String periodoStr) {
		
		// "2024-03" becomes YearMonth 2024-03. Any other number of parts gives null, and
		// non-numeric parts throw NumberFormatException.
		String[] periodoSplit = periodoStr.split("-");
		
		if(periodoSplit.length == 2) {
			return YearMonth.of(Integer.parseInt(periodoSplit[0]), Integer.parseInt(periodoSplit[1]));
		}
		
		return null;
	}
	
	public static Date obtenerSiguienteDiaHabil(PlanillaEncabezado planillaEncabezado, 
			PlanillaVencimiento planillaVencimiento, InterssiJdbcRepository interssiJdbcRepository,
			final LocalTime horaMaximaAsistida) {
		
		Date fechaVencimiento = planillaVencimiento.getFechaVencimiento();
		LocalDate fechaVencimientoLd = DateAndTimeUtils.convertSqlDateToLocalDate(fechaVencimiento);
		
		// Looks up the business day one step after today. Only the last branch below uses it, to
		// see whether the due date is that day.
		Date proximoDiaHabilDb = interssiJdbcRepository
				.retrieveDiaHabilDesde(new java.sql.Date(Calendar.getInstance().getTime().getTime()), 1);
		
		Date siguienteDiaHabil;
	
		// For ASC001, the current time alone decides: before horaMaximaAsistida it moves one
		// business day past the due date, otherwise it keeps the due date itself.
		if(planillaEncabezado.getOriginador().equals(Originador.ASC001)) {				
			
			if(LocalTime.now().isBefore(horaMaximaAsistida)) {
				siguienteDiaHabil = interssiJdbcRepository.retrieveDiaHabilDesde(fechaVencimiento, 1);
			} else {
				siguienteDiaHabil = fechaVencimiento;
			}
			
		} else if(fechaVencimientoLd.equals(DateAndTimeUtils.convertSqlDateToLocalDate(proximoDiaHabilDb))){
			
			// If the due date is already the next business day after today, the step from the due
			// date is 1; in every other case the step is 2.
			siguienteDiaHabil = interssiJdbcRepository.retrieveDiaHabilDesde(fechaVencimiento, 1);
			
		} else {
			
			siguienteDiaHabil = interssiJdbcRepository.retrieveDiaHabilDesde(fechaVencimiento, 2);
		}
		
		return siguienteDiaHabil;
	}

	public static SegmentoDeFechas obtainRangoCotizacionPlenaDelPeriodo(PlanillaEncabezado planillaEncabezado,
			Cotizante cotizante) {
		
		YearMonth periodo = planillaEncabezado.getPeriodoPension();
		
		List<Novedad> novedadesList = cotizante.getNovedadesList();
		
		// Only type X entries and exits are kept. The casts rely on the preceding filter having
		// checked TipoNovedad, so each element is of the matching subclass.
		List<Novedad> novedadesIngresoAllSubsistemasList = novedadesList.stream()
				.filter(n -> n.getTipoNovedad().equals(TipoNovedad.INGRESO))
				.filter(n -> ((NovedadIngreso)n).getType().equals(NovedadIngresoType.X))
				.collect(Collectors.toList());
		
		List<Novedad> novedadesRetiroAllSubsistemasList = novedadesList.stream()
				.filter(n -> n.getTipoNovedad().equals(TipoNovedad.RETIRO))
				.filter(n -> ((NovedadRetiro)n).getType().equals(NovedadRetiroType.X))
				.collect(Collectors.toList());
		
		// The ascending comparator picks the earliest date for primer values, and the reversed
		// comparator picks the latest for ultimo values.
		LocalDate primerIngreso = NovedadesInEvaluationUtils.extractLocalDateFromNovedades(novedadesIngresoAllSubsistemasList, NovedadIngreso.class, 
				n -> ((NovedadIngreso)n).getFechaIngreso(), (d1, d2) -> d1.compareTo(d2));
		LocalDate ultimoIngreso = NovedadesInEvaluationUtils.extractLocalDateFromNovedades(novedadesIngresoAllSubsistemasList, NovedadIngreso.class, 
				n -> ((NovedadIngreso)n).getFechaIngreso(), (d1, d2) -> d2.compareTo(d1));
		LocalDate primerRetiro = NovedadesInEvaluationUtils.extractLocalDateFromNovedades(novedadesRetiroAllSubsistemasList, NovedadRetiro.class, 
				n -> ((NovedadRetiro)n).getFechaRetiro(), (d1, d2) -> d1.compareTo(d2));
		LocalDate ultimoRetiro = NovedadesInEvaluationUtils.extractLocalDateFromNovedades(novedadesRetiroAllSubsistemasList, NovedadRetiro.class, 
				n -> ((NovedadRetiro)n).getFechaRetiro(), (d1, d2) -> d2.compareTo(d1));

		

		// With no entry and no exit, the full covered range is the whole period, such as
		// 2024-03-01 to 2024-03-31.
		if(primerIngreso == null && ultimoRetiro == null) {
			return SegmentoDeFechas.returnSegmentoDeFechasAnonymous(periodo.atDay(1), periodo.atEndOfMonth());
		}
		
		if(primerIngreso != null && ultimoRetiro == null) {
			return SegmentoDeFechas.returnSegmentoDeFechasAnonymous(primerIngreso, periodo.atEndOfMonth());
		}
		
		if(primerIngreso == null && ultimoRetiro != null) {
			return SegmentoDeFechas.returnSegmentoDeFechasAnonymous(periodo.atDay(1), ultimoRetiro);
		}
		
		// Both exist: the range starts at the first entry only if it is not after the first exit.
		// Entry 5th and exit 20th gives a range of 5–20. With exit 3rd and entry 10th, the worker
		// was present from the 1st, so the start is the first of the month.
		LocalDate veryBeginning = primerIngreso.isBefore(primerRetiro) || primerIngreso.equals(primerRetiro) ? primerIngreso :
			periodo.atDay(1);

		// In the same way, the range ends at the last exit only if it is not before the last
		// entry. Otherwise the worker is still active and the end is month end.
		LocalDate veryEnding = ultimoRetiro.isAfter(ultimoIngreso) || ultimoIngreso.equals(ultimoRetiro) ? ultimoRetiro : 
			periodo.atEndOfMonth();
		
		return SegmentoDeFechas.returnSegmentoDeFechasAnonymous(veryBeginning, veryEnding);
	}

	public static LocalDate obtenerUltimoDiaHabilPeriodo(YearMonth periodo,
			Map<YearMonth, List<LocalDate>> diasFestivosMap) {
		
		List<LocalDate> diasFestivosDelPeriodo = diasFestivosMap.get(periodo);
		
		// A period missing from the map gives null rather than the calendar month end.
		if(diasFestivosDelPeriodo == null) {
			return null;
		}
		
		LocalDate ultimoDiaHabil = LocalDate.of(periodo.getYear(), periodo.getMonthValue(), periodo.lengthOfMonth());
		
		// Steps back from month end only while the day is in the holiday list; weekends are not
		// checked here. For example, if the 31st and 30th are listed, the result is the 29th.
		while(diasFestivosDelPeriodo.contains(ultimoDiaHabil)) {
			ultimoDiaHabil = ultimoDiaHabil.minusDays(1);
		}
		
		return ultimoDiaHabil;
	}
	
	public synchronized static LocalDate convertStringToLocalDate(String source, String dateTimeFormatterPattern) {
		
		// The pattern is compiled on each call; a bad pattern throws IllegalArgumentException and
		// text that does not match throws DateTimeParseException.
		DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(dateTimeFormatterPattern);
		
		return LocalDate.parse(source, dateTimeFormatter);
	}
	

	 /**
	  * Unlike the static converters, this needs an instance, uses the JVM default zone and has no
	  * null check.
	  */
	 public LocalDate convertDateToLocalDate(java.util.Date dateToConvert) {
        return dateToConvert.toInstant()
          .atZone(ZoneId.systemDefault())
          .toLocalDate();
    }
	 
	public synchronized static YearMonth convertLocalDate2YearMonth(LocalDate source) {
		return YearMonth.from(source);
	}
	
	public synchronized static YearMonth convertString2YearMonth(String source, String dateTimeFormatterPattern) {
		
		DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(dateTimeFormatterPattern);
		
		return YearMonth.parse(source, dateTimeFormatter);
	}
	
	public synchronized static java.util.Date convertLocalDateToDate(LocalDate localDate) {
		// Midnight in the JVM default zone, not APPLICATION_ZONE_ID, so converting back through
		// convertDate2LocalDate can shift the day when the two zones differ.
		return java.util.Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
	}
	
	/***
	 * Cuando un empleado reporta ingreso o retiro el dia 31 de cualquier mes, este debera ser convertido a dia 30 del mismo mes
	 * Por lo tanto este metodo debe alterar el ingreso o retiro cuando el dia sea 31.
	 */
	public synchronized static LocalDate convertLastDayOfMonth31(LocalDate localDate) {
		
		// Day 31 can only be a month's last day, so March 31 becomes March 30, while February 29
		// and April 30 are left as they are.
		if(DateAndTimeUtils.isLastDayOfMonth(localDate) && localDate.getDayOfMonth() == 31) {
			return localDate.minusDays(1);
		}
		
		return localDate;
	}

	public synchronized static LocalDate getLastDayOfMonth(YearMonth periodo) {
		
		// Same result as periodo.atEndOfMonth(), e.g. 2024-02 gives 2024-02-29.
		LocalDate fecha = LocalDate.of(periodo.getYear(), periodo.getMonth(), 1);
		
		return fecha.with(TemporalAdjusters.lastDayOfMonth());
	}
	
}
