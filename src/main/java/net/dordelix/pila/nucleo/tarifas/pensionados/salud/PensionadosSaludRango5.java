/*
 * Wraps an earlier health range and resets the rate lists of four conditions by identifier,
 * clearing each and adding one value. Types 7 and 8 get 0.01, non-MIN administrator codes 0.12,
 * MIN codes with the X flag 0.01, and the empty flag 0.12. Each predicate is kept as it was.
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

public class PensionadosSaludRango5 extends Decorator {

	public PensionadosSaludRango5(RangoBase rangoBase, YearMonth desde, YearMonth hasta) {
		super(rangoBase, desde, hasta);
		
		
		// The four lookups need entries with these identifiers, such as those
		// PensionadosSaludRango2 adds. A missing one makes Optional.get throw
		// NoSuchElementException.
		Optional<Map.Entry<CondicionParticular, List<Float>>> condicionParticularTipoPensionado = getCondicionParticularEntryById(CondicionesParticularesIdentificadores.PENSIONADOS_SALUD_TIPO_PENSIONADO_TIPO_PEN_7_8);
		condicionParticularTipoPensionado.get().getValue().clear();
		condicionParticularTipoPensionado.get().getValue().add(0.01f);
		
		
		
		//CODIGO ADMINISTRADORA NO FOSYGA "MIN" 
		
		Optional<Map.Entry<CondicionParticular, List<Float>>> codigoEpsNoFosygaPredicate = getCondicionParticularEntryById(CondicionesParticularesIdentificadores.PENSIONADOS_SALUD_EPS_DIFERENTE_FOSYGA);
		// Clearing first matters: adding alone would turn a list such as 0.08, 0.10, 0.12 into
		// four values instead of the single 0.12.
		codigoEpsNoFosygaPredicate.get().getValue().clear();
		codigoEpsNoFosygaPredicate.get().getValue().add(0.12f);
		
		
		//CODIGO ADMINISTRADORA FOSYGA "MIN" 
		Optional<Map.Entry<CondicionParticular, List<Float>>> extranjeroXPredicate = getCondicionParticularEntryById(CondicionesParticularesIdentificadores.PENSIONADOS_SALUD_EXTRANJERO_X_FOSYGA);
		extranjeroXPredicate.get().getValue().clear();
		extranjeroXPredicate.get().getValue().add(0.01f);
		
		
		//EXTRANJERO " "  
		Optional<Map.Entry<CondicionParticular, List<Float>>> ExtranjeroEmptyPredicate = getCondicionParticularEntryById(CondicionesParticularesIdentificadores.PENSIONADOS_SALUD_EXTRANJERO_EMPTY);
		ExtranjeroEmptyPredicate.get().getValue().clear();
		ExtranjeroEmptyPredicate.get().getValue().add(0.12f);
		
	}

}
