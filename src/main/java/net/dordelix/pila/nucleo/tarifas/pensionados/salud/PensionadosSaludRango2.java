/*
 * Wraps an earlier health range and replaces its single pensioner-type condition with four
 * narrower ones, each pairing a predicate over the input map with a rate list. Types 7 and 8 get
 * 0.01. Types 1 to 6 are split by the EXTRANJERO flag and, when it equals Core.EXTRANJERO_X, by
 * the administrator code. Later decorators such as PensionadosSaludRango3 and
 * PensionadosSaludRango5 find these entries by identifier and rewrite their rate lists.
 */
package net.dordelix.pila.nucleo.tarifas.pensionados.salud;

import java.time.YearMonth;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Predicate;

import net.dordelix.pila.nucleo.tarifas.CondicionParticular;
import net.dordelix.pila.nucleo.tarifas.CondicionesParticularesIdentificadores;
import net.dordelix.pila.nucleo.tarifas.Core;
import net.dordelix.pila.nucleo.tarifas.Decorator;
import net.dordelix.pila.nucleo.tarifas.RangoBase;
import net.dordelix.pila.nucleo.tarifas.TarifaVarEnum;
import net.dordelix.pila.nucleo.utils.CollectionUtils;

public class PensionadosSaludRango2 extends Decorator {

	public PensionadosSaludRango2(RangoBase rangoBase, YearMonth desde, YearMonth hasta) {
		super(rangoBase, desde, hasta);
		
		// Drops the broad types-1-to-8 condition, and the four conditions added below take its
		// place.
		removeCondicionParticularById(CondicionesParticularesIdentificadores.PENSIONADOS_SALUD_TIPO_PENSIONADO);
		
		
		Predicate<Map<TarifaVarEnum, Object>> tipoPensionado78Predicate = (Map<TarifaVarEnum, Object> data) -> {
			
			int tipoPensionado = (int) data.get(TarifaVarEnum.TIPO_PENSIONADO);
			return Arrays.<Integer>asList(7, 8).contains(tipoPensionado);
		};
		
		condicionParticularMap.put(
				new CondicionParticular(CondicionesParticularesIdentificadores.PENSIONADOS_SALUD_TIPO_PENSIONADO_TIPO_PEN_7_8, tipoPensionado78Predicate),
				CollectionUtils.<Float>asList(0.01f)
		);

		
		//CODIGO ADMINISTRADORA NO FOSYGA "MIN" 
		Predicate<Map<TarifaVarEnum, Object>> codigoEpsNoFosygaPredicate = (Map<TarifaVarEnum, Object> data) -> {
			
			int tipoPensionado = (int) data.get(TarifaVarEnum.TIPO_PENSIONADO);
			Character extranjeroValue = (Character) data.get(TarifaVarEnum.EXTRANJERO);
			String codigoAdmin = (String) data.get(TarifaVarEnum.CODIGO_ADIMINISTRADORA);
			
			// For example, type 3 with the X flag and code "EPS002" matches here with three
			// candidate rates. "MIN001" fails this test and matches the FOSYGA condition below
			// instead. A null code throws NullPointerException.
			return 	Arrays.<Integer>asList(1, 2, 3, 4, 5, 6).contains(tipoPensionado) &&
					Core.EXTRANJERO_X.equals(extranjeroValue) &&
					!codigoAdmin.startsWith("MIN");
		};
		
		condicionParticularMap.put(
				new CondicionParticular(CondicionesParticularesIdentificadores.PENSIONADOS_SALUD_EPS_DIFERENTE_FOSYGA, codigoEpsNoFosygaPredicate),
				CollectionUtils.<Float>asList(0.08f, 0.10f, 0.12f)
		);
		
		
		//CODIGO ADMINISTRADORA FOSYGA "MIN" 
		Predicate<Map<TarifaVarEnum, Object>> extranjeroFosygaXPredicate = (Map<TarifaVarEnum, Object> data) -> {
			
			int tipoPensionado = (int) data.get(TarifaVarEnum.TIPO_PENSIONADO);
			Character extranjeroValue = (Character) data.get(TarifaVarEnum.EXTRANJERO);
			String codigoAdmin = (String) data.get(TarifaVarEnum.CODIGO_ADIMINISTRADORA);
			
			// This uses contains rather than startsWith, so "MIN" anywhere in the code qualifies.
			return 	Arrays.<Integer>asList(1, 2, 3, 4, 5, 6).contains(tipoPensionado) &&
					Core.EXTRANJERO_X.equals(extranjeroValue) &&
					codigoAdmin.contains("MIN");
		};
		
		condicionParticularMap.put(
				new CondicionParticular(CondicionesParticularesIdentificadores.PENSIONADOS_SALUD_EXTRANJERO_X_FOSYGA, extranjeroFosygaXPredicate),
				CollectionUtils.<Float>asList(0.01f)
		);
		
		
		//EXTRANJERO " "  
				Predicate<Map<TarifaVarEnum, Object>> extranjeroEmptyPredicate = (Map<TarifaVarEnum, Object> data) -> {
					
					int tipoPensionado = (int) data.get(TarifaVarEnum.TIPO_PENSIONADO);
					Character extranjeroValue = (Character) data.get(TarifaVarEnum.EXTRANJERO);
					
					// No administrator code is read here, so any code matches when the flag equals
					// Core.EXTRANJERO_EMPTY. A type 1 to 6 pensioner whose flag equals neither
					// constant matches none of these conditions.
					return Arrays.<Integer>asList(1, 2, 3, 4, 5, 6).contains(tipoPensionado) &&
							Core.EXTRANJERO_EMPTY.equals(extranjeroValue);
				};
				
				condicionParticularMap.put(
						new CondicionParticular(CondicionesParticularesIdentificadores.PENSIONADOS_SALUD_EXTRANJERO_EMPTY, extranjeroEmptyPredicate),
						CollectionUtils.<Float>asList(0.08f, 0.10f, 0.12f)
				);
		
		
	}

}
