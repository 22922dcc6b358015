/*
 * Represents a temporary contract suspension as a date segment carrying its own pension and health
 * rates and a salary override for the IBC. The kind, X or C, must be chosen at construction and
 * cannot be changed later. Dates, rates and salary are filled in afterwards through setters. The
 * superclass always receives SUSPENSION_TEMPORAL_DEL_CONTRATO, whatever the kind.
 */
package net.dordelix.pila.nucleo.biz.novedades.activos;

import java.time.LocalDate;

import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;

/**
 * Suspension temporal del contrato, de tipo X o C, con tarifas propias
 * de pension y salud.
 */
public class NovedadSuspensionTemporalContrato extends Novedad implements SegmentoDeFechas {

	/**
	 * Assigned only in the constructor, and it has no setter. It may be null if the caller passes
	 * null.
	 */
	private NovedadSuspensionTemporalContratoType type;
	private LocalDate fechaInicio;
	private LocalDate fechaFin;
    /**
     * Both rates start at 0.0f, unlike the incapacity percentages, which start at 1. A suspension
     * whose rates are never set therefore carries zero rates.
     */
    private float tarifaPension;
    private float tarifaSalud;
    /**
     * Starts at zero until set. The dates and rates stay independent of it.
     */
    private int customSalary4calculoIbc;

    public NovedadSuspensionTemporalContrato(NovedadSuspensionTemporalContratoType type) {
        super(TipoNovedad.SUSPENSION_TEMPORAL_DEL_CONTRATO);
        this.type = type;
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

    public NovedadSuspensionTemporalContratoType getType() {
        return type;
    }

	public float getTarifaPension() {
        return tarifaPension;
    }

    public void setTarifaPension(float tarifaPension) {
        this.tarifaPension = tarifaPension;
    }

    public float getTarifaSalud() {
        return tarifaSalud;
    }

    public void setTarifaSalud(float tarifaSalud) {
        this.tarifaSalud = tarifaSalud;
    }

    public int getCustomSalary4calculoIbc() {
        return customSalary4calculoIbc;
    }

    public void setCustomSalary4calculoIbc(int customSalary4calculoIbc) {
        this.customSalary4calculoIbc = customSalary4calculoIbc;
    }
	
}
