/*
 * Enum with two constants, SALARIO_BASICO and TIPO_COTIZANTE, and no values.
 */
package net.dordelix.pila.nucleo.biz;

public enum BizField {
	SALARIO_BASICO,
	TIPO_COTIZANTE
}
