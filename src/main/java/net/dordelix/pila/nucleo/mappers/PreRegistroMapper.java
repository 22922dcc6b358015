/*
 * Maps the two sign-up domain objects, an independent contributor and a company, to the
 * PreRegistro row written to the Interssi tables. For each target field, each method says whether
 * it is copied from a source property, set to a constant, computed by a Java expression, or
 * ignored. Targets that are not listed but share a name with a source property are copied as well,
 * as the company implementation shows for aportaEsapMinedu. DateMapper is named in uses so that
 * constant date strings such as "1900-01-01" become SQL dates. The two methods do not depend on
 * each other and keep no state between calls.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.interssi.PreRegistro;
import net.dordelix.pila.nucleo.biz.activos.RegistroEmpresas;
import net.dordelix.pila.nucleo.biz.activos.RegistroIndependiente;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * Convierte las clases de dominio en entidades de DB para insertar en las tablas de Interssi
 */
@Mapper(uses = {DateMapper.class})
public interface PreRegistroMapper {

	// For an independent, the aportante's identity comes from the person's own identification, and
	// the representative fields are blank strings. telefono and fax are "0" and actividadEconomica
	// is "7490". The type, class, presentation and legal-nature values come from the
	// INDEPENDIENTE, NATURAL, UNICO and PRIVADA enum entries. The trade name is the upper-cased
	// first name and first surname only, so "ana" and "ruiz" give "ANA RUIZ", and a null in either
	// name throws NullPointerException. fechaTrabajo and ultimaFechaActualizacion both take the
	// date at call time.
	@Mappings({
			// Source and target names differ for the aportante identity, so they are mapped
			// explicitly. Further down, departamento feeds both codigoDepartamento and
			// codigoDepartamentoIcbf.
			@Mapping(target = "tipoIdentificacionAportante", source = "tipoIdentificacion"),
			@Mapping(target = "nroIdentificacionAportante", source = "nroIdentificacion"),
			@Mapping(target = "sucursal", constant = "0"),
			@Mapping(target = "nombreSucursal", constant = ""),
			@Mapping(target = "dvNroIdentificacionAportante", constant = "0"),
			@Mapping(target = "nombreRazonSocial",
					expression = "java(source.getPrimerNombre().toUpperCase().concat(\" \").concat(source.getPrimerApellido().toUpperCase()))"),
			@Mapping(target = "tipoAportante",
					expression = "java(net.dordelix.pila.nucleo.biz.TipoAportanteConverter.getTipoAportanteInterssi(net.dordelix.pila.nucleo.biz.fields.TipoAportante.INDEPENDIENTE.getValue()))"),
			@Mapping(target = "exoneradoPagoSaludParafiscales", constant = "N"),
			@Mapping(target = "tipoPersona", expression = "java(" +
					"net.dordelix.pila.nucleo.biz.fields.TipoPersona.NATURAL.getValue().toString()" + ")"),
			@Mapping(target = "claseAportante", expression = "java(net.dordelix.pila.nucleo.biz.fields.ClaseAportante.INDEPENDIENTE.getValue().toString())"),
			@Mapping(target = "fechaMatriculaMercantil", constant = "1900-01-01"),
			@Mapping(target = "departamentoMatriculaMercantil", constant = "-1"),
			@Mapping(target = "aportaEsapMinedu", constant = "N"),
			@Mapping(target = "formaPresentacion", expression = "java(net.dordelix.pila.nucleo.biz.fields.FormaPresentacion.UNICO.getValue().toString())"),
			@Mapping(target = "naturalezaJuridica", expression = "java(" +
					"net.dordelix.pila.nucleo.biz.fields.NaturalezaJuridica.PRIVADA.getValue()" + ")"),
			@Mapping(target = "beneficioLey1429", constant = "N"),
			@Mapping(target = "codigoDepartamento", source = "departamento"),
			@Mapping(target = "codigoMunicipio", source = "municipio"),
			@Mapping(target = "direccionCorrespondencia", source = "direccion"),
			@Mapping(target = "actividadEconomica", constant = "7490"),
			@Mapping(target = "email", source = "email"),
			@Mapping(target = "telefono", constant = "0"),
			@Mapping(target = "celular", source = "celular"),
			@Mapping(target = "fax", constant = "0"),
			@Mapping(target = "tipoIdentificacionRepresentante", constant = ""),
			@Mapping(target = "nroIdentificacionRepresentante", constant = ""),
			@Mapping(target = "primerApellidoRepresentante", constant = ""),
			@Mapping(target = "segundoApellidoRepresentante", constant = ""),
			@Mapping(target = "primerNombreRepresentante", constant = ""),
			@Mapping(target = "segundoNombreRepresentante", constant = ""),
			@Mapping(target = "fechaInicioPyme", constant = "1900-01-01"),
			@Mapping(target = "fechaConcordato", constant = "1900-01-01"),
			@Mapping(target = "fechaFinActividades", constant = "1900-01-01"),
			@Mapping(target = "tipoAccion", constant = "0"),
			@Mapping(target = "codigoArp", source = "riesgosAdministradora"),
			@Mapping(target = "codigoCcf", source = "cajasAdministradora"),
			@Mapping(target = "codigoOriginador", expression = "java(net.dordelix.pila.nucleo.biz.fields.Originador.ASC001.toString())"),
			@Mapping(target = "ultimaFechaActualizacion",
					expression = "java(net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertLocalDate2SqlDate(java.time.LocalDate.now()))"),
			@Mapping(target = "fechaTrabajo",
					expression = "java(net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertLocalDate2SqlDate(java.time.LocalDate.now()))"),
			@Mapping(target = "estado", constant = "1"),
			@Mapping(target = "trabajo", source = "trabajo"),
			@Mapping(target = "usuario", source = "usuario"),
			@Mapping(target = "clave", ignore = true),
			@Mapping(target = "envioCertificadoPago", constant = "true"),
			@Mapping(target = "codigoOperador", constant = "86"),
			@Mapping(target = "aporteAnticipadoPension", constant = "N"),
			@Mapping(target = "aportaSiif", constant = "N"),
			@Mapping(target = "formaPago", constant = "N"),
			@Mapping(target = "fechaResolucion", constant = "1900-01-01"),
			@Mapping(target = "codigoDepartamentoIcbf", source = "departamento"),
			@Mapping(target = "resolucion", constant = "0"),
			@Mapping(target = "dvNroIdentificacionRepresentante", constant = "0")
	})
	PreRegistro convertFromRegistroIndependiente(RegistroIndependiente source);

	// For a company, most values come from the source: the digit, trade name, type, class,
	// presentation form, economic activity, payment form and certificate flag. Every constant in
	// this list has the same value as in the independent mapping. The tipoAportante source is text
	// and is turned into the target's integer. clave is ignored here too, so neither method fills
	// it.
	@Mappings({
			// The Ap-suffixed properties fill the aportante identity. tipoIdentificacion and
			// nroIdentificacion without the suffix, together with the name properties, go to the
			// representative fields below.
			@Mapping(target = "tipoIdentificacionAportante", source = "tipoIdentificacionAp"),
			@Mapping(target = "nroIdentificacionAportante", source = "nroIdentificacionAp"),
			@Mapping(target = "sucursal", constant = "0"),
			@Mapping(target = "nombreSucursal", constant = ""),
			@Mapping(target = "dvNroIdentificacionAportante", source = "digitoVerificacion"),
			@Mapping(target = "nombreRazonSocial", source = "razonSocial"),
			@Mapping(target = "tipoAportante", source = "tipoAportante"),
			@Mapping(target = "exoneradoPagoSaludParafiscales", source = "exoneradoPagoSaludParafiscales"),
			@Mapping(target = "tipoPersona", source = "tipoPersona"),
			@Mapping(target = "claseAportante", source = "claseAportante"),
			@Mapping(target = "fechaMatriculaMercantil", constant = "1900-01-01"),
			@Mapping(target = "departamentoMatriculaMercantil", constant = "-1"),
			@Mapping(target = "formaPresentacion", source = "formaPresentacion"),
			@Mapping(target = "naturalezaJuridica", source = "tipoEntidad"),
			@Mapping(target = "beneficioLey1429", constant = "N"),
			@Mapping(target = "codigoDepartamento", source = "departamento"),
			@Mapping(target = "codigoMunicipio", source = "municipio"),
			@Mapping(target = "direccionCorrespondencia", source = "direccion"),
			@Mapping(target = "actividadEconomica", source = "actividadEconomica"),
			@Mapping(target = "email", source = "email"),
			@Mapping(target = "telefono", source = "telefono"),
			@Mapping(target = "celular", source = "celular"),
			@Mapping(target = "fax", constant = "0"),
			@Mapping(target = "tipoIdentificacionRepresentante", source = "tipoIdentificacion"),
			@Mapping(target = "nroIdentificacionRepresentante", source = "nroIdentificacion"),
			@Mapping(target = "primerApellidoRepresentante", source = "primerApellido"),
			@Mapping(target = "segundoApellidoRepresentante", source = "segundoApellido"),
			@Mapping(target = "primerNombreRepresentante", source = "primerNombre"),
			@Mapping(target = "segundoNombreRepresentante", source = "segundoNombre"),
			@Mapping(target = "fechaInicioPyme", constant = "1900-01-01"),
			@Mapping(target = "fechaConcordato", constant = "1900-01-01"),
			@Mapping(target = "fechaFinActividades", constant = "1900-01-01"),
			@Mapping(target = "tipoAccion", constant = "0"),
			@Mapping(target = "codigoArp", source = "riesgosAdministradora"),
			@Mapping(target = "codigoCcf", source = "cajasAdministradora"),
			@Mapping(target = "codigoOriginador", expression = "java(net.dordelix.pila.nucleo.biz.fields.Originador.ASC001.toString())"),
			@Mapping(target = "ultimaFechaActualizacion",
					expression = "java(net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertLocalDate2SqlDate(java.time.LocalDate.now()))"),
			@Mapping(target = "fechaTrabajo",
					expression = "java(net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertLocalDate2SqlDate(java.time.LocalDate.now()))"),
			@Mapping(target = "estado", constant = "1"),
			@Mapping(target = "trabajo", source = "trabajo"),
			@Mapping(target = "usuario", source = "usuario"),
			@Mapping(target = "clave", ignore = true),
			@Mapping(target = "envioCertificadoPago", source = "envioSoportePagoCotizante"),
			@Mapping(target = "codigoOperador", constant = "86"),
			@Mapping(target = "aporteAnticipadoPension", constant = "N"),
			@Mapping(target = "aportaSiif", constant = "N"),
			@Mapping(target = "formaPago", source = "formaPago"),
			@Mapping(target = "fechaResolucion", constant = "1900-01-01"),
			@Mapping(target = "codigoDepartamentoIcbf", source = "departamento"),
			@Mapping(target = "resolucion", constant = "0"),
			@Mapping(target = "dvNroIdentificacionRepresentante", constant = "0")
	})
	PreRegistro convertFromRegistroEmpresas(RegistroEmpresas source);

}
