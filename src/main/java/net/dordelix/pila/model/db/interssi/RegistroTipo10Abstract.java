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
@IdClass(RegistroTipo10Id.class)
public abstract class RegistroTipo10Abstract {
	
	@Id
	@Column(name = "t10_tipo_planilla", nullable = false)
	private String tipoPlanilla;
	@Id
	@Column(name = "t10_num_planilla", nullable = false)
	private String nroPlanilla;
	/**
	 * Not part of the key, so two rows that differ only in this NIT share one identity and
	 * collide.
	 */
	@Column(name = "t10_nit", nullable = false)
	private Long nitAdministradora;
	/**
	 * Year and month are strings, so the key compares them as text: "5" and "05" are different
	 * periods.
	 */
	@Id
	@Column(name = "t10_ano_pension", nullable = false)
	private String periodoPensionAno;
	@Id
	@Column(name = "t10_mes_pension", nullable = false)
	private String periodoPensionMes;
	@Column(name = "t10_tipo_ide_aport", nullable = false)
	private String tipoIdentificacionAportante;
	@Column(name = "t10_num_ide_aport", nullable = false)
	private String nroIdentificacionAportante;
	@Column(name = "t10_sucursal", nullable = false)
	private String codigoSucursalAportante;
	@Column(name = "t10_num_afiliados")
	private Long nroAfiliados;
	@Column(name = "t10_dv")
	private Integer digitoVerificacion;
	/**
	 * Amounts are whole numbers held as Long. This class does not derive totalPago from cotizacion
	 * and interesesCotizacion; each value is stored as given.
	 */
	@Column(name = "t10_valor_pagar")
	private Long cotizacion;
	@Column(name = "t10_dias_mora")
	private Integer diasMora;
	@Column(name = "t10_intereses")
	private Long interesesCotizacion;
	@Column(name = "t10_total_pagar")
	private Long totalPago;
	/**
	 * Date and time are separate columns, so combine fechaCredito with horaCredito when one
	 * instant is needed. The same applies to the trabajo and pago pairs.
	 */
	@Column(name = "t10_fecha_credito")
	private Date fechaCredito;
	@Column(name = "t10_hora_credito")
	private Time horaCredito;
	@Column(name = "t10_trabajo")
	private String trabajo;
	@Column(name = "t10_usuario")
	private String usuario;
	@Column(name = "t10_fecha_trab")
	private Date fechaTrabajo;
	@Column(name = "t10_hora_trab")
	private Time horaTrabajo;
	@Column(name = "t10_fecha_pago")
	private Date fechaPago;
	@Column(name = "t10_hora_pago")
	private Time horaPago;
	
	/**
	 * Shares column t10_num_planilla with nroPlanilla. Because insertable and updatable are false,
	 * only nroPlanilla writes the column, and assigning cabezaPlanilla never changes the stored
	 * number. The join uses the planilla number alone, not tipoPlanilla. REMOVE is not cascaded,
	 * so deleting this record leaves the header row in place.
	 */
	@OneToOne(cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH}, fetch=FetchType.LAZY)
	@JoinColumn(name="t10_num_planilla", referencedColumnName="cab_num_planilla", insertable=false, updatable=false)
	private CabezaPlanilla cabezaPlanilla;

	/**
	 * @return the tipoPlanilla
	 */
	public String getTipoPlanilla() {
		return tipoPlanilla;
	}

	/**
	 * @param tipoPlanilla the tipoPlanilla to set
	 */
	public void setTipoPlanilla(String tipoPlanilla) {
		this.tipoPlanilla = tipoPlanilla;
	}

	/**
	 * @return the nroPlanilla
	 */
	public String getNroPlanilla() {
		return nroPlanilla;
	}

	/**
	 * @param nroPlanilla the nroPlanilla to set
	 */
	public void setNroPlanilla(String nroPlanilla) {
		this.nroPlanilla = nroPlanilla;
	}

	/**
	 * @return the nitAdministradora
	 */
	public Long getNitAdministradora() {
		return nitAdministradora;
	}

	/**
	 * @param nitAdministradora the nitAdministradora to set
	 */
	public void setNitAdministradora(Long nitAdministradora) {
		this.nitAdministradora = nitAdministradora;
	}

	/**
	 * @return the periodoPensionAno
	 */
	public String getPeriodoPensionAno() {
		return periodoPensionAno;
	}

	/**
	 * @param periodoPensionAno the periodoPensionAno to set
	 */
	public void setPeriodoPensionAno(String periodoPensionAno) {
		this.periodoPensionAno = periodoPensionAno;
	}

	/**
	 * @return the periodoPensionMes
	 */
	public String getPeriodoPensionMes() {
		return periodoPensionMes;
	}

	/**
	 * @param periodoPensionMes the periodoPensionMes to set
	 */
	public void setPeriodoPensionMes(String periodoPensionMes) {
		this.periodoPensionMes = periodoPensionMes;
	}

	/**
	 * @return the tipoIdentificacionAportante
	 */
	public String getTipoIdentificacionAportante() {
		return tipoIdentificacionAportante;
	}

	/**
	 * @param tipoIdentificacionAportante the tipoIdentificacionAportante to set
	 */
	public void setTipoIdentificacionAportante(String tipoIdentificacionAportante) {
		this.tipoIdentificacionAportante = tipoIdentificacionAportante;
	}

	/**
	 * @return the nroIdentificacionAportante
	 */
	public String getNroIdentificacionAportante() {
		return nroIdentificacionAportante;
	}

	/**
	 * @param nroIdentificacionAportante the nroIdentificacionAportante to set
	 */
	public void setNroIdentificacionAportante(String nroIdentificacionAportante) {
		this.nroIdentificacionAportante = nroIdentificacionAportante;
	}

	/**
	 * @return the codigoSucursalAportante
	 */
	public String getCodigoSucursalAportante() {
		return codigoSucursalAportante;
	}

	/**
	 * @param codigoSucursalAportante the codigoSucursalAportante to set
	 */
	public void setCodigoSucursalAportante(String codigoSucursalAportante) {
		this.codigoSucursalAportante = codigoSucursalAportante;
	}

	/**
	 * @return the nroAfiliados
	 */
	public Long getNroAfiliados() {
		return nroAfiliados;
	}

	/**
	 * @param nroAfiliados the nroAfiliados to set
	 */
	public void setNroAfiliados(Long nroAfiliados) {
		this.nroAfiliados = nroAfiliados;
	}

	/**
	 * @return the digitoVerificacion
	 */
	public Integer getDigitoVerificacion() {
		return digitoVerificacion;
	}

	/**
	 * @param digitoVerificacion the digitoVerificacion to set
	 */
	public void setDigitoVerificacion(Integer digitoVerificacion) {
		this.digitoVerificacion = digitoVerificacion;
	}

	/**
	 * @return the cotizacion
	 */
	public Long getCotizacion() {
		return cotizacion;
	}

	/**
	 * @param cotizacion the cotizacion to set
	 */
	public void setCotizacion(Long cotizacion) {
		this.cotizacion = cotizacion;
	}

	/**
	 * @return the diasMora
	 */
	public Integer getDiasMora() {
		return diasMora;
	}

	/**
	 * @param diasMora the diasMora to set
	 */
	public void setDiasMora(Integer diasMora) {
		this.diasMora = diasMora;
	}

	/**
	 * @return the interesesCotizacion
	 */
	public Long getInteresesCotizacion() {
		return interesesCotizacion;
	}

	/**
	 * @param interesesCotizacion the interesesCotizacion to set
	 */
	public void setInteresesCotizacion(Long interesesCotizacion) {
		this.interesesCotizacion = interesesCotizacion;
	}

	/**
	 * @return the totalPago
	 */
	public Long getTotalPago() {
		return totalPago;
	}

	/**
	 * @param totalPago the totalPago to set
	 */
	public void setTotalPago(Long totalPago) {
		this.totalPago = totalPago;
	}

	/**
	 * @return the fechaCredito
	 */
	public Date getFechaCredito() {
		return fechaCredito;
	}

	/**
	 * @param fechaCredito the fechaCredito to set
	 */
	public void setFechaCredito(Date fechaCredito) {
		this.fechaCredito = fechaCredito;
	}

	/**
	 * @return the horaCredito
	 */
	public Time getHoraCredito() {
		return horaCredito;
	}

	/**
	 * @param horaCredito the horaCredito to set
	 */
	public void setHoraCredito(Time horaCredito) {
		this.horaCredito = horaCredito;
	}

	/**
	 * @return the trabajo
	 */
	public String getTrabajo() {
		return trabajo;
	}

	/**
	 * @param trabajo the trabajo to set
	 */
	public void setTrabajo(String trabajo) {
		this.trabajo = trabajo;
	}

	/**
	 * @return the usuario
	 */
	public String getUsuario() {
		return usuario;
	}

	/**
	 * @param usuario the usuario to set
	 */
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	/**
	 * @return the fechaTrabajo
	 */
	public Date getFechaTrabajo() {
		return fechaTrabajo;
	}

	/**
	 * @param fechaTrabajo the fechaTrabajo to set
	 */
	public void setFechaTrabajo(Date fechaTrabajo) {
		this.fechaTrabajo = fechaTrabajo;
	}

	/**
	 * @return the horaTrabajo
	 */
	public Time getHoraTrabajo() {
		return horaTrabajo;
	}

	/**
	 * @param horaTrabajo the horaTrabajo to set
	 */
	public void setHoraTrabajo(Time horaTrabajo) {
		this.horaTrabajo = horaTrabajo;
	}

	/**
	 * @return the fechaPago
	 */
	public Date getFechaPago() {
		return fechaPago;
	}

	/**
	 * @param fechaPago the fechaPago to set
	 */
	public void setFechaPago(Date fechaPago) {
		this.fechaPago = fechaPago;
	}

	/**
	 * @return the horaPago
	 */
	public Time getHoraPago() {
		return horaPago;
	}

	/**
	 * @param horaPago the horaPago to set
	 */
	public void setHoraPago(Time horaPago) {
		this.horaPago = horaPago;
	}

	/**
	 * @return the cabezaPlanilla
	 */
	public CabezaPlanilla getCabezaPlanilla() {
		// With LAZY fetch this may return an uninitialised proxy. Reading it after its persistence
		// context has closed can fail.
		return cabezaPlanilla;
	}

	/**
	 * @param cabezaPlanilla the cabezaPlanilla to set
	 */
	public void setCabezaPlanilla(CabezaPlanilla cabezaPlanilla) {
		// Only the reference is stored here. Keep nroPlanilla equal to the header's number, since
		// that field alone fills the join column.
		this.cabezaPlanilla = cabezaPlanilla;
	}

}
