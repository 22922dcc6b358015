/*
 * Mutable header record for a planilla. It carries the planilla's type and modality, the
 * associated planilla's number and payment date, separate pension and health periods, the
 * contributor count and payroll value, the originator, and due-date and late-day data for both the
 * current day and the next day. It also holds generation data, the electronic flag, the
 * contributor entity and the PIN. Every member is a plain getter or setter with no validation, so
 * nothing keeps related fields consistent with each other. For example, cantidadCotizantes is
 * whatever was last set, not a count derived from any list.
 */
package net.dordelix.pila.nucleo.biz;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;

import net.dordelix.pila.nucleo.biz.activos.Aportante;
import net.dordelix.pila.nucleo.biz.fields.ModalidadPlanilla;
import net.dordelix.pila.nucleo.biz.fields.ModuloGeneracionPlanilla;
import net.dordelix.pila.nucleo.biz.fields.Originador;
import net.dordelix.pila.nucleo.biz.fields.TipoPlanilla;

public class PlanillaEncabezado {
	
	private ModalidadPlanilla modalidadPlanilla;
	private TipoPlanilla tipoPlanilla;
	/**
	 * Boxed Long, so this can be null when there is no associated planilla, unlike the primitive
	 * fields, which default to 0.
	 */
	private Long nroPlanillaAsociada;
	private LocalDate fechaPagoPlanillaAsociada;
	/**
	 * The pension and health periods are stored independently, so two different months can be set
	 * and nothing here forces them to match.
	 */
	private YearMonth periodoPension;
	private YearMonth periodoSalud;
	private Long nroPlanilla;
	private LocalDate fechaPagoPlanilla;
	/**
	 * Plain int defaulting to 0; it is not computed from any contributor collection, so the caller
	 * must keep it in step.
	 */
	private int cantidadCotizantes;
	/**
	 * The payroll value is a long, matching the long amounts used in PlanillaGranTotales.
	 */
	private long valorNomina;
	private Originador originador;
	/**
	 * diasMora pairs with fechaVencimiento, and diasMoraNextDay pairs with
	 * fechaVencimientoNextDay. Each of the four is set separately, so updating a due date does not
	 * recompute its late-day count.
	 */
	private int diasMora;
	private LocalDate fechaVencimiento;
	private int diasMoraNextDay;
	private LocalDate fechaVencimientoNextDay;
	/**
	 * Unlike the date-only fields, the generation moment is a LocalDateTime, so it keeps the time
	 * of day as well.
	 */
	private LocalDateTime fechaGeneracion;
	private ModuloGeneracionPlanilla moduloGeneracionPlanilla;

	/**
	 * Primitive int, so it reads as 0 until set.
	 */
	private int cabIndPagoExceptuado;

	//Planilla Electronica
	private boolean debeSerElectronica;

	/**
	 * Holds the contributor entity by reference, with no copy made.
	 */
	private Aportante aportante;
	
	/**
	 * newPin and pin are independent fields. Setting one does not change or check the other.
	 */
	private boolean newPin;
    private String pin;

	public ModalidadPlanilla getModalidadPlanilla() {
		return modalidadPlanilla;
	}

	public void setModalidadPlanilla(ModalidadPlanilla modalidadPlanilla) {
		this.modalidadPlanilla = modalidadPlanilla;
	}

	public TipoPlanilla getTipoPlanilla() {
		return tipoPlanilla;
	}

	public void setTipoPlanilla(TipoPlanilla tipoPlanilla) {
		this.tipoPlanilla = tipoPlanilla;
	}

	public Long getNroPlanillaAsociada() {
		return nroPlanillaAsociada;
	}

	public void setNroPlanillaAsociada(Long nroPlanillaAsociada) {
		this.nroPlanillaAsociada = nroPlanillaAsociada;
	}

	public LocalDate getFechaPagoPlanillaAsociada() {
		return fechaPagoPlanillaAsociada;
	}

	public void setFechaPagoPlanillaAsociada(LocalDate fechaPagoPlanillaAsociada) {
		this.fechaPagoPlanillaAsociada = fechaPagoPlanillaAsociada;
	}

	public YearMonth getPeriodoPension() {
		return periodoPension;
	}

	public void setPeriodoPension(YearMonth periodoPension) {
		this.periodoPension = periodoPension;
	}

	public YearMonth getPeriodoSalud() {
		return periodoSalud;
	}

	public void setPeriodoSalud(YearMonth periodoSalud) {
		this.periodoSalud = periodoSalud;
	}

	public Long getNroPlanilla() {
		return nroPlanilla;
	}

	public void setNroPlanilla(Long nroPlanilla) {
		this.nroPlanilla = nroPlanilla;
	}

	public LocalDate getFechaPagoPlanilla() {
		return fechaPagoPlanilla;
	}

	public void setFechaPagoPlanilla(LocalDate fechaPagoPlanilla) {
		this.fechaPagoPlanilla = fechaPagoPlanilla;
	}

	public int getCantidadCotizantes() {
		return cantidadCotizantes;
	}

	public void setCantidadCotizantes(int cantidadCotizantes) {
		this.cantidadCotizantes = cantidadCotizantes;
	}

	public long getValorNomina() {
		return valorNomina;
	}

	public void setValorNomina(long valorNomina) {
		this.valorNomina = valorNomina;
	}
	
	public Aportante getAportante() {
		return aportante;
	}

	public void setAportante(Aportante aportante) {
		this.aportante = aportante;
	}

	public Originador getOriginador() {
		return originador;
	}

	public void setOriginador(Originador originador) {
		this.originador = originador;
	}

	public LocalDate getFechaVencimiento() {
		return fechaVencimiento;
	}

	public void setFechaVencimiento(LocalDate fechaVencimiento) {
		this.fechaVencimiento = fechaVencimiento;
	}

	public LocalDate getFechaVencimientoNextDay() {
		return fechaVencimientoNextDay;
	}

	public void setFechaVencimientoNextDay(LocalDate fechaVencimientoNextDay) {
		this.fechaVencimientoNextDay = fechaVencimientoNextDay;
	}

	public int getDiasMora() {
		return diasMora;
	}

	public void setDiasMora(int diasMora) {
		this.diasMora = diasMora;
	}

	public LocalDateTime getFechaGeneracion() {
		return fechaGeneracion;
	}

	public void setFechaGeneracion(LocalDateTime fechaGeneracion) {
		this.fechaGeneracion = fechaGeneracion;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public int getDiasMoraNextDay() {
		return diasMoraNextDay;
	}

	public void setDiasMoraNextDay(int diasMoraNextDay) {
		this.diasMoraNextDay = diasMoraNextDay;
	}

	public boolean isNewPin() {
		return newPin;
	}

	public void setNewPin(boolean newPin) {
		this.newPin = newPin;
	}

	public ModuloGeneracionPlanilla getModuloGeneracionPlanilla() {
		return moduloGeneracionPlanilla;
	}

	public void setModuloGeneracionPlanilla(ModuloGeneracionPlanilla moduloGeneracionPlanilla) {
		this.moduloGeneracionPlanilla = moduloGeneracionPlanilla;
	}

	public int getCabIndPagoExceptuado() {
		return cabIndPagoExceptuado;
	}

	public void setCabIndPagoExceptuado(int cabIndPagoExceptuado) {
		this.cabIndPagoExceptuado = cabIndPagoExceptuado;
	}

	/**
	 * Backed by a primitive boolean, so this returns false until setDebeSerElectronica(true) is
	 * called.
	 */
	public boolean isDebeSerElectronica() {
		return debeSerElectronica;
	}

	public void setDebeSerElectronica(boolean debeSerElectronica) {
		this.debeSerElectronica = debeSerElectronica;
	}
}
