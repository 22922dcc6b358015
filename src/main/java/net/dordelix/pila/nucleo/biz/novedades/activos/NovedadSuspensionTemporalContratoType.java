/*
 * Two constants naming the kinds of contract suspension; one of them is required by the suspension
 * novelty's constructor.
 */
package net.dordelix.pila.nucleo.biz.novedades.activos;

public enum NovedadSuspensionTemporalContratoType {
    X,
    C
}
