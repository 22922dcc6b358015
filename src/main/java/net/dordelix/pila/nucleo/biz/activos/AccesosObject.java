/*
 * Plain bean pairing a SQL date and a time of day with a person's two given names and two
 * surnames. Every field starts null and changes only through its setter.
 */
package net.dordelix.pila.nucleo.biz.activos;

import java.sql.Date;
import java.sql.Time;

public class AccesosObject {

	/**
	 * Calendar day only; the time of day is held separately in hora.
	 */
	private Date fecha;
	/**
	 * Time of day that goes with fecha; the two together give the full moment.
	 */
	private Time hora;
	private String primerNombre;
	private String segundoNombre;
	private String primerApellido;
	private String segundoApellido;

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public Time getHora() {
		return hora;
	}

	public void setHora(Time hora) {
		this.hora = hora;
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
