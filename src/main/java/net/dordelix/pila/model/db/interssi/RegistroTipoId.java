/*
 * Identifies a record by five strings, the four planilla and period fields plus
 * codigoAdministradora, and bases equality and hashing on all five. A RegistroTipoId and a
 * RegistroTipo9Id with the same shared values never compare equal, because each equals method
 * accepts only its own type.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class RegistroTipoId implements Serializable {

	private static final long serialVersionUID = -4937691366534057314L;

	private String tipoPlanilla;

	private String nroPlanilla;

	private String codigoAdministradora;

	private String periodoPensionAno;

	private String periodoPensionMes;

	/**
	 * Two ids that differ only in codigoAdministradora are unequal. Null fields on both sides
	 * still match, because EqualsBuilder treats two nulls as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (!(obj instanceof RegistroTipoId))
			return false;

		RegistroTipoId that = (RegistroTipoId) obj;

		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.tipoPlanilla, that.tipoPlanilla);
		eb.append(this.nroPlanilla, that.nroPlanilla);
		eb.append(this.codigoAdministradora, that.codigoAdministradora);
		eb.append(this.periodoPensionAno, that.periodoPensionAno);
		eb.append(this.periodoPensionMes, that.periodoPensionMes);

		return eb.isEquals();
	}

	/**
	 * Appends the same five fields in the same order as equals. Adding a field to only one of the
	 * two methods would let equal ids hash differently. As with any mutable key, changing a field
	 * while the id sits in a hashed collection strands the entry.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.tipoPlanilla);
		hcb.append(this.nroPlanilla);
		hcb.append(this.codigoAdministradora);
		hcb.append(this.periodoPensionAno);
		hcb.append(this.periodoPensionMes);

		return hcb.toHashCode();
	}

	public String getTipoPlanilla() {
		return tipoPlanilla;
	}

	public void setTipoPlanilla(String tipoPlanilla) {
		this.tipoPlanilla = tipoPlanilla;
	}

	public String getNroPlanilla() {
		return nroPlanilla;
	}

	public void setNroPlanilla(String nroPlanilla) {
		this.nroPlanilla = nroPlanilla;
	}

	public String getCodigoAdministradora() {
		return codigoAdministradora;
	}

	public void setCodigoAdministradora(String codigoAdministradora) {
		this.codigoAdministradora = codigoAdministradora;
	}

	public String getPeriodoPensionAno() {
		return periodoPensionAno;
	}

	public void setPeriodoPensionAno(String periodoPensionAno) {
		this.periodoPensionAno = periodoPensionAno;
	}

	public String getPeriodoPensionMes() {
		return periodoPensionMes;
	}

	public void setPeriodoPensionMes(String periodoPensionMes) {
		this.periodoPensionMes = periodoPensionMes;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
