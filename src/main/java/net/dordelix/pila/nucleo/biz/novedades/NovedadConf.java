/*
 * Holds the tipo cotizante codes a novelty allows; the list is stored and returned as the same
 * reference passed in, with no copy.
 */
package net.dordelix.pila.nucleo.biz.novedades;

import java.util.List;

public class NovedadConf {
    private List<Integer> tiposCotizantesAllowed;

    public NovedadConf(List<Integer> tiposCotizantesAllowed) {
        this.tiposCotizantesAllowed = tiposCotizantesAllowed;
    }

    public List<Integer> getTiposCotizantesAllowed() {
        return tiposCotizantesAllowed;
    }
}
