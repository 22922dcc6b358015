/*
 * Provides a hand-written update that copies only the identification and name fields from a
 * Cotizante onto a LiquidacionCotizante.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;

import org.mapstruct.MappingTarget;

public abstract class LiquidacionCotizanteMapperDecorator implements LiquidacionCotizanteMapper {

    @Override
    public void updateLiquidacionCotizante(Cotizante cotizante, @MappingTarget LiquidacionCotizante liquidacionCotizante) {

        // There is no null check, so a null cotizante or a null target throws
        // NullPointerException. Every other LiquidacionCotizante field keeps its value.
        liquidacionCotizante.setTipoIdentificacion(cotizante.getTipoIdentificacion());
        liquidacionCotizante.setNroIdentificacion(cotizante.getNroIdentificacion());
        liquidacionCotizante.setPrimerNombre(cotizante.getPrimerNombre());
        liquidacionCotizante.setSegundoNombre(cotizante.getSegundoNombre());
        liquidacionCotizante.setPrimerApellido(cotizante.getPrimerApellido());
        liquidacionCotizante.setSegundoApellido(cotizante.getSegundoApellido());
    }
}
