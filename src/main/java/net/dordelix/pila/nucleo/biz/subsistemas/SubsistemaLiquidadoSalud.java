/*
 * Result holder for the SALUD subsystem, extending SubsistemaLiquidado with a principal
 * SimplePerson, a UPC value stored as a long amount and the destination administradora code. Its
 * setters store values as given, with no checks.
 */
package net.dordelix.pila.nucleo.biz.subsistemas;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.SimplePerson;
import net.dordelix.pila.nucleo.biz.SubsistemaLiquidado;

public class SubsistemaLiquidadoSalud extends SubsistemaLiquidado {
	
	/**
	 * Null until setPrincipal is called, since the constructor sets only the subsystem.
	 */
	private SimplePerson principal;
	private long valorUpc;
	private String codigoAdministradoraDestino;

	public SubsistemaLiquidadoSalud() {
		super(Subsistema.SALUD);
	}

	public SimplePerson getPrincipal() {
		return principal;
	}

	public void setPrincipal(SimplePerson principal) {
		this.principal = principal;
	}

	public long getValorUpc() {
		return valorUpc;
	}

	public void setValorUpc(long valorUpc) {
		this.valorUpc = valorUpc;
	}

	public String getCodigoAdministradoraDestino() {
		return codigoAdministradoraDestino;
	}

	public void setCodigoAdministradoraDestino(String codigoAdministradoraDestino) {
		this.codigoAdministradoraDestino = codigoAdministradoraDestino;
	}

}
