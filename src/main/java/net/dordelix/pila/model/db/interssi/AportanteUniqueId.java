/*
 * Value object for a contributor key made of identification type, number and branch code. Equality
 * and hashing are built from exactly these three fields.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;
import java.util.Objects;

public class AportanteUniqueId implements Serializable {

    private static final long serialVersionUID = -1641531892446199137L;

    private String tipoIdentificacionAportante;
    private String nroIdentificacionAportante;
    private String codigoSucursalAportante;

    /**
     * Compares all three fields through their getters with Objects.equals, which is null-safe. For
     * example, two ids with the same type and number but branch "01" versus null are not equal.
     * Because the check uses instanceof, a subclass instance can match too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AportanteUniqueId)) {
            return false;
        }
        AportanteUniqueId that = (AportanteUniqueId) o;
        return Objects.equals(getTipoIdentificacionAportante(), that.getTipoIdentificacionAportante()) &&
                Objects.equals(getNroIdentificacionAportante(), that.getNroIdentificacionAportante()) &&
                Objects.equals(getCodigoSucursalAportante(), that.getCodigoSucursalAportante());
    }

    /**
     * Objects.hash over the same three fields keeps the hash consistent with equals; null fields
     * contribute 0.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getTipoIdentificacionAportante(), getNroIdentificacionAportante(), getCodigoSucursalAportante());
    }
    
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

	public String getCodigoSucursalAportante() {
		return codigoSucursalAportante;
	}

	public void setCodigoSucursalAportante(String codigoSucursalAportante) {
		this.codigoSucursalAportante = codigoSucursalAportante;
	}
    
    
}
