/*
 * Builds a LoginPreRegistro row from either a RegistroIndependiente or a RegistroEmpresas using
 * identical MapStruct rules, so both registration paths produce rows of the same shape.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.interssi.LoginPreRegistro;
import net.dordelix.pila.nucleo.biz.activos.RegistroEmpresas;
import net.dordelix.pila.nucleo.biz.activos.RegistroIndependiente;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(uses = DateMapper.class)
public interface LoginPreRegistroMapper {

	/**
	 * sucursal is fixed at "0", and the source's usuario feeds both usuario and login. fecha is
	 * today's date from the system clock and default time zone, turned into text by
	 * DateAndTimeUtils.convertLocalDate2String.
	 */
	@Mappings({
		@Mapping(target = "tipoIdentificacion", source = "tipoIdentificacion" ),
		@Mapping(target = "nroIdentificacion", source = "nroIdentificacion" ),
		@Mapping(target = "sucursal", constant = "0" ),
		@Mapping(target = "usuario", source = "usuario" ),
		@Mapping(target = "login", source = "usuario" ),
		@Mapping(target= "fecha", expression = "java(net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertLocalDate2String(java.time.LocalDate.now()))")
	})
	LoginPreRegistro convertFromRegistroIndependiente(RegistroIndependiente registroIndependiente);
	
	/**
	 * Same field list as convertFromRegistroIndependiente, so a change to one list must be
	 * repeated in the other for both paths to keep writing matching rows.
	 */
	@Mappings({
		@Mapping(target = "tipoIdentificacion", source = "tipoIdentificacion" ),
		@Mapping(target = "nroIdentificacion", source = "nroIdentificacion" ),
		@Mapping(target = "sucursal", constant = "0" ),
		@Mapping(target = "usuario", source = "usuario" ),
		@Mapping(target = "login", source = "usuario" ),
		@Mapping(target= "fecha", expression = "java(net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertLocalDate2String(java.time.LocalDate.now()))")
	})
	LoginPreRegistro convertFromRegistroEmpresas(RegistroEmpresas registroEmpresas);
	
}
