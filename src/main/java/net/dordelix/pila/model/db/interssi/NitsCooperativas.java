/*
 * Read-only JPA entity for table nits_cooperativas, keyed by the nit column. It has getters but no
 * setters, so only the persistence provider fills the fields, reading them directly because the
 * mapping annotations sit on the fields.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "nits_cooperativas")
public class NitsCooperativas implements Serializable {

	private static final long serialVersionUID = -2353291024504748204L;

	@Id
	@Column(name = "nit", nullable = false)
	private String nroIdentificacionAportante;

	@Column(name = "nombre")
	private String nombreAportante;

	/**
	 * Despite its name, this column is not the primary key. It is a required plain value, and the
	 * entity's identity is the nit field.
	 */
	@Column(name = "id", nullable = false)
	private Integer id;

	public String getNroIdentificacionAportante() {
		return nroIdentificacionAportante;
	}

	public String getNombreAportante() {
		return nombreAportante;
	}

	public Integer getId() {
		return id;
	}
}
