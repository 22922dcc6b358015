/*
 * Builds a NovedadTrasladoDesdeOtraEps by copying only the origin health code from a stored
 * Novedad row. No date or type is set here.
 */
package net.dordelix.pila.nucleo.biz.converters.novedades;

import net.dordelix.pila.model.db.interssi.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.NovedadTrasladoDesdeOtraEps;

public class NovedadTrasladoDesdeOtraEpsConverter implements NovedadConverter<NovedadTrasladoDesdeOtraEps> {
    @Override
    public NovedadTrasladoDesdeOtraEps convert(final Novedad novedadEntity) {
        final NovedadTrasladoDesdeOtraEps novedadTrasladoDesdeOtraEps = new NovedadTrasladoDesdeOtraEps();
        novedadTrasladoDesdeOtraEps.setCodigoSaludOrigen(novedadEntity.getCodigoSaludOrigen());
        return novedadTrasladoDesdeOtraEps;
    }
}
