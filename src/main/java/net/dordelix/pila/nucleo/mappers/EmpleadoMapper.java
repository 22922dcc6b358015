/*
 * Declares how a RegistroIndependiente becomes an Empleado row for an independent contributor, who
 * fills both the aportante role and the employee role. Names, administrators, rates, salary,
 * location and job data are copied. Boolean flags become text through DataTypeConverter, and null
 * second names become empty text. Every retirement date defaults to 1900-01-01, and the row is
 * stamped with the current date and time.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.interssi.Empleado;
import net.dordelix.pila.nucleo.biz.activos.RegistroIndependiente;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * DateMapper is listed so that generated code can turn text such as 1900-01-01 into java.sql date
 * columns.
 */
@Mapper(uses = DateMapper.class)
public interface EmpleadoMapper {

    /**
     * Worked cases: indicadorTarifaEspecial 0 becomes empty text and 5 becomes "5", and
     * salarioIntegral true gives modalidadSalario 1 while false gives 0. The SENA, ICBF and ESAP
     * rates are fixed at 0.0, upcAdicional and dvEmpleado at 0, estado at A and cotizanteExonerado
     * at N. The expressions refer to the parameter by the name source, so renaming that parameter
     * breaks them.
     */
    @Mappings({
            // Aportante and employee identification both take the same tipoIdentificacion and
            // nroIdentificacion, which records the independent as their own contributor. sucursal
            // is fixed at 0.
            @Mapping(target = "tipoIdentificacionAportante", source = "tipoIdentificacion"),
            @Mapping(target = "nroIdentificacionAportante", source = "nroIdentificacion"),
            @Mapping(target = "sucursal", constant = "0"),
            @Mapping(target = "tipoIdentificacionEmpleado", source = "tipoIdentificacion"),
            @Mapping(target = "nroIdentificacionEmpleado", source = "nroIdentificacion"),
            @Mapping(target = "dvEmpleado", constant = "0"),
            @Mapping(target = "tipoCotizante", source = "tipoCotizante"),
            @Mapping(target = "primerApellido", source = "primerApellido"),
            @Mapping(target = "segundoApellido", expression = "java( java.util.Optional.ofNullable(source.getSegundoApellido() ).orElse(\"\") )"),
            @Mapping(target = "primerNombre", source = "primerNombre"),
            @Mapping(target = "segundoNombre", expression = "java( java.util.Optional.ofNullable(source.getSegundoNombre() ).orElse(\"\") )"),
            @Mapping(target = "estado", constant = "A"),
            @Mapping(target = "subtipoCotizante", source = "subtipoCotizante"),
            @Mapping(target = "extranjeroNoObligadoCotizarPension", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(source.isExtranjeroNoObligadoCotizarPension(), String.class))"),
            // Verifica si no se trata un campo Date nulo
            @Mapping(target = "fechaRadicacionExterior", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(java.util.Optional.ofNullable(source.getFechaRadicacionExterior() ).orElse(null),java.sql.Date.class))"),
            @Mapping(target = "colombianoRadicadoExterior", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(source.isColombianoRadicadoExterior(), String.class))"),
            @Mapping(target = "cotizanteExonerado", constant = "N"),
            @Mapping(target = "departamento", source = "departamento"),
            @Mapping(target = "municipio", source = "municipio"),
            @Mapping(target = "fechaRetiro", constant = "1900-01-01"),
            @Mapping(target = "fechaRetiroPension", constant = "1900-01-01"),
            @Mapping(target = "codigoAdmPension", source = "pensionAdministradora"),
            @Mapping(target = "fechaRetiroRiesgos", constant = "1900-01-01"),
            @Mapping(target = "codigoAdmRiesgos", source = "riesgosAdministradora"),
            @Mapping(target = "fechaRetiroCajas", constant = "1900-01-01"),
            @Mapping(target = "codigoAdmCajas", source = "cajasAdministradora"),
            @Mapping(target = "codigoAdmSalud", source = "saludAdministradora"),
            @Mapping(target = "indicadorTarifaEspecial", expression = "java(source.getIndicadorTarifaEspecial()==0?\"\":java.lang.String.valueOf(source.getIndicadorTarifaEspecial()))"),
            @Mapping(target = "upcAdicional", constant = "0"),
            @Mapping(target = "tarifaCajas", source = "cajasTarifa"),
            @Mapping(target = "tarifaSalud", source = "saludTarifa"),
            @Mapping(target = "tarifaPension", source = "pensionTarifa"),
            @Mapping(target = "tarifaSena", constant = "0.0"),
            @Mapping(target = "tarifaIcbf", constant = "0.0"),
            @Mapping(target = "tarifaEsap", constant = "0.0"),
            @Mapping(target = "salario", source = "salarioBasico"),
            // la modalidad de salario es 1 si el salario es integral, 0 si no
            @Mapping(target = "modalidadSalario", expression = "java(source.isSalarioIntegral()?1:0)"),
            @Mapping(target = "fechaIngreso", source = "fechaIngreso"),
            @Mapping(target = "fechaTrabajo", expression = "java(net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertLocalDate2SqlDate(java.time.LocalDate.now()))"),
            @Mapping(target = "horaTrabajo", expression = "java(net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertLocalTimeToSqlTime(java.time.LocalTime.now()))"),
            @Mapping(target = "trabajo", source = "trabajo"),
            @Mapping(target = "mesada", source = "mesada"),
            @Mapping(target = "tipoReporte", source = "tipoReporte"),
            @Mapping(target = "usuario", source = "usuario"),
    })
    Empleado convertFromRegistroIndependiente(RegistroIndependiente source);

}
