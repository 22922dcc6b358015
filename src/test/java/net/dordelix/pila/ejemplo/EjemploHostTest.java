package net.dordelix.pila.ejemplo;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Date;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

import net.dordelix.pila.nucleo.biz.CotizanteElecto;
import net.dordelix.pila.nucleo.biz.PlanillaInput;
import net.dordelix.pila.nucleo.biz.fields.ModalidadPlanilla;
import net.dordelix.pila.nucleo.biz.fields.Originador;
import net.dordelix.pila.nucleo.biz.fields.TipoIdentificacion;
import net.dordelix.pila.nucleo.biz.fields.TipoPlanilla;
import net.dordelix.pila.nucleo.biz.services.PilaCommonsService;
import net.dordelix.pila.nucleo.biz.services.PlanillaLiquidatorService;
import net.dordelix.pila.nucleo.exceptions.PilaException;

@SpringJUnitConfig(EjemploHost.class)
@ActiveProfiles("dev")
class EjemploHostTest {

	@Autowired
	PlanillaLiquidatorService planillaLiquidatorService;

	@Autowired
	@Qualifier("interssiDs")
	DataSource interssiDs;

	@Autowired
	PilaCommonsService pilaCommonsService;

	/** Carga el ejemplo con el NIT {@code nit} en lugar del suyo. */
	private JdbcTemplate cargarEjemplo(String nit) throws Exception {
		String ejemplo = new String(new ClassPathResource("net/dordelix/pila/ejemplo/ejemplo.sql").getInputStream().readAllBytes(), UTF_8);
		new ResourceDatabasePopulator(new ByteArrayResource(ejemplo.replace("900123456", nit).getBytes(UTF_8))).execute(interssiDs);
		return new JdbcTemplate(interssiDs);
	}

	/** Genera la planilla E del periodo para un solo empleado (CC) del aportante y da su número. */
	private String generarPlanilla(String nit, YearMonth periodo, String cedula) {
		return String.valueOf(planillaLiquidatorService.generarPlanilla(new PlanillaInput.PlanillaInputBuilder()
				.setTipoIdentificacionAportante(TipoIdentificacion.NIT).setNroIdentificacionAportante(nit).setSucursalAportante("01")
				.setPeriodoPension(periodo).setTipoPlanilla(TipoPlanilla.E).setModalidadPlanilla(ModalidadPlanilla.ELECTRONICA)
				.setOriginador(Originador.ASC001).setUsuario("prueba").setFechaGeneracion(LocalDateTime.now()).build(),
				List.of(new CotizanteElecto("CC", cedula))).getEncabezado().getNroPlanilla());
	}

	@Test
	void generaYGuardaLaPlanillaDelEjemplo() {
		new ResourceDatabasePopulator(new ClassPathResource("net/dordelix/pila/ejemplo/ejemplo.sql")).execute(interssiDs);
		PlanillaInput.PlanillaInputBuilder entrada = new PlanillaInput.PlanillaInputBuilder()
				.setTipoIdentificacionAportante(TipoIdentificacion.NIT).setNroIdentificacionAportante("900123456")
				.setSucursalAportante("01").setPeriodoPension(YearMonth.of(2025, 3)).setTipoPlanilla(TipoPlanilla.E)
				.setModalidadPlanilla(ModalidadPlanilla.ELECTRONICA).setOriginador(Originador.ASC001).setUsuario("prueba");
		assertThrows(PilaException.class, entrada::build); // sin fecha de generación
		String nro = String.valueOf(planillaLiquidatorService.generarPlanilla(entrada.setFechaGeneracion(LocalDateTime.now()).build(),
				List.of(new CotizanteElecto("CC", "1010"), new CotizanteElecto("CC", "1020"), new CotizanteElecto("CC", "1030")))
				.getEncabezado().getNroPlanilla());
		JdbcTemplate jdbc = new JdbcTemplate(interssiDs);

		Map<String, Object> cabeza = jdbc.queryForMap("SELECT * FROM cabeza_planilla WHERE cab_num_planilla = ?", nro);
		assertEquals(List.of("NI", "900123456", "01", "E", "2025", "03", "2025", "04", 3, 0),
				List.of(cabeza.get("cab_tipo_ide"), cabeza.get("cab_num_ide"), cabeza.get("cab_sucursal"), cabeza.get("cab_tipo_planilla"),
						cabeza.get("cab_per_pension_ano"), cabeza.get("cab_per_pension_mes"), cabeza.get("cab_per_salud_ano"),
						cabeza.get("cab_per_salud_mes"), cabeza.get("cab_num_cotizantes"), cabeza.get("cab_estado")));
		// vence el 9.º día hábil de abril por los dígitos 56 del NIT (Decreto 1990 de 2016)
		assertEquals(Date.valueOf("2025-04-11"), cabeza.get("cab_fecha_vencimiento"));

		// 1010, salario 3.000.000, incapacidad general del 3 al 7 de marzo, en dos líneas (IBC al peso, aportes al múltiplo de 100 superior):
		// 25 días: IBC 3.000.000 × 25/30 = 2.500.000; pensión 16 % = 400.000; salud 12,5 % = 312.500
		// 5 días de incapacidad: 2 días al 100 % = 200.000 + 3 días al 66,67 % = 300.000 × 0,6667 = 200.010 → IBC 400.010;
		// pensión 400.010 × 16 % = 64.001,6 → 64.100; salud 400.010 × 12,5 % = 50.001,25 → 50.100
		assertEquals(List.of(List.of(25, 2500000L, 400000L, 2500000L, 312500L, ""), List.of(5, 400010L, 64100L, 400010L, 50100L, "X")),
				jdbc.query("SELECT * FROM liquidacion_detallada WHERE zliq_num_planilla = ? AND zliq_numide = '1010' ORDER BY zliq_dias_afp DESC",
						(rs, i) -> List.of(rs.getInt("zliq_dias_afp"), rs.getLong("zliq_ibc_afp"), rs.getLong("zliq_cot_afp"),
								rs.getLong("zliq_ibc_eps"), rs.getLong("zliq_cot_eps"), rs.getString("zliq_nov_ige")),
						nro));

		// totales por AFP: Porvenir 400.000 + 64.100; Colpensiones (1030, 20 días hasta el retiro: IBC 1.333.334) 16 % = 213.400;
		// el aprendiz (1020) sin AFP; el pago suma los intereses de mora de la fecha de hoy
		assertEquals(List.of("230301 464100", "25-14 213400", "SINAFP 0"), jdbc.queryForList(
				"SELECT t3_codigoea || ' ' || t3_total_cot FROM registro_tipo_3 WHERE t3_num_planilla = ? AND t3_total_pago = t3_total_cot + t3_intereses ORDER BY 1",
				String.class, nro));
		// por EPS: EPS010 312.500 + 50.100; EPS005 1.333.334 × 12,5 % = 166.666,75 → 166.700; EPS037 (aprendiz desde el 10: 21 días del mínimo
		// 1.423.500 = 996.450) 12,5 % = 124.556,25 → 124.600
		assertEquals(List.of("EPS005 166700", "EPS010 362600", "EPS037 124600"), jdbc.queryForList(
				"SELECT t4_codigoea || ' ' || t4_cotizacion FROM registro_tipo_4 WHERE t4_num_planilla = ? AND t4_total_pago = t4_cotizacion + t4_intereses ORDER BY 1",
				String.class, nro));
		assertEquals(Boolean.TRUE, jdbc.queryForObject("SELECT t11_total_pension = (SELECT sum(t3_total_pago) FROM registro_tipo_3 WHERE t3_num_planilla = ?)"
				+ " AND t11_total_salud = (SELECT sum(t4_total_pago) FROM registro_tipo_4 WHERE t4_num_planilla = ?) AND t11_gran_total = t11_total_pension"
				+ " + t11_total_salud + t11_total_arp + t11_total_ccf + t11_total_sena + t11_total_icbf + t11_total_esap + t11_total_min"
				+ " FROM registro_tipo_11 WHERE t11_num_planilla = ?", Boolean.class, nro, nro, nro));
	}

	@Test
	void vacacionesSinSalarioAnteriorPartenLaLinea() throws Exception {
		JdbcTemplate jdbc = cargarEjemplo("900345678");
		// una fila de vacaciones escrita como las del ejemplo, sin nov_salario_anterior
		jdbc.update("INSERT INTO novedades (id, nov_tipoideap, nov_numideap, nov_sucursal, nov_tipoideaf, nov_numideaf, nov_ano_periodo,"
				+ " nov_mes_periodo, nov_codnovedad, nov_fecha_inicio, nov_fecha_fin, nov_num_aut) VALUES (9003456784, 'NI', '900345678', '01',"
				+ " 'CC', '1010', '2025', '06', '13', '2025-06-09', '2025-06-18', 'X')");
		// el aportante es una cooperativa de trabajo asociado: 6 en interssi, 5 en la norma
		jdbc.update("UPDATE pre_registro SET pre_tipo_aportante = 6 WHERE pre_num_ide = '900345678'");
		String nro = generarPlanilla("900345678", YearMonth.of(2025, 6), "1010");
		// salario 3.000.000: 20 días trabajados, IBC 2.000.000, riesgos 0,522 % = 10.440 → 10.500; 10 días de vacaciones sobre el mismo
		// salario (0: sin otro salario), IBC 1.000.000, sin riesgos
		assertEquals(List.of(List.of(20, 2000000L, 20, 2000000L, 10500L, ""), List.of(10, 1000000L, 10, 1000000L, 0L, "X")),
				jdbc.query("SELECT * FROM liquidacion_detallada WHERE zliq_num_planilla = ? ORDER BY zliq_dias_afp DESC",
						(rs, i) -> List.of(rs.getInt("zliq_dias_afp"), rs.getLong("zliq_ibc_afp"), rs.getInt("zliq_dias_arp"),
								rs.getLong("zliq_ibc_arp"), rs.getLong("zliq_cot_arp"), rs.getString("zliq_nov_vac")),
						nro));
		assertEquals(6, jdbc.queryForObject("SELECT cab_tipo_aportante FROM cabeza_planilla WHERE cab_num_planilla = ?", Integer.class, nro));
	}

	/** 1030 del ejemplo como independiente (tipo 3), solo y sin novedades; da días, IBC y cotización de riesgos. */
	private List<Object> riesgosDelIndependiente(String nit, YearMonth periodo) throws Exception {
		JdbcTemplate jdbc = cargarEjemplo(nit);
		jdbc.update("UPDATE empleados SET emp_tipo_vinc = '03', emp_fecha_ingreso = '2015-01-05' WHERE emp_num_ide_ap = ? AND emp_num_ide = '1030'", nit);
		jdbc.update("DELETE FROM novedades WHERE nov_numideap = ? AND nov_numideaf = '1030'", nit);
		String nro = generarPlanilla(nit, periodo, "1030");
		return jdbc.queryForObject("SELECT * FROM liquidacion_detallada WHERE zliq_num_planilla = ?",
				(rs, i) -> List.of(rs.getInt("zliq_dias_arp"), rs.getLong("zliq_ibc_arp"), rs.getLong("zliq_cot_arp")), nro);
	}

	@Test
	void elIndependienteTieneRiesgosOpcionalesSoloAntesDeMarzoDe2017() throws Exception {
		// el salario mínimo de 2016, que la base no trae
		new JdbcTemplate(interssiDs).update("INSERT INTO parametros (par_codigo, par_nombre, par_valor, par_fecha_inicial, par_estado)"
				+ " VALUES (2016, 'salarioMinimo2016', '689455', '2016-01-01', 'A') ON CONFLICT DO NOTHING");
		pilaCommonsService.init();
		// mayo de 2016: riesgos sobre el salario de 2.000.000 al 0,522 % = 10.440 → 10.500
		assertEquals(List.of(30, 2000000L, 10500L), riesgosDelIndependiente("900555001", YearMonth.of(2016, 5)));
		// marzo de 2025, después de esa planilla: sin riesgos
		assertEquals(List.of(0, 0L, 0L), riesgosDelIndependiente("900555002", YearMonth.of(2025, 3)));
	}
}
