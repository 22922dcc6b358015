package net.dordelix.pila.nucleo.biz;

import java.time.LocalDate;

import net.dordelix.pila.nucleo.biz.fields.FormaPresentacion;
import net.dordelix.pila.nucleo.biz.fields.NaturalezaJuridica;
import net.dordelix.pila.nucleo.biz.fields.TipoIdentificacion;
import net.dordelix.pila.nucleo.biz.fields.TipoPersona;

public abstract class QuienPaga {

	// El tipo de identificación del aportante
	private TipoIdentificacion tipoIdentificacion;

	// Identificación del aportante
	private String nroIdentificacion;

	// El dígito de verificación del Nro de identificación
	private int dvNroIdentificacion;

	// Identifica el número de la sucursal con la cual el aportante participa en
	// la PILA
	private String sucursal;

	// El nombre asignado a dicha sucursal
	private String nombreSucursal;

	// La forma de presentación de la información: Compensada o no compensada
	private FormaPresentacion formaPresentacion;

	// La naturaleza jurídica del aportante: Pública o privada
	private NaturalezaJuridica naturalezaJuridica;

	// El tipo de persona del aportante: Natural o jurídica
	private TipoPersona tipoPersona;

	// La dirección donde se desea recibir la correspondencia. En caso que el
	// aportante pertenezca al “sector no estructurado”, debe indicarse en este
	// campo el nombre de la sociedad administradora de fondos de pensiones de
	// la cual el trabajador es afiliado
	private String direccionCorrespondencia;

	// Informa el código asignado por el Dane al Departamento donde se encuentra
	// ubicado el aportante
	private int departamento;

	// El código asignado por el Dane para el municipio donde se encuentra
	// ubicado el aportante
	private int municipio;

	// El código de la actividad económica para la cual el aportante identifica
	// su actividad principal
	private String actividadEconomica;

	// Correo electrónico del aportante
	private String correoElectronico;

	// El número telefónico del aportante
	private String telefono;

	// El número de fax del aportante
	private String fax;

	// Nombre del representante legal de la entidad aportante. En el caso de
	// personas naturales se registra su propio nombre
	private SimplePerson representanteLegal;

	// El código asignado por las Cajas de Compensación Familiar a las empresas
	// afiliadas. El código está compuesto por la identificación del operador de
	// información abreviado (CODOP), seguido de los dígitos consecutivos que le
	// asigne la Caja de Compensación al aportante
	private String codigoAdmCajas;

	// Razón social del aportante
	private String razonSocial;

	// Nombre del usuario que hizo el login y realizó la carga de las fichas
	private String usuarioAutenticado;

	// La fecha de última actualización de la ficha
	private LocalDate fechaUltimaActualizacion;

	public NaturalezaJuridica getNaturalezaJuridica() {
		return naturalezaJuridica;
	}

	public TipoPersona getTipoPersona() {
		return tipoPersona;
	}

	public String getDireccionCorrespondencia() {
		return direccionCorrespondencia;
	}

	public int getDepartamento() {
		return departamento;
	}

	public int getMunicipio() {
		return municipio;
	}

	public String getCorreoElectronico() {
		return correoElectronico;
	}

	public String getTelefono() {
		return telefono;
	}

	public String getFax() {
		return fax;
	}

	public SimplePerson getRepresentanteLegal() {
		return representanteLegal;
	}

	public String getCodigoAdmCajas() {
		return codigoAdmCajas;
	}

	public void setNaturalezaJuridica(NaturalezaJuridica naturalezaJuridica) {
		this.naturalezaJuridica = naturalezaJuridica;
	}

	public void setTipoPersona(TipoPersona tipoPersona) {
		this.tipoPersona = tipoPersona;
	}

	public void setDireccionCorrespondencia(String direccionCorrespondencia) {
		this.direccionCorrespondencia = direccionCorrespondencia;
	}

	public void setDepartamento(int departamento) {
		this.departamento = departamento;
	}

	public void setMunicipio(int municipio) {
		this.municipio = municipio;
	}

	public void setCorreoElectronico(String correoElectronico) {
		this.correoElectronico = correoElectronico;
	}

	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public void setRepresentanteLegal(SimplePerson representanteLegal) {
		this.representanteLegal = representanteLegal;
	}

	public void setCodigoAdmCajas(String codigoAdmCajas) {
		this.codigoAdmCajas = codigoAdmCajas;
	}

	public TipoIdentificacion getTipoIdentificacion() {
		return tipoIdentificacion;
	}

	public void setTipoIdentificacion(TipoIdentificacion tipoIdentificacion) {
		this.tipoIdentificacion = tipoIdentificacion;
	}

	public String getNroIdentificacion() {
		return nroIdentificacion;
	}

	public void setNroIdentificacion(String nroIdentificacion) {
		this.nroIdentificacion = nroIdentificacion;
	}

	public String getSucursal() {
		return sucursal;
	}

	public void setSucursal(String sucursal) {
		this.sucursal = sucursal;
	}

	public FormaPresentacion getFormaPresentacion() {
		return formaPresentacion;
	}

	public void setFormaPresentacion(FormaPresentacion formaPresentacion) {
		this.formaPresentacion = formaPresentacion;
	}

	public String getNombreSucursal() {
		return nombreSucursal;
	}

	public void setNombreSucursal(String nombreSucursal) {
		this.nombreSucursal = nombreSucursal;
	}

	public String getRazonSocial() {
		return razonSocial;
	}

	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}

	public int getDvNroIdentificacion() {
		return dvNroIdentificacion;
	}

	public void setDvNroIdentificacion(int dvNroIdentificacion) {
		this.dvNroIdentificacion = dvNroIdentificacion;
	}

	public LocalDate getFechaUltimaActualizacion() {
		return fechaUltimaActualizacion;
	}

	public void setFechaUltimaActualizacion(LocalDate fechaUltimaActualizacion) {
		this.fechaUltimaActualizacion = fechaUltimaActualizacion;
	}

	public String getActividadEconomica() {
		return actividadEconomica;
	}

	public void setActividadEconomica(String actividadEconomica) {
		this.actividadEconomica = actividadEconomica;
	}

	public String getUsuarioAutenticado() {
		return usuarioAutenticado;
	}

	public void setUsuarioAutenticado(String usuarioAutenticado) {
		this.usuarioAutenticado = usuarioAutenticado;
	}
}
