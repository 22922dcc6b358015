/*
 * Holds grand totals for a planilla: long amounts per subsystem, an overall total, and int counts
 * of administrators per subsystem. The class is abstract but declares no abstract methods, so a
 * subclass is needed only to create instances. All members are plain accessors.
 */
package net.dordelix.pila.nucleo.biz;

public abstract class PlanillaGranTotales {
	
	private long	totalPension;
	private long    totalFsp;
	private long    totalSalud;
	private long    totalCajas;
	/**
	 * granTotal is stored on its own and is never summed from the other totals. For example,
	 * setting totalPension to 100 and totalSalud to 50 leaves granTotal at 0 until setGranTotal is
	 * called.
	 */
	private long	granTotal;
	/**
	 * The administrator counts are ints that default to 0 and are set independently of the
	 * matching amount fields.
	 */
	private int		nroAdminPension; 
	private int 	nroAdminSalud; 
	private int 	nroAdminCajas;
	
	public long getTotalPension() {
		return totalPension;
	}
	public long getTotalFsp() {
		return totalFsp;
	}
	public long getTotalSalud() {
		return totalSalud;
	}
	public long getTotalCajas() {
		return totalCajas;
	}
	public long getGranTotal() {
		return granTotal;
	}
	public int getNroAdminPension() {
		return nroAdminPension;
	}
	public int getNroAdminSalud() {
		return nroAdminSalud;
	}
	public int getNroAdminCajas() {
		return nroAdminCajas;
	}
	public void setTotalPension(long totalPension) {
		this.totalPension = totalPension;
	}
	public void setTotalFsp(long totalFsp) {
		this.totalFsp = totalFsp;
	}
	public void setTotalSalud(long totalSalud) {
		this.totalSalud = totalSalud;
	}
	public void setTotalCajas(long totalCajas) {
		this.totalCajas = totalCajas;
	}
	public void setGranTotal(long granTotal) {
		this.granTotal = granTotal;
	}
	public void setNroAdminPension(int nroAdminPension) {
		this.nroAdminPension = nroAdminPension;
	}
	public void setNroAdminSalud(int nroAdminSalud) {
		this.nroAdminSalud = nroAdminSalud;
	}
	public void setNroAdminCajas(int nroAdminCajas) {
		this.nroAdminCajas = nroAdminCajas;
	}
	
}
