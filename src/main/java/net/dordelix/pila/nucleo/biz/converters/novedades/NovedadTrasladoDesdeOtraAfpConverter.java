/*
 * Builds a NovedadTrasladoDesdeOtraAfp by copying only the origin pension code from a stored
 * Novedad row. No date or type is set here.
 */
package net.dordelix.pila.nucleo.biz.converters.novedades;

import net.dordelix.pila.model.db.interssi.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.NovedadTrasladoDesdeOtraAfp;

public class NovedadTrasladoDesdeOtraAfpConverter implements NovedadConverter<NovedadTrasladoDesdeOtraAfp> {
    @Override
    public NovedadTrasladoDesdeOtraAfp convert(final Novedad novedadEntity) {
        final NovedadTrasladoDesdeOtraAfp novedadTrasladoDesdeOtraAfp = new NovedadTrasladoDesdeOtraAfp();
        novedadTrasladoDesdeOtraAfp.setCodigoPensionOrigen(novedadEntity.getCodigoPensionOrigen());
        return novedadTrasladoDesdeOtraAfp;
    }
}
