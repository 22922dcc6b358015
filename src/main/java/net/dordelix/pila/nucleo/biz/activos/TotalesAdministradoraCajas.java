/*
 * Cajas-specific TotalesAdministradora with no extra fields; the constructor passes codigo
 * straight to the parent.
 */
package net.dordelix.pila.nucleo.biz.activos;

import net.dordelix.pila.nucleo.biz.TotalesAdministradora;

public class TotalesAdministradoraCajas extends TotalesAdministradora {

	public TotalesAdministradoraCajas(String codigo) {
		super(codigo);
	}
}
