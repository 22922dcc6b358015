/*
 * Declares MapStruct conversions that build a Usuario account record from either an independent
 * registration or a company registration, using the same rules for both. Login comes from usuario
 * and email goes to correo. estado is the constant 0, and the three date fields get today's date
 * at conversion time. DateMapper is offered for any date conversions MapStruct needs.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.adminUsuarios.Usuario;
import net.dordelix.pila.nucleo.biz.activos.RegistroEmpresas;
import net.dordelix.pila.nucleo.biz.activos.RegistroIndependiente;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(uses = DateMapper.class)
public interface UsuarioMapper {
    
    /**
     * constant = "0" is parsed into the integer estado by the generated code. Each expression
     * mapping calls LocalDate.now() separately and passes it through
     * DateAndTimeUtils.convertLocalDate2SqlDate.
     */
    @Mappings({
        @Mapping(target = "login", source = "usuario"),//habilitar login tabla usuario + login en tabla usuarioperfilrol
        @Mapping(target = "clave", source = "clave"),
        @Mapping(target = "primerNombre", source = "primerApellido"),
        @Mapping(target = "segundoNombre", source = "segundoApellido"),
        @Mapping(target = "primerApellido", source = "primerNombre"),
        @Mapping(target = "segundoApellido", source = "segundoNombre"),
        @Mapping(target = "tipoIdentificacion", source = "tipoIdentificacion"),
        @Mapping(target = "nroIdentificacion", source = "nroIdentificacion"),
        @Mapping(target = "estado", constant = "0"),
        @Mapping(target = "correo", source = "email"),
        @Mapping(target = "fechaRegistro", expression = "java(net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertLocalDate2SqlDate(java.time.LocalDate.now()))"),
        @Mapping(target = "fechaCreacion", expression = "java(net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertLocalDate2SqlDate(java.time.LocalDate.now()))"),
        @Mapping(target = "fechaCambioClave", expression = "java(net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertLocalDate2SqlDate(java.time.LocalDate.now()))")
    })
    public Usuario convertFromRegistroIndependiente(RegistroIndependiente registro);
    
    /**
     * This list repeats the one above word for word, so a change to one must be copied here for
     * company accounts to match.
     */
    @Mappings({
        @Mapping(target = "login", source = "usuario"),//habilitar login tabla usuario + login en tabla usuarioperfilrol
        @Mapping(target = "clave", source = "clave"),
        @Mapping(target = "primerNombre", source = "primerApellido"),
        @Mapping(target = "segundoNombre", source = "segundoApellido"),
        @Mapping(target = "primerApellido", source = "primerNombre"),
        @Mapping(target = "segundoApellido", source = "segundoNombre"),
        @Mapping(target = "tipoIdentificacion", source = "tipoIdentificacion"),
        @Mapping(target = "nroIdentificacion", source = "nroIdentificacion"),
        @Mapping(target = "estado", constant = "0"),
        @Mapping(target = "correo", source = "email"),
        @Mapping(target = "fechaRegistro", expression = "java(net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertLocalDate2SqlDate(java.time.LocalDate.now()))"),
        @Mapping(target = "fechaCreacion", expression = "java(net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertLocalDate2SqlDate(java.time.LocalDate.now()))"),
        @Mapping(target = "fechaCambioClave", expression = "java(net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertLocalDate2SqlDate(java.time.LocalDate.now()))")
    })
    public Usuario convertFromRegistroAportante(RegistroEmpresas registro);
}
