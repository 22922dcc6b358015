/*
 * JPA entity for the registrados_magisterio table, exposing three string columns through getters
 * only. There are no setters, so field values come from the persistence provider loading rows. The
 * primary key is numero_documento, not the id column.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="registrados_magisterio")
public class RegistradosMagisterio implements Serializable{
	
	private static final long serialVersionUID = -2353291024504748204L;
	
	@Column(name = "id", nullable = false)
	private String id;
	
	@Column(name = "tipo_documento", nullable = false)
	private String tipoIdentificacionAportante;
	
	/**
	 * Rows are identified and deduplicated by document number, so two rows sharing an id value are
	 * still distinct entities.
	 */
	@Id
	@Column(name = "numero_documento", nullable = false)
	private String nroIdentificacionAportante;

	
	public String getId() {
		return id;
	}

	public String getTipoIdentificacionAportante() {
		return tipoIdentificacionAportante;
	}

	public String getNroIdentificacionAportante() {
		return nroIdentificacionAportante;
	}
	
}
