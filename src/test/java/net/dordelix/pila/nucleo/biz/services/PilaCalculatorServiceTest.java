package net.dordelix.pila.nucleo.biz.services;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.dordelix.pila.nucleo.biz.activos.InfoTarifas;
import net.dordelix.pila.nucleo.biz.activos.Item;
import net.dordelix.pila.nucleo.conf.AdminUsuariosPersistenceConfig;
import net.dordelix.pila.nucleo.conf.ExternalPersistenceConfig;
import net.dordelix.pila.nucleo.conf.NucleoConfig;
import net.dordelix.pila.nucleo.conf.NucleoGlobalTransactionConfig;
import net.dordelix.pila.nucleo.conf.NucleoPersistenceConfig;
import net.dordelix.pila.nucleo.conf.NucleoPersistenceDsConfig;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig({ NucleoConfig.class, NucleoPersistenceDsConfig.class, NucleoPersistenceConfig.class,
		AdminUsuariosPersistenceConfig.class, ExternalPersistenceConfig.class, NucleoGlobalTransactionConfig.class })
@ActiveProfiles("dev")
class PilaCalculatorServiceTest {

	@Autowired
	private PilaCalculatorService pilaCalculatorService;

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

	private Set<String> indicadores(String periodo) {
		return pilaCalculatorService.listaIndicadorEspecial(periodo, 1, 0).stream().map(Item::getCode)
				.collect(Collectors.toSet());
	}

	@Test
	void resolverTarifaSalud() {
		assertEquals(List.of(0.125f), pilaCalculatorService.resolverTarifaSalud(infoTarifas(false, false)));
		assertEquals(List.of(0.04f), pilaCalculatorService.resolverTarifaSalud(infoTarifas(false, true)));
		assertEquals(List.of(0f), pilaCalculatorService.resolverTarifaSalud(infoTarifas(true, false)));
	}

	@Test
	void listaIndicadorEspecial() {
		assertEquals(Set.of("0", "1", "2", "4"), indicadores("2008-07"));
		assertEquals(Set.of("0", "1", "2", "3", "4"), indicadores("2008-08"));
	}
}
