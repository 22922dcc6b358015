/*
 * Transfer-in novelty typed TRASLADO_DESDE_OTRA_AFP, holding the origin pension code.
 */
package net.dordelix.pila.nucleo.biz.novedades;

import static net.dordelix.pila.nucleo.biz.novedades.TipoNovedad.TRASLADO_DESDE_OTRA_AFP;

public class NovedadTrasladoDesdeOtraAfp extends Novedad {
    private String codigoPensionOrigen;

    public NovedadTrasladoDesdeOtraAfp() {
        super(TRASLADO_DESDE_OTRA_AFP);
    }

    /**
     * Chains to the no-arg constructor so the type is set in one place, then stores the code; the
     * no-arg form leaves the code null until setCodigoPensionOrigen runs.
     */
    public NovedadTrasladoDesdeOtraAfp(String codigoPensionOrigen) {
        this();
        this.codigoPensionOrigen = codigoPensionOrigen;
    }

    public String getCodigoPensionOrigen() {
        return codigoPensionOrigen;
    }

    public void setCodigoPensionOrigen(String codigoPensionOrigen) {
        this.codigoPensionOrigen = codigoPensionOrigen;
    }
}
