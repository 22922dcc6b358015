/*
 * Flat data carrier for one contributor row: identification and names, contributor type and
 * subtype, location codes, administrator codes per subsystem, and per-subsystem days, IBC amounts
 * and rates. Code-like values are kept as Strings, and counts, amounts and rates use primitives.
 * Item fields pair a raw code with a display label. No method derives or checks anything: each
 * getter returns exactly what its setter last stored, so keeping related fields consistent is up
 * to whoever fills the object.
 */
package net.dordelix.pila.nucleo.biz.activos;

import java.sql.Date;

public class InformacionPlanilla {

	/**
	 * Identification type is kept as a raw String code rather than an enum, so any value passes
	 * through unchecked.
	 */
	private String tipoIdentificacionCotizante;
	private String nroIdentificacionCotizante;
	private String primerApellido;
	private String segundoApellido;
	private String primerNombre;
	private String segundoNombre;
	/**
	 * Held as a String, while subtipoCotizante is an Integer and RegistroIndependiente keeps both
	 * as int, so copying between them needs conversion.
	 */
	private String tipoCotizante;
	/**
	 * Wrapper type, so an absent subtype stays null instead of reading as 0.
	 */
	private Integer subtipoCotizante;
	/**
	 * Integer, so it tops out at 2147483647, while the IBC amounts below are long and
	 * RegistroIndependiente.salarioBasico is long too.
	 */
	private Integer salarioBase;
	/**
	 * Yes/no style values such as this one are stored as Strings, whereas RegistroIndependiente
	 * holds the matching flags as booleans; a caller mapping between the two must convert.
	 */
	private String salarioIntegral;
	private String extranjeroNoObligadoCotizarPension;
	private String colombianoRadicadoExterior;
	/**
	 * java.sql.Date carries only a calendar day; null when not set.
	 */
	private Date fechaRadicacionExterior;
	private String cotizanteExoneradoPagoSaludParafiscales;
	/**
	 * Department and municipality codes are Integer wrappers here, so either may be null, unlike
	 * the int fields of RegistroAportante.
	 */
	private Integer departamento;
	private Integer municipio;
	private String pensionCodigoAdministradora;
	private String pensionIndicadorTarifaEspecial;
	private String saludCodigoAdministradora;
	/**
	 * Identification pair tied to the salud UPC entry, stored apart from the contributor's own
	 * identification above.
	 */
	private String saludCotizanteUpcTipoIdentificacion;
	private String saludCotizanteUpcNroIdentificacion;
	private String riesgosCodigoAdministradora;
	/**
	 * Integer wrapper, so null when unset.
	 */
	private Integer centroTrabajo;
	private String parafiscalesCajasCodigoAdministradora;
	/**
	 * Generic code and label pair; its meaning is fixed by whoever fills it, not by this class.
	 */
	private Item item;
	/**
	 * Code and label for the contributor type, held apart from the raw tipoCotizante String;
	 * nothing here keeps the two in step.
	 */
	private Item tipoCotizanteLabel;
	private Item subtipoCotizanteLabel;
	/**
	 * Day counts per subsystem are primitive ints, so an unset count reads as 0, not null.
	 */
	private int pensionDias;
	private int saludDias;
	private int riesgosDias;
	private int parafiscalesDias;
	/**
	 * IBC amounts are long, one per subsystem. Parafiscales keep one amount for cajas and a
	 * separate one in parafiscalesIbcOtros.
	 */
	private long pensionIbc;
	private long saludIbc;
	private long riesgosIbc;
	private long parafiscalesCajasIbc;
	private long parafiscalesIbcOtros;
	/**
	 * Rates are binary floats, so an unset rate reads 0.0 and a value such as 0.04 is held as the
	 * nearest float, about seven significant digits.
	 */
	private float saludTarifa;
	private float pensionTarifa;
	private float riesgosTarifa;
	/**
	 * One rate per parafiscal entity. They carry the same names as the TotalesAdministradoraSena,
	 * Icbf, Cajas, MinEdu and Esap classes.
	 */
	private float parafiscalesSenaTarifa;
	private float parafiscalesIcbfTarifa;
	private float parafiscalesCajasTarifa;
	private float parafiscalesMineduTarifa;
	private float parafiscalesEsapTarifa;

	public String getTipoIdentificacionCotizante() {
		return tipoIdentificacionCotizante;
	}

	public void setTipoIdentificacionCotizante(String tipoIdentificacionCotizante) {
		this.tipoIdentificacionCotizante = tipoIdentificacionCotizante;
	}

	public String getNroIdentificacionCotizante() {
		return nroIdentificacionCotizante;
	}

	public void setNroIdentificacionCotizante(String nroIdentificacionCotizante) {
		this.nroIdentificacionCotizante = nroIdentificacionCotizante;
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

	public String getTipoCotizante() {
		return tipoCotizante;
	}

	public void setTipoCotizante(String tipoCotizante) {
		this.tipoCotizante = tipoCotizante;
	}

	public Integer getSubtipoCotizante() {
		return subtipoCotizante;
	}

	public void setSubtipoCotizante(Integer subtipoCotizante) {
		this.subtipoCotizante = subtipoCotizante;
	}

	public Integer getSalarioBase() {
		return salarioBase;
	}

	public void setSalarioBase(Integer salarioBase) {
		this.salarioBase = salarioBase;
	}

	public String getSalarioIntegral() {
		return salarioIntegral;
	}

	public void setSalarioIntegral(String salarioIntegral) {
		this.salarioIntegral = salarioIntegral;
	}

	public String getExtranjeroNoObligadoCotizarPension() {
		return extranjeroNoObligadoCotizarPension;
	}

	public void setExtranjeroNoObligadoCotizarPension(String extranjeroNoObligadoCotizarPension) {
		this.extranjeroNoObligadoCotizarPension = extranjeroNoObligadoCotizarPension;
	}

	public String getColombianoRadicadoExterior() {
		return colombianoRadicadoExterior;
	}

	public void setColombianoRadicadoExterior(String colombianoRadicadoExterior) {
		this.colombianoRadicadoExterior = colombianoRadicadoExterior;
	}

	public Date getFechaRadicacionExterior() {
		return fechaRadicacionExterior;
	}

	public void setFechaRadicacionExterior(Date fechaRadicacionExterior) {
		this.fechaRadicacionExterior = fechaRadicacionExterior;
	}

	public String getCotizanteExoneradoPagoSaludParafiscales() {
		return cotizanteExoneradoPagoSaludParafiscales;
	}

	public void setCotizanteExoneradoPagoSaludParafiscales(String cotizanteExoneradoPagoSaludParafiscales) {
		this.cotizanteExoneradoPagoSaludParafiscales = cotizanteExoneradoPagoSaludParafiscales;
	}

	public Integer getDepartamento() {
		return departamento;
	}

	public void setDepartamento(Integer departamento) {
		this.departamento = departamento;
	}

	public Integer getMunicipio() {
		return municipio;
	}

	public void setMunicipio(Integer municipio) {
		this.municipio = municipio;
	}

	public String getPensionCodigoAdministradora() {
		return pensionCodigoAdministradora;
	}

	public void setPensionCodigoAdministradora(String pensionCodigoAdministradora) {
		this.pensionCodigoAdministradora = pensionCodigoAdministradora;
	}

	public String getPensionIndicadorTarifaEspecial() {
		return pensionIndicadorTarifaEspecial;
	}

	public void setPensionIndicadorTarifaEspecial(String pensionIndicadorTarifaEspecial) {
		this.pensionIndicadorTarifaEspecial = pensionIndicadorTarifaEspecial;
	}

	public String getSaludCodigoAdministradora() {
		return saludCodigoAdministradora;
	}

	public void setSaludCodigoAdministradora(String saludCodigoAdministradora) {
		this.saludCodigoAdministradora = saludCodigoAdministradora;
	}

	public String getSaludCotizanteUpcTipoIdentificacion() {
		return saludCotizanteUpcTipoIdentificacion;
	}

	public void setSaludCotizanteUpcTipoIdentificacion(String saludCotizanteUpcTipoIdentificacion) {
		this.saludCotizanteUpcTipoIdentificacion = saludCotizanteUpcTipoIdentificacion;
	}

	public String getSaludCotizanteUpcNroIdentificacion() {
		return saludCotizanteUpcNroIdentificacion;
	}

	public void setSaludCotizanteUpcNroIdentificacion(String saludCotizanteUpcNroIdentificacion) {
		this.saludCotizanteUpcNroIdentificacion = saludCotizanteUpcNroIdentificacion;
	}

	public String getRiesgosCodigoAdministradora() {
		return riesgosCodigoAdministradora;
	}

	public void setRiesgosCodigoAdministradora(String riesgosCodigoAdministradora) {
		this.riesgosCodigoAdministradora = riesgosCodigoAdministradora;
	}

	public Integer getCentroTrabajo() {
		return centroTrabajo;
	}

	public void setCentroTrabajo(Integer centroTrabajo) {
		this.centroTrabajo = centroTrabajo;
	}

	public String getParafiscalesCajasCodigoAdministradora() {
		return parafiscalesCajasCodigoAdministradora;
	}

	public void setParafiscalesCajasCodigoAdministradora(String parafiscalesCajasCodigoAdministradora) {
		this.parafiscalesCajasCodigoAdministradora = parafiscalesCajasCodigoAdministradora;
	}

	public Item getItem() {
		return item;
	}

	public void setItem(Item item) {
		this.item = item;
	}

	public Item getTipoCotizanteLabel() {
		return tipoCotizanteLabel;
	}

	public void setTipoCotizanteLabel(Item tipoCotizanteLabel) {
		this.tipoCotizanteLabel = tipoCotizanteLabel;
	}

	public Item getSubtipoCotizanteLabel() {
		return subtipoCotizanteLabel;
	}

	public void setSubtipoCotizanteLabel(Item subtipoCotizanteLabel) {
		this.subtipoCotizanteLabel = subtipoCotizanteLabel;
	}

	public int getPensionDias() {
		return pensionDias;
	}

	public void setPensionDias(int pensionDias) {
		this.pensionDias = pensionDias;
	}

	public int getSaludDias() {
		return saludDias;
	}

	public void setSaludDias(int saludDias) {
		this.saludDias = saludDias;
	}

	public int getRiesgosDias() {
		return riesgosDias;
	}

	public void setRiesgosDias(int riesgosDias) {
		this.riesgosDias = riesgosDias;
	}

	public int getParafiscalesDias() {
		return parafiscalesDias;
	}

	public void setParafiscalesDias(int parafiscalesDias) {
		this.parafiscalesDias = parafiscalesDias;
	}

	public long getPensionIbc() {
		return pensionIbc;
	}

	public void setPensionIbc(long pensionIbc) {
		this.pensionIbc = pensionIbc;
	}

	public long getSaludIbc() {
		return saludIbc;
	}

	public void setSaludIbc(long saludIbc) {
		this.saludIbc = saludIbc;
	}

	public long getRiesgosIbc() {
		return riesgosIbc;
	}

	public void setRiesgosIbc(long riesgosIbc) {
		this.riesgosIbc = riesgosIbc;
	}

	public long getParafiscalesCajasIbc() {
		return parafiscalesCajasIbc;
	}

	public void setParafiscalesCajasIbc(long parafiscalesCajasIbc) {
		this.parafiscalesCajasIbc = parafiscalesCajasIbc;
	}

	public long getParafiscalesIbcOtros() {
		return parafiscalesIbcOtros;
	}

	public void setParafiscalesIbcOtros(long parafiscalesIbcOtros) {
		this.parafiscalesIbcOtros = parafiscalesIbcOtros;
	}

	public float getSaludTarifa() {
		return saludTarifa;
	}

	public void setSaludTarifa(float saludTarifa) {
		this.saludTarifa = saludTarifa;
	}

	public float getPensionTarifa() {
		return pensionTarifa;
	}

	public void setPensionTarifa(float pensionTarifa) {
		this.pensionTarifa = pensionTarifa;
	}

	public float getRiesgosTarifa() {
		return riesgosTarifa;
	}

	public void setRiesgosTarifa(float riesgosTarifa) {
		this.riesgosTarifa = riesgosTarifa;
	}

	public float getParafiscalesSenaTarifa() {
		return parafiscalesSenaTarifa;
	}

	public void setParafiscalesSenaTarifa(float parafiscalesSenaTarifa) {
		this.parafiscalesSenaTarifa = parafiscalesSenaTarifa;
	}

	public float getParafiscalesIcbfTarifa() {
		return parafiscalesIcbfTarifa;
	}

	public void setParafiscalesIcbfTarifa(float parafiscalesIcbfTarifa) {
		this.parafiscalesIcbfTarifa = parafiscalesIcbfTarifa;
	}

	public float getParafiscalesCajasTarifa() {
		return parafiscalesCajasTarifa;
	}

	public void setParafiscalesCajasTarifa(float parafiscalesCajasTarifa) {
		this.parafiscalesCajasTarifa = parafiscalesCajasTarifa;
	}

	public float getParafiscalesMineduTarifa() {
		return parafiscalesMineduTarifa;
	}

	public void setParafiscalesMineduTarifa(float parafiscalesMineduTarifa) {
		this.parafiscalesMineduTarifa = parafiscalesMineduTarifa;
	}

	public float getParafiscalesEsapTarifa() {
		return parafiscalesEsapTarifa;
	}

	public void setParafiscalesEsapTarifa(float parafiscalesEsapTarifa) {
		this.parafiscalesEsapTarifa = parafiscalesEsapTarifa;
	}
}
