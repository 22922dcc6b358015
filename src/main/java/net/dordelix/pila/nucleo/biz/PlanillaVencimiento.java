/*
 * Holds due-date results for a planilla: a due date with its late-day count, a separate real due
 * date, and a next-day due date with its own late-day count. The dates are java.sql.Date, unlike
 * the LocalDate fields in PlanillaEncabezado, so moving values between the two needs a conversion
 * such as toLocalDate. All members are plain accessors that keep no relation between the fields.
 */
package net.dordelix.pila.nucleo.biz;

import java.sql.Date;

public class PlanillaVencimiento {

	/**
	 * java.sql.Date objects are mutable, and the getters return the stored instance, so a caller
	 * changing a returned date changes the value held here.
	 */
	private Date fechaVencimiento;
	private int diasMora;
	/**
	 * fechaVencimientoReal is set independently of fechaVencimiento, and neither one is derived
	 * from the other.
	 */
	private Date fechaVencimientoReal;
	/**
	 * diasMoraNextDay pairs with fechaVencimientoNextDay, and both are set separately from the
	 * current-day values.
	 */
	private int diasMoraNextDay;
	private Date fechaVencimientoNextDay;
	
	public Date getFechaVencimiento() {
		return fechaVencimiento;
	}
	public void setFechaVencimiento(Date fechaVencimiento) {
		this.fechaVencimiento = fechaVencimiento;
	}
	public int getDiasMora() {
		return diasMora;
	}
	public void setDiasMora(int diasMora) {
		this.diasMora = diasMora;
	}
	public Date getFechaVencimientoReal() {
		return fechaVencimientoReal;
	}
	public void setFechaVencimientoReal(Date fechaVencimientoReal) {
		this.fechaVencimientoReal = fechaVencimientoReal;
	}
	public int getDiasMoraNextDay() {
		return diasMoraNextDay;
	}
	public void setDiasMoraNextDay(int diasMoraNextDay) {
		this.diasMoraNextDay = diasMoraNextDay;
	}
	public Date getFechaVencimientoNextDay() {
		return fechaVencimientoNextDay;
	}
	public void setFechaVencimientoNextDay(Date fechaVencimientoNextDay) {
		this.fechaVencimientoNextDay = fechaVencimientoNextDay;
	}
	
}
