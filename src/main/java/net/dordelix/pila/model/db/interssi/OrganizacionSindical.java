/*
 * Read-only JPA mapping of table organizacion_sindical: it has getters but no setters, so JPA
 * fills the fields directly and callers can only read the identification type, number and name.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "organizacion_sindical")
public class OrganizacionSindical implements Serializable {

	private static final long	serialVersionUID	= -2353291024504748204L;

	/**
	 * nullable = false here and on the columns below only shapes generated schema; the class
	 * itself never checks for null.
	 */
	@Column(name = "org_sin_id", nullable = false)
	private Integer				id;

	@Column(name = "org_sin_tipoide", nullable = false)
	private String				tipoIdentificacionAportante;

	@Column(name = "org_sin_numide", nullable = false)
	private String				nroIdentificacionAportante;

	@Column(name = "org_sin_nombre")
	private String				nombreAportante;

	/**
	 * The primary key is id_organizacion_sindical, not the org_sin_id column held in id, so
	 * lookups by key use this value.
	 */
	@Id
	@Column(name = "id_organizacion_sindical", nullable = false)
	private Integer				idOrganizacionSindical;

	public Integer getId() {
		return id;
	}

	public String getTipoIdentificacionAportante() {
		return tipoIdentificacionAportante;
	}

	public String getNroIdentificacionAportante() {
		return nroIdentificacionAportante;
	}

	public String getNombreAportante() {
		return nombreAportante;
	}

	public Integer getIdOrganizacionSindical() {
		return idOrganizacionSindical;
	}
}
