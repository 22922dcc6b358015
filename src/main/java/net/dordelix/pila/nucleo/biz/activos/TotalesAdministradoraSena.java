/*
 * Sena-specific TotalesAdministradora that adds no state; the constructor forwards codigo to the
 * parent.
 */
package net.dordelix.pila.nucleo.biz.activos;

import net.dordelix.pila.nucleo.biz.TotalesAdministradora;

public class TotalesAdministradoraSena extends TotalesAdministradora {

	public TotalesAdministradoraSena(String codigo) {
		super(codigo);
	}
}
