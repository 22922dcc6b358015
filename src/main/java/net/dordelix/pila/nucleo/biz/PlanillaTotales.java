/*
 * Groups a planilla's totals into two parts: a map from each Subsistema to its list of
 * per-administrator totals, and one grand-totals object. The constructor and setters store both
 * references as given, without copying them. Nothing here checks that the per-administrator lists
 * add up to the grand totals.
 */
package net.dordelix.pila.nucleo.biz;

import java.util.List;
import java.util.Map;

import net.dordelix.pila.nucleo.Subsistema;

public class PlanillaTotales {
	/**
	 * Keyed by subsystem. Each entry holds the TotalesAdministradora list for that subsystem, so
	 * one subsystem can have several administrators.
	 */
	private Map<Subsistema, List<TotalesAdministradora>> planillaTotalesSubsistemas;
	/**
	 * PlanillaGranTotales is abstract, so this always refers to an instance of some subclass, or
	 * is null.
	 */
	private PlanillaGranTotales planillaGranTotales;
	
	
	public PlanillaTotales(Map<Subsistema, List<TotalesAdministradora>> planillaTotalesSubsistemas, PlanillaGranTotales planillaGranTotales) {
		this.planillaTotalesSubsistemas = planillaTotalesSubsistemas;
		this.planillaGranTotales = planillaGranTotales;
	}
	public Map<Subsistema, List<TotalesAdministradora>> getPlanillaTotalesSubsistemas() {
		return planillaTotalesSubsistemas;
	}
	public PlanillaGranTotales getPlanillaGranTotales() {
		return planillaGranTotales;
	}
    public void setPlanillaTotalesSubsistemas(
    		Map<Subsistema, List<TotalesAdministradora>> planillaTotalesSubsistemas) {
    	this.planillaTotalesSubsistemas = planillaTotalesSubsistemas;
    }
    public void setPlanillaGranTotales(PlanillaGranTotales planillaGranTotales) {
    	this.planillaGranTotales = planillaGranTotales;
    }

}
