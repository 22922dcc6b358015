/*
 * A novelty of type VARIACION_TRANSITORIA_DEL_SALARIO holding one integer amount. The amount
 * starts at zero, and its setter accepts any int, negatives included.
 */
package net.dordelix.pila.nucleo.biz.novedades.activos;

import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;

public class NovedadVariacionTransitoriaSalario extends Novedad {

	private int valorVariacion;
	
	public NovedadVariacionTransitoriaSalario() {
		super(TipoNovedad.VARIACION_TRANSITORIA_DEL_SALARIO);
	}

	public int getValorVariacion() {
		return valorVariacion;
	}
	
	public void setValorVariacion(int valorVariacion) {
		this.valorVariacion = valorVariacion;
	}
}
