package net.dordelix.pila.nucleo.biz.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import net.dordelix.pila.ejemplo.EjemploHost;
import net.dordelix.pila.nucleo.biz.Persona;
import net.dordelix.pila.nucleo.biz.activos.CotizanteBdua;
import net.dordelix.pila.nucleo.biz.activos.CotizanteRuaf;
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
class ExternalServiceTest {

	@Autowired
	private ExternalService externalService;
	@Autowired
	@Qualifier("externalDs")
	private DataSource externalDs;

	@BeforeEach
	void registros() {
		// Runs before every test. ON CONFLICT DO NOTHING lets the rows already inserted by an
		// earlier test stay without failing.
		JdbcTemplate external = new JdbcTemplate(externalDs);
		// 771401 cotizante de EPS SURA con coincidencia; 771402 de SANITAS sin coincidencia; 771403 beneficiario (A); 771404 beneficiario
		// (A) con UPC liquidada
		external.update("INSERT INTO afiliados_bdua VALUES"
				+ " (771401, 'CC', '771401', 'ROJAS', 'PEÑA', 'ANA', 'MARIA', 'EPS010', 'C', 0, 1, '20200115'),"
				+ " (771402, 'CC', '771402', 'DIAZ', NULL, 'LUIS', NULL, 'EPS005', 'C', 0, 0, '20180301'),"
				+ " (771403, 'CC', '771403', 'GOMEZ', NULL, 'EVA', NULL, 'EPS002', 'A', 0, 0, '20190701'),"
				+ " (771404, 'CC', '771404', 'MORA', NULL, 'IVAN', NULL, 'EPS002', 'A', 1, 0, '20190701') ON CONFLICT DO NOTHING");
		// Only 771401 has a RUAF row; 771499 has none anywhere.
		external.update("INSERT INTO resolucion_ruaf VALUES ('CC', '771401', '230201', '2019-03-01') ON CONFLICT DO NOTHING");
	}

	private CotizanteBdua bdua(String nro, String tipoCotizante, String periodoSalud) {
		// The health period is required; without it the result is SINEPS only, as the last
		// assertion shows.
		return externalService.getBduaInformation("CC", nro, Map.of("TIPO_COTIZANTE", tipoCotizante, "PERIODO_SALUD", periodoSalud));
	}

	private static Set<String> codigos(CotizanteBdua cotizante) {
		return cotizante.getList().stream().map(Item::getCode).collect(Collectors.toSet());
	}

	@Test
	void consultaBduaRuafYPersonaDelCotizante() {
		CotizanteBdua afiliado = bdua("771401", "1", "2025-03");
		assertEquals("EPS010", afiliado.getCodigoEps());
		// BDUA stores the date as yyyyMMdd text ("20200115").
		assertEquals(LocalDate.of(2020, 1, 15), afiliado.getFechaAfiliacion());
		assertEquals("ANA", afiliado.getPrimerNombre());
		assertEquals(1, afiliado.getList().size());
		assertEquals("EPS SURA (EPS010)", afiliado.getList().get(0).getLabel());
		// A matching contributor gets only the current EPS, and the change flag stays false.
		assertFalse(afiliado.isRealizaCambioEps());
		// quien no está en BDUA solo puede ir sin EPS
		CotizanteBdua desconocido = bdua("771499", "1", "2025-03");
		assertEquals(Set.of("SINEPS"), codigos(desconocido));
		assertFalse(desconocido.isRealizaCambioEps());

		CotizanteRuaf ruaf = externalService.getRuafInformation("CC", "771401");
		assertEquals("230201", ruaf.getCodigoAfp());
		assertEquals(LocalDate.of(2019, 3, 1), ruaf.getFechaAfiliacion());
		// An unknown person makes the RUAF and person lookups return null, whereas BDUA returns an
		// object holding SINEPS.
		assertNull(externalService.getRuafInformation("CC", "771499"));
		Persona persona = externalService.getPersonInformation("CC", "771401");
		assertEquals(List.of("ROJAS", "PEÑA", "ANA", "MARIA"), List.of(persona.getPrimerApellido(),
				persona.getSegundoApellido(), persona.getPrimerNombre(), persona.getSegundoNombre()));
		assertNull(externalService.getPersonInformation("CC", "771499"));
	}

	@Test
	void casosDeValidacionDeLaEps() {
		// caso 2: carrera diplomática, y concejal de Bogotá hasta 2014-03: su EPS o sin EPS
		CotizanteBdua diplomatico = bdua("771402", "32", "2025-03");
		assertEquals(Set.of("EPS005", "SINEPS"), codigos(diplomatico));
		assertTrue(diplomatico.isRealizaCambioEps());
		assertEquals(Set.of("EPS005", "SINEPS"), codigos(bdua("771402", "34", "2014-03")));
		// caso 3: concejal de Bogotá desde 2014-04: sin EPS
		assertEquals(Set.of("SINEPS"), codigos(bdua("771402", "34", "2014-04")));
		// caso 1 también para el tipo de afiliado A sin coincidencia: solo su EPS
		assertEquals(Set.of("EPS002"), codigos(bdua("771403", "1", "2025-03")));
		// caso 5: sin coincidencia puede cambiar a cualquier EPS
		// caso 4: beneficiario de UPC adicional (40) sin tipo de planilla: cualquier EPS que no sea del régimen subsidiado
		assertTrue(codigos(bdua("771404", "40", "2025-03")).containsAll(Set.of("EPS002", "EPS010", "SINEPS")));
		CotizanteBdua libre = bdua("771402", "1", "2025-03");
		// containsAll is used because the list for a contributor who may change EPS holds every
		// eligible EPS.
		assertTrue(codigos(libre).containsAll(Set.of("EPS005", "EPS010", "EPS037", "SINEPS")));
		assertTrue(libre.isRealizaCambioEps());
		// tipo que no aporta a salud, o sin periodo de salud: sin EPS
		assertEquals(Set.of("SINEPS"), codigos(bdua("771401", "23", "2025-03")));
		assertEquals(Set.of("SINEPS"), codigos(externalService.getBduaInformation("CC", "771401", Map.of("TIPO_COTIZANTE", "1"))));
	}
}
