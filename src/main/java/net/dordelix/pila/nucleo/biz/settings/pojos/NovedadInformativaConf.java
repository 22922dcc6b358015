/*
 * Holds two behaviours for an informative Novedad: one that acts on the Novedad together with a
 * whole Liquidacion, and one that acts on it together with a single LiquidacionCotizante.
 */
package net.dordelix.pila.nucleo.biz.settings.pojos;

import java.util.function.BiConsumer;

import net.dordelix.pila.nucleo.biz.Liquidacion;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;

public class NovedadInformativaConf {
	
	/**
	 * Null until setEstablishSpecificBehavior is called; no default is provided.
	 */
	private BiConsumer<Novedad, Liquidacion> establishSpecificBehavior;
	private BiConsumer<Novedad, LiquidacionCotizante> establishSpecificNovedad;
	
	public void setEstablishSpecificBehavior(BiConsumer<Novedad, Liquidacion> establishSpecificBehavior) {
		this.establishSpecificBehavior = establishSpecificBehavior;
	}

	public BiConsumer<Novedad, Liquidacion> getEstablishSpecificBehavior() {
		return establishSpecificBehavior;
	}
	public BiConsumer<Novedad, LiquidacionCotizante> getEstablishSpecificNovedad() {
		return establishSpecificNovedad;
	}
	
}
