/*
 * Declares MapStruct methods that copy values from one novelty object onto an existing object of
 * the same type. The overload that runs is chosen by the argument types.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadIncapacidadGeneral;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadIncapacidadRiesgoProfesional;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadLicenciaMaternidad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadSuspensionTemporalContrato;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVacaciones;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper
public interface UpdaterMapper {
	
	void updateNovedad(NovedadSuspensionTemporalContrato source, @MappingTarget NovedadSuspensionTemporalContrato target);
	
	void updateNovedad(NovedadIncapacidadGeneral source, @MappingTarget NovedadIncapacidadGeneral target);
	
	void updateNovedad(NovedadVacaciones source, @MappingTarget NovedadVacaciones target);
	
	void updateNovedad(NovedadLicenciaMaternidad source, @MappingTarget NovedadLicenciaMaternidad target);
	
	void updateNovedad(NovedadIncapacidadRiesgoProfesional source, @MappingTarget NovedadIncapacidadRiesgoProfesional target);
}
