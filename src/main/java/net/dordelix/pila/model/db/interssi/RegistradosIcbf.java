/*
 * Maps registrados_icbf rows by a Long id plus a required document-number string; the class
 * declares no accessors.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "registrados_icbf")
public class RegistradosIcbf {

	@Id
	@Column(name = "id", nullable = false)
	private Long id;

	@Column(name = "numero_documento", nullable = false)
	private String nroIdentificacionAportante;

}
