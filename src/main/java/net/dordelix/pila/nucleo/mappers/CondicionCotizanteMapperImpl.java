/*
 * Copies a CondicionCotizante by asking a CondicionCotizanteFactory for a clone, then setting the
 * change reason and start and end dates from the original.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.nucleo.biz.activos.CondicionCotizante;
import net.dordelix.pila.nucleo.biz.factories.CondicionCotizanteFactory;

public class CondicionCotizanteMapperImpl implements CondicionCotizanteMapper {
  /**
   * Each mapper instance creates its own factory.
   */
  private final CondicionCotizanteFactory condicionCotizanteFactory = new CondicionCotizanteFactory();

  @Override
  public CondicionCotizante clone(
    CondicionCotizante condicionCotizante) {
    // A null condition is returned as null without calling the factory.
    if (condicionCotizante == null) {
      return null;
    }
    CondicionCotizante condicionCotizanteClonada = condicionCotizanteFactory.clone(condicionCotizante);
    // Set after the factory call, so these three fields match the original whatever the clone
    // held.
    condicionCotizanteClonada.setRazonCambioCondicion(condicionCotizante.getRazonCambioCondicion());
    condicionCotizanteClonada.setFechaInicio(condicionCotizante.getFechaInicio());
    condicionCotizanteClonada.setFechaFin(condicionCotizante.getFechaFin());
    return condicionCotizanteClonada;
  }
}
