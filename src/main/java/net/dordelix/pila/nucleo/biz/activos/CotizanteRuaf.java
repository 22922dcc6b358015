/*
 * Extends Persona with AFP affiliation data (code, name and affiliation date), each held in a
 * getter/setter pair with no checks and null until set.
 */
package net.dordelix.pila.nucleo.biz.activos;

import java.time.LocalDate;

import net.dordelix.pila.nucleo.biz.Persona;

public class CotizanteRuaf extends Persona {

	private String codigoAfp;
	private String nombreAfp;
	private LocalDate fechaAfiliacion;

	public String getCodigoAfp() {
		return codigoAfp;
	}

	public void setCodigoAfp(String codAfp) {
		this.codigoAfp = codAfp;
	}
	
    public LocalDate getFechaAfiliacion() {
        return fechaAfiliacion;
    }

    public void setFechaAfiliacion(LocalDate fechaAfiliacion) {
        this.fechaAfiliacion = fechaAfiliacion;
    }

	public String getNombreAfp() {
		return nombreAfp;
	}

	public void setNombreAfp(String nombreAfp) {
		this.nombreAfp = nombreAfp;
	}
}
