/*
 * Maps login_pre_registro rows keyed by identification type, number, branch and login, with
 * LoginPreRegistroId as the key class, and links each row to a PreRegistro through three further
 * columns. Callers fill the key and the other columns through setters; the link is the only value
 * that can be read back.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@IdClass(LoginPreRegistroId.class)
@Table(name = "login_pre_registro")
public class LoginPreRegistro {

	@Id
	@Column(name = "lpr_tipo_ide", nullable = false)
	private String tipoIdentificacion;

	@Id
	@Column(name = "lpr_num_ide", nullable = false)
	private String nroIdentificacion;

	@Id
	@Column(name = "lpr_sucursal", nullable = false)
	private String sucursal;

	@Id
	@Column(name = "lpr_login", nullable = false)
	private String login;

	@Column(name = "lpr_usuario")
	private String usuario;

	/**
	 * fecha is a String column, so dates stored here order and compare as text, not as calendar
	 * values.
	 */
	@Column(name = "lpr_fecha")
	private String fecha;

	/**
	 * Cascading PERSIST makes persisting a new LoginPreRegistro also persist a PreRegistro that is
	 * not yet managed; merges, updates and removals are not cascaded.
	 */
	@ManyToOne(cascade = CascadeType.PERSIST)
	@JoinColumns({
			// These join columns are separate from the lpr_ key columns and point at pre_tipo_ide,
			// pre_num_ide and pre_sucursal, so the linked record's identification can differ from
			// this row's own.
			@JoinColumn(name = "lpr_tipo_ide_ap", referencedColumnName = "pre_tipo_ide"),
			@JoinColumn(name = "lpr_num_ide_ap", referencedColumnName = "pre_num_ide"),
			@JoinColumn(name = "lpr_sucursal_ap", referencedColumnName = "pre_sucursal")
	})
	private PreRegistro preRegistro;

	public void setTipoIdentificacion(String tipoIdentificacion) {
		this.tipoIdentificacion = tipoIdentificacion;
	}

	public void setNroIdentificacion(String nroIdentificacion) {
		this.nroIdentificacion = nroIdentificacion;
	}

	public void setSucursal(String sucursal) {
		this.sucursal = sucursal;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public void setFecha(String fecha) {
		this.fecha = fecha;
	}

	public PreRegistro getPreRegistro() {
		return preRegistro;
	}

	public void setPreRegistro(PreRegistro preRegistro) {
		this.preRegistro = preRegistro;
	}

}
