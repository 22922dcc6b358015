/*
 * Maps codigos_transito rows as read-only code and name pairs keyed by the String code, with the
 * provider writing the annotated fields directly.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "codigos_transito")
public class CodigosTransito {

	@Id
	@Column(name = "ctr_codigo", nullable = false)
	private String codigo;

	@Column(name = "ctr_nombre", nullable = false)
	private String nombre;

	public String getCodigo() {
		return codigo;
	}

	public String getNombre() {
		return nombre;
	}

}
