/*
 * Read-only view of authorized associations: their contributor identification, contact data,
 * location codes and resolution details. There are no setters, so values come only from what the
 * persistence provider loads through field access.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;
import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "agremiaciones_autorizadas")
public class AgremiacionesAutorizadas implements Serializable {

	/**
	 * Pins the serialized form, since the class is Serializable.
	 */
	private static final long serialVersionUID = -2353291024504748204L;

	/**
	 * JPA needs a public no-argument constructor because the class offers no other way to build
	 * it.
	 */
	public AgremiacionesAutorizadas() {
		super();
	}

	/**
	 * There is no generator on the key, so ids come from the table as loaded.
	 */
	@Id
	@Column(name = "agr_aut_id", nullable = false)
	private Integer id;
	
	/**
	 * Only the id and the identification type and number are declared non-null; every other column
	 * may load as null.
	 */
	@Column(name = "agr_aut_tipoide", nullable = false)
	private String tipoIdentificacionAportante;
	
	@Column(name = "agr_aut_numide", nullable = false)
	private String nroIdentificacionAportante;
	
	@Column(name = "agr_aut_nombre", nullable = true)
	private String nombreAportante;
	
	@Column(name = "agr_aut_representante", nullable = true)
	private String nombreRepresentante;
	
	@Column(name = "agr_aut_direccion", nullable = true)
	private String direccion;
	
	/**
	 * Department and municipality codes are Integers so that null columns survive loading.
	 */
	@Column(name = "agr_aut_coddepa", nullable = true)
	private Integer codigoDepartamento;
	
	@Column(name = "agr_aut_codmuni", nullable = true)
	private Integer codigoMunicipio;
	
	@Column(name = "agr_aut_telefono", nullable = true)
	private String telefono;
	
	@Column(name = "agr_aut_resolucion", nullable = true)
	private String resolucion;
	
	/**
	 * Mapped as LocalDate, so only the calendar day is kept, with no time or zone.
	 */
	@Column(name = "agr_aut_fecha_res", nullable = true)
	private LocalDate fechaResolucion;
	
	@Column(name = "agr_aut_tipo", nullable = true)
	private String tipoAgremiacion;
	
	@Column(name = "agr_aut_dv", nullable = true)
	private String digitoVerificacion;

	public Integer getId() {
		return id;
	}

	public String getTipoIdentificacionAportante() {
		return tipoIdentificacionAportante;
	}

	public String getNroIdentificacionAportante() {
		return nroIdentificacionAportante;
	}

	public String getNombreAportante() {
		return nombreAportante;
	}

	public String getNombreRepresentante() {
		return nombreRepresentante;
	}

	public String getDireccion() {
		return direccion;
	}

	public Integer getCodigoDepartamento() {
		return codigoDepartamento;
	}

	public Integer getCodigoMunicipio() {
		return codigoMunicipio;
	}

	public String getTelefono() {
		return telefono;
	}

	public String getResolucion() {
		return resolucion;
	}

	public LocalDate getFechaResolucion() {
		return fechaResolucion;
	}

	public String getTipoAgremiacion() {
		return tipoAgremiacion;
	}

	public String getDigitoVerificacion() {
		return digitoVerificacion;
	}
	
}
