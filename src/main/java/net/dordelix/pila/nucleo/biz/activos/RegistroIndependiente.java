/*
 * Concrete registration for an independent contributor, extending RegistroAportante with
 * contributor type and subtype, salud and pension administrators, per-subsystem rates, risk class,
 * salary data, flags and dates. Most values are primitives, so an unset field reads as 0, 0.0 or
 * false. Among the numeric fields only modalidad is a wrapper and can be null. Dates are kept as
 * Strings, whose format is set by whoever fills them and checked nowhere in this class.
 */
package net.dordelix.pila.nucleo.biz.activos;

public class RegistroIndependiente extends RegistroAportante {

	/**
	 * Plain int here, while InformacionPlanilla keeps tipoCotizante as a String, so moving between
	 * them needs a conversion.
	 */
	private int tipoCotizante;
	private int subtipoCotizante;
	private String saludAdministradora;
	private float saludTarifa;
	private String pensionAdministradora;
	private float pensionTarifa;
	private float cajasTarifa;
	private float riesgosTarifa;
	/**
	 * Int risk class. ClaseRiesgo values run 1 to 5 (RIESGO_III gives 3 through getValue), so the
	 * unset value 0 matches no constant.
	 */
	private int claseRiesgo;
	/**
	 * long here but Integer salarioBase in InformacionPlanilla, so copying across cannot carry
	 * values above 2147483647.
	 */
	private long salarioBasico;
	/**
	 * boolean flags, whereas InformacionPlanilla stores the matching values as Strings.
	 */
	private boolean salarioIntegral;
	private boolean colombianoRadicadoExterior;
	private boolean extranjeroNoObligadoCotizarPension;
	/**
	 * Int indicator with no range check in this class.
	 */
	private int indicadorTarifaEspecial;
	/**
	 * Dates as Strings; nothing here parses them, so a bad format shows up only where they are
	 * read.
	 */
	private String fechaIngreso;
	private String fechaRadicacionExterior;
	private int mesada;
	private String tipoReporte;
	/**
	 * Integer wrapper, null when unset; ModalidadPlanilla.getValue yields 1 for ELECTRONICA and 2
	 * for ASISTIDA, which fits this type.
	 */
	private Integer modalidad;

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

	public float getCajasTarifa() {
		return cajasTarifa;
	}

	public void setCajasTarifa(float cajasTarifa) {
		this.cajasTarifa = cajasTarifa;
	}

	public float getRiesgosTarifa() {
		return riesgosTarifa;
	}

	public void setRiesgosTarifa(float riesgosTarifa) {
		this.riesgosTarifa = riesgosTarifa;
	}

	public int getClaseRiesgo() {
		return claseRiesgo;
	}

	public void setClaseRiesgo(int claseRiesgo) {
		this.claseRiesgo = claseRiesgo;
	}

	public long getSalarioBasico() {
		return salarioBasico;
	}

	public void setSalarioBasico(long salarioBasico) {
		this.salarioBasico = salarioBasico;
	}

	public boolean isSalarioIntegral() {
		return salarioIntegral;
	}

	public void setSalarioIntegral(boolean salarioIntegral) {
		this.salarioIntegral = salarioIntegral;
	}

	public boolean isColombianoRadicadoExterior() {
		return colombianoRadicadoExterior;
	}

	public void setColombianoRadicadoExterior(boolean colombianoRadicadoExterior) {
		this.colombianoRadicadoExterior = colombianoRadicadoExterior;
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

	public String getFechaIngreso() {
		return fechaIngreso;
	}

	public void setFechaIngreso(String fechaIngreso) {
		this.fechaIngreso = fechaIngreso;
	}

	public String getFechaRadicacionExterior() {
		return fechaRadicacionExterior;
	}

	public void setFechaRadicacionExterior(String fechaRadicacionExterior) {
		this.fechaRadicacionExterior = fechaRadicacionExterior;
	}

	public int getMesada() {
		return mesada;
	}

	public void setMesada(int mesada) {
		this.mesada = mesada;
	}

	public String getTipoReporte() {
		return tipoReporte;
	}

	public void setTipoReporte(String tipoReporte) {
		this.tipoReporte = tipoReporte;
	}

	public Integer getModalidad() {
		return modalidad;
	}

	public void setModalidad(Integer modalidad) {
		this.modalidad = modalidad;
	}
}
