/*
 * Holds one liquidacion_detallada row as plain fields mapped column by column, filled through
 * setters and handed to the persistence provider, which reads and writes the fields directly
 * because the annotations sit on them. The columns run from the aportante key, sheet number and
 * period, through the cotizante's identity and indicators, to blocks of days, IBC, rate and amount
 * for pension, salud, riesgos and five parafiscal contributors, then novedad flags with dates, two
 * authorisation pairs and user and work stamps. Nothing here computes or cross-checks amounts, and
 * the single getter returns pensionCodigoAdministradora.
 */
package net.dordelix.pila.model.db.interssi;

import java.sql.Date;
import java.sql.Time;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Liquidación de un cotizante en una planilla (tabla liquidacion_detallada), hija de {@link CabezaPlanilla} por
 * zliq_num_planilla.
 */
@Entity
@Table(name = "liquidacion_detallada")
public class LiquidacionDetallada {

	/**
	 * Callers leave the id null; on persist the provider takes it from
	 * liquidacion_detallada_id_liquidacion_seq. With allocationSize 1 no block of ids is reserved
	 * in memory, so each new row costs one sequence call, e.g. saving 200 rows makes 200 calls,
	 * and ids follow the sequence with no gaps from provider-side reservation.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "LiquidacionDetalladaSequenceGenerator")
	@SequenceGenerator(name = "LiquidacionDetalladaSequenceGenerator", sequenceName = "liquidacion_detallada_id_liquidacion_seq", allocationSize = 1)
	@Column(name = "id_liquidacion")
	private Long idLiquidacion;
	/**
	 * This field and the following ones through the cotizante's document number are declared
	 * non-nullable, which schema generation turns into NOT NULL columns; estado is the one field
	 * in that run without the flag. JPQL queries name Java fields, not columns, so renaming a
	 * field here breaks any query that uses the old name even though the column stays the same.
	 */
	@Column(name = "zliq_tipoide_aport", nullable = false)
	private String tipoIdentificacionAportante;
	@Column(name = "zliq_numide_aport", nullable = false)
	private String nroIdentificacionAportante;
	@Column(name = "zliq_sucursal", nullable = false)
	private String codigoSucursalAportante;
	/**
	 * The sheet number is a plain String, not a mapped relationship, so loading a row loads no
	 * parent and the link holds only while the same text is written here and in the parent's
	 * column.
	 */
	@Column(name = "zliq_num_planilla", nullable = false)
	private String nroPlanilla;
	@Column(name = "zliq_tipo_planilla", nullable = false)
	private String tipoPlanilla;
	/**
	 * Year and month are separate String columns and compare as text: a month written as "3" does
	 * not equal one written as "03", and "10" sorts before "9".
	 */
	@Column(name = "zliq_ano_pension", nullable = false)
	private String periodoPensionAno;
	@Column(name = "zliq_mes_pension", nullable = false)
	private String periodoPensionMes;
	/**
	 * estado is an Integer whose values this class neither checks nor interprets.
	 */
	@Column(name = "zliq_estado")
	private Integer estado;
	@Column(name = "zliq_tipoide", nullable = false)
	private String tipoIdentificacionCotizante;
	@Column(name = "zliq_numide", nullable = false)
	private String nroIdentificacionCotizante;
	/**
	 * dvNroIdentificacionCotizante is a nullable Integer kept apart from the document number
	 * String, so setting the number never updates it.
	 */
	@Column(name = "zliq_dv")
	private Integer dvNroIdentificacionCotizante;
	/**
	 * The four name parts are separate nullable columns; no setter joins, trims or changes their
	 * case, so what is set is what is stored.
	 */
	@Column(name = "zliq_prim_apell")
	private String primerApellido;
	@Column(name = "zliq_seg_apell")
	private String segundoApellido;
	@Column(name = "zliq_prim_nomb")
	private String primerNombre;
	@Column(name = "zliq_seg_nomb")
	private String segundoNombre;
	/**
	 * tipoCotizante is text while subtipoCotizante is an Integer, so code moving both between
	 * formats has to convert them differently.
	 */
	@Column(name = "zliq_tipo_cot")
	private String tipoCotizante;
	@Column(name = "zliq_subtipo_cot")
	private Integer subtipoCotizante;
	/**
	 * salarioBase is an Integer while every IBC and amount column is a Long, so it holds at most
	 * 2,147,483,647 even though the IBC columns can go higher.
	 */
	@Column(name = "zliq_sal_bas")
	private Integer salarioBase;
	/**
	 * These four indicators are free text; the entity accepts any String, null or empty included,
	 * and checks no allowed values.
	 */
	@Column(name = "zliq_sal_integral")
	private String salarioIntegral;
	@Column(name = "zliq_ext_no_obli")
	private String extranjeroNoObligadoCotizarPension;
	@Column(name = "zliq_col_exterior")
	private String colombianoRadicadoExterior;
	/**
	 * Mapped as java.sql.Date, so only the day of radication is kept.
	 */
	@Column(name = "zliq_fecha_radicacion_exterior")
	private Date fechaRadicacionExterior;
	@Column(name = "zliq_exo_paraf_salud")
	private String cotizanteExoneradoPagoSaludParafiscales;
	/**
	 * departamento and municipio are Integer codes of the same types as codigoDepartamento and
	 * codigoMunicipio in CategoriaMunicipios; no relationship is mapped, so finding a row's
	 * municipality category means matching both values in a query.
	 */
	@Column(name = "zliq_coddepa")
	private Integer departamento;
	@Column(name = "zliq_codmuni")
	private Integer municipio;
	/**
	 * Hours are a Long, unlike the Integer day counts of each subsystem block.
	 */
	@Column(name = "zliq_horas_laboradas")
	private Long nroHorasLaboradas;
	/**
	 * ibcRefGeneral is stored as given; it is not derived from or checked against the
	 * per-subsystem IBC columns below.
	 */
	@Column(name = "zliq_ibc_ref_general")
	private Long ibcRefGeneral;
	/**
	 * claseRiesgo has the same Integer type as the key of ClaseRiesgo but is a plain column, so
	 * changing or deleting a risk class does not reach rows here through the mapping.
	 */
	@Column(name = "zliq_clase_riesgo")
	private Integer claseRiesgo;
	@Column(name = "zliq_ct_codct")
	private Integer centroTrabajo;
	/**
	 * The pension block holds the administrator code, a destination code, a special-rate
	 * indicator, days, IBC, rate and several amounts. pensionTotalCotizacion is a column of its
	 * own that this class never sums from the mandatory and voluntary amounts, so it agrees with
	 * them only if the caller sets it that way.
	 */
	@Column(name = "zliq_cod_adm_afp")
	private String pensionCodigoAdministradora;
	/**
	 * The field and its setter share the spelling codigoAdministradoraPensinDestino, and JPQL must
	 * use that exact name.
	 */
	@Column(name = "zliq_cod_adm_afp_destino")
	private String codigoAdministradoraPensinDestino;
	@Column(name = "zliq_indicador_tarifa_pen")
	private String pensionIndicadorTarifaEspecial;
	@Column(name = "zliq_dias_afp")
	private Integer pensionDias;
	@Column(name = "zliq_ibc_afp")
	private Long pensionIbc;
	/**
	 * Rates are Float, about seven significant digits, so a rate such as 0.12 is held as the
	 * nearest binary float; a product with a Long IBC comes out with a fraction that has to be
	 * rounded to fit a Long amount column.
	 */
	@Column(name = "zliq_tarifa_afp")
	private Float pensionTarifa;
	@Column(name = "zliq_cot_afp")
	private Long pensionCotizacion;
	@Column(name = "zliq_cot_vol_afiliado")
	private Long pensionCotizacionVoluntariaAfiliado;
	@Column(name = "zliq_cot_vol_aportante")
	private Long pensionCotizacionVoluntariaAportante;
	@Column(name = "zliq_total_afp")
	private Long pensionTotalCotizacion;
	/**
	 * The two fund amounts and the value not retained are independent Long columns, and this class
	 * keeps no relation between them and the pension total.
	 */
	@Column(name = "zliq_fsp_solidaridad")
	private Long pensionCotizacionSolidaridad;
	@Column(name = "zliq_fsp_subsistencia")
	private Long pensionCotizacionSubsistencia;
	@Column(name = "zliq_valor_no_retenido")
	private Long pensionValorNoRetenidoAportanteVoluntario;
	/**
	 * The salud block mirrors pension with administrator and destination codes, days, IBC, rate
	 * and amount, but has no voluntary or total amounts; it adds a UPC value and an identification
	 * pair.
	 */
	@Column(name = "zliq_cod_adm_eps")
	private String saludCodigoAdministradora;
	@Column(name = "zliq_cod_adm_eps_destino")
	private String codigoAdministradoraSaludDestino;
	@Column(name = "zliq_dias_eps")
	private Integer saludDias;
	@Column(name = "zliq_ibc_eps")
	private Long saludIbc;
	@Column(name = "zliq_tarifa_eps")
	private Float saludTarifa;
	@Column(name = "zliq_cot_eps")
	private Long saludCotizacion;
	/**
	 * saludValorUpc comes with its own identification type and number, a second pair separate from
	 * the cotizante's, and all three columns are nullable.
	 */
	@Column(name = "zliq_valor_upc")
	private Long saludValorUpc;
	@Column(name = "zliq_tipoide_cot_upc")
	private String saludCotizanteUpcTipoIdentificacion;
	@Column(name = "zliq_numide_cot_upc")
	private String saludCotizanteUpcNroIdentificacion;
	/**
	 * The riesgos block has code, days, IBC, rate and amount only, with no destination code; the
	 * claseRiesgo value above sits outside this block.
	 */
	@Column(name = "zliq_cod_adm_arp")
	private String riesgosCodigoAdministradora;
	@Column(name = "zliq_dias_arp")
	private Integer riesgosDias;
	@Column(name = "zliq_ibc_arp")
	private Long riesgosIbc;
	@Column(name = "zliq_tarifa_arp")
	private Float riesgosTarifa;
	@Column(name = "zliq_cot_arp")
	private Long riesgosCotizacion;
	/**
	 * parafiscalesDias is the single day count for all five parafiscal contributors; the cajas
	 * have their own IBC column, while sena, icbf, esap and minedu have only a rate and an amount
	 * each, and zliq_ibc_otros is the only other IBC column in the group.
	 */
	@Column(name = "zliq_cod_adm_cajcomp")
	private String parafiscalesCajasCodigoAdministradora;
	@Column(name = "zliq_dias_ccf")
	private Integer parafiscalesDias;
	@Column(name = "zliq_ibc_ccf")
	private Long parafiscalesCajasIbc;
	@Column(name = "zliq_tarifa_ccf")
	private Float parafiscalesCajasTarifa;
	@Column(name = "zliq_cot_ccf")
	private Long parafiscalesCajasCotizacion;
	@Column(name = "zliq_ibc_otros")
	private Long parafiscalesIbcOtros;
	@Column(name = "zliq_tarifa_sena")
	private Float parafiscalesSenaTarifa;
	@Column(name = "zliq_cot_sena")
	private Long parafiscalesSenaCotizacion;
	@Column(name = "zliq_tarifa_icbf")
	private Float parafiscalesIcbfTarifa;
	@Column(name = "zliq_cot_icbf")
	private Long parafiscalesIcbfCotizacion;
	@Column(name = "zliq_tarifa_esap")
	private Float parafiscalesEsapTarifa;
	@Column(name = "zliq_cot_esap")
	private Long parafiscalesEsapCotizacion;
	@Column(name = "zliq_tarifa_min")
	private Float parafiscalesMineduTarifa;
	@Column(name = "zliq_cot_min")
	private Long parafiscalesMineduCotizacion;
	/**
	 * Each parafiscal contributor has two Float columns, a tarifa above and a porcentaje here; the
	 * class keeps them independent, so setting one leaves the other unchanged.
	 */
	@Column(name = "zliq_porc_ccf")
	private Float porcentajeTarifaCcf;
	@Column(name = "zliq_porc_sena")
	private Float porcentajeTarifaSena;
	@Column(name = "zliq_porc_icbf")
	private Float porcentajeTarifaIcbf;
	@Column(name = "zliq_porc_esap")
	private Float porcentajeTarifaEsap;
	@Column(name = "zliq_porc_min")
	private Float porcentajeTarifaMinEdu;
	/**
	 * Each novedad is a flag column, a String for all but zliq_nov_irl, and some carry dates:
	 * ingreso, retiro and vsp one date each; sln, ige, lma, vac, vct and irl a start and an end;
	 * tde, tae, tdp, tap, cor, vst and avp none.
	 */
	@Column(name = "zliq_nov_ing")
	private String novedadIngreso;
	@Column(name = "zliq_fecha_ing")
	private Date novedadIngresoFecha;
	@Column(name = "zliq_nov_ret")
	private String novedadRetiro;
	@Column(name = "zliq_fecha_ret")
	private Date novedadRetiroFecha;
	@Column(name = "zliq_nov_tde")
	private String novedadTde;
	@Column(name = "zliq_nov_tae")
	private String novedadTae;
	@Column(name = "zliq_nov_tdp")
	private String novedadTdp;
	@Column(name = "zliq_nov_tap")
	private String novedadTap;
	@Column(name = "zliq_nov_vsp")
	private String novedadVsp;
	@Column(name = "zliq_fecha_vsp")
	private Date novedadVspFecha;
	@Column(name = "zliq_nov_cor")
	private String novedadCorreccion;
	@Column(name = "zliq_nov_vst")
	private String novedadVst;
	@Column(name = "zliq_nov_sln")
	private String novedadSln;
	/**
	 * Start and end dates are separate nullable columns, and no setter checks that the start falls
	 * on or before the end or that the flag is set when the dates are.
	 */
	@Column(name = "zliq_fecha_ini_sln")
	private Date novedadSlnFechaInicio;
	@Column(name = "zliq_fecha_fin_sln")
	private Date novedadSlnFechaFin;
	@Column(name = "zliq_nov_ige")
	private String novedadIge;
	@Column(name = "zliq_fecha_ini_ige")
	private Date novedadIgeFechaInicio;
	@Column(name = "zliq_fecha_fin_ige")
	private Date novedadIgeFechaFin;
	@Column(name = "zliq_nov_lma")
	private String novedadLma;
	@Column(name = "zliq_fecha_ini_lma")
	private Date novedadLmaFechaInicio;
	@Column(name = "zliq_fecha_fin_lma")
	private Date novedadLmaFechaFin;
	@Column(name = "zliq_nov_vac")
	private String novedadVac;
	@Column(name = "zliq_fecha_ini_vac")
	private Date novedadVacFechaInicio;
	@Column(name = "zliq_fecha_fin_vac")
	private Date novedadVacFechaFin;
	@Column(name = "zliq_nov_avp")
	private String novedadAvp;
	@Column(name = "zliq_nov_vct")
	private String novedadVct;
	@Column(name = "zliq_fecha_ini_vct")
	private Date novedadVctFechaInicio;
	@Column(name = "zliq_fecha_fin_vct")
	private Date novedadVctFechaFin;
	/**
	 * novedadIrl is the only Integer among the novedad flags, so code writing flags as Strings has
	 * to handle it apart.
	 */
	@Column(name = "zliq_nov_irl")
	private Integer novedadIrl;
	@Column(name = "zliq_fecha_ini_irl")
	private Date novedadIrlFechaInicio;
	@Column(name = "zliq_fecha_fin_irl")
	private Date novedadIrlFechaFin;
	/**
	 * Two authorisation pairs follow, for ige and lma, each a String number and an Integer value;
	 * the value is Integer, not Long like the contribution amounts, so it stops at 2,147,483,647.
	 */
	@Column(name = "zliq_num_aut_ige")
	private String lfNroAutorizacionNovIge;
	@Column(name = "zliq_valor_aut_ige")
	private Integer lfValorAutorizacionNovIge;
	@Column(name = "zliq_num_aut_lma")
	private String lfNroAutorizacionNovLma;
	@Column(name = "zliq_valor_aut_lma")
	private Integer lfValorAutorizacionNovLma;
	/**
	 * usuario, trabajo and the day and time of work have the same four counterparts in
	 * CuentasAportantes; java.sql.Date keeps the day and java.sql.Time the time of day, so a full
	 * moment needs both setters.
	 */
	@Column(name = "zliq_usuario")
	private String usuario;
	@Column(name = "zliq_trabajo")
	private String trabajo;
	@Column(name = "zliq_fecha_trab")
	private Date fechaTrabajo;
	@Column(name = "zliq_hora_trab")
	private Time horaTrabajo;

	/**
	 * Every setter only assigns its argument: none validates, trims, rounds or copies it, so a
	 * java.sql.Date passed in stays shared with the caller, and changes made to it before
	 * persisting are what gets stored.
	 */
	public void setTipoIdentificacionAportante(String tipoIdentificacionAportante) {
		this.tipoIdentificacionAportante = tipoIdentificacionAportante;
	}

	public void setNroIdentificacionAportante(String nroIdentificacionAportante) {
		this.nroIdentificacionAportante = nroIdentificacionAportante;
	}

	public void setCodigoSucursalAportante(String codigoSucursalAportante) {
		this.codigoSucursalAportante = codigoSucursalAportante;
	}

	public void setNroPlanilla(String nroPlanilla) {
		this.nroPlanilla = nroPlanilla;
	}

	public void setTipoPlanilla(String tipoPlanilla) {
		this.tipoPlanilla = tipoPlanilla;
	}

	public void setPeriodoPensionAno(String periodoPensionAno) {
		this.periodoPensionAno = periodoPensionAno;
	}

	public void setPeriodoPensionMes(String periodoPensionMes) {
		this.periodoPensionMes = periodoPensionMes;
	}

	public void setEstado(Integer estado) {
		this.estado = estado;
	}

	public void setTipoIdentificacionCotizante(String tipoIdentificacionCotizante) {
		this.tipoIdentificacionCotizante = tipoIdentificacionCotizante;
	}

	public void setNroIdentificacionCotizante(String nroIdentificacionCotizante) {
		this.nroIdentificacionCotizante = nroIdentificacionCotizante;
	}

	public void setDvNroIdentificacionCotizante(Integer dvNroIdentificacionCotizante) {
		this.dvNroIdentificacionCotizante = dvNroIdentificacionCotizante;
	}

	public void setPrimerApellido(String primerApellido) {
		this.primerApellido = primerApellido;
	}

	public void setSegundoApellido(String segundoApellido) {
		this.segundoApellido = segundoApellido;
	}

	public void setPrimerNombre(String primerNombre) {
		this.primerNombre = primerNombre;
	}

	public void setSegundoNombre(String segundoNombre) {
		this.segundoNombre = segundoNombre;
	}

	public void setTipoCotizante(String tipoCotizante) {
		this.tipoCotizante = tipoCotizante;
	}

	public void setSubtipoCotizante(Integer subtipoCotizante) {
		this.subtipoCotizante = subtipoCotizante;
	}

	/**
	 * The caller must narrow a long salary to int, and an out-of-range value wraps, e.g. (int)
	 * 3000000000L becomes -1,294,967,296.
	 */
	public void setSalarioBase(Integer salarioBase) {
		this.salarioBase = salarioBase;
	}

	public void setSalarioIntegral(String salarioIntegral) {
		this.salarioIntegral = salarioIntegral;
	}

	public void setExtranjeroNoObligadoCotizarPension(String extranjeroNoObligadoCotizarPension) {
		this.extranjeroNoObligadoCotizarPension = extranjeroNoObligadoCotizarPension;
	}

	public void setColombianoRadicadoExterior(String colombianoRadicadoExterior) {
		this.colombianoRadicadoExterior = colombianoRadicadoExterior;
	}

	public void setFechaRadicacionExterior(Date fechaRadicacionExterior) {
		this.fechaRadicacionExterior = fechaRadicacionExterior;
	}

	public void setCotizanteExoneradoPagoSaludParafiscales(String cotizanteExoneradoPagoSaludParafiscales) {
		this.cotizanteExoneradoPagoSaludParafiscales = cotizanteExoneradoPagoSaludParafiscales;
	}

	public void setDepartamento(Integer departamento) {
		this.departamento = departamento;
	}

	public void setMunicipio(Integer municipio) {
		this.municipio = municipio;
	}

	public void setNroHorasLaboradas(Long nroHorasLaboradas) {
		this.nroHorasLaboradas = nroHorasLaboradas;
	}

	public void setIbcRefGeneral(Long ibcRefGeneral) {
		this.ibcRefGeneral = ibcRefGeneral;
	}

	public void setClaseRiesgo(Integer claseRiesgo) {
		this.claseRiesgo = claseRiesgo;
	}

	public void setCentroTrabajo(Integer centroTrabajo) {
		this.centroTrabajo = centroTrabajo;
	}

	/**
	 * This is the class's only getter, so of all the mapped values only
	 * pensionCodigoAdministradora can be read back from a loaded instance without a query.
	 */
	public String getPensionCodigoAdministradora() {
		return pensionCodigoAdministradora;
	}

	public void setPensionCodigoAdministradora(String pensionCodigoAdministradora) {
		this.pensionCodigoAdministradora = pensionCodigoAdministradora;
	}

	public void setCodigoAdministradoraPensinDestino(String codigoAdministradoraPensinDestino) {
		this.codigoAdministradoraPensinDestino = codigoAdministradoraPensinDestino;
	}

	public void setPensionIndicadorTarifaEspecial(String pensionIndicadorTarifaEspecial) {
		this.pensionIndicadorTarifaEspecial = pensionIndicadorTarifaEspecial;
	}

	public void setPensionDias(Integer pensionDias) {
		this.pensionDias = pensionDias;
	}

	public void setPensionIbc(Long pensionIbc) {
		this.pensionIbc = pensionIbc;
	}

	public void setPensionTarifa(Float pensionTarifa) {
		this.pensionTarifa = pensionTarifa;
	}

	public void setPensionCotizacion(Long pensionCotizacion) {
		this.pensionCotizacion = pensionCotizacion;
	}

	public void setPensionCotizacionVoluntariaAfiliado(Long pensionCotizacionVoluntariaAfiliado) {
		this.pensionCotizacionVoluntariaAfiliado = pensionCotizacionVoluntariaAfiliado;
	}

	public void setPensionCotizacionVoluntariaAportante(Long pensionCotizacionVoluntariaAportante) {
		this.pensionCotizacionVoluntariaAportante = pensionCotizacionVoluntariaAportante;
	}

	public void setPensionTotalCotizacion(Long pensionTotalCotizacion) {
		this.pensionTotalCotizacion = pensionTotalCotizacion;
	}

	public void setPensionCotizacionSolidaridad(Long pensionCotizacionSolidaridad) {
		this.pensionCotizacionSolidaridad = pensionCotizacionSolidaridad;
	}

	public void setPensionCotizacionSubsistencia(Long pensionCotizacionSubsistencia) {
		this.pensionCotizacionSubsistencia = pensionCotizacionSubsistencia;
	}

	public void setPensionValorNoRetenidoAportanteVoluntario(Long pensionValorNoRetenidoAportanteVoluntario) {
		this.pensionValorNoRetenidoAportanteVoluntario = pensionValorNoRetenidoAportanteVoluntario;
	}

	public void setSaludCodigoAdministradora(String saludCodigoAdministradora) {
		this.saludCodigoAdministradora = saludCodigoAdministradora;
	}

	public void setCodigoAdministradoraSaludDestino(String codigoAdministradoraSaludDestino) {
		this.codigoAdministradoraSaludDestino = codigoAdministradoraSaludDestino;
	}

	public void setSaludDias(Integer saludDias) {
		this.saludDias = saludDias;
	}

	public void setSaludIbc(Long saludIbc) {
		this.saludIbc = saludIbc;
	}

	public void setSaludTarifa(Float saludTarifa) {
		this.saludTarifa = saludTarifa;
	}

	public void setSaludCotizacion(Long saludCotizacion) {
		this.saludCotizacion = saludCotizacion;
	}

	public void setSaludValorUpc(Long saludValorUpc) {
		this.saludValorUpc = saludValorUpc;
	}

	public void setSaludCotizanteUpcTipoIdentificacion(String saludCotizanteUpcTipoIdentificacion) {
		this.saludCotizanteUpcTipoIdentificacion = saludCotizanteUpcTipoIdentificacion;
	}

	public void setSaludCotizanteUpcNroIdentificacion(String saludCotizanteUpcNroIdentificacion) {
		this.saludCotizanteUpcNroIdentificacion = saludCotizanteUpcNroIdentificacion;
	}

	public void setRiesgosCodigoAdministradora(String riesgosCodigoAdministradora) {
		this.riesgosCodigoAdministradora = riesgosCodigoAdministradora;
	}

	public void setRiesgosDias(Integer riesgosDias) {
		this.riesgosDias = riesgosDias;
	}

	public void setRiesgosIbc(Long riesgosIbc) {
		this.riesgosIbc = riesgosIbc;
	}

	public void setRiesgosTarifa(Float riesgosTarifa) {
		this.riesgosTarifa = riesgosTarifa;
	}

	public void setRiesgosCotizacion(Long riesgosCotizacion) {
		this.riesgosCotizacion = riesgosCotizacion;
	}

	public void setParafiscalesCajasCodigoAdministradora(String parafiscalesCajasCodigoAdministradora) {
		this.parafiscalesCajasCodigoAdministradora = parafiscalesCajasCodigoAdministradora;
	}

	public void setParafiscalesDias(Integer parafiscalesDias) {
		this.parafiscalesDias = parafiscalesDias;
	}

	public void setParafiscalesCajasIbc(Long parafiscalesCajasIbc) {
		this.parafiscalesCajasIbc = parafiscalesCajasIbc;
	}

	public void setParafiscalesCajasTarifa(Float parafiscalesCajasTarifa) {
		this.parafiscalesCajasTarifa = parafiscalesCajasTarifa;
	}

	public void setParafiscalesCajasCotizacion(Long parafiscalesCajasCotizacion) {
		this.parafiscalesCajasCotizacion = parafiscalesCajasCotizacion;
	}

	public void setParafiscalesIbcOtros(Long parafiscalesIbcOtros) {
		this.parafiscalesIbcOtros = parafiscalesIbcOtros;
	}

	public void setParafiscalesSenaTarifa(Float parafiscalesSenaTarifa) {
		this.parafiscalesSenaTarifa = parafiscalesSenaTarifa;
	}

	public void setParafiscalesSenaCotizacion(Long parafiscalesSenaCotizacion) {
		this.parafiscalesSenaCotizacion = parafiscalesSenaCotizacion;
	}

	public void setParafiscalesIcbfTarifa(Float parafiscalesIcbfTarifa) {
		this.parafiscalesIcbfTarifa = parafiscalesIcbfTarifa;
	}

	public void setParafiscalesIcbfCotizacion(Long parafiscalesIcbfCotizacion) {
		this.parafiscalesIcbfCotizacion = parafiscalesIcbfCotizacion;
	}

	public void setParafiscalesEsapTarifa(Float parafiscalesEsapTarifa) {
		this.parafiscalesEsapTarifa = parafiscalesEsapTarifa;
	}

	public void setParafiscalesEsapCotizacion(Long parafiscalesEsapCotizacion) {
		this.parafiscalesEsapCotizacion = parafiscalesEsapCotizacion;
	}

	public void setParafiscalesMineduTarifa(Float parafiscalesMineduTarifa) {
		this.parafiscalesMineduTarifa = parafiscalesMineduTarifa;
	}

	public void setParafiscalesMineduCotizacion(Long parafiscalesMineduCotizacion) {
		this.parafiscalesMineduCotizacion = parafiscalesMineduCotizacion;
	}

	public void setPorcentajeTarifaCcf(Float porcentajeTarifaCcf) {
		this.porcentajeTarifaCcf = porcentajeTarifaCcf;
	}

	public void setPorcentajeTarifaSena(Float porcentajeTarifaSena) {
		this.porcentajeTarifaSena = porcentajeTarifaSena;
	}

	public void setPorcentajeTarifaIcbf(Float porcentajeTarifaIcbf) {
		this.porcentajeTarifaIcbf = porcentajeTarifaIcbf;
	}

	public void setPorcentajeTarifaEsap(Float porcentajeTarifaEsap) {
		this.porcentajeTarifaEsap = porcentajeTarifaEsap;
	}

	public void setPorcentajeTarifaMinEdu(Float porcentajeTarifaMinEdu) {
		this.porcentajeTarifaMinEdu = porcentajeTarifaMinEdu;
	}

	public void setNovedadIngreso(String novedadIngreso) {
		this.novedadIngreso = novedadIngreso;
	}

	public void setNovedadIngresoFecha(Date novedadIngresoFecha) {
		this.novedadIngresoFecha = novedadIngresoFecha;
	}

	public void setNovedadRetiro(String novedadRetiro) {
		this.novedadRetiro = novedadRetiro;
	}

	public void setNovedadRetiroFecha(Date novedadRetiroFecha) {
		this.novedadRetiroFecha = novedadRetiroFecha;
	}

	public void setNovedadTde(String novedadTde) {
		this.novedadTde = novedadTde;
	}

	public void setNovedadTae(String novedadTae) {
		this.novedadTae = novedadTae;
	}

	public void setNovedadTdp(String novedadTdp) {
		this.novedadTdp = novedadTdp;
	}

	public void setNovedadTap(String novedadTap) {
		this.novedadTap = novedadTap;
	}

	public void setNovedadVsp(String novedadVsp) {
		this.novedadVsp = novedadVsp;
	}

	public void setNovedadVspFecha(Date novedadVspFecha) {
		this.novedadVspFecha = novedadVspFecha;
	}

	public void setNovedadCorreccion(String novedadCorreccion) {
		this.novedadCorreccion = novedadCorreccion;
	}

	public void setNovedadVst(String novedadVst) {
		this.novedadVst = novedadVst;
	}

	public void setNovedadSln(String novedadSln) {
		this.novedadSln = novedadSln;
	}

	public void setNovedadSlnFechaInicio(Date novedadSlnFechaInicio) {
		this.novedadSlnFechaInicio = novedadSlnFechaInicio;
	}

	public void setNovedadSlnFechaFin(Date novedadSlnFechaFin) {
		this.novedadSlnFechaFin = novedadSlnFechaFin;
	}

	public void setNovedadIge(String novedadIge) {
		this.novedadIge = novedadIge;
	}

	public void setNovedadIgeFechaInicio(Date novedadIgeFechaInicio) {
		this.novedadIgeFechaInicio = novedadIgeFechaInicio;
	}

	public void setNovedadIgeFechaFin(Date novedadIgeFechaFin) {
		this.novedadIgeFechaFin = novedadIgeFechaFin;
	}

	public void setNovedadLma(String novedadLma) {
		this.novedadLma = novedadLma;
	}

	public void setNovedadLmaFechaInicio(Date novedadLmaFechaInicio) {
		this.novedadLmaFechaInicio = novedadLmaFechaInicio;
	}

	public void setNovedadLmaFechaFin(Date novedadLmaFechaFin) {
		this.novedadLmaFechaFin = novedadLmaFechaFin;
	}

	public void setNovedadVac(String novedadVac) {
		this.novedadVac = novedadVac;
	}

	public void setNovedadVacFechaInicio(Date novedadVacFechaInicio) {
		this.novedadVacFechaInicio = novedadVacFechaInicio;
	}

	public void setNovedadVacFechaFin(Date novedadVacFechaFin) {
		this.novedadVacFechaFin = novedadVacFechaFin;
	}

	public void setNovedadAvp(String novedadAvp) {
		this.novedadAvp = novedadAvp;
	}

	public void setNovedadVct(String novedadVct) {
		this.novedadVct = novedadVct;
	}

	public void setNovedadVctFechaInicio(Date novedadVctFechaInicio) {
		this.novedadVctFechaInicio = novedadVctFechaInicio;
	}

	public void setNovedadVctFechaFin(Date novedadVctFechaFin) {
		this.novedadVctFechaFin = novedadVctFechaFin;
	}

	/**
	 * setNovedadIrl takes an Integer where every other novedad flag setter takes a String.
	 */
	public void setNovedadIrl(Integer novedadIrl) {
		this.novedadIrl = novedadIrl;
	}

	public void setNovedadIrlFechaInicio(Date novedadIrlFechaInicio) {
		this.novedadIrlFechaInicio = novedadIrlFechaInicio;
	}

	public void setNovedadIrlFechaFin(Date novedadIrlFechaFin) {
		this.novedadIrlFechaFin = novedadIrlFechaFin;
	}

	public void setLfNroAutorizacionNovIge(String lfNroAutorizacionNovIge) {
		this.lfNroAutorizacionNovIge = lfNroAutorizacionNovIge;
	}

	public void setLfValorAutorizacionNovIge(Integer lfValorAutorizacionNovIge) {
		this.lfValorAutorizacionNovIge = lfValorAutorizacionNovIge;
	}

	public void setLfNroAutorizacionNovLma(String lfNroAutorizacionNovLma) {
		this.lfNroAutorizacionNovLma = lfNroAutorizacionNovLma;
	}

	public void setLfValorAutorizacionNovLma(Integer lfValorAutorizacionNovLma) {
		this.lfValorAutorizacionNovLma = lfValorAutorizacionNovLma;
	}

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
	 * java.sql.Time holds only a time of day, so calling this without setFechaTrabajo leaves the
	 * day column null.
	 */
	public void setHoraTrabajo(Time horaTrabajo) {
		this.horaTrabajo = horaTrabajo;
	}
}
