/*
 * Holds employer-level data for a contributor registry on top of RegistroAportante. It covers
 * identification, legal and payment form, debit account, economic activity, contact and
 * notification choices, and a dated action. Each member is a plain getter and setter with no
 * validation, derivation or cross-field check. Callers must therefore ensure consistency
 * themselves, for example that the action's end date does not precede its start. Unset object
 * fields stay null, boolean flags start false and telefono starts 0.
 */
package net.dordelix.pila.nucleo.biz.activos;

import java.time.LocalDate;

public class RegistroEmpresas extends RegistroAportante {

	private String tipoAportante;

	private String tipoPersona;

	private String tipoIdentificacionAp;

	/**
	 * Kept as text alongside tipoIdentificacionAp, with no format check.
	 */
	private String nroIdentificacionAp;

	/**
	 * Stored separately from nroIdentificacionAp as its own string, and it is never computed or
	 * checked against that number here.
	 */
	private String digitoVerificacion;

	private String formaPresentacion;

	/**
	 * Declared as Integer rather than int, so it can be null, and an unboxing caller must handle
	 * that case.
	 */
	private Integer tipoEntidad;

	private String claseAportante;

	/**
	 * This is a String here, whereas LiquidacionCotizante keeps the contributor-level exoneration
	 * as a boolean. Code copying between them must convert the value.
	 */
	private String exoneradoPagoSaludParafiscales;

	/**
	 * A single flag covers both ESAP and MINEDU, the two subsystems LiquidacionCotizante seeds
	 * alongside RIESGOS, SENA and ICBF.
	 */
	private boolean aportaEsapMinedu;

	private boolean aportanteExceptuadoPagoModalidadElectronica;

	private String razonSocial;

	private String formaPago;

	/**
	 * bancoDebito, cuentaDebito and tipoCuentaDebito are independent fields. Nothing here requires
	 * them to be filled together, or only when formaPago calls for a debit.
	 */
	private String bancoDebito;

	private String cuentaDebito;

	private String tipoCuentaDebito;

	private String actividadEconomica;

	/**
	 * A primitive long, so an unset phone reads as 0 rather than null.
	 */
	private long telefono;

	private boolean concordato;

	/**
	 * Describes an action whose validity window is given by fechaInicioAccion and
	 * fechaFinalAccion. Either date may be null, and neither is checked against the other.
	 */
	private String accion;

	private LocalDate fechaInicioAccion;

	private LocalDate fechaFinalAccion;

	/**
	 * These three notification flags are independent booleans, and any combination is accepted.
	 */
	private boolean envioSoportePagoCotizante;

	private boolean envioSoportePagoAportante;

	private boolean envioInformacionCelular;

	public String getTipoAportante() {
		return tipoAportante;
	}

	public void setTipoAportante(String tipoAportante) {
		this.tipoAportante = tipoAportante;
	}

	public String getTipoPersona() {
		return tipoPersona;
	}

	public void setTipoPersona(String tipoPersona) {
		this.tipoPersona = tipoPersona;
	}

	public String getTipoIdentificacionAp() {
		return tipoIdentificacionAp;
	}

	public void setTipoIdentificacionAp(String tipoIdentificacionAp) {
		this.tipoIdentificacionAp = tipoIdentificacionAp;
	}

	public String getNroIdentificacionAp() {
		return nroIdentificacionAp;
	}

	public void setNroIdentificacionAp(String nroIdentificacionAp) {
		this.nroIdentificacionAp = nroIdentificacionAp;
	}

	public String getDigitoVerificacion() {
		return digitoVerificacion;
	}

	public void setDigitoVerificacion(String digitoVerificacion) {
		this.digitoVerificacion = digitoVerificacion;
	}

	public String getFormaPresentacion() {
		return formaPresentacion;
	}

	public void setFormaPresentacion(String formaPresentacion) {
		this.formaPresentacion = formaPresentacion;
	}

	public Integer getTipoEntidad() {
		return tipoEntidad;
	}

	public void setTipoEntidad(Integer tipoEntidad) {
		this.tipoEntidad = tipoEntidad;
	}

	public String getClaseAportante() {
		return claseAportante;
	}

	public void setClaseAportante(String claseAportante) {
		this.claseAportante = claseAportante;
	}

	public String getExoneradoPagoSaludParafiscales() {
		return exoneradoPagoSaludParafiscales;
	}

	public void setExoneradoPagoSaludParafiscales(String exoneradoPagoSaludParafiscales) {
		this.exoneradoPagoSaludParafiscales = exoneradoPagoSaludParafiscales;
	}

	public boolean isAportaEsapMinedu() {
		return aportaEsapMinedu;
	}

	public void setAportaEsapMinedu(boolean aportaEsapMinedu) {
		this.aportaEsapMinedu = aportaEsapMinedu;
	}

	public boolean isAportanteExceptuadoPagoModalidadElectronica() {
		return aportanteExceptuadoPagoModalidadElectronica;
	}

	public void setAportanteExceptuadoPagoModalidadElectronica(boolean aportanteExceptuadoPagoModalidadElectronica) {
		this.aportanteExceptuadoPagoModalidadElectronica = aportanteExceptuadoPagoModalidadElectronica;
	}

	public String getRazonSocial() {
		return razonSocial;
	}

	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}

	public String getFormaPago() {
		return formaPago;
	}

	public void setFormaPago(String formaPago) {
		this.formaPago = formaPago;
	}

	public String getBancoDebito() {
		return bancoDebito;
	}

	public void setBancoDebito(String bancoDebito) {
		this.bancoDebito = bancoDebito;
	}

	public String getCuentaDebito() {
		return cuentaDebito;
	}

	public void setCuentaDebito(String cuentaDebito) {
		this.cuentaDebito = cuentaDebito;
	}

	public String getTipoCuentaDebito() {
		return tipoCuentaDebito;
	}

	public void setTipoCuentaDebito(String tipoCuentaDebito) {
		this.tipoCuentaDebito = tipoCuentaDebito;
	}

	public String getActividadEconomica() {
		return actividadEconomica;
	}

	public void setActividadEconomica(String actividadEconomica) {
		this.actividadEconomica = actividadEconomica;
	}

	public long getTelefono() {
		return telefono;
	}

	public void setTelefono(long telefono) {
		this.telefono = telefono;
	}

	public boolean isConcordato() {
		return concordato;
	}

	public void setConcordato(boolean concordato) {
		this.concordato = concordato;
	}

	public String getAccion() {
		return accion;
	}

	public void setAccion(String accion) {
		this.accion = accion;
	}

	public LocalDate getFechaInicioAccion() {
		return fechaInicioAccion;
	}

	public void setFechaInicioAccion(LocalDate fechaInicioAccion) {
		this.fechaInicioAccion = fechaInicioAccion;
	}

	public LocalDate getFechaFinalAccion() {
		return fechaFinalAccion;
	}

	public void setFechaFinalAccion(LocalDate fechaFinalAccion) {
		this.fechaFinalAccion = fechaFinalAccion;
	}

	public boolean isEnvioSoportePagoCotizante() {
		return envioSoportePagoCotizante;
	}

	public void setEnvioSoportePagoCotizante(boolean envioSoportePagoCotizante) {
		this.envioSoportePagoCotizante = envioSoportePagoCotizante;
	}

	public boolean isEnvioSoportePagoAportante() {
		return envioSoportePagoAportante;
	}

	public void setEnvioSoportePagoAportante(boolean envioSoportePagoAportante) {
		this.envioSoportePagoAportante = envioSoportePagoAportante;
	}

	public boolean isEnvioInformacionCelular() {
		return envioInformacionCelular;
	}

	public void setEnvioInformacionCelular(boolean envioInformacionCelular) {
		this.envioInformacionCelular = envioInformacionCelular;
	}

}
