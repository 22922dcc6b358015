/*
 * MapStruct mapping that builds a CentroTrabajo row from a RegistroIndependiente by renaming its
 * identification, risk, work, user and first-name fields, fixing the branch and work-center codes,
 * and stamping today's date as a SQL date.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.interssi.CentroTrabajo;
import net.dordelix.pila.nucleo.biz.activos.RegistroIndependiente;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(
  uses = DateMapper.class
)
public interface CentroTrabajoMapper {
  @Mappings(
    {
      // The branch is always the text "0" and the work-center code the constant "1", converted to
      // the target type; fechaTrabajo ignores the source and is the day the mapping runs.
      @Mapping(target = "tipoIdentificacionAportante", source = "tipoIdentificacion"),
      @Mapping(target = "nroIdentificacionAportante", source = "nroIdentificacion"),
      @Mapping(target = "sucursal", constant = "0"),
      @Mapping(target = "codigoCentroTrabajo", constant = "1"),
      @Mapping(target = "porcentajeRiesgo", source = "riesgosTarifa"),
      @Mapping(target = "claseRiesgo", source = "claseRiesgo"),
      @Mapping(target = "fechaTrabajo", expression = "java(net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertLocalDate2SqlDate(java.time.LocalDate.now()))"),
      @Mapping(target = "trabajo", source = "trabajo"),
      @Mapping(target = "usuario", source = "usuario"),
      @Mapping(target = "nombre", source = "primerNombre")
    }
  )
  CentroTrabajo convertFromCenrtoTrabajo(RegistroIndependiente source);
}
