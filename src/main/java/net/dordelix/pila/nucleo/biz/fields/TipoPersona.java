/*
 * Two person types keyed by a Character, 'J' for JURIDICA and 'N' for NATURAL, each with a display
 * label; it does not implement ValueLabel.
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum TipoPersona {
	JURIDICA('J', "Jurídica"),
	NATURAL('N', "Natural");

	private Character value;
	private String label;

	private TipoPersona(Character value, String label) {
		this.value = value;
		this.label = label;
	}

	public Character getValue() {
		return value;
	}

	public String getLabel() {
		return label;
	}
}
