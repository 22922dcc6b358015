/*
 * JPA entity for the usuarios table: a sequence-generated id, a login and password that may not be
 * null, name and identity columns, a numeric state and three dates. It also holds two child
 * collections that are saved along with a new user. Several fields have setters but no getters, so
 * they are written from Java but not read through this class.
 */
package net.dordelix.pila.model.db.adminUsuarios;

import java.sql.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "usuarios")
public class Usuario {

	/**
	 * allocationSize 1 draws one sequence value per insert with no client-side block of ids. The
	 * id is null until the entity is persisted and, lacking a setter, only the provider assigns
	 * it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "UsuarioSequenceGenerator")
	@SequenceGenerator(name = "UsuarioSequenceGenerator", sequenceName = "usuarios_usr_id_seq", allocationSize = 1)
	@Column(name = "usr_id")
	private Long id;

	/**
	 * The login is also the join column for usuarioProducto, so product rows belong to a user by
	 * login value, not by id. Changing the login leaves existing product rows under the old value.
	 */
	@Column(name = "usr_login", nullable = false)
	private String login;

	@Column(name = "usr_clave", nullable = false)
	private String clave;

	@Column(name = "usr_primer_nombre")
	private String primerNombre;

	@Column(name = "usr_segundo_nombre")
	private String segundoNombre;

	@Column(name = "usr_primer_apellido")
	private String primerApellido;

	@Column(name = "usr_segundo_apellido")
	private String segundoApellido;

	@Column(name = "usr_tipo_ide")
	private String tipoIdentificacion;

	@Column(name = "usr_num_ide")
	private String nroIdentificacion;

	@Column(name = "usr_correo")
	private String correo;

	/**
	 * Primitive int, so an unset state is written as 0, never null.
	 */
	@Column(name = "usr_estado", nullable = false)
	private int estado;

	@Column(name = "usr_fecha_registro")
	private Date fechaRegistro;

	@Column(name = "usr_fecha_creacion")
	private Date fechaCreacion;

	@Column(name = "usr_fecha_cambio_clave")
	private Date fechaCambioClave;

	/**
	 * Inverse side: the link is written from each UsuarioPerfilRol's usuario field, so every
	 * element must point back to this user; filling this list alone stores no link. Persisting the
	 * user also persists new elements.
	 */
	@OneToMany(mappedBy = "usuario", cascade = CascadeType.PERSIST)
	private List<UsuarioPerfilRol> usuarioPerfilRolList;

	/**
	 * Read-only join on usr_login (insertable and updatable false): this side never writes the
	 * column. Each UsuarioProducto must carry the same login in its own field for the row to show
	 * up here after a reload.
	 */
	@OneToMany(cascade = CascadeType.PERSIST)
	@JoinColumn(name = "usr_login", referencedColumnName = "usr_login", insertable = false, updatable = false)
	private List<UsuarioProducto> usuarioProducto;

	public Long getId() {
		return id;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getClave() {
		return clave;
	}

	public void setClave(String clave) {
		this.clave = clave;
	}

	public String getPrimerNombre() {
		return primerNombre;
	}

	public void setPrimerNombre(String primerNombre) {
		this.primerNombre = primerNombre;
	}

	public String getSegundoNombre() {
		return segundoNombre;
	}

	public void setSegundoNombre(String segundoNombre) {
		this.segundoNombre = segundoNombre;
	}

	public String getPrimerApellido() {
		return primerApellido;
	}

	public void setPrimerApellido(String primerApellido) {
		this.primerApellido = primerApellido;
	}

	public String getSegundoApellido() {
		return segundoApellido;
	}

	public void setSegundoApellido(String segundoApellido) {
		this.segundoApellido = segundoApellido;
	}

	public void setTipoIdentificacion(String tipoIdentificacion) {
		this.tipoIdentificacion = tipoIdentificacion;
	}

	public void setNroIdentificacion(String nroIdentificacion) {
		this.nroIdentificacion = nroIdentificacion;
	}

	public void setCorreo(String correo) {
		this.correo = correo;
	}

	public int getEstado() {
		return estado;
	}

	public void setEstado(int estado) {
		this.estado = estado;
	}

	public void setFechaRegistro(Date fechaRegistro) {
		this.fechaRegistro = fechaRegistro;
	}

	public void setFechaCreacion(Date fechaCreacion) {
		this.fechaCreacion = fechaCreacion;
	}

	public void setFechaCambioClave(Date fechaCambioClave) {
		this.fechaCambioClave = fechaCambioClave;
	}

	public void setUsuarioPerfilRolList(List<UsuarioPerfilRol> usuarioPerfilRolList) {
		this.usuarioPerfilRolList = usuarioPerfilRolList;
	}

	public void setUsuarioProducto(List<UsuarioProducto> usuarioProducto) {
		this.usuarioProducto = usuarioProducto;
	}

}
