/*
 * Pairs a numeric id with a predicate over the tariff argument map; RangoBase returns a single
 * zero tariff as soon as any such predicate holds.
 */
package net.dordelix.pila.nucleo.tarifas;

import java.util.Map;
import java.util.function.Predicate;

public class CondicionDefinitiva {
	private int idCondicion;
	private Predicate<Map<TarifaVarEnum,Object>> condicion;

	public CondicionDefinitiva(int idCondicion, Predicate<Map<TarifaVarEnum,Object>> condicion) {
		this.idCondicion = idCondicion;
		this.condicion = condicion;
	}

	public int getIdCondicion() {
		return idCondicion;
	}

	public Predicate<Map<TarifaVarEnum, Object>> getCondicion() {
		return condicion;
	}

}
