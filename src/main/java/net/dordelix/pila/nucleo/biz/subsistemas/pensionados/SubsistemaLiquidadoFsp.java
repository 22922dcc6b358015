package net.dordelix.pila.nucleo.biz.subsistemas.pensionados;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.SubsistemaLiquidado;

/**
 * Se incluyen en esta clase todos aquellos elementos de cotización por FSP.
 */
public class SubsistemaLiquidadoFsp extends SubsistemaLiquidado {

    public SubsistemaLiquidadoFsp() {
        super(Subsistema.FSP);
    }

}
