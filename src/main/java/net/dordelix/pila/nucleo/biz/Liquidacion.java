/*
 * Abstract base for a contributor's liquidacion. It extends SimplePerson with who contributes,
 * control fields for the date segment, location, and a flag for Colombians living abroad. It keeps
 * two maps: novedades keyed by their TipoNovedad, and settled subsistema results keyed by
 * Subsistema. The constructor builds the control fields, pre-fills the PENSION, SALUD and CAJAS
 * entries, and then calls the subclass hook initSpecificContextValues. Typed getters and setters
 * read and write single entries of those maps, casting to the class expected for each key.
 */
package net.dordelix.pila.nucleo.biz;

import java.util.HashMap;
import java.util.Map;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.NovedadIngreso;
import net.dordelix.pila.nucleo.biz.novedades.NovedadRetiro;
import net.dordelix.pila.nucleo.biz.novedades.NovedadTrasladoAOtraAfp;
import net.dordelix.pila.nucleo.biz.novedades.NovedadTrasladoAOtraEps;
import net.dordelix.pila.nucleo.biz.novedades.NovedadTrasladoDesdeOtraAfp;
import net.dordelix.pila.nucleo.biz.novedades.NovedadTrasladoDesdeOtraEps;
import net.dordelix.pila.nucleo.biz.novedades.NovedadVariacionPermanenteSalario;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.biz.subsistemas.SubsistemaLiquidadoCajas;
import net.dordelix.pila.nucleo.biz.subsistemas.SubsistemaLiquidadoPension;
import net.dordelix.pila.nucleo.biz.subsistemas.SubsistemaLiquidadoSalud;

public abstract class Liquidacion extends SimplePerson{
	
	/**
	 * Set once by the constructor and exposed only through a getter, since no setter exists.
	 */
	private QuienCotiza quienCotiza;
	private LiquidacionControlFields controlFields;
	
	private String departamento;
	private String municipio;
	
	private boolean colombianoRadicadoExterior;	

	/**
	 * Holds at most one novedad per TipoNovedad. Both establishNovedad and the typed setters write
	 * here, so a later entry of the same type replaces an earlier one.
	 */
	protected Map<TipoNovedad,Novedad> liquidacionNovedadesMap = new HashMap<>();
	/**
	 * Starts with PENSION, SALUD and CAJAS entries from initSubsistemas. Other subsistemas, such
	 * as RIESGOS, stay absent, so retrieveSubsistemaLiquidado returns null for them unless an
	 * entry is put into the map.
	 */
	protected Map<Subsistema, SubsistemaLiquidado> liquidacionSubsistemasMap = new HashMap<>();
	
	/**
	 * The order matters: control fields and subsistema entries exist before the subclass hook
	 * runs, so the hook may read them. The hook also runs before subclass field initializers, so
	 * any value it stores in a subclass field that has an initializer is overwritten when the
	 * subclass constructor continues.
	 */
	protected Liquidacion(QuienCotiza quienCotiza, int duracionSegmentoDias, SegmentoDeFechas segmentoDeFechas) {
		this.quienCotiza = quienCotiza;
		this.controlFields = new LiquidacionControlFields(duracionSegmentoDias, segmentoDeFechas);
		initSubsistemas();
		initSpecificContextValues();
	}
	
	private void initSubsistemas(){
		this.liquidacionSubsistemasMap.put(Subsistema.PENSION, new SubsistemaLiquidadoPension());
		this.liquidacionSubsistemasMap.put(Subsistema.SALUD, new SubsistemaLiquidadoSalud());
		this.liquidacionSubsistemasMap.put(Subsistema.CAJAS, new SubsistemaLiquidadoCajas());
	}
	
	protected abstract void initSpecificContextValues();
	
	public LiquidacionControlFields getControlFields() {
		return controlFields;
	}

	/**
	 * Ignores null, unlike the typed setters, which store a null value under their key. The key
	 * comes from the novedad itself: a NovedadRetiro reporting RETIRO becomes readable through
	 * getNovedadRetiro.
	 */
	public void establishNovedad(Novedad novedad){
		if(novedad==null){
			return;
		}
		liquidacionNovedadesMap.put(novedad.getTipoNovedad(), novedad);
	}
	
	/**
	 * Returns the live map rather than a copy, so changes made by callers alter this liquidacion.
	 */
	public Map<TipoNovedad,Novedad> getLiquidacionNovedadesMap(){
		return this.liquidacionNovedadesMap;
	}
	
	public SubsistemaLiquidado retrieveSubsistemaLiquidado(Subsistema subsistema){
		return liquidacionSubsistemasMap.get(subsistema);
	}
	
	public Map<Subsistema, SubsistemaLiquidado> getLiquidacionSubsistemasMap() {
		return liquidacionSubsistemasMap;
	}

	/**
	 * Each typed getter returns null when no entry exists and casts whatever is stored. An entry
	 * put under INGRESO by establishNovedad whose class is not NovedadIngreso raises
	 * ClassCastException here.
	 */
	public NovedadIngreso<?> getNovedadIngreso() {
		return (NovedadIngreso<?>)this.liquidacionNovedadesMap.get(TipoNovedad.INGRESO);
	}

	/**
	 * Stores even a null argument, which leaves the key present with a null value.
	 */
	public void setNovedadIngreso(NovedadIngreso<?> novedad) {
		this.liquidacionNovedadesMap.put(TipoNovedad.INGRESO, novedad);
	}

	public NovedadRetiro getNovedadRetiro() {
		return (NovedadRetiro)this.liquidacionNovedadesMap.get(TipoNovedad.RETIRO);
	}

	public void setNovedadRetiro(NovedadRetiro novedad) {
		this.liquidacionNovedadesMap.put(TipoNovedad.RETIRO, novedad);
	}

	public NovedadTrasladoDesdeOtraEps getNovedadTrasladoDesdeOtraEps() {
		return (NovedadTrasladoDesdeOtraEps)this.liquidacionNovedadesMap.get(TipoNovedad.TRASLADO_DESDE_OTRA_EPS);
	}

	public void setNovedadTrasladoDesdeOtraEps(NovedadTrasladoDesdeOtraEps novedad) {
		this.liquidacionNovedadesMap.put(TipoNovedad.TRASLADO_DESDE_OTRA_EPS, novedad);
	}

	public NovedadTrasladoAOtraEps getNovedadTrasladoAOtraEps() {
		return (NovedadTrasladoAOtraEps)this.liquidacionNovedadesMap.get(TipoNovedad.TRASLADO_A_OTRA_EPS);
	}

	public void setNovedadTrasladoAOtraEps(NovedadTrasladoAOtraEps novedad) {
		this.liquidacionNovedadesMap.put(TipoNovedad.TRASLADO_A_OTRA_EPS, novedad);
	}

	public NovedadTrasladoDesdeOtraAfp getNovedadTrasladoDesdeOtraAfp() {
		return (NovedadTrasladoDesdeOtraAfp)this.liquidacionNovedadesMap.get(TipoNovedad.TRASLADO_DESDE_OTRA_AFP);
	}

	public void setNovedadTrasladoDesdeOtraAfp(NovedadTrasladoDesdeOtraAfp novedad) {
		this.liquidacionNovedadesMap.put(TipoNovedad.TRASLADO_DESDE_OTRA_AFP, novedad);
	}

	public NovedadTrasladoAOtraAfp getNovedadTrasladoAOtraAfp() {
		return (NovedadTrasladoAOtraAfp)this.liquidacionNovedadesMap.get(TipoNovedad.TRASLADO_A_OTRA_AFP);
	}

	public void setNovedadTrasladoAOtraAfp(NovedadTrasladoAOtraAfp novedad) {
		this.liquidacionNovedadesMap.put(TipoNovedad.TRASLADO_A_OTRA_AFP, novedad);
	}
	
	public NovedadVariacionPermanenteSalario getNovedadVariacionPermanenteSalario() {
		return (NovedadVariacionPermanenteSalario)this.liquidacionNovedadesMap.get(TipoNovedad.VARIACION_PERMANENTE_DEL_SALARIO);
	}
	
	public void setNovedadVariacionPermanenteSalario(NovedadVariacionPermanenteSalario novedad) {
		this.liquidacionNovedadesMap.put(TipoNovedad.VARIACION_PERMANENTE_DEL_SALARIO, novedad);
	}

	
	/**
	 * Non-null after construction unless a setter or a direct map write replaced the default
	 * instance.
	 */
	public SubsistemaLiquidadoPension getSubsistemaLiquidadoPension() {
		return (SubsistemaLiquidadoPension)this.liquidacionSubsistemasMap.get(Subsistema.PENSION);
	}

	public void setSubsistemaLiquidadoPension(SubsistemaLiquidadoPension subsistemaLiquidado) {
		this.liquidacionSubsistemasMap.put(Subsistema.PENSION, subsistemaLiquidado);
	}

	public SubsistemaLiquidadoSalud getSubsistemaLiquidadoSalud() {
		return (SubsistemaLiquidadoSalud)this.liquidacionSubsistemasMap.get(Subsistema.SALUD);
	}

	public void setSubsistemaLiquidadoSalud(SubsistemaLiquidadoSalud subsistemaLiquidado) {
		this.liquidacionSubsistemasMap.put(Subsistema.SALUD, subsistemaLiquidado);
	}

	public SubsistemaLiquidadoCajas getSubsistemaLiquidadoCajas() {
		return (SubsistemaLiquidadoCajas)this.liquidacionSubsistemasMap.get(Subsistema.CAJAS);
	}

	public void setSubsistemaLiquidadoCajas(SubsistemaLiquidadoCajas subsistemaLiquidado) {
		this.liquidacionSubsistemasMap.put(Subsistema.CAJAS, subsistemaLiquidado);
	}

	public boolean isColombianoRadicadoExterior() {
		return colombianoRadicadoExterior;
	}

	public void setColombianoRadicadoExterior(boolean colombianoRadicadoExterior) {
		this.colombianoRadicadoExterior = colombianoRadicadoExterior;
	}
	
	public String getDepartamento() {
		return departamento;
	}

	public void setDepartamento(String departamento) {
		this.departamento = departamento;
	}

	public String getMunicipio() {
		return municipio;
	}

	public void setMunicipio(String municipio) {
		this.municipio = municipio;
	}

	public QuienCotiza getQuienCotiza() {
		return quienCotiza;
	}

	
}
