/*
 * Holds a LiquidacionCotizanteMapperImpl_ as delegate and inherits the decorator's update method,
 * which it does not override.
 */
package net.dordelix.pila.nucleo.mappers;

public class LiquidacionCotizanteMapperImpl extends LiquidacionCotizanteMapperDecorator implements LiquidacionCotizanteMapper {

    private final LiquidacionCotizanteMapper delegate;

    public LiquidacionCotizanteMapperImpl() {
        this( new LiquidacionCotizanteMapperImpl_() );
    }

    private LiquidacionCotizanteMapperImpl(LiquidacionCotizanteMapperImpl_ delegate) {
        this.delegate = delegate;
    }
}
