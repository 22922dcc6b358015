/*
 * Ties the settled subsystem to RIESGOS and carries a risk class and a work-centre number, both
 * null until their setters run.
 */
package net.dordelix.pila.nucleo.biz.subsistemas.activos;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.SubsistemaLiquidado;
import net.dordelix.pila.nucleo.biz.fields.ClaseRiesgo;

public class SubsistemaLiquidadoRiesgos extends SubsistemaLiquidado {

    private ClaseRiesgo claseRiesgo;

    private Integer centroTrabajo;

    /**
     * Only the subsystem is fixed here; no administrator code is set, so callers must set it
     * themselves.
     */
    public SubsistemaLiquidadoRiesgos() {
        super(Subsistema.RIESGOS);
    }

    public Integer getCentroTrabajo() {
        return centroTrabajo;
    }

    public void setCentroTrabajo(final Integer centroTrabajo) {
        this.centroTrabajo = centroTrabajo;
    }

    public ClaseRiesgo getClaseRiesgo() {
        return claseRiesgo;
    }

    public void setClaseRiesgo(final ClaseRiesgo claseRiesgo) {
        this.claseRiesgo = claseRiesgo;
    }

}
