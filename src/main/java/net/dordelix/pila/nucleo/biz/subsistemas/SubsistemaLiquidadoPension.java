/*
 * Result holder for the PENSION subsystem, extending SubsistemaLiquidado with the destination
 * administradora code, a special-rate indicator, voluntary contributions from aportante and
 * afiliado, the total cotización, the solidarity and subsistence fund amounts with their rates,
 * and a valorNoRetenido amount. Every setter stores its value without checks or derived
 * calculation, so any relation between the total and the fund amounts must be kept by whoever
 * fills the object.
 */
package net.dordelix.pila.nucleo.biz.subsistemas;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.SubsistemaLiquidado;
import net.dordelix.pila.nucleo.biz.fields.PensionIndicadorTarifaEspecial;

public class SubsistemaLiquidadoPension extends SubsistemaLiquidado {
	
	private String codigoAdministradoraDestino;
	/**
	 * The constructor sets this to NORMAL, so it is non-null unless a caller explicitly sets null.
	 */
	private PensionIndicadorTarifaEspecial indicadorTarifaEspecial;
	
	/**
	 * Amounts are longs, so they carry no fractional part; each starts at 0 until set.
	 */
	private long aporteVoluntarioDelAportante;
	private long aporteVoluntarioDelAfiliado;
	private long totalCotizacion;
	private long aporteFondoSolidaridad;
	private long aporteFondoSubsistencia;
	/**
	 * Rates are held separately from the amounts and nothing here derives one from the other, e.g.
	 * setting tarifaFondoSolidaridad leaves aporteFondoSolidaridad unchanged.
	 */
	private float tarifaFondoSolidaridad;
	private float tarifaFondoSubsistencia;
	
	private long valorNoRetenido;

	/**
	 * Passes PENSION to the parent and replaces the null default of the indicator with NORMAL.
	 */
	public SubsistemaLiquidadoPension() {
		super(Subsistema.PENSION);
		this.indicadorTarifaEspecial = PensionIndicadorTarifaEspecial.NORMAL;
	}

	public long getAporteVoluntarioDelAportante() {
		return aporteVoluntarioDelAportante;
	}

	public void setAporteVoluntarioDelAportante(long aporteVoluntarioDelAportante) {
		this.aporteVoluntarioDelAportante = aporteVoluntarioDelAportante;
	}

	public long getAporteVoluntarioDelAfiliado() {
		return aporteVoluntarioDelAfiliado;
	}

	public void setAporteVoluntarioDelAfiliado(long aporteVoluntarioDelAfiliado) {
		this.aporteVoluntarioDelAfiliado = aporteVoluntarioDelAfiliado;
	}

	public long getTotalCotizacion() {
		return totalCotizacion;
	}

	public void setTotalCotizacion(long totalCotizacion) {
		this.totalCotizacion = totalCotizacion;
	}

	public long getAporteFondoSolidaridad() {
		return aporteFondoSolidaridad;
	}

	public void setAporteFondoSolidaridad(long aporteFondoSolidaridad) {
		this.aporteFondoSolidaridad = aporteFondoSolidaridad;
	}

	public long getAporteFondoSubsistencia() {
		return aporteFondoSubsistencia;
	}

	public void setAporteFondoSubsistencia(long aporteFondoSubsistencia) {
		this.aporteFondoSubsistencia = aporteFondoSubsistencia;
	}

	public long getValorNoRetenido() {
		return valorNoRetenido;
	}

	public void setValorNoRetenido(long valorNoRetenido) {
		this.valorNoRetenido = valorNoRetenido;
	}

	public PensionIndicadorTarifaEspecial getIndicadorTarifaEspecial() {
		return indicadorTarifaEspecial;
	}

	/**
	 * Accepts null, which replaces the NORMAL default set in the constructor.
	 */
	public void setIndicadorTarifaEspecial(PensionIndicadorTarifaEspecial indicadorTarifaEspecial) {
		this.indicadorTarifaEspecial = indicadorTarifaEspecial;
	}

	public String getCodigoAdministradoraDestino() {
		return codigoAdministradoraDestino;
	}

	public void setCodigoAdministradoraDestino(String codigoAdministradoraDestino) {
		this.codigoAdministradoraDestino = codigoAdministradoraDestino;
	}

	public float getTarifaFondoSolidaridad() {
		return tarifaFondoSolidaridad;
	}

	public float getTarifaFondoSubsistencia() {
		return tarifaFondoSubsistencia;
	}

	public void setTarifaFondoSolidaridad(float tarifaFondoSolidaridad) {
		this.tarifaFondoSolidaridad = tarifaFondoSolidaridad;
	}

	public void setTarifaFondoSubsistencia(float tarifaFondoSubsistencia) {
		this.tarifaFondoSubsistencia = tarifaFondoSubsistencia;
	}
	
}
