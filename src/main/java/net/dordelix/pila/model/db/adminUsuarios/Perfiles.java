/*
 * JPA entity over the perfiles table, keyed by the pair of profile code and product code through
 * PerfilesUniqueId; both key columns are non-null and are read only through getters.
 */
package net.dordelix.pila.model.db.adminUsuarios;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@IdClass(PerfilesUniqueId.class)
@Table(name = "perfiles")
public class Perfiles {

	@Id
	@Column(name = "per_codigo", nullable = false)
	private String codigoPerfil;

	@Id
	@Column(name = "pro_codigo", nullable = false)
	private String codigoProducto;

	public String getCodigoPerfil() {
		return codigoPerfil;
	}

	public String getCodigoProducto() {
		return codigoProducto;
	}

}
