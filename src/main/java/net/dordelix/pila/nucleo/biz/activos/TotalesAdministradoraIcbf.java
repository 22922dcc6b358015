/*
 * Icbf-specific TotalesAdministradora with no added state; the constructor just forwards codigo
 * upward.
 */
package net.dordelix.pila.nucleo.biz.activos;

import net.dordelix.pila.nucleo.biz.TotalesAdministradora;

public class TotalesAdministradoraIcbf extends TotalesAdministradora {

	public TotalesAdministradoraIcbf(String codigo) {
		super(codigo);
	}
}
