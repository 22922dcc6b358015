/*
 * Holds the three integer amounts of a voluntary-contribution novelty, each read and written
 * through its own accessor. The constructor passes APORTE_VOLUNTARIO to the superclass, so every
 * instance reports that type.
 */
package net.dordelix.pila.nucleo.biz.novedades.activos;

import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;

public class NovedadAporteVoluntario extends Novedad {

	/**
	 * All three amounts start at zero until their setters are called. No setter checks the sign or
	 * range of the value it stores.
	 */
	private int valorAporteAportante;
	
	private int valorAporteAfiliado;
	
	private int valorNoRetenido;
	
	public NovedadAporteVoluntario() {
		super(TipoNovedad.APORTE_VOLUNTARIO);
	}

	public int getValorAporteAportante() {
		return valorAporteAportante;
	}
	
	public void setValorAporteAportante(int valorAporteAportante) {
		this.valorAporteAportante = valorAporteAportante;
	}

	public int getValorAporteAfiliado() {
		return valorAporteAfiliado;
	}
	
	public void setValorAporteAfiliado(int valorAporteAfiliado) {
		this.valorAporteAfiliado = valorAporteAfiliado;
	}
	
	public int getValorNoRetenido() {
		return valorNoRetenido;
	}
	
	public void setValorNoRetenido(int valorNoRetenido) {
		this.valorNoRetenido = valorNoRetenido;
	}
}
