/*
 * MinEdu-specific TotalesAdministradora subclass that adds nothing beyond forwarding codigo to the
 * parent constructor.
 */
package net.dordelix.pila.nucleo.biz.activos;

import net.dordelix.pila.nucleo.biz.TotalesAdministradora;

public class TotalesAdministradoraMinEdu extends TotalesAdministradora {

	public TotalesAdministradoraMinEdu(String codigo) {
		super(codigo);
	}
}
