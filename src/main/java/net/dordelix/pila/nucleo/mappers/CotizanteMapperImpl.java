/*
 * Converts employee and entry-novelty database records into the business Cotizante, copies a
 * Cotizante, and spreads a Cotizante's values across a LiquidacionCotizante. convertFromEmpleado
 * and convertFromNovedadIngreso each build a fresh Cotizante. They skip null source values and
 * turn stored codes into enums through BizFieldsComposition and DataTypeConverter.
 * updateLiquidacionCotizante writes into an existing target. It makes sure each subsystem object
 * exists, fills it through a protected per-subsystem helper, then copies the flat identity and
 * salary fields. The only instance state is a DateMapper, which is used for date conversion.
 */
package net.dordelix.pila.nucleo.mappers;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.dordelix.pila.model.db.interssi.Empleado;
import net.dordelix.pila.model.db.interssi.NovedadIngreso;
import net.dordelix.pila.nucleo.biz.BizFieldsComposition;
import net.dordelix.pila.nucleo.biz.SimplePerson;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.fields.ClaseRiesgo;
import net.dordelix.pila.nucleo.biz.fields.PensionIndicadorTarifaEspecial;
import net.dordelix.pila.nucleo.biz.fields.SubtipoCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoIdentificacion;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.subsistemas.SubsistemaLiquidadoCajas;
import net.dordelix.pila.nucleo.biz.subsistemas.SubsistemaLiquidadoPension;
import net.dordelix.pila.nucleo.biz.subsistemas.SubsistemaLiquidadoSalud;
import net.dordelix.pila.nucleo.biz.subsistemas.activos.SubsistemaLiquidadoESAP;
import net.dordelix.pila.nucleo.biz.subsistemas.activos.SubsistemaLiquidadoICBF;
import net.dordelix.pila.nucleo.biz.subsistemas.activos.SubsistemaLiquidadoMINEDU;
import net.dordelix.pila.nucleo.biz.subsistemas.activos.SubsistemaLiquidadoRiesgos;
import net.dordelix.pila.nucleo.biz.subsistemas.activos.SubsistemaLiquidadoSENA;
import net.dordelix.pila.nucleo.utils.DataTypeConverter;

public class CotizanteMapperImpl implements CotizanteMapper {

	/**
	 * Used only by convertFromEmpleado, to turn the stored SQL date of foreign residence into a
	 * LocalDate.
	 */
	private final DateMapper dateMapper = new DateMapper();
	
	/**
	 * Shallow copy: every field is copied by reference except the novedades list. That list is
	 * rebuilt so that adding or removing entries on the copy leaves the original's list alone,
	 * while the Novedad elements themselves stay shared. A null input gives null.
	 */
	@Override
	public Cotizante clone(Cotizante cotizante) {
		if ( cotizante == null ) {
			return null;
		}

		Cotizante cotizante1 = new Cotizante();

		cotizante1.setTipoIdentificacion( cotizante.getTipoIdentificacion() );
		cotizante1.setNroIdentificacion( cotizante.getNroIdentificacion() );
		cotizante1.setPrimerNombre( cotizante.getPrimerNombre() );
		cotizante1.setSegundoNombre( cotizante.getSegundoNombre() );
		cotizante1.setPrimerApellido( cotizante.getPrimerApellido() );
		cotizante1.setSegundoApellido( cotizante.getSegundoApellido() );
		cotizante1.setDepartamento( cotizante.getDepartamento() );
		cotizante1.setMunicipio( cotizante.getMunicipio() );
		cotizante1.setColombianoRadicadoExterior( cotizante.isColombianoRadicadoExterior() );
		cotizante1.setPensionAdministradora( cotizante.getPensionAdministradora() );
		cotizante1.setPensionTarifa( cotizante.getPensionTarifa() );
		cotizante1.setSaludAdministradora( cotizante.getSaludAdministradora() );
		cotizante1.setSaludTarifa( cotizante.getSaludTarifa() );
		cotizante1.setCajasAdministradora( cotizante.getCajasAdministradora() );
		cotizante1.setCajasTarifa( cotizante.getCajasTarifa() );
		// A null list stays null on the copy rather than becoming an empty list.
		List<Novedad> list = cotizante.getNovedadesList();
		if ( list != null ) {
			cotizante1.setNovedadesList( new ArrayList<Novedad>( list ) );
		}
		else {
			cotizante1.setNovedadesList( null );
		}
		cotizante1.setPrincipal( cotizante.getPrincipal() );
		cotizante1.setValorUpc( cotizante.getValorUpc() );
		cotizante1.setTipoCotizante( cotizante.getTipoCotizante() );
		cotizante1.setSubtipoCotizante( cotizante.getSubtipoCotizante() );
		cotizante1.setExtranjeroNoObligadoCotizarPension( cotizante.isExtranjeroNoObligadoCotizarPension() );
		cotizante1.setFechaRadicacionExterior( cotizante.getFechaRadicacionExterior() );
		cotizante1.setSalarioBasico( cotizante.getSalarioBasico() );
		cotizante1.setSalarioIntegral( cotizante.isSalarioIntegral() );
		cotizante1.setCotizanteExoneradoPagoSaludParafiscales( cotizante.isCotizanteExoneradoPagoSaludParafiscales() );
		cotizante1.setNroHorasLaboradas( cotizante.getNroHorasLaboradas() );
		cotizante1.setRiesgosAdministradora( cotizante.getRiesgosAdministradora() );
		cotizante1.setRiesgosTarifa( cotizante.getRiesgosTarifa() );
		cotizante1.setSenaTarifa( cotizante.getSenaTarifa() );
		cotizante1.setIcbfTarifa( cotizante.getIcbfTarifa() );
		cotizante1.setEsapTarifa( cotizante.getEsapTarifa() );
		cotizante1.setMineduTarifa( cotizante.getMineduTarifa() );
		cotizante1.setCentroTrabajo( cotizante.getCentroTrabajo() );
		cotizante1.setClaseRiesgo( cotizante.getClaseRiesgo() );
		cotizante1.setDiasCotizanteTrabajadorTiempoParcial( cotizante.getDiasCotizanteTrabajadorTiempoParcial() );
		cotizante1.setOtrosIngresosParafiscales( cotizante.getOtrosIngresosParafiscales() );
		cotizante1.setValorPagoNoConstitutivo( cotizante.getValorPagoNoConstitutivo() );
		cotizante1.setIndicadorTarifaEspecial( cotizante.getIndicadorTarifaEspecial() );

		return cotizante1;
	}

	/**
	 * Fills target in place and returns nothing. A null cotizante leaves target untouched. target
	 * itself is dereferenced without a check, so callers must pass a non-null one.
	 */
	@Override
	public void updateLiquidacionCotizante(Cotizante cotizante, LiquidacionCotizante target) {
		if ( cotizante == null ) {
			return;
		}

		// Each subsystem object is created only when absent. An existing one is updated in place,
		// so any of its fields the helper does not write keep their earlier values. The helpers
		// dereference their target, which is why this creation has to come before each call.
		if ( target.getSubsistemaLiquidadoCajas() == null ) {
			target.setSubsistemaLiquidadoCajas( new SubsistemaLiquidadoCajas() );
		}
		cotizanteToSubsistemaLiquidadoCajas( cotizante, target.getSubsistemaLiquidadoCajas() );
		if ( target.getSubsistemaLiquidadoSalud() == null ) {
			target.setSubsistemaLiquidadoSalud( new SubsistemaLiquidadoSalud() );
		}
		cotizanteToSubsistemaLiquidadoSalud( cotizante, target.getSubsistemaLiquidadoSalud() );
		if ( target.getSubsistemaLiquidadoRiesgos() == null ) {
			target.setSubsistemaLiquidadoRiesgos( new SubsistemaLiquidadoRiesgos() );
		}
		cotizanteToSubsistemaLiquidadoRiesgos( cotizante, target.getSubsistemaLiquidadoRiesgos() );
		if ( target.getSubsistemaLiquidadoICBF() == null ) {
			target.setSubsistemaLiquidadoICBF( new SubsistemaLiquidadoICBF() );
		}
		cotizanteToSubsistemaLiquidadoICBF( cotizante, target.getSubsistemaLiquidadoICBF() );
		if ( target.getSubsistemaLiquidadoMINEDU() == null ) {
			target.setSubsistemaLiquidadoMINEDU( new SubsistemaLiquidadoMINEDU() );
		}
		cotizanteToSubsistemaLiquidadoMINEDU( cotizante, target.getSubsistemaLiquidadoMINEDU() );
		if ( target.getSubsistemaLiquidadoPension() == null ) {
			target.setSubsistemaLiquidadoPension( new SubsistemaLiquidadoPension() );
		}
		cotizanteToSubsistemaLiquidadoPension( cotizante, target.getSubsistemaLiquidadoPension() );
		if ( target.getSubsistemaLiquidadoSENA() == null ) {
			target.setSubsistemaLiquidadoSENA( new SubsistemaLiquidadoSENA() );
		}
		cotizanteToSubsistemaLiquidadoSENA( cotizante, target.getSubsistemaLiquidadoSENA() );
		if ( target.getSubsistemaLiquidadoESAP() == null ) {
			target.setSubsistemaLiquidadoESAP( new SubsistemaLiquidadoESAP() );
		}
		cotizanteToSubsistemaLiquidadoESAP( cotizante, target.getSubsistemaLiquidadoESAP() );

		// The source's nroHorasLaboradas lands in the differently named horasLaboradas on the
		// liquidation.
		target.setHorasLaboradas( cotizante.getNroHorasLaboradas() );
		target.setValorPagoNoConstitutivo( cotizante.getValorPagoNoConstitutivo() );
		target.setTipoIdentificacion( cotizante.getTipoIdentificacion() );
		target.setNroIdentificacion( cotizante.getNroIdentificacion() );
		target.setPrimerNombre( cotizante.getPrimerNombre() );
		target.setSegundoNombre( cotizante.getSegundoNombre() );
		target.setPrimerApellido( cotizante.getPrimerApellido() );
		target.setSegundoApellido( cotizante.getSegundoApellido() );
		target.setColombianoRadicadoExterior( cotizante.isColombianoRadicadoExterior() );
		target.setDepartamento( cotizante.getDepartamento() );
		target.setMunicipio( cotizante.getMunicipio() );
		target.setSalarioBasico( cotizante.getSalarioBasico() );
		target.setCotizanteExoneradoPagoSaludParafiscales( cotizante.isCotizanteExoneradoPagoSaludParafiscales() );
		target.setTipoCotizante( cotizante.getTipoCotizante() );
		target.setExtranjeroNoObligadoCotizarPension( cotizante.isExtranjeroNoObligadoCotizarPension() );
		target.setFechaRadicacionExterior( cotizante.getFechaRadicacionExterior() );
		target.setSubtipoCotizante( cotizante.getSubtipoCotizante() );
		target.setSalarioIntegral( cotizante.isSalarioIntegral() );
		target.setOtrosIngresosParafiscales( cotizante.getOtrosIngresosParafiscales() );
	}

	/**
	 * Builds a new Cotizante from a stored employee row. Where a nullable source value is guarded
	 * and is null, the setter is skipped, so the Cotizante keeps its own default for that field.
	 * Several fields get explicit fallbacks instead, such as work centre 0, the SINCCF and SINARP
	 * administrator codes, and risk rate 0.
	 */
	@Override
	public Cotizante convertFromEmpleado(Empleado empleado) {
		if ( empleado == null ) {
			return null;
		}

		Cotizante cotizante = new Cotizante();

		if ( empleado.getTarifaCajas() != null ) {
			cotizante.setCajasTarifa( empleado.getTarifaCajas() );
		}
		cotizante.setSegundoNombre( empleado.getSegundoNombre() );
		if ( empleado.getSalario() != null ) {
			// The salary is narrowed to int with intValue() before it is stored as salarioBasico.
			cotizante.setSalarioBasico( empleado.getSalario().intValue() );
		}
		if ( empleado.getTarifaSalud() != null ) {
			cotizante.setSaludTarifa( empleado.getTarifaSalud() );
		}
		cotizante.setSegundoApellido( empleado.getSegundoApellido() );
		if ( empleado.getTarifaSena() != null ) {
			cotizante.setSenaTarifa( empleado.getTarifaSena() );
		}
		cotizante.setFechaRadicacionExterior( dateMapper.convertSqlDateToLocalDate( empleado.getFechaRadicacionExterior() ) );
		cotizante.setSaludAdministradora( empleado.getCodigoAdmSalud() );
		cotizante.setPrimerNombre( empleado.getPrimerNombre() );
		cotizante.setPrimerApellido( empleado.getPrimerApellido() );
		if ( empleado.getMunicipio() != null ) {
			// Municipality and department are stored as text. For example, a numeric value 5
			// becomes the string "5".
			cotizante.setMunicipio( String.valueOf( empleado.getMunicipio() ) );
		}
		if ( empleado.getUpcAdicional() != null ) {
			cotizante.setValorUpc( empleado.getUpcAdicional() );
		}
		if ( empleado.getTarifaIcbf() != null ) {
			cotizante.setIcbfTarifa( empleado.getTarifaIcbf() );
		}
		if ( empleado.getDepartamento() != null ) {
			cotizante.setDepartamento( String.valueOf( empleado.getDepartamento() ) );
		}
		cotizante.setNroIdentificacion( empleado.getNroIdentificacionEmpleado() );
		cotizante.setPensionAdministradora( empleado.getCodigoAdmPension() );
		if ( empleado.getTarifaPension() != null ) {
			cotizante.setPensionTarifa( empleado.getTarifaPension() );
		}
		// With no work centre the code falls back to 0 here, whereas convertFromNovedadIngreso
		// falls back to null.
		cotizante.setCentroTrabajo( Optional.ofNullable( empleado.getCentroTrabajo() )
				.map( ct -> ct.getCodigoCentroTrabajo() )
				.orElse( 0 ) );
		cotizante.setSubtipoCotizante( BizFieldsComposition.getEnumFromValue( SubtipoCotizante.class, empleado.getSubtipoCotizante() ) );
		cotizante.setTipoIdentificacion( BizFieldsComposition.getEnumFromValue( TipoIdentificacion.class, empleado.getTipoIdentificacionEmpleado() ) );
		cotizante.setColombianoRadicadoExterior( DataTypeConverter.convert( empleado.getColombianoRadicadoExterior(), Boolean.class ) );
		// Only a null code takes the SINCCF fallback. An empty string is kept as it is, unlike the
		// risks administrator below.
		cotizante.setCajasAdministradora( Optional.ofNullable( empleado.getCodigoAdmCajas() )
				.orElse( "SINCCF" ) );
		cotizante.setExtranjeroNoObligadoCotizarPension( DataTypeConverter.convert( empleado.getExtranjeroNoObligadoCotizarPension(), Boolean.class ) );
		// A principal person is attached only when its identification type is non-blank. For
		// example, "  " trims to empty and yields null, while "CC" builds a SimplePerson from that
		// type and the principal's number.
		cotizante.setPrincipal( empleado.getTipoIdentificacionPrincipal() == null || empleado.getTipoIdentificacionPrincipal().trim().isEmpty()
				? null
						: new SimplePerson( BizFieldsComposition.getEnumFromValue( TipoIdentificacion.class, empleado.getTipoIdentificacionPrincipal() ),
								empleado.getNroIdentificacionPrincipal() ) );
		// The stored type is first converted to Integer, and the enum is then looked up from that
		// number.
		cotizante.setTipoCotizante( BizFieldsComposition.getEnumFromValue( TipoCotizante.class, DataTypeConverter.convert( empleado.getTipoCotizante(), Integer.class ) ) );
		// The map step turns an empty code into null, so both null and "" end in the SINARP
		// fallback, while any other code passes through unchanged.
		cotizante.setRiesgosAdministradora( Optional.ofNullable( empleado.getCodigoAdmRiesgos() )
				.map( s -> s.isEmpty() ? null : s )
				.orElse( "SINARP" ) );
		cotizante.setCotizanteExoneradoPagoSaludParafiscales( DataTypeConverter.convert( empleado.getCotizanteExonerado(), Boolean.class ) );
		// Integral salary is true only when the modality equals 1. For example, 1 gives true, and
		// 0 or a missing value gives false.
		cotizante.setSalarioIntegral( Optional.ofNullable( empleado.getModalidadSalario() )
				.map( m -> m.equals( 1 ) )
				.orElse( false ) );
		// The risk class comes from the work centre. It is converted to String, then looked up as
		// a ClaseRiesgo. With no work centre it stays null.
		cotizante.setClaseRiesgo( Optional.ofNullable( empleado.getCentroTrabajo() )
				.map( ct -> (String)DataTypeConverter.convert( ct.getClaseRiesgo(), String.class ) )
				.map( claseRiesgoValue -> BizFieldsComposition.getEnumFromValue( ClaseRiesgo.class, claseRiesgoValue ) )
				.orElse( null ) );
		// The risk percentage is read from the work centre and falls back to 0F when there is
		// none.
		cotizante.setRiesgosTarifa( Optional.ofNullable( empleado.getCentroTrabajo() )
				.map( ct -> (Float)ct.getPorcentajeRiesgo() )
				.orElse( 0F ) );
		// The indicator is converted to Integer and then to its decimal text before the enum
		// lookup. For example, a stored 1 is looked up as "1".
		cotizante.setIndicadorTarifaEspecial( BizFieldsComposition.getEnumFromValue( PensionIndicadorTarifaEspecial.class, DataTypeConverter.convert( empleado.getIndicadorTarifaEspecial(), Integer.class ).toString() ) );

		return cotizante;
	}

	/**
	 * Same shape as convertFromEmpleado, with these differences. Rates arrive as numbers converted
	 * with floatValue(). Yes/no fields go through DataTypeConverter.isStringAfirmative.
	 * Administrator codes are copied with no fallback codes. This method also sets the ESAP rate
	 * and otros ingresos parafiscales. It never sets principal, UPC value, risk class or the date
	 * of foreign residence.
	 */
	@Override
	public Cotizante convertFromNovedadIngreso(NovedadIngreso novedadIngreso) {
		if ( novedadIngreso == null ) {
			return null;
		}

		Cotizante cotizante = new Cotizante();

		if ( novedadIngreso.getTarifaCajas() != null ) {
			cotizante.setCajasTarifa( novedadIngreso.getTarifaCajas().floatValue() );
		}
		cotizante.setSaludAdministradora( novedadIngreso.getCodigoAdmSalud() );
		if ( novedadIngreso.getSalario() != null ) {
			cotizante.setSalarioBasico( novedadIngreso.getSalario() );
		}
		if ( novedadIngreso.getMunicipio() != null ) {
			cotizante.setMunicipio( String.valueOf( novedadIngreso.getMunicipio() ) );
		}
		if ( novedadIngreso.getTarifaSalud() != null ) {
			cotizante.setSaludTarifa( novedadIngreso.getTarifaSalud().floatValue() );
		}
		if ( novedadIngreso.getOtrosIngresosParafiscales() != null ) {
			cotizante.setOtrosIngresosParafiscales( novedadIngreso.getOtrosIngresosParafiscales() );
		}
		cotizante.setCajasAdministradora( novedadIngreso.getCodigoAdmCajas() );
		cotizante.setRiesgosAdministradora( novedadIngreso.getCodigoAdmRiesgos() );
		if ( novedadIngreso.getTarifaIcbf() != null ) {
			cotizante.setIcbfTarifa( novedadIngreso.getTarifaIcbf().floatValue() );
		}
		if ( novedadIngreso.getDepartamento() != null ) {
			cotizante.setDepartamento( String.valueOf( novedadIngreso.getDepartamento() ) );
		}
		if ( novedadIngreso.getTarifaSena() != null ) {
			cotizante.setSenaTarifa( novedadIngreso.getTarifaSena().floatValue() );
		}
		if ( novedadIngreso.getTarifaEsap() != null ) {
			cotizante.setEsapTarifa( novedadIngreso.getTarifaEsap().floatValue() );
		}
		cotizante.setPensionAdministradora( novedadIngreso.getCodigoAdmPension() );
		if ( novedadIngreso.getTarifaPension() != null ) {
			cotizante.setPensionTarifa( novedadIngreso.getTarifaPension().floatValue() );
		}
		// With no work centre the code is left null rather than 0.
		cotizante.setCentroTrabajo( Optional.ofNullable( novedadIngreso.getCentroTrabajo() )
				.map( ct -> ct.getCodigoCentroTrabajo() )
				.orElse( null ) );
		cotizante.setSubtipoCotizante( BizFieldsComposition.getEnumFromValue( SubtipoCotizante.class, novedadIngreso.getSubtipoCotizante() ) );
		cotizante.setCotizanteExoneradoPagoSaludParafiscales( DataTypeConverter.isStringAfirmative( novedadIngreso.getCotizanteExoneradoPagoAportesParafiscales() ) );
		cotizante.setSalarioIntegral( Optional.ofNullable( novedadIngreso.getModalidadSalario() )
				.map( m -> m.equals( 1 ) )
				.orElse( false ) );
		cotizante.setColombianoRadicadoExterior( DataTypeConverter.isStringAfirmative( novedadIngreso.getColombianoRadicadoExterior() ) );
		// Without a work centre the risk rate is 0F, matching convertFromEmpleado.
		cotizante.setRiesgosTarifa( Optional.ofNullable( novedadIngreso.getCentroTrabajo() )
				.map( ct -> ct.getPorcentajeRiesgo() )
				.orElse(0F) );
		cotizante.setExtranjeroNoObligadoCotizarPension( DataTypeConverter.isStringAfirmative( novedadIngreso.getExtranjeroNoObligadoCotizarPension() ) );
		cotizante.setTipoCotizante( BizFieldsComposition.getEnumFromValue( TipoCotizante.class, DataTypeConverter.convert( novedadIngreso.getTipoCotizante(), Integer.class ) ) );
		// As in convertFromEmpleado, the indicator is looked up by the text of its Integer value.
		cotizante.setIndicadorTarifaEspecial( BizFieldsComposition.getEnumFromValue( PensionIndicadorTarifaEspecial.class, DataTypeConverter.convert( novedadIngreso.getIndicadorTarifaEspecial(), Integer.class ).toString() ) );

		return cotizante;
	}

	/**
	 * Each helper below returns early on a null cotizante. Otherwise it writes into mappingTarget,
	 * which must be non-null; updateLiquidacionCotizante ensures this before each call.
	 */
	protected void cotizanteToSubsistemaLiquidadoCajas(Cotizante cotizante, SubsistemaLiquidadoCajas mappingTarget) {
		if ( cotizante == null ) {
			return;
		}

		mappingTarget.setCodigoAdministradora( cotizante.getCajasAdministradora() );
		mappingTarget.setTarifa( cotizante.getCajasTarifa() );
	}

	protected void cotizanteToSubsistemaLiquidadoSalud(Cotizante cotizante, SubsistemaLiquidadoSalud mappingTarget) {
		if ( cotizante == null ) {
			return;
		}

		mappingTarget.setPrincipal( cotizante.getPrincipal() );
		mappingTarget.setValorUpc( cotizante.getValorUpc() );
		mappingTarget.setCodigoAdministradora( cotizante.getSaludAdministradora() );
		mappingTarget.setTarifa( cotizante.getSaludTarifa() );
	}

	/**
	 * Risks carry the most data of any subsystem: class, rate, administrator and the work centre
	 * code.
	 */
	protected void cotizanteToSubsistemaLiquidadoRiesgos(Cotizante cotizante, SubsistemaLiquidadoRiesgos mappingTarget) {
		if ( cotizante == null ) {
			return;
		}

		mappingTarget.setClaseRiesgo( cotizante.getClaseRiesgo() );
		mappingTarget.setTarifa( cotizante.getRiesgosTarifa() );
		mappingTarget.setCodigoAdministradora( cotizante.getRiesgosAdministradora() );
		mappingTarget.setCentroTrabajo( cotizante.getCentroTrabajo() );
	}

	protected void cotizanteToSubsistemaLiquidadoICBF(Cotizante cotizante, SubsistemaLiquidadoICBF mappingTarget) {
		if ( cotizante == null ) {
			return;
		}

		mappingTarget.setTarifa( cotizante.getIcbfTarifa() );
	}

	/**
	 * Neither conversion method in this class sets mineduTarifa, so this copies whatever the
	 * Cotizante holds from clone or from its own default.
	 */
	protected void cotizanteToSubsistemaLiquidadoMINEDU(Cotizante cotizante, SubsistemaLiquidadoMINEDU mappingTarget) {
		if ( cotizante == null ) {
			return;
		}

		mappingTarget.setTarifa( cotizante.getMineduTarifa() );
	}

	protected void cotizanteToSubsistemaLiquidadoPension(Cotizante cotizante, SubsistemaLiquidadoPension mappingTarget) {
		if ( cotizante == null ) {
			return;
		}

		mappingTarget.setCodigoAdministradora( cotizante.getPensionAdministradora() );
		mappingTarget.setTarifa( cotizante.getPensionTarifa() );
		// A missing special-rate indicator is stored as NORMAL, so the pension subsystem always
		// gets a non-null indicator.
		mappingTarget.setIndicadorTarifaEspecial( Optional.ofNullable(cotizante.getIndicadorTarifaEspecial()).orElse( PensionIndicadorTarifaEspecial.NORMAL ) );
	}

	protected void cotizanteToSubsistemaLiquidadoSENA(Cotizante cotizante, SubsistemaLiquidadoSENA mappingTarget) {
		if ( cotizante == null ) {
			return;
		}

		mappingTarget.setTarifa( cotizante.getSenaTarifa() );
	}

	protected void cotizanteToSubsistemaLiquidadoESAP(Cotizante cotizante, SubsistemaLiquidadoESAP mappingTarget) {
		if ( cotizante == null ) {
			return;
		}

		mappingTarget.setTarifa( cotizante.getEsapTarifa() );
	}

}
