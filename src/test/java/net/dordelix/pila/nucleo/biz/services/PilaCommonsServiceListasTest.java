/*
 * Checks the shared reference-data service. It covers parameter-filtered item lists,
 * municipalities, administrators, system parameters, minimum wages and risk classes. It also
 * covers lookups of a contributor in special registers and the small-business dates. Before each
 * test, rows are inserted into the interssi database for made-up identifications in the 7712xx
 * range, and the assertions look those rows up. Many methods report bad input inside a returned
 * item, status or field rather than by throwing, while the installation-date lookup throws when
 * there is no row.
 */
package net.dordelix.pila.nucleo.biz.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import net.dordelix.pila.ejemplo.EjemploHost;
import net.dordelix.pila.nucleo.biz.activos.Item;
import net.dordelix.pila.nucleo.biz.activos.MadreSustitutaBeneficiarioAportePension;
import net.dordelix.pila.nucleo.biz.activos.ResponseJson;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(EjemploHost.class)
@ActiveProfiles("dev")
class PilaCommonsServiceListasTest {

	@Autowired
	private PilaCommonsService pilaCommonsService;
	@Autowired
	@Qualifier("interssiDs")
	private DataSource interssiDs;

	/**
	 * ON CONFLICT DO NOTHING skips rows that clash with an existing key, so running setup before
	 * every test leaves one copy of each row and raises no error.
	 */
	@BeforeEach
	void registros() {
		JdbcTemplate interssi = new JdbcTemplate(interssiDs);
		// 771201 madre sustituta en 2025-03 y beneficiaria del subsidio; 771205 madre sustituta no beneficiaria;
		// 771202 beneficiario tipo 33; 771203 de bajos ingresos; 771204 con solicitud de pensión
		interssi.update("INSERT INTO info_madres_sustitutas VALUES ('CC', '771201', '2025', '03', 650000),"
				+ " ('CC', '771205', '2025', '03', 480000) ON CONFLICT DO NOTHING");
		// Columns are positional; the last value is the pension rate as text, which is read back
		// unchanged as the AFP rate.
		interssi.update("INSERT INTO beneficiarios_subsidio_aporte_pension VALUES (771201, '2', 1, 'CC', '771201', 4, '0.04'),"
				+ " (771202, '2', 2, 'CC', '771202', 33, '0.12') ON CONFLICT DO NOTHING");
		interssi.update("INSERT INTO bajos_ingresos_eps VALUES (771203, 'CC', '771203', 'EPS037') ON CONFLICT DO NOTHING");
		interssi.update("INSERT INTO solicitud_pension VALUES (771204, 'CC', '771204', '2025-02-03') ON CONFLICT DO NOTHING");
		// Column names are listed because only some registrados_pymes columns are filled.
		interssi.update("INSERT INTO registrados_pymes (tipo_ide, numero_ide, sucursal, nombre, fecha_inicio_actividades, fecinst)"
				+ " VALUES ('NI', '771206', '0', 'TALLER EL PISTON', '2022-05-02', '2022-06-15') ON CONFLICT DO NOTHING");
	}

	/**
	 * Codes are compared as a set, so list order is not part of these assertions.
	 */
	private static Set<String> codigos(List<Item> items) {
		return items.stream().map(Item::getCode).collect(Collectors.toSet());
	}

	@Test
	void sirveListasYParametrosDeReferencia() {
		// tipos de cotizante del independiente, en planilla I, con registro de independiente
		assertEquals(Set.of("3", "33", "42", "56", "57", "59"), codigos(pilaCommonsService.getItemListFor("TIPO_COTIZANTE",
				Map.of("TIPO_APORTANTE", "2", "TIPO_PLANILLA", "I", "COMPLEMENTO", "RI"))));
		// Without the form and complement filters, contributor type 2 allows a wider list of
		// contributor types.
		assertEquals(Set.of("1", "2", "3", "4", "33", "40", "42", "43", "51", "56", "57", "59"),
				codigos(pilaCommonsService.getItemListFor("TIPO_COTIZANTE", Map.of("TIPO_APORTANTE", "2"))));
		// identificaciones de un cliente persona jurídica
		assertEquals(Set.of("NI"), codigos(pilaCommonsService.getItemListFor("TIPO_IDENTIFICACION",
				Map.of("TIPO_ID_FOR", "1", "TIPO_PERSONA", "J"))));
		// el empleador no liquida planilla I; lista que no existe
		assertEquals("Parametros Invalidos para la lista", pilaCommonsService.getItemListFor("TIPO_COTIZANTE",
				Map.of("TIPO_APORTANTE", "1", "TIPO_PLANILLA", "I")).get(0).getLabel());
		// A null parameter map with an unknown list name still returns one item carrying the error
		// label.
		assertEquals("Lista no identificada", pilaCommonsService.getItemListFor("TIPO_BANCO", null).get(0).getLabel());

		List<Item> cundinamarca = pilaCommonsService.municiposDepartamentos("25");
		// Here order is checked: codes are "department:municipality" without zero padding, which
		// is the form the payroll form service accepts.
		assertEquals(List.of("25:1", "25:175", "25:754"), cundinamarca.stream().map(Item::getCode).collect(Collectors.toList()));
		assertEquals("Agua de dios - Cundinamarca", cundinamarca.get(0).getLabel());
		// bancos de débito: los de código de tránsito con PSE activo (no el Agrario)
		Set<String> bancos = codigos(pilaCommonsService.getItemListFor("BANCOS_DEBITO", null));
		// 1007 must be present because the company registration elsewhere uses it as debit bank.
		assertTrue(bancos.contains("1007") && !bancos.contains("1040"));
		assertEquals(Set.of("SINARP", "14-23", "14-28"), codigos(pilaCommonsService.getItemListForAdministradora("RIESGOS_ADM")));
		// Only the "_ADM" list name is recognized; "RIESGOS" gives the error item.
		assertEquals("Lista no identificada", pilaCommonsService.getItemListForAdministradora("RIESGOS").get(0).getLabel());

		assertEquals("3", pilaCommonsService.getValueParameter("maximoIntentosFallidos"));
		// existeParametro matches both name and value, so a name with a different value is false.
		assertTrue(pilaCommonsService.existeParametro("tasaInteresMora", "27.48"));
		assertFalse(pilaCommonsService.existeParametro("noAportaCCF", "771206"));
		// 1.423.500 is the 2025 minimum the payroll form and IBC cases rely on.
		assertEquals(1423500, pilaCommonsService.getSalarioMinimo4Year(2025));
		// un año sin su fila no tiene salario mínimo, y no se queda esperándolo
		assertNull(assertTimeoutPreemptively(Duration.ofSeconds(5), () -> pilaCommonsService.getSalarioMinimo4Year(2099)));
		// The map is keyed by year, giving 1.300.000 for 2024.
		assertEquals(1300000, pilaCommonsService.getSalariosMinimos().get(2024));
	}

	@Test
	void validaAlCotizanteEnLosRegistrosEspeciales() {
		// A substitute mother needs both year and month: with both she gets status 200 and her
		// grant as value, and with the year alone status 409.
		ResponseJson madre = pilaCommonsService.validarCotizanteTablas("4", "CC", "771201", Map.of("periodoAno", "2025", "periodoMes", "03"));
		assertEquals("200", madre.getStatus());
		assertEquals("650000", madre.getValue());
		assertEquals("409", pilaCommonsService.validarCotizanteTablas("4", "CC", "771201", Map.of("periodoAno", "2025")).getStatus());
		// Type 33 returns the rate stored with the beneficiary row; type 36 is not looked up and
		// leaves status null.
		assertEquals("0.12", pilaCommonsService.validarCotizanteTablas("33", "CC", "771202", Map.of()).getValue());
		assertNull(pilaCommonsService.validarCotizanteTablas("36", "CC", "771202", Map.of()).getStatus());
		// Types 42 and 56 answer "true" when the id has a low-income or pension-request row, and a
		// null value when it does not.
		assertEquals("true", pilaCommonsService.validarCotizanteTablas("42", "CC", "771203", Map.of()).getValue());
		assertEquals("true", pilaCommonsService.validarCotizanteTablas("56", "CC", "771204", Map.of()).getValue());
		assertNull(pilaCommonsService.validarCotizanteTablas("56", "CC", "771299", Map.of()).getValue());

		MadreSustitutaBeneficiarioAportePension beneficiaria = madreSustituta("771201", "4");
		assertEquals(650000L, beneficiaria.getBeca());
		assertEquals("0.04", beneficiaria.getTarifaAfp());
		// The beneficiary keeps her AFP ("SIN CAMBIO") with the stored 0.04 rate, while the
		// non-beneficiary is moved to SINAFP.
		assertEquals("SIN CAMBIO", beneficiaria.getAfp());
		MadreSustitutaBeneficiarioAportePension noBeneficiaria = madreSustituta("771205", "4");
		assertEquals(480000L, noBeneficiaria.getBeca());
		assertEquals("SINAFP (SINAFP)", noBeneficiaria.getAfp());
		// Type 3 is not checked as a substitute mother, so the grant comes back as -1.
		assertEquals(-1L, madreSustituta("771201", "3").getBeca());
		// Without PERIODO_PENSION the error text is returned in the AFP rate field instead of
		// being thrown.
		assertEquals("Parametro faltante o mal escrito", pilaCommonsService.getMadreSustitutaValidation(
				Map.of("TIPO_IDENTIFICACION", "CC", "NRO_IDENTIFICACION", "771201", "TIPO_COTIZANTE", "4")).getTarifaAfp());
	}

	/**
	 * Adds period 2025-03 so the lookup matches the inserted mother rows.
	 */
	private MadreSustitutaBeneficiarioAportePension madreSustituta(String nro, String tipoCotizante) {
		return pilaCommonsService.getMadreSustitutaValidation(Map.of("TIPO_IDENTIFICACION", "CC", "NRO_IDENTIFICACION", nro,
				"TIPO_COTIZANTE", tipoCotizante, "PERIODO_PENSION", "2025-03"));
	}

	@Test
	void clasesDeRiesgoSegunTipoDeCotizanteYPeriodo() {
		// Codes are "class-rate" and labels are "RIESGO <class>-rate"; type 59 gets three classes
		// and type 57 five.
		List<Item> contratoMayorUnMes = pilaCommonsService.getClasesRiesgo(59, "2025-03");
		assertEquals(List.of("1-0.522", "2-1.044", "3-2.436"), contratoMayorUnMes.stream().map(Item::getCode).collect(Collectors.toList()));
		assertEquals("RIESGO I-0.522", contratoMayorUnMes.get(0).getLabel());
		assertEquals(5, pilaCommonsService.getClasesRiesgo(57, "2025-03").size());
		// el independiente solo paga riesgos hasta 2017-02
		assertEquals(3, pilaCommonsService.getClasesRiesgo(3, "2017-02").size());
		// Type 3 has risk classes up to 2017-02 and none from 2017-03; type 1 gets none in 2025.
		assertEquals(List.of(), pilaCommonsService.getClasesRiesgo(3, "2017-03"));
		assertEquals(List.of(), pilaCommonsService.getClasesRiesgo(1, "2025-03"));
	}

	@Test
	void fechasDeLaLey1429DelAportante() {
		// Both dates come from the registrados_pymes row inserted above, and LocalDate.toString
		// gives the ISO form compared here.
		assertEquals("2022-05-02", pilaCommonsService.getFechaInicioActividadesBeneficiosLey1429("NI", "771206").toString());
		assertEquals("2022-06-15", pilaCommonsService.getFechaInstalacion("NI", "771206").toString());
		// aportante que no está en registrados_pymes
		assertThrows(EmptyResultDataAccessException.class, () -> pilaCommonsService.getFechaInstalacion("NI", "771299"));
	}

	@Test
	void reglasDePeriodoDelIndependienteYDelCotizante33() {
		// mes vencido desde periodoInicioMesVencidoIndependientes (2018-10), solo si salud y pensión son el mismo periodo
		assertTrue(pilaCommonsService.aplicaIndependienteConMesVencido(YearMonth.of(2018, 10), YearMonth.of(2018, 10)));
		assertFalse(pilaCommonsService.aplicaIndependienteConMesVencido(YearMonth.of(2018, 9), YearMonth.of(2018, 9)));
		assertFalse(pilaCommonsService.aplicaIndependienteConMesVencido(YearMonth.of(2018, 11), YearMonth.of(2018, 10)));
		// riesgos opcional del cotizante 33 desde periodoBeneficiarioPensional (2017-02-01)
		assertTrue(pilaCommonsService.cotizante33OpcionalRiesgosU(LocalDate.of(2017, 2, 1)));
		assertFalse(pilaCommonsService.cotizante33OpcionalRiesgosU(LocalDate.of(2017, 1, 31)));
	}
}
