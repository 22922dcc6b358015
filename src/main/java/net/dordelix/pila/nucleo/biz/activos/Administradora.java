/*
 * Catalogue entry for one administrator: code, NIT with check digit, name, served subsystem,
 * status, replacement code, active flag, validity dates, covered departments and a
 * definitive-inactivation mark. The constructor fills most of these, but subsistema, estado and
 * dptosCobertura stay null until their setters are called. It only holds data and decides nothing
 * from these values.
 */
package net.dordelix.pila.nucleo.biz.activos;

import java.time.LocalDate;
import java.util.Set;

import net.dordelix.pila.nucleo.Subsistema;

public class Administradora {

	private String codigo;

	/**
	 * Long and Integer wrappers let nit and dv be null, unlike the int identification fields in
	 * TotalesAdministradora; callers that unbox them must handle null or get a
	 * NullPointerException.
	 */
	private Long nit;

	private Integer dv;

	/**
	 * Backs both getNombre and getNombreCorto, and setNombre and setNombreCorto overwrite this
	 * same value, so there is only one name.
	 */
	private String nombre;

	private Subsistema subsistema;

	private String estado;

	private String codigoReemplazo;

	/**
	 * Stored independently of estado, fechaFin and inactivacionDefinitiva; setting any of those
	 * does not update this flag.
	 */
	private boolean activa;

	private LocalDate fechaInicio;

	private LocalDate fechaFin;

	// Departamentos a los que la entidad da cobertura
	private Set<Integer> dptosCobertura;

	// Marca de inactivación definitiva de la administradora
	private String inactivacionDefinitiva;

	public Administradora(String codigo, String nombre, Long nit, Integer dv, boolean activa, String codigoReemplazo,
	        LocalDate fechaInicio, LocalDate fechaFin, String inactivacionDefinitiva) {
		this.codigo = codigo;
		this.nombre = nombre;
		this.nit = nit;
		this.dv = dv;
		this.activa = activa;
		this.codigoReemplazo = codigoReemplazo;
		this.fechaInicio = fechaInicio;
		this.fechaFin = fechaFin;
		this.inactivacionDefinitiva = inactivacionDefinitiva;
	}

	public String getInactivacionDefinitiva() {
		return inactivacionDefinitiva;
	}

	public void setInactivacionDefinitiva(String inactivacionDefinitiva) {
		this.inactivacionDefinitiva = inactivacionDefinitiva;
	}

	public String getCodigo() {
		return codigo;
	}

	public Long getNit() {
		return nit;
	}

	public Integer getDv() {
		return dv;
	}

	public String getNombreCorto() {
		return nombre;
	}

	public Subsistema getSubsistema() {
		return subsistema;
	}

	public String getEstado() {
		return estado;
	}

	public LocalDate getFechaInicio() {
		return fechaInicio;
	}

	public LocalDate getFechaFin() {
		return fechaFin;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public void setNit(Long nit) {
		this.nit = nit;
	}

	public void setDv(Integer dv) {
		this.dv = dv;
	}

	public void setNombreCorto(String nombreCorto) {
		this.nombre = nombreCorto;
	}

	public void setSubsistema(Subsistema subsistema) {
		this.subsistema = subsistema;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public void setFechaInicio(LocalDate fechaInicio) {
		this.fechaInicio = fechaInicio;
	}

	public void setFechaFin(LocalDate fechaFin) {
		this.fechaFin = fechaFin;
	}

	public String getNombre() {
		return nombre;
	}

	public boolean isActiva() {
		return activa;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setActiva(boolean activa) {
		this.activa = activa;
	}

	/**
	 * Returns the stored set itself, which is null until setDptosCobertura is called; changes made
	 * to the returned set affect this object.
	 */
	public Set<Integer> getDptosCobertura() {
		return dptosCobertura;
	}

	public void setDptosCobertura(Set<Integer> dptosCobertura) {
		this.dptosCobertura = dptosCobertura;
	}

	public String getCodigoReemplazo() {
		return codigoReemplazo;
	}

	public void setCodigoReemplazo(String codigoReemplazo) {
		this.codigoReemplazo = codigoReemplazo;
	}
}
