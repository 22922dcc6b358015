/*
 * Copies the aportante, afiliado and no-retenido amounts from a stored Novedad row into a new
 * NovedadAporteVoluntario. The values pass through one to one, with no type conversion and no
 * checks.
 */
package net.dordelix.pila.nucleo.biz.converters.novedades;

import net.dordelix.pila.model.db.interssi.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadAporteVoluntario;

public class NovedadAporteVoluntarioConverter implements NovedadConverter<NovedadAporteVoluntario> {
    @Override
    public NovedadAporteVoluntario convert(final Novedad novedadEntity) {
        // Every call builds a fresh object, so results from separate calls never share state.
        final NovedadAporteVoluntario novedadAporteVoluntario = new NovedadAporteVoluntario();
        novedadAporteVoluntario.setValorAporteAportante(novedadEntity.getValorAporteAportante());
        novedadAporteVoluntario.setValorAporteAfiliado(novedadEntity.getValorAporteAfiliado());
        novedadAporteVoluntario.setValorNoRetenido(novedadEntity.getValorNoRetenido());
        return novedadAporteVoluntario;
    }
}
