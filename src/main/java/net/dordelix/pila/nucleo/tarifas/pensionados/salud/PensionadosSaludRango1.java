/*
 * Sets up the starting health range for pensioners. After RangoBase is built, it resets the
 * inherited collections and registers one condition, under the pensioner-type identifier, that
 * pairs a pensioner-type check with a 0.05 rate. PensionadosSaludRango2 later removes this entry.
 */
package net.dordelix.pila.nucleo.tarifas.pensionados.salud;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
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

public class PensionadosSaludRango1 extends RangoBase {
    
	public PensionadosSaludRango1(PilaContext contexto, Subsistema subsistema, YearMonth desde, YearMonth hasta) {

		super(contexto, subsistema, desde, hasta);

		condicionDefinitivaList = new ArrayList<>();
		tarifasPorVariables = new HashMap<>();
		condicionParticularMap = new HashMap<>();
		
		Predicate<Map<TarifaVarEnum, Object>> sinCondicionesPredicate = (Map<TarifaVarEnum, Object> data) -> {
			
			// This is an unboxing cast: a missing TIPO_PENSIONADO throws NullPointerException, and
			// a non-Integer value throws ClassCastException.
			int tipoPensionado = (int) data.get(TarifaVarEnum.TIPO_PENSIONADO);
			// Types 1 through 8 match; 0 or 9 matches no condition here.
			return Arrays.<Integer>asList(1, 2, 3, 4, 5, 6, 7, 8).contains(tipoPensionado);
		};
		
		condicionParticularMap.put(
				new CondicionParticular(CondicionesParticularesIdentificadores.PENSIONADOS_SALUD_TIPO_PENSIONADO,  sinCondicionesPredicate),
				CollectionUtils.<Float>asList(0.05f)
		);
	}
}
