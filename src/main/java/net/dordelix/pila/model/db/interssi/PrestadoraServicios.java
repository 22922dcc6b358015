/*
 * Read mapping of the prestadora_servicios catalog, keyed by a string administrator code; apart
 * from setCodigoAdmin the class offers only getters, so rows are loaded rather than built here.
 */
package net.dordelix.pila.model.db.interssi;

import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Catálogo de administradoras (AFP, EPS, ARP, CCF, SENA, ICBF, ESAP, MIN, FSP), tabla prestadora_servicios.
 */
@Entity
@Table(name = "prestadora_servicios")
public class PrestadoraServicios {

	@Id
	@Column(name = "ps_codigo", nullable = false)
	private String codigoAdmin;
	@Column(name = "ps_nombre_corto")
	private String nombreCorto;
	/**
	 * The NIT is a Long while its companion dv column is an Integer; a NULL in either loads as
	 * null.
	 */
	@Column(name = "ps_nit")
	private Long nitAdmin;
	@Column(name = "ps_dv")
	private Integer dvAdmin;
	@Column(name = "ps_subsistema", nullable = false)
	private String subsistema;
	@Column(name = "ps_estado")
	private String estado;
	@Column(name = "ps_codigo_reemplazo")
	private String codigoReemplazo;
	/**
	 * Start and end dates are plain java.sql.Date values; the class does no active-period check
	 * against them.
	 */
	@Column(name = "ps_fecha_inicio")
	private Date fechaInicio;
	@Column(name = "ps_fecha_fin")
	private Date fechaFin;
	@Column(name = "ps_inactivacion_definitiva")
	private String inactivacionDefinitiva;

	public String getCodigoAdmin() {
		return codigoAdmin;
	}

	public void setCodigoAdmin(String codigoAdmin) {
		this.codigoAdmin = codigoAdmin;
	}

	public String getNombreCorto() {
		return nombreCorto;
	}

	public Long getNitAdmin() {
		return nitAdmin;
	}

	public Integer getDvAdmin() {
		return dvAdmin;
	}

	public String getSubsistema() {
		return subsistema;
	}

	public String getEstado() {
		return estado;
	}

	public String getCodigoReemplazo() {
		return codigoReemplazo;
	}

	public Date getFechaInicio() {
		return fechaInicio;
	}

	public Date getFechaFin() {
		return fechaFin;
	}

	public String getInactivacionDefinitiva() {
		return inactivacionDefinitiva;
	}
}
