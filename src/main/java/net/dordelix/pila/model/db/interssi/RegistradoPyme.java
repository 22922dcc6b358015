/*
 * Maps registrados_pymes rows identified by identification type, number and branch, all exposed
 * through getters only. These three @Id columns are the targets of PreRegistro's lazy
 * registradoPyme join, so this class is the read side of that link.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;
import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="registrados_pymes")
public class RegistradoPyme implements Serializable{
	
	private static final long serialVersionUID = -2353291024504748204L;
	
	@Id
	@Column(name = "tipo_ide", nullable = false)
	private String tipoIdentificacionAportante;
	
	@Id
	@Column(name = "numero_ide", nullable = false)
	private String nroIdentificacionAportante;
	
	@Id
	@Column(name = "sucursal", nullable = false)
	private String sucursal;
	
	/**
	 * Descriptive columns load exactly as stored; none of the getters trims, formats or defaults a
	 * value.
	 */
	@Column(name = "nombre")
	private String nombreAportante;
	
	@Column(name = "fecha_inicio_actividades")
	private Date fechaInicioActividades;
	
	@Column(name = "actividad_eco")
	private String actividadEconomica;
	
	@Column(name = "ciudad")
	private String ciudad;
	
	@Column(name = "departamento")
	private String departamento;
	
	/**
	 * The dv column is kept as a String, like PreRegistro's pre_dv.
	 */
	@Column(name = "dv")
	private String digitoVerificacion;
	
	/**
	 * fecinst and fecha_inicio_actividades map to java.sql.Date, which holds no time of day.
	 */
	@Column(name = "fecinst")
	private Date fechaInstalacion;
	
	@Column(name = "nomestado")
	private String nombreEstado;
	
	/**
	 * nomtiporg and tipoorg are two separate String columns; nothing here keeps them consistent
	 * with each other.
	 */
	@Column(name = "nomtiporg")
	private String nombreTipoOrganizacion;
	
	@Column(name = "tipoorg")
	private String tipoOrganizacion;
	
	@Column(name = "direccion")
	private String direccion;

	/**
	 * Key getters return the values PreRegistro's join matched on; with no setters, Java code
	 * reads but does not change these rows through this class.
	 */
	public String getTipoIdentificacionAportante() {
		return tipoIdentificacionAportante;
	}

	public String getNroIdentificacionAportante() {
		return nroIdentificacionAportante;
	}

	public String getSucursal() {
		return sucursal;
	}

	public String getNombreAportante() {
		return nombreAportante;
	}

	public Date getFechaInicioActividades() {
		return fechaInicioActividades;
	}

	public String getActividadEconomica() {
		return actividadEconomica;
	}

	public String getCiudad() {
		return ciudad;
	}

	public String getDepartamento() {
		return departamento;
	}

	public String getDigitoVerificacion() {
		return digitoVerificacion;
	}

	public Date getFechaInstalacion() {
		return fechaInstalacion;
	}

	public String getNombreEstado() {
		return nombreEstado;
	}

	public String getNombreTipoOrganizacion() {
		return nombreTipoOrganizacion;
	}

	public String getTipoOrganizacion() {
		return tipoOrganizacion;
	}

	public String getDireccion() {
		return direccion;
	}
	
}
