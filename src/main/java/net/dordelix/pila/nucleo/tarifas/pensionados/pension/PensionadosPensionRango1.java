/*
 * Sets up the starting pension range for pensioners. Once RangoBase is built, it registers one
 * particular condition that any input matches, with a one-value rate list of 0.115. Later
 * decorators find this condition by identifier and overwrite its rate.
 */
package net.dordelix.pila.nucleo.tarifas.pensionados.pension;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.dordelix.pila.nucleo.PilaContext;
import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.tarifas.CondicionParticular;
import net.dordelix.pila.nucleo.tarifas.CondicionesParticularesIdentificadores;
import net.dordelix.pila.nucleo.tarifas.RangoBase;
import net.dordelix.pila.nucleo.tarifas.TarifaVarEnum;
import net.dordelix.pila.nucleo.utils.CollectionUtils;

public class PensionadosPensionRango1 extends RangoBase {
    
	public PensionadosPensionRango1(PilaContext contexto, Subsistema subsistema, YearMonth desde, YearMonth hasta) {

		super(contexto, subsistema, desde, hasta);

		// Fresh collections replace whatever the superclass left. The definitive-condition list
		// and the variable-rate map stay empty in this range.
		condicionDefinitivaList = new ArrayList<>();
		tarifasPorVariables = new HashMap<>();
		condicionParticularMap = new HashMap<>();
		
		Predicate<Map<TarifaVarEnum, Object>> sinCondicionesPredicate = (Map<TarifaVarEnum, Object> data) -> true;
		
		condicionParticularMap.put(
				new CondicionParticular(CondicionesParticularesIdentificadores.PENSIONADOS_PENSION_SINCONDICIONES,  sinCondicionesPredicate),
				CollectionUtils.<Float>asList(0.115f)
		);
	}
}
