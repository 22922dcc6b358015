/*
 * Enum with two constants, ACTIVOS and PENSIONADOS, and no state.
 */
package net.dordelix.pila.nucleo;

public enum PilaContext {
	ACTIVOS,
	PENSIONADOS
}
