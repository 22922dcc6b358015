/*
 * Maps one row of table novedad_ingreso_retiro_arp to a JPA entity holding a novedad code, the ARP
 * code, a work centre number and a withdrawal date, each exposed through a getter and setter that
 * do no checking.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;
import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "novedad_ingreso_retiro_arp")
public class NovedadRetiroRiesgos implements Serializable {

	private static final long serialVersionUID = 1L;
	@Id
	@Column(name = "id_novedad")
	private Long idNovedadRetiro;
	@Column(name = "codigo_novedad")
	private String codigoNovedad;
	@Column(name = "codigo_arp")
	private String codigoRiesgos;
	@Column(name = "centro_trabajo")
	private Integer centroTrabajo;
	@Column(name = "fecha_retiro_arp")
	private Date fechaRetiroRiesgos;

	public Long getIdNovedadRetiro() {
		return idNovedadRetiro;
	}

	public void setIdNovedadRetiro(Long idNovedadRetiro) {
		this.idNovedadRetiro = idNovedadRetiro;
	}

	public String getCodigoNovedad() {
		return codigoNovedad;
	}

	public void setCodigoNovedad(String codigoNovedad) {
		this.codigoNovedad = codigoNovedad;
	}

	public String getCodigoRiesgos() {
		return codigoRiesgos;
	}

	public void setCodigoRiesgos(String codigoRiesgos) {
		this.codigoRiesgos = codigoRiesgos;
	}

	public Date getFechaRetiroRiesgos() {
		return fechaRetiroRiesgos;
	}

	public void setFechaRetiroRiesgos(Date fechaRetiroRiesgos) {
		this.fechaRetiroRiesgos = fechaRetiroRiesgos;
	}

	/**
	 * Returns the class's serialization version constant, 1, and reads no row data.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Integer getCentroTrabajo() {
		return centroTrabajo;
	}

	public void setCentroTrabajo(Integer centroTrabajo) {
		this.centroTrabajo = centroTrabajo;
	}
}
