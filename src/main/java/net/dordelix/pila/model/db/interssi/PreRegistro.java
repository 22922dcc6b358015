/*
 * Columns are mapped on fields and keyed through PreRegistroId by identification type, number and
 * branch. Because the @Id annotations sit on fields, JPA reads and writes the fields directly, so
 * a column persists whether or not it has a getter or setter. Callers fill the entity through
 * setters and hand it to the persistence context. The registradoPyme link is loaded from the
 * registrados_pymes row that shares the same three key columns and is never written from this
 * class.
 */
package net.dordelix.pila.model.db.interssi;

import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * Registro de un aportante (una fila por sucursal), tabla pre_registro.
 */
@Entity
@Table(name = "pre_registro")
@IdClass(PreRegistroId.class)
public class PreRegistro {

	@Id
	@Column(name = "pre_tipo_ide", nullable = false)
	private String tipoIdentificacionAportante;
	@Id
	@Column(name = "pre_num_ide", nullable = false)
	private String nroIdentificacionAportante;
	/**
	 * The branch completes the key, so one contributor identification can own several rows, for
	 * example branch values '01' and '02' form two distinct rows.
	 */
	@Id
	@Column(name = "pre_sucursal", nullable = false)
	private String sucursal;
	@Column(name = "pre_nombre_sucursal")
	private String nombreSucursal;
	/**
	 * Kept as a String, while PrestadoraServicios and the registro tipo records hold their dv
	 * column as an Integer.
	 */
	@Column(name = "pre_dv")
	private String dvNroIdentificacionAportante;
	@Column(name = "pre_razon_social")
	private String nombreRazonSocial;
	@Column(name = "pre_tipo_persona")
	private String tipoPersona;
	/**
	 * Coded attributes mix Integer and String columns; the Integer wrappers let a NULL column load
	 * as null instead of zero.
	 */
	@Column(name = "pre_naturaleza_juridica")
	private Integer naturalezaJuridica;
	@Column(name = "pre_tipo_aportante")
	private Integer tipoAportante;
	@Column(name = "pre_clase_aportante")
	private String claseAportante;
	@Column(name = "pre_forma_presentacion")
	private String formaPresentacion;
	@Column(name = "pre_exo_paraf_salud")
	private String exoneradoPagoSaludParafiscales;
	@Column(name = "pre_ben_1429")
	private String beneficioLey1429;
	@Column(name = "pre_aporta_esap_minedu")
	private String aportaEsapMinedu;
	@Column(name = "pre_aporte_anticipado_pen")
	private String aporteAnticipadoPension;
	@Column(name = "pre_aporta_siif")
	private String aportaSiif;
	/**
	 * Primitive boolean, unlike the Boolean envioCertificadoPago: it cannot hold null, so a new
	 * instance starts as false and a NULL in this column has no Java value to load into.
	 */
	@Column(name = "pre_exceptuado_electronica")
	private boolean aportanteExceptuadoPagoModalidadElectronica;
	@Column(name = "pre_forma_pago")
	private String formaPago;
	@Column(name = "pre_tipo_accion")
	private String tipoAccion;
	@Column(name = "pre_direccion")
	private String direccionCorrespondencia;
	/**
	 * Department and municipality are numeric codes here, while RegistradoPyme keeps ciudad and
	 * departamento as text.
	 */
	@Column(name = "pre_coddepa")
	private Integer codigoDepartamento;
	@Column(name = "pre_codmuni")
	private Integer codigoMunicipio;
	@Column(name = "pre_coddepa_icbf")
	private Integer codigoDepartamentoIcbf;
	@Column(name = "pre_act_economica")
	private String actividadEconomica;
	@Column(name = "pre_email")
	private String email;
	@Column(name = "pre_telefono")
	private String telefono;
	@Column(name = "pre_celular")
	private String celular;
	@Column(name = "pre_fax")
	private String fax;
	/**
	 * Administrator codes are strings, the same type as PrestadoraServicios.codigoAdmin, though no
	 * JPA association links the two here.
	 */
	@Column(name = "pre_codigo_arp")
	private String codigoArp;
	@Column(name = "pre_codigo_ccf")
	private String codigoCcf;
	@Column(name = "pre_originador")
	private String codigoOriginador;
	@Column(name = "pre_codigo_operador")
	private Integer codigoOperador;
	@Column(name = "pre_estado")
	private Integer estado;
	/**
	 * Wrapper Boolean, so null is a third state distinct from true and false.
	 */
	@Column(name = "pre_envio_certificado")
	private Boolean envioCertificadoPago;
	@Column(name = "pre_tipo_ide_rep")
	private String tipoIdentificacionRepresentante;
	@Column(name = "pre_num_ide_rep")
	private String nroIdentificacionRepresentante;
	@Column(name = "pre_dv_rep")
	private String dvNroIdentificacionRepresentante;
	@Column(name = "pre_prim_apell_rep")
	private String primerApellidoRepresentante;
	@Column(name = "pre_seg_apell_rep")
	private String segundoApellidoRepresentante;
	@Column(name = "pre_prim_nomb_rep")
	private String primerNombreRepresentante;
	@Column(name = "pre_seg_nomb_rep")
	private String segundoNombreRepresentante;
	/**
	 * java.sql.Date columns carry a calendar day only; the setters store the caller's Date
	 * reference, and since java.sql.Date is mutable, changing that object afterwards also changes
	 * the entity's value.
	 */
	@Column(name = "pre_fecha_concordato")
	private Date fechaConcordato;
	@Column(name = "pre_fecha_fin_activ")
	private Date fechaFinActividades;
	@Column(name = "pre_dep_matricula")
	private Integer departamentoMatriculaMercantil;
	@Column(name = "pre_fecha_matricula")
	private Date fechaMatriculaMercantil;
	@Column(name = "pre_fecha_inicio_pyme")
	private Date fechaInicioPyme;
	@Column(name = "pre_resolucion")
	private String resolucion;
	@Column(name = "pre_fecha_resolucion")
	private Date fechaResolucion;
	/**
	 * Set only through setUltimaFechaActualizacion; nothing in this class refreshes it when other
	 * fields change.
	 */
	@Column(name = "pre_fecha_actualizacion")
	private Date ultimaFechaActualizacion;
	@Column(name = "pre_usuario")
	private String usuario;
	@Column(name = "pre_trabajo")
	private String trabajo;
	@Column(name = "pre_fecha_trab")
	private Date fechaTrabajo;
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumns({
			// Each join column pairs one local key column with one RegistradoPyme @Id column:
			// pre_tipo_ide to tipo_ide, pre_num_ide to numero_ide, pre_sucursal to sucursal.
			@JoinColumn(name = "pre_tipo_ide", referencedColumnName = "tipo_ide", insertable = false, updatable = false),
			@JoinColumn(name = "pre_num_ide", referencedColumnName = "numero_ide", insertable = false, updatable = false),
			@JoinColumn(name = "pre_sucursal", referencedColumnName = "sucursal", insertable = false, updatable = false)
	})
	private RegistradoPyme registradoPyme;

	public String getTipoIdentificacionAportante() {
		return tipoIdentificacionAportante;
	}

	/**
	 * Assign all three key fields before persisting; JPA does not allow the primary key of a
	 * managed entity to change, and these same values also select the RegistradoPyme row.
	 */
	public void setTipoIdentificacionAportante(String tipoIdentificacionAportante) {
		this.tipoIdentificacionAportante = tipoIdentificacionAportante;
	}

	public String getNroIdentificacionAportante() {
		return nroIdentificacionAportante;
	}

	public void setNroIdentificacionAportante(String nroIdentificacionAportante) {
		this.nroIdentificacionAportante = nroIdentificacionAportante;
	}

	public String getSucursal() {
		return sucursal;
	}

	/**
	 * Changing the branch changes both the row's identity and the RegistradoPyme row the
	 * association resolves to on the next load.
	 */
	public void setSucursal(String sucursal) {
		this.sucursal = sucursal;
	}

	public String getNombreSucursal() {
		return nombreSucursal;
	}

	public void setNombreSucursal(String nombreSucursal) {
		this.nombreSucursal = nombreSucursal;
	}

	public String getDvNroIdentificacionAportante() {
		return dvNroIdentificacionAportante;
	}

	public void setDvNroIdentificacionAportante(String dvNroIdentificacionAportante) {
		this.dvNroIdentificacionAportante = dvNroIdentificacionAportante;
	}

	public String getNombreRazonSocial() {
		return nombreRazonSocial;
	}

	public void setNombreRazonSocial(String nombreRazonSocial) {
		this.nombreRazonSocial = nombreRazonSocial;
	}

	public String getTipoPersona() {
		return tipoPersona;
	}

	public void setTipoPersona(String tipoPersona) {
		this.tipoPersona = tipoPersona;
	}

	public Integer getNaturalezaJuridica() {
		return naturalezaJuridica;
	}

	public void setNaturalezaJuridica(Integer naturalezaJuridica) {
		this.naturalezaJuridica = naturalezaJuridica;
	}

	public Integer getTipoAportante() {
		return tipoAportante;
	}

	public void setTipoAportante(Integer tipoAportante) {
		this.tipoAportante = tipoAportante;
	}

	public String getClaseAportante() {
		return claseAportante;
	}

	public void setClaseAportante(String claseAportante) {
		this.claseAportante = claseAportante;
	}

	public String getFormaPresentacion() {
		return formaPresentacion;
	}

	public void setFormaPresentacion(String formaPresentacion) {
		this.formaPresentacion = formaPresentacion;
	}

	public String getExoneradoPagoSaludParafiscales() {
		return exoneradoPagoSaludParafiscales;
	}

	public void setExoneradoPagoSaludParafiscales(String exoneradoPagoSaludParafiscales) {
		this.exoneradoPagoSaludParafiscales = exoneradoPagoSaludParafiscales;
	}

	public String getBeneficioLey1429() {
		return beneficioLey1429;
	}

	public void setBeneficioLey1429(String beneficioLey1429) {
		this.beneficioLey1429 = beneficioLey1429;
	}

	public String getAportaEsapMinedu() {
		return aportaEsapMinedu;
	}

	public void setAportaEsapMinedu(String aportaEsapMinedu) {
		this.aportaEsapMinedu = aportaEsapMinedu;
	}

	/**
	 * The value is persisted from the field on flush even though the class offers no getter for
	 * it.
	 */
	public void setAporteAnticipadoPension(String aporteAnticipadoPension) {
		this.aporteAnticipadoPension = aporteAnticipadoPension;
	}

	public void setAportaSiif(String aportaSiif) {
		this.aportaSiif = aportaSiif;
	}

	/**
	 * Named get rather than is; with field access the accessor name plays no part in the mapping.
	 */
	public boolean getAportanteExceptuadoPagoModalidadElectronica() {
		return aportanteExceptuadoPagoModalidadElectronica;
	}

	public void setAportanteExceptuadoPagoModalidadElectronica(boolean aportanteExceptuadoPagoModalidadElectronica) {
		this.aportanteExceptuadoPagoModalidadElectronica = aportanteExceptuadoPagoModalidadElectronica;
	}

	public void setFormaPago(String formaPago) {
		this.formaPago = formaPago;
	}

	public String getTipoAccion() {
		return tipoAccion;
	}

	public void setTipoAccion(String tipoAccion) {
		this.tipoAccion = tipoAccion;
	}

	public String getDireccionCorrespondencia() {
		return direccionCorrespondencia;
	}

	public void setDireccionCorrespondencia(String direccionCorrespondencia) {
		this.direccionCorrespondencia = direccionCorrespondencia;
	}

	public Integer getCodigoDepartamento() {
		return codigoDepartamento;
	}

	public void setCodigoDepartamento(Integer codigoDepartamento) {
		this.codigoDepartamento = codigoDepartamento;
	}

	public Integer getCodigoMunicipio() {
		return codigoMunicipio;
	}

	public void setCodigoMunicipio(Integer codigoMunicipio) {
		this.codigoMunicipio = codigoMunicipio;
	}

	/**
	 * codigoDepartamentoIcbf is set independently of codigoDepartamento; nothing here copies one
	 * into the other.
	 */
	public void setCodigoDepartamentoIcbf(Integer codigoDepartamentoIcbf) {
		this.codigoDepartamentoIcbf = codigoDepartamentoIcbf;
	}

	public String getActividadEconomica() {
		return actividadEconomica;
	}

	public void setActividadEconomica(String actividadEconomica) {
		this.actividadEconomica = actividadEconomica;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getTelefono() {
		return telefono;
	}

	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	public void setCelular(String celular) {
		this.celular = celular;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getCodigoArp() {
		return codigoArp;
	}

	public void setCodigoArp(String codigoArp) {
		this.codigoArp = codigoArp;
	}

	public String getCodigoCcf() {
		return codigoCcf;
	}

	public void setCodigoCcf(String codigoCcf) {
		this.codigoCcf = codigoCcf;
	}

	public void setCodigoOriginador(String codigoOriginador) {
		this.codigoOriginador = codigoOriginador;
	}

	public void setCodigoOperador(Integer codigoOperador) {
		this.codigoOperador = codigoOperador;
	}

	/**
	 * Integer state code stored as given; this class applies no range or transition check.
	 */
	public void setEstado(Integer estado) {
		this.estado = estado;
	}

	/**
	 * Passing null stores NULL in pre_envio_certificado, which differs from storing false.
	 */
	public void setEnvioCertificadoPago(Boolean envioCertificadoPago) {
		this.envioCertificadoPago = envioCertificadoPago;
	}

	/**
	 * Representative identity fields are plain columns, not a key or association, so nothing ties
	 * them to another table from here.
	 */
	public String getTipoIdentificacionRepresentante() {
		return tipoIdentificacionRepresentante;
	}

	public void setTipoIdentificacionRepresentante(String tipoIdentificacionRepresentante) {
		this.tipoIdentificacionRepresentante = tipoIdentificacionRepresentante;
	}

	public String getNroIdentificacionRepresentante() {
		return nroIdentificacionRepresentante;
	}

	public void setNroIdentificacionRepresentante(String nroIdentificacionRepresentante) {
		this.nroIdentificacionRepresentante = nroIdentificacionRepresentante;
	}

	public void setDvNroIdentificacionRepresentante(String dvNroIdentificacionRepresentante) {
		this.dvNroIdentificacionRepresentante = dvNroIdentificacionRepresentante;
	}

	public String getPrimerApellidoRepresentante() {
		return primerApellidoRepresentante;
	}

	public void setPrimerApellidoRepresentante(String primerApellidoRepresentante) {
		this.primerApellidoRepresentante = primerApellidoRepresentante;
	}

	public String getSegundoApellidoRepresentante() {
		return segundoApellidoRepresentante;
	}

	public void setSegundoApellidoRepresentante(String segundoApellidoRepresentante) {
		this.segundoApellidoRepresentante = segundoApellidoRepresentante;
	}

	public String getPrimerNombreRepresentante() {
		return primerNombreRepresentante;
	}

	public void setPrimerNombreRepresentante(String primerNombreRepresentante) {
		this.primerNombreRepresentante = primerNombreRepresentante;
	}

	public String getSegundoNombreRepresentante() {
		return segundoNombreRepresentante;
	}

	public void setSegundoNombreRepresentante(String segundoNombreRepresentante) {
		this.segundoNombreRepresentante = segundoNombreRepresentante;
	}

	/**
	 * Returns the stored reference, not a copy, so a caller that modifies the Date modifies the
	 * entity.
	 */
	public Date getFechaConcordato() {
		return fechaConcordato;
	}

	public void setFechaConcordato(Date fechaConcordato) {
		this.fechaConcordato = fechaConcordato;
	}

	public Date getFechaFinActividades() {
		return fechaFinActividades;
	}

	public void setFechaFinActividades(Date fechaFinActividades) {
		this.fechaFinActividades = fechaFinActividades;
	}

	public Integer getDepartamentoMatriculaMercantil() {
		return departamentoMatriculaMercantil;
	}

	public void setDepartamentoMatriculaMercantil(Integer departamentoMatriculaMercantil) {
		this.departamentoMatriculaMercantil = departamentoMatriculaMercantil;
	}

	public Date getFechaMatriculaMercantil() {
		return fechaMatriculaMercantil;
	}

	public void setFechaMatriculaMercantil(Date fechaMatriculaMercantil) {
		this.fechaMatriculaMercantil = fechaMatriculaMercantil;
	}

	public void setFechaInicioPyme(Date fechaInicioPyme) {
		this.fechaInicioPyme = fechaInicioPyme;
	}

	public void setResolucion(String resolucion) {
		this.resolucion = resolucion;
	}

	public void setFechaResolucion(Date fechaResolucion) {
		this.fechaResolucion = fechaResolucion;
	}

	public Date getUltimaFechaActualizacion() {
		return ultimaFechaActualizacion;
	}

	public void setUltimaFechaActualizacion(Date ultimaFechaActualizacion) {
		this.ultimaFechaActualizacion = ultimaFechaActualizacion;
	}

	/**
	 * usuario, trabajo and fechaTrabajo are filled only by callers; nothing in the entity stamps
	 * them automatically.
	 */
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public void setTrabajo(String trabajo) {
		this.trabajo = trabajo;
	}

	public void setFechaTrabajo(Date fechaTrabajo) {
		this.fechaTrabajo = fechaTrabajo;
	}

	/**
	 * May trigger loading on first access, which must happen inside an open persistence context.
	 */
	public RegistradoPyme getRegistradoPyme() {
		return registradoPyme;
	}
}
