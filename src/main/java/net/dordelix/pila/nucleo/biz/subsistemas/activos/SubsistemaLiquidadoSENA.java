/*
 * Fixes the settled subsystem to SENA and sets its administrator code to that constant's name,
 * "SENA".
 */
package net.dordelix.pila.nucleo.biz.subsistemas.activos;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.SubsistemaLiquidado;

public class SubsistemaLiquidadoSENA extends SubsistemaLiquidado {

    public SubsistemaLiquidadoSENA() {
        super(Subsistema.SENA);
        this.setCodigoAdministradora(Subsistema.SENA.name());
    }

}
