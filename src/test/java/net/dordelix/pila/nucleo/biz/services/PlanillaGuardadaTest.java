/*
 * Loads the sample data script, generates a stored payroll, and then checks operations on it. The
 * script's NIT is rewritten to 900765432 before it runs, and a March 2025 E payroll for three
 * employees is generated before each test. The tests cover applying a risk-incapacity deduction,
 * fetching the last paid payroll of the previous period, and per-administrator totals together
 * with a branch state change. Stored records are read with JdbcTemplate and compared with what the
 * services return, always through the payroll number kept in nro.
 */
package net.dordelix.pila.nucleo.biz.services;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.NoResultException;
import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

import net.dordelix.pila.ejemplo.EjemploHost;
import net.dordelix.pila.nucleo.biz.CotizanteElecto;
import net.dordelix.pila.nucleo.biz.PlanillaInput;
import net.dordelix.pila.nucleo.biz.activos.InformacionPlanilla;
import net.dordelix.pila.nucleo.biz.activos.ResponseJson;
import net.dordelix.pila.nucleo.biz.fields.FieldEnum;
import net.dordelix.pila.nucleo.biz.fields.ModalidadPlanilla;
import net.dordelix.pila.nucleo.biz.fields.Originador;
import net.dordelix.pila.nucleo.biz.fields.TipoIdentificacion;
import net.dordelix.pila.nucleo.biz.fields.TipoPlanilla;

/** Trabajos sobre una planilla guardada: la del ejemplo (ejemplo.sql) para el aportante NI 900765432. */
@SpringJUnitConfig(EjemploHost.class)
@ActiveProfiles("dev")
class PlanillaGuardadaTest {

	@Autowired
	PlanillaLiquidatorService planillaLiquidatorService;

	@Autowired
	LiquidacionDetalladaService liquidacionDetalladaService;

	@Autowired
	PilaCommonsService pilaCommonsService;

	@Autowired
	@Qualifier("interssiDs")
	DataSource interssiDs;

	JdbcTemplate jdbc;

	String nro;

	@BeforeEach
	void guardaLaPlanillaDeMarzo() throws Exception {
		// The script is read as UTF-8 text so its NIT can be replaced before execution, giving
		// these rows to 900765432.
		String ejemplo = new String(new ClassPathResource("net/dordelix/pila/ejemplo/ejemplo.sql").getInputStream().readAllBytes(), UTF_8);
		// ResourceDatabasePopulator runs every statement of the rewritten script against interssi
		// before each test.
		new ResourceDatabasePopulator(new ByteArrayResource(ejemplo.replace("900123456", "900765432").getBytes(UTF_8))).execute(interssiDs);
		jdbc = new JdbcTemplate(interssiDs);
		// Generation persists the payroll; only its number is kept, as text, because the services
		// and queries below take it that way.
		nro = String.valueOf(planillaLiquidatorService.generarPlanilla(new PlanillaInput.PlanillaInputBuilder()
				.setTipoIdentificacionAportante(TipoIdentificacion.NIT).setNroIdentificacionAportante("900765432").setSucursalAportante("01")
				.setPeriodoPension(YearMonth.of(2025, 3)).setTipoPlanilla(TipoPlanilla.E).setModalidadPlanilla(ModalidadPlanilla.ELECTRONICA)
				.setOriginador(Originador.ASC001).setUsuario("prueba").setFechaGeneracion(LocalDateTime.now()).build(),
				List.of(new CotizanteElecto("CC", "1010"), new CotizanteElecto("CC", "1020"), new CotizanteElecto("CC", "1030")))
				.getEncabezado().getNroPlanilla());
	}

	@Test
	void aplicaElValorDeIncapacidadDeRiesgosALaPlanilla() {
		// Authorization IRL-77 with 10.000 of incapacity and 400 of other contributions is applied
		// to the risk subsystem of this payroll.
		planillaLiquidatorService.updatePlanillaByValorIncapacidadRiesgos(nro, "IRL-77", 10000, 400);
		// riesgos de 14-23: 13.100 (1010) + 0 (1020, aprendiz en etapa lectiva) + 7.000 (1030); neto = 20.100 − (10.000 + 400) = 9.700
		Map<String, Object> r5 = jdbc.queryForMap("SELECT * FROM registro_tipo_5 WHERE t5_num_planilla = ?", nro);
		// Total payment is the net plus interest; interest is read back rather than fixed because
		// it depends on how late the payment is.
		assertEquals(List.of(20100L, "IRL-77", 10000L, 400, 9700L, 9700L + (Long) r5.get("t5_intereses")),
				List.of(r5.get("t5_total_cot"), r5.get("t5_num_aut_inc"), r5.get("t5_valor_inc"), r5.get("t5_aportes_otros"),
						r5.get("t5_valor_neto"), r5.get("t5_total_pago")));
		assertEquals(r5.get("t5_subtotal"), r5.get("t5_total_pago"));
		// Record 11 mirrors the risk total of record 5, and its grand total must equal the sum of
		// the eight subsystem totals.
		Map<String, Object> r11 = jdbc.queryForMap("SELECT * FROM registro_tipo_11 WHERE t11_num_planilla = ?", nro);
		assertEquals(r5.get("t5_total_pago"), r11.get("t11_total_arp"));
		assertEquals(r11.get("t11_gran_total"), List.of("pension", "salud", "arp", "ccf", "sena", "icbf", "esap", "min").stream()
				.mapToLong(t -> (Long) r11.get("t11_total_" + t)).sum());
		// An unknown payroll number raises NoResultException instead of being ignored.
		assertThrows(NoResultException.class, () -> planillaLiquidatorService.updatePlanillaByValorIncapacidadRiesgos("0", "IRL-77", 10000, 400));
	}

	@Test
	void traeLaUltimaPlanillaPagadaDelPeriodoAnterior() {
		Map<String, String> parametros = Map.of(FieldEnum.APORTANTE_TIPO_IDENTIFICACION.name(), "NI",
				FieldEnum.APORTANTE_NRO_IDENTIFICACION.name(), "900765432", FieldEnum.APORTANTE_SUCURSAL.name(), "01",
				FieldEnum.PERIODO_PENSION.name(), "2025-04", FieldEnum.TIPO_PLANILLA.name(), "E");
		// Setting cab_estado to 2 is what lets this payroll be found by the paid-payroll query
		// below.
		jdbc.update("UPDATE cabeza_planilla SET cab_estado = 2 WHERE cab_num_planilla = ?", nro);
		// una fila por línea de la liquidación, con 30 días sobre el salario y la tarifa del centro de trabajo
		assertEquals(List.of("1010 1 3000000 0.00522", "1010 1 3000000 0.00522", "1020 12 1423500 0.00522", "1030 30 2000000 0.00522"),
				liquidacionDetalladaService.getUltimaPlanillaPaga(parametros).stream()
						.map(i -> i.getNroIdentificacionCotizante() + " " + i.getTipoCotizanteLabel().getCode() + " " + i.getPensionIbc() + " "
								+ i.getRiesgosTarifa())
						.sorted().collect(Collectors.toList()));
		// Asking for 2025-05 looks at April, where no paid payroll exists, so one item with the
		// message comes back.
		Map<String, String> abril = new HashMap<>(parametros);
		abril.put(FieldEnum.PERIODO_PENSION.name(), "2025-05");
		assertEquals("No registra información para los parametros enviados",
				liquidacionDetalladaService.getUltimaPlanillaPaga(abril).get(0).getItem().getLabel());
		// Without period and the other keys the result is a single item with code "?".
		InformacionPlanilla sinPeriodo = liquidacionDetalladaService.getUltimaPlanillaPaga(Map.of(FieldEnum.APORTANTE_TIPO_IDENTIFICACION.name(), "NI")).get(0);
		assertEquals("?", sinPeriodo.getItem().getCode());
	}

	/**
	 * Subtracting interest from each total keeps the expected figures independent of the day the
	 * test runs.
	 */
	@Test
	void totalizaPorAdministradoraYCambiaElEstadoDeLaSucursal() {
		assertEquals(List.of("3 230301 PORVENIR 464100", "3 25-14 COLPENSIONES 213400", "3 SINAFP SIN AFP 0", "4 EPS005 SANITAS 166700",
				"4 EPS010 EPS SURA 362600", "4 EPS037 NUEVA EPS 124600", "5 14-23 POSITIVA 20100", "6 CCF21 CAFAM 153400", "6 SINCCF SIN CCF 0",
				"7 PASENA SENA 76700", "8 PAICBF ICBF 115100", "9 PAESAP ESAP 0", "10 PAMIED MINISTERIO DE EDUCACION 0"),
				pilaCommonsService.verDetalle(nro).stream()
						.map(t -> t.get("registro") + " " + t.get("codigo") + " " + t.get("nombre") + " "
								+ ((Long) t.get("total_pago") - (Long) t.get("intereses")))
						.collect(Collectors.toList()));

		// Status 3 is returned as "true" and written to pre_registro, read back as an Integer.
		ResponseJson cambio = pilaCommonsService.actualizarSucursal(Map.of("tipo", "NI", "documento", "900765432", "codigo", "01", "estado", "3"));
		assertEquals(List.of("true", 3), List.of(cambio.getValue(),
				jdbc.queryForObject("SELECT pre_estado FROM pre_registro WHERE pre_num_ide = '900765432'", Integer.class)));
		// An unknown branch gives "No se pudo actualizar", while an empty estado is rejected
		// earlier with "Parametros incorrectos".
		assertEquals("No se pudo actualizar", pilaCommonsService.actualizarSucursal(
				Map.of("tipo", "NI", "documento", "900765432", "codigo", "99", "estado", "3")).getMessage());
		assertEquals("Parametros incorrectos", pilaCommonsService.actualizarSucursal(
				Map.of("tipo", "NI", "documento", "900765432", "codigo", "01", "estado", "")).getMessage());
	}
}
