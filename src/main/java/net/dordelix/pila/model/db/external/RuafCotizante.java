/*
 * Maps rows of resolucion_ruaf keyed by document type plus document number, each holding an
 * administrator code and a date. The key is mirrored by RuafCotizanteId.
 */
package net.dordelix.pila.model.db.external;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@Table(name = "resolucion_ruaf")
@IdClass(RuafCotizanteId.class)
public class RuafCotizante {

	/**
	 * JPA needs this public no-argument constructor to instantiate rows.
	 */
	public RuafCotizante() {
		super();
	}
	
    @Id
    @Column(name = "tipo_documento", nullable = false)
    private String tipoDocumento;
    
    @Id
    @Column(name = "nro_documento", nullable = false)
    private String nroDocumento;
    
    @Column(name = "cod_administradora", nullable = false)
    private String codigoAdministradora;
    
    /**
     * The date is kept as a raw String, so no parsing or format check happens here.
     */
    @Column(name = "fecha", nullable = false)
    private String fecha;
    
	public String getTipoDocumento() {
		return tipoDocumento;
	}
	public String getNroDocumento() {
		return nroDocumento;
	}
	public void setNroDocumento(String nroDocumento) {
		this.nroDocumento = nroDocumento;
	}
	public String getCodigoAdministradora() {
		return codigoAdministradora;
	}
	public void setCodigoAdministradora(String codigoAdministradora) {
		this.codigoAdministradora = codigoAdministradora;
	}
	public String getFecha() {
		return fecha;
	}
	public void setFecha(String fecha) {
		this.fecha = fecha;
	}
	public void setTipoDocumento(String tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}
    
}
