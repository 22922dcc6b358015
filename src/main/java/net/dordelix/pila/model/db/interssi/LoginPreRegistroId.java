/*
 * Composite key value of four strings: identification type, identification number, branch and
 * login. Equality and hash code are both built from all four fields in the same order, so equal
 * keys always hash alike.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class LoginPreRegistroId implements Serializable {

	private static final long serialVersionUID = 1862790416300515838L;

	private String tipoIdentificacion;
	private String nroIdentificacion;
	private String sucursal;
	private String login;

	@Override
	public boolean equals(Object obj) {
		// A null argument fails the instanceof test, so it yields false.
		if (!(obj instanceof LoginPreRegistroId)) {
			return false;
		}
		LoginPreRegistroId that = (LoginPreRegistroId) obj;
		return new EqualsBuilder().append(tipoIdentificacion, that.tipoIdentificacion).append(nroIdentificacion, that.nroIdentificacion)
				.append(sucursal, that.sucursal).append(login, that.login).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(tipoIdentificacion).append(nroIdentificacion).append(sucursal).append(login).toHashCode();
	}

}
