/*
 * Riesgos-specific TotalesAdministradora with no fields of its own; the constructor forwards
 * codigo to the parent.
 */
package net.dordelix.pila.nucleo.biz.activos;

import net.dordelix.pila.nucleo.biz.TotalesAdministradora;

public class TotalesAdministradoraRiesgos extends TotalesAdministradora {

	public TotalesAdministradoraRiesgos(String codigo) {
		super(codigo);
	}
}
