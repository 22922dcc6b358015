/*
 * Fixes the settled subsystem to ICBF and sets its administrator code to that constant's name,
 * "ICBF".
 */
package net.dordelix.pila.nucleo.biz.subsistemas.activos;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.SubsistemaLiquidado;

public class SubsistemaLiquidadoICBF extends SubsistemaLiquidado {

    public SubsistemaLiquidadoICBF() {
        super(Subsistema.ICBF);
        this.setCodigoAdministradora(Subsistema.ICBF.name());
    }

}
