/*
 * Composite key class for PreRegistro: its three field names mirror PreRegistro's @Id fields, and
 * equals and hashCode cover exactly those three, keeping equal keys on equal hashes.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PreRegistroId implements Serializable {

	private static final long serialVersionUID = 4518736251094472310L;

	private String tipoIdentificacionAportante;
	private String nroIdentificacionAportante;
	private String sucursal;

	@Override
	public boolean equals(Object obj) {
		// Identity shortcut; a null argument then fails instanceof and returns false.
		if (this == obj)
			return true;

		if (!(obj instanceof PreRegistroId))
			return false;

		PreRegistroId that = (PreRegistroId) obj;

		// EqualsBuilder compares each pair with equals, treating two nulls as equal.
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.tipoIdentificacionAportante, that.tipoIdentificacionAportante);
		eb.append(this.nroIdentificacionAportante, that.nroIdentificacionAportante);
		eb.append(this.sucursal, that.sucursal);

		return eb.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.tipoIdentificacionAportante);
		hcb.append(this.nroIdentificacionAportante);
		hcb.append(this.sucursal);

		return hcb.toHashCode();
	}
}
