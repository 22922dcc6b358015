/*
 * Wraps an earlier health range and narrows two rate lists to the single value 0.12: the condition
 * for administrator codes not starting with MIN and the one for the empty EXTRANJERO flag.
 * Predicates stay untouched, as do the other entries.
 */
package net.dordelix.pila.nucleo.tarifas.pensionados.salud;

import java.time.YearMonth;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.dordelix.pila.nucleo.tarifas.CondicionParticular;
import net.dordelix.pila.nucleo.tarifas.CondicionesParticularesIdentificadores;
import net.dordelix.pila.nucleo.tarifas.Decorator;
import net.dordelix.pila.nucleo.tarifas.RangoBase;

public class PensionadosSaludRango3 extends Decorator {

	public PensionadosSaludRango3(RangoBase rangoBase, YearMonth desde, YearMonth hasta) {
		super(rangoBase, desde, hasta);
		
		//CODIGO ADMINISTRADORA NO FOSYGA "MIN" 
		Optional<Map.Entry<CondicionParticular, List<Float>>> condicionParticularEntryById1 = getCondicionParticularEntryById(CondicionesParticularesIdentificadores.PENSIONADOS_SALUD_EPS_DIFERENTE_FOSYGA);
		// Both entries must already exist, as PensionadosSaludRango2 adds them; otherwise
		// Optional.get throws NoSuchElementException.
		condicionParticularEntryById1.get().getValue().clear();
		condicionParticularEntryById1.get().getValue().add(0.12f);
		
		
		
		Optional<Map.Entry<CondicionParticular, List<Float>>> condicionParticularEntryById2 = getCondicionParticularEntryById(CondicionesParticularesIdentificadores.PENSIONADOS_SALUD_EXTRANJERO_EMPTY);
		condicionParticularEntryById2.get().getValue().clear();
		condicionParticularEntryById2.get().getValue().add(0.12f);
		
		
	}

}
