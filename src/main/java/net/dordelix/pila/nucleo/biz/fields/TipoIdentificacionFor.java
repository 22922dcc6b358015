/*
 * Maps three identification roles to the int codes 1, 2 and 3, read through getValue(); it has no
 * label and implements no interface.
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum TipoIdentificacionFor {
	CLIENTE(1),
	REPRESENTANTE_LEGAL(2),
	COTIZANTE(3);
	
	
	private int code;
	
	private TipoIdentificacionFor (int code) {
		this.code = code;
	}
	
	public int getValue() {
		return code;
	}
	
	
	
}
