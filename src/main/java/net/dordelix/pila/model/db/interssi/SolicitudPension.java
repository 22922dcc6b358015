/*
 * Maps one row of the table solicitud_pension as a JPA entity. The row holds a generated integer
 * id, an identification type and number that the schema requires to be non-null, and an optional
 * filing date. Callers fill the fields through setters, and the persistence provider assigns the
 * id on insert.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;
import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "solicitud_pension")
public class SolicitudPension implements Serializable {

	private static final long serialVersionUID = -2353291024504748204L;

	/**
	 * The id comes from the sequence solicitud_pension_id_seq. With allocationSize 1, each new row
	 * fetches one value from the database instead of reserving a block.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SolicitudPensionSequenceGenerator")
	@SequenceGenerator(name = "SolicitudPensionSequenceGenerator", sequenceName = "solicitud_pension_id_seq", allocationSize = 1)
	@Column(name = "id", nullable = false)
	private Integer id;

	@Column(name = "tipo_ide", nullable = false)
	private String tipoIde;

	@Column(name = "num_ide", nullable = false)
	private String nroIde;

	@Column(name = "fecha_radicacion")
	private Date fechaRadicacion;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTipoIde() {
		return tipoIde;
	}

	public void setTipoIde(String tipoIde) {
		this.tipoIde = tipoIde;
	}

	public String getNroIde() {
		return nroIde;
	}

	public void setNroIde(String nroIde) {
		this.nroIde = nroIde;
	}

	public Date getFechaRadicacion() {
		return fechaRadicacion;
	}

	public void setFechaRadicacion(Date fechaRadicacion) {
		this.fechaRadicacion = fechaRadicacion;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
