/*
 * Enum pairing a Character value with a label; it lists no constants, so values() is empty.
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum ClasePagador {
	;

	private Character value;
	private String label;

	private ClasePagador(Character value, String label) {
		this.value = value;
		this.label = label;
	}

	public Character getValue() {
		return value;
	}
}
