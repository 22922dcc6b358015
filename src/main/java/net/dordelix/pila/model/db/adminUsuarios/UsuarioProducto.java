/*
 * Entity for usuarios_productos linking a product code to a user login, with an id drawn one at a
 * time from its own sequence. It has setters only, and its login is the value Usuario joins on.
 */
package net.dordelix.pila.model.db.adminUsuarios;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "usuarios_productos")
public class UsuarioProducto {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "UsuarioProductoSequenceGenerator")
	@SequenceGenerator(name = "UsuarioProductoSequenceGenerator", sequenceName = "usuarios_productos_id_seq", allocationSize = 1)
	@Column(name = "id")
	private Long id;

	@Column(name = "pro_codigo", nullable = false)
	private String codigoProducto;

	/**
	 * Must equal the owning Usuario's login, since that is the join value.
	 */
	@Column(name = "usr_login", nullable = false)
	private String login;

	public void setCodigoProducto(String codigoProducto) {
		this.codigoProducto = codigoProducto;
	}

	public void setLogin(String login) {
		this.login = login;
	}

}
