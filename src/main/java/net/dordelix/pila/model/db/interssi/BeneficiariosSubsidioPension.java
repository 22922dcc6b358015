/*
 * Maps a row of beneficiarios_subsidio_aporte_pension. Each row records a record type and sequence
 * number, the beneficiary's identification, a contributor type and a pension rate, and the entity
 * names BeneficiariosSubsidioPensionUniqueId as its id class.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@IdClass(BeneficiariosSubsidioPensionUniqueId.class)
@Table(name = "beneficiarios_subsidio_aporte_pension")
public class BeneficiariosSubsidioPension implements Serializable {
	
	private static final long serialVersionUID = -2353291024504748204L;

	public BeneficiariosSubsidioPension() {
		super();
	}

	/**
	 * The id is assigned by the caller because there is no generator, and an unset value persists
	 * as 0.
	 */
	@Id
	@Column(name = "id", nullable = false)
	private int id;
	
	@Column(name = "tipo_registro", nullable = false)
	private String tipoRegistro;
	
	/**
	 * Every column is declared non-null; the primitive int fields (id, consecutivo, tipoCotizante)
	 * satisfy that with 0 when never set.
	 */
	@Column(name = "consecutivo_registro", nullable = false)
	private int consecutivo;
	
	@Column(name = "tipo_ide", nullable = false)
	private String tipoIde;
	
	@Column(name = "num_ide", nullable = false)
	private String numIde;
	
	@Column(name = "tipo_cotizante", nullable = false)
	private int tipoCotizante;
	
	/**
	 * The pension rate is stored as text, so it is not converted or validated as a number here.
	 */
	@Column(name = "tarifa_pension", nullable = false)
	private String tarifaPension;

	
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTipoRegistro() {
		return tipoRegistro;
	}

	public void setTipoRegistro(String tipoRegistro) {
		this.tipoRegistro = tipoRegistro;
	}

	public int getConsecutivo() {
		return consecutivo;
	}

	public void setConsecutivo(int consecutivo) {
		this.consecutivo = consecutivo;
	}

	public String getTipoIde() {
		return tipoIde;
	}

	public void setTipoIde(String tipoIde) {
		this.tipoIde = tipoIde;
	}

	public String getNumIde() {
		return numIde;
	}

	public void setNumIde(String numIde) {
		this.numIde = numIde;
	}

	public int getTipoCotizante() {
		return tipoCotizante;
	}

	public void setTipoCotizante(int tipoCotizante) {
		this.tipoCotizante = tipoCotizante;
	}

	public String getTarifaPension() {
		return tarifaPension;
	}

	public void setTarifaPension(String tarifaPension) {
		this.tarifaPension = tarifaPension;
	}

	/**
	 * Returns the fixed serialVersionUID constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	
	
}
