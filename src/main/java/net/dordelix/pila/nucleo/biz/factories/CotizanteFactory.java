/*
 * MapStruct object factory that returns an empty Cotizante and ignores its argument, so the mapper
 * fills the fields.
 */
package net.dordelix.pila.nucleo.biz.factories;

import net.dordelix.pila.nucleo.biz.activos.Cotizante;

import org.mapstruct.ObjectFactory;

public class CotizanteFactory {

  @ObjectFactory
  public Cotizante clone(Cotizante cotizante) {
    return new Cotizante();
  }

}
