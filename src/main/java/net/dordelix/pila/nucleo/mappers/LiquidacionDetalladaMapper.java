/*
 * Turns one contributor's liquidation, plus data from its Aportante and its form header, into a
 * LiquidacionDetallada database row through MapStruct. convertFromLiquidacionCotizante builds a
 * new row from a LiquidacionCotizante. It flattens the liquidated subsystems (pension, health,
 * occupational risk, cajas and the other parafiscal entities) and the novelties it carries into
 * flat columns. The two updateLiquidacionDetallada overloads write into a row that already exists.
 * One copies identification and sucursal from an Aportante; the other copies form number, type and
 * pension period from a PlanillaEncabezado. The methods share no state; only the row object passed
 * to them ties the calls together.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.interssi.LiquidacionDetallada;
import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.activos.Aportante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

/**
 * MapStruct generates the implementing class at build time and pastes every expression string into
 * it as Java source. That is why each expression spells out fully qualified class names, and why a
 * wrong name or type inside a string only surfaces when the generated class is compiled. Across
 * the methods, a true boolean becomes "X" and a false one an empty string; the exoneration flag
 * uses "S" or "N" instead. Optional parts are read through Optional.ofNullable, so an absent part
 * yields an empty string, 0 or null rather than a NullPointerException.
 */
@Mapper
public interface LiquidacionDetalladaMapper {

	// Las expresiones se refieren al parametro por su nombre "source"
	@Mappings({
		 // Fills the Aportante columns of an existing row. The identification type is looked up
		 // through BizFieldsComposition.getTipoIdentificacionConf, and the getValue() of that
		 // lookup is stored, while the number and sucursal are copied as they are. getValue() is
		 // called on the lookup result without a check, so the lookup must return a non-null
		 // result for the Aportante's type, or a NullPointerException is thrown. Like any
		 // MapStruct update method, this also copies properties whose names match on both sides.
		 @Mapping(target = "tipoIdentificacionAportante", expression = "java(net.dordelix.pila.nucleo.biz.BizFieldsComposition.getTipoIdentificacionConf(source.getTipoIdentificacion()).getValue() )" ),
         @Mapping(target = "nroIdentificacionAportante", source = "nroIdentificacion"),
         @Mapping(target = "codigoSucursalAportante", source = "sucursal")
	})
	void updateLiquidacionDetallada(Aportante source, @MappingTarget LiquidacionDetallada entity );
	
	
	/**
	 * Fills the header columns of an existing row from a PlanillaEncabezado. getTipoPlanilla() and
	 * getPeriodoPension() are both dereferenced without a check, so a header lacking a form type
	 * or a pension period throws a NullPointerException here. The form type is stored as the text
	 * returned by its name(), so a change to that name changes what reaches the column.
	 */
	@Mappings({
			// The pension period is split into two text columns. The year number goes through
			// DataTypeConverter.convert to String. The month number from getMonthValue() is handed
			// to NumberUtils.padNumberWithZeros with a width of 2, so the column receives a
			// fixed-width text form rather than a bare number.
			@Mapping(target = "nroPlanilla", source = "nroPlanilla"),
	         @Mapping(target = "tipoPlanilla", expression="java(source.getTipoPlanilla().name())"),
	         @Mapping(target = "periodoPensionAno", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(source.getPeriodoPension().getYear() ,String.class))"),
	         @Mapping(target = "periodoPensionMes", expression = "java(net.dordelix.pila.nucleo.utils.NumberUtils.padNumberWithZeros(source.getPeriodoPension().getMonthValue(), 2))")
	})
	void updateLiquidacionDetallada(PlanillaEncabezado source, @MappingTarget LiquidacionDetallada entity );
	
	
	
	
	
	/**
	 * Novelties come in two forms. Ingreso, retiro, SLN and vacaciones store the type's name();
	 * the rest store "X". An absent novelty gives "" and a null date. The IRL column instead holds
	 * PilaUtils.numberOfDaysLastDayOfMonth of its dates, or 0 when absent. A special-rate
	 * indicator whose value equals "0" is written as Core.EMPTY_STRING. parafiscalesIbcOtros takes
	 * the ESAP ibc only when the SENA ibc is 0 and ESAP's exceeds 0. For example, SENA 0 with ESAP
	 * 1500000 gives 1500000, while SENA 900000 gives 900000. Expressions dereference the pension,
	 * health, risk, SENA and ESAP subsystems directly, so these must be non-null. An absent risk
	 * administrator, work centre and UPC become "SINARP", 0 and 0L.
	 */
	@Mappings({
		//Mapeo Cotizante
			@Mapping(target = "tipoIdentificacionCotizante", expression = "java(net.dordelix.pila.nucleo.biz.BizFieldsComposition.getTipoIdentificacionConf(liquidacionCotizante.getTipoIdentificacion()).getValue() )" ),
			@Mapping(target = "nroIdentificacionCotizante", source = "nroIdentificacion" ),
			@Mapping(target = "dvNroIdentificacionCotizante", constant = "0"  ),
			@Mapping(target = "primerApellido", source = "primerApellido" ),
			@Mapping(target = "segundoApellido", source = "segundoApellido" ),
			@Mapping(target = "primerNombre", source = "primerNombre" ),
			@Mapping(target = "segundoNombre", source = "segundoNombre" ),
			@Mapping(target = "tipoCotizante", expression = "java(net.dordelix.pila.nucleo.utils.NumberUtils.padNumberWithZeros(net.dordelix.pila.nucleo.biz.BizFieldsComposition.getTipoCotizanteConf(liquidacionCotizante.getTipoCotizante()).getValue(),2) )" ),
			@Mapping(target = "subtipoCotizante", expression = "java(net.dordelix.pila.nucleo.biz.BizFieldsComposition.getSubtipoCotizanteConf(liquidacionCotizante.getSubtipoCotizante()).getValue() )" ),
			@Mapping(target = "salarioBase", source = "salarioBasico" ),
			@Mapping(target = "salarioIntegral", expression = "java(liquidacionCotizante.isSalarioIntegral()?\"X\":\"\")" ),
			@Mapping(target = "extranjeroNoObligadoCotizarPension", expression = "java(liquidacionCotizante.isExtranjeroNoObligadoCotizarPension()?\"X\":\"\")" ),
			@Mapping(target = "colombianoRadicadoExterior", expression = "java(liquidacionCotizante.isColombianoRadicadoExterior()?\"X\":\"\")" ),
			@Mapping(target = "fechaRadicacionExterior", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(liquidacionCotizante.getFechaRadicacionExterior(),java.sql.Date.class) )" ),
			@Mapping(target = "cotizanteExoneradoPagoSaludParafiscales", expression = "java(liquidacionCotizante.isCotizanteExoneradoPagoSaludParafiscales()?\"S\":\"N\")" ),
			@Mapping(target = "departamento", source = "departamento" ),
			@Mapping(target = "municipio", source = "municipio" ),
			@Mapping(target = "nroHorasLaboradas", source = "horasLaboradas" ),
			// Inicio NOVEDADES
			//INGRESO
			@Mapping(target = "novedadIngreso" , expression = "java(java.util.Optional.ofNullable(liquidacionCotizante.getNovedadIngreso()).map(n->n.getType().name()).orElse(\"\") )" ),
			@Mapping(target = "novedadIngresoFecha", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(java.util.Optional.ofNullable(liquidacionCotizante.getNovedadIngreso()).map(n->n.getFechaIngreso() ).orElse(null),java.sql.Date.class))" ),
			//RETIRO
			@Mapping(target = "novedadRetiro" , expression = "java(java.util.Optional.ofNullable(liquidacionCotizante.getNovedadRetiro()).map(n->n.getType().name()).orElse(\"\") )" ),
			@Mapping(target = "novedadRetiroFecha", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(java.util.Optional.ofNullable(liquidacionCotizante.getNovedadRetiro()).map(n->n.getFechaRetiro() ).orElse(null),java.sql.Date.class))" ),
			//Variacion Permanente de Salario
			@Mapping(target = "novedadVsp" , expression = "java( java.util.Optional.ofNullable(liquidacionCotizante.getNovedadVariacionPermanenteSalario()).map(vps-> \"X\").orElse(\"\") )" ),
			@Mapping(target = "novedadVspFecha", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(java.util.Optional.ofNullable(liquidacionCotizante.getNovedadVariacionPermanenteSalario()).map(n->n.getFechaInicio() ).orElse(null),java.sql.Date.class))" ),
			//Variacion Transitoria de Salario
			@Mapping(target = "novedadVst" , expression = "java( java.util.Optional.ofNullable(liquidacionCotizante.getNovedadVariacionTransitoriaSalario()).map(vps-> \"X\").orElse(\"\") )" ),
			//Suspensión temporal del contrato
			@Mapping(target = "novedadSln", expression = "java(java.util.Optional.ofNullable(liquidacionCotizante.getNovedadSuspensionTemporalContrato()).map(n->n.getType().name()).orElse(\"\") )" ),
			@Mapping(target = "novedadSlnFechaInicio", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(java.util.Optional.ofNullable(liquidacionCotizante.getNovedadSuspensionTemporalContrato()).map(n->n.getFechaInicio() ).orElse(null),java.sql.Date.class))" ),
			@Mapping(target = "novedadSlnFechaFin", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(java.util.Optional.ofNullable(liquidacionCotizante.getNovedadSuspensionTemporalContrato()).map(n->n.getFechaFin() ).orElse(null),java.sql.Date.class))" ),
			//Incapacidad General
			@Mapping(target = "novedadIge" , expression = "java( java.util.Optional.ofNullable(liquidacionCotizante.getNovedadIncapacidadGeneral()).map(vps-> \"X\").orElse(\"\") )" ),
			@Mapping(target = "novedadIgeFechaInicio", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(java.util.Optional.ofNullable(liquidacionCotizante.getNovedadIncapacidadGeneral()).map(n->n.getFechaInicio() ).orElse(null),java.sql.Date.class))" ),
			@Mapping(target = "novedadIgeFechaFin", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(java.util.Optional.ofNullable(liquidacionCotizante.getNovedadIncapacidadGeneral()).map(n->n.getFechaFin() ).orElse(null),java.sql.Date.class))" ),
			//Licencia Maternidad
			@Mapping(target = "novedadLma" , expression = "java( java.util.Optional.ofNullable(liquidacionCotizante.getNovedadLicenciaMaternidad()).map(vps-> \"X\").orElse(\"\") )"),
			@Mapping(target = "novedadLmaFechaInicio", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(java.util.Optional.ofNullable(liquidacionCotizante.getNovedadLicenciaMaternidad()).map(n->n.getFechaInicio() ).orElse(null),java.sql.Date.class))" ),
			@Mapping(target = "novedadLmaFechaFin", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(java.util.Optional.ofNullable(liquidacionCotizante.getNovedadLicenciaMaternidad()).map(n->n.getFechaFin() ).orElse(null),java.sql.Date.class))" ),
			//Vacaciones
			@Mapping(target = "novedadVac" , expression = "java(java.util.Optional.ofNullable(liquidacionCotizante.getNovedadVacaciones()).map(n->n.getType().name()).orElse(\"\") )" ),
			@Mapping(target = "novedadVacFechaInicio", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(java.util.Optional.ofNullable(liquidacionCotizante.getNovedadVacaciones()).map(n->n.getFechaInicio() ).orElse(null),java.sql.Date.class))" ),
			@Mapping(target = "novedadVacFechaFin", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(java.util.Optional.ofNullable(liquidacionCotizante.getNovedadVacaciones()).map(n->n.getFechaFin() ).orElse(null),java.sql.Date.class))" ),
			//Variación centro de trabajo
			@Mapping(target = "novedadVct" , expression = "java( java.util.Optional.ofNullable(liquidacionCotizante.getNovedadVariacionCentroTrabajo()).map(vps-> \"X\").orElse(\"\") )" ),
			@Mapping(target = "novedadVctFechaInicio", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(java.util.Optional.ofNullable(liquidacionCotizante.getNovedadVariacionCentroTrabajo()).map(n->n.getFechaInicio() ).orElse(null),java.sql.Date.class))" ),
			@Mapping(target = "novedadVctFechaFin", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(java.util.Optional.ofNullable(liquidacionCotizante.getNovedadVariacionCentroTrabajo()).map(n->n.getFechaFin() ).orElse(null),java.sql.Date.class))" ),
			//Incapacidad de Riesgos Laborales
			@Mapping(target = "novedadIrl", expression = "java(java.util.Optional.ofNullable(liquidacionCotizante.getNovedadIncapacidadRiesgoProfesional()).map(n->net.dordelix.pila.nucleo.utils.PilaUtils.numberOfDaysLastDayOfMonth(n.getFechaInicio(),n.getFechaFin()) ).orElse(0) )" ),
			@Mapping(target = "novedadIrlFechaInicio", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(java.util.Optional.ofNullable(liquidacionCotizante.getNovedadIncapacidadRiesgoProfesional()).map(n->n.getFechaInicio() ).orElse(null),java.sql.Date.class))" ),
			@Mapping(target = "novedadIrlFechaFin", expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(java.util.Optional.ofNullable(liquidacionCotizante.getNovedadIncapacidadRiesgoProfesional()).map(n->n.getFechaFin() ).orElse(null),java.sql.Date.class))" ),
			//Aportes Voluntarios
			@Mapping(target = "novedadAvp" , expression = "java( java.util.Optional.ofNullable(liquidacionCotizante.getNovedadAporteVoluntario()).map(vps-> \"X\").orElse(\"\") )" ),
			//Traslados entre AFPs	
			@Mapping(target = "novedadTap" , expression = "java( java.util.Optional.ofNullable(liquidacionCotizante.getNovedadTrasladoAOtraAfp()).map(vps-> \"X\").orElse(\"\") )" ),
			@Mapping(target = "novedadTdp" , expression = "java( java.util.Optional.ofNullable(liquidacionCotizante.getNovedadTrasladoDesdeOtraAfp()).map(vps-> \"X\").orElse(\"\") )" ),
			// Traslados entre EPS
			@Mapping(target = "novedadTae", expression = "java( java.util.Optional.ofNullable(liquidacionCotizante.getNovedadTrasladoAOtraEps()).map(vps-> \"X\").orElse(\"\") )" ),
			@Mapping(target = "novedadTde", expression = "java( java.util.Optional.ofNullable(liquidacionCotizante.getNovedadTrasladoDesdeOtraEps()).map(vps-> \"X\").orElse(\"\") )" ),
			
			// Resto de Novedades (SIN IMPLEMENTAR)
			@Mapping(target = "novedadCorreccion", constant = ""),
			// Fin de NOVEDADES
			
			// Subsistema PENSION
			@Mapping(target = "pensionCodigoAdministradora", source="subsistemaLiquidadoPension.codigoAdministradora" ),
			@Mapping(target = "pensionDias", source="subsistemaLiquidadoPension.dias" ),
			@Mapping(target = "pensionIbc", source="subsistemaLiquidadoPension.ibc" ),
			@Mapping(target = "pensionTarifa", source="subsistemaLiquidadoPension.tarifa" ),
			@Mapping(target = "pensionCotizacion", source="subsistemaLiquidadoPension.cotizacion" ),
			@Mapping(target = "pensionCotizacionSolidaridad", source="subsistemaLiquidadoPension.aporteFondoSolidaridad" ),
			@Mapping(target = "pensionCotizacionSubsistencia", source="subsistemaLiquidadoPension.aporteFondoSubsistencia" ),
			@Mapping(target = "pensionCotizacionVoluntariaAportante", source="subsistemaLiquidadoPension.aporteVoluntarioDelAportante" ),
			@Mapping(target = "pensionCotizacionVoluntariaAfiliado", source="subsistemaLiquidadoPension.aporteVoluntarioDelAfiliado" ),
			@Mapping(target = "pensionTotalCotizacion", source="subsistemaLiquidadoPension.totalCotizacion" ),
			@Mapping(target = "pensionValorNoRetenidoAportanteVoluntario", source="subsistemaLiquidadoPension.valorNoRetenido" ),
			@Mapping(target = "pensionIndicadorTarifaEspecial", expression = "java( !net.dordelix.pila.nucleo.biz.BizFieldsComposition.getIndicadorTarifaEspecialConf(liquidacionCotizante.getSubsistemaLiquidadoPension().getIndicadorTarifaEspecial()  ).getValue().equals(String.valueOf(0)) ? net.dordelix.pila.nucleo.biz.BizFieldsComposition.getIndicadorTarifaEspecialConf(liquidacionCotizante.getSubsistemaLiquidadoPension().getIndicadorTarifaEspecial()  ).getValue()  :net.dordelix.pila.nucleo.tarifas.Core.EMPTY_STRING )" ),
			@Mapping(target = "codigoAdministradoraPensinDestino", source="subsistemaLiquidadoPension.codigoAdministradoraDestino" ),
			// Subsistema SALUD
			@Mapping(target = "saludCodigoAdministradora", source="subsistemaLiquidadoSalud.codigoAdministradora" ),
			@Mapping(target = "saludDias", source="subsistemaLiquidadoSalud.dias" ),
			@Mapping(target = "saludIbc", source="subsistemaLiquidadoSalud.ibc" ),
			@Mapping(target = "saludTarifa", source="subsistemaLiquidadoSalud.tarifa" ),
			@Mapping(target = "saludCotizacion", source="subsistemaLiquidadoSalud.cotizacion" ),
			@Mapping(target = "saludCotizanteUpcTipoIdentificacion", expression = "java( java.util.Optional.ofNullable(liquidacionCotizante.getSubsistemaLiquidadoSalud().getPrincipal() ).map(p->net.dordelix.pila.nucleo.biz.BizFieldsComposition.getTipoIdentificacionConf(p.getTipoIdentificacion() ).getValue() ).orElse(null) )" ),
			@Mapping(target = "saludCotizanteUpcNroIdentificacion", expression = "java( java.util.Optional.ofNullable(liquidacionCotizante.getSubsistemaLiquidadoSalud().getPrincipal() ).map(p->p.getNroIdentificacion() ).orElse(null) )" ),
			@Mapping(target = "saludValorUpc", expression = "java( java.util.Optional.ofNullable(liquidacionCotizante.getSubsistemaLiquidadoSalud().getValorUpc() ).orElse(0L) )" ),
			@Mapping(target="codigoAdministradoraSaludDestino", source="subsistemaLiquidadoSalud.codigoAdministradoraDestino"),
			// Subsistema RIESGOS LABORALES
			@Mapping(target = "riesgosCodigoAdministradora", expression = "java( java.util.Optional.ofNullable(liquidacionCotizante.getSubsistemaLiquidadoRiesgos().getCodigoAdministradora() ).orElse(\"SINARP\") )"),
			@Mapping(target = "riesgosDias", source="subsistemaLiquidadoRiesgos.dias" ),
			@Mapping(target = "riesgosIbc", source="subsistemaLiquidadoRiesgos.ibc" ),
			@Mapping(target = "riesgosTarifa", source="subsistemaLiquidadoRiesgos.tarifa" ),
			@Mapping(target = "riesgosCotizacion", source="subsistemaLiquidadoRiesgos.cotizacion" ),
			@Mapping(target = "claseRiesgo", expression="java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(net.dordelix.pila.nucleo.biz.BizFieldsComposition.getClaseRiesgoConf(liquidacionCotizante.getSubsistemaLiquidadoRiesgos().getClaseRiesgo() ).getValue(),Integer.class, true ) )"),
			@Mapping(target="centroTrabajo", expression = "java( java.util.Optional.ofNullable(liquidacionCotizante.getSubsistemaLiquidadoRiesgos().getCentroTrabajo()).orElse(0) )"),
			// Subsistema Parafiscales
			@Mapping(target = "parafiscalesCajasCodigoAdministradora", source="subsistemaLiquidadoCajas.codigoAdministradora" ),
			@Mapping(target = "parafiscalesDias", source="subsistemaLiquidadoCajas.dias" ),
			@Mapping(target = "parafiscalesCajasIbc", source="subsistemaLiquidadoCajas.ibc" ),
			@Mapping(target = "parafiscalesCajasTarifa", source="subsistemaLiquidadoCajas.tarifa" ),
			@Mapping(target = "parafiscalesCajasCotizacion", source="subsistemaLiquidadoCajas.cotizacion" ),
			@Mapping(target = "parafiscalesIbcOtros", expression = "java((liquidacionCotizante.getSubsistemaLiquidadoSENA().getIbc()==0  && liquidacionCotizante.getSubsistemaLiquidadoESAP().getIbc()>0)?"
					+ "	liquidacionCotizante.getSubsistemaLiquidadoESAP().getIbc(): liquidacionCotizante.getSubsistemaLiquidadoSENA().getIbc())"),			@Mapping(target = "parafiscalesSenaTarifa", source="subsistemaLiquidadoSENA.tarifa" ),
			@Mapping(target = "parafiscalesSenaCotizacion", source="subsistemaLiquidadoSENA.cotizacion" ),
			@Mapping(target = "parafiscalesIcbfTarifa", source="subsistemaLiquidadoICBF.tarifa" ),
			@Mapping(target = "parafiscalesIcbfCotizacion", source="subsistemaLiquidadoICBF.cotizacion" ),
			@Mapping(target = "parafiscalesEsapTarifa", source="subsistemaLiquidadoESAP.tarifa" ),
			@Mapping(target = "parafiscalesEsapCotizacion", source="subsistemaLiquidadoESAP.cotizacion" ),
			@Mapping(target = "parafiscalesMineduTarifa", source="subsistemaLiquidadoMINEDU.tarifa" ),
			@Mapping(target = "parafiscalesMineduCotizacion", source="subsistemaLiquidadoMINEDU.cotizacion" ),
			@Mapping( target = "ibcRefGeneral" , constant = "0" ),
			@Mapping( target = "porcentajeTarifaCcf" , source="subsistemaLiquidadoCajas.tarifa" ),
			@Mapping( target = "porcentajeTarifaSena" , source="subsistemaLiquidadoSENA.tarifa" ),
			@Mapping( target = "porcentajeTarifaEsap" , source="subsistemaLiquidadoESAP.tarifa" ),
			@Mapping( target = "porcentajeTarifaMinEdu" , source="subsistemaLiquidadoMINEDU.tarifa" ),
			@Mapping( target = "porcentajeTarifaIcbf" , source="subsistemaLiquidadoICBF.tarifa" ),
			@Mapping( target = "lfNroAutorizacionNovIge" , constant="0"),
			@Mapping( target = "lfValorAutorizacionNovIge" , constant="0"),
			@Mapping( target = "lfNroAutorizacionNovLma" , constant="0"),
			@Mapping( target = "lfValorAutorizacionNovLma" , constant="0")
			
	})
	LiquidacionDetallada convertFromLiquidacionCotizante(LiquidacionCotizante liquidacionCotizante);
	
}
