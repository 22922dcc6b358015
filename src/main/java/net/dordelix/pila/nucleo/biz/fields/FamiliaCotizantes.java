/*
 * Enum of contributor families with a single constant, INDEPENDIENTES, whose description is the
 * text Independientes.
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum FamiliaCotizantes {
	INDEPENDIENTES("Independientes");

	private String description;

	private FamiliaCotizantes(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
}
