/*
 * Composite key of four strings that identifies one record by planilla type, planilla number, and
 * pension year and month. Setters fill the parts. equals and hashCode are built from the same four
 * fields in the same order, so equal keys always produce equal hashes in hash-based collections.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class RegistroTipo10Id implements Serializable {

	private static final long serialVersionUID = 676227969659326179L;
	private String tipoPlanilla;
	private String nroPlanilla;
	private String periodoPensionAno;
	private String periodoPensionMes;

	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}

		// A null argument also fails instanceof and returns false. A subclass instance can pass
		// this check.
		if (!(obj instanceof RegistroTipo10Id)) {
			return false;
		}

		RegistroTipo10Id that = (RegistroTipo10Id) obj;
		// EqualsBuilder compares each pair with null-aware equality, so two keys whose fields are
		// all null are equal.
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.tipoPlanilla, that.tipoPlanilla);
		eb.append(this.nroPlanilla, that.nroPlanilla);
		eb.append(this.periodoPensionAno, that.periodoPensionAno);
		eb.append(this.periodoPensionMes, that.periodoPensionMes);

		return eb.isEquals();
	}

	/**
	 * If a field is added to equals, it must also be appended here, or equal keys could hash
	 * differently.
	 */
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.tipoPlanilla);
		hcb.append(this.nroPlanilla);
		hcb.append(this.periodoPensionAno);
		hcb.append(this.periodoPensionMes);

		return hcb.toHashCode();
	}

	/**
	 * @return the tipoPlanilla
	 */
	public String getTipoPlanilla() {
		return tipoPlanilla;
	}

	/**
	 * @param tipoPlanilla the tipoPlanilla to set
	 */
	public void setTipoPlanilla(String tipoPlanilla) {
		this.tipoPlanilla = tipoPlanilla;
	}

	/**
	 * @return the nroPlanilla
	 */
	public String getNroPlanilla() {
		return nroPlanilla;
	}

	/**
	 * @param nroPlanilla the nroPlanilla to set
	 */
	public void setNroPlanilla(String nroPlanilla) {
		this.nroPlanilla = nroPlanilla;
	}

	/**
	 * @return the periodoPensionAno
	 */
	public String getPeriodoPensionAno() {
		return periodoPensionAno;
	}

	/**
	 * @param periodoPensionAno the periodoPensionAno to set
	 */
	public void setPeriodoPensionAno(String periodoPensionAno) {
		this.periodoPensionAno = periodoPensionAno;
	}

	/**
	 * @return the periodoPensionMes
	 */
	public String getPeriodoPensionMes() {
		return periodoPensionMes;
	}

	/**
	 * @param periodoPensionMes the periodoPensionMes to set
	 */
	public void setPeriodoPensionMes(String periodoPensionMes) {
		this.periodoPensionMes = periodoPensionMes;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
