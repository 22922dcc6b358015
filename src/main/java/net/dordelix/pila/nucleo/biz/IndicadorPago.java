/*
 * Enum pairing constants CERO and SIETE with integer values 0 and 7.
 */
package net.dordelix.pila.nucleo.biz;

public enum IndicadorPago {
	CERO(0),
	SIETE(7);
	
	private Integer value;
	
	private IndicadorPago(Integer value) {
		this.value = value; 
	}
	
	public Integer getValue() {
		return value;
	}
}
