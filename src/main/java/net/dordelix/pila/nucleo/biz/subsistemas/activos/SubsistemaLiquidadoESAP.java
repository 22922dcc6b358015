/*
 * Fixes the settled subsystem to ESAP and sets its administrator code to that constant's name,
 * "ESAP".
 */
package net.dordelix.pila.nucleo.biz.subsistemas.activos;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.SubsistemaLiquidado;

public class SubsistemaLiquidadoESAP extends SubsistemaLiquidado {

    public SubsistemaLiquidadoESAP() {
        super(Subsistema.ESAP);
        this.setCodigoAdministradora(Subsistema.ESAP.name());
    }

}
