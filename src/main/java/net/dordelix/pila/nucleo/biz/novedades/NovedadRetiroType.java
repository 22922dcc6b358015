package net.dordelix.pila.nucleo.biz.novedades;

// Subtipos de la novedad de retiro.
public enum NovedadRetiroType {
    /**
     * Same letters as NovedadIngresoType, but in another order, so ordinals differ.
     */
    C,
    P,
    R,
    X
}
