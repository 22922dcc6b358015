/*
 * MapStruct object factory that copies a CondicionCotizante: the nested Cotizante is cloned
 * through the CotizanteMapper from PilaBeansMappers, while reason and dates pass across unchanged.
 */
package net.dordelix.pila.nucleo.biz.factories;

import net.dordelix.pila.nucleo.biz.activos.CondicionCotizante;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.mappers.CotizanteMapper;
import net.dordelix.pila.nucleo.utils.PilaBeansMappers;

import org.mapstruct.ObjectFactory;

public class CondicionCotizanteFactory {

  @ObjectFactory
  public CondicionCotizante clone(CondicionCotizante condicionCotizante) {
    Cotizante condiciones = condicionCotizante.getCondiciones();
    // Cloning the conditions keeps the copy from sharing its Cotizante with the source.
    Cotizante condicionesCloned = PilaBeansMappers.getMapper(CotizanteMapper.class).clone(condiciones);
    return new CondicionCotizante(condicionCotizante.getRazonCambioCondicion(), condicionCotizante.getFechaInicio(),
        condicionCotizante.getFechaFin(), condicionesCloned);
  }

}
