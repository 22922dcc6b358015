/*
 * Holds the column mapping shared by the type-4 entity classes, which differ only in table name,
 * so a field change here affects both tables. Its five-field key follows the type-3 layout with
 * RegistroTipoId as @IdClass, and its planilla number also drives the read-only CabezaPlanilla
 * link. Beyond the type-3 columns it keeps UPC counts and totals, the incapacidad and licencia
 * authorisation numbers with their values, saldoFavor values and a transaction number, all set
 * through setters.
 */
package net.dordelix.pila.model.db.interssi;

import java.sql.Date;
import java.sql.Time;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

/**
 * Totales de salud por administradora de una planilla (registro tipo 4); columnas de registro_tipo_4 y registro_tipo_4_1.
 */
@MappedSuperclass
@IdClass(RegistroTipoId.class)
public abstract class RegistroTipo4Abstract {
	/**
	 * Shares t4_num_planilla with the nroPlanilla key field; insertable and updatable false leave
	 * that column to nroPlanilla, so the association follows the key and has no setter.
	 */
	@ManyToOne(optional = false)
	@JoinColumn(name = "t4_num_planilla", referencedColumnName = "cab_num_planilla", updatable = false, insertable = false)
	private CabezaPlanilla cabezaPlanilla;

	/**
	 * Five key fields matched by name against RegistroTipoId; all must be set before persisting,
	 * and a repeat of the same five values is the same row.
	 */
	@Id
	@Column(name = "t4_tipo_planilla", nullable = false)
	private String tipoPlanilla;
	@Id
	@Column(name = "t4_num_planilla", nullable = false)
	private String nroPlanilla;
	@Id
	@Column(name = "t4_codigoea", nullable = false)
	private String codigoAdministradora;
	/**
	 * The period columns are named t4_ano_pension and t4_mes_pension; as strings, '1' and '01'
	 * give different keys.
	 */
	@Id
	@Column(name = "t4_ano_pension", nullable = false)
	private String periodoPensionAno;
	@Id
	@Column(name = "t4_mes_pension", nullable = false)
	private String periodoPensionMes;
	/**
	 * Required contributor identification and branch sit outside the key.
	 */
	@Column(name = "t4_tipo_ide_aport", nullable = false)
	private String tipoIdentificacionAportante;
	@Column(name = "t4_num_ide_aport", nullable = false)
	private String nroIdentificacionAportante;
	@Column(name = "t4_sucursal", nullable = false)
	private String codigoSucursalAportante;
	@Column(name = "t4_num_afiliados")
	private Long nroAfiliados;
	@Column(name = "t4_nit")
	private Long nit;
	@Column(name = "t4_dv")
	private Integer digitoVerificacion;
	/**
	 * UPC figures run parallel to the contribution ones: count, value, interest, subtotal, total
	 * and balance each have their own column, and no code here derives one from another.
	 */
	@Column(name = "t4_num_afiliados_upc")
	private Long nroAfiliadosUpc;
	@Column(name = "t4_cotizacion")
	private Long cotizacion;
	@Column(name = "t4_valor_upc")
	private Long valorUpcAdicional;
	@Column(name = "t4_valor_neto")
	private Long valorNeto;
	@Column(name = "t4_dias_mora")
	private Integer diasMora;
	@Column(name = "t4_intereses")
	private Long interesesCotizacion;
	@Column(name = "t4_intereses_upc")
	private Long interesesUpc;
	@Column(name = "t4_subtotal")
	private Long subTotal;
	@Column(name = "t4_subtotal_upc")
	private Long subTotalUpc;
	/**
	 * totalCot, totalUpc and totalPago are independent stored values; this class does not check
	 * that totalPago equals any sum.
	 */
	@Column(name = "t4_total_cot")
	private Long totalCot;
	@Column(name = "t4_total_upc")
	private Long totalUpc;
	@Column(name = "t4_total_pago")
	private Long totalPago;
	/**
	 * Authorisation numbers are strings paired with Long amounts; either side may be null
	 * independently.
	 */
	@Column(name = "t4_num_aut_inc")
	private String numeroAutorizacionIncapacidad;
	@Column(name = "t4_valor_inc")
	private Long valorIncapacidad;
	@Column(name = "t4_num_aut_lic")
	private String numeroAutorizacionLicencia;
	@Column(name = "t4_valor_lic")
	private Long valorLicencia;
	@Column(name = "t4_num_rad")
	private String numeroRadicacion;
	/**
	 * saldoFavor, saldoFavorUpc and fondoSol are Integer, unlike the Long amounts, so values above
	 * 2,147,483,647 cannot be held.
	 */
	@Column(name = "t4_saldo_favor")
	private Integer saldoFavor;
	@Column(name = "t4_saldo_favor_upc")
	private Integer saldoFavorUpc;
	@Column(name = "t4_fondo_sol")
	private Integer fondoSol;
	/**
	 * The transaction number stays a String, so leading zeros are kept as written.
	 */
	@Column(name = "t4_num_transaccion")
	private String nroTransaccion;
	@Column(name = "t4_trabajo")
	private String trabajo;
	@Column(name = "t4_usuario")
	private String usuario;
	/**
	 * Date and time of day are split across java.sql.Date and java.sql.Time columns.
	 */
	@Column(name = "t4_fecha_trab")
	private Date fechaTrabajo;
	@Column(name = "t4_hora_trab")
	private Time horaTrabajo;

	/**
	 * Setters assign directly without validation; JPA forbids changing key fields on a managed
	 * instance.
	 */
	public void setTipoPlanilla(String tipoPlanilla) {
		this.tipoPlanilla = tipoPlanilla;
	}

	public void setNroPlanilla(String nroPlanilla) {
		this.nroPlanilla = nroPlanilla;
	}

	public void setCodigoAdministradora(String codigoAdministradora) {
		this.codigoAdministradora = codigoAdministradora;
	}

	public void setPeriodoPensionAno(String periodoPensionAno) {
		this.periodoPensionAno = periodoPensionAno;
	}

	public void setPeriodoPensionMes(String periodoPensionMes) {
		this.periodoPensionMes = periodoPensionMes;
	}

	public void setTipoIdentificacionAportante(String tipoIdentificacionAportante) {
		this.tipoIdentificacionAportante = tipoIdentificacionAportante;
	}

	public void setNroIdentificacionAportante(String nroIdentificacionAportante) {
		this.nroIdentificacionAportante = nroIdentificacionAportante;
	}

	public void setCodigoSucursalAportante(String codigoSucursalAportante) {
		this.codigoSucursalAportante = codigoSucursalAportante;
	}

	public void setNroAfiliados(Long nroAfiliados) {
		this.nroAfiliados = nroAfiliados;
	}

	public void setNit(Long nit) {
		this.nit = nit;
	}

	public void setDigitoVerificacion(Integer digitoVerificacion) {
		this.digitoVerificacion = digitoVerificacion;
	}

	public void setNroAfiliadosUpc(Long nroAfiliadosUpc) {
		this.nroAfiliadosUpc = nroAfiliadosUpc;
	}

	public void setCotizacion(Long cotizacion) {
		this.cotizacion = cotizacion;
	}

	public void setValorUpcAdicional(Long valorUpcAdicional) {
		this.valorUpcAdicional = valorUpcAdicional;
	}

	public void setValorNeto(Long valorNeto) {
		this.valorNeto = valorNeto;
	}

	public void setDiasMora(Integer diasMora) {
		this.diasMora = diasMora;
	}

	public void setInteresesCotizacion(Long interesesCotizacion) {
		this.interesesCotizacion = interesesCotizacion;
	}

	public void setInteresesUpc(Long interesesUpc) {
		this.interesesUpc = interesesUpc;
	}

	public void setSubTotal(Long subTotal) {
		this.subTotal = subTotal;
	}

	public void setSubTotalUpc(Long subTotalUpc) {
		this.subTotalUpc = subTotalUpc;
	}

	public void setTotalCot(Long totalCot) {
		this.totalCot = totalCot;
	}

	public void setTotalUpc(Long totalUpc) {
		this.totalUpc = totalUpc;
	}

	public void setTotalPago(Long totalPago) {
		this.totalPago = totalPago;
	}

	public void setNumeroAutorizacionIncapacidad(String numeroAutorizacionIncapacidad) {
		this.numeroAutorizacionIncapacidad = numeroAutorizacionIncapacidad;
	}

	public void setValorIncapacidad(Long valorIncapacidad) {
		this.valorIncapacidad = valorIncapacidad;
	}

	public void setNumeroAutorizacionLicencia(String numeroAutorizacionLicencia) {
		this.numeroAutorizacionLicencia = numeroAutorizacionLicencia;
	}

	public void setValorLicencia(Long valorLicencia) {
		this.valorLicencia = valorLicencia;
	}

	public void setNumeroRadicacion(String numeroRadicacion) {
		this.numeroRadicacion = numeroRadicacion;
	}

	/**
	 * Accepts null or negative values alike; no range check is applied.
	 */
	public void setSaldoFavor(Integer saldoFavor) {
		this.saldoFavor = saldoFavor;
	}

	public void setSaldoFavorUpc(Integer saldoFavorUpc) {
		this.saldoFavorUpc = saldoFavorUpc;
	}

	public void setFondoSol(Integer fondoSol) {
		this.fondoSol = fondoSol;
	}

	public void setNroTransaccion(String nroTransaccion) {
		this.nroTransaccion = nroTransaccion;
	}

	public void setTrabajo(String trabajo) {
		this.trabajo = trabajo;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public void setFechaTrabajo(Date fechaTrabajo) {
		this.fechaTrabajo = fechaTrabajo;
	}

	/**
	 * Passing null stores NULL in t4_hora_trab, since the column is not marked nullable = false.
	 */
	public void setHoraTrabajo(Time horaTrabajo) {
		this.horaTrabajo = horaTrabajo;
	}
}
