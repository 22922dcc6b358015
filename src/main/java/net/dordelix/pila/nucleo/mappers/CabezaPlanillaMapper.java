/*
 * Declares the MapStruct mapping that turns a PlanillaEncabezado business object back into a
 * CabezaPlanilla database row, the reverse direction of AportanteMapper. Contributor fields are
 * read through the nested aportante, and enums are written as their codes or names. The pension
 * and health periods are split into year and month strings. Representative fields are read through
 * an Optional, so a missing representative gives empty strings, and several columns get fixed
 * constants instead of header values.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.interssi.CabezaPlanilla;
import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * DateMapper supplies the conversions for date sources such as fechaConcordato, fechaVencimiento
 * and fechaGeneracion, which are mapped without an expression.
 */
@Mapper(uses = DateMapper.class)
public interface CabezaPlanillaMapper {

	/**
	 * Expressions name the parameter planillaEncabezado directly, so renaming it breaks them.
	 * tipoIdentificacion, tipoPersona, naturalezaJuridica, formaPresentacion, claseAportante and
	 * tipoAportante are dereferenced with no null guard. A header with a null aportante, or a null
	 * value among those enums, therefore throws NullPointerException. Only the representative
	 * fields and pin fall back to an empty string.
	 */
	@Mappings({
		// Each period is split into two fields: the year goes through DataTypeConverter to String,
		// and the month value goes to NumberUtils.padNumberWithZeros with width 2, so March passes
		// 3 and 2. nroPlanilla feeds both nroPlanilla and nroRadicacion, and fechaGeneracion feeds
		// both fechaTrabajo and horaTrabajo. dvNroIdentificacionRepresentante, origen and
		// indicadorPago are always the constant 0, and permitirRecalcularIntereses is always true.
		// tipoAccion becomes 0 only when its source is null. tipoAportante is translated back with
		// TipoAportanteConverter.getTipoAportanteInterssi, and the Ley 1429 and health-exoneration
		// booleans are converted to String.
		@Mapping(
				expression = "java(planillaEncabezado.getAportante().getTipoIdentificacion().getValue())",
				target ="tipoIdentificacionAportante" ),
		@Mapping(source  = "aportante.nroIdentificacion",target = "nroIdentificacionAportante"),
		@Mapping(source  = "aportante.sucursal",target = "codigoSucursalAportante"),
		@Mapping(source  = "aportante.razonSocial", target = "razonSocial"),
		@Mapping(source  = "nroPlanilla" ,target = "nroPlanilla"),
		@Mapping(expression = "java(planillaEncabezado.getTipoPlanilla().name())" ,target = "tipoPlanilla"),
		@Mapping(target="periodoPensionAno",expression = "java("
				+ "net.dordelix.pila.nucleo.utils.DataTypeConverter.convert("
				+ "planillaEncabezado.getPeriodoPension().getYear() ,"
				+ "String.class))"),
		@Mapping(target ="periodoPensionMes",expression = "java("
				+ "net.dordelix.pila.nucleo.utils.NumberUtils.padNumberWithZeros("
				+ "planillaEncabezado.getPeriodoPension().getMonthValue(),"
				+ "2))"),
		@Mapping(target="periodoSaludAno",expression = "java("
				+ "net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(" 
				+ "planillaEncabezado.getPeriodoSalud().getYear() ,"
				+ "String.class))"),
		@Mapping(target ="periodoSaludMes",expression = "java("
			+ "net.dordelix.pila.nucleo.utils.NumberUtils.padNumberWithZeros("
			+ "planillaEncabezado.getPeriodoSalud().getMonthValue(),"
			+ "2))"),
		@Mapping(source  ="cantidadCotizantes",target = "nroCotizantes"),
		@Mapping(source = "aportante.dvNroIdentificacion",target = "dvNroIdentificacion"),
		@Mapping(source = "aportante.nombreSucursal",target = "nombreSucursal"),
		@Mapping(expression = "java(String.valueOf(planillaEncabezado.getAportante().getTipoPersona().getValue()))",target = "tipoPersona"),
		@Mapping(expression = "java(planillaEncabezado.getAportante().getNaturalezaJuridica().getValue())", target = "naturalezaJuridica"),
		@Mapping(source = "aportante.direccionCorrespondencia",target ="direccionCorrespondencia"),
		@Mapping(source = "aportante.departamento",target = "codigoDepartamento"),
		@Mapping(source = "aportante.municipio",target = "codigoMunicipio"),
		@Mapping(source = "aportante.actividadEconomica", target = "actividadEconomica"),
		@Mapping(source = "aportante.correoElectronico",target = "email"),
		@Mapping(source = "aportante.telefono",target = "telefono"),
		@Mapping(source = "aportante.fax",target = "fax"),
		@Mapping(
			expression = "java( "
					+ "java.util.Optional.ofNullable("
					+ "planillaEncabezado.getAportante().getRepresentanteLegal()).map(rl -> rl.getTipoIdentificacion()).map(td -> td.getValue()).orElse(\"\"))",
			target = "tipoIdentificacionRepresentante"),
		@Mapping(
			expression = "java( java.util.Optional.ofNullable(planillaEncabezado.getAportante().getRepresentanteLegal()).map(rl -> rl.getNroIdentificacion()).orElse(\"\"))",
			target  = "nroIdentificacionRepresentante"),
		@Mapping(constant = "0", target = "dvNroIdentificacionRepresentante"),
		@Mapping(
			expression = "java( java.util.Optional.ofNullable(planillaEncabezado.getAportante().getRepresentanteLegal()).map(rl -> rl.getPrimerApellido()).orElse(\"\"))",
			target  ="primerApellidoRepresentante"),
		@Mapping(expression = "java( java.util.Optional.ofNullable(planillaEncabezado.getAportante().getRepresentanteLegal()).map(rl -> rl.getSegundoApellido()).orElse(\"\"))",
			target  ="segundoApellidoRepresentante"),
		@Mapping(expression = "java( java.util.Optional.ofNullable(planillaEncabezado.getAportante().getRepresentanteLegal()).map(rl -> rl.getPrimerNombre()).orElse(\"\"))",
			target  ="primerNombreRepresentante"),
		@Mapping(expression = "java( java.util.Optional.ofNullable(planillaEncabezado.getAportante().getRepresentanteLegal()).map(rl -> rl.getSegundoNombre()).orElse(\"\"))",
			target  ="segundoNombreRepresentante"),
		@Mapping(source = "nroPlanilla",target = "nroRadicacion"),
		@Mapping(source = "nroPlanillaAsociada",target = "nroPlanillaCorregida"),
		@Mapping(source = "valorNomina",target = "valorNomina"),
		@Mapping(expression = "java(String.valueOf(planillaEncabezado.getAportante().getFormaPresentacion().getValue()))",target = "formaPresentacion"),
		@Mapping(source = "aportante.fechaConcordato",target = "fechaConcordato"),
		@Mapping(source = "aportante.fechaFinActividades",target = "fechaFinActiv"),
		@Mapping(source = "aportante.tipoAccion",target = "tipoAccion",defaultValue="0"),
		@Mapping(source = "aportante.codigoAdmRiesgos",target = "codigoArp"),
		@Mapping(source ="aportante.codigoAdmCajas",target = "codigoCcf"),
		@Mapping(source = "aportante.usuarioAutenticado",target = "usuario"),
		@Mapping(source= "fechaGeneracion",target = "fechaTrabajo"),
		@Mapping(source= "fechaGeneracion" ,target = "horaTrabajo"),
		@Mapping(expression = "java(planillaEncabezado.getOriginador().name())",target = "codigoOriginador"),
		@Mapping(target = "tipoAportante" , expression = "java(net.dordelix.pila.nucleo.biz.TipoAportanteConverter.getTipoAportanteInterssi(planillaEncabezado.getAportante().getTipoAportante().getValue() ) )"),
		@Mapping(source = "fechaVencimiento", target = "fechaVencimiento"),
		@Mapping(source = "fechaVencimientoNextDay", target = "fechaVencimientoNextDay"),
		@Mapping(expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(planillaEncabezado.getAportante().isBeneficiarioLey1429(), String.class) )", target = "ben1429Ccf"),
		@Mapping(expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(planillaEncabezado.getAportante().isExoneradoPagoSalud(), String.class) )", target = "exoParafiscaleSalud"),
		@Mapping(constant = "0", target = "origen"),
		@Mapping(constant ="true", target = "permitirRecalcularIntereses"),
		@Mapping(source = "aportante.fechaUltimaActualizacion",target = "ultimaFechaActualizacion"),
		@Mapping(expression = "java( java.util.Optional.ofNullable(planillaEncabezado.getPin()).orElse(\"\") )",target = "pin"),
		@Mapping(expression = "java(String.valueOf(planillaEncabezado.getAportante().getClaseAportante().getValue()))", target = "claseAportante"),
		@Mapping(constant = "0", target = "indicadorPago")
	})
		CabezaPlanilla convertFromPlanillaEncabezado(PlanillaEncabezado planillaEncabezado);
}
