/*
 * Numeric ids for CondicionDefinitiva instances, compared by value with getIdCondicion.
 */
package net.dordelix.pila.nucleo.tarifas;

public class CondicionesDefinitivasIdentificadores {
	public static final Integer SLN_C = 1;
	public static final Integer EXTRANJERO_X = 2;
	public static final Integer SUBTIPOS = 3;
	public static final Integer CODIGO_ADMINISTRADORA = 4;
}
