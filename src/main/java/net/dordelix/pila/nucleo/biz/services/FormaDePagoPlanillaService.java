/*
 * Decides whether an independent contributor's planilla must be filed as assisted or electronic,
 * and serves two fixed option lists, causales and medios. The check first validates eight required
 * parameters, looks up the municipality category, and computes the IBC from the basic salary and
 * the minimum wage for the period. From the category, the IBC and an optional exception with an
 * end date it returns a single Item whose code tells whether the assisted mode comes only from the
 * exception. Every failure comes back as a one-item list with code "?" instead of an exception.
 */
package net.dordelix.pila.nucleo.biz.services;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.activos.Item;
import net.dordelix.pila.nucleo.biz.fields.FieldEnum;
import net.dordelix.pila.nucleo.biz.fields.FieldListEnum;
import net.dordelix.pila.nucleo.biz.fields.ModalidadPlanilla;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;
import net.dordelix.pila.nucleo.utils.PilaUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FormaDePagoPlanillaService {

	@Autowired
	private PilaCommonsService pilaCommonsService;

	public List<Item> retrieveValidacionFormaPagoPlanillaIndependientes(Map<String, String> parameters) {

		Map<FieldEnum, String> validatedParameters = this.validateParameters(parameters);
		// validateParameters returns null when a required parameter is missing or malformed.
		if (validatedParameters == null) {
			return Arrays.asList(new Item("?", "Parametro faltante o mal escrito"));
		}

		LocalDate fechaFinalExcepcion = DateAndTimeUtils
				.convertString2LocalDate(validatedParameters.get(FieldEnum.FECHA_FINAL_EXCEPCION));
		LocalDate fechaPeriodoPlanilla = DateAndTimeUtils
				.convertString2LocalDate(validatedParameters.get(FieldEnum.PERIODO_PENSION) + "-01");

		// The category is looked up by the key DEPARTAMENTO-MUNICIPIO joined with a hyphen; no
		// match means the codes are wrong.
		String categoriaMunicipio = (String) pilaCommonsService.getCommonsLists().get(FieldListEnum.CATEGORIA_MUNICIPIOS)
				.get(validatedParameters.get(FieldEnum.DEPARTAMENTO) + "-" + validatedParameters.get(FieldEnum.MUNICIPIO));
		if (categoriaMunicipio == null) {
			return Arrays.asList(new Item("?", "Codigo departamento o municipio incorrecto"));
		}

		int salarioMinimo = pilaCommonsService
				.getSalarioMinimo4Year(PilaUtils.getAñoSalarioMinimoPorPeriodoGeneracion(fechaPeriodoPlanilla));
		// With minimum wage M, the rule below makes a category 5 or 6 municipality with an IBC
		// from 2M up to just under 4M always assisted; every other case is assisted only when the
		// IBC is below 2M, so an IBC of 3M is assisted in category 5 and electronic in category 3.
		int ibc = this.getIbc(DateAndTimeUtils.convertString2LocalDate(validatedParameters.get(FieldEnum.FECHA_INGRESO)),
				fechaPeriodoPlanilla, Integer.parseInt(validatedParameters.get(FieldEnum.SALARIO_BASICO)),
				(validatedParameters.get(FieldEnum.SALARIO_INTEGRAL).equals("S")), salarioMinimo);

		// Municipios de categoria 5 y 6 con IBC entre 2 y 4 salarios minimos siempre son asistidas
		boolean debeSerAsistida = ((!categoriaMunicipio.equals("5") && !categoriaMunicipio.equals("6"))
				|| ibc < (salarioMinimo * 2) || (ibc >= (salarioMinimo * 4))) ? ibc < salarioMinimo * 2 : true;

		// The exception applies only when flagged "S" and its end date is today or later.
		boolean debeSerAsistidaPorexcepcion = (validatedParameters.get(FieldEnum.EXCEPCION_OBLIGATORIEDAD_ELECTRONICA)
				.equals("S")) && (fechaFinalExcepcion.isAfter(LocalDate.now())
						|| fechaFinalExcepcion.equals(LocalDate.now()));

		// Code "1" marks a planilla that is assisted only because of the exception; the other
		// outcomes carry code "0".
		Item formaPago = ((debeSerAsistida && !debeSerAsistidaPorexcepcion) ? new Item("0", ModalidadPlanilla.ASISTIDA.name()) 
			: (!debeSerAsistida && !debeSerAsistidaPorexcepcion) ? new Item("0", ModalidadPlanilla.ELECTRONICA.name())
				: (!debeSerAsistida && debeSerAsistidaPorexcepcion) ? new Item("1", ModalidadPlanilla.ASISTIDA.name()) 
					: new Item("0", ModalidadPlanilla.ASISTIDA.name()));

		return  Arrays.asList(formaPago);

	}

	public List<Item> retrieveCausalesMediosExceptuadoList(String ListId) {
		if (ListId.equals(FieldEnum.MEDIOS.name()))
			return this.MediosList();
		else if (ListId.equals(FieldEnum.CAUSALES.name()))
			return this.CausalesList();
		else
			return Arrays.asList(new Item("?", "Lista no identificada"));
	}

	/**
	 * The basic salary is reduced to 70% when it is integral, raised to the minimum wage if lower,
	 * and then prorated for a start date that falls inside the planilla period.
	 */
	public int getIbc(LocalDate fechaIngreso, LocalDate fechaPeriodoPlanilla, int salarioBasico,
			boolean salarioIntegral, int salarioMinimo) {
		int ibc = 0;

		// The multiplication is done in long so that large salaries do not overflow before the
		// division by 100; the division truncates toward zero.
		salarioBasico = salarioIntegral ? ((int) (((long) salarioBasico * 70) / 100)) : salarioBasico;
		salarioBasico = (salarioBasico < salarioMinimo) ? salarioMinimo : salarioBasico;

		// If the day helper returns 16, the IBC is 15 * salary / 30, half the salary; the
		// proration runs after the minimum-wage floor, so the result can fall below the minimum.
		ibc = (PilaUtils.isFechaIngresoBetweenPeriodoPlanilla(fechaPeriodoPlanilla, fechaIngreso))
				? ((31 - PilaUtils.numberOfDaysLastDayOfMonthBase30(fechaPeriodoPlanilla, fechaIngreso)) * salarioBasico)
						/ 30
				: salarioBasico;

		return ibc;
	}

	/**
	 * The "0" Seleccione entry is a placeholder that comes first in both fixed lists.
	 */
	public List<Item> CausalesList() {
		return Arrays.asList(new Item("0", "Seleccione"), new Item("1", "Prohibición de constitución de cuentas bancarias"),
				new Item("2", "Cuenta Embargada"), new Item("3", "Bloqueo de cuenta por fraude"), new Item("4", "Pagos centralizados en otro país"));
	}

	public List<Item> MediosList() {
		return Arrays.asList(new Item("0", "Seleccione"), new Item("1", "Atención personalizada- Carta"), new Item("2", "Atención telefónica"),
				new Item("3", "Correo electrónico"), new Item("4", "Reporte directo del aportante en página Web"));
	}

	/**
	 * All eight fields are required, and the result is keyed by FieldEnum for the caller's
	 * lookups.
	 */
	public Map<FieldEnum, String> validateParameters(Map<String, String> parameters) {
		List<FieldEnum> requiredParams = Arrays.asList(FieldEnum.MUNICIPIO, FieldEnum.DEPARTAMENTO,
				FieldEnum.EXCEPCION_OBLIGATORIEDAD_ELECTRONICA, FieldEnum.SALARIO_BASICO, FieldEnum.SALARIO_INTEGRAL,
				FieldEnum.FECHA_FINAL_EXCEPCION, FieldEnum.FECHA_INGRESO, FieldEnum.PERIODO_PENSION);

		return PilaUtils.validateParameters(parameters, requiredParams);
	}
}
