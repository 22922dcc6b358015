/*
 * ValueLabel enum of four action types numbered 1 to 4 in declaration order, so LIQUIDACION has
 * value 3 and ordinal 2; labels are Spanish display strings.
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum TipoAccion implements ValueLabel<Integer> {
	CONCORDATO(1,"Concordato"),
	REESTRUCTURACION(2,"Reestructuración"),
	LIQUIDACION(3,"Liquidación"),
	CESE_ACTIVIDADES(4,"Cese de actividades");

	private Integer value;
	private String label;

	private TipoAccion(Integer value, String label) {
		this.value = value;
		this.label = label;
	}

	@Override
	public Integer getValue() {
		return value;
	}

	@Override
	public String getLabel() {
		return label;
	}
}
