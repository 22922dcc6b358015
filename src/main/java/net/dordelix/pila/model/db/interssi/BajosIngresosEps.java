/*
 * Maps a row of bajos_ingresos_eps that links a person's identification type and number to an EPS
 * code. The entity names BajosIngresosEpsUniqueId as its id class.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@IdClass(BajosIngresosEpsUniqueId.class)
@Table(name = "bajos_ingresos_eps")
public class BajosIngresosEps implements Serializable {

	private static final long serialVersionUID = -2353291024504748204L;

	public BajosIngresosEps() {
		super();
	}

	/**
	 * As a primitive int, an unset id persists as 0 rather than null. It is not generated, so the
	 * caller assigns it.
	 */
	@Id
	@Column(name = "id", nullable = false)
	private int id;
	
	@Column(name = "tipo_id", nullable = false)
	private String tipoIde;
	
	@Column(name = "numero_id", nullable = false)
	private String nroIde;
	
	@Column(name = "codigo_eps", nullable = false)
	private String codigoEps;

	
	public int getId() {
		return id;
	}

	public void setId(int id) {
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

	public String getCodigoEps() {
		return codigoEps;
	}

	public void setCodigoEps(String codigoEps) {
		this.codigoEps = codigoEps;
	}

	/**
	 * Returns the fixed serialVersionUID constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
