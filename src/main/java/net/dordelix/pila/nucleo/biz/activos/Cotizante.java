/*
 * Holds one contributor's data as a mutable bean on top of QuienCotiza. It covers the
 * classification (type, subtype, risk class and special pension rate indicator), wage figures,
 * flags, per-entity rates and two computed values. Every member is a plain getter/setter pair with
 * no validation, conversion or cross-field check, so callers may fill it in any order, and any
 * consistency between fields is kept outside this class. Unset primitive fields read as 0, 0.0f or
 * false, and unset object fields read as null.
 */
package net.dordelix.pila.nucleo.biz.activos;

import java.time.LocalDate;

import net.dordelix.pila.nucleo.biz.QuienCotiza;
import net.dordelix.pila.nucleo.biz.fields.ClaseRiesgo;
import net.dordelix.pila.nucleo.biz.fields.PensionIndicadorTarifaEspecial;
import net.dordelix.pila.nucleo.biz.fields.SubtipoCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;

public class Cotizante extends QuienCotiza {
	//Datos Básicos
	private TipoCotizante tipoCotizante;
	/**
	 * Type and subtype are kept as enums here, whereas CotizanteAdministradora keeps the same
	 * codes as Strings and parses them when it needs them.
	 */
	private SubtipoCotizante subtipoCotizante;
	private boolean extranjeroNoObligadoCotizarPension;
	/**
	 * Has no default, so it stays null unless set, and readers must handle the absent case.
	 */
	private LocalDate fechaRadicacionExterior;
	/**
	 * This is an int, while valorPagoNoConstitutivo below is a long, so an amount above
	 * Integer.MAX_VALUE (2,147,483,647) fits only in the latter.
	 */
	private int salarioBasico;
	private boolean salarioIntegral;
	private boolean cotizanteExoneradoPagoSaludParafiscales;
	/**
	 * Stored as given, with no range check; it reads 0 when never set.
	 */
	private int nroHorasLaboradas;
	private PensionIndicadorTarifaEspecial indicadorTarifaEspecial;
	/**
	 * A boxed Integer, unlike the int fields, so null means not set; unboxing a null into an int
	 * throws NullPointerException.
	 */
	private Integer centroTrabajo;
	private ClaseRiesgo claseRiesgo;

	private long valorPagoNoConstitutivo;
	private String riesgosAdministradora;
	/**
	 * The five rates are floats stored exactly as passed, with no range check, and each reads 0.0f
	 * until its setter is called.
	 */
	private float riesgosTarifa;
	private float senaTarifa;
	private float icbfTarifa;
	private float esapTarifa;
	private float mineduTarifa;
	//Cálculos
	private int otrosIngresosParafiscales;
	/**
	 * Filled by callers rather than computed in this class; the getter only returns the last value
	 * set.
	 */
	private int diasCotizanteTrabajadorTiempoParcial;

	public TipoCotizante getTipoCotizante() {
		return tipoCotizante;
	}

	public void setTipoCotizante(TipoCotizante tipoCotizante) {
		this.tipoCotizante = tipoCotizante;
	}

	public SubtipoCotizante getSubtipoCotizante() {
		return subtipoCotizante;
	}

	public void setSubtipoCotizante(SubtipoCotizante subtipoCotizante) {
		this.subtipoCotizante = subtipoCotizante;
	}

	public boolean isExtranjeroNoObligadoCotizarPension() {
		return extranjeroNoObligadoCotizarPension;
	}

	public void setExtranjeroNoObligadoCotizarPension(boolean extranjeroNoObligadoCotizarPension) {
		this.extranjeroNoObligadoCotizarPension = extranjeroNoObligadoCotizarPension;
	}

	public LocalDate getFechaRadicacionExterior() {
		return fechaRadicacionExterior;
	}

	public void setFechaRadicacionExterior(LocalDate fechaRadicacionExterior) {
		this.fechaRadicacionExterior = fechaRadicacionExterior;
	}

	public int getSalarioBasico() {
		return salarioBasico;
	}

	public void setSalarioBasico(int salarioBasico) {
		this.salarioBasico = salarioBasico;
	}

	public boolean isSalarioIntegral() {
		return salarioIntegral;
	}

	public void setSalarioIntegral(boolean salarioIntegral) {
		this.salarioIntegral = salarioIntegral;
	}

	public boolean isCotizanteExoneradoPagoSaludParafiscales() {
		return cotizanteExoneradoPagoSaludParafiscales;
	}

	public void setCotizanteExoneradoPagoSaludParafiscales(boolean cotizanteExoneradoPagoSaludParafiscales) {
		this.cotizanteExoneradoPagoSaludParafiscales = cotizanteExoneradoPagoSaludParafiscales;
	}

	public int getNroHorasLaboradas() {
		return nroHorasLaboradas;
	}

	public void setNroHorasLaboradas(int nroHorasLaboradas) {
		this.nroHorasLaboradas = nroHorasLaboradas;
	}

	public String getRiesgosAdministradora() {
		return riesgosAdministradora;
	}

	public void setRiesgosAdministradora(String riesgosAdministradora) {
		this.riesgosAdministradora = riesgosAdministradora;
	}

	public float getRiesgosTarifa() {
		return riesgosTarifa;
	}

	public void setRiesgosTarifa(float riesgosTarifa) {
		this.riesgosTarifa = riesgosTarifa;
	}

	public float getSenaTarifa() {
		return senaTarifa;
	}

	public void setSenaTarifa(float senaTarifa) {
		this.senaTarifa = senaTarifa;
	}

	public float getIcbfTarifa() {
		return icbfTarifa;
	}

	public void setIcbfTarifa(float icbfTarifa) {
		this.icbfTarifa = icbfTarifa;
	}

	public float getEsapTarifa() {
		return esapTarifa;
	}

	public void setEsapTarifa(float esapTarifa) {
		this.esapTarifa = esapTarifa;
	}

	public float getMineduTarifa() {
		return mineduTarifa;
	}

	public void setMineduTarifa(float mineduTarifa) {
		this.mineduTarifa = mineduTarifa;
	}

	public Integer getCentroTrabajo() {
		return centroTrabajo;
	}

	public void setCentroTrabajo(Integer centroTrabajo) {
		this.centroTrabajo = centroTrabajo;
	}

	public ClaseRiesgo getClaseRiesgo() {
		return claseRiesgo;
	}

	public void setClaseRiesgo(ClaseRiesgo claseRiesgo) {
		this.claseRiesgo = claseRiesgo;
	}

	public int getDiasCotizanteTrabajadorTiempoParcial() {
		return diasCotizanteTrabajadorTiempoParcial;
	}

	public void setDiasCotizanteTrabajadorTiempoParcial(int diasCotizanteTrabajadorTiempoParcial) {
		this.diasCotizanteTrabajadorTiempoParcial = diasCotizanteTrabajadorTiempoParcial;
	}

	public int getOtrosIngresosParafiscales() {
		return otrosIngresosParafiscales;
	}

	public void setOtrosIngresosParafiscales(int otrosIngresosParafiscales) {
		this.otrosIngresosParafiscales = otrosIngresosParafiscales;
	}

	public long getValorPagoNoConstitutivo() {
		return valorPagoNoConstitutivo;
	}

	public void setValorPagoNoConstitutivo(long valorPagoNoConstitutivo) {
		this.valorPagoNoConstitutivo = valorPagoNoConstitutivo;
	}

	public PensionIndicadorTarifaEspecial getIndicadorTarifaEspecial() {
		return indicadorTarifaEspecial;
	}

	public void setIndicadorTarifaEspecial(PensionIndicadorTarifaEspecial indicadorTarifaEspecial) {
		this.indicadorTarifaEspecial = indicadorTarifaEspecial;
	}
}
