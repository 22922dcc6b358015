/*
 * Integration tests of AdministradorasListsService.getAdministradorasItemListByParameters, which
 * turns a list id and a map of named parameters into the administrator items a cotizante may
 * choose. Helpers build the map from the two parameters that lista always sends, cotizante type
 * and pension period, plus key-value pairs, and reduce the results to codes. The tests pin which
 * EPS, AFP, caja and ARL codes appear for given types, subtypes and flags.
 */
package net.dordelix.pila.nucleo.biz.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.dordelix.pila.ejemplo.EjemploHost;
import net.dordelix.pila.nucleo.biz.activos.Item;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(EjemploHost.class)
@ActiveProfiles("dev")
class AdministradorasListsServiceTest {

	@Autowired
	private AdministradorasListsService administradorasListsService;

	/**
	 * otros must alternate key and value, since an odd count makes otros[i + 1] run past the array
	 * end. The map is copied into a HashMap because Map.of is immutable and put would throw.
	 */
	private List<Item> lista(String listId, String tipoCotizante, String periodo, String... otros) {
		Map<String, String> parametros = new HashMap<>(Map.of("TIPO_COTIZANTE", tipoCotizante, "PERIODO_PENSION", periodo));
		for (int i = 0; i < otros.length; i += 2) {
			parametros.put(otros[i], otros[i + 1]);
		}
		return administradorasListsService.getAdministradorasItemListByParameters(listId, parametros);
	}

	/**
	 * Keeps the service's order, which the exact-list assertions rely on.
	 */
	private List<String> codigos(String listId, String tipoCotizante, String periodo, String... otros) {
		return lista(listId, tipoCotizante, periodo, otros).stream().map(Item::getCode).collect(Collectors.toList());
	}

	/**
	 * Fixes subtipo 0 and always passes both salud flags, since a missing one yields the
	 * placeholder item checked below.
	 */
	private List<String> eps(String tipoCotizante, String periodo, String radicadoExterior, String exonerado) {
		return codigos("SALUD_ADM", tipoCotizante, periodo, "SUBTIPO_COTIZANTE", "0", "COLOMBIANO_RADICADO_EXTERIOR",
				radicadoExterior, "COTIZANTE_EXONERADO_PAGO_SALUD_PARAFISCALES", exonerado);
	}

	/**
	 * All pension queries use one fixed period; only the subtipo, the special-rate indicator and
	 * the foreign flag vary.
	 */
	private List<String> afp(String tipoCotizante, String subtipo, String indicador, String extranjero) {
		return codigos("PENSION_ADM", tipoCotizante, "2025-03", "SUBTIPO_COTIZANTE", subtipo,
				"PENSION_INDICADOR_TARIFA_ESPECIAL", indicador, "EXTRANJERO_NO_OBLIGADO_COTIZAR_PENSION", extranjero);
	}

	@Test
	void listaLasEpsDelMesDeSaludSoloAlDependiente() {
		// NUEVA EPS abre en 2008-08: el dependiente del periodo 2008-07 cotiza salud en 2008-08, el independiente no
		List<Item> dependiente = lista("SALUD_ADM", "1", "2008-07", "SUBTIPO_COTIZANTE", "0",
				"COLOMBIANO_RADICADO_EXTERIOR", "N", "COTIZANTE_EXONERADO_PAGO_SALUD_PARAFISCALES", "N");
		// An item's label is the administrator name followed by its code in parentheses.
		assertTrue(dependiente.stream().anyMatch(i -> i.getCode().equals("EPS037") && i.getLabel().equals("NUEVA EPS (EPS037)")));
		assertTrue(dependiente.stream().map(Item::getCode).collect(Collectors.toList()).containsAll(List.of("EPS002", "EPS010")));
		assertFalse(dependiente.stream().anyMatch(i -> i.getCode().equals("SINEPS")));
		List<String> independiente = eps("3", "2008-07", "N", "N");
		assertFalse(independiente.contains("EPS037"));
		assertTrue(independiente.containsAll(List.of("EPS002", "EPS010")));
		assertTrue(eps("3", "2008-08", "N", "N").contains("EPS037"));

		// falta un parametro del subsistema
		List<Item> incompleta = lista("SALUD_ADM", "1", "2008-07", "SUBTIPO_COTIZANTE", "0", "COLOMBIANO_RADICADO_EXTERIOR", "N");
		// A missing parameter yields one placeholder item with code ? and an explanatory label,
		// not an exception or an empty list.
		assertEquals(1, incompleta.size());
		assertEquals("?", incompleta.get(0).getCode());
		assertEquals("Parametros incompletos o mal escritos", incompleta.get(0).getLabel());
	}

	@Test
	void reglasDePensionColpensionesIndicadorYSinAporte() {
		// beneficiario FSP obligado: solo Colpensiones; madre comunitaria opcional: Colpensiones o sin AFP
		assertEquals(List.of("25-14"), afp("33", "0", "0", "N"));
		assertEquals(List.of("25-14", "SINAFP"), afp("4", "0", "0", "N"));
		// indicador de tarifa especial 3 (CTI) lleva a su AFP
		assertEquals(List.of("25-14"), afp("1", "0", "3", "N"));
		// extranjero no obligado y pensionado (subtipo que no cotiza): solo sin AFP
		assertEquals(List.of("SINAFP"), afp("1", "0", "0", "S"));
		assertEquals(List.of("SINAFP"), afp("1", "1", "0", "N"));
		List<String> obligado = afp("1", "0", "0", "N");
		assertTrue(obligado.containsAll(List.of("25-14", "230201", "230301")));
		assertFalse(obligado.contains("SINAFP"));
	}

	@Test
	void reglasDeSaludDelCotizante30YDelRadicadoEnElExterior() {
		// For cotizante 30, residence abroad gives MIN002 and MIN003, exoneration gives SINEPS,
		// and otherwise the result is MIN002. A type-1 cotizante abroad gets only MIN003.
		assertEquals(List.of("MIN002", "MIN003"), eps("30", "2025-03", "S", "N"));
		assertEquals(List.of("SINEPS"), eps("30", "2025-03", "N", "S"));
		assertEquals(List.of("MIN002"), eps("30", "2025-03", "N", "N"));
		assertEquals(List.of("MIN003"), eps("1", "2025-03", "S", "N"));
	}

	@Test
	void cajasPorDepartamentoYRiesgos() {
		// dependiente obligado a caja: las que cubren Bogotá; independiente opcional: también sin caja
		assertEquals(List.of("CCF21", "CCF22", "CCF24"), codigos("PARAFISCALES_CAJAS_ADM_DEP", "1", "2025-03",
				"SUBTIPO_COTIZANTE", "0", "DEPARTAMENTO", "11"));
		// A department with no matching caja gives the obligated dependiente an empty list, while
		// the optional independiente still gets SINCCF.
		assertEquals(List.of(), codigos("PARAFISCALES_CAJAS_ADM_DEP", "1", "2025-03", "SUBTIPO_COTIZANTE", "0", "DEPARTAMENTO", "5"));
		assertEquals(List.of("SINCCF"), codigos("PARAFISCALES_CAJAS_ADM_DEP", "3", "2025-03", "SUBTIPO_COTIZANTE", "0", "DEPARTAMENTO", "5"));
		// riesgos no pide subtipo; el dependiente no puede quedar sin ARL
		List<String> arl = codigos("RIESGOS_ADM", "1", "2025-03");
		assertTrue(arl.containsAll(List.of("14-23", "14-28")));
		assertFalse(arl.contains("SINARP"));
	}
}
