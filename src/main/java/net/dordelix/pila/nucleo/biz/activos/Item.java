/*
 * Immutable code-and-label pair: both values are fixed by the constructor and only read
 * afterwards.
 */
package net.dordelix.pila.nucleo.biz.activos;

public class Item {

	private String code;
	private String label;

	public Item(String code, String label) {
		this.code = code;
		this.label = label;
	}

	public String getCode() {
		return code;
	}

	public String getLabel() {
		return label;
	}
}
