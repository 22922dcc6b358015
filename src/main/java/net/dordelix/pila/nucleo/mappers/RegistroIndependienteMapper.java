/*
 * Declares a MapStruct mapper whose generated implementation copies one Interssi Empleado row into
 * a RegistroIndependiente. Most targets read a differently named source property, second names
 * fall back to an empty string, flag and indicator values pass through DataTypeConverter, and the
 * risk class and rate are read from the nested centroTrabajo.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.interssi.Empleado;
import net.dordelix.pila.nucleo.biz.activos.RegistroIndependiente;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * Convierte la entidad de DB Empleado de Interssi en la clase de dominio RegistroIndependiente
 */
@Mapper
public interface RegistroIndependienteMapper {

	/**
	 * The expression mappings call the parameter by its name, source, so renaming the method
	 * parameter breaks the generated code. A null second surname or second name becomes "" rather
	 * than null. The two foreign-worker flags are converted to Boolean and indicadorTarifaEspecial
	 * to Integer by DataTypeConverter.
	 */
	@Mappings({
			// Identification comes from the Empleado-suffixed fields, administrator codes from the
			// codigoAdm fields and rates from the tarifa fields, so a renamed source getter must
			// be changed here too.
			@Mapping(target = "tipoIdentificacion", source = "tipoIdentificacionEmpleado"),
			@Mapping(target = "nroIdentificacion", source = "nroIdentificacionEmpleado"),
			@Mapping(target = "tipoCotizante", source = "tipoCotizante"),
			@Mapping(target = "primerApellido", source = "primerApellido"),
			@Mapping(target = "segundoApellido", expression = "java( java.util.Optional.ofNullable(source.getSegundoApellido() ).orElse(\"\") )"),
			@Mapping(target = "primerNombre", source = "primerNombre"),
			@Mapping(target = "segundoNombre", expression = "java( java.util.Optional.ofNullable(source.getSegundoNombre() ).orElse(\"\") )"),
			@Mapping(target = "subtipoCotizante", source = "subtipoCotizante"),
			@Mapping(target = "extranjeroNoObligadoCotizarPension", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(source.getExtranjeroNoObligadoCotizarPension(), Boolean.class))"),
			@Mapping(target = "colombianoRadicadoExterior", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(source.getColombianoRadicadoExterior(), Boolean.class))"),
			@Mapping(target = "departamento", source = "departamento"),
			@Mapping(target = "municipio", source = "municipio"),
			@Mapping(target = "pensionAdministradora", source = "codigoAdmPension"),
			@Mapping(target = "riesgosAdministradora", source = "codigoAdmRiesgos"),
			@Mapping(target = "cajasAdministradora", source = "codigoAdmCajas"),
			@Mapping(target = "saludAdministradora", source = "codigoAdmSalud"),
			@Mapping(target = "indicadorTarifaEspecial", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(source.getIndicadorTarifaEspecial(), Integer.class))"),
			@Mapping(target = "cajasTarifa", source = "tarifaCajas"),
			@Mapping(target = "saludTarifa", source = "tarifaSalud"),
			@Mapping(target = "pensionTarifa", source = "tarifaPension"),
			@Mapping(target = "claseRiesgo", source = "centroTrabajo.claseRiesgo"),
			@Mapping(target = "riesgosTarifa", source = "centroTrabajo.porcentajeRiesgo"),
			@Mapping(target = "salarioBasico", source = "salario"),

	})
	RegistroIndependiente convertFromEmpleado(Empleado source);
}
