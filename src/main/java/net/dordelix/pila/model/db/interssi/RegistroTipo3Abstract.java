/*
 * Holds the column mapping shared by the type-3 entity classes RegistroTipo3 and
 * RegistroTipo3NextDay, which differ only in table name, so a field change here affects both
 * tables. The key is five fields tied together by RegistroTipoId, and every other column is a
 * plain value filled through setters before persisting. Each row also links read-only to its
 * CabezaPlanilla through the planilla number.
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
 * Totales de pensión por administradora de una planilla (registro tipo 3); columnas de registro_tipo_3 y registro_tipo_3_1.
 */
@MappedSuperclass
@IdClass(RegistroTipoId.class)
public abstract class RegistroTipo3Abstract {
	/**
	 * Non-optional many-to-one on t3_num_planilla, the same column as the nroPlanilla key field;
	 * insertable and updatable are false so only nroPlanilla writes it, and the link changes only
	 * by changing that key. optional = false lets the provider assume a matching cab_num_planilla
	 * always exists.
	 */
	@ManyToOne(optional = false)
	@JoinColumn(name = "t3_num_planilla", referencedColumnName = "cab_num_planilla", updatable = false, insertable = false)
	private CabezaPlanilla cabezaPlanilla;

	@Id
	@Column(name = "t3_tipo_planilla", nullable = false)
	private String tipoPlanilla;
	@Id
	@Column(name = "t3_num_planilla", nullable = false)
	private String nroPlanilla;
	@Id
	@Column(name = "t3_codigoea", nullable = false)
	private String codigoAdministradora;
	/**
	 * Year and month are strings in the key, so months '1' and '01' would form two distinct rows.
	 */
	@Id
	@Column(name = "t3_ano_pension", nullable = false)
	private String periodoPensionAno;
	@Id
	@Column(name = "t3_mes_pension", nullable = false)
	private String periodoPensionMes;
	/**
	 * Contributor identification and branch are required but outside the key; nothing here checks
	 * them against the CabezaPlanilla row.
	 */
	@Column(name = "t3_tipo_ide_aport", nullable = false)
	private String tipoIdentificacionAportante;
	@Column(name = "t3_num_ide_aport", nullable = false)
	private String nroIdentificacionAportante;
	@Column(name = "t3_sucursal", nullable = false)
	private String codigoSucursalAportante;
	/**
	 * Counts and amounts use Long wrappers, so a NULL column loads as null rather than 0.
	 */
	@Column(name = "t3_num_afiliados")
	private Long nroAfiliados;
	@Column(name = "t3_nit")
	private Long nit;
	@Column(name = "t3_dv")
	private Integer digitoVerificacion;
	@Column(name = "t3_total_cot")
	private Long cotizacion;
	@Column(name = "t3_vol_afiliado")
	private Long cotizacionVoluntariaAfiliado;
	@Column(name = "t3_vol_aportante")
	private Long cotizacionVoluntariaAportante;
	@Column(name = "t3_fondo_sol")
	private Long aporteFondoSolidaridad;
	@Column(name = "t3_fondo_sub")
	private Long aporteFondoSubsistencia;
	/**
	 * diasMora is an Integer, unlike the Long amounts; this class does not derive the interest
	 * columns from it.
	 */
	@Column(name = "t3_dias_mora")
	private Integer diasMora;
	@Column(name = "t3_intereses")
	private Long interesesCotizacion;
	@Column(name = "t3_intereses_sol")
	private Long interesesAporteFondoSolidaridad;
	@Column(name = "t3_intereses_sub")
	private Long interesesAporteFondoSubsistencia;
	/**
	 * Stored as given; nothing in this class sums the contribution, fund and interest columns into
	 * it.
	 */
	@Column(name = "t3_total_pago")
	private Long totalPago;
	@Column(name = "t3_trabajo")
	private String trabajo;
	@Column(name = "t3_usuario")
	private String usuario;
	/**
	 * Date and time of day are split between a java.sql.Date and a java.sql.Time column.
	 */
	@Column(name = "t3_fecha_trab")
	private Date fechaTrabajo;
	@Column(name = "t3_hora_trab")
	private Time horaTrabajo;

	/**
	 * Setters assign the field directly with no validation; key setters must not change a managed
	 * row's identity, which JPA forbids.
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

	public void setCotizacion(Long cotizacion) {
		this.cotizacion = cotizacion;
	}

	public void setCotizacionVoluntariaAfiliado(Long cotizacionVoluntariaAfiliado) {
		this.cotizacionVoluntariaAfiliado = cotizacionVoluntariaAfiliado;
	}

	public void setCotizacionVoluntariaAportante(Long cotizacionVoluntariaAportante) {
		this.cotizacionVoluntariaAportante = cotizacionVoluntariaAportante;
	}

	public void setAporteFondoSolidaridad(Long aporteFondoSolidaridad) {
		this.aporteFondoSolidaridad = aporteFondoSolidaridad;
	}

	public void setAporteFondoSubsistencia(Long aporteFondoSubsistencia) {
		this.aporteFondoSubsistencia = aporteFondoSubsistencia;
	}

	public void setDiasMora(Integer diasMora) {
		this.diasMora = diasMora;
	}

	public void setInteresesCotizacion(Long interesesCotizacion) {
		this.interesesCotizacion = interesesCotizacion;
	}

	public void setInteresesAporteFondoSolidaridad(Long interesesAporteFondoSolidaridad) {
		this.interesesAporteFondoSolidaridad = interesesAporteFondoSolidaridad;
	}

	public void setInteresesAporteFondoSubsistencia(Long interesesAporteFondoSubsistencia) {
		this.interesesAporteFondoSubsistencia = interesesAporteFondoSubsistencia;
	}

	public void setTotalPago(Long totalPago) {
		this.totalPago = totalPago;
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

	public void setHoraTrabajo(Time horaTrabajo) {
		this.horaTrabajo = horaTrabajo;
	}
}
