/*
 * Spring integration test for TipoAportanteValuesService against the dev interssi data source.
 * Before each test it seeds a contributor-entity id into some registers, skipping on conflict so
 * the seeding can repeat. It then checks two things: which field values type 1 offers an
 * identification, and which contributor types each id may use depending on the registers it
 * appears in. Id 771399 is seeded nowhere, so it stands for an unregistered entity.
 */
package net.dordelix.pila.nucleo.biz.services;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import net.dordelix.pila.ejemplo.EjemploHost;
import net.dordelix.pila.nucleo.biz.activos.Item;
import net.dordelix.pila.nucleo.biz.fields.FieldEnum;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(EjemploHost.class)
@ActiveProfiles("dev")
class TipoAportanteValuesServiceTest {

	@Autowired
	private TipoAportanteValuesService tipoAportanteValuesService;
	@Autowired
	@Qualifier("interssiDs")
	private DataSource interssiDs;

	@BeforeEach
	void registros() {
		// 771301 goes only to registrados_pymes, 771302 to two registers and 771303 to the
		// remaining four.
		JdbcTemplate interssi = new JdbcTemplate(interssiDs);
		// 771301 mipyme; 771302 cooperativa y pagador del magisterio; 771303 en los otros cuatro registros
		interssi.update("INSERT INTO registrados_pymes (tipo_ide, numero_ide, sucursal, nombre, fecha_inicio_actividades, fecinst)"
				+ " VALUES ('NI', '771301', '0', 'PANADERIA LA ESPIGA', '2023-02-01', '2023-03-10') ON CONFLICT DO NOTHING");
		interssi.update("INSERT INTO nits_cooperativas VALUES ('771302', 'COOPTRABAJO', 771302) ON CONFLICT DO NOTHING");
		interssi.update("INSERT INTO registrados_magisterio VALUES ('771302', 'NI', '771302') ON CONFLICT DO NOTHING");
		interssi.update("INSERT INTO agremiaciones_autorizadas (agr_aut_id, agr_aut_tipoide, agr_aut_numide, agr_aut_nombre)"
				+ " VALUES (771303, 'NI', '771303', 'ASOCIACION DE TAXISTAS') ON CONFLICT DO NOTHING");
		interssi.update("INSERT INTO organizacion_sindical VALUES (771303, 'NI', '771303', 'SINDICATO', 771303) ON CONFLICT DO NOTHING");
		interssi.update("INSERT INTO pagador_programa_reincorporacion VALUES ('NI', '771303', 'PAGADOR ARN') ON CONFLICT DO NOTHING");
		interssi.update("INSERT INTO registrados_icbf VALUES (771303, '771303') ON CONFLICT DO NOTHING");
	}

	/**
	 * Turns items into their codes so whole lists can be compared in one assertion.
	 */
	private static List<String> codigos(List<Item> items) {
		return items.stream().map(Item::getCode).collect(Collectors.toList());
	}

	/**
	 * Always queries with identification type NI, which is the type used in every seeded row.
	 */
	private List<String> tiposValidos(String nroIdentificacion) {
		return codigos(tipoAportanteValuesService.getTipoAportantesValidosByIdentificacion("NI", nroIdentificacion));
	}

	@Test
	void valoresDelEmpleadorSegunSuRegistroPyme() {
		// Values come back keyed by field, read from the parameter map under TIPO_IDENTIFICACION
		// and NRO_IDENTIFICACION.
		Map<FieldEnum, List<Item>> pyme = tipoAportanteValuesService.getEspecificValuesForTipoAportante(1,
				Map.of("TIPO_IDENTIFICACION", "NI", "NRO_IDENTIFICACION", "771301"));
		assertEquals(List.of("J", "N"), codigos(pyme.get(FieldEnum.TIPO_PERSONA)));
		assertEquals(List.of("1", "2", "3"), codigos(pyme.get(FieldEnum.NATURALEZA_APORTANTE)));
		// The first nature code, 1, carries the label "Pública".
		assertEquals("Pública", pyme.get(FieldEnum.NATURALEZA_APORTANTE).get(0).getLabel());
		assertEquals(List.of("A", "B", "C", "D"), codigos(pyme.get(FieldEnum.CLASE_APORTANTE)));
		// quien no está en registrados_pymes no puede ser clase C (mipyme)
		assertEquals(List.of("A", "B", "D"), codigos(tipoAportanteValuesService.getEspecificValuesForTipoAportante(1,
				Map.of("TIPO_IDENTIFICACION", "NI", "NRO_IDENTIFICACION", "771399")).get(FieldEnum.CLASE_APORTANTE)));

		// An unknown type with a null parameter map still answers, with a TIPO_APORTANTE entry
		// whose first label marks it as unidentified.
		Map<FieldEnum, List<Item>> desconocido = tipoAportanteValuesService.getEspecificValuesForTipoAportante(99, null);
		assertEquals("Tipo Aportante no identificado", desconocido.get(FieldEnum.TIPO_APORTANTE).get(0).getLabel());
	}

	@Test
	void tiposDeAportanteSegunLosRegistrosDeLaIdentificacion() {
		// sin registro: empleador, entidades públicas, misión diplomática y pagador de concejales (nunca independiente)
		assertEquals(List.of("1", "3", "6", "8"), tiposValidos("771399").stream().sorted().collect(Collectors.toList()));
		assertEquals(List.of("1", "11", "3", "5", "6", "8"), tiposValidos("771302").stream().sorted().collect(Collectors.toList()));
		assertEquals(List.of("1", "10", "3", "4", "6", "7", "8", "9"), tiposValidos("771303").stream().sorted().collect(Collectors.toList()));
	}
}
