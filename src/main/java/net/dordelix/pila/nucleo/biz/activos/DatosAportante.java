/*
 * Carries an aportante's identifying data: identification type and number, presentation form,
 * branch and ARP code. Every field is a String, including the identification number, so leading
 * zeros are kept as typed. All fields start as null, and the setters store values without checks.
 */
package net.dordelix.pila.nucleo.biz.activos;

public class DatosAportante {
	private String tipoIdentificacionAportante;
	private String nroIdentificacionAportante;
	private String formaPresentacion;
	private String sucursal;
	private String codigoArp;

	public String getTipoIdentificacionAportante() {
		return tipoIdentificacionAportante;
	}

	public void setTipoIdentificacionAportante(String tipoIdentificacionAportante) {
		this.tipoIdentificacionAportante = tipoIdentificacionAportante;
	}

	public String getNroIdentificacionAportante() {
		return nroIdentificacionAportante;
	}

	public void setNroIdentificacionAportante(String nroIdentificacionAportante) {
		this.nroIdentificacionAportante = nroIdentificacionAportante;
	}

	public String getFormaPresentacion() {
		return formaPresentacion;
	}

	public void setFormaPresentacion(String formaPresentacion) {
		this.formaPresentacion = formaPresentacion;
	}

	public String getSucursal() {
		return sucursal;
	}

	public void setSucursal(String sucursal) {
		this.sucursal = sucursal;
	}

	public String getCodigoArp() {
		return codigoArp;
	}

	public void setCodigoArp(String codigoArp) {
		this.codigoArp = codigoArp;
	}
}
