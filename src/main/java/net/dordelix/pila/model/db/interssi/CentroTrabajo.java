/*
 * Maps a work center of a contributor in centros_trabajo. A row is identified by four columns
 * together: identification type, identification number, branch and center code. It carries the
 * risk class and percentage, descriptive fields, and the Empleado linked back to it, and
 * CentroTrabajoId repeats the four key fields.
 */
package net.dordelix.pila.model.db.interssi;

import java.sql.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "centros_trabajo")
@IdClass(CentroTrabajoId.class)
public class CentroTrabajo{

	@Id
	@Column(name = "ct_tipo_ide")
	private String tipoIdentificacionAportante;
	
	@Id
	@Column(name = "ct_num_ide")
	private String nroIdentificacionAportante;
	
	@Id
	@Column(name = "ct_sucursal")
	private String sucursal;
	
	@Id
	@Column(name = "ct_codigo")
	private Integer codigoCentroTrabajo;
	
	/**
	 * The boxed Float and Integer types let missing risk values load as null.
	 */
	@Column(name = "ct_porcentaje_riesgo")
	private Float porcentajeRiesgo;
	
	@Column(name = "ct_clase_riesgo")
	private Integer claseRiesgo;
	
	@Column(name = "ct_nombre")
	private String nombre;
	
	@Column(name = "ct_trabajo")
	private String trabajo;
	
	@Column(name = "ct_usuario")
	private String usuario;
	
	/**
	 * Uses java.sql.Date, which keeps only the date part.
	 */
	@Column(name = "ct_fecha_trab")
	private Date fechaTrabajo;
	
	/**
	 * mappedBy makes Empleado.centroTrabajo the owning side, so setting empleado here alone writes
	 * no link; the Empleado side must be set. CascadeType.ALL carries persist, merge, remove and
	 * refresh to the linked Empleado, so deleting a work center also deletes it.
	 */
	@OneToOne(mappedBy = "centroTrabajo", cascade = CascadeType.ALL)
	private Empleado empleado;
	
	public String getTipoIdentificacionAportante() {
		return tipoIdentificacionAportante;
	}

	public void setTipoIdentificacionAportante(String tipoIdentificacionAportante) {
		this.tipoIdentificacionAportante = tipoIdentificacionAportante;
	}

	public String getNroIdentificacionAportante() {
		return nroIdentificacionAportante;
	}

	public void setNroIdentificacionAportante(String nroIdentificacionAportante) {
		this.nroIdentificacionAportante = nroIdentificacionAportante;
	}

	public String getSucursal() {
		return sucursal;
	}

	public void setSucursal(String sucursal) {
		this.sucursal = sucursal;
	}

	public Integer getCodigoCentroTrabajo() {
		return codigoCentroTrabajo;
	}

	public void setCodigoCentroTrabajo(Integer codigoCentroTrabajo) {
		this.codigoCentroTrabajo = codigoCentroTrabajo;
	}

	public Float getPorcentajeRiesgo() {
		return porcentajeRiesgo;
	}

	public void setPorcentajeRiesgo(Float porcentajeRiesgo) {
		this.porcentajeRiesgo = porcentajeRiesgo;
	}

	public Integer getClaseRiesgo() {
		return claseRiesgo;
	}

	public void setClaseRiesgo(Integer claseRiesgo) {
		this.claseRiesgo = claseRiesgo;
	}

	public String getTrabajo() {
		return trabajo;
	}

	public void setTrabajo(String trabajo) {
		this.trabajo = trabajo;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public Date getFechaTrabajo() {
		return fechaTrabajo;
	}

	public void setFechaTrabajo(Date fechaTrabajo) {
		this.fechaTrabajo = fechaTrabajo;
	}

	public Empleado getEmpleado() {
		return empleado;
	}

	public void setEmpleado(Empleado empleado) {
		this.empleado = empleado;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	
}
