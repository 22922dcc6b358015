/*
 * Transfer-out novelty typed TRASLADO_A_OTRA_AFP, holding the destination pension code.
 */
package net.dordelix.pila.nucleo.biz.novedades;

import static net.dordelix.pila.nucleo.biz.novedades.TipoNovedad.TRASLADO_A_OTRA_AFP;

public class NovedadTrasladoAOtraAfp extends Novedad {
    private String codigoPensionDestino;

    public NovedadTrasladoAOtraAfp() {
        super(TRASLADO_A_OTRA_AFP);
    }

    /**
     * Chains to the no-arg constructor so the type is set in one place, then stores the code; the
     * no-arg form leaves the code null until the setter runs.
     */
    public NovedadTrasladoAOtraAfp(String codigoPensionDestino) {
        this();
        this.codigoPensionDestino = codigoPensionDestino;
    }

    public String getCodigoPensionDestino() {
        return codigoPensionDestino;
    }

    public void setCodigoPensionDestino(String codigoPensionDestino) {
        this.codigoPensionDestino = codigoPensionDestino;
    }
}
