/*
 * Extends the base grand totals of a planilla with one long total for each of five subsystems and
 * a count of risk administrators. It only stores what callers set and computes no sums, so every
 * total reads 0 until it is filled.
 */
package net.dordelix.pila.nucleo.biz.activos;

import net.dordelix.pila.nucleo.biz.PlanillaGranTotales;

public class PlanillaGranTotalesActivos extends PlanillaGranTotales {

	/**
	 * Long totals avoid the int ceiling when many contributors' amounts are summed.
	 */
	private long totalRiesgos;
	private long totalSena;
	private long totalIcbf;
	private long totalEsap;
	private long totalMinEdu;

	/**
	 * Holds a count rather than an amount, which is why it is an int.
	 */
	private int nroAdminRiesgos;

	public PlanillaGranTotalesActivos() {
		super();
	}

	public long getTotalRiesgos() {
		return totalRiesgos;
	}

	public long getTotalSena() {
		return totalSena;
	}

	public long getTotalIcbf() {
		return totalIcbf;
	}

	public long getTotalEsap() {
		return totalEsap;
	}

	public long getTotalMinEdu() {
		return totalMinEdu;
	}

	public int getNroAdminRiesgos() {
		return nroAdminRiesgos;
	}

	public void setTotalRiesgos(long totalRiesgos) {
		this.totalRiesgos = totalRiesgos;
	}

	public void setTotalSena(long totalSena) {
		this.totalSena = totalSena;
	}

	public void setTotalIcbf(long totalIcbf) {
		this.totalIcbf = totalIcbf;
	}

	public void setTotalEsap(long totalEsap) {
		this.totalEsap = totalEsap;
	}

	public void setTotalMinEdu(long totalMinEdu) {
		this.totalMinEdu = totalMinEdu;
	}

	public void setNroAdminRiesgos(int nroAdminRiesgos) {
		this.nroAdminRiesgos = nroAdminRiesgos;
	}



}
