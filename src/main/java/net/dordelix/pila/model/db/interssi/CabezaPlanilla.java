/*
 * JPA entity for one planilla header row: aportante identity, pension and health periods, company
 * and representative data, payment and processing fields, and the collections of records that hang
 * off the header. The surrogate id comes from a sequence, while nroPlanilla is the unique business
 * number that the liquidacionDetalladaList join reads. Every child relation cascades only PERSIST,
 * so persisting a new header also persists the children set through the setters, but merging or
 * removing the header does not cascade. Most columns are set-only; getters cover identity, period,
 * status and processing fields.
 */
package net.dordelix.pila.model.db.interssi;

import java.sql.Date;
import java.sql.Time;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Encabezado de la planilla (tabla cabeza_planilla). Sus registros hijos se unen por cab_num_planilla, salvo
 * novedad_planilla, que se une por id_cabeza_planilla.
 */
@Entity
@Table(name = "cabeza_planilla")
public class CabezaPlanilla {

	/**
	 * allocationSize 1 takes one sequence value per insert. The id has no accessor, so Java code
	 * identifies a header by nroPlanilla, and only the provider sets the id at persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "CabezaPlanillaSequenceGenerator")
	@SequenceGenerator(name = "CabezaPlanillaSequenceGenerator", sequenceName = "cabeza_planilla_id_cabeza_planilla_seq", allocationSize = 1)
	@Column(name = "id_cabeza_planilla")
	private Long idCabezaPlanilla;
	/**
	 * unique = true only shapes generated DDL; uniqueness at run time rests on the table itself.
	 * This value is the target of the detail join, so changing it later leaves existing detail
	 * rows under the old number, since that join never writes.
	 */
	@Column(name = "cab_num_planilla", nullable = false, unique = true)
	private String nroPlanilla;
	/**
	 * The aportante's identification type, number and branch are all not null, so all three must
	 * be set before persist.
	 */
	@Column(name = "cab_tipo_ide", nullable = false)
	private String tipoIdentificacionAportante;
	@Column(name = "cab_num_ide", nullable = false)
	private String nroIdentificacionAportante;
	@Column(name = "cab_sucursal", nullable = false)
	private String codigoSucursalAportante;
	@Column(name = "cab_razon_social")
	private String razonSocial;
	@Column(name = "cab_tipo_planilla", nullable = false)
	private String tipoPlanilla;
	/**
	 * The pension period is split into year and month strings, so the caller decides the
	 * formatting; "3" and "03" are different stored values.
	 */
	@Column(name = "cab_per_pension_ano", nullable = false)
	private String periodoPensionAno;
	@Column(name = "cab_per_pension_mes", nullable = false)
	private String periodoPensionMes;
	/**
	 * Unlike the pension period, the health period columns accept null.
	 */
	@Column(name = "cab_per_salud_ano")
	private String periodoSaludAno;
	@Column(name = "cab_per_salud_mes")
	private String periodoSaludMes;
	/**
	 * Nothing in this class derives the count from the child lists, so whoever builds the header
	 * must keep it in step.
	 */
	@Column(name = "cab_num_cotizantes")
	private Integer nroCotizantes;
	/**
	 * The check digit has its own column, apart from the identification number, as cab_dv_rep does
	 * for the representative.
	 */
	@Column(name = "cab_dv")
	private String dvNroIdentificacion;
	@Column(name = "cab_nombre_sucursal")
	private String nombreSucursal;
	@Column(name = "cab_tipo_persona")
	private String tipoPersona;
	@Column(name = "cab_naturaleza_juridica")
	private Integer naturalezaJuridica;
	@Column(name = "cab_tipo_aportante")
	private Integer tipoAportante;
	@Column(name = "cab_clase_aportante")
	private String claseAportante;
	@Column(name = "cab_forma_presentacion")
	private String formaPresentacion;
	@Column(name = "cab_tipo_accion")
	private String tipoAccion;
	@Column(name = "cab_direccion")
	private String direccionCorrespondencia;
	/**
	 * Department and municipality codes are Integers, so any leading zeros in a code are not kept.
	 */
	@Column(name = "cab_coddepa")
	private Integer codigoDepartamento;
	@Column(name = "cab_codmuni")
	private Integer codigoMunicipio;
	@Column(name = "cab_act_economica")
	private String actividadEconomica;
	@Column(name = "cab_email")
	private String email;
	@Column(name = "cab_telefono")
	private String telefono;
	@Column(name = "cab_fax")
	private String fax;
	@Column(name = "cab_tipo_ide_rep")
	private String tipoIdentificacionRepresentante;
	@Column(name = "cab_num_ide_rep")
	private String nroIdentificacionRepresentante;
	@Column(name = "cab_dv_rep")
	private String dvNroIdentificacionRepresentante;
	@Column(name = "cab_prim_apell_rep")
	private String primerApellidoRepresentante;
	@Column(name = "cab_seg_apell_rep")
	private String segundoApellidoRepresentante;
	@Column(name = "cab_prim_nomb_rep")
	private String primerNombreRepresentante;
	@Column(name = "cab_seg_nomb_rep")
	private String segundoNombreRepresentante;
	@Column(name = "cab_fecha_concordato")
	private Date fechaConcordato;
	@Column(name = "cab_fecha_fin_activ")
	private Date fechaFinActiv;
	@Column(name = "cab_fecha_actualizacion")
	private Date ultimaFechaActualizacion;
	@Column(name = "cab_num_radicacion")
	private String nroRadicacion;
	/**
	 * The corrected planilla number and its payment date are independent columns; nothing here
	 * checks that both are set together.
	 */
	@Column(name = "cab_num_planilla_corregida")
	private String nroPlanillaCorregida;
	@Column(name = "cab_fecha_pago_corregida")
	private Date fechaPagoPlanillaCorregida;
	/**
	 * The payroll value is held as a String, so any arithmetic needs parsing first.
	 */
	@Column(name = "cab_valor_nomina")
	private String valorNomina;
	@Column(name = "cab_codigo_arp")
	private String codigoArp;
	@Column(name = "cab_codigo_ccf")
	private String codigoCcf;
	@Column(name = "cab_ben_1429_ccf")
	private String ben1429Ccf;
	@Column(name = "cab_exo_paraf_salud")
	private String exoParafiscaleSalud;
	@Column(name = "cab_originador")
	private String codigoOriginador;
	@Column(name = "cab_origen")
	private Integer origen;
	@Column(name = "cab_codigo_operador")
	private Integer codigoOperador;
	/**
	 * This pin string column is separate from the thePin relation; setPin and getPin touch only
	 * the string.
	 */
	@Column(name = "cab_pin")
	private String pin;
	@Column(name = "cab_estado")
	private Integer estado;
	@Column(name = "cab_indicador_pago")
	private String indicadorPago;
	@Column(name = "cab_ind_pago_exceptuado")
	private Integer indPagoExceptuado;
	/**
	 * Boolean wrapper, so the column may be null, and unboxing it in a condition would throw.
	 */
	@Column(name = "cab_recalcular_intereses")
	private Boolean permitirRecalcularIntereses;
	@Column(name = "cab_fecha_vencimiento")
	private Date fechaVencimiento;
	/**
	 * Second due date in its own column, set independently of fechaVencimiento.
	 */
	@Column(name = "cab_fecha_vencimiento_1")
	private Date fechaVencimientoNextDay;
	@Column(name = "cab_fecha_pago")
	private Date fechaPago;
	@Column(name = "cab_fecha_debito")
	private Date fechaDebito;
	/**
	 * The payment processing date and time are split over java.sql.Date and java.sql.Time columns,
	 * like fechaTrabajo and horaTrabajo below; both are needed to get a single moment.
	 */
	@Column(name = "cab_fecha_trab_pago")
	private Date fechaTrabajoPago;
	@Column(name = "cab_hora_trab_pago")
	private Time horaTrabajoPago;
	@Column(name = "cab_clase_entidad")
	private String claseEntidad;
	@Column(name = "cab_codigo_entidad")
	private String codigoEntidad;
	@Column(name = "cab_entidad_recaudo")
	private String entidadRecaudo;
	@Column(name = "cab_sitio_pago")
	private String sitioPago;
	@Column(name = "cab_usuario")
	private String usuario;
	@Column(name = "cab_trabajo")
	private String trabajo;
	@Column(name = "cab_fecha_trab")
	private Date fechaTrabajo;
	@Column(name = "cab_hora_trab")
	private Time horaTrabajo;

	/**
	 * Inverse one-to-one: the Pin side holds the link through its cabezaPlanilla field, so that
	 * field must reference this header for the link to be stored. Persisting the header also
	 * persists a new Pin.
	 */
	@OneToOne(mappedBy = "cabezaPlanilla", cascade = CascadeType.PERSIST)
	private Pin thePin;
	/**
	 * Unidirectional join from the detail table's zliq_num_planilla to this header's
	 * cab_num_planilla. Because the join column is neither insertable nor updatable, this side
	 * never writes it. Each LiquidacionDetallada must carry the planilla number in its own
	 * mapping, while cascade PERSIST still inserts new detail rows.
	 */
	@OneToMany(cascade = CascadeType.PERSIST)
	@JoinColumn(name = "zliq_num_planilla", referencedColumnName = "cab_num_planilla", insertable = false, updatable = false)
	private List<LiquidacionDetallada> liquidacionDetalladaList;
	/**
	 * The inverse side is named cabezaPlanillaNov in NovedadPlanilla, not cabezaPlanilla like the
	 * other record lists, so renaming it on either side must keep this string in step.
	 */
	@OneToMany(mappedBy = "cabezaPlanillaNov", cascade = CascadeType.PERSIST)
	private List<NovedadPlanilla> novedadPlanillaList;
	/**
	 * The record lists for types 3 to 6 and their NextDay variants are inverse sides mapped by
	 * each record's cabezaPlanilla field. Filling a list here without setting that field on each
	 * record stores rows with no link to this header.
	 */
	@OneToMany(mappedBy = "cabezaPlanilla", cascade = CascadeType.PERSIST)
	private List<RegistroTipo3> registroTipo3List;
	@OneToMany(mappedBy = "cabezaPlanilla", cascade = CascadeType.PERSIST)
	private List<RegistroTipo3NextDay> registroTipo3NextDayList;
	@OneToMany(mappedBy = "cabezaPlanilla", cascade = CascadeType.PERSIST)
	private List<RegistroTipo4> registroTipo4List;
	@OneToMany(mappedBy = "cabezaPlanilla", cascade = CascadeType.PERSIST)
	private List<RegistroTipo4NextDay> registroTipo4NextDayList;
	@OneToMany(mappedBy = "cabezaPlanilla", cascade = CascadeType.PERSIST)
	private List<RegistroTipo5> registroTipo5List;
	@OneToMany(mappedBy = "cabezaPlanilla", cascade = CascadeType.PERSIST)
	private List<RegistroTipo5NextDay> registroTipo5NextDayList;
	@OneToMany(mappedBy = "cabezaPlanilla", cascade = CascadeType.PERSIST)
	private List<RegistroTipo6> registroTipo6List;
	@OneToMany(mappedBy = "cabezaPlanilla", cascade = CascadeType.PERSIST)
	private List<RegistroTipo6NextDay> registroTipo6NextDayList;
	/**
	 * Types 7 to 11 and their NextDay variants are single records per header. They are mapped the
	 * same way from each record's cabezaPlanilla field and persisted with the header.
	 */
	@OneToOne(mappedBy = "cabezaPlanilla", cascade = CascadeType.PERSIST)
	private RegistroTipo7 registroTipo7;
	@OneToOne(mappedBy = "cabezaPlanilla", cascade = CascadeType.PERSIST)
	private RegistroTipo7NextDay registroTipo7NextDay;
	@OneToOne(mappedBy = "cabezaPlanilla", cascade = CascadeType.PERSIST)
	private RegistroTipo8 registroTipo8;
	@OneToOne(mappedBy = "cabezaPlanilla", cascade = CascadeType.PERSIST)
	private RegistroTipo8NextDay registroTipo8NextDay;
	@OneToOne(mappedBy = "cabezaPlanilla", cascade = CascadeType.PERSIST)
	private RegistroTipo9 registroTipo9;
	@OneToOne(mappedBy = "cabezaPlanilla", cascade = CascadeType.PERSIST)
	private RegistroTipo9NextDay registroTipo9NextDay;
	@OneToOne(mappedBy = "cabezaPlanilla", cascade = CascadeType.PERSIST)
	private RegistroTipo10 registroTipo10;
	@OneToOne(mappedBy = "cabezaPlanilla", cascade = CascadeType.PERSIST)
	private RegistroTipo10NextDay registroTipo10NextDay;
	@OneToOne(mappedBy = "cabezaPlanilla", cascade = CascadeType.PERSIST)
	private RegistroTipo11 registroTipo11;
	@OneToOne(mappedBy = "cabezaPlanilla", cascade = CascadeType.PERSIST)
	private RegistroTipo11NextDay registroTipo11NextDay;

	/**
	 * The only identifier readable from Java, since the surrogate id has no getter.
	 */
	public String getNroPlanilla() {
		return nroPlanilla;
	}

	/**
	 * Changing this after details exist moves the header away from them, because the detail join
	 * reads this value but never rewrites the detail rows.
	 */
	public void setNroPlanilla(String nroPlanilla) {
		this.nroPlanilla = nroPlanilla;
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

	public String getCodigoSucursalAportante() {
		return codigoSucursalAportante;
	}

	public void setCodigoSucursalAportante(String codigoSucursalAportante) {
		this.codigoSucursalAportante = codigoSucursalAportante;
	}

	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}

	public String getTipoPlanilla() {
		return tipoPlanilla;
	}

	public void setTipoPlanilla(String tipoPlanilla) {
		this.tipoPlanilla = tipoPlanilla;
	}

	public String getPeriodoPensionAno() {
		return periodoPensionAno;
	}

	/**
	 * Must be set together with setPeriodoPensionMes before persisting, since both columns are not
	 * null.
	 */
	public void setPeriodoPensionAno(String periodoPensionAno) {
		this.periodoPensionAno = periodoPensionAno;
	}

	public String getPeriodoPensionMes() {
		return periodoPensionMes;
	}

	public void setPeriodoPensionMes(String periodoPensionMes) {
		this.periodoPensionMes = periodoPensionMes;
	}

	public void setPeriodoSaludAno(String periodoSaludAno) {
		this.periodoSaludAno = periodoSaludAno;
	}

	public void setPeriodoSaludMes(String periodoSaludMes) {
		this.periodoSaludMes = periodoSaludMes;
	}

	public void setNroCotizantes(Integer nroCotizantes) {
		this.nroCotizantes = nroCotizantes;
	}

	public void setDvNroIdentificacion(String dvNroIdentificacion) {
		this.dvNroIdentificacion = dvNroIdentificacion;
	}

	public void setNombreSucursal(String nombreSucursal) {
		this.nombreSucursal = nombreSucursal;
	}

	public String getTipoPersona() {
		return tipoPersona;
	}

	public void setTipoPersona(String tipoPersona) {
		this.tipoPersona = tipoPersona;
	}

	public void setNaturalezaJuridica(Integer naturalezaJuridica) {
		this.naturalezaJuridica = naturalezaJuridica;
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

	public void setFormaPresentacion(String formaPresentacion) {
		this.formaPresentacion = formaPresentacion;
	}

	public void setTipoAccion(String tipoAccion) {
		this.tipoAccion = tipoAccion;
	}

	public void setDireccionCorrespondencia(String direccionCorrespondencia) {
		this.direccionCorrespondencia = direccionCorrespondencia;
	}

	public void setCodigoDepartamento(Integer codigoDepartamento) {
		this.codigoDepartamento = codigoDepartamento;
	}

	public void setCodigoMunicipio(Integer codigoMunicipio) {
		this.codigoMunicipio = codigoMunicipio;
	}

	public void setActividadEconomica(String actividadEconomica) {
		this.actividadEconomica = actividadEconomica;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public void setTipoIdentificacionRepresentante(String tipoIdentificacionRepresentante) {
		this.tipoIdentificacionRepresentante = tipoIdentificacionRepresentante;
	}

	public void setNroIdentificacionRepresentante(String nroIdentificacionRepresentante) {
		this.nroIdentificacionRepresentante = nroIdentificacionRepresentante;
	}

	public void setDvNroIdentificacionRepresentante(String dvNroIdentificacionRepresentante) {
		this.dvNroIdentificacionRepresentante = dvNroIdentificacionRepresentante;
	}

	public void setPrimerApellidoRepresentante(String primerApellidoRepresentante) {
		this.primerApellidoRepresentante = primerApellidoRepresentante;
	}

	public void setSegundoApellidoRepresentante(String segundoApellidoRepresentante) {
		this.segundoApellidoRepresentante = segundoApellidoRepresentante;
	}

	public void setPrimerNombreRepresentante(String primerNombreRepresentante) {
		this.primerNombreRepresentante = primerNombreRepresentante;
	}

	public void setSegundoNombreRepresentante(String segundoNombreRepresentante) {
		this.segundoNombreRepresentante = segundoNombreRepresentante;
	}

	public void setFechaConcordato(Date fechaConcordato) {
		this.fechaConcordato = fechaConcordato;
	}

	public void setFechaFinActiv(Date fechaFinActiv) {
		this.fechaFinActiv = fechaFinActiv;
	}

	public void setUltimaFechaActualizacion(Date ultimaFechaActualizacion) {
		this.ultimaFechaActualizacion = ultimaFechaActualizacion;
	}

	public void setNroRadicacion(String nroRadicacion) {
		this.nroRadicacion = nroRadicacion;
	}

	public void setNroPlanillaCorregida(String nroPlanillaCorregida) {
		this.nroPlanillaCorregida = nroPlanillaCorregida;
	}

	public void setFechaPagoPlanillaCorregida(Date fechaPagoPlanillaCorregida) {
		this.fechaPagoPlanillaCorregida = fechaPagoPlanillaCorregida;
	}

	public void setValorNomina(String valorNomina) {
		this.valorNomina = valorNomina;
	}

	public void setCodigoArp(String codigoArp) {
		this.codigoArp = codigoArp;
	}

	public void setCodigoCcf(String codigoCcf) {
		this.codigoCcf = codigoCcf;
	}

	public String getBen1429Ccf() {
		return ben1429Ccf;
	}

	public void setBen1429Ccf(String ben1429Ccf) {
		this.ben1429Ccf = ben1429Ccf;
	}

	public void setExoParafiscaleSalud(String exoParafiscaleSalud) {
		this.exoParafiscaleSalud = exoParafiscaleSalud;
	}

	public void setCodigoOriginador(String codigoOriginador) {
		this.codigoOriginador = codigoOriginador;
	}

	public void setOrigen(Integer origen) {
		this.origen = origen;
	}

	public void setCodigoOperador(Integer codigoOperador) {
		this.codigoOperador = codigoOperador;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	/**
	 * Integer, so this can return null when no state was set; callers that unbox it must check
	 * first.
	 */
	public Integer getEstado() {
		return estado;
	}

	public void setEstado(Integer estado) {
		this.estado = estado;
	}

	public void setIndicadorPago(String indicadorPago) {
		this.indicadorPago = indicadorPago;
	}

	public void setIndPagoExceptuado(Integer indPagoExceptuado) {
		this.indPagoExceptuado = indPagoExceptuado;
	}

	public void setPermitirRecalcularIntereses(Boolean permitirRecalcularIntereses) {
		this.permitirRecalcularIntereses = permitirRecalcularIntereses;
	}

	public void setFechaVencimiento(Date fechaVencimiento) {
		this.fechaVencimiento = fechaVencimiento;
	}

	public void setFechaVencimientoNextDay(Date fechaVencimientoNextDay) {
		this.fechaVencimientoNextDay = fechaVencimientoNextDay;
	}

	public void setFechaPago(Date fechaPago) {
		this.fechaPago = fechaPago;
	}

	public void setFechaDebito(Date fechaDebito) {
		this.fechaDebito = fechaDebito;
	}

	public void setFechaTrabajoPago(Date fechaTrabajoPago) {
		this.fechaTrabajoPago = fechaTrabajoPago;
	}

	public void setHoraTrabajoPago(Time horaTrabajoPago) {
		this.horaTrabajoPago = horaTrabajoPago;
	}

	public void setClaseEntidad(String claseEntidad) {
		this.claseEntidad = claseEntidad;
	}

	public void setCodigoEntidad(String codigoEntidad) {
		this.codigoEntidad = codigoEntidad;
	}

	public String getEntidadRecaudo() {
		return entidadRecaudo;
	}

	public void setEntidadRecaudo(String entidadRecaudo) {
		this.entidadRecaudo = entidadRecaudo;
	}

	public void setSitioPago(String sitioPago) {
		this.sitioPago = sitioPago;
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

	/**
	 * Sets only the relation field; it neither fills the pin string column nor sets the Pin's
	 * back-reference to this header.
	 */
	public void setThePin(Pin thePin) {
		this.thePin = thePin;
	}

	/**
	 * Stores the given list reference. Cascade PERSIST inserts its new elements when the header is
	 * persisted, but their planilla number still comes from each detail.
	 */
	public void setLiquidacionDetalladaList(List<LiquidacionDetallada> liquidacionDetalladaList) {
		this.liquidacionDetalladaList = liquidacionDetalladaList;
	}

	/**
	 * Elements must reference this header through cabezaPlanillaNov for their link to be stored.
	 */
	public void setNovedadPlanillaList(List<NovedadPlanilla> novedadPlanillaList) {
		this.novedadPlanillaList = novedadPlanillaList;
	}

	/**
	 * The same back-reference rule applies to this and each following record setter: assigning
	 * here does not set the record's cabezaPlanilla.
	 */
	public void setRegistroTipo3List(List<RegistroTipo3> registroTipo3List) {
		this.registroTipo3List = registroTipo3List;
	}

	public void setRegistroTipo3NextDayList(List<RegistroTipo3NextDay> registroTipo3NextDayList) {
		this.registroTipo3NextDayList = registroTipo3NextDayList;
	}

	public void setRegistroTipo4List(List<RegistroTipo4> registroTipo4List) {
		this.registroTipo4List = registroTipo4List;
	}

	public void setRegistroTipo4NextDayList(List<RegistroTipo4NextDay> registroTipo4NextDayList) {
		this.registroTipo4NextDayList = registroTipo4NextDayList;
	}

	public void setRegistroTipo5List(List<RegistroTipo5> registroTipo5List) {
		this.registroTipo5List = registroTipo5List;
	}

	public void setRegistroTipo5NextDayList(List<RegistroTipo5NextDay> registroTipo5NextDayList) {
		this.registroTipo5NextDayList = registroTipo5NextDayList;
	}

	public void setRegistroTipo6List(List<RegistroTipo6> registroTipo6List) {
		this.registroTipo6List = registroTipo6List;
	}

	public void setRegistroTipo6NextDayList(List<RegistroTipo6NextDay> registroTipo6NextDayList) {
		this.registroTipo6NextDayList = registroTipo6NextDayList;
	}

	/**
	 * One-to-one setter: a record whose cabezaPlanilla does not point here is saved with no link.
	 * Passing null only clears the in-memory reference, since this side writes nothing.
	 */
	public void setRegistroTipo7(RegistroTipo7 registroTipo7) {
		this.registroTipo7 = registroTipo7;
	}

	public void setRegistroTipo7NextDay(RegistroTipo7NextDay registroTipo7NextDay) {
		this.registroTipo7NextDay = registroTipo7NextDay;
	}

	public void setRegistroTipo8(RegistroTipo8 registroTipo8) {
		this.registroTipo8 = registroTipo8;
	}

	public void setRegistroTipo8NextDay(RegistroTipo8NextDay registroTipo8NextDay) {
		this.registroTipo8NextDay = registroTipo8NextDay;
	}

	public void setRegistroTipo9(RegistroTipo9 registroTipo9) {
		this.registroTipo9 = registroTipo9;
	}

	public void setRegistroTipo9NextDay(RegistroTipo9NextDay registroTipo9NextDay) {
		this.registroTipo9NextDay = registroTipo9NextDay;
	}

	public void setRegistroTipo10(RegistroTipo10 registroTipo10) {
		this.registroTipo10 = registroTipo10;
	}

	public void setRegistroTipo10NextDay(RegistroTipo10NextDay registroTipo10NextDay) {
		this.registroTipo10NextDay = registroTipo10NextDay;
	}

	public void setRegistroTipo11(RegistroTipo11 registroTipo11) {
		this.registroTipo11 = registroTipo11;
	}

	public void setRegistroTipo11NextDay(RegistroTipo11NextDay registroTipo11NextDay) {
		this.registroTipo11NextDay = registroTipo11NextDay;
	}
}
