package net.dordelix.pila.nucleo.utils;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.NovedadVariacionPermanenteSalario;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVariacionTransitoriaSalario;

public class NovedadesInEvaluationUtils {

	
	/**
	 * 
	 * @param <T> este es el tipo de {@link Novedad} que se quiere seleccionar, ejemploS:{@link NovedadLicenciaMaternidad}, {@link NovedadIncapacidadGeneral}
	 * @param clazz se provee el mismo valor del parametro T para que el metodo filtre el tipo de objeto
	 * @param extractLocalDatefunction contiene el nombre del getter para obtener el campo {@link LocalDate} del tipo especifico de {@link Novedad} provisto por T
	 * @param localDateComparator inidica el campo por el cual se necesita ordenar la lista para luego obtener el primer elemento de la lista
	 * @return primera aparición del campo {@link LocalDate} necesitado o 'null' en caso no se encuentre en Novedades provistas
	 */
	public static <T> LocalDate extractLocalDateFromNovedades(final List<Novedad> novedades, Class<T> clazz,
			Function<Novedad, LocalDate> extractLocalDatefunction, Comparator<LocalDate> localDateComparator) {
		LocalDate localDateResult = null;

		// 1. filtering novedades of type clazz
		// 2. obtain the LocalDate field
		// 3. obtain the first date in the comparative
		Optional<LocalDate> localDateEvaluatedOptional = novedades.stream()
				.filter(novedad -> clazz.isInstance(novedad))
				.map(extractLocalDatefunction) // METHOD REFERENCE only for LocalDate getters
				.sorted(localDateComparator).findFirst();
		
		if (localDateEvaluatedOptional.isPresent()) {
			localDateResult = localDateEvaluatedOptional.get();
		}

		return localDateResult;
	}

	public static boolean seSolapaVspAndNovedadAusentismo(List<Novedad> novedadesReportadas){
		boolean existe = false;
		
		Optional<Novedad> novedadVspOptional = novedadesReportadas.stream()
				.filter(n -> n instanceof NovedadVariacionPermanenteSalario).findFirst();
		List<Novedad> novedadesAusentismoList = PilaUtils.obtenerNovedadesAusentismoFromList(novedadesReportadas);
		
		if(novedadVspOptional.isPresent()){
			NovedadVariacionPermanenteSalario novedadVsp = (NovedadVariacionPermanenteSalario)novedadVspOptional.get();
			
			existe = novedadesAusentismoList.stream()
			.anyMatch(na -> {
				SegmentoDeFechas segmentoDeFechas = (SegmentoDeFechas)na;
				return DateAndTimeUtils.isDayInBetweenTargetSegment(novedadVsp.getFechaInicio(), segmentoDeFechas);
				});
		}
		
		return existe;
	}
	
	public static boolean tieneDiasDisponibles4NovedadVst(List<Novedad> novedadesReportadas, YearMonth periodoLiquidacion){
		boolean existe = false;
		
		existe = novedadesReportadas.stream().anyMatch(n -> n instanceof NovedadVariacionTransitoriaSalario);
		int totalDaysOfMonth = 0;
		int totalDiasNovedadesAusentismo = 0;
		List<Novedad> novedadesAusentismoList = PilaUtils.obtenerNovedadesAusentismoFromList(novedadesReportadas);
		if(existe){
			LocalDate primerDiaMes = LocalDate.of(periodoLiquidacion.getYear(), periodoLiquidacion.getMonthValue(), 1);
			LocalDate ultimoDiaMes = LocalDate.of(periodoLiquidacion.getYear(), periodoLiquidacion.getMonthValue(), periodoLiquidacion.lengthOfMonth());
			totalDaysOfMonth = PilaUtils.numberOfDaysLastDayOfMonth(primerDiaMes, ultimoDiaMes);
			totalDiasNovedadesAusentismo = PilaUtils.obtenerTotalDiasNovedadesList(novedadesAusentismoList);
			
			existe = totalDaysOfMonth > totalDiasNovedadesAusentismo;
		}else{
			existe = true;
		}
		
		return existe;
	}
	
}
