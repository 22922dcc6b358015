/*
 * Declares a MapStruct copy of a CondicionCotizante, with CondicionCotizanteFactory made available
 * to the mapper.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.nucleo.biz.activos.CondicionCotizante;
import net.dordelix.pila.nucleo.biz.factories.CondicionCotizanteFactory;

import org.mapstruct.Mapper;

@Mapper(uses = {CondicionCotizanteFactory.class})
public interface CondicionCotizanteMapper {
  CondicionCotizante clone(CondicionCotizante condicionCotizante);
}
