/*
 * Pairs a code with its description, both fixed once by the constructor.
 */
package net.dordelix.pila.nucleo;

public class DataDescription {
	private String code;
	private String description;

	public DataDescription(String code, String description) {
		this.code = code;
		this.description = description;
	}
}
