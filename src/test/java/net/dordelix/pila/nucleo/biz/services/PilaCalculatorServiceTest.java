/*
 * Checks how PilaCalculatorService picks health, pension and family-fund rates and how it rounds
 * IBC and contributions, inside the Spring context of EjemploHost with the "dev" profile. The
 * helpers build one baseline InfoTarifas and change a few fields before each resolver call.
 * Pension results are compared as ordered lists, because some cases return two rates in a fixed
 * order. Indicator codes and family-fund rates are compared as sets. The static rounding methods
 * are called directly, with no Spring bean.
 */
package net.dordelix.pila.nucleo.biz.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.time.YearMonth;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.dordelix.pila.ejemplo.EjemploHost;
import net.dordelix.pila.nucleo.biz.activos.InfoTarifas;
import net.dordelix.pila.nucleo.biz.activos.Item;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(EjemploHost.class) @ActiveProfiles("dev")
class PilaCalculatorServiceTest {

	@Autowired
	private PilaCalculatorService pilaCalculatorService;

	/**
	 * Baseline for every rate case: cotizante type 1, period January 2020, entity type 2 and a
	 * blank SLN novelty. Only colext and cotizanteExonerado vary. In resolverTarifaSalud these
	 * give 0.125 with both false, 0.04 when exonerated, and 0 for colext, which becomes 0.015 only
	 * once the entity type is set to 1.
	 */
	private static InfoTarifas infoTarifas(boolean colext, boolean cotizanteExonerado) {
		InfoTarifas infoTarifas = new InfoTarifas();
		infoTarifas.setTipoCotizante(1);
		infoTarifas.setAnoPeriodoSubsistema(2020);
		infoTarifas.setMesPeriodoSubsistema(1);
		infoTarifas.setColext(colext);
		infoTarifas.setNovedadSln(" ");
		infoTarifas.setCotizanteExonerado(cotizanteExonerado);
		infoTarifas.setTipoEntidad(2);
		return infoTarifas;
	}

	/**
	 * Passes 0 as the third argument and keeps only the item codes in a set, so the tests ignore
	 * the order and any repeats of the returned items.
	 */
	private Set<String> indicadores(String periodo, int cotizante) {
		return pilaCalculatorService.listaIndicadorEspecial(periodo, cotizante, 0).stream().map(Item::getCode)
				.collect(Collectors.toSet());
	}

	/** Dependiente de entidad privada, Colpensiones, planilla E, sin novedad SLN; {@code ajuste} cambia lo demás. */
	private List<Float> pension(String periodo, int tipoCotizante, int indicador, Consumer<InfoTarifas> ajuste) {
		// Builds on the baseline. The period string must be in "yyyy-MM" form, or YearMonth.parse
		// throws before the service is called. The AFP is fixed to "25-14" and the planilla type
		// to "E".
		InfoTarifas infoTarifas = infoTarifas(false, false);
		infoTarifas.setTipoCotizante(tipoCotizante);
		infoTarifas.setAnoPeriodoSubsistema(YearMonth.parse(periodo).getYear());
		infoTarifas.setMesPeriodoSubsistema(YearMonth.parse(periodo).getMonthValue());
		infoTarifas.setIndicadorTarifaEspecial(indicador);
		infoTarifas.setCodigoAfp("25-14");
		infoTarifas.setTipoPlanilla("E");
		// The ajuste runs after every default is set, so it can override any of them, including
		// the period, the AFP or the entity type.
		ajuste.accept(infoTarifas);
		return pilaCalculatorService.resolverTarifaPension(infoTarifas);
	}

	private List<Float> pension(String periodo, int tipoCotizante, int indicador) {
		return pension(periodo, tipoCotizante, indicador, i -> {
		});
	}

	private Set<Float> cajas(String tipoVinculacion, Map<String, String> parametros) {
		return Set.copyOf(pilaCalculatorService.resolverTarifaCajas(tipoVinculacion, parametros));
	}

	@Test
	void resolverTarifaSalud() {
		assertEquals(List.of(0.125f), pilaCalculatorService.resolverTarifaSalud(infoTarifas(false, false)));
		assertEquals(List.of(0.04f), pilaCalculatorService.resolverTarifaSalud(infoTarifas(false, true)));
		assertEquals(List.of(0f), pilaCalculatorService.resolverTarifaSalud(infoTarifas(true, false)));
		InfoTarifas colextPublico = infoTarifas(true, false);
		colextPublico.setTipoEntidad(1);
		assertEquals(List.of(0.015f), pilaCalculatorService.resolverTarifaSalud(colextPublico));
		InfoTarifas slnX = infoTarifas(false, false);
		slnX.setNovedadSln("X");
		assertEquals(List.of(0.085f), pilaCalculatorService.resolverTarifaSalud(slnX));
		// A null SLN novelty gives the same 0.125 as the blank one.
		slnX.setNovedadSln(null);
		assertEquals(List.of(0.125f), pilaCalculatorService.resolverTarifaSalud(slnX));
	}

	@Test
	void listaIndicadorEspecial() {
		// March 1994 returns no indicators, as does cotizante type 12. Code 4 first appears in
		// July 1994, and code 3 first appears in August 2008.
		assertEquals(Set.of(), indicadores("1994-03", 1));
		assertEquals(Set.of("0", "1", "2"), indicadores("1994-06", 1));
		assertEquals(Set.of("0", "1", "2", "4"), indicadores("1994-07", 1));
		assertEquals(Set.of("0", "1", "2", "4"), indicadores("2008-07", 1));
		assertEquals(Set.of("0", "1", "2", "3", "4"), indicadores("2008-08", 1));
		assertEquals(Set.of(), indicadores("2020-01", 12));
	}

	@Test
	void resolverTarifaPension() {
		assertEquals(List.of(0.16f), pension("2020-01", 1, 0));
		assertEquals(List.of(0.26f), pension("2020-01", 1, 1));
		assertEquals(List.of(0.255f), pension("2020-01", 18, 2));
		assertEquals(List.of(0.21f), pension("2020-01", 1, 4));
		assertEquals(List.of(0.16f), pension("2020-01", 1, 0, i -> i.setNovedadSln(null)));
		// No pension rate exists for March 1994, so the resolver throws NoSuchElementException.
		// The earliest period in the range test below is April 1994.
		assertThrows(NoSuchElementException.class, () -> pension("1994-03", 1, 0));
	}

	@Test
	void tarifaDePensionSegunElRangoDelPeriodo() {
		// Parallel arrays, where each period uses the rate at the same index. The ranges start in
		// April 1994, January 1995, January 1996, January 2004, January 2005, January 2006 and
		// January 2008. The pairs 2003-09 and 2007-12 show that a rate lasts until the next range
		// begins.
		String[] periodos = { "1994-04", "1994-12", "1995-01", "1996-01", "2003-09", "2004-01", "2005-01", "2006-01",
				"2007-12", "2008-01", "2100-12" };
		// The period is passed as the assertion message, so a failure names the month that broke.
		float[] tarifas = { 0.115f, 0.115f, 0.125f, 0.135f, 0.135f, 0.145f, 0.15f, 0.155f, 0.155f, 0.16f, 0.16f };
		for (int i = 0; i < periodos.length; i++) {
			assertEquals(List.of(tarifas[i]), pension(periodos[i], 1, 0), periodos[i]);
		}
		assertEquals(List.of(0.195f, 0.22f), pension("2003-08", 1, 1));
		assertEquals(List.of(0.235f), pension("2003-09", 1, 1));
		assertEquals(List.of(0f), pension("1994-06", 1, 4));
		assertEquals(List.of(0.21f), pension("1994-07", 1, 4));
		assertEquals(List.of(0.35f), pension("2008-08", 1, 3));
		// Cotizante 51 pays no pension until December 2013 and pays 0.16 from January 2014.
		// Cotizante 62 changes the same way between October and November 2018.
		assertEquals(List.of(0f), pension("2013-12", 51, 0));
		assertEquals(List.of(0.16f), pension("2014-01", 51, 0));
		assertEquals(List.of(0f), pension("2018-10", 62, 0));
		assertEquals(List.of(0.16f), pension("2018-11", 62, 0));
	}

	@Test
	void condicionesQueCambianLasTarifasDePension() {
		assertEquals(List.of(0f), pension("2020-01", 1, 0, i -> i.setNovedadSln("C")));
		assertEquals(List.of(0f), pension("2020-01", 1, 0, i -> i.setExtranjeroNoObligadoCotizarPension(true)));
		assertEquals(List.of(0f), pension("2020-01", 1, 0, i -> i.setSubtipoCotizante(1)));
		assertEquals(List.of(0f), pension("2020-01", 1, 0, i -> i.setCodigoAfp("SINAFP")));
		assertEquals(List.of(0f), pension("2020-01", 40, 0));
		// Here a subtype, a planilla type or the SLN novelty gives two rates, in the order shown.
		// Setting the entity type to 1 cuts the SLN X case down to 0.12 alone.
		assertEquals(List.of(0f, 0.16f), pension("2020-01", 1, 0, i -> i.setSubtipoCotizante(4)));
		assertEquals(List.of(0.12f, 0.16f), pension("2020-01", 1, 0, i -> i.setTipoPlanilla("J")));
		assertEquals(List.of(0f, 0.12f), pension("2020-01", 1, 0, i -> i.setTipoPlanilla("F")));
		assertEquals(List.of(0.12f, 0.16f), pension("2020-01", 1, 0, i -> i.setNovedadSln("X")));
		assertEquals(List.of(0.12f), pension("2020-01", 1, 0, i -> {
			i.setNovedadSln("X");
			i.setTipoEntidad(1);
		}));
		// aviador (indicador 4) de entidad pública con SLN X en 2005: 17 % o 21 %, como en 2004
		assertEquals(List.of(0.17f, 0.21f), pension("2005-06", 1, 4, i -> {
			i.setNovedadSln("X");
			i.setTipoEntidad(1);
		}));
		assertEquals(List.of(0.16f), pension("2020-01", 47, 0, i -> i.setTipoPlanilla("N")));
		assertEquals(List.of(0.04f), pension("2020-01", 47, 0));
	}

	@Test
	void resolverTarifaCajas() {
		assertEquals(Set.of(0.04f), cajas("1", Map.of()));
		// Compared as sets, so the order and any repeats of the returned rates are ignored. An
		// unknown link type such as "99" gives an empty result.
		assertEquals(Set.of(0.02f, 0.006f), cajas("3", Map.of()));
		assertEquals(Set.of(0f, 0.04f), cajas("20", Map.of()));
		assertEquals(Set.of(0f), cajas("12", Map.of()));
		assertEquals(Set.of(0f), cajas("1", Map.of("codigoCCF", "SINCCF")));
		assertEquals(Set.of(0.04f), cajas("1", Map.of("codigoCCF", "CCF22")));
		assertEquals(Set.of(), cajas("99", Map.of()));
	}

	@Test
	void redondeoPila() {
		// 1,000,000 × 15 / 30 comes out as 499999.9999999995, not exactly 500,000. The rounded
		// version brings it back to 500,000. For 877,803 over 17 days the result is 497,421.7,
		// which rounds up to 497,422, and 0 days gives 0.
		assertEquals(new BigDecimal("499999.9999999995"), PilaCalculatorService.computeIbcWithoutRounding(1_000_000, 15));
		assertEquals(500_000, PilaCalculatorService.computeIbcWithRounding(1_000_000, 15));
		assertEquals(1_000_000, PilaCalculatorService.computeIbcWithRounding(1_000_000, 30));
		assertEquals(497_422, PilaCalculatorService.computeIbcWithRounding(877_803, 17));
		assertEquals(0, PilaCalculatorService.computeIbcWithRounding(877_803, 0));
		// Each contribution goes up to the next multiple of 100. For example, 877,803 × 0.16 =
		// 140,448.48 becomes 140,500, 497,422 × 0.125 = 62,177.75 becomes 62,200, and 877,803 ×
		// 0.04 = 35,112.12 becomes 35,200.
		assertEquals(160_000, PilaCalculatorService.computeCotizacion(1_000_000, 0.16f));
		assertEquals(140_500, PilaCalculatorService.computeCotizacion(877_803, 0.16f));
		assertEquals(62_200, PilaCalculatorService.computeCotizacion(497_422, 0.125f));
		assertEquals(35_200, PilaCalculatorService.computeCotizacion(877_803, 0.04f));
		assertEquals(0, PilaCalculatorService.computeCotizacion(0, 0.16f));
	}

	@Test
	void redondeoPilaDescartaFraccionesMenoresDeUnCentavo() {
		// Fractions below one cent are dropped before rounding up, so 1234.009 gives 1234 while
		// 1234.01 gives 1235. The same rule applies to contributions: 1,000,001 × 0.005 = 5000.005
		// stays at 5,000, but 5000.01 rises to 5,100.
		assertEquals(1234, PilaCalculatorService.applyPilaRound(new BigDecimal("1234.009")));
		assertEquals(1235, PilaCalculatorService.applyPilaRound(new BigDecimal("1234.01")));
		assertEquals(5_000, PilaCalculatorService.computeCotizacion(1_000_001, 0.005f));
		assertEquals(5_100, PilaCalculatorService.computeCotizacion(1_000_002, 0.005f));
		assertEquals(1_100, PilaCalculatorService.getCloseValueTo(1000.01, 100));
	}
}
