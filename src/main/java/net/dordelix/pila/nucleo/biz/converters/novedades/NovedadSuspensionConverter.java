/*
 * Implements the converter for suspension novelties; convert ignores its input row and returns
 * null.
 */
package net.dordelix.pila.nucleo.biz.converters.novedades;

import net.dordelix.pila.model.db.interssi.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.pensionados.NovedadSuspension;

public class NovedadSuspensionConverter implements NovedadConverter<NovedadSuspension> {
    @Override
    public NovedadSuspension convert(final Novedad novedadEntity) {
        return null;
    }
}
