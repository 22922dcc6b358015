/*
 * Same id-plus-predicate pair, but a matching instance adds its mapped tariff list to RangoBase's
 * intersection instead of forcing zero.
 */
package net.dordelix.pila.nucleo.tarifas;

import java.util.Map;
import java.util.function.Predicate;

public class CondicionParticular extends CondicionDefinitiva{

	public CondicionParticular(int idCondicion, Predicate<Map<TarifaVarEnum, Object>> condicion) {
		super(idCondicion, condicion);
	}

}
