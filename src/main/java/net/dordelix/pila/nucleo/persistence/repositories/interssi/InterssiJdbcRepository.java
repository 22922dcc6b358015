/*
 * Reads and writes the interssi database through two channels built on the same data source. The
 * first is a NamedParameterJdbcTemplate that calls database functions and plain SQL, mapping rows
 * to beans, scalars or column maps. The second is a JPA EntityManager that persists, merges and
 * queries entities. Only retrieveNewNroPlanilla declares its own transaction, so the persist and
 * merge methods rely on one opened by their caller. The only state is the injected template,
 * EntityManager and data source, so the methods do not depend on any call order among themselves.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.sql.DataSource;

import net.dordelix.pila.model.db.interssi.CabezaPlanilla;
import net.dordelix.pila.model.db.interssi.Empleado;
import net.dordelix.pila.model.db.interssi.LoginPreRegistro;
import net.dordelix.pila.model.db.interssi.PreRegistro;
import net.dordelix.pila.model.db.interssi.RegistroTipo11;
import net.dordelix.pila.model.db.interssi.RegistroTipo5;
import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.PlanillaEstado;
import net.dordelix.pila.nucleo.biz.PlanillaVencimiento;
import net.dordelix.pila.nucleo.biz.activos.InformacionPlanilla;
import net.dordelix.pila.nucleo.biz.fields.ModalidadPlanilla;
import net.dordelix.pila.nucleo.biz.fields.TarifaFsp;
import net.dordelix.pila.nucleo.mappers.TarifaFspRowMapper;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;
import net.dordelix.pila.nucleo.utils.NumberUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.jpa.repository.JpaContext;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.EmptySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class InterssiJdbcRepository {

	private NamedParameterJdbcTemplate namedParameterJdbcTemplate;
	private final EntityManager em;
	private DataSource dataSource;

	@Autowired
	public InterssiJdbcRepository(@Qualifier("interssiDs") DataSource interssiDs, JpaContext context) {
		// The template and the returned DataSource wrap the same interssi data source, so SQL and
		// JPA work here reach the same database.
		this.namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(interssiDs);
		// The EntityManager is the one for the persistence unit that manages CabezaPlanilla, so
		// every entity passed to persist, merge or JPQL in this class must belong to that same
		// unit.
		this.em = context.getEntityManagerByManagedType(CabezaPlanilla.class);
		this.dataSource = interssiDs;
	}
	
	/**
	 * The transaction is bound to the interssi transaction manager, so the number is drawn inside
	 * a transaction on the same database even when the caller has none.
	 */
	@Transactional("interssiTransactionManager")
	public Number retrieveNewNroPlanilla(ModalidadPlanilla modalidadPlanilla) {
		// A null modalidadPlanilla makes the enum switch throw NullPointerException before any
		// case is reached.
		switch (modalidadPlanilla) {
		case ELECTRONICA:
			Query newNroPlanillaQuery = em.createNativeQuery("SELECT procedimiento_numeros(0)");
			// The native scalar result is cast to Number rather than a concrete type, which leaves
			// the caller to choose intValue or longValue for whatever numeric class the driver
			// returns.
			return (Number) newNroPlanillaQuery.getSingleResult();
		case ASISTIDA:
			newNroPlanillaQuery = em.createNativeQuery("SELECT procedimiento_numeros_asistida()");
			return (Number) newNroPlanillaQuery.getSingleResult();
		default:
			// Any ModalidadPlanilla value other than ELECTRONICA and ASISTIDA ends here, so a new
			// enum constant needs its own case.
			throw new RuntimeException("Modalidad de planilla no identificada: " + modalidadPlanilla);
		}
	}

	public PlanillaVencimiento retrievePlanillaVencimiento(String codigoOriginador, String origenPlanilla, String tipoIdentificacion, String nroIdentificacion, String claseAportante, String formaPresentacion, String anoSalud, String mesSalud, String fechaSistema, String fechaResolucionRetroactivosParaCalculoDiasMora) {
		// The aliases must match the property names of PlanillaVencimiento, because
		// BeanPropertyRowMapper fills the bean by matching column labels to setters.
		String query = "SELECT fecha_vencimiento AS fechaVencimiento, dias_mora AS diasMora, "
				+ "fecha_vencimiento_real AS fechaVencimientoReal FROM proc_calculo_fecha_vencimiento("
				+ ":codigoOriginador,:origenPlanilla,:tipoIdentificacion,:nroIdentificacion,:claseAportante,"
				+ ":formaPresentacion,:anoSalud,:mesSalud,:fechaSistema,:fechaResolucionRetroactivosParaCalculoDiasMora)";
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		parameters.addValue("codigoOriginador", codigoOriginador);
		parameters.addValue("origenPlanilla", origenPlanilla);
		parameters.addValue("tipoIdentificacion", tipoIdentificacion);
		parameters.addValue("nroIdentificacion", nroIdentificacion);
		parameters.addValue("claseAportante", claseAportante);
		parameters.addValue("formaPresentacion", formaPresentacion);
		parameters.addValue("anoSalud", anoSalud);
		parameters.addValue("mesSalud", mesSalud);
		parameters.addValue("fechaSistema", fechaSistema);
		parameters.addValue("fechaResolucionRetroactivosParaCalculoDiasMora", fechaResolucionRetroactivosParaCalculoDiasMora);
		// queryForObject needs exactly one row from the function: it throws
		// EmptyResultDataAccessException on none and IncorrectResultSizeDataAccessException on
		// more than one.
		return namedParameterJdbcTemplate.queryForObject(query, parameters, new BeanPropertyRowMapper<PlanillaVencimiento>(PlanillaVencimiento.class));
	}

	/**
	 * Both valor and diasMora are unboxed for the zero check, so they must be non-null.
	 */
	public BigDecimal calcularIntereses(Date fechaDeGeneracion, Long valor, Integer diasMora) {
		// A zero value or zero days of delay short-circuits without a database call. For example,
		// valor 0 with diasMora 15 returns BigDecimal 0 directly.
		if (valor == 0L || diasMora == 0) {
			return new BigDecimal(0);
		}
		String sql = "SELECT proc_calculo_intereses AS interes FROM  proc_calculo_intereses(:fechaGeneracion,:diasMora,:valor)";
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		parameters.addValue("fechaGeneracion", fechaDeGeneracion);
		parameters.addValue("diasMora", diasMora);
		parameters.addValue("valor", valor);
		// The function's single column is read as a BigDecimal, which keeps the interest exact
		// instead of passing it through a floating-point type.
		return namedParameterJdbcTemplate.queryForObject(sql, parameters, BigDecimal.class);
	}

	public void persistirPlanilla(CabezaPlanilla cabezaPlanilla) {
		em.persist(cabezaPlanilla);
	}

	public List<TarifaFsp> getTarifaFspList() {
		// Rows are ordered by the table's second column, and TarifaFspRowMapper turns each row
		// into a TarifaFsp.
		final String query = "select * from tarifas_fsp order by 2";
		return namedParameterJdbcTemplate.query(query, new EmptySqlParameterSource(), new TarifaFspRowMapper());
	}

	public java.sql.Date getFechaInicioActividadesBeneficiosLey1429(String tipoDocumentoAportante, String nroDocumentoAportante) {
		// The row is found by the aportante's document type and number. If the aportante is
		// absent, queryForObject throws EmptyResultDataAccessException; if the pair matches
		// several rows, it throws IncorrectResultSizeDataAccessException.
		final String query = "select fecha_inicio_actividades from registrados_pymes WHERE tipo_ide = :tipoIdeAportante "
				+ "AND numero_ide = :nroIdeAportante";
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		parameters.addValue("tipoIdeAportante", tipoDocumentoAportante);
		parameters.addValue("nroIdeAportante", nroDocumentoAportante);
		return namedParameterJdbcTemplate.queryForObject(query, parameters, java.sql.Date.class);
	}

	public java.sql.Date getFechaInstalacion(String tipoDocumentoAportante, String nroDocumentoAportante) {
		// Uses the same aportante filter as getFechaInicioActividadesBeneficiosLey1429 but reads
		// the fecinst column, with the same one-row rule.
		final String query = "select fecinst from registrados_pymes WHERE tipo_ide = :tipoIdeAportante "
				+ "AND numero_ide = :nroIdeAportante";
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		parameters.addValue("tipoIdeAportante", tipoDocumentoAportante);
		parameters.addValue("nroIdeAportante", nroDocumentoAportante);
		return namedParameterJdbcTemplate.queryForObject(query, parameters, java.sql.Date.class);
	}

	public java.sql.Date retrieveDiaHabilDesde(java.sql.Date fechaDesde, int dias) {
		// The database function getdiahabildesde does the business-day arithmetic, and its single
		// result column is read as a java.sql.Date.
		String query = "SELECT * FROM  getdiahabildesde(:fechaDesde,:dias)";
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		parameters.addValue("fechaDesde", fechaDesde);
		parameters.addValue("dias", dias);
		return namedParameterJdbcTemplate.queryForObject(query, parameters, java.sql.Date.class);
	}

	public List<InformacionPlanilla> retrieveInformacionPlanilla(String tipoIdentificacionAportante, String nroIdentificacionAportante, String codigoSucursalAportante, String periodoPensionAno, String periodoPensionMes, String tipoPlanilla) {
		// Each alias names a property of InformacionPlanilla for BeanPropertyRowMapper. The
		// function may return any number of rows, and an empty list means no matching cotizantes.
		String query = "SELECT zliq_tipoide AS tipoIdentificacionCotizante,zliq_numide AS nroIdentificacionCotizante,"
				+ "zliq_prim_apell AS primerApellido,zliq_seg_apell AS segundoApellido,zliq_prim_nomb AS primerNombre,"
				+ "zliq_seg_nomb AS segundoNombre,zliq_tipo_cot AS tipoCotizante, "
				+ "zliq_subtipo_cot AS subtipoCotizante,zliq_sal_bas AS salarioBase,zliq_sal_integral AS salarioIntegral,"
				+ "zliq_ext_no_obli AS extranjeroNoObligadoCotizarPension,zliq_col_exterior AS colombianoRadicadoExterior,"
				+ "zliq_fecha_radicacion_exterior AS fechaRadicacionExterior,zliq_exo_paraf_salud AS cotizanteExoneradoPagoSaludParafiscales, "
				+ "zliq_coddepa AS departamento, zliq_codmuni AS municipio,zliq_cod_adm_afp AS pensionCodigoAdministradora,"
				+ "zliq_indicador_tarifa_pen AS pensionIndicadorTarifaEspecial,zliq_cod_adm_eps AS saludCodigoAdministradora,"
				+ "zliq_tipoide_cot_upc AS saludCotizanteUpcTipoIdentificacion,zliq_numide_cot_upc AS saludCotizanteUpcNroIdentificacion,"
				+ "zliq_cod_adm_arp AS riesgosCodigoAdministradora,zliq_ct_codct AS centroTrabajo, "
				+ "zliq_cod_adm_cajcomp AS parafiscalesCajasCodigoAdministradora FROM informacionplanillas("
				+ ":tipoIdentificacionAportante,:nroIdentificacionAportante,:codigoSucursalAportante,:periodoPensionAno,:periodoPensionMes,:tipoPlanilla)";
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		parameters.addValue("tipoIdentificacionAportante", tipoIdentificacionAportante);
		parameters.addValue("nroIdentificacionAportante", nroIdentificacionAportante);
		parameters.addValue("codigoSucursalAportante", codigoSucursalAportante);
		parameters.addValue("periodoPensionAno", periodoPensionAno);
		parameters.addValue("periodoPensionMes", periodoPensionMes);
		parameters.addValue("tipoPlanilla", tipoPlanilla);
		return namedParameterJdbcTemplate.query(query, parameters, new BeanPropertyRowMapper<InformacionPlanilla>(InformacionPlanilla.class));
	}

	public float retrieveNivelRiesgoByCentroTrabajo(String nroIdentificacionAportante, Integer centroTrabajo) {
		// The Float result is unboxed into the primitive return type, so ct_porcentaje_riesgo must
		// be non-null. The row must also exist and be unique for the document number and centro de
		// trabajo pair.
		String query = "SELECT ct_porcentaje_riesgo FROM centros_trabajo WHERE ct_num_ide =:nroIdentificacionAportante AND ct_codigo=:centroTrabajo";
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		parameters.addValue("nroIdentificacionAportante", nroIdentificacionAportante);
		parameters.addValue("centroTrabajo", centroTrabajo);
		return namedParameterJdbcTemplate.queryForObject(query, parameters, Float.class);
	}

	public List<Date> getDiasFestivos() {
		// Returns the holidays as a flat, unordered list; obtenerDiasFestivos gives the same data
		// grouped by month.
		String query = "select fes_fecha from festivos";
		return namedParameterJdbcTemplate.queryForList(query, new EmptySqlParameterSource(), Date.class);
	}

	public Integer modificarSucursal(String tipo, String documento, String codigo, String estado) {
		// The Integer comes straight from the cambioestadosucursal function, and this method
		// applies no check to it.
		String query = "select * from cambioestadosucursal(:tipo,:documento,:codigo,:estado)";
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		parameters.addValue("tipo", tipo);
		parameters.addValue("documento", documento);
		parameters.addValue("codigo", codigo);
		parameters.addValue("estado", estado);
		return namedParameterJdbcTemplate.queryForObject(query, parameters, Integer.class);
	}

	public boolean existePlanillaGeneradaPeriodo4Pin(PlanillaEncabezado planillaEncabezado) {
		// Counts cabeza_planilla rows joined to planillas for the aportante, sucursal, pension
		// period and tipo de planilla. Only rows in one of the listed states and with the ASISTIDA
		// modality are counted.
		String query = "select count(1) from cabeza_planilla inner join planillas on pla_num_planilla=cab_num_planilla where"
				+ " cab_tipo_ide = :tipoIdeAportante and cab_num_ide = :nroIdeAportante and cab_sucursal = :sucursal and"
				+ " cab_per_pension_ano = :pensionAno and cab_per_pension_mes = :pensionMes  and cab_estado IN (:estados)"
				+ " and cab_tipo_planilla =:tipoPlanilla and pla_tipo_planilla = :modalidadPlanilla";
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		parameters.addValue("tipoIdeAportante", planillaEncabezado.getAportante().getTipoIdentificacion().getValue());
		parameters.addValue("nroIdeAportante", planillaEncabezado.getAportante().getNroIdentificacion());
		parameters.addValue("sucursal", planillaEncabezado.getAportante().getSucursal());
		// The year is sent as its decimal string, and the month goes through
		// NumberUtils.padNumberWithZeros with width 2 so that it matches the stored text form.
		parameters.addValue("pensionAno", String.valueOf(planillaEncabezado.getPeriodoPension().getYear()));
		parameters.addValue("pensionMes", NumberUtils.padNumberWithZeros(planillaEncabezado.getPeriodoPension().getMonthValue(), 2));
		List<Integer> estadosPlanilla = Arrays.asList(
				PlanillaEstado.GENERADA.getValue(),
				PlanillaEstado.LISTA_PARA_PAGO.getValue(),
				PlanillaEstado.DEBITO.getValue(),
				PlanillaEstado.CENIT.getValue(),
				PlanillaEstado.TAXIS_1.getValue(),
				PlanillaEstado.TAXIS_2.getValue(),
				PlanillaEstado.TAXIS_3.getValue());
		// A List bound to a named parameter inside IN (...) is expanded by
		// NamedParameterJdbcTemplate into one placeholder per element, seven here.
		parameters.addValue("estados", estadosPlanilla);
		parameters.addValue("modalidadPlanilla", ModalidadPlanilla.ASISTIDA.getValue());
		parameters.addValue("tipoPlanilla", planillaEncabezado.getTipoPlanilla().getValue());
		int cantidad = namedParameterJdbcTemplate.queryForObject(query, parameters, Integer.class);
		// Any count of one or more means a matching planilla already exists.
		return cantidad > 0;
	}

	public List<Map<String, Object>> getDepartamentosList() {
		// Each map has the keys value and desc, taken from the column aliases; this list is not
		// ordered.
		String query = "select dep_coddepa AS value, dep_nombre AS desc from departamentos";
		return namedParameterJdbcTemplate.queryForList(query, new EmptySqlParameterSource());
	}

	public List<Map<String, Object>> getActividadEconomicaList() {
		// Both columns are trimmed so the value and desc strings carry no padding, and rows are
		// sorted by activity code.
		String query = "select trim(act_codigo) AS value, trim(act_descripcion) AS desc from act_economicas order by act_codigo";
		return namedParameterJdbcTemplate.queryForList(query, new EmptySqlParameterSource());
	}

	public List<Map<String, Object>> getTotalesAdministradora(String planilla) {
		// Each map holds one row of totalAdm, keyed by whatever column names that function
		// returns.
		String query = "select * from totalAdm(:planilla)";
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		parameters.addValue("planilla", planilla);
		return namedParameterJdbcTemplate.queryForList(query, parameters);
	}

	public List<Map<String, Object>> getMunicipiosList() {
		// The value concatenates the department and municipality codes with a colon, so department
		// code D and municipality code M give "D:M".
		String query = "select mun_coddepa||':'||mun_codmuni AS value, mun_nombre AS desc from municipios";
		return namedParameterJdbcTemplate.queryForList(query, new EmptySqlParameterSource());
	}

	public Map<YearMonth, List<LocalDate>> obtenerDiasFestivos() {
		String query = "select * from festivos order by 1";
		// queryForList with an element type needs the query to return exactly one column, so
		// festivos must hold only the date column for this select * to map.
		List<java.sql.Date> allDiasFestivosList = namedParameterJdbcTemplate.queryForList(query, new EmptySqlParameterSource(), java.sql.Date.class);
		// Keys are months, and each list holds that month's holidays. The lists keep the row order
		// of the query, which is sorted by the first column; the HashMap itself has no key order.
		Map<YearMonth, List<LocalDate>> diasFestivosMap = new HashMap<>();
		for (java.sql.Date diaFestivo : allDiasFestivosList) {
			LocalDate diaFestivoLd = DateAndTimeUtils.convertSqlDateToLocalDate(diaFestivo);
			YearMonth periodoDelDiaFestivo = YearMonth.from(diaFestivoLd);
			// The first holiday seen in a month creates a mutable ArrayList, and later holidays of
			// that month are appended to it.
			if (diasFestivosMap.get(periodoDelDiaFestivo) == null) {
				diasFestivosMap.put(periodoDelDiaFestivo, new ArrayList<LocalDate>(Arrays.asList(diaFestivoLd)));
			} else {
				diasFestivosMap.get(periodoDelDiaFestivo).add(diaFestivoLd);
			}
		}
		return diasFestivosMap;
	}

	/**
	 * Retrieves the registros tipo 5 of a planilla by nroPlanilla; null when there are none.
	 */
	public List<RegistroTipo5> findRegistroTipo5ByNroPlanilla(String nroPlanilla) {
		List<RegistroTipo5> listRegistroTipo5 = null;
		Query registroTipo5Query = em.createQuery("Select rt5 from RegistroTipo5 rt5 where rt5.nroPlanilla = :nroPlanilla");
		registroTipo5Query.setParameter("nroPlanilla", nroPlanilla);
		// The cast is unchecked, and the JPQL query only ever selects RegistroTipo5 rows.
		listRegistroTipo5 = (List<RegistroTipo5>) registroTipo5Query.getResultList();
		if (listRegistroTipo5 == null || listRegistroTipo5.isEmpty()) {
			return null;
		}
		return listRegistroTipo5;
	}

	/**
	 * Retrieves the registro tipo 11 of a planilla by nroPlanilla.
	 */
	public RegistroTipo11 findRegistroTipo11ByNroPlanilla(String nroPlanilla) {
		Query registroTipo5Query = em.createQuery("Select rt11 from RegistroTipo11 rt11 where rt11.nroPlanilla = :nroPlanilla");
		registroTipo5Query.setParameter("nroPlanilla", nroPlanilla);
		// getSingleResult throws NoResultException when the planilla has no registro tipo 11, and
		// NonUniqueResultException when it has more than one.
		return (RegistroTipo11) registroTipo5Query.getSingleResult();
	}
	
	public void updateEntity(Object entity) {
		// merge copies the state onto a managed instance and returns it; that copy is discarded
		// here, so the object passed in stays detached.
		em.merge(entity);
	}

	public void guardarLoginPreRegistro(LoginPreRegistro loginPreRegistro) {
		// Like the other persist calls in this class, this requires an active transaction from the
		// caller.
		em.persist(loginPreRegistro);
	}

	public void guardarPreRegistro(PreRegistro preRegistro) {
		em.persist(preRegistro);
	}

	public void guardarEmpleado(Empleado empleado) {
		em.persist(empleado);
	}

	/**
	 * This is the same interssi data source the template uses, for callers that need raw JDBC
	 * access.
	 */
	public DataSource getDataSource() {
		return dataSource;
	}
}
