/*
 * Maps rows of categoria_municipios to objects that application code can only read: the provider
 * fills the fields directly because the mapping annotations sit on them, and the getters expose
 * every column except the String key.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "categoria_municipios")
public class CategoriaMunicipios {

	@Id
	@Column(name = "cm_codigo", nullable = false)
	private String codigo;

	@Column(name = "cm_coddepa", nullable = false)
	private Integer codigoDepartamento;

	@Column(name = "cm_codmuni", nullable = false)
	private Integer codigoMunicipio;

	@Column(name = "cm_categoria", nullable = false)
	private String categoria;

	public Integer getCodigoDepartamento() {
		return codigoDepartamento;
	}

	public Integer getCodigoMunicipio() {
		return codigoMunicipio;
	}

	public String getCategoria() {
		return categoria;
	}

}
