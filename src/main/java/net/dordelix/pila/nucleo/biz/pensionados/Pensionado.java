/*
 * Extends QuienCotiza with pension data: pensioner type, pension type, shared-pension and
 * paid-abroad flags, the monthly amount and a linked Causante, all private with no accessors
 * declared here.
 */
package net.dordelix.pila.nucleo.biz.pensionados;

import net.dordelix.pila.nucleo.biz.QuienCotiza;
import net.dordelix.pila.nucleo.biz.fields.TipoPension;
import net.dordelix.pila.nucleo.biz.fields.TipoPensionado;

public class Pensionado extends QuienCotiza {

	private TipoPensionado tipoPensionado;
	private TipoPension tipoPension;
	private boolean pensionCompartida;
	private Integer mesadaPensional;
	private boolean pensionadoConPagoExterior;
	private Causante causante;
	
}
