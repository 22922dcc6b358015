/*
 * Esap-specific TotalesAdministradora subclass; its only member forwards codigo to the parent
 * constructor.
 */
package net.dordelix.pila.nucleo.biz.activos;

import net.dordelix.pila.nucleo.biz.TotalesAdministradora;

public class TotalesAdministradoraEsap extends TotalesAdministradora {

	public TotalesAdministradoraEsap(String codigo) {
		super(codigo);
	}
}
