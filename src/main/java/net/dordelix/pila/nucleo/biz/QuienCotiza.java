/*
 * Abstract holder for a contributor's affiliation data on top of the SimplePerson fields:
 * location, a living-abroad flag, a linked principal person, a UPC value, an administrator code
 * and a rate for each of pension, health and caja, and a list of Novedad entries. It has no logic
 * of its own, since each field has only a plain getter and setter, so callers can fill it in any
 * order and read it back.
 */
package net.dordelix.pila.nucleo.biz;

import java.util.ArrayList;
import java.util.List;

import net.dordelix.pila.nucleo.biz.novedades.Novedad;

public abstract class QuienCotiza extends SimplePerson {
	
	private String departamento;
	
	private String municipio;
	
	private boolean colombianoRadicadoExterior;
	
	/**
	 * Another person this one is tied to; it stays null until setPrincipal is called, so readers
	 * must handle null.
	 */
	private SimplePerson principal;
	
	/**
	 * Defaults to 0 when never set.
	 */
	private long valorUpc;

	/**
	 * Each subsystem pairs an administrator code with a float rate; rates default to 0.0f and
	 * nothing checks their range.
	 */
	private String pensionAdministradora;
	private float pensionTarifa;
	private String saludAdministradora;
	private float saludTarifa;
	private String cajasAdministradora;
	private float cajasTarifa;
	
	/**
	 * Starts as an empty list, so a fresh object never returns null here, and getNovedadesList
	 * hands out this same list, so adding to the returned list changes this object.
	 */
	private List<Novedad> novedadesList = new ArrayList<>();

	public String getDepartamento() {
		return departamento;
	}

	public void setDepartamento(String departamento) {
		this.departamento = departamento;
	}

	public String getMunicipio() {
		return municipio;
	}

	public void setMunicipio(String municipio) {
		this.municipio = municipio;
	}

	public boolean isColombianoRadicadoExterior() {
		return colombianoRadicadoExterior;
	}

	public void setColombianoRadicadoExterior(boolean colombianoRadicadoExterior) {
		this.colombianoRadicadoExterior = colombianoRadicadoExterior;
	}

	public String getPensionAdministradora() {
		return pensionAdministradora;
	}

	public void setPensionAdministradora(String pensionAdministradora) {
		this.pensionAdministradora = pensionAdministradora;
	}

	public float getPensionTarifa() {
		return pensionTarifa;
	}

	public void setPensionTarifa(float pensionTarifa) {
		this.pensionTarifa = pensionTarifa;
	}

	public String getSaludAdministradora() {
		return saludAdministradora;
	}

	public void setSaludAdministradora(String saludAdministradora) {
		this.saludAdministradora = saludAdministradora;
	}

	public float getSaludTarifa() {
		return saludTarifa;
	}

	public void setSaludTarifa(float saludTarifa) {
		this.saludTarifa = saludTarifa;
	}

	public String getCajasAdministradora() {
		return cajasAdministradora;
	}

	public void setCajasAdministradora(String cajasAdministradora) {
		this.cajasAdministradora = cajasAdministradora;
	}

	public float getCajasTarifa() {
		return cajasTarifa;
	}

	public void setCajasTarifa(float cajasTarifa) {
		this.cajasTarifa = cajasTarifa;
	}

	public List<Novedad> getNovedadesList() {
		return novedadesList;
	}

	/**
	 * Stores the given reference as is, with no copy and no null check; passing null makes later
	 * getNovedadesList calls return null.
	 */
	public void setNovedadesList(List<Novedad> novedadesList) {
		this.novedadesList = novedadesList;
	}

	public SimplePerson getPrincipal() {
		return principal;
	}

	public void setPrincipal(SimplePerson principal) {
		this.principal = principal;
	}

	public long getValorUpc() {
		return valorUpc;
	}

	public void setValorUpc(long valorUpc) {
		this.valorUpc = valorUpc;
	}
}
