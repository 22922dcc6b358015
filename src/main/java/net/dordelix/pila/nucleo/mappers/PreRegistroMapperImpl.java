/*
 * Implements both conversions with direct setter calls that follow the annotations in
 * PreRegistroMapper. Each method returns null for a null source; otherwise it creates a new
 * PreRegistro, copies the source-derived fields, then sets the fixed values. Constant dates go
 * through one shared DateMapper, while fechaTrabajo and ultimaFechaActualizacion read the current
 * date. The company conversion also copies two same-named fields that the interface does not list,
 * and clave is never set.
 */
package net.dordelix.pila.nucleo.mappers;

import java.time.LocalDate;

import net.dordelix.pila.model.db.interssi.PreRegistro;
import net.dordelix.pila.nucleo.biz.TipoAportanteConverter;
import net.dordelix.pila.nucleo.biz.activos.RegistroEmpresas;
import net.dordelix.pila.nucleo.biz.activos.RegistroIndependiente;
import net.dordelix.pila.nucleo.biz.fields.ClaseAportante;
import net.dordelix.pila.nucleo.biz.fields.FormaPresentacion;
import net.dordelix.pila.nucleo.biz.fields.NaturalezaJuridica;
import net.dordelix.pila.nucleo.biz.fields.Originador;
import net.dordelix.pila.nucleo.biz.fields.TipoAportante;
import net.dordelix.pila.nucleo.biz.fields.TipoPersona;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;

public class PreRegistroMapperImpl implements PreRegistroMapper {

	/**
	 * Created once with the mapper and shared by both methods, only to turn the "1900-01-01"
	 * constants into SQL dates.
	 */
	private final DateMapper dateMapper = new DateMapper();

	@Override
	public PreRegistro convertFromRegistroIndependiente(RegistroIndependiente source) {
		// A null source yields null instead of a row filled only with constants.
		if ( source == null ) {
			return null;
		}

		PreRegistro preRegistro = new PreRegistro();

		// Copied as is from the source, with departamento read twice, for codigoDepartamento and
		// for codigoDepartamentoIcbf.
		preRegistro.setTrabajo( source.getTrabajo() );
		preRegistro.setCodigoArp( source.getRiesgosAdministradora() );
		preRegistro.setCodigoDepartamentoIcbf( source.getDepartamento() );
		preRegistro.setDireccionCorrespondencia( source.getDireccion() );
		preRegistro.setCodigoCcf( source.getCajasAdministradora() );
		preRegistro.setUsuario( source.getUsuario() );
		preRegistro.setCelular( String.valueOf( source.getCelular() ) );
		preRegistro.setEmail( source.getEmail() );
		preRegistro.setNroIdentificacionAportante( source.getNroIdentificacion() );
		preRegistro.setCodigoDepartamento( source.getDepartamento() );
		preRegistro.setCodigoMunicipio( source.getMunicipio() );
		preRegistro.setTipoIdentificacionAportante( source.getTipoIdentificacion() );

		// Everything after this point is fixed except nombreRazonSocial. Numeric and boolean
		// constants are parsed from strings, so "1" becomes estado 1, "86" becomes codigoOperador
		// 86 and "-1" becomes departamentoMatriculaMercantil -1.
		preRegistro.setExoneradoPagoSaludParafiscales( "N" );
		preRegistro.setEstado( Integer.parseInt( "1" ) );
		preRegistro.setNroIdentificacionRepresentante( "" );
		preRegistro.setTipoAccion( "0" );
		preRegistro.setFechaTrabajo( DateAndTimeUtils.convertLocalDate2SqlDate( LocalDate.now() ) );
		preRegistro.setFormaPresentacion( FormaPresentacion.UNICO.getValue().toString() );
		preRegistro.setAportaSiif( "N" );
		preRegistro.setClaseAportante( ClaseAportante.INDEPENDIENTE.getValue().toString() );
		preRegistro.setPrimerApellidoRepresentante( "" );
		preRegistro.setTelefono( "0" );
		preRegistro.setFax( "0" );
		// The INDEPENDIENTE domain code is translated by TipoAportanteConverter into the Interssi
		// integer. Companies instead have their text value parsed directly.
		preRegistro.setTipoAportante( TipoAportanteConverter.getTipoAportanteInterssi( TipoAportante.INDEPENDIENTE.getValue() ) );
		// The same "1900-01-01" conversion is repeated for the other fixed dates: matrícula
		// mercantil, inicio pyme, resolución and fin de actividades.
		preRegistro.setFechaConcordato( dateMapper.convertLocalStringToSqlDate( "1900-01-01" ) );
		preRegistro.setTipoIdentificacionRepresentante( "" );
		preRegistro.setDvNroIdentificacionRepresentante( "0" );
		preRegistro.setDepartamentoMatriculaMercantil( Integer.parseInt( "-1" ) );
		preRegistro.setFechaMatriculaMercantil( dateMapper.convertLocalStringToSqlDate( "1900-01-01" ) );
		preRegistro.setNaturalezaJuridica( NaturalezaJuridica.PRIVADA.getValue() );
		preRegistro.setNombreSucursal( "" );
		preRegistro.setFormaPago( "N" );
		preRegistro.setSegundoNombreRepresentante( "" );
		// Independents always get true here; companies take the value from
		// isEnvioSoportePagoCotizante.
		preRegistro.setEnvioCertificadoPago( Boolean.parseBoolean( "true" ) );
		preRegistro.setTipoPersona( TipoPersona.NATURAL.getValue().toString() );
		preRegistro.setResolucion( "0" );
		preRegistro.setPrimerNombreRepresentante( "" );
		preRegistro.setSegundoApellidoRepresentante( "" );
		preRegistro.setCodigoOperador( Integer.parseInt( "86" ) );
		preRegistro.setFechaInicioPyme( dateMapper.convertLocalStringToSqlDate( "1900-01-01" ) );
		preRegistro.setDvNroIdentificacionAportante( "0" );
		preRegistro.setAporteAnticipadoPension( "N" );
		// Joins the upper-cased first name and first surname with one space, so "ana" and "ruiz"
		// give "ANA RUIZ". Second names are left out, and a null in either name throws
		// NullPointerException.
		preRegistro.setNombreRazonSocial( source.getPrimerNombre().toUpperCase().concat( " " )
				.concat( source.getPrimerApellido().toUpperCase() ) );
		preRegistro.setAportaEsapMinedu( "N" );
		preRegistro.setUltimaFechaActualizacion( DateAndTimeUtils.convertLocalDate2SqlDate( LocalDate.now() ) );
		preRegistro.setFechaResolucion( dateMapper.convertLocalStringToSqlDate( "1900-01-01" ) );
		preRegistro.setActividadEconomica( "7490" );
		preRegistro.setFechaFinActividades( dateMapper.convertLocalStringToSqlDate( "1900-01-01" ) );
		preRegistro.setSucursal( "0" );
		preRegistro.setBeneficioLey1429( "N" );
		preRegistro.setCodigoOriginador( Originador.ASC001.toString() );

		return preRegistro;
	}

	@Override
	public PreRegistro convertFromRegistroEmpresas(RegistroEmpresas source) {
		if ( source == null ) {
			return null;
		}

		PreRegistro preRegistro = new PreRegistro();

		preRegistro.setExoneradoPagoSaludParafiscales( source.getExoneradoPagoSaludParafiscales() );
		// The unsuffixed identification and name properties fill the representative. The
		// aportante's own identity is set further down from nroIdentificacionAp and
		// tipoIdentificacionAp.
		preRegistro.setNroIdentificacionRepresentante( source.getNroIdentificacion() );
		preRegistro.setTrabajo( source.getTrabajo() );
		preRegistro.setFormaPresentacion( source.getFormaPresentacion() );
		preRegistro.setCodigoArp( source.getRiesgosAdministradora() );
		preRegistro.setClaseAportante( source.getClaseAportante() );
		preRegistro.setCodigoDepartamentoIcbf( source.getDepartamento() );
		preRegistro.setDireccionCorrespondencia( source.getDireccion() );
		preRegistro.setPrimerApellidoRepresentante( source.getPrimerApellido() );
		preRegistro.setTelefono( String.valueOf( source.getTelefono() ) );

		// Parsed only when present, so a null leaves the field unset, "2" becomes 2, and text that
		// is not a whole number throws NumberFormatException.
		if ( source.getTipoAportante() != null ) {
			preRegistro.setTipoAportante( Integer.parseInt( source.getTipoAportante() ) );
		}

		preRegistro.setTipoIdentificacionRepresentante( source.getTipoIdentificacion() );
		preRegistro.setNaturalezaJuridica( source.getTipoEntidad() );
		preRegistro.setCodigoCcf( source.getCajasAdministradora() );
		preRegistro.setUsuario( source.getUsuario() );
		preRegistro.setFormaPago( source.getFormaPago() );
		preRegistro.setSegundoNombreRepresentante( source.getSegundoNombre() );
		preRegistro.setEnvioCertificadoPago( source.isEnvioSoportePagoCotizante() );
		preRegistro.setTipoPersona( source.getTipoPersona() );
		preRegistro.setPrimerNombreRepresentante( source.getPrimerNombre() );
		preRegistro.setSegundoApellidoRepresentante( source.getSegundoApellido() );
		preRegistro.setDvNroIdentificacionAportante( source.getDigitoVerificacion() );
		preRegistro.setCelular( String.valueOf( source.getCelular() ) );
		preRegistro.setEmail( source.getEmail() );
		preRegistro.setNroIdentificacionAportante( source.getNroIdentificacionAp() );
		preRegistro.setNombreRazonSocial( source.getRazonSocial() );
		preRegistro.setCodigoDepartamento( source.getDepartamento() );
		preRegistro.setActividadEconomica( source.getActividadEconomica() );
		preRegistro.setCodigoMunicipio( source.getMunicipio() );
		preRegistro.setTipoIdentificacionAportante( source.getTipoIdentificacionAp() );
		// Stored as the text of the boolean, "true" or "false".
		preRegistro.setAportaEsapMinedu( String.valueOf( source.isAportaEsapMinedu() ) );
		// Copied by matching name, without an entry in the interface annotations. The independent
		// conversion never sets this field.
		preRegistro.setAportanteExceptuadoPagoModalidadElectronica(
				source.isAportanteExceptuadoPagoModalidadElectronica() );

		// These fixed values match the independent conversion, including today's date for
		// fechaTrabajo and ultimaFechaActualizacion.
		preRegistro.setEstado( Integer.parseInt( "1" ) );
		preRegistro.setTipoAccion( "0" );
		preRegistro.setFechaTrabajo( DateAndTimeUtils.convertLocalDate2SqlDate( LocalDate.now() ) );
		preRegistro.setAportaSiif( "N" );
		preRegistro.setFax( "0" );
		preRegistro.setFechaConcordato( dateMapper.convertLocalStringToSqlDate( "1900-01-01" ) );
		preRegistro.setDvNroIdentificacionRepresentante( "0" );
		preRegistro.setDepartamentoMatriculaMercantil( Integer.parseInt( "-1" ) );
		preRegistro.setFechaMatriculaMercantil( dateMapper.convertLocalStringToSqlDate( "1900-01-01" ) );
		preRegistro.setNombreSucursal( "" );
		preRegistro.setResolucion( "0" );
		preRegistro.setCodigoOperador( Integer.parseInt( "86" ) );
		preRegistro.setFechaInicioPyme( dateMapper.convertLocalStringToSqlDate( "1900-01-01" ) );
		preRegistro.setAporteAnticipadoPension( "N" );
		preRegistro.setUltimaFechaActualizacion( DateAndTimeUtils.convertLocalDate2SqlDate( LocalDate.now() ) );
		preRegistro.setFechaResolucion( dateMapper.convertLocalStringToSqlDate( "1900-01-01" ) );
		preRegistro.setFechaFinActividades( dateMapper.convertLocalStringToSqlDate( "1900-01-01" ) );
		preRegistro.setSucursal( "0" );
		preRegistro.setBeneficioLey1429( "N" );
		preRegistro.setCodigoOriginador( Originador.ASC001.toString() );

		return preRegistro;
	}
}
