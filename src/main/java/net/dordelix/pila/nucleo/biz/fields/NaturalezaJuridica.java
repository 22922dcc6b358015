/*
 * ValueLabel enum of legal natures, numbered 1 to 5 in declaration order, so getValue equals
 * ordinal()+1; for example, MIXTA gives 3 at ordinal 2. getLabel returns Spanish display text, the
 * last one being the longest.
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum NaturalezaJuridica implements ValueLabel<Integer> {
	PUBLICA(1,"Pública"),
	PRIVADA(2,"Privada"),
	MIXTA(3,"Mixta"),
	ORGANISMOS_MULTILATERALES(4,"Organismos multilaterales"),
	ENTIDADES_DE_DERECHO_PUBLICO(5,"Entidades de derecho público no sometidas a la legislación colombiana");

	private Integer value;
	private String label;

	private NaturalezaJuridica(Integer value, String label) {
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
