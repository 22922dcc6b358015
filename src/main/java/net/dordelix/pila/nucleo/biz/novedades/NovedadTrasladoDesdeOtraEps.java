/*
 * Transfer-in novelty typed TRASLADO_DESDE_OTRA_EPS. With only a no-arg constructor, the origin
 * health code stays null until setCodigoSaludOrigen is called.
 */
package net.dordelix.pila.nucleo.biz.novedades;

import static net.dordelix.pila.nucleo.biz.novedades.TipoNovedad.TRASLADO_DESDE_OTRA_EPS;

public class NovedadTrasladoDesdeOtraEps extends Novedad {
    private String codigoSaludOrigen;

    public NovedadTrasladoDesdeOtraEps() {
        super(TRASLADO_DESDE_OTRA_EPS);
    }

    public String getCodigoSaludOrigen() {
        return codigoSaludOrigen;
    }

    public void setCodigoSaludOrigen(String codigoSaludOrigen) {
        this.codigoSaludOrigen = codigoSaludOrigen;
    }
}
