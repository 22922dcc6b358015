/*
 * Serializable key value holding one int id; equality and hash both come from id alone through the
 * commons-lang3 builders, so equal ids always give equal hashes.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BeneficiariosSubsidioPensionUniqueId implements Serializable {

	private static final long serialVersionUID = -5173384016672949361L;

	private int id;

	@Override
	public boolean equals(Object obj) {
		// instanceof is false for null and for any other type, so those compare unequal without a
		// cast.
		return obj instanceof BeneficiariosSubsidioPensionUniqueId && new EqualsBuilder().append(id, ((BeneficiariosSubsidioPensionUniqueId) obj).id).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(id).toHashCode();
	}

}
