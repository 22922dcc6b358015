/*
 * Enumerates contributor-payer types as codes 1 to 11 in declaration order, each with a Spanish
 * label, exposed through ValueLabel<Integer>. Because the codes are consecutive from 1, ordinal()
 * plus one equals getValue() for every constant.
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum TipoAportante implements ValueLabel<Integer>{
	EMPLEADOR(1,"Empleador"),
	INDEPENDIENTE(2,"Independiente"),
	ENTIDADES_O_UNIVERSIDADES(3,"Entidades y universidades publicas de los regímenes especial y de excepción"),
	AGREMIACIONES_O_ASOCIACIONES(4,"Agremiaciones , Asociaciones o congregaciones religiosas"),
	COOPERATIVA_DE_TRABAJO_ASOCIADO(5,"Cooperativas y precooperativas de trabajo asociado"),
	MISION_DIPLOMATICA(6,"Misión diplomática, consular o de organismos multilaterales no sometidas a la legislación colombiana"),
	HOGARES_DE_BIENESTAR(7,"Organizaciones administradoras del programa de hogares de bienestar"),
	PAGADOR_CONCEJALES(8,"Pagador de aportes de los concejales municipales o distritales"),
	PAGADOR_SINDICAL(9,"Pagador de aportes contrato sindical"),
	PAGADOR_PROGRAMA_REINCORPORACION(10,"Pagador programa de reincorporación"),
	PAGADOR_APORTES_PARAFISCALES_DEL_MAGISTERIO(11,"Pagador aportes parafiscales del Magisterio");

	/**
	 * Primitive int, unlike the Integer fields of the sibling enums; it is autoboxed on each
	 * getValue() call, and so it can never be null.
	 */
	private int value;
	private String label;
	
	private TipoAportante (int value, String label) {
		this.value = value;
		this.label = label;
	}

	@Override
	public String getLabel() {
		return label;
	}
	
	/**
	 * Returns Integer to satisfy ValueLabel<Integer>, boxing the stored int.
	 */
	@Override
	public Integer getValue() {
		return value;
	}
}
