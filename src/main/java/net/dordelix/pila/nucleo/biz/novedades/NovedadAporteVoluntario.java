/*
 * Novelty with no data of its own beyond its type, which the constructor fixes to
 * APORTE_VOLUNTARIO.
 */
package net.dordelix.pila.nucleo.biz.novedades;

import static net.dordelix.pila.nucleo.biz.novedades.TipoNovedad.APORTE_VOLUNTARIO;

public class NovedadAporteVoluntario extends Novedad {

    public NovedadAporteVoluntario() {
        super(APORTE_VOLUNTARIO);
    }
}
