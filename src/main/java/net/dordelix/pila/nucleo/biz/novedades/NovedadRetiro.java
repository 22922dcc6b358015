/*
 * Exit novelty typed RETIRO; the NovedadRetiroType is fixed at construction since there is no
 * setter, while the exit date is set later.
 */
package net.dordelix.pila.nucleo.biz.novedades;

import static net.dordelix.pila.nucleo.biz.novedades.TipoNovedad.RETIRO;

import java.time.LocalDate;

public class NovedadRetiro extends Novedad {
    private NovedadRetiroType type;
    /**
     * Null until setFechaRetiro is called.
     */
    private LocalDate fechaRetiro;

    public NovedadRetiro(NovedadRetiroType type) {
        super(RETIRO);
        this.type = type;
    }

    public LocalDate getFechaRetiro() {
        return fechaRetiro;
    }

    public void setFechaRetiro(LocalDate fechaRetiro) {
        this.fechaRetiro = fechaRetiro;
    }

    public NovedadRetiroType getType() {
        return type;
    }
}
