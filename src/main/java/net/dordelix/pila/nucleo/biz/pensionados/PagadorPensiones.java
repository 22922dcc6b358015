/*
 * Subtypes QuienPaga without adding any fields or methods of its own.
 */
package net.dordelix.pila.nucleo.biz.pensionados;

import net.dordelix.pila.nucleo.biz.QuienPaga;

public class PagadorPensiones extends QuienPaga {

}
