/*
 * Transfer-out novelty typed TRASLADO_A_OTRA_EPS. With only a no-arg constructor, the destination
 * health code stays null until setCodigoSaludDestino is called.
 */
package net.dordelix.pila.nucleo.biz.novedades;

import static net.dordelix.pila.nucleo.biz.novedades.TipoNovedad.TRASLADO_A_OTRA_EPS;

public class NovedadTrasladoAOtraEps extends Novedad {
    private String codigoSaludDestino;

    public NovedadTrasladoAOtraEps() {
        super(TRASLADO_A_OTRA_EPS);
    }

    public String getCodigoSaludDestino() {
        return codigoSaludDestino;
    }

    public void setCodigoSaludDestino(String codigoSaludDestino) {
        this.codigoSaludDestino = codigoSaludDestino;
    }
}
