/*
 * JPA entity for rows of table info_madres_sustitutas, each holding a Long beca for one
 * identification document (type plus number) in one period (year plus month). Those four columns
 * together form the primary key. MadreSustitutaUniqueId mirrors them as the key class, so finding
 * a row by key takes an instance of that class with all four values set.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@IdClass(MadreSustitutaUniqueId.class)
@Table(name = "info_madres_sustitutas")
public class MadreSustituta implements Serializable {

	private static final long serialVersionUID = -2353291024504748204L;

	@Id
	@Column(name = "info_tipo_ide", nullable = false)
	private String tipoIdentificacion;

	@Id
	@Column(name = "info_num_ide", nullable = false)
	private String nroIdentificacion;

	@Id
	@Column(name = "info_ano_periodo", nullable = false)
	private String periodoAno;

	@Id
	@Column(name = "info_mes_periodo", nullable = false)
	private String periodoMes;

	/**
	 * The column rejects null, but the field is a boxed Long, so an unset beca shows up as a
	 * failure when the entity is written.
	 */
	@Column(name = "info_beca", nullable = false)
	private Long beca;

	public String getTipoIdentificacion() {
		return tipoIdentificacion;
	}

	public void setTipoIdentificacion(String tipoIdentificacion) {
		this.tipoIdentificacion = tipoIdentificacion;
	}

	public String getNroIdentificacion() {
		return nroIdentificacion;
	}

	public void setNroIdentificacion(String nroIdentificacion) {
		this.nroIdentificacion = nroIdentificacion;
	}

	public String getPeriodoAno() {
		return periodoAno;
	}

	public void setPeriodoAno(String periodoAno) {
		this.periodoAno = periodoAno;
	}

	public String getPeriodoMes() {
		return periodoMes;
	}

	public void setPeriodoMes(String periodoMes) {
		this.periodoMes = periodoMes;
	}

	public Long getBeca() {
		return beca;
	}

	public void setBeca(Long beca) {
		this.beca = beca;
	}

}
