/*
 * Data holder for a contributor's centro de trabajo: code, name, risk class and risk percentage.
 * equals and hashCode are defined only by code and percentage. A shared SIN_CENTRO_TRABAJO
 * instance stands for "Sin Centro de Trabajo", with code 0 and rate 0.0f.
 */
package net.dordelix.pila.nucleo.biz;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class AportanteCentroTrabajo {
	
	/**
	 * Built through the private constructor, so claseRiesgo stays null and only code, name and
	 * rate are set.
	 */
	public static AportanteCentroTrabajo SIN_CENTRO_TRABAJO = new AportanteCentroTrabajo(0, "Sin Centro de Trabajo", 0.0f);
	
	private Integer codigoCentroTrabajo;
	private String nombreCentroTrabajo;
	private Integer claseRiesgo;
	private Float porcentajeRiesgo;
	
	/**
	 * Leaves every field null until the setters fill them.
	 */
	public AportanteCentroTrabajo() {}

	private AportanteCentroTrabajo(int codigoCentroTrabajo, String nombreCentroTrabajo, float tarifaRiesgo) {
		this.codigoCentroTrabajo = codigoCentroTrabajo;
		this.nombreCentroTrabajo = nombreCentroTrabajo;
		this.porcentajeRiesgo = tarifaRiesgo;
	}

	public Integer getCodigoCentroTrabajo() {
		return codigoCentroTrabajo;
	}
	public void setCodigoCentroTrabajo(Integer codigoCentroTrabajo) {
		this.codigoCentroTrabajo = codigoCentroTrabajo;
	}
	public String getNombreCentroTrabajo() {
		return nombreCentroTrabajo;
	}
	public void setNombreCentroTrabajo(String nombreCentroTrabajo) {
		this.nombreCentroTrabajo = nombreCentroTrabajo;
	}
	
	public Integer getClaseRiesgo() {
		return claseRiesgo;
	}

	public void setClaseRiesgo(Integer claseRiesgo) {
		this.claseRiesgo = claseRiesgo;
	}

	public Float getPorcentajeRiesgo() {
		return porcentajeRiesgo;
	}
	public void setPorcentajeRiesgo(Float porcentajeRiesgo) {
		this.porcentajeRiesgo = porcentajeRiesgo;
	}

	/**
	 * Name and claseRiesgo are ignored, so two centres with code 5 and rate 0.522f are equal even
	 * if their names differ.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if(!(obj instanceof AportanteCentroTrabajo))
			return false;
		AportanteCentroTrabajo that = (AportanteCentroTrabajo) obj;
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.codigoCentroTrabajo, that.codigoCentroTrabajo);
		eb.append(this.porcentajeRiesgo, that.porcentajeRiesgo);
		return eb.isEquals();
	}
	
	/**
	 * Uses the same two fields as equals, so equal objects always share a hash code.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.codigoCentroTrabajo);
		hcb.append(this.porcentajeRiesgo);
		return hcb.toHashCode();
	}
}
