/*
 * Spring integration test, built on EjemploHost with the dev profile, for the subtypes that
 * getPersonasPensionadasInformation offers a contributor type 1 person. Before each test it seeds
 * records in the interssi and external data sources. ON CONFLICT DO NOTHING lets the seeding
 * repeat across tests and runs without key errors. The assertions show which subtype codes each
 * kind of record removes or keeps, compared with id 771199, which appears in no record.
 */
package net.dordelix.pila.nucleo.biz.services;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import net.dordelix.pila.ejemplo.EjemploHost;
import net.dordelix.pila.nucleo.biz.activos.Item;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(EjemploHost.class)
@ActiveProfiles("dev")
class SubtiposCotizanteServiceTest {

	@Autowired
	private SubtiposCotizanteService subtiposCotizanteService;
	@Autowired
	@Qualifier("interssiDs")
	private DataSource interssiDs;
	@Autowired
	@Qualifier("externalDs")
	private DataSource externalDs;

	@BeforeEach
	void registros() {
		JdbcTemplate interssi = new JdbcTemplate(interssiDs);
		// 771101: pensionado por vejez y por sentencia judicial; 771103: pensionado de sobrevivencia
		interssi.update("INSERT INTO personas_pensionadas VALUES (771101, 'CC', '771101', 1), (771102, 'CC', '771101', 20),"
				+ " (771103, 'CC', '771103', 2) ON CONFLICT DO NOTHING");
		// 771102: con solicitud de pensión, de régimen exceptuado y en RUAF
		interssi.update("INSERT INTO solicitud_pension VALUES (771102, 'CC', '771102', '2025-01-15') ON CONFLICT DO NOTHING");
		interssi.update("INSERT INTO cotizantes_subtipo_6 VALUES (771102, 'CC', '771102') ON CONFLICT DO NOTHING");
		// This RUAF row goes to the separate external data source, not to interssi.
		new JdbcTemplate(externalDs).update("INSERT INTO resolucion_ruaf VALUES ('CC', '771102', '25-14', '2020-05-01')"
				+ " ON CONFLICT DO NOTHING");
	}

	/**
	 * Passes the contributor type in the parameter map under TIPO_COTIZANTE and keeps only the
	 * item codes, in the service's order.
	 */
	private List<String> subtipos(String nroIdentificacion, String tipoCotizante) {
		return subtiposCotizanteService.getPersonasPensionadasInformation("CC", nroIdentificacion,
				Map.of("TIPO_COTIZANTE", tipoCotizante)).stream().map(Item::getCode).collect(Collectors.toList());
	}

	@Test
	void quitaAlPensionadoLosSubtiposDeSusPensiones() {
		// vejez quita 1 y 9, sentencia judicial quita 5; sin solicitud ni régimen exceptuado salen 4 y 6
		List<Item> items = subtiposCotizanteService.getPersonasPensionadasInformation("CC", "771101",
				Map.of("TIPO_COTIZANTE", "1"));
		// Traced against the full type 1 list 0,1,3,4,5,6,9,11,12: old age removes 1 and 9, the
		// court ruling removes 5, and having neither request nor exempt regime removes 4 and 6,
		// leaving 0,3,11,12.
		assertEquals(List.of("0", "3", "11", "12"), items.stream().map(Item::getCode).collect(Collectors.toList()));
		// Labels put the code in brackets before the text, and index 1 holds code 3.
		assertEquals("[3]Cotizante no obligado a cotización a pensiones por edad", items.get(1).getLabel());

		Item desconocido = subtiposCotizanteService.getPersonasPensionadasInformation("CC", "771101",
				Map.of("TIPO_COTIZANTE", "99")).get(0);
		// An unknown type gives a single "?" item instead of an empty list. A map without
		// TIPO_COTIZANTE gives the same, as the next line checks.
		assertEquals("?", desconocido.getCode());
		assertEquals("Tipo Cotizante no identificado", desconocido.getLabel());
		assertEquals("?", subtiposCotizanteService.getPersonasPensionadasInformation("CC", "771101", Map.of()).get(0).getCode());
	}

	/**
	 * Only 771102 has rows in solicitud_pension and cotizantes_subtipo_6, and only its list has 4
	 * and 6. Type 4 offers just code 0 whatever records the id has.
	 */
	@Test
	void losRegistrosDejanOQuitanSusSubtipos() {
		// en RUAF sale 3 (no obligado por edad); solicitud y régimen exceptuado dejan 4 y 6
		assertEquals(List.of("0", "1", "4", "5", "6", "9", "11", "12"), subtipos("771102", "1"));
		// la pensión de sobrevivencia no quita subtipos
		assertEquals(List.of("0", "1", "3", "5", "9", "11", "12"), subtipos("771103", "1"));
		// en ningún registro: todos los del tipo
		assertEquals(List.of("0", "1", "3", "4", "5", "6", "9", "11", "12"), subtipos("771199", "1"));
		// tipo con solo "sin subtipo"
		assertEquals(List.of("0"), subtipos("771101", "4"));
	}
}
