/*
 * Composite primary key class for MadreSustituta, with the same four fields. equals and hashCode
 * use the same fields, so ids built from equal values count as one identity in hash-based
 * collections and key lookups. It relies on the implicit no-argument constructor and the setters
 * to be filled in.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;
import java.util.Objects;

public class MadreSustitutaUniqueId implements Serializable {

	private static final long serialVersionUID = 2054008828960055165L;

	private String tipoIdentificacion;
	private String nroIdentificacion;
	private String periodoAno;
	private String periodoMes;

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// instanceof also accepts subclasses, and it returns false for null.
		if (!(o instanceof MadreSustitutaUniqueId))
			return false;
		MadreSustitutaUniqueId that = (MadreSustitutaUniqueId) o;
		// Objects.equals tolerates null fields, so two fresh ids with every field null compare
		// equal.
		return Objects.equals(getTipoIdentificacion(), that.getTipoIdentificacion())
				&& Objects.equals(getNroIdentificacion(), that.getNroIdentificacion())
				&& Objects.equals(getPeriodoAno(), that.getPeriodoAno())
				&& Objects.equals(getPeriodoMes(), that.getPeriodoMes());
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares. Changing a field after the id is
		// stored in a HashSet or HashMap leaves it under the wrong hash.
		return Objects.hash(getTipoIdentificacion(), getNroIdentificacion(), getPeriodoAno(), getPeriodoMes());
	}

	public String getTipoIdentificacion() {
		return tipoIdentificacion;
	}

	public void setTipoIdentificacion(String tipoIdentificacion) {
		this.tipoIdentificacion = tipoIdentificacion;
	}

	public String getNroIdentificacion() {
		return nroIdentificacion;
	}

	public void setNroIdentificacion(String nroIdentificacion) {
		this.nroIdentificacion = nroIdentificacion;
	}

	public String getPeriodoAno() {
		return periodoAno;
	}

	public void setPeriodoAno(String periodoAno) {
		this.periodoAno = periodoAno;
	}

	public String getPeriodoMes() {
		return periodoMes;
	}

	public void setPeriodoMes(String periodoMes) {
		this.periodoMes = periodoMes;
	}

}
