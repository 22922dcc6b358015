/*
 * Holds one planilla as four parts: a header, a list of per-contributor liquidations, the totals,
 * and a second totals object labelled for the next day. The four-argument constructor stores all
 * four references as given. Every part except the next-day totals can later be replaced through
 * its setter. No method here computes or checks anything, so consistency between the header, the
 * list and the totals depends on whoever builds the object.
 */
package net.dordelix.pila.nucleo.biz;

import java.time.YearMonth;
import java.util.List;

import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoIdentificacion;
import net.dordelix.pila.nucleo.biz.fields.TipoPlanilla;

public class Planilla {

    private PlanillaEncabezado encabezado;

    private List<LiquidacionCotizante> liquidacionCotizantesList;

    private PlanillaTotales planillaTotales;
    
    /**
     * This field has a getter but no setter, so it can only be set through the four-argument
     * constructor.
     */
    private PlanillaTotales planillaTotalesNextDay;

    public Planilla(PlanillaEncabezado encabezado, List<LiquidacionCotizante> liquidacionCotizantesList, 
    		PlanillaTotales planillaTotales, PlanillaTotales planillaTotalesNextDay){
    	this.encabezado = encabezado;
    	// The list reference is stored as is, not copied, so later changes the caller makes to
    	// that list show up through getLiquidacionCotizantesList.
    	this.liquidacionCotizantesList = liquidacionCotizantesList;
    	this.planillaTotales = planillaTotales;
    	this.planillaTotalesNextDay = planillaTotalesNextDay;
    }

    public Planilla(
	    TipoIdentificacion quienPagaTipoIdentificacion,
	    String quienPagaNroIdentificacion,
	    String quienPagaSucursal,
	    TipoPlanilla tipoPlanilla,
	    Integer tipoPlanillaSecuence,
	    YearMonth periodoPension,
	    YearMonth periodoSalud,
	    Long nroPlanilla){
    }

	public PlanillaEncabezado getEncabezado() {
		return encabezado;
	}

	public void setEncabezado(PlanillaEncabezado encabezado) {
		this.encabezado = encabezado;
	}

	/**
	 * Returns the same list instance that was stored, so callers that modify it change this
	 * planilla's contents directly.
	 */
	public List<LiquidacionCotizante> getLiquidacionCotizantesList() {
		return liquidacionCotizantesList;
	}

	public void setLiquidacionCotizantesList(List<LiquidacionCotizante> liquidacionCotizantesList) {
		this.liquidacionCotizantesList = liquidacionCotizantesList;
	}

	public PlanillaTotales getPlanillaTotales() {
		return planillaTotales;
	}

	public void setPlanillaTotales(PlanillaTotales planillaTotales) {
		this.planillaTotales = planillaTotales;
	}

	public PlanillaTotales getPlanillaTotalesNextDay() {
		return planillaTotalesNextDay;
	}
}
