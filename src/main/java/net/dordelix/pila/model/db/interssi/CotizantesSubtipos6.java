/*
 * Maps cotizantes_subtipo_6 rows holding a Long id and a document type and number; with no
 * accessors declared, the provider reads and writes the fields through field access.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "cotizantes_subtipo_6")
public class CotizantesSubtipos6 {

	@Id
	@Column(name = "id", nullable = false)
	private Long id;

	@Column(name = "tipo_documento", nullable = false)
	private String tipoIdentificacion;

	@Column(name = "numero_documento", nullable = false)
	private String nroIdentificacion;

}
