/*
 * Abstract base that adds login, contact, location and administrator fields to Persona for
 * contributor registrations; RegistroIndependiente is its concrete subclass here. Each field is a
 * plain getter and setter pair with no validation.
 */
package net.dordelix.pila.nucleo.biz.activos;

import net.dordelix.pila.nucleo.biz.Persona;

public abstract class RegistroAportante extends Persona {

	private String usuario;
	private String clave;
	private String trabajo;
	private String email;
	/**
	 * Stored as a long number, so leading zeros, spaces or a plus prefix are not kept, and an
	 * unset value reads 0.
	 */
	private long celular;
	private String direccion;
	/**
	 * Primitive int codes, unlike the Integer department and municipality in InformacionPlanilla,
	 * so an unset value is 0 rather than null.
	 */
	private int departamento;
	private int municipio;
	/**
	 * Riesgos and cajas administrator codes as Strings; the salud and pension ones live in
	 * RegistroIndependiente.
	 */
	private String riesgosAdministradora;
	private String cajasAdministradora;

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getClave() {
		return clave;
	}

	public void setClave(String clave) {
		this.clave = clave;
	}

	public String getTrabajo() {
		return trabajo;
	}

	public void setTrabajo(String trabajo) {
		this.trabajo = trabajo;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public long getCelular() {
		return celular;
	}

	public void setCelular(long celular) {
		this.celular = celular;
	}

	public String getDireccion() {
		return direccion;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public int getDepartamento() {
		return departamento;
	}

	public void setDepartamento(int departamento) {
		this.departamento = departamento;
	}

	public int getMunicipio() {
		return municipio;
	}

	public void setMunicipio(int municipio) {
		this.municipio = municipio;
	}

	public String getRiesgosAdministradora() {
		return riesgosAdministradora;
	}

	public void setRiesgosAdministradora(String riesgosAdministradora) {
		this.riesgosAdministradora = riesgosAdministradora;
	}

	public String getCajasAdministradora() {
		return cajasAdministradora;
	}

	public void setCajasAdministradora(String cajasAdministradora) {
		this.cajasAdministradora = cajasAdministradora;
	}
}
