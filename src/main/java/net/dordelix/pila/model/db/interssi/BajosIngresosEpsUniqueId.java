/*
 * Key class wrapping a single int id; equals and hashCode both depend only on it, and an unset id
 * is 0.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BajosIngresosEpsUniqueId implements Serializable {

	private static final long serialVersionUID = 4610245370081569023L;

	private int id;

	@Override
	public boolean equals(Object obj) {
		// instanceof also rejects null, so equals(null) returns false.
		return obj instanceof BajosIngresosEpsUniqueId && new EqualsBuilder().append(id, ((BajosIngresosEpsUniqueId) obj).id).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(id).toHashCode();
	}

}
