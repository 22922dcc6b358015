/*
 * Declares an in-place update that copies Cotizante data onto an existing LiquidacionCotizante
 * instead of creating a new object.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper
public interface LiquidacionCotizanteMapper {

    void updateLiquidacionCotizante(Cotizante cotizante, @MappingTarget LiquidacionCotizante liquidacionCotizante);
}
