/*
 * Five risk classes, each mapped by getValue to an Integer from 1 through 5; for example,
 * RIESGO_IV gives 4.
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum ClaseRiesgo {
	RIESGO_I(1),
	RIESGO_II(2),
	RIESGO_III(3),
	RIESGO_IV(4),
	RIESGO_V(5);

	private Integer value;

	private ClaseRiesgo(Integer value) {
		this.value = value;
	}

	public Integer getValue() {
		return value;
	}
}
