/*
 * Pension-administrator totals that extend TotalesAdministradora, whose codigo the constructor
 * passes up. It adds long accumulators for voluntary contributions split by afiliado and
 * aportante, for solidaridad and subsistencia contributions, and for the mora on each of those
 * two. Setters overwrite rather than add, so callers summing several rows must read, add and write
 * back.
 */
package net.dordelix.pila.nucleo.biz.activos;

import net.dordelix.pila.nucleo.biz.TotalesAdministradora;

public class TotalesAdministradoraPension extends TotalesAdministradora {

	/**
	 * Voluntary contributions are kept as two separate totals, one for the afiliado side and one
	 * for the aportante side.
	 */
	private long totalCotizacionVoluntariaAfiliado;
	private long totalCotizacionVoluntariaAportante;
	/**
	 * Solidaridad and subsistencia are tracked separately, each with its own mora field below.
	 */
	private long totalAporteSolidaridad;
	private long totalAporteSubsistencia;
	/**
	 * Mora amounts are held apart from the totals above; nothing here adds one into the other.
	 */
	private long moraAporteSolidaridad;
	private long moraAporteSubsistencia;

	public TotalesAdministradoraPension(String codigo) {
		super(codigo);
	}

	public long getTotalCotizacionVoluntariaAfiliado() {
		return totalCotizacionVoluntariaAfiliado;
	}

	public void setTotalCotizacionVoluntariaAfiliado(long totalCotizacionVoluntariaAfiliado) {
		this.totalCotizacionVoluntariaAfiliado = totalCotizacionVoluntariaAfiliado;
	}

	public long getTotalCotizacionVoluntariaAportante() {
		return totalCotizacionVoluntariaAportante;
	}

	public void setTotalCotizacionVoluntariaAportante(long totalCotizacionVoluntariaAportante) {
		this.totalCotizacionVoluntariaAportante = totalCotizacionVoluntariaAportante;
	}

	public long getTotalAporteSolidaridad() {
		return totalAporteSolidaridad;
	}

	public void setTotalAporteSolidaridad(long totalAporteSolidaridad) {
		this.totalAporteSolidaridad = totalAporteSolidaridad;
	}

	public long getTotalAporteSubsistencia() {
		return totalAporteSubsistencia;
	}

	public void setTotalAporteSubsistencia(long totalAporteSubsistencia) {
		this.totalAporteSubsistencia = totalAporteSubsistencia;
	}

	public long getMoraAporteSolidaridad() {
		return moraAporteSolidaridad;
	}

	public void setMoraAporteSolidaridad(long moraAporteSolidaridad) {
		this.moraAporteSolidaridad = moraAporteSolidaridad;
	}

	public long getMoraAporteSubsistencia() {
		return moraAporteSubsistencia;
	}

	public void setMoraAporteSubsistencia(long moraAporteSubsistencia) {
		this.moraAporteSubsistencia = moraAporteSubsistencia;
	}
}
