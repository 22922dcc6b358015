/*
 * Composite key class for CentroTrabajo, made of identification type, identification number,
 * branch and center code. It is Serializable and overrides equals and hashCode over those same
 * four fields, which JPA needs to compare and cache entity identities.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CentroTrabajoId  implements Serializable {

	private static final long serialVersionUID = -394044800631776817L;

	private String tipoIdentificacionAportante;
	private String nroIdentificacionAportante;
	private String sucursal;
	private Integer codigoCentroTrabajo;
	
	public String getTipoIdentificacionAportante() {
		return tipoIdentificacionAportante;
	}

	public void setTipoIdentificacionAportante(String tipoIdentificacionAportante) {
		this.tipoIdentificacionAportante = tipoIdentificacionAportante;
	}

	public String getNroIdentificacionAportante() {
		return nroIdentificacionAportante;
	}

	public void setNroIdentificacionAportante(String nroIdentificacionAportante) {
		this.nroIdentificacionAportante = nroIdentificacionAportante;
	}

	public String getSucursal() {
		return sucursal;
	}

	public void setSucursal(String sucursal) {
		this.sucursal = sucursal;
	}

	public Integer getCodigoCentroTrabajo() {
		return codigoCentroTrabajo;
	}

	public void setCodigoCentroTrabajo(Integer codigoCentroTrabajo) {
		this.codigoCentroTrabajo = codigoCentroTrabajo;
	}
	
	/**
	 * EqualsBuilder compares the four fields in order and stops checking once one differs; null
	 * matches only null.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
            return true;
        } else {
			if (!(obj instanceof CentroTrabajoId)) {
				return false;
			}
            else {
            	CentroTrabajoId that = (CentroTrabajoId) obj;
				EqualsBuilder eb = new EqualsBuilder();
                eb.append(tipoIdentificacionAportante, that.tipoIdentificacionAportante);
                eb.append(nroIdentificacionAportante, that.nroIdentificacionAportante);
                eb.append(sucursal, that.sucursal);
        		eb.append(codigoCentroTrabajo, that.codigoCentroTrabajo);
				return eb.isEquals();
            }
        }
	}
	
	/**
	 * HashCodeBuilder starts at 17 and, for each field, multiplies the running total by 37 and
	 * adds that field's hash, with null counting as 0. With all four fields null the result is 17
	 * × 37⁴ = 31,860,737.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(tipoIdentificacionAportante);
		hcb.append(nroIdentificacionAportante);
		hcb.append(sucursal);
		hcb.append(codigoCentroTrabajo);
		return hcb.toHashCode();
	}
	
}
