/*
 * Implements UpdaterMapper with explicit setter calls. Each overload copies the start and end
 * dates, and some types also copy tariffs, percentages, a flag or customSalary4calculoIbc. Fields
 * not listed keep their value on the target. A null source leaves the target untouched, while a
 * null target throws NullPointerException at the first setter.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadIncapacidadGeneral;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadIncapacidadRiesgoProfesional;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadLicenciaMaternidad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadSuspensionTemporalContrato;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVacaciones;

public class UpdaterMapperImpl implements UpdaterMapper {

	/**
	 * For a contract suspension, the pension and health tariffs and customSalary4calculoIbc are
	 * also copied.
	 */
	@Override
	public void updateNovedad(NovedadSuspensionTemporalContrato source, NovedadSuspensionTemporalContrato target) {
		if(source == null) {
			return;
		}
		
		target.setFechaInicio(source.getFechaInicio());
		target.setFechaFin(source.getFechaFin());
		target.setTarifaPension(source.getTarifaPension());
		target.setTarifaSalud(source.getTarifaSalud());
		target.setCustomSalary4calculoIbc(source.getCustomSalary4calculoIbc());
		
	}

	/**
	 * General incapacity also copies the percentages for the first days and for the following
	 * days, plus customSalary4calculoIbc.
	 */
	@Override
	public void updateNovedad(NovedadIncapacidadGeneral source, NovedadIncapacidadGeneral target) {
		if(source == null) {
			return;
		}
		target.setFechaInicio(source.getFechaInicio());
		target.setFechaFin(source.getFechaFin());
		target.setPorcentajeAportePrimerosDias(source.getPorcentajeAportePrimerosDias());
		target.setPorcentajeAporteSiguientesDias(source.getPorcentajeAporteSiguientesDias());
		target.setCustomSalary4calculoIbc(source.getCustomSalary4calculoIbc());
	}

	@Override
	public void updateNovedad(NovedadVacaciones source, NovedadVacaciones target) {
		if(source == null) {
			return;
		}
		target.setFechaInicio(source.getFechaInicio());
		target.setFechaFin(source.getFechaFin());
		target.setSinAporteParafiscalesPorPagoAnticipado(
				source.isSinAporteParafiscalesPorPagoAnticipado());
		target.setCustomSalary4calculoIbc(source.getCustomSalary4calculoIbc());
	}

	/**
	 * Maternity leave copies only the two dates, and so does the professional-risk overload below.
	 */
	@Override
	public void updateNovedad(NovedadLicenciaMaternidad source, NovedadLicenciaMaternidad target) {
		if(source == null) {
			return;
		}
		
		target.setFechaInicio(source.getFechaInicio());
		target.setFechaFin(source.getFechaFin());
	}

	@Override
	public void updateNovedad(NovedadIncapacidadRiesgoProfesional source, NovedadIncapacidadRiesgoProfesional target) {
		if(source == null) {
			return;
		}
		
		target.setFechaInicio(source.getFechaInicio());
		target.setFechaFin(source.getFechaFin());
	}
}
