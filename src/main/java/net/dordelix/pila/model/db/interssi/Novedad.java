/*
 * Maps one row of the novedades table to a JPA entity, with one field per column and a plain
 * getter and setter for each. The @Id annotation sits on a field, so the persistence provider
 * reads and writes the fields directly, and the accessors serve application code rather than the
 * mapping. The class also declares String constants "1" to "16" plus "18", which are not
 * referenced anywhere inside the class.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;
import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entidad que representa a la tabla novedades
 *
 */
@Entity
@Table(name = "novedades")
public class Novedad implements Serializable{

	/**
	 * A fixed version id keeps previously serialized instances readable after compatible changes
	 * to the class. Changing it makes those instances fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -6078595133912321650L;
	
	//Campos rel con la tabla novedades
	@Id
	@Column(name = "id")
	private Long idNovedad;
	
	/**
	 * nullable=false only describes the column, for example in generated schema DDL.
	 * setTipoIdentificacionAportante still accepts null, so the rule holds only where the schema
	 * or provider enforces it.
	 */
	@Column(name = "nov_tipoideap" , nullable=false)
	private String tipoIdentificacionAportante;
	
	@Column(name = "nov_numideap")
	private String nroIdentificacionAportante;
	
	@Column(name = "nov_sucursal")
	private String sucursal;
	
	@Column(name = "nov_tipoideaf")
	private String tipoIdentificacionEmpleado;
	
	@Column(name = "nov_numideaf")
	private String nroIdentificacionEmpleado;
	
	/**
	 * Year and month of the period are kept as separate strings, so comparing or sorting periods
	 * is textual. For example, "10" sorts before "9" unless months are stored zero-padded.
	 */
	@Column(name = "nov_ano_periodo")
	private String periodoAno;
	
	@Column(name = "nov_mes_periodo")
	private String periodoMes;
	
	@Column(name = "nov_codnovedad" )
	private String tipoNovedad;
	
	/**
	 * java.sql.Date carries a calendar date without time of day. The order between fechaInicio and
	 * fechaFin is left to callers, since neither setter looks at the other field.
	 */
	@Column(name = "nov_fecha_inicio" )
	private Date fechaInicio;
	
	@Column(name = "nov_fecha_fin" )
	private Date fechaFin;
	
	@Column(name = "nov_num_aut" )
	private String nroAutorizacion;
	
	/**
	 * Amounts use the Integer wrapper, so a NULL column comes back as null. Unboxing it, as in int
	 * v = getValorAutorizacion(), then throws NullPointerException.
	 */
	@Column(name = "nov_valor_aut" )
	private Integer valorAutorizacion;
	
	@Column(name = "nov_pago_anticipado_vac" )
	private String pagoAnticipadoVacaciones;
	
	@Column(name = "nov_valor_aporte_ap" )
	private Integer valorAporteAportante;
	
	@Column(name = "nov_valor_aporte_af")	
	private Integer valorAporteAfiliado;
	
	@Column(name = "nov_valor_no_ret" )
	private Integer valorNoRetenido;
	
	/**
	 * Both percentages are stored as text rather than numbers, so any arithmetic on them requires
	 * parsing first.
	 */
	@Column(name = "nov_aporte_primeros" )
	private String porcentajeAportePrimerosDias;
	
	@Column(name = "nov_aporte_siguientes" )
	private String porcentajeAporteSiguientesDias;
	
	@Column(name = "nov_com_serv" )
	private Integer comisionServicio;
	
	/**
	 * The two tariffs use Float, a binary floating type, so a value such as 0.16 is held only
	 * approximately and exact equality comparisons on it can fail.
	 */
	@Column(name = "nov_porc_sln_pension" )
	private Float slnTarifaPension;
	
	@Column(name = "nov_porc_sln_salud" )
	private Float slnTarifaSalud;
	
	@Column(name = "nov_codigo_ct" )
	private Integer codigoCentroTrabajo;
	
	@Column(name = "nov_variacion_sal" )
	private Integer valorVariacion;
	
	/**
	 * Health and pension codes for origin and destination are four separate columns. Their getters
	 * and setters are declared in two groups further down, all getters first and then all setters.
	 */
	@Column(name = "nov_eps_destino" )
	private String codigoSaludDestino;
	
	@Column(name = "nov_afp_destino" )
	private String codigoPensionDestino;
	
	@Column(name = "nov_eps_origen" )
	private String codigoSaludOrigen;
	
	@Column(name = "nov_afp_origen" )
	private String codigoPensionOrigen;
	
	/**
	 * Previous and current salary are separate columns. valorVariacion is its own column and is
	 * not computed from these two anywhere in the class.
	 */
	@Column(name = "nov_salario_anterior" )
	private Integer salarioAnterior;
	
	@Column(name = "nov_salario" )
	private Integer salario;

	/**
	 * These codes are Strings, so compare them with equals, as in VACACIONES_VALUE.equals(code).
	 * Using == tests identity and can be false for an equal string read from the database.
	 */
	public static final String INGRESO_VALUE = "1";
	public static final String RETIRO_VALUE = "2";
	public static final String TRASLADO_DESDE_OTRA_EPS_VALUE = "3";
	public static final String TRASLADO_A_OTRA_EPS_VALUE = "4";
	public static final String TRASLADO_DESDE_OTRA_AFP_VALUE = "5";
	public static final String TRASLADO_A_OTRA_AFP_VALUE = "6";
	public static final String VARIACION_PERMANENTE_SALARIO_VALUE = "7";
	public static final String VARIACION_TARIFA_ESPACIAL_VALUE = "8";
	public static final String VARIACION_TRANSITORIA_SALARIO_VALUE = "9";
	public static final String SUSPENSION_TEMPORAL_CONTRATO_VALUE = "10";
	public static final String INCAPACIDAD_GENERAL_VALUE = "11";
	public static final String LICENCIA_MATERNIDAD_VALUE = "12";
	public static final String VACACIONES_VALUE = "13";
	public static final String APORTE_VOLUNTARIO_VALUE = "14";
	public static final String INCAPACIDAD_RIESGO_PROFESIONAL_VALUE = "15";
	public static final String VARIACION_CENTRO_TRABAJO_VALUE = "16";
	public static final String SUSPENSION_VALUE = "18";

	public Long getIdNovedad() {
		return idNovedad;
	}

	/**
	 * No generation strategy is declared for the key, so the value passed here is the primary key
	 * that gets persisted. It has to be assigned before the entity is persisted and must not
	 * repeat an existing row's id.
	 */
	public void setIdNovedad(Long idNovedad) {
		this.idNovedad = idNovedad;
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

	public String getSucursal() {
		return sucursal;
	}

	public void setSucursal(String sucursal) {
		this.sucursal = sucursal;
	}

	public String getTipoIdentificacionEmpleado() {
		return tipoIdentificacionEmpleado;
	}

	public void setTipoIdentificacionEmpleado(String tipoIdentificacionEmpleado) {
		this.tipoIdentificacionEmpleado = tipoIdentificacionEmpleado;
	}

	public String getNroIdentificacionEmpleado() {
		return nroIdentificacionEmpleado;
	}

	public void setNroIdentificacionEmpleado(String nroIdentificacionEmpleado) {
		this.nroIdentificacionEmpleado = nroIdentificacionEmpleado;
	}

	public String getPeriodoAno() {
		return periodoAno;
	}

	public void setPeriodoAno(String periodoAno) {
		this.periodoAno = periodoAno;
	}

	public String getPeriodoMes() {
		return periodoMes;
	}

	public void setPeriodoMes(String periodoMes) {
		this.periodoMes = periodoMes;
	}

	public String getTipoNovedad() {
		return tipoNovedad;
	}

	/**
	 * Stores the code exactly as given. Nothing here checks it against the code constants declared
	 * above.
	 */
	public void setTipoNovedad(String tipoNovedad) {
		this.tipoNovedad = tipoNovedad;
	}

	public Date getFechaInicio() {
		return fechaInicio;
	}

	public void setFechaInicio(Date fechaInicio) {
		this.fechaInicio = fechaInicio;
	}

	public Date getFechaFin() {
		return fechaFin;
	}

	public void setFechaFin(Date fechaFin) {
		this.fechaFin = fechaFin;
	}

	public String getNroAutorizacion() {
		return nroAutorizacion;
	}

	public void setNroAutorizacion(String nroAutorizacion) {
		this.nroAutorizacion = nroAutorizacion;
	}

	public String getPagoAnticipadoVacaciones() {
		return pagoAnticipadoVacaciones;
	}

	public void setPagoAnticipadoVacaciones(String pagoAnticipadoVacaciones) {
		this.pagoAnticipadoVacaciones = pagoAnticipadoVacaciones;
	}

	public Integer getValorAporteAportante() {
		return valorAporteAportante;
	}

	public void setValorAporteAportante(Integer valorAporteAportante) {
		this.valorAporteAportante = valorAporteAportante;
	}

	public Integer getValorAporteAfiliado() {
		return valorAporteAfiliado;
	}

	public void setValorAporteAfiliado(Integer valorAporteAfiliado) {
		this.valorAporteAfiliado = valorAporteAfiliado;
	}

	public Integer getValorNoRetenido() {
		return valorNoRetenido;
	}

	public void setValorNoRetenido(Integer valorNoRetenido) {
		this.valorNoRetenido = valorNoRetenido;
	}

	public Integer getValorAutorizacion() {
		return valorAutorizacion;
	}

	public void setValorAutorizacion(Integer valorAutorizacion) {
		this.valorAutorizacion = valorAutorizacion;
	}

	public String getPorcentajeAportePrimerosDias() {
		return porcentajeAportePrimerosDias;
	}

	public void setPorcentajeAportePrimerosDias(String porcentajeAportePrimerosDias) {
		this.porcentajeAportePrimerosDias = porcentajeAportePrimerosDias;
	}

	public String getPorcentajeAporteSiguientesDias() {
		return porcentajeAporteSiguientesDias;
	}

	public void setPorcentajeAporteSiguientesDias(String porcentajeAporteSiguientesDias) {
		this.porcentajeAporteSiguientesDias = porcentajeAporteSiguientesDias;
	}

	public Integer getComisionServicio() {
		return comisionServicio;
	}

	public void setComisionServicio(Integer comisionServicio) {
		this.comisionServicio = comisionServicio;
	}

	public Float getSlnTarifaPension() {
		return slnTarifaPension;
	}

	public void setSlnTarifaPension(Float slnTarifaPension) {
		this.slnTarifaPension = slnTarifaPension;
	}

	public Float getSlnTarifaSalud() {
		return slnTarifaSalud;
	}

	public void setSlnTarifaSalud(Float slnTarifaSalud) {
		this.slnTarifaSalud = slnTarifaSalud;
	}

	public Integer getCodigoCentroTrabajo() {
		return codigoCentroTrabajo;
	}

	public void setCodigoCentroTrabajo(Integer codigoCentroTrabajo) {
		this.codigoCentroTrabajo = codigoCentroTrabajo;
	}

	public Integer getValorVariacion() {
		return valorVariacion;
	}

	public void setValorVariacion(Integer valorVariacion) {
		this.valorVariacion = valorVariacion;
	}

	public String getCodigoSaludDestino() {
		return codigoSaludDestino;
	}

	public String getCodigoPensionDestino() {
		return codigoPensionDestino;
	}

	public String getCodigoSaludOrigen() {
		return codigoSaludOrigen;
	}

	public String getCodigoPensionOrigen() {
		return codigoPensionOrigen;
	}

	/**
	 * These setters only assign. Origin and destination codes are not checked against each other,
	 * so equal values are stored as they are.
	 */
	public void setCodigoSaludDestino(String codigoSaludDestino) {
		this.codigoSaludDestino = codigoSaludDestino;
	}

	public void setCodigoPensionDestino(String codigoPensionDestino) {
		this.codigoPensionDestino = codigoPensionDestino;
	}

	public void setCodigoSaludOrigen(String codigoSaludOrigen) {
		this.codigoSaludOrigen = codigoSaludOrigen;
	}

	public void setCodigoPensionOrigen(String codigoPensionOrigen) {
		this.codigoPensionOrigen = codigoPensionOrigen;
	}

	public Integer getSalarioAnterior() {
		return salarioAnterior;
	}

	public void setSalarioAnterior(Integer salarioAnterior) {
		this.salarioAnterior = salarioAnterior;
	}

	public Integer getSalario() {
		return salario;
	}

	/**
	 * Stores the salary as given, with no comparison against salarioAnterior or valorVariacion.
	 */
	public void setSalario(Integer salario) {
		this.salario = salario;
	}

}
