/*
 * Checks how the payroll form service decides whether an independent contributor files
 * electronically or with assistance. A helper starts from a fixed parameter set for a Bogotá
 * contributor with a 4.000.000 salary in period 2025-03 and applies per-case overrides. It expects
 * exactly one item back and joins that item's code and label with a space, so results such as "0
 * ELECTRONICA" or "1 ASISTIDA" can be compared as plain strings. Validation failures come back the
 * same way, with code "?" and a message as label.
 */
package net.dordelix.pila.nucleo.biz.services;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dordelix.pila.ejemplo.EjemploHost;
import net.dordelix.pila.nucleo.biz.activos.Item;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(EjemploHost.class)
@ActiveProfiles("dev")
class FormaDePagoPlanillaServiceTest {

	@Autowired
	private FormaDePagoPlanillaService formaDePagoPlanillaService;

	// independiente de Bogotá (categoría E), periodo 2025-03 (salario mínimo 1.423.500)
	private String formaPago(String... cambios) {
		// The Map.of result is copied into a HashMap because Map.of is immutable and the overrides
		// below put and remove keys.
		Map<String, String> parametros = new HashMap<>(Map.of("DEPARTAMENTO", "11", "MUNICIPIO", "1",
				"EXCEPCION_OBLIGATORIEDAD_ELECTRONICA", "N", "FECHA_FINAL_EXCEPCION", "2020-01-31", "SALARIO_BASICO", "4000000",
				"SALARIO_INTEGRAL", "N", "FECHA_INGRESO", "2024-06-01", "PERIODO_PENSION", "2025-03"));
		// Overrides are read as key/value pairs, so an odd number of arguments throws
		// ArrayIndexOutOfBoundsException when cambios[i + 1] is read.
		for (int i = 0; i < cambios.length; i += 2) {
			// A null value removes the key instead of storing it, which is how the
			// missing-parameter case is built.
			if (cambios[i + 1] == null) {
				parametros.remove(cambios[i]);
			} else {
				parametros.put(cambios[i], cambios[i + 1]);
			}
		}
		List<Item> items = formaDePagoPlanillaService.retrieveValidacionFormaPagoPlanillaIndependientes(parametros);
		// Every case, errors included, must yield exactly one item, so get(0) below is always the
		// whole answer.
		assertEquals(1, items.size());
		return items.get(0).getCode() + " " + items.get(0).getLabel();
	}

	@Test
	void decideSiLaPlanillaDelIndependienteEsElectronicaOAsistida() {
		assertEquals("0 ELECTRONICA", formaPago());
		// 2.000.000 is under two minimum wages (2 × 1.423.500 = 2.847.000), so the default
		// electronic result flips to assisted.
		assertEquals("0 ASISTIDA", formaPago("SALARIO_BASICO", "2000000"));
		// la excepción vigente a la obligatoriedad electrónica la vuelve asistida (código 1); la vencida no
		String vigente = LocalDate.now().plusMonths(6).toString();
		assertEquals("1 ASISTIDA", formaPago("EXCEPCION_OBLIGATORIEDAD_ELECTRONICA", "S", "FECHA_FINAL_EXCEPCION", vigente));
		// With the flag set to S but the default end date 2020-01-31 already past, the exception
		// is expired and the result stays electronic.
		assertEquals("0 ELECTRONICA", formaPago("EXCEPCION_OBLIGATORIEDAD_ELECTRONICA", "S"));

		assertEquals("? Parametro faltante o mal escrito", formaPago("FECHA_INGRESO", null));
		// The zero-padded municipality "001" is rejected even though "1" is accepted, so codes
		// must be sent unpadded.
		assertEquals("? Codigo departamento o municipio incorrecto", formaPago("MUNICIPIO", "001"));

		// Entries are read by position, so these lists must keep their order; an unknown list name
		// gives a single "Lista no identificada" item.
		assertEquals("Cuenta Embargada", formaDePagoPlanillaService.retrieveCausalesMediosExceptuadoList("CAUSALES").get(2).getLabel());
		assertEquals("Correo electrónico", formaDePagoPlanillaService.retrieveCausalesMediosExceptuadoList("MEDIOS").get(3).getLabel());
		assertEquals("Lista no identificada", formaDePagoPlanillaService.retrieveCausalesMediosExceptuadoList("BANCOS").get(0).getLabel());
	}

	@Test
	void enMunicipiosDeCategoria6ElIbcDeDosACuatroMinimosEsAsistido() {
		// Agua de Dios (25001): 4.000.000 son 2,8 mínimos; desde 4 mínimos (5.694.000) vuelve a ser electrónica
		assertEquals("0 ASISTIDA", formaPago("DEPARTAMENTO", "25"));
		// 5.694.000 is exactly 4 × 1.423.500, so the assisted band in this department stops just
		// below four minimums.
		assertEquals("0 ELECTRONICA", formaPago("DEPARTAMENTO", "25", "SALARIO_BASICO", "5694000"));
		// An exception that ends today still yields code 0, the same answer this department gives
		// without any exception.
		assertEquals("0 ASISTIDA", formaPago("DEPARTAMENTO", "25", "EXCEPCION_OBLIGATORIEDAD_ELECTRONICA", "S",
				"FECHA_FINAL_EXCEPCION", LocalDate.now().toString()));
	}

	@Test
	void elIbcQueDecideCuentaSalarioIntegralIngresoEnElMesYSalarioMinimo() {
		// 70 % del integral: 2.800.000, bajo dos mínimos (2.847.000)
		assertEquals("0 ASISTIDA", formaPago("SALARIO_INTEGRAL", "S"));
		// 70 % de un integral de 40.000.000: 28.000.000
		assertEquals(28000000, formaDePagoPlanillaService.getIbc(LocalDate.of(2024, 6, 1), LocalDate.of(2025, 3, 1), 40000000, true, 1423500));
		// ingreso el 16: quince días, 2.000.000
		assertEquals("0 ASISTIDA", formaPago("FECHA_INGRESO", "2025-03-16"));
		// Entry on the 16th counts 15 of 30 days: 4.000.000 × 15 / 30 = 2.000.000.
		assertEquals(2000000, formaDePagoPlanillaService.getIbc(LocalDate.of(2025, 3, 16), LocalDate.of(2025, 3, 1), 4000000, false, 1423500));
		// 900.000 is below the 1.423.500 minimum passed in, so the IBC is raised to the minimum.
		assertEquals(1423500, formaDePagoPlanillaService.getIbc(LocalDate.of(2024, 6, 1), LocalDate.of(2025, 3, 1), 900000, false, 1423500));
		// Exactly two minimums (2.847.000) is already electronic, so the lower limit of the
		// assisted band is inclusive.
		assertEquals("0 ELECTRONICA", formaPago("SALARIO_BASICO", "2847000"));
	}
}
