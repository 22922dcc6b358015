/*
 * Maps a row of table pines, keyed by numero_planilla, that holds a contributor's identification
 * type and number, a branch and a planilla type. The same numero_planilla column also joins lazily
 * to a CabezaPlanilla through cab_num_planilla. Equality and hashing leave out both the key and
 * that link, and compare only the four descriptive fields.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@Entity
@Table(name = "pines")
public class Pin implements Serializable {

	private static final long		serialVersionUID	= -8044296573175431904L;

	@Column(name = "tipo_id", nullable = false)
	private String					tipoIdentificacionAportante;

	@Column(name = "numero_id", nullable = false)
	private String					nroIdentificacionAportante;

	@Column(name = "sucursal", nullable = false)
	private String					sucursal;

	@Id
	@Column(name = "numero_planilla", nullable = false)
	private String					nroPlanilla;

	@Column(name = "tipo_planilla", nullable = false)
	private String					tipoPlanilla;

	/**
	 * The join is read-only, so numero_planilla is written only through nroPlanilla, and this link
	 * is resolved from that value on load. Lazy fetching defers loading the header until it is
	 * first accessed.
	 */
	@OneToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH }, fetch = FetchType.LAZY)
	@JoinColumn(name = "numero_planilla", referencedColumnName = "cab_num_planilla", insertable = false, updatable = false)
	private CabezaPlanilla			cabezaPlanilla;

	public String getTipoIdentificacionAportante() {
		return tipoIdentificacionAportante;
	}

	public void setTipoIdentificacionAportante(String tipoIdentificacionAportante) {
		this.tipoIdentificacionAportante = tipoIdentificacionAportante;
	}

	public String getNroIdentificacionAportante() {
		return nroIdentificacionAportante;
	}

	public void setNroIdentificacionAportante(String nroIdentificacionAportante) {
		this.nroIdentificacionAportante = nroIdentificacionAportante;
	}

	public String getSucursal() {
		return sucursal;
	}

	public void setSucursal(String sucursal) {
		this.sucursal = sucursal;
	}

	public String getNroPlanilla() {
		return nroPlanilla;
	}

	public void setNroPlanilla(String nroPlanilla) {
		this.nroPlanilla = nroPlanilla;
	}

	public String getTipoPlanilla() {
		return tipoPlanilla;
	}

	public void setTipoPlanilla(String tipoPlanilla) {
		this.tipoPlanilla = tipoPlanilla;
	}

	/**
	 * Compara este {@link Pin} contra otro objeto para determinar si son iguales o no.<br>
	 * Se comparan tipo y número de identificación del aportante, sucursal y tipo de planilla.
	 * @param o Objeto que se compara contra este objeto.
	 * @return {@code true} si los dos son iguales; de lo contrario, {@code false}
	 */
	@Override
	public boolean equals(Object o) {
		// A null argument fails instanceof and returns false. nroPlanilla is not compared, so two
		// pins with different planilla numbers but the same contributor, branch and type are
		// equal. Two null values in the same field count as a match.
		if (o instanceof Pin) {
			Pin pinCompare = (Pin) o;

			return new EqualsBuilder()
					.append(tipoIdentificacionAportante, pinCompare.tipoIdentificacionAportante)
					.append(nroIdentificacionAportante, pinCompare.nroIdentificacionAportante)
					.append(sucursal, pinCompare.sucursal)
					.append(tipoPlanilla, pinCompare.tipoPlanilla)
					.isEquals();
		}

		return false;
	}

	@Override
	public int hashCode() {
		// Uses the same four fields as equals, so equal pins always share a hash code, and
		// changing nroPlanilla leaves the hash unchanged.
		return new HashCodeBuilder()
				.append(tipoIdentificacionAportante)
				.append(nroIdentificacionAportante)
				.append(sucursal)
				.append(tipoPlanilla)
				.toHashCode();
	}

}
