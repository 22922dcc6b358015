/*
 * Mutable holder for a person's identification (type plus number), two given names and two
 * surnames. The no-argument constructor leaves every field null. The two-argument one sets only
 * the identification pair, so the four name fields stay null until their setters run. Setters
 * store values as given and check nothing.
 */
package net.dordelix.pila.nucleo.biz;

import net.dordelix.pila.nucleo.biz.fields.TipoIdentificacion;

public class SimplePerson {

	private TipoIdentificacion tipoIdentificacion;
	private String nroIdentificacion;
	private String primerNombre;
	private String segundoNombre;
	private String primerApellido;
	private String segundoApellido;

	/**
	 * Leaves all six fields null, for callers that fill the object entirely through setters.
	 */
	public SimplePerson() {
	}

	/**
	 * Sets only the identification pair; the name fields remain null.
	 */
	public SimplePerson(TipoIdentificacion tipoIdentificacion, String nroIdentificacion) {
		this.tipoIdentificacion = tipoIdentificacion;
		this.nroIdentificacion = nroIdentificacion;
	}

	public TipoIdentificacion getTipoIdentificacion() {
		return tipoIdentificacion;
	}

	public void setTipoIdentificacion(TipoIdentificacion tipoIdentificacion) {
		this.tipoIdentificacion = tipoIdentificacion;
	}

	public String getNroIdentificacion() {
		return nroIdentificacion;
	}

	public void setNroIdentificacion(String nroIdentificacion) {
		this.nroIdentificacion = nroIdentificacion;
	}

	public String getPrimerNombre() {
		return primerNombre;
	}

	public void setPrimerNombre(String primerNombre) {
		this.primerNombre = primerNombre;
	}

	public String getSegundoNombre() {
		return segundoNombre;
	}

	public void setSegundoNombre(String segundoNombre) {
		this.segundoNombre = segundoNombre;
	}

	public String getPrimerApellido() {
		return primerApellido;
	}

	public void setPrimerApellido(String primerApellido) {
		this.primerApellido = primerApellido;
	}

	public String getSegundoApellido() {
		return segundoApellido;
	}

	public void setSegundoApellido(String segundoApellido) {
		this.segundoApellido = segundoApellido;
	}
}
