/*
 * Read-only entity for bancos_pse_cenit, keyed by an assigned transit code with no generator, and
 * carrying a not-null state string.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "bancos_pse_cenit")
public class BancosPseCenit {

	@Id
	@Column(name = "bpc_codigo_transito", nullable = false)
	private Integer codigoTransito;

	@Column(name = "bpc_estado", nullable = false)
	private String estado;

	public Integer getCodigoTransito() {
		return codigoTransito;
	}

	public String getEstado() {
		return estado;
	}

}
