/*
 * Two constants, L and X, that distinguish kinds of vacation novelty.
 */
package net.dordelix.pila.nucleo.biz.novedades.activos;

public enum NovedadVacacionesType {
    L,
    X
}
