/*
 * Lists the planilla states, each tied to a fixed integer code returned by getValue. The codes are
 * not consecutive: 0, 2, 5, 6, 7, then 27 to 29.
 */
package net.dordelix.pila.nucleo.biz;

public enum PlanillaEstado {
	 GENERADA(0)
	,PAGADA(2)
	,LISTA_PARA_PAGO(5)
	,DEBITO(6)
	,CENIT(7)
	,TAXIS_1(27)
	,TAXIS_2(28)
	,TAXIS_3(29);
	
	private Integer value;

	private PlanillaEstado(Integer value){
		this.value = value;
	}
	
	public Integer getValue(){
		return value;
	}
}
