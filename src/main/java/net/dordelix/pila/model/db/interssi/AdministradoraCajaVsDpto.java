/*
 * Maps a row of dep_ccf that pairs a compensation-fund administrator code with a department code.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "dep_ccf")
public class AdministradoraCajaVsDpto {

	/**
	 * There is no generator, so the id must be set before the row is persisted.
	 */
	@Id
	@Column(name = "id", nullable = false)
	private Long id;
	
	@Column(name = "dcf_cod_ccf", nullable = true)
	private String codigoAdminCajas;
	
	/**
	 * It is an Integer rather than an int, so a null column value loads as null instead of
	 * failing.
	 */
	@Column(name = "dcf_cod_dep", nullable = true)
	private Integer codigoDepartamento;

	
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCodigoAdminCajas() {
		return codigoAdminCajas;
	}

	public void setCodigoAdminCajas(String codigoAdminCajas) {
		this.codigoAdminCajas = codigoAdminCajas;
	}

	public Integer getCodigoDepartamento() {
		return codigoDepartamento;
	}

	public void setCodigoDepartamento(Integer codigoDepartamento) {
		this.codigoDepartamento = codigoDepartamento;
	}
	
}
