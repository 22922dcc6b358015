/*
 * Builds a NovedadTrasladoAOtraAfp by copying only the destination pension code from a stored
 * Novedad row. No date or type is set.
 */
package net.dordelix.pila.nucleo.biz.converters.novedades;

import net.dordelix.pila.model.db.interssi.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.NovedadTrasladoAOtraAfp;

public class NovedadTrasladoAOtraAfpConverter implements NovedadConverter<NovedadTrasladoAOtraAfp> {
    @Override
    public NovedadTrasladoAOtraAfp convert(final Novedad novedadEntity) {
        final NovedadTrasladoAOtraAfp novedadTrasladoAOtraAfp = new NovedadTrasladoAOtraAfp();
        novedadTrasladoAOtraAfp.setCodigoPensionDestino(novedadEntity.getCodigoPensionDestino());
        return novedadTrasladoAOtraAfp;
    }
}
