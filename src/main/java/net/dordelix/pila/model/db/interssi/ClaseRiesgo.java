/*
 * Maps each clases_riesgo row, keyed by an Integer code, to a read-only object filled by field
 * access; valorInicial is a Float, so a decimal value is held only approximately.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "clases_riesgo")
public class ClaseRiesgo {

	@Id
	@Column(name = "clr_codigo", nullable = false)
	private Integer codigo;

	@Column(name = "clr_nombre", nullable = false)
	private String nombre;

	@Column(name = "clr_valor_inicial", nullable = false)
	private Float valorInicial;

	public Integer getCodigo() {
		return codigo;
	}

	public String getNombre() {
		return nombre;
	}

	public Float getValorInicial() {
		return valorInicial;
	}

}
