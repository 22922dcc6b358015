/*
 * Maps one row of the "empleados" table to a JPA entity. The fields are identification, name,
 * location, administrator codes, withdrawal dates, rates, salary and a few extra string, date and
 * time columns, each read and written through plain getters and setters. The link to CentroTrabajo
 * and both child collections are loaded lazily and never write their own join columns. The stored
 * link to CentroTrabajo is therefore controlled only by the scalar fields that share those
 * columns. The first access to a lazy association usually needs the persistence context that
 * loaded the entity to still be open.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Time;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Implements Serializable so detached instances can be stored or sent as they are; lazy
 * associations not yet loaded are not filled in by serialization.
 */
@Entity
@Table(name = "empleados")
public class Empleado implements Serializable {

	/**
	 * Changing this value makes instances serialized with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 2894162623451570946L;

	/**
	 * The key is null until the provider persists the row. With allocationSize 1, each insert
	 * takes exactly one value from empleados_id_empleado_seq, so the id matches the sequence's
	 * next value with no gaps from preallocation.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EmpleadosSequenceGenerator")
	@SequenceGenerator(name = "EmpleadosSequenceGenerator", sequenceName = "empleados_id_empleado_seq", allocationSize = 1)
	@Column(name = "id_empleado")
	private Long idEmpleado;

	/**
	 * The cascades cover PERSIST, MERGE, REFRESH and DETACH but not REMOVE, so deleting an
	 * employee never deletes its CentroTrabajo. A new CentroTrabajo assigned here is persisted
	 * together with the employee, but the link itself is not written, because every join column
	 * below is read-only.
	 */
	@OneToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH }, fetch = FetchType.LAZY)
	@JoinColumns({
			// This is a four-column composite join matched by position, for example
			// emp_centro_trabajo to ct_codigo. All four are insertable=false and updatable=false
			// because the same columns are also mapped as writable scalar fields, and a column can
			// have only one writable mapping.
			@JoinColumn(name = "emp_tipo_ide_ap", referencedColumnName = "ct_tipo_ide", insertable = false, updatable = false, nullable = true),
			@JoinColumn(name = "emp_num_ide_ap", referencedColumnName = "ct_num_ide", insertable = false, updatable = false, nullable = true),
			@JoinColumn(name = "emp_sucursal", referencedColumnName = "ct_sucursal", insertable = false, updatable = false, nullable = true),
			@JoinColumn(name = "emp_centro_trabajo", referencedColumnName = "ct_codigo", insertable = false, updatable = false, nullable = true)
	})
	private CentroTrabajo centroTrabajo;	

	/**
	 * This is the writable mapping of emp_centro_trabajo, the fourth join column. Being a
	 * primitive int, it stores 0 on insert if never set, and it cannot hold a NULL read from the
	 * column.
	 */
	@Column(name = "emp_centro_trabajo", nullable = false)
	private int centroTrabajoInt;

	/**
	 * This is the writable mapping of emp_tipo_ide_ap, the first join column. It is declared
	 * not-null, so every insert needs a value here.
	 */
	@Column(name = "emp_tipo_ide_ap", nullable = false)
	private String tipoIdentificacionAportante;

	/**
	 * This is the writable mapping of emp_num_ide_ap, the second join column to CentroTrabajo.
	 */
	@Column(name = "emp_num_ide_ap")
	private String nroIdentificacionAportante;

	@Column(name = "emp_tipo_ide")
	private String tipoIdentificacionEmpleado;

	@Column(name = "emp_dv")
	private Integer dvEmpleado;

	@Column(name = "emp_num_ide")
	private String nroIdentificacionEmpleado;

	/**
	 * This is the writable mapping of emp_sucursal, the third join column to CentroTrabajo.
	 */
	@Column(name = "emp_sucursal")
	private String sucursal;

	/**
	 * The field name differs from its column emp_tipo_vinc, so JPQL queries must use tipoCotizante
	 * while native SQL must use emp_tipo_vinc.
	 */
	@Column(name = "emp_tipo_vinc")
	private String tipoCotizante;

	@Column(name = "emp_prim_apellido")
	private String primerApellido;

	@Column(name = "emp_seg_apellido")
	private String segundoApellido;

	@Column(name = "emp_prim_nombre")
	private String primerNombre;

	@Column(name = "emp_seg_nombre")
	private String segundoNombre;

	@Column(name = "emp_estado")
	private String estado;

	/**
	 * An Integer wrapper keeps a NULL column as null, unlike the primitive int fields.
	 */
	@Column(name = "emp_subtipo")
	private Integer subtipoCotizante;

	@Column(name = "emp_ext_obl")
	private String extranjeroNoObligadoCotizarPension;

	@Column(name = "emp_col_exterior")
	private String colombianoRadicadoExterior;

	/**
	 * java.sql.Date carries only the calendar day, so any time of day passed in is not kept as
	 * meaningful data.
	 */
	@Column(name = "emp_fecha_radicacion_exterior")
	private Date fechaRadicacionExterior;

	@Column(name = "emp_exo_paraf_salud")
	private String cotizanteExonerado;

	@Column(name = "emp_dep_ubica")
	private Integer departamento;

	@Column(name = "emp_mun_ubica")
	private Integer municipio;

	/**
	 * Each withdrawal date below is paired with an administrator code column. This class checks no
	 * consistency between a date and its code, or against fechaRetiro.
	 */
	@Column(name = "emp_fecha_retiro")
	private Date fechaRetiro;

	@Column(name = "emp_fecha_retiro_pension")
	private Date fechaRetiroPension;

	@Column(name = "emp_codigo_afp")
	private String codigoAdmPension;

	@Column(name = "emp_fecha_retiro_riesgos")
	private Date fechaRetiroRiesgos;

	@Column(name = "emp_codigo_arp")
	private String codigoAdmRiesgos;

	@Column(name = "emp_fecha_retiro_ccf")
	private Date fechaRetiroCajas;

	@Column(name = "emp_codigo_ccf")
	private String codigoAdmCajas;

	@Column(name = "emp_codigo_eps")
	private String codigoAdmSalud;

	@Column(name = "emp_indicador_tarifa_pen")
	private String indicadorTarifaEspecial;

	@Column(name = "emp_upc_adicional")
	private Long upcAdicional;
	
	/**
	 * Every rate is a Float wrapper, so a NULL column reads back as null. Callers that unbox it
	 * into a float get a NullPointerException when the value is null.
	 */
	@Column(name = "emp_tarifa_ccf")
	private Float tarifaCajas;
	
	@Column(name = "emp_tarifa_salud")
	private Float tarifaSalud;
	
	@Column(name = "emp_tarifa_sena")
	private Float tarifaSena;
	
	@Column(name = "emp_tarifa_icbf")
	private Float tarifaIcbf;
	
	@Column(name = "emp_tarifa_esap")
	private Float tarifaEsap;
	
	@Column(name = "emp_tarifa_pen")
	private Float tarifaPension;
	
	/**
	 * The salary is a Long, so a NULL column is null here and an unset value is inserted as NULL
	 * rather than 0.
	 */
	@Column(name = "emp_salario")
	private Long salario;
	
	@Column(name = "emp_modalidad")
	private Integer modalidadSalario;
	
	@Column(name = "emp_fecha_ingreso")
	private Date fechaIngreso;

	/**
	 * The join column id_empleado lives in the child table and is read-only from this side, so
	 * adding an element to this list never sets the child's id_empleado. The mapping has no
	 * cascade, so each child must carry that column and be persisted by itself.
	 */
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "id_empleado", referencedColumnName = "id_empleado", insertable = false, updatable = false, nullable = true)
	private List<PagosNoConstitutivos> pagosNoConstitutivosList;

	/**
	 * This collection follows the same rules as pagosNoConstitutivosList: it is lazy, it joins on
	 * the child's id_empleado, and it is neither written nor cascaded from here.
	 */
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "id_empleado", referencedColumnName = "id_empleado", insertable = false, updatable = false, nullable = true)
	private List<OtrosIngresosParafiscales> otrosIngresosParafiscalesList;

	/**
	 * This identification type and number pair, in the emp_*_upc columns, is separate from both
	 * the employee and the contributor identification.
	 */
	@Column(name = "emp_tipo_ide_upc")
	private String tipoIdentificacionPrincipal;

	@Column(name = "emp_num_ide_upc")
	private String nroIdentificacionPrincipal;
	
	/**
	 * These columns are filled only through their setters. The class has no lifecycle callback
	 * that sets them on persist or update.
	 */
	@Column(name = "emp_usuario")
	private String usuario;
	
	@Column(name = "emp_trabajo")
	private String trabajo;
	
	@Column(name = "emp_fecha_trabajo")
	private Date fechaTrabajo;
	
	@Column(name = "emp_hora_trabajo")
	private Time horaTrabajo;
	
	/**
	 * Being a primitive int, this stores 0 when never set, and a NULL column cannot be loaded into
	 * it.
	 */
	@Column(name = "emp_mesada")
	private int mesada;
	
	@Column(name = "emp_tipo_reporte")
	private String tipoReporte;
	
	/**
	 * The id normally comes from the sequence on persist. Setting it on a new instance changes how
	 * persist or merge treat the object, because providers take a non-null id as meaning the row
	 * already exists.
	 */
	public void setIdEmpleado(Long idEmpleado) {
		this.idEmpleado = idEmpleado;
	}

	public String getTipoIdentificacionAportante() {
		return tipoIdentificacionAportante;
	}

	public void setTipoIdentificacionAportante(String tipoIdentificacionAportante) {
		this.tipoIdentificacionAportante = tipoIdentificacionAportante;
	}

	public String getNroIdentificacionAportante() {
		return nroIdentificacionAportante;
	}

	public void setNroIdentificacionAportante(String nroIdentificacionAportante) {
		this.nroIdentificacionAportante = nroIdentificacionAportante;
	}

	public String getTipoIdentificacionEmpleado() {
		return tipoIdentificacionEmpleado;
	}

	public void setTipoIdentificacionEmpleado(String tipoIdentificacionEmpleado) {
		this.tipoIdentificacionEmpleado = tipoIdentificacionEmpleado;
	}

	public Integer getDvEmpleado() {
		return dvEmpleado;
	}

	public void setDvEmpleado(Integer dvEmpleado) {
		this.dvEmpleado = dvEmpleado;
	}

	public String getNroIdentificacionEmpleado() {
		return nroIdentificacionEmpleado;
	}

	public void setNroIdentificacionEmpleado(String nroIdentificacionEmpleado) {
		this.nroIdentificacionEmpleado = nroIdentificacionEmpleado;
	}

	public String getSucursal() {
		return sucursal;
	}

	public void setSucursal(String sucursal) {
		this.sucursal = sucursal;
	}

	public String getPrimerApellido() {
		return primerApellido;
	}

	public void setPrimerApellido(String primerApellido) {
		this.primerApellido = primerApellido;
	}

	public String getSegundoApellido() {
		return segundoApellido;
	}

	public void setSegundoApellido(String segundoApellido) {
		this.segundoApellido = segundoApellido;
	}

	public String getPrimerNombre() {
		return primerNombre;
	}

	public void setPrimerNombre(String primerNombre) {
		this.primerNombre = primerNombre;
	}

	public String getSegundoNombre() {
		return segundoNombre;
	}

	public void setSegundoNombre(String segundoNombre) {
		this.segundoNombre = segundoNombre;
	}

	public Date getFechaRadicacionExterior() {
		return fechaRadicacionExterior;
	}

	public void setFechaRadicacionExterior(Date fechaRadicacionExterior) {
		this.fechaRadicacionExterior = fechaRadicacionExterior;
	}

	public String getCotizanteExonerado() {
		return cotizanteExonerado;
	}

	public void setCotizanteExonerado(String cotizanteExonerado) {
		this.cotizanteExonerado = cotizanteExonerado;
	}

	public Integer getDepartamento() {
		return departamento;
	}

	public void setDepartamento(Integer departamento) {
		this.departamento = departamento;
	}

	public Integer getMunicipio() {
		return municipio;
	}

	public void setMunicipio(Integer municipio) {
		this.municipio = municipio;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public Date getFechaRetiro() {
		return fechaRetiro;
	}

	public void setFechaRetiro(Date fechaRetiro) {
		this.fechaRetiro = fechaRetiro;
	}

	public Long getIdEmpleado() {
		return idEmpleado;
	}

	public Date getFechaRetiroPension() {
		return fechaRetiroPension;
	}

	public void setFechaRetiroPension(Date fechaRetiroPension) {
		this.fechaRetiroPension = fechaRetiroPension;
	}

	public Date getFechaRetiroRiesgos() {
		return fechaRetiroRiesgos;
	}

	public void setFechaRetiroRiesgos(Date fechaRetiroRiesgos) {
		this.fechaRetiroRiesgos = fechaRetiroRiesgos;
	}

	public Date getFechaRetiroCajas() {
		return fechaRetiroCajas;
	}

	public void setFechaRetiroCajas(Date fechaRetiroCajas) {
		this.fechaRetiroCajas = fechaRetiroCajas;
	}

	public String getTipoCotizante() {
		return tipoCotizante;
	}

	public void setTipoCotizante(String tipoCotizante) {
		this.tipoCotizante = tipoCotizante;
	}

	public Integer getSubtipoCotizante() {
		return subtipoCotizante;
	}

	public void setSubtipoCotizante(Integer subtipoCotizante) {
		this.subtipoCotizante = subtipoCotizante;
	}

	public String getExtranjeroNoObligadoCotizarPension() {
		return extranjeroNoObligadoCotizarPension;
	}

	public void setExtranjeroNoObligadoCotizarPension(String extranjeroNoObligadoCotizarPension) {
		this.extranjeroNoObligadoCotizarPension = extranjeroNoObligadoCotizarPension;
	}

	public String getColombianoRadicadoExterior() {
		return colombianoRadicadoExterior;
	}

	public void setColombianoRadicadoExterior(String colombianoRadicadoExterior) {
		this.colombianoRadicadoExterior = colombianoRadicadoExterior;
	}

	public String getCodigoAdmPension() {
		return codigoAdmPension;
	}

	public void setCodigoAdmPension(String codigoAdmPension) {
		this.codigoAdmPension = codigoAdmPension;
	}

	public String getCodigoAdmRiesgos() {
		return codigoAdmRiesgos;
	}

	public void setCodigoAdmRiesgos(String codigoAdmRiesgos) {
		this.codigoAdmRiesgos = codigoAdmRiesgos;
	}

	public String getCodigoAdmCajas() {
		return codigoAdmCajas;
	}

	public void setCodigoAdmCajas(String codigoAdmCajas) {
		this.codigoAdmCajas = codigoAdmCajas;
	}

	public String getCodigoAdmSalud() {
		return codigoAdmSalud;
	}

	public void setCodigoAdmSalud(String codigoAdmSalud) {
		this.codigoAdmSalud = codigoAdmSalud;
	}

	public String getIndicadorTarifaEspecial() {
		return indicadorTarifaEspecial;
	}

	public void setIndicadorTarifaEspecial(String indicadorTarifaEspecial) {
		this.indicadorTarifaEspecial = indicadorTarifaEspecial;
	}

	/**
	 * Returns the lazily loaded reference. The first access to its state issues the query over the
	 * four join columns, which usually needs an open persistence context.
	 */
	public CentroTrabajo getCentroTrabajo() {
		return centroTrabajo;
	}

	/**
	 * Replacing the reference does not change the stored link, because the join columns are
	 * read-only. The scalar fields for emp_tipo_ide_ap, emp_num_ide_ap, emp_sucursal and
	 * emp_centro_trabajo must be set to move the employee to another centro.
	 */
	public void setCentroTrabajo(CentroTrabajo centroTrabajo) {
		this.centroTrabajo = centroTrabajo;
	}

	public Long getUpcAdicional() {
		return upcAdicional;
	}

	public void setUpcAdicional(Long upcAdicional) {
		this.upcAdicional = upcAdicional;
	}

	public Long getSalario() {
		return salario;
	}

	public Integer getModalidadSalario() {
		return modalidadSalario;
	}

	public void setSalario(Long salario) {
		this.salario = salario;
	}

	public void setModalidadSalario(Integer modalidadSalario) {
		this.modalidadSalario = modalidadSalario;
	}

	public void setTarifaCajas(Float tarifaCajas) {
		this.tarifaCajas = tarifaCajas;
	}

	public void setTarifaSalud(Float tarifaSalud) {
		this.tarifaSalud = tarifaSalud;
	}

	public void setTarifaSena(Float tarifaSena) {
		this.tarifaSena = tarifaSena;
	}

	public void setTarifaIcbf(Float tarifaIcbf) {
		this.tarifaIcbf = tarifaIcbf;
	}

	public void setTarifaEsap(Float tarifaEsap) {
		this.tarifaEsap = tarifaEsap;
	}

	public void setTarifaPension(Float tarifaPension) {
		this.tarifaPension = tarifaPension;
	}

	public Float getTarifaCajas() {
		return tarifaCajas;
	}

	public Float getTarifaSalud() {
		return tarifaSalud;
	}

	public Float getTarifaSena() {
		return tarifaSena;
	}

	public Float getTarifaIcbf() {
		return tarifaIcbf;
	}

	public Float getTarifaEsap() {
		return tarifaEsap;
	}

	public Float getTarifaPension() {
		return tarifaPension;
	}

	public Date getFechaIngreso() {
		return fechaIngreso;
	}

	public void setFechaIngreso(Date fechaIngreso) {
		this.fechaIngreso = fechaIngreso;
	}

	/**
	 * For an instance built in code rather than loaded, this returns null until a list is set,
	 * because the field has no initializer.
	 */
	public List<PagosNoConstitutivos> getPagosNoConstitutivosList() {
		return pagosNoConstitutivosList;
	}

	public void setPagosNoConstitutivosList(List<PagosNoConstitutivos> pagosNoConstitutivosList) {
		this.pagosNoConstitutivosList = pagosNoConstitutivosList;
	}

	public List<OtrosIngresosParafiscales> getOtrosIngresosParafiscalesList() {
		return otrosIngresosParafiscalesList;
	}

	public void setOtrosIngresosParafiscalesList(List<OtrosIngresosParafiscales> otrosIngresosParafiscalesList) {
		this.otrosIngresosParafiscalesList = otrosIngresosParafiscalesList;
	}

	public String getTipoIdentificacionPrincipal() {
		return tipoIdentificacionPrincipal;
	}

	public void setTipoIdentificacionPrincipal(String tipoIdentificacionPrincipal) {
		this.tipoIdentificacionPrincipal = tipoIdentificacionPrincipal;
	}

	public String getNroIdentificacionPrincipal() {
		return nroIdentificacionPrincipal;
	}

	public void setNroIdentificacionPrincipal(String nroIdentificacionPrincipal) {
		this.nroIdentificacionPrincipal = nroIdentificacionPrincipal;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getTrabajo() {
		return trabajo;
	}

	public void setTrabajo(String trabajo) {
		this.trabajo = trabajo;
	}

	public Date getFechaTrabajo() {
		return fechaTrabajo;
	}

	public void setFechaTrabajo(Date fechaTrabajo) {
		this.fechaTrabajo = fechaTrabajo;
	}

	public Time getHoraTrabajo() {
		return horaTrabajo;
	}

	public void setHoraTrabajo(Time horaTrabajo) {
		this.horaTrabajo = horaTrabajo;
	}

	public int getCentroTrabajoInt() {
		return centroTrabajoInt;
	}

	/**
	 * This is what actually writes emp_centro_trabajo. The centroTrabajo reference already loaded
	 * is not reloaded, so it can point to the old centro until the entity is refreshed or read
	 * again.
	 */
	public void setCentroTrabajoInt(int centroTrabajoInt) {
		this.centroTrabajoInt = centroTrabajoInt;
	}

	public int getMesada() {
		return mesada;
	}

	/**
	 * The value is stored as given, and this class checks no range on it.
	 */
	public void setMesada(int mesada) {
		this.mesada = mesada;
	}

	public String getTipoReporte() {
		return tipoReporte;
	}

	public void setTipoReporte(String tipoReporte) {
		this.tipoReporte = tipoReporte;
	}
}
