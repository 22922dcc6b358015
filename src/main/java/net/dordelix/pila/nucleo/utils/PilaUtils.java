package net.dordelix.pila.nucleo.utils;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.TotalesAdministradora;
import net.dordelix.pila.nucleo.biz.activos.Item;
import net.dordelix.pila.nucleo.biz.fields.FieldEnum;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadIncapacidadGeneral;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadIncapacidadRiesgoProfesional;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadLicenciaMaternidad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadSuspensionTemporalContrato;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVacaciones;
import net.dordelix.pila.nucleo.tarifas.Core;

public class PilaUtils {
	
	/**
	 * PILA counts months in base 30, so day 31 maps to 30 and every other day is kept.
	 */
	public synchronized static int trunkDia31(int source){
		return source == 31?30:source;
	}
	
	/**
	 * Moves the 31st back one day to the 30th of the same month; other dates are returned
	 * unchanged.
	 */
	public synchronized static LocalDate trunkLocalDay31(LocalDate source){
		return source.getDayOfMonth() == 31? source.minusDays(1):source;
	}
	
	/**
	 * When isLastDayOfMonth holds, the result is 30, e.g. Feb 28 and Jan 31 both give 30.
	 */
	public synchronized static int retrievedDayFromLocalDateTends30(LocalDate source){
		//cuando hasta es ultimo dia del mes, no se puede obtener el dia con '.getDayOfMonth', NO RESPETA DEL TOPE 30 DEL PILA
		//entonces como es un punto y final el hasta, se trunca a 30
		return DateAndTimeUtils.isLastDayOfMonth(source)?30:source.getDayOfMonth();
	}
	
	/**
	 * 
	 * @return numero de dias incluyendo novedad desde el dia inicial hasta el dia final de la novedad, en base 30
	 */
	public static int numberOfDaysLastDayOfMonthBase30(LocalDate fechaInicio, LocalDate fechaFin){
		// Only day-of-month values are used, so both dates are expected in the same month.
		// Example: Feb 15 to Feb 28 gives 30-15+1 = 16.
		int baseInicial = trunkDia31(fechaInicio.getDayOfMonth());
		int baseFinal = retrievedDayFromLocalDateTends30(fechaFin);
		
		return baseFinal-baseInicial+1;
	}
	
	/**
	 * 
	 * @return numero de dias trascurridos en la novedad, llevando el ultimo dia del mes a 30
	 */
	public static int numberOfDaysLastDayOfMonth(LocalDate fechaInicio, LocalDate fechaFin){
		int baseFinal = fechaFin.getDayOfMonth();
		// A range that starts and ends on the last day keeps its real day, so Jan 31 to Jan 31
		// gives 1. Feb 10 to Feb 28 gives 30-10+1 = 21.
		if(DateAndTimeUtils.isLastDayOfMonth(fechaFin) && !DateAndTimeUtils.isSameDayBeginningAndEnd(fechaInicio, fechaFin)){//el ultimo dia del mes se lleva a la base 30
			baseFinal = 30;
		}
		
		int diasNetosInRangoCambioCondicion = baseFinal-fechaInicio.getDayOfMonth()+1;
		return diasNetosInRangoCambioCondicion;
	}
	
	public static int contarAdministradoras4Subsistema(Map<Subsistema, List<TotalesAdministradora>> planillaTotalesSubsistemas, Subsistema subsistema){
		List<TotalesAdministradora> totalesAdminList = planillaTotalesSubsistemas.get(subsistema);
		// Throws on an empty list, and a subsistema missing from the map throws
		// NullPointerException.
		totalesAdminList.get(0).getCodigo();
		// Each entry whose code is outside the first getCodigoSinAporte list is counted, so
		// repeated codes count once per entry.
		long nroAdminsDiferentes = totalesAdminList.stream().filter(ta -> !subsistema.getCodigoSinAporte().get(0).contains(ta.getCodigo())).count();
		
		return (int)nroAdminsDiferentes;		
	}
	
	public static int calculateDuracionSegmentoDias(Novedad novedad){
		// Throws ClassCastException unless the novedad is also a SegmentoDeFechas.
		SegmentoDeFechas novedadSegmentada = (SegmentoDeFechas)novedad;
		LocalDate fechaInicio = novedadSegmentada.getFechaInicio();
		LocalDate fechaFin = novedadSegmentada.getFechaFin();
		int diaInicio = PilaUtils.trunkDia31(fechaInicio.getDayOfMonth());
		int diaFin = PilaUtils.retrievedDayFromLocalDateTends30(fechaFin);
		
		return diaFin-diaInicio+1;
	}
	
	public static int obtenerTotalDiasNovedadesList(List<? extends Novedad> novedadesList){
		// Each segment stays within base 30, but the sum is not capped. Three 15-day segments
		// total 45.
		return novedadesList.stream()
				.mapToInt(n -> PilaUtils.calculateDuracionSegmentoDias(n)).sum(); // aseguramos el tope de 30 dias
	}
	
	public static List<Novedad> obtenerNovedadesAusentismoFromList(List<Novedad> novedadesReportadas){
		// instanceof also matches subclasses; the list order is kept.
		return novedadesReportadas.stream()
		.filter(nr -> 	nr instanceof NovedadIncapacidadGeneral || 
						nr instanceof NovedadLicenciaMaternidad ||
						nr instanceof NovedadVacaciones ||
						nr instanceof NovedadIncapacidadRiesgoProfesional ||
						nr instanceof NovedadSuspensionTemporalContrato
				).collect(Collectors.toList()
		);
	}
	
	public synchronized static List<Item> convertBusinessMap2ItemList(Map<?, ?> businessMap){
		// Keys and values go through toString, so a null key or value throws.
		List<Item> list = businessMap.entrySet().stream()
		.map(entry -> new Item(entry.getKey().toString(), entry.getValue().toString())).collect(Collectors.toList());
		// Sorting by label makes the result independent of the map's iteration order.
		list.sort(Comparator.comparing(Item::getLabel));
		return list;
	}
	
	/**
	 * Devuelve el año del ingreso base para buscar el salario minimo,
	 * caso contrario el que se retorna es el mismo periodo de la planilla
	 * @param fechaPeriodoPlanilla
	 */
	public static int getAñoSalarioMinimoPorPeriodoGeneracion(final LocalDate fechaPeriodoPlanilla){
		// Only January periods in years up to Core.ANIO_SALARIO_INDEPENDIENTE_ANTERIOR use the
		// previous year. A February period always keeps its own year.
		return fechaPeriodoPlanilla.getYear() <= Core.ANIO_SALARIO_INDEPENDIENTE_ANTERIOR && fechaPeriodoPlanilla.getMonthValue()==1?
				fechaPeriodoPlanilla.minusYears(1).getYear():
					fechaPeriodoPlanilla.getYear();
	}
	
	public static boolean isFechaIngresoBetweenPeriodoPlanilla(LocalDate fechaPeriodoPlanilla, LocalDate fechaIngreso){
		// True when the entry date is on or after the period date; no upper bound is checked.
		return !fechaIngreso.isBefore(fechaPeriodoPlanilla);
	}
	
	/**
	 * Devuelve un mapa solo con el tamanio exacto de la cantidad de campos admitidos en el metodo, de lo contrario devuelve null;
	 * este mapa es parseado para verificar que el enum puede existir.
	 */
	public static Map<FieldEnum, String> validateParameters(Map<String, String> parameters, List<FieldEnum> requiredParams){
		Map<FieldEnum, String> convertedMap = new HashMap<>();
		
		parameters.forEach((k,v) ->{
			// Empty values are skipped, and a null value throws. Keys that map to the same field
			// overwrite each other.
			if (requiredParams.contains(EnumUtils.lookup(FieldEnum.class, k)) && !v.equals("")) {
				convertedMap.put(EnumUtils.lookup(FieldEnum.class, k), v);
			}
		});
		// Null unless every required field was found. If requiredParams contains a duplicate, the
		// size can never match and null is always returned.
		return convertedMap.size() == requiredParams.size()? convertedMap:null;
	}
	
	
}
