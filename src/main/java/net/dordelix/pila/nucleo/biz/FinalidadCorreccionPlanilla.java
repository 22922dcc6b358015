/*
 * Enum in which each constant carries a description read through getDescription; it declares no
 * constants, so values() returns an empty array.
 */
package net.dordelix.pila.nucleo.biz;

public enum FinalidadCorreccionPlanilla {
	;

	private String description;

	private FinalidadCorreccionPlanilla(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
}
