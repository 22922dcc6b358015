/*
 * ValueLabel enum with two modes: getValue yields 1 for ELECTRONICA and 2 for ASISTIDA, and
 * getLabel returns the accented display text. The Integer value matches the type of
 * RegistroIndependiente.modalidad.
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum ModalidadPlanilla implements ValueLabel<Integer> {
	ELECTRONICA(1,"Electrónica"),
	ASISTIDA(2,"Asistida");

	private Integer value;
	private String label;

	private ModalidadPlanilla(Integer value, String label) {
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
