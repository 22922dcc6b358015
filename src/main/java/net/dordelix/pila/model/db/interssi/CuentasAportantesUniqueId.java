/*
 * Serves as the composite key class for CuentasAportantes, so its four fields mirror that entity's
 * key fields by name and type, and equals and hashCode compare and hash those fields in one order.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CuentasAportantesUniqueId implements Serializable {

	private static final long serialVersionUID = -7746118937253006412L;

	private String tipoIdentificacion;
	private String nroIdentificacion;
	private String sucursal;
	private String codigo;

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof CuentasAportantesUniqueId)) {
			return false;
		}
		CuentasAportantesUniqueId that = (CuentasAportantesUniqueId) obj;
		// A null or foreign obj fails the instanceof test and returns false; EqualsBuilder then
		// treats two null fields as equal.
		return new EqualsBuilder().append(tipoIdentificacion, that.tipoIdentificacion).append(nroIdentificacion, that.nroIdentificacion)
				.append(sucursal, that.sucursal).append(codigo, that.codigo).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(tipoIdentificacion).append(nroIdentificacion).append(sucursal).append(codigo).toHashCode();
	}

}
