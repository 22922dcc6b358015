/*
 * Maps a cuentas_aportantes row whose key is four columns: identification type and number, branch
 * and the cta_cod_banco code, mirrored field for field by CuentasAportantesUniqueId. Application
 * code can only write: callers build an instance through setters and hand it to the persistence
 * provider, which reads the fields directly. Only the key columns and the account number are
 * non-nullable, so the type, status, debit, transaction and work stamp columns may stay null.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Time;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@IdClass(CuentasAportantesUniqueId.class)
@Table(name = "cuentas_aportantes")
public class CuentasAportantes implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible class changes;
	 * changing the number makes previously serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -2353291024504748204L;

	@Id
	@Column(name = "cta_tipo_ide", nullable = false)
	private String tipoIdentificacion;

	@Id
	@Column(name = "cta_num_ide", nullable = false)
	private String nroIdentificacion;

	@Id
	@Column(name = "cta_sucursal", nullable = false)
	private String sucursal;

	@Id
	@Column(name = "cta_cod_banco", nullable = false)
	private String codigo;

	/**
	 * nroCuenta is not part of the key, so two accounts for the same identification, branch and
	 * bank code cannot coexist as separate rows.
	 */
	@Column(name = "cta_num_cuenta", nullable = false)
	private String nroCuenta;

	@Column(name = "cta_tipo")
	private Integer tipo;

	@Column(name = "cta_estado")
	private Integer estado;

	@Column(name = "cta_debito")
	private Integer debito;

	@Column(name = "cta_indppd")
	private Integer indppd;

	@Column(name = "cta_estado_ppd")
	private Integer estadoPpd;

	@Column(name = "cta_num_transaccion")
	private String nroTransaccion;

	@Column(name = "cta_trabajo")
	private String trabajo;

	@Column(name = "cta_usuario")
	private String usuario;

	/**
	 * The day and the time of day go to separate columns, so recording a full moment takes both
	 * setFechaTrabajo and setHoraTrabajo.
	 */
	@Column(name = "cta_fecha_trab")
	private Date fechaTrabajo;

	@Column(name = "cta_hora_trab")
	private Time horaTrabajo;

	public void setTipoIdentificacion(String tipoIdentificacion) {
		this.tipoIdentificacion = tipoIdentificacion;
	}

	public void setNroIdentificacion(String nroIdentificacion) {
		this.nroIdentificacion = nroIdentificacion;
	}

	public void setSucursal(String sucursal) {
		this.sucursal = sucursal;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public void setNroCuenta(String nroCuenta) {
		this.nroCuenta = nroCuenta;
	}

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	public void setEstado(Integer estado) {
		this.estado = estado;
	}

	public void setDebito(Integer debito) {
		this.debito = debito;
	}

	public void setIndppd(Integer indppd) {
		this.indppd = indppd;
	}

	public void setEstadoPpd(Integer estadoPpd) {
		this.estadoPpd = estadoPpd;
	}

	public void setNroTransaccion(String nroTransaccion) {
		this.nroTransaccion = nroTransaccion;
	}

	public void setTrabajo(String trabajo) {
		this.trabajo = trabajo;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public void setFechaTrabajo(Date fechaTrabajo) {
		this.fechaTrabajo = fechaTrabajo;
	}

	public void setHoraTrabajo(Time horaTrabajo) {
		this.horaTrabajo = horaTrabajo;
	}

}
