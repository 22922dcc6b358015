/*
 * Common contract for turning one stored Novedad row into a typed business novelty object.
 */
package net.dordelix.pila.nucleo.biz.converters.novedades;

import net.dordelix.pila.model.db.interssi.Novedad;

public interface NovedadConverter<T> {

    T convert(Novedad entity);
}
