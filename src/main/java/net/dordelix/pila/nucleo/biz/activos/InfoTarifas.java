/*
 * Bundles in one flat, mutable object the values that describe a contributor, its aportante, a
 * period and the entity codes, together with a rate value, tarifaEvaluar. It holds no logic: each
 * field is a getter/setter pair, so whoever builds it must fill every field that later readers
 * use. Unfilled ints read 0, booleans read false and Strings read null.
 */
package net.dordelix.pila.nucleo.biz.activos;

public class InfoTarifas {

	/**
	 * These are ints here, whereas CotizanteAdministradora keeps the same codes as Strings, so
	 * values copied from it need Integer.parseInt.
	 */
	private int tipoCotizante;
	private int subtipoCotizante;
	/**
	 * The period is held as two separate ints with no check that they form a valid month, so
	 * values such as 0 or 13 are accepted.
	 */
	private int anoPeriodoSubsistema;
	private int mesPeriodoSubsistema; 
	private String claseAportante;
	private boolean colext;
	private String novedadSln;
	private int departamento;
	/**
	 * Stored as given; nothing in this class derives it from the period fields.
	 */
	private int diferenciaAnos;
	private String tipoPlanilla;
	/**
	 * Both exoneration flags are false until set, so an unfilled object reads as not exonerated.
	 */
	private boolean aportanteExonerado;
	private boolean cotizanteExonerado;
	/**
	 * Being a float, a rate such as 0.085f is held only approximately, so an exact == comparison
	 * against a computed value can fail.
	 */
	private float tarifaEvaluar;
	/**
	 * Entity codes stay as Strings and are null until set.
	 */
	private String codigoEps;
	private String nroDocumentoAportante;
	private int tipoEntidad;
	private boolean extranjeroNoObligadoCotizarPension;
	/**
	 * A plain int here, whereas Cotizante holds the same indicator as a
	 * PensionIndicadorTarifaEspecial enum and CotizanteAdministradora parses it with
	 * Integer.parseInt.
	 */
	private int indicadorTarifaEspecial;
	private String codigoAfp;
	private String codigoCcf;	

	public int getTipoCotizante() {
		return tipoCotizante;
	}

	public void setTipoCotizante(int tipoCotizante) {
		this.tipoCotizante = tipoCotizante;
	}

	public int getSubtipoCotizante() {
		return subtipoCotizante;
	}

	public void setSubtipoCotizante(int subtipoCotizante) {
		this.subtipoCotizante = subtipoCotizante;
	}

	public int getAnoPeriodoSubsistema() {
		return anoPeriodoSubsistema;
	}

	public void setAnoPeriodoSubsistema(int anoPeriodoSubsistema) {
		this.anoPeriodoSubsistema = anoPeriodoSubsistema;
	}

	public int getMesPeriodoSubsistema() {
		return mesPeriodoSubsistema;
	}

	public void setMesPeriodoSubsistema(int mesPeriodoSubsistema) {
		this.mesPeriodoSubsistema = mesPeriodoSubsistema;
	}

	public String getClaseAportante() {
		return claseAportante;
	}

	public void setClaseAportante(String claseAportante) {
		this.claseAportante = claseAportante;
	}

	public boolean isColext() {
		return colext;
	}

	public void setColext(boolean colext) {
		this.colext = colext;
	}

	public String getNovedadSln() {
		return novedadSln;
	}

	public void setNovedadSln(String novedadSln) {
		this.novedadSln = novedadSln;
	}

	public int getDepartamento() {
		return departamento;
	}

	public void setDepartamento(int departamento) {
		this.departamento = departamento;
	}

	public int getDiferenciaAnos() {
		return diferenciaAnos;
	}

	public void setDiferenciaAnos(int diferenciaAnos) {
		this.diferenciaAnos = diferenciaAnos;
	}

	public String getTipoPlanilla() {
		return tipoPlanilla;
	}

	public void setTipoPlanilla(String tipoPlanilla) {
		this.tipoPlanilla = tipoPlanilla;
	}

	public boolean isAportanteExonerado() {
		return aportanteExonerado;
	}

	public void setAportanteExonerado(boolean aportanteExonerado) {
		this.aportanteExonerado = aportanteExonerado;
	}

	public float getTarifaEvaluar() {
		return tarifaEvaluar;
	}

	public void setTarifaEvaluar(float tarifaEvaluar) {
		this.tarifaEvaluar = tarifaEvaluar;
	}

	public String getCodigoEps() {
		return codigoEps;
	}

	public void setCodigoEps(String codigoEps) {
		this.codigoEps = codigoEps;
	}

	public String getNroDocumentoAportante() {
		return nroDocumentoAportante;
	}

	public void setNroDocumentoAportante(String nroDocumentoAportante) {
		this.nroDocumentoAportante = nroDocumentoAportante;
	}

	public int getTipoEntidad() {
		return tipoEntidad;
	}

	public void setTipoEntidad(int tipoEntidad) {
		this.tipoEntidad = tipoEntidad;
	}

	public boolean isCotizanteExonerado() {
		return cotizanteExonerado;
	}

	public void setCotizanteExonerado(boolean cotizanteExonerado) {
		this.cotizanteExonerado = cotizanteExonerado;
	}

	public boolean isExtranjeroNoObligadoCotizarPension() {
		return extranjeroNoObligadoCotizarPension;
	}

	public void setExtranjeroNoObligadoCotizarPension(boolean extranjeroNoObligadoCotizarPension) {
		this.extranjeroNoObligadoCotizarPension = extranjeroNoObligadoCotizarPension;
	}

	public int getIndicadorTarifaEspecial() {
		return indicadorTarifaEspecial;
	}

	public void setIndicadorTarifaEspecial(int indicadorTarifaEspecial) {
		this.indicadorTarifaEspecial = indicadorTarifaEspecial;
	}

	public String getCodigoAfp() {
		return codigoAfp;
	}

	public void setCodigoAfp(String codigoAfp) {
		this.codigoAfp = codigoAfp;
	}

	public String getCodigoCcf() {
		return codigoCcf;
	}

	public void setCodigoCcf(String codigoCcf) {
		this.codigoCcf = codigoCcf;
	}
}
