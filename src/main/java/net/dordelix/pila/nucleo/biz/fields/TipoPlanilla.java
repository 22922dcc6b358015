/*
 * Enumerates form types, each keyed by a single-character code equal to its constant name, with a
 * Spanish label. It implements no interface, so it cannot be passed where a ValueLabel is
 * expected. Declaration order is not alphabetical (X comes before L, P and R), so the order of
 * values() differs from sorting by code.
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum TipoPlanilla {
	
	A('A', "Planilla cotizantes con novedad de Ingreso"),
	E('E', "Planilla empleados"),
	F('F', "Planilla pago aporte patronal faltante, de una entidad beneficiaria del Sistema General de Participaciones"),
	H('H', "Planilla madres sustitutas"),
	I('I', "Planilla independientes"),
	J('J', "Planilla para pago seguridad social en cumplimiento de sentencia judicial"),
	K('K', "Planilla estudiantes"),
	M('M', "Planilla mora"),
	N('N', "Planilla correcciones"),
	S('S', "Planilla empleados de servicio doméstico"),
	T('T', "Planilla empleados entidad beneficiaria del Sistema General de Participaciones"),
	U('U', "Planilla de uso UGPP para pago por terceros"),
	Y('Y', "Planilla independientes empresas"),
	X('X', "Planilla para el pago empresa liquidada"),
	L('L', "Planilla pago re-liquidación"),
	P('P', "Planilla pago normal pagadores de pensiones"),
	R('R', "Planilla pago retroactivo");

	/**
	 * Boxed Character, produced by autoboxing each char literal passed to the constructor.
	 */
	private Character value;
	private String label;
	
	private TipoPlanilla (Character value, String label) {
		this.value = value;
		this.label = label;
	}
	
	public String getLabel() {
		return label;
	}
	
	public Character getValue() {
		return value;
	}
}
