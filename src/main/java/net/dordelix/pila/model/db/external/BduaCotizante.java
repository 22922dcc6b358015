/*
 * Read-only mapping of the afiliados_bdua table: it has getters but no setters and no id
 * generator, so rows come from existing data and are only queried. Only the serial, document type
 * and document number are declared not null.
 */
package net.dordelix.pila.model.db.external;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "afiliados_bdua")
public class BduaCotizante {

	/**
	 * Assigned key with no generator; this class offers no way to set it.
	 */
	@Id
	@Column(name = "nro_serial", nullable = false)
	private Long nroSerial;

	@Column(name = "tipo_documento", nullable = false)
	private String tipoIdentificacion;

	@Column(name = "nro_documento", nullable = false)
	private String nroIdentificacion;

	@Column(name = "primer_apellido")
	private String primerApellido;

	@Column(name = "segundo_apellido")
	private String segundoApellido;

	@Column(name = "primer_nombre")
	private String primerNombre;

	@Column(name = "segundo_nombre")
	private String segundoNombre;

	@Column(name = "cod_eps")
	private String codigoEps;

	@Column(name = "tipo_afiliado")
	private String tipoAfiliado;

	/**
	 * This Integer and coincidencia carry NULL columns as null, so unboxing either to int throws
	 * NullPointerException.
	 */
	@Column(name = "liquidacion_upc")
	private Integer liquidacionUpc;

	@Column(name = "coincidencia")
	private Integer coincidencia;

	/**
	 * Kept as a String, so any date parsing, and the format it expects, is up to the caller.
	 */
	@Column(name = "fecha_afiliacion")
	private String fechaAfiliacion;

	public Long getNroSerial() {
		return nroSerial;
	}

	public String getTipoIdentificacion() {
		return tipoIdentificacion;
	}

	public String getNroIdentificacion() {
		return nroIdentificacion;
	}

	public String getPrimerApellido() {
		return primerApellido;
	}

	public String getSegundoApellido() {
		return segundoApellido;
	}

	public String getPrimerNombre() {
		return primerNombre;
	}

	public String getSegundoNombre() {
		return segundoNombre;
	}

	public String getCodigoEps() {
		return codigoEps;
	}

	public String getTipoAfiliado() {
		return tipoAfiliado;
	}

	public Integer getLiquidacionUpc() {
		return liquidacionUpc;
	}

	public Integer getCoincidencia() {
		return coincidencia;
	}

	public String getFechaAfiliacion() {
		return fechaAfiliacion;
	}

}
