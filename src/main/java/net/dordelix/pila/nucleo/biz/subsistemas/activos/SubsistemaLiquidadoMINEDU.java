/*
 * Fixes the settled subsystem to MINEDU and sets its administrator code to that constant's name,
 * "MINEDU".
 */
package net.dordelix.pila.nucleo.biz.subsistemas.activos;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.SubsistemaLiquidado;

public class SubsistemaLiquidadoMINEDU extends SubsistemaLiquidado {

    public SubsistemaLiquidadoMINEDU() {
        super(Subsistema.MINEDU);
        this.setCodigoAdministradora(Subsistema.MINEDU.name());
    }

}
