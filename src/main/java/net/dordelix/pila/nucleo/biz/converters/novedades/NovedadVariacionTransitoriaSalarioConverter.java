/*
 * Builds a NovedadVariacionTransitoriaSalario by copying only the variation amount from a stored
 * Novedad row. No dates are read or set.
 */
package net.dordelix.pila.nucleo.biz.converters.novedades;

import net.dordelix.pila.model.db.interssi.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVariacionTransitoriaSalario;

public class NovedadVariacionTransitoriaSalarioConverter implements NovedadConverter<NovedadVariacionTransitoriaSalario> {

    @Override
    public NovedadVariacionTransitoriaSalario convert(final Novedad novedadEntity) {
        final NovedadVariacionTransitoriaSalario novedadVariacionTransitoriaSalario = new NovedadVariacionTransitoriaSalario();
        // The amount passes through unchanged, so a null in the row stays null.
        novedadVariacionTransitoriaSalario.setValorVariacion(novedadEntity.getValorVariacion());
        return novedadVariacionTransitoriaSalario;
    }
}
