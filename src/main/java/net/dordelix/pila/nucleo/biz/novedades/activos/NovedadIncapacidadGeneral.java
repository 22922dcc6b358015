/*
 * Models a general-illness incapacity as a date segment plus the values the contribution
 * calculation needs: a salary override for the IBC and two contribution percentages. Implementing
 * SegmentoDeFechas lets code that handles date ranges treat it like the other dated novelties. The
 * constructor fixes the type to INCAPACIDAD_GENERAL, and every other field is set through a plain
 * setter, in any order.
 */
package net.dordelix.pila.nucleo.biz.novedades.activos;

import java.time.LocalDate;

import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;

/**
 * Incapacidad por enfermedad general, con porcentajes de aporte distintos
 * para los primeros dias y para los dias siguientes.
 */
public class NovedadIncapacidadGeneral extends Novedad implements SegmentoDeFechas {

	/**
	 * Both dates stay null until their setters are called. Keeping the start before the end is
	 * left to the caller.
	 */
	private LocalDate fechaInicio;
	
	private LocalDate fechaFin;
	
    /**
     * Starts at zero. It is stored as an int, unlike the float percentages.
     */
    private int customSalary4calculoIbc;
	
	/**
	 * Both percentages start at 1, so an instance whose percentage setters are never called
	 * applies the same factor to the first days and to the following days. The setters accept any
	 * float, including values above 1 or below 0.
	 */
	private float porcentajeAportePrimerosDias = 1;
	
	private float porcentajeAporteSiguientesDias = 1;
	
	public NovedadIncapacidadGeneral() {
		super(TipoNovedad.INCAPACIDAD_GENERAL);
	}

	@Override
	public LocalDate getFechaInicio() {
		return fechaInicio;
	}

	@Override
	public void setFechaInicio(LocalDate fechaInicio) {
		this.fechaInicio = fechaInicio;
	}

	@Override
	public LocalDate getFechaFin() {
		return fechaFin;
	}

	@Override
	public void setFechaFin(LocalDate fechaFin) {
		this.fechaFin = fechaFin;
	}
	
	public float getPorcentajeAportePrimerosDias() {
		return porcentajeAportePrimerosDias;
	}

	public void setPorcentajeAportePrimerosDias(float porcentajeAportePrimerosDias) {
		this.porcentajeAportePrimerosDias = porcentajeAportePrimerosDias;
	}

    public float getPorcentajeAporteSiguientesDias() {
        return porcentajeAporteSiguientesDias;
    }
    
    public void setPorcentajeAporteSiguientesDias(float porcentajeAporteSiguientesDias) {
        this.porcentajeAporteSiguientesDias = porcentajeAporteSiguientesDias;
    }

    public int getCustomSalary4calculoIbc() {
        return customSalary4calculoIbc;
    }

    public void setCustomSalary4calculoIbc(int customSalary4calculoIbc) {
        this.customSalary4calculoIbc = customSalary4calculoIbc;
    }
}
