/*
 * Identifies a cotizante by identification type and number, both fixed at construction. It also
 * holds mutable counts of part-time contribution days and of hours worked.
 */
package net.dordelix.pila.nucleo.biz;

public class CotizanteElecto {
	private final String tipoIdentificacion;
	private final String nroIdentificacion;
	/**
	 * These are primitive ints, so an unset count reads 0 rather than null, and the setters accept
	 * any value, negatives included.
	 */
	private int diasCotizanteTrabajadorTiempoParcial;
	private int horasLaboradas;
	
	public CotizanteElecto(String tipoIdentificacion, String nroIdentificacion) {
		this.tipoIdentificacion = tipoIdentificacion;
		this.nroIdentificacion = nroIdentificacion;
	}
	
	public String getTipoIdentificacion() {
		return tipoIdentificacion;
	}
	public String getNroIdentificacion() {
		return nroIdentificacion;
	}
	public int getDiasCotizanteTrabajadorTiempoParcial() {
		return diasCotizanteTrabajadorTiempoParcial;
	}
	public void setDiasCotizanteTrabajadorTiempoParcial(int diasCotizanteTrabajadorTiempoParcial) {
		this.diasCotizanteTrabajadorTiempoParcial = diasCotizanteTrabajadorTiempoParcial;
	}
	public int getHorasLaboradas() {
		return horasLaboradas;
	}
	public void setHorasLaboradas(int horasLaboradas) {
		this.horasLaboradas = horasLaboradas;
	}
}
