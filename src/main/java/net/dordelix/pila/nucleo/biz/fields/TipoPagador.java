/*
 * Enum whose constructor pairs an Integer value with a String label.
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum TipoPagador {
	;

	private Integer value;
	private String label;

	private TipoPagador(Integer value, String label) {
		this.value = value;
		this.label = label;
	}
}
