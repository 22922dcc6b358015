/*
 * Abstract per-administrator totals record keyed by a code given at construction: identification
 * number with its check digit, contribution total, amount to pay, number of affiliates and a mora
 * amount. Values are only stored and returned, so any summing happens in callers, and all numeric
 * fields start at 0.
 */
package net.dordelix.pila.nucleo.biz;

public abstract class TotalesAdministradora {

    private String codigo;
    /**
     * Held as int, so an identification number above 2,147,483,647 cannot be stored here.
     */
    private int nroIdentificacion;
    private int dvNroIdentificacion;
    /**
     * Money totals use long, and nothing here checks that totalPagar matches totalCotizacion plus
     * moraCotizacion or any other relation.
     */
    private long totalCotizacion;
    private long totalPagar;
    private int nroAfiliados;
    private long moraCotizacion;

    /**
     * codigo also has a setter, so it can still change after construction.
     */
    public TotalesAdministradora(String codigo) {
	this.codigo = codigo;
    }

    public String getCodigo() {
	return codigo;
    }

    public int getNroIdentificacion() {
	return nroIdentificacion;
    }

    public int getDvNroIdentificacion() {
	return dvNroIdentificacion;
    }

    public long getTotalCotizacion() {
	return totalCotizacion;
    }

    public long getTotalPagar() {
	return totalPagar;
    }

    public int getNroAfiliados() {
	return nroAfiliados;
    }

    public void setCodigo(String codigo) {
	this.codigo = codigo;
    }

    public void setNroIdentificacion(int nroIdentificacion) {
	this.nroIdentificacion = nroIdentificacion;
    }

    public void setDvNroIdentificacion(int dvNroIdentificacion) {
	this.dvNroIdentificacion = dvNroIdentificacion;
    }

    public void setTotalCotizacion(long totalCotizacion) {
	this.totalCotizacion = totalCotizacion;
    }

    public void setTotalPagar(long totalPagar) {
	this.totalPagar = totalPagar;
    }

    public void setNroAfiliados(int nroAfiliados) {
	this.nroAfiliados = nroAfiliados;
    }

    public long getMoraCotizacion() {
	return moraCotizacion;
    }

    public void setMoraCotizacion(long moraCotizacion) {
	this.moraCotizacion = moraCotizacion;
    }
}
