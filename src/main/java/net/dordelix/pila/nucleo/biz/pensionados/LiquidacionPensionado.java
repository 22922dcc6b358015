/*
 * Models a pensioner's settlement as a Liquidacion whose suspension novelty and FSP subsystem
 * result live in the inherited maps, keyed by TipoNovedad.SUSPENSION and Subsistema.FSP. The
 * getters and setters read and write those entries, and initSpecificContextValues seeds the FSP
 * entry with a fresh SubsistemaLiquidadoFsp.
 */
package net.dordelix.pila.nucleo.biz.pensionados;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.Liquidacion;
import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.fields.TipoPension;
import net.dordelix.pila.nucleo.biz.fields.TipoPensionado;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.biz.novedades.pensionados.NovedadSuspension;
import net.dordelix.pila.nucleo.biz.subsistemas.pensionados.SubsistemaLiquidadoFsp;

public class LiquidacionPensionado extends Liquidacion {

	private TipoPensionado tipoPensionado;
	private TipoPension tipoPension;
	private boolean pensionCompartida;
	private Integer mesadaPensional;
	private boolean pensionadoConPagoExterior;
	private Causante causante;

	public LiquidacionPensionado(Pensionado pensionado, int duracionSegmentoEnDias, SegmentoDeFechas segmentoFechas) {
		super(pensionado, duracionSegmentoEnDias, segmentoFechas);
	}
	
	public NovedadSuspension getNovedadSuspension() {
		// The cast relies on the setter being the only writer of this key, since any other object
		// stored under it would fail here.
		return (NovedadSuspension) this.liquidacionNovedadesMap.get(TipoNovedad.SUSPENSION);
	}
	
	public void setNovedadSuspension(NovedadSuspension novedad) {
		// Put replaces any novelty already stored under SUSPENSION, so only one suspension is kept
		// per settlement.
		this.liquidacionNovedadesMap.put(TipoNovedad.SUSPENSION, novedad);
	}
	
	public SubsistemaLiquidadoFsp getSubsistemaLiquidadoFsp() {
		return (SubsistemaLiquidadoFsp) this.liquidacionSubsistemasMap.get(Subsistema.FSP);
	}
	
	public void setSubsistemaLiquidadoFsp(SubsistemaLiquidadoFsp subsistemaLiquidado) {
		this.liquidacionSubsistemasMap.put(Subsistema.FSP, subsistemaLiquidado);
	}
	

	/*
	 * 
	 * 	Este metodo es sobreescrito por las subclases para agregar
	 *  repositorios, entidades y otros elementos de la arquitectura
	 *  que sean especificos de cada clase que hereda de Liquidacion.
	 *  
	 */
	@Override
	protected void initSpecificContextValues() {
		// This gives the FSP getter a default object once the hook has run, until
		// setSubsistemaLiquidadoFsp overwrites it.
		this.liquidacionSubsistemasMap.put(Subsistema.FSP, new SubsistemaLiquidadoFsp());
	}
	
}
