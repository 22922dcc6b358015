/*
 * Salud-administrator totals that extend TotalesAdministradora with UPC figures alongside the
 * cotización ones. It holds a UPC total and affiliate count, a net value, UPC mora, and subtotal
 * and amount-to-pay pairs for cotización and UPC. All are plain fields, and no method links
 * subtotal, mora and amount to pay, so callers must keep them consistent.
 */
package net.dordelix.pila.nucleo.biz.activos;

import net.dordelix.pila.nucleo.biz.TotalesAdministradora;

public class TotalesAdministradoraSalud extends TotalesAdministradora {

	private long totalUpc;
	/**
	 * int count, while every amount in this class is long.
	 */
	private int nroAfiliadosUpc;
	private long valorNeto;
	private long moraUpc;
	/**
	 * Subtotals and amounts to pay come in matched cotización and UPC pairs.
	 */
	private long subtotalCotizacion;
	private long subtotalUpc;
	private long totalPagarCotizacion;
	private long totalPagarUpc;

	public TotalesAdministradoraSalud(String codigo) {
		super(codigo);
	}

	public long getTotalUpc() {
		return totalUpc;
	}

	public void setTotalUpc(long totalUpc) {
		this.totalUpc = totalUpc;
	}

	public int getNroAfiliadosUpc() {
		return nroAfiliadosUpc;
	}

	public void setNroAfiliadosUpc(int nroAfiliadosUpc) {
		this.nroAfiliadosUpc = nroAfiliadosUpc;
	}

	public long getValorNeto() {
		return valorNeto;
	}

	public void setValorNeto(long valorNeto) {
		this.valorNeto = valorNeto;
	}

	public long getMoraUpc() {
		return moraUpc;
	}

	public void setMoraUpc(long moraUpc) {
		this.moraUpc = moraUpc;
	}

	public long getSubtotalCotizacion() {
		return subtotalCotizacion;
	}

	public void setSubtotalCotizacion(long subtotalCotizacion) {
		this.subtotalCotizacion = subtotalCotizacion;
	}

	public long getSubtotalUpc() {
		return subtotalUpc;
	}

	public void setSubtotalUpc(long subtotalUpc) {
		this.subtotalUpc = subtotalUpc;
	}

	public long getTotalPagarCotizacion() {
		return totalPagarCotizacion;
	}

	public void setTotalPagarCotizacion(long totalPagarCotizacion) {
		this.totalPagarCotizacion = totalPagarCotizacion;
	}

	public long getTotalPagarUpc() {
		return totalPagarUpc;
	}

	public void setTotalPagarUpc(long totalPagarUpc) {
		this.totalPagarUpc = totalPagarUpc;
	}
}
