/*
 * Composite key of a profile code and a product code. equals and hashCode use the same two fields
 * in the same way, so equal keys hash alike, and two null fields count as equal.
 */
package net.dordelix.pila.model.db.adminUsuarios;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PerfilesUniqueId implements Serializable {

	private static final long serialVersionUID = 3291554127801143366L;

	private String codigoPerfil;
	private String codigoProducto;

	@Override
	public boolean equals(Object obj) {
		// instanceof also rejects null, so equals(null) is false.
		if (!(obj instanceof PerfilesUniqueId)) {
			return false;
		}
		PerfilesUniqueId that = (PerfilesUniqueId) obj;
		return new EqualsBuilder().append(codigoPerfil, that.codigoPerfil).append(codigoProducto, that.codigoProducto).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(codigoPerfil).append(codigoProducto).toHashCode();
	}

}
