/*
 * Abstract result record for one subsystem in a liquidation: the subsystem is fixed by the
 * protected constructor, while administrator code, days, rate, IBC and contribution are set
 * afterwards through setters.
 */
package net.dordelix.pila.nucleo.biz;

import net.dordelix.pila.nucleo.Subsistema;

public abstract class SubsistemaLiquidado {
	
	/**
	 * Has no setter, so it keeps the constructor's value for the object's whole life.
	 */
	private Subsistema subsistema;
	
	private String codigoAdministradora;
	
	// Días cotizados en este SubsistemaLiquidado
	private int dias;
	
	/**
	 * Nothing here ties tarifa, ibc and cotizacion together; cotizacion is stored as given, not
	 * computed from the other two.
	 */
	private float tarifa;

	private long ibc;
	
	private long cotizacion;
	
	protected SubsistemaLiquidado(Subsistema subsistema) {
		this.subsistema = subsistema;
	}

	public String getCodigoAdministradora() {
		return codigoAdministradora;
	}

	public void setCodigoAdministradora(String codigoAdministradora) {
		this.codigoAdministradora = codigoAdministradora;
	}

	public int getDias() {
		return dias;
	}

	public void setDias(int dias) {
		this.dias = dias;
	}

	public float getTarifa() {
		return tarifa;
	}

	public void setTarifa(float tarifa) {
		this.tarifa = tarifa;
	}

	public long getIbc() {
		return ibc;
	}

	public void setIbc(long ibc) {
		this.ibc = ibc;
	}

	public long getCotizacion() {
		return cotizacion;
	}

	public void setCotizacion(long cotizacion) {
		this.cotizacion = cotizacion;
	}

	public Subsistema getSubsistema() {
		return subsistema;
	}
}
