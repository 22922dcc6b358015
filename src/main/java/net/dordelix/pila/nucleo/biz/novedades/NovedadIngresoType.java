package net.dordelix.pila.nucleo.biz.novedades;

// Subtipos de la novedad de ingreso.
public enum NovedadIngresoType {
    /**
     * Declaration order fixes ordinal() values; reordering changes them and compareTo results.
     */
    C,
    R,
    X,
    P
}
