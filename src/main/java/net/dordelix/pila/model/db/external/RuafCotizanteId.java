/*
 * Composite key for RuafCotizante, made of document type plus document number. It implements
 * Serializable and value-based equality, as JPA requires of an id class.
 */
package net.dordelix.pila.model.db.external;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class RuafCotizanteId implements Serializable {

	private static final long serialVersionUID = -8072173569738325262L;

	private String tipoDocumento;
    private String nroDocumento;

	/**
	 * Compares both fields with EqualsBuilder, which treats two null values as equal and a null
	 * against a non-null as unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
            return true;
        } else {
			if (!(obj instanceof RuafCotizanteId)) {
				return false;
			}
            else {
            	RuafCotizanteId that = (RuafCotizanteId) obj;
				EqualsBuilder eb = new EqualsBuilder();
                eb.append(tipoDocumento, that.tipoDocumento);
                eb.append(nroDocumento, that.nroDocumento);
				return eb.isEquals();
            }
        }
	}

	/**
	 * Hashes the same two fields that equals compares, so ids that are equal also hash alike.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(tipoDocumento);
		hcb.append(nroDocumento);
		return hcb.toHashCode();
	}
    
}
