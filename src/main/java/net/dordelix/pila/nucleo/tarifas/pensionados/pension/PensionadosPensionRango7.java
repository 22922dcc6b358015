/*
 * Wraps an earlier pension range and swaps the rate of its no-condition entry to 0.16, keeping the
 * same always-true predicate.
 */
package net.dordelix.pila.nucleo.tarifas.pensionados.pension;

import java.time.YearMonth;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.dordelix.pila.nucleo.tarifas.CondicionParticular;
import net.dordelix.pila.nucleo.tarifas.CondicionesParticularesIdentificadores;
import net.dordelix.pila.nucleo.tarifas.Decorator;
import net.dordelix.pila.nucleo.tarifas.RangoBase;

public class PensionadosPensionRango7 extends Decorator {

	public PensionadosPensionRango7(RangoBase rangoBase, YearMonth desde, YearMonth hasta) {
		super(rangoBase, desde, hasta);
		
		
		Optional<Map.Entry<CondicionParticular, List<Float>>> condicionParticular = getCondicionParticularEntryById(CondicionesParticularesIdentificadores.PENSIONADOS_PENSION_SINCONDICIONES);
		// The rate list is edited in place. If no entry with this identifier exists, Optional.get
		// throws NoSuchElementException and construction fails.
		condicionParticular.get().getValue().clear();
		condicionParticular.get().getValue().add(0.16f);
		
	}

}
