/*
 * Builds a NovedadTrasladoAOtraEps by copying only the destination health code from a stored
 * Novedad row. No date or type is set.
 */
package net.dordelix.pila.nucleo.biz.converters.novedades;

import net.dordelix.pila.model.db.interssi.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.NovedadTrasladoAOtraEps;

public class NovedadTrasladoAOtraEpsConverter implements NovedadConverter<NovedadTrasladoAOtraEps> {
    @Override
    public NovedadTrasladoAOtraEps convert(final Novedad novedadEntity) {
        final NovedadTrasladoAOtraEps novedadTrasladoAOtraEps = new NovedadTrasladoAOtraEps();
        novedadTrasladoAOtraEps.setCodigoSaludDestino(novedadEntity.getCodigoSaludDestino());
        return novedadTrasladoAOtraEps;
    }
}
