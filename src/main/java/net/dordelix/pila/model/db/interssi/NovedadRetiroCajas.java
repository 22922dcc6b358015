/*
 * Maps one row of table novedad_ingreso_retiro_ccf to a JPA entity holding a novedad code, the CCF
 * code and tarifa, a department and a municipality number, and a withdrawal date. Every field is
 * reached only through a plain getter and setter pair with no checks, so callers see exactly the
 * stored column values.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;
import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "novedad_ingreso_retiro_ccf")
public class NovedadRetiroCajas implements Serializable {

	private static final long serialVersionUID = 1L;
	@Id
	@Column(name = "id_novedad")
	private Long idNovedadRetiro;
	@Column(name = "codigo_novedad")
	private String codigoNovedad;
	@Column(name = "codigo_ccf")
	private String codigoCajas;
	@Column(name = "tarifa_ccf")
	private Float tarifaCafas;
	@Column(name = "dep_ubica")
	private Integer departamentoUbicacion;
	@Column(name = "mun_ubica")
	private Integer municipioUbicacion;
	@Column(name = "fecha_retiro_ccf")
	private Date fechaRetiroCajas;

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

	public String getCodigoCajas() {
		return codigoCajas;
	}

	public void setCodigoCajas(String codigoCajas) {
		this.codigoCajas = codigoCajas;
	}

	public Float getTarifaCafas() {
		return tarifaCafas;
	}

	public void setTarifaCafas(Float tarifaCafas) {
		this.tarifaCafas = tarifaCafas;
	}

	public Integer getDepartamentoUbicacion() {
		return departamentoUbicacion;
	}

	public void setDepartamentoUbicacion(Integer departamentoUbicacion) {
		this.departamentoUbicacion = departamentoUbicacion;
	}

	public Integer getMunicipioUbicacion() {
		return municipioUbicacion;
	}

	public void setMunicipioUbicacion(Integer municipioUbicacion) {
		this.municipioUbicacion = municipioUbicacion;
	}

	public Date getFechaRetiroCajas() {
		return fechaRetiroCajas;
	}

	public void setFechaRetiroCajas(Date fechaRetiroCajas) {
		this.fechaRetiroCajas = fechaRetiroCajas;
	}
}
