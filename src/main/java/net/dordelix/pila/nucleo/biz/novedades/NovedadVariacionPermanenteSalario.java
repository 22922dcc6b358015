/*
 * Novedad subtype whose constructor fixes the type to VARIACION_PERMANENTE_DEL_SALARIO through the
 * parent, then adds a start date and a variation amount, both null until their setters run.
 */
package net.dordelix.pila.nucleo.biz.novedades;

import static net.dordelix.pila.nucleo.biz.novedades.TipoNovedad.VARIACION_PERMANENTE_DEL_SALARIO;

import java.time.LocalDate;

public class NovedadVariacionPermanenteSalario extends Novedad {
    /**
     * LocalDate, unlike the String dates in RegistroIndependiente, so readers need no parsing.
     */
    private LocalDate fechaInicio;
    /**
     * Integer wrapper, so null until set and limited to 2147483647.
     */
    private Integer valorVariacion;

    public NovedadVariacionPermanenteSalario() {
        super(VARIACION_PERMANENTE_DEL_SALARIO);
    }

    public LocalDate getFechaInicio() {
        return fechaInicio;
    }

    public void setFechaInicio(LocalDate fechaInicio) {
        this.fechaInicio = fechaInicio;
    }

    public Integer getValorVariacion() {
        return valorVariacion;
    }

    public void setValorVariacion(Integer valorVariacion) {
        this.valorVariacion = valorVariacion;
    }
}
