/*
 * Declares MapStruct mappings that turn a PreRegistro database row into an Aportante business
 * object. Plain fields are copied under their mapped names and date fields go through DateMapper.
 * Coded fields become enums through BizFieldsComposition.getEnumFromValue, and flag fields become
 * Boolean through DataTypeConverter. The legal representative is built by the second method and
 * nested into the result. AportanteMapperImpl carries out the same conversions in plain code.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.interssi.PreRegistro;
import net.dordelix.pila.nucleo.biz.SimplePerson;
import net.dordelix.pila.nucleo.biz.activos.Aportante;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * DateMapper supplies the conversions for source date fields such as fechaConcordato and
 * fechaFinActividades, which are copied without an expression.
 */
@Mapper(uses = DateMapper.class)
public interface AportanteMapper {

	
	/**
	 * Expression strings are pasted as Java into the implementation, so every class in them is
	 * written fully qualified and relies on the parameter being named source. Renaming the
	 * parameter breaks all of those expressions.
	 */
	@Mappings({
		// tipoAportante is first translated by TipoAportanteConverter.getTipoAportanteNormatividad
		// and only then looked up as an enum, unlike the other coded fields. fechaRegistroLey1429
		// and fechaInstalacion both read the registradoPyme record, taking its
		// fechaInicioActividades and fechaInstalacion; when there is no such record, Optional
		// yields null for both. representanteLegal calls extractRepresentanteLegal on the same
		// source.
		@Mapping(target = "tipoIdentificacion" ,
				expression = "java("
						+ "net.dordelix.pila.nucleo.biz.BizFieldsComposition.getEnumFromValue(net.dordelix.pila.nucleo.biz.fields.TipoIdentificacion.class,"
						+ "source.getTipoIdentificacionAportante() ) )"),
		@Mapping(target = "nroIdentificacion" , source = "nroIdentificacionAportante"),
		@Mapping(target = "dvNroIdentificacion" , source = "dvNroIdentificacionAportante"),
		@Mapping(target = "sucursal" , source = "sucursal"),
		@Mapping(target = "nombreSucursal" , source = "nombreSucursal"),
		@Mapping(target = "formaPresentacion" , expression ="java(net.dordelix.pila.nucleo.biz.BizFieldsComposition.getEnumFromValue(net.dordelix.pila.nucleo.biz.fields.FormaPresentacion.class,"
				+ "source.getFormaPresentacion() ) )"),
		@Mapping(target = "naturalezaJuridica" , expression = "java("
				+ "net.dordelix.pila.nucleo.biz.BizFieldsComposition.getEnumFromValue(net.dordelix.pila.nucleo.biz.fields.NaturalezaJuridica.class,"
				+ "source.getNaturalezaJuridica() ) )"),
		@Mapping(target = "tipoPersona" , expression = "java(net.dordelix.pila.nucleo.biz.BizFieldsComposition.getEnumFromValue"
				+ "(net.dordelix.pila.nucleo.biz.fields.TipoPersona.class,source.getTipoPersona() ) )"),
		@Mapping(target = "direccionCorrespondencia" , source = "direccionCorrespondencia"),
		@Mapping(target = "departamento" , source = "codigoDepartamento"),
		@Mapping(target = "municipio" , source = "codigoMunicipio"),
		@Mapping(target = "actividadEconomica" , source = "actividadEconomica"),
		@Mapping(target = "correoElectronico" , source = "email"),
		@Mapping(target = "telefono" , source = "telefono"),
		@Mapping(target = "fax" , source = "fax"),
		@Mapping(target = "representanteLegal" , expression = "java(this.extractRepresentanteLegal(source))"),
		@Mapping(target = "codigoAdmCajas" , source = "codigoCcf"),		
		@Mapping(target = "razonSocial" , source = "nombreRazonSocial"),
		@Mapping(target = "fechaUltimaActualizacion" , source = "ultimaFechaActualizacion"),
		@Mapping(target = "tipoAportante" , expression = "java("
				+ "net.dordelix.pila.nucleo.biz.BizFieldsComposition.getEnumFromValue"
				+ "(net.dordelix.pila.nucleo.biz.fields.TipoAportante.class,"
				+ "net.dordelix.pila.nucleo.biz.TipoAportanteConverter"
					+".getTipoAportanteNormatividad(source.getTipoAportante() )) )"),
		@Mapping(target = "claseAportante" , expression = "java("
				+ "net.dordelix.pila.nucleo.biz.BizFieldsComposition.getEnumFromValue"
				+ "(net.dordelix.pila.nucleo.biz.fields.ClaseAportante.class,"
				+ "source.getClaseAportante() ) )"),
		@Mapping(target = "fechaConcordato" ,source = "fechaConcordato"),
		@Mapping(target = "fechaFinActividades" ,source = "fechaFinActividades"),
		@Mapping(target = "codigoAdmRiesgos" ,source="codigoArp"),
		@Mapping(target = "exoneradoPagoSalud" ,expression = "java("
				+ "net.dordelix.pila.nucleo.utils.DataTypeConverter.convert( "
				+ "source.getExoneradoPagoSaludParafiscales(),"
				+ "Boolean.class) )"),
		@Mapping(target = "beneficiarioLey1429" ,expression = "java("
				+ "net.dordelix.pila.nucleo.utils.DataTypeConverter.convert( "
				+ "source.getBeneficioLey1429(),"
				+ "Boolean.class) )"),
		@Mapping(target = "fechaRegistroLey1429" ,expression = "java("
				+ "java.util.Optional.ofNullable(source.getRegistradoPyme()).map("
				+ "rp-> net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertDate2LocalDate"
				+ "(rp.getFechaInicioActividades())"
				+ ").orElse(null))"),
		@Mapping(target = "fechaInstalacion" ,expression = "java("
				+ "java.util.Optional.ofNullable(source.getRegistradoPyme()).map("
				+ "rp-> net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertDate2LocalDate"
				+ "(rp.getFechaInstalacion())"
				+ ").orElse(null))"),
		@Mapping(target = "tipoAccion" ,expression ="java("
				+ "net.dordelix.pila.nucleo.biz.BizFieldsComposition.getEnumFromValue(net.dordelix.pila.nucleo.biz.fields.TipoAccion.class,"
				+ "source.getTipoAccion() ) )"),
		@Mapping(target = "fechaMatriculaMercantil" , source="fechaMatriculaMercantil"),
		@Mapping(target = "departamentoMatriculaMercantil" , source="departamentoMatriculaMercantil"),
		@Mapping(target = "aportaEsapMinedu", expression = "java( net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(source.getAportaEsapMinedu(), Boolean.class )  )")
	})
	Aportante convertFromPreRegistro(PreRegistro source);
	
	
	/**
	 * Fills a SimplePerson from the representative columns of the same PreRegistro row. The
	 * representanteLegal expression above calls it, so it receives the whole row rather than a
	 * nested object.
	 */
	@Mappings({
		// The identification type code goes through the same enum lookup as the contributor's,
		// while the number and the four name parts are copied as they stand.
		@Mapping(target = "tipoIdentificacion",
				expression = "java("
						+ "net.dordelix.pila.nucleo.biz.BizFieldsComposition.getEnumFromValue(net.dordelix.pila.nucleo.biz.fields.TipoIdentificacion.class,"
						+ "source.getTipoIdentificacionRepresentante() ) )"
				),
		@Mapping(target = "nroIdentificacion" ,
				source="nroIdentificacionRepresentante"),
		@Mapping(target = "primerNombre" , source="primerNombreRepresentante"),
		@Mapping(target = "segundoNombre" , source = "segundoNombreRepresentante"),
		@Mapping(target = "primerApellido" ,source = "primerApellidoRepresentante"),
		@Mapping(target = "segundoApellido" , source = "segundoApellidoRepresentante")
	})
	SimplePerson extractRepresentanteLegal(PreRegistro source);
	
}
