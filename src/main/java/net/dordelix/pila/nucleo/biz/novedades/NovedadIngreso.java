/*
 * Entry novelty typed INGRESO that carries the contributor context, a NovedadIngresoType and an
 * entry date. The type parameter lets callers read the context back as its concrete QuienCotiza
 * subtype without a cast.
 */
package net.dordelix.pila.nucleo.biz.novedades;

import static net.dordelix.pila.nucleo.biz.novedades.TipoNovedad.INGRESO;

import java.time.LocalDate;

import net.dordelix.pila.nucleo.biz.QuienCotiza;

public class NovedadIngreso<QUIEN_COTIZA_CONTEXT extends QuienCotiza> extends Novedad {
    private QUIEN_COTIZA_CONTEXT ingresoValues;
    private NovedadIngresoType type;
    /**
     * Not set by the constructor, so it is null until setFechaIngreso is called.
     */
    private LocalDate fechaIngreso;

    public NovedadIngreso(QUIEN_COTIZA_CONTEXT ingresoValues, NovedadIngresoType type) {
        super(INGRESO);
        setIngresoValues(ingresoValues);
        this.type = type;
    }

    /**
     * Unlike NovedadRetiro, the subtype here can be replaced after construction.
     */
    public void setType(NovedadIngresoType type) {
        this.type = type;
    }

    public NovedadIngresoType getType() {
        return type;
    }

    public LocalDate getFechaIngreso() {
        return fechaIngreso;
    }

    public void setFechaIngreso(LocalDate fechaIngreso) {
        this.fechaIngreso = fechaIngreso;
    }

    public QUIEN_COTIZA_CONTEXT getIngresoValues() {
        return ingresoValues;
    }

    public void setIngresoValues(QUIEN_COTIZA_CONTEXT ingresoValues) {
        this.ingresoValues = ingresoValues;
    }
}
