/*
 * Defines the shared JPA column mapping for one database record kind: a plan type and number, a
 * pension year and month, the contributor's identity and branch, monetary amounts, and the date
 * and time of the credit, work and payment events. The class has no table of its own; each
 * concrete entity that extends it inherits these columns. Four key fields, matched by the
 * companion id class, identify a row. A lazily loaded link to the plan header row reuses the
 * plan-number column.
 */
package net.dordelix.pila.model.db.interssi;

import java.sql.Date;
import java.sql.Time;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;

@MappedSuperclass
@IdClass(RegistroTipo9Id.class)
public abstract class RegistroTipo9Abstract {

	/**
	 * First of four key columns; together with plan number, pension year and pension month it
	 * forms the composite key. Any one of them alone may repeat across rows.
	 */
	@Id
	@Column(name = "t9_tipo_planilla", nullable = false)
	private String tipoPlanilla;

	@Id
	@Column(name = "t9_num_planilla", nullable = false)
	private String nroPlanilla;

	/**
	 * Required but not part of the key, so two rows can't differ only by this value.
	 */
	@Column(name = "t9_nit", nullable = false)
	private Long nitAdministradora;

	/**
	 * Year and month are held as separate strings, so comparing or ordering periods follows text
	 * order rather than numeric order.
	 */
	@Id
	@Column(name = "t9_ano_pension", nullable = false)
	private String periodoPensionAno;

	@Id
	@Column(name = "t9_mes_pension", nullable = false)
	private String periodoPensionMes;

	@Column(name = "t9_tipo_ide_aport", nullable = false)
	private String tipoIdentificacionAportante;

	@Column(name = "t9_num_ide_aport", nullable = false)
	private String nroIdentificacionAportante;

	@Column(name = "t9_sucursal", nullable = false)
	private String codigoSucursalAportante;

	/**
	 * From here on, columns have no nullable=false, so these wrapper-typed fields may come back
	 * null from the database.
	 */
	@Column(name = "t9_num_afiliados")
	private Long nroAfiliados;

	@Column(name = "t9_dv")
	private Integer digitoVerificacion;

	@Column(name = "t9_valor_pagar")
	private Long cotizacion;

	@Column(name = "t9_dias_mora")
	private Integer diasMora;

	@Column(name = "t9_intereses")
	private Long interesesCotizacion;

	@Column(name = "t9_total_pagar")
	private Long totalPago;

	/**
	 * Each event is split into a date column and a separate time column. A full timestamp has to
	 * be built from both fields of the pair.
	 */
	@Column(name = "t9_fecha_credito")
	private Date fechaCredito;

	@Column(name = "t9_hora_credito")
	private Time horaCredito;

	@Column(name = "t9_trabajo")
	private String trabajo;

	@Column(name = "t9_usuario")
	private String usuario;

	@Column(name = "t9_fecha_trab")
	private Date fechaTrabajo;

	@Column(name = "t9_hora_trab")
	private Time horaTrabajo;

	@Column(name = "t9_fecha_pago")
	private Date fechaPago;

	@Column(name = "t9_hora_pago")
	private Time horaPago;

	/**
	 * Cascades persist, merge, refresh and detach to the header but not remove, so deleting this
	 * row leaves its header in place. The header is fetched lazily, on first access, which needs
	 * an open persistence context.
	 */
	@OneToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH }, fetch = FetchType.LAZY)
	@JoinColumn(name = "t9_num_planilla", referencedColumnName = "cab_num_planilla", insertable = false, updatable = false)
	private CabezaPlanilla cabezaPlanilla;

	public String getTipoPlanilla() {
		return tipoPlanilla;
	}

	public void setTipoPlanilla(String tipoPlanilla) {
		this.tipoPlanilla = tipoPlanilla;
	}

	public String getNroPlanilla() {
		return nroPlanilla;
	}

	/**
	 * Because the header association reads the same column, changing this also changes which
	 * header row is linked after the next load.
	 */
	public void setNroPlanilla(String nroPlanilla) {
		this.nroPlanilla = nroPlanilla;
	}

	public Long getNitAdministradora() {
		return nitAdministradora;
	}

	public void setNitAdministradora(Long nitAdministradora) {
		this.nitAdministradora = nitAdministradora;
	}

	public String getPeriodoPensionAno() {
		return periodoPensionAno;
	}

	public void setPeriodoPensionAno(String periodoPensionAno) {
		this.periodoPensionAno = periodoPensionAno;
	}

	public String getPeriodoPensionMes() {
		return periodoPensionMes;
	}

	public void setPeriodoPensionMes(String periodoPensionMes) {
		this.periodoPensionMes = periodoPensionMes;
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

	public Long getNroAfiliados() {
		return nroAfiliados;
	}

	public void setNroAfiliados(Long nroAfiliados) {
		this.nroAfiliados = nroAfiliados;
	}

	public Integer getDigitoVerificacion() {
		return digitoVerificacion;
	}

	public void setDigitoVerificacion(Integer digitoVerificacion) {
		this.digitoVerificacion = digitoVerificacion;
	}

	public Long getCotizacion() {
		return cotizacion;
	}

	public void setCotizacion(Long cotizacion) {
		this.cotizacion = cotizacion;
	}

	public Integer getDiasMora() {
		return diasMora;
	}

	public void setDiasMora(Integer diasMora) {
		this.diasMora = diasMora;
	}

	public Long getInteresesCotizacion() {
		return interesesCotizacion;
	}

	public void setInteresesCotizacion(Long interesesCotizacion) {
		this.interesesCotizacion = interesesCotizacion;
	}

	public Long getTotalPago() {
		return totalPago;
	}

	public void setTotalPago(Long totalPago) {
		this.totalPago = totalPago;
	}

	public Date getFechaCredito() {
		return fechaCredito;
	}

	public void setFechaCredito(Date fechaCredito) {
		this.fechaCredito = fechaCredito;
	}

	public Time getHoraCredito() {
		return horaCredito;
	}

	public void setHoraCredito(Time horaCredito) {
		this.horaCredito = horaCredito;
	}

	public String getTrabajo() {
		return trabajo;
	}

	public void setTrabajo(String trabajo) {
		this.trabajo = trabajo;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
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

	public Date getFechaPago() {
		return fechaPago;
	}

	public void setFechaPago(Date fechaPago) {
		this.fechaPago = fechaPago;
	}

	public Time getHoraPago() {
		return horaPago;
	}

	public void setHoraPago(Time horaPago) {
		this.horaPago = horaPago;
	}

	public CabezaPlanilla getCabezaPlanilla() {
		return cabezaPlanilla;
	}

	/**
	 * Only sets the in-memory reference. The stored plan number is written from nroPlanilla, so
	 * the two must agree for the link to survive a reload.
	 */
	public void setCabezaPlanilla(CabezaPlanilla cabezaPlanilla) {
		this.cabezaPlanilla = cabezaPlanilla;
	}
}
