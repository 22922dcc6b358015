/*
 * Enum pairing constants CERO, UNO and DOS with integer values 0, 1 and 2.
 */
package net.dordelix.pila.nucleo.biz;

public enum IndicadorPagoExceptuado {
	CERO(0),
	UNO(1),
	DOS(2);
	
	private Integer value;
	
	private IndicadorPagoExceptuado(Integer value) {
		this.value = value; 
	}
	
	public Integer getValue() {
		return value;
	}
}
