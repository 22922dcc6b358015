/*
 * Maps one row that links a user login to a role, profile and product code. The login column is
 * written through the plain login field, and the same column also backs a read-only Usuario
 * association.
 */
package net.dordelix.pila.model.db.adminUsuarios;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "usuarios_perfiles_roles")
public class UsuarioPerfilRol {

	/**
	 * With allocationSize 1, each insert draws exactly one value from
	 * usuarios_perfiles_roles_id_seq, so ids follow the sequence with no cached blocks.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "UsuarioPerfilRolSequenceGenerator")
	@SequenceGenerator(name = "UsuarioPerfilRolSequenceGenerator", sequenceName = "usuarios_perfiles_roles_id_seq", allocationSize = 1)
	@Column(name = "id")
	private Long id;
	
	/**
	 * This association shares usr_login with the login field and is marked insertable = false and
	 * updatable = false. To change which user a row belongs to, set login; setting usuario alone
	 * writes nothing.
	 */
	@ManyToOne
	@JoinColumn(name = "usr_login", referencedColumnName = "usr_login", insertable = false, updatable = false)
	private Usuario usuario;
	
	/**
	 * As a primitive int it can never be null, so an unset role persists as 0.
	 */
	@Column(name = "rol_codigo", nullable = false)
	private int codigoRol;
	
	@Column(name = "per_codigo", nullable = false)
	private String codigoPerfil;
	
	@Column(name = "pro_codigo", nullable = false)
	private String codigoProducto;
	
	/**
	 * This is the writable mapping of usr_login that the usuario association reads from.
	 */
	@Column(name = "usr_login", nullable = false)
	private String login;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	public int getCodigoRol() {
		return codigoRol;
	}

	public void setCodigoRol(int codigoRol) {
		this.codigoRol = codigoRol;
	}

	public String getCodigoPerfil() {
		return codigoPerfil;
	}

	public void setCodigoPerfil(String codigoPerfil) {
		this.codigoPerfil = codigoPerfil;
	}

	public String getCodigoProducto() {
		return codigoProducto;
	}

	public void setCodigoProducto(String codigoProducto) {
		this.codigoProducto = codigoProducto;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}
	
}
