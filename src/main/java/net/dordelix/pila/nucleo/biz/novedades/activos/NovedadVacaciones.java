/*
 * Holds a vacation novedad of type VACACIONES whose NovedadVacacionesType variant is set once in
 * the constructor and has no setter afterwards. Beyond the SegmentoDeFechas date range it carries
 * an integer customSalary4calculoIbc and a boolean flag, both plain mutable fields that the
 * setters store without validation.
 */
package net.dordelix.pila.nucleo.biz.novedades.activos;

import java.time.LocalDate;

import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;

/**
 * Vacaciones o licencia remunerada, de tipo L o X; con pago anticipado
 * de las vacaciones no aporta parafiscales.
 */
public class NovedadVacaciones extends Novedad implements SegmentoDeFechas {

	private NovedadVacacionesType type;
	private LocalDate fechaInicio;
	private LocalDate fechaFin;
	/**
	 * Defaults to 0 until set; the setter accepts any int, zero and negative values included.
	 */
	private int customSalary4calculoIbc;
	/**
	 * Defaults to false, so a newly built instance is not marked with this flag until the setter
	 * is called.
	 */
	private boolean sinAporteParafiscalesPorPagoAnticipado;

	/**
	 * The type is stored exactly as given, null included, and getType returns it unchanged.
	 */
	public NovedadVacaciones(NovedadVacacionesType type) {
		super(TipoNovedad.VACACIONES);
		this.type = type;
	}

	@Override
	public LocalDate getFechaInicio() {
		return fechaInicio;
	}

	@Override
	public void setFechaInicio(LocalDate fechaInicio) {
		this.fechaInicio = fechaInicio;
	}

	@Override
	public LocalDate getFechaFin() {
		return fechaFin;
	}

	@Override
	public void setFechaFin(LocalDate fechaFin) {
		this.fechaFin = fechaFin;
	}

	public NovedadVacacionesType getType() {
		return type;
	}

	public int getCustomSalary4calculoIbc() {
		return customSalary4calculoIbc;
	}

	public void setCustomSalary4calculoIbc(int customSalary4calculoIbc) {
		this.customSalary4calculoIbc = customSalary4calculoIbc;
	}

	public boolean isSinAporteParafiscalesPorPagoAnticipado() {
		return sinAporteParafiscalesPorPagoAnticipado;
	}

	public void setSinAporteParafiscalesPorPagoAnticipado(boolean sinAporteParafiscalesPorPagoAnticipado) {
		this.sinAporteParafiscalesPorPagoAnticipado = sinAporteParafiscalesPorPagoAnticipado;
	}
}
