/*
 * Extends Persona with EPS affiliation data: the EPS code and name, affiliation date, affiliate
 * type, serial, coincidence and UPC values, an EPS-change flag and a list of Item entries. It is a
 * plain bean whose setters store values as given.
 */
package net.dordelix.pila.nucleo.biz.activos;

import java.time.LocalDate;
import java.util.List;

import net.dordelix.pila.nucleo.biz.Persona;

public class CotizanteBdua extends Persona {

	/**
	 * The boxed Long and Integer fields stay null when not set, unlike realizaCambioEps, which
	 * defaults to false.
	 */
	private Long nroSerial;
	private String codigoEps;
	private String nombreEps;
	private LocalDate fechaAfiliacion;
	private String tipoAfiliado;
	private Integer liquidacionUpc;
	private Integer coincidencia;
	private boolean realizaCambioEps;
	private List<Item> list;

	public Long getNroSerial() {
		return nroSerial;
	}

	public void setNroSerial(Long nroSerial) {
		this.nroSerial = nroSerial;
	}

	public String getCodigoEps() {
		return codigoEps;
	}

	public void setCodigoEps(String codEps) {
		this.codigoEps = codEps;
	}

	public LocalDate getFechaAfiliacion() {
		return fechaAfiliacion;
	}

	public void setFechaAfiliacion(LocalDate fechaAfiliacion) {
		this.fechaAfiliacion = fechaAfiliacion;
	}

	public String getTipoAfiliado() {
		return tipoAfiliado;
	}

	public void setTipoAfiliado(String tipoAfiliado) {
		this.tipoAfiliado = tipoAfiliado;
	}

	public Integer getLiquidacionUpc() {
		return liquidacionUpc;
	}

	public void setLiquidacionUpc(Integer liquidacionUpc) {
		this.liquidacionUpc = liquidacionUpc;
	}

	public Integer getCoincidencia() {
		return coincidencia;
	}

	public void setCoincidencia(Integer coincidencia) {
		this.coincidencia = coincidencia;
	}

	public String getNombreEps() {
		return nombreEps;
	}

	public void setNombreEps(String nombreEps) {
		this.nombreEps = nombreEps;
	}

	public boolean isRealizaCambioEps() {
		return realizaCambioEps;
	}

	public void setRealizaCambioEps(boolean realizaCambioEps) {
		this.realizaCambioEps = realizaCambioEps;
	}

	public List<Item> getList() {
		return list;
	}

	/**
	 * Stores the caller's list reference itself, and getList returns that same reference, so
	 * changes made through either one are shared.
	 */
	public void setList(List<Item> list) {
		this.list = list;
	}
}
