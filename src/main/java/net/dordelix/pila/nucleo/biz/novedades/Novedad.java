/*
 * Abstract base for novelties; the TipoNovedad given by each subclass constructor cannot change
 * afterwards, since there is no setter.
 */
package net.dordelix.pila.nucleo.biz.novedades;

public abstract class Novedad {
    private TipoNovedad tipoNovedad;

    protected Novedad(TipoNovedad tipoNovedad) {
        this.tipoNovedad = tipoNovedad;
    }

    public TipoNovedad getTipoNovedad() {
        return tipoNovedad;
    }
}
