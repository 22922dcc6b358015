package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;
import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entidad que representa la tabla novedad_ingresos
 *
 */
@Entity
@Table(name = "novedad_ingresos")
public class NovedadIngreso implements Serializable {

	private static final long serialVersionUID = -679599831644454261L;

	//Campos rel con la tabla novedad_ingresos
	@Id
	@Column(name = "id_novedad_ingreso")
	private Long idNovedadIngreso;
	
	@Column(name = "ni_tipo_vinc")
	private String tipoCotizante;
	
	@Column(name = "ni_fecha_ingreso")
	private Date fechaIngreso;
	
	@Column(name = "ni_salario")
	private Integer salario;
	
	@Column(name = "ni_centro_trabajo")
	private Integer codigoCentroTrabajo;
	
	@Column(name = "ni_codigo_eps")
	private String codigoAdmSalud;
	
	@Column(name = "ni_codigo_afp")
	private String codigoAdmPension;
	
	@Column(name = "ni_codigo_ccf")
	private String codigoAdmCajas;
	
	@Column(name = "ni_upc_adicional")
	private Integer upcAdicionalValor;
	
	@Column(name = "ni_tarifa_sena")
	private Double tarifaSena;
	
	@Column(name = "ni_tarifa_esap")
	private Double tarifaEsap;
	
	@Column(name = "ni_tarifa_ccf")
	private Double tarifaCajas;
	
	@Column(name = "ni_tarifa_icbf")
	private Double tarifaIcbf;
	
	@Column(name = "ni_tarifa_pen")
	private Double tarifaPension;
	
	@Column(name = "ni_modalidad")
	private Integer modalidadSalario;
	
	@Column(name = "ni_subtipo")
	private Integer subtipoCotizante;
	
	@Column(name = "ni_ext_obl")
	private String extranjeroNoObligadoCotizarPension;
	
	@Column(name = "ni_col_exterior")
	private String colombianoRadicadoExterior;
	
	@Column(name = "ni_dep_ubica")
	private Integer departamento;
	
	@Column(name = "ni_mun_ubica")
	private Integer municipio;
	
	@Column(name = "ni_tarifa_salud")
	private Double tarifaSalud;
	
	@Column(name = "ni_tipo_ide_upc")
	private String upcAdicionalTipoIdentificacion;
	
	@Column(name = "ni_num_ide_upc")
	private String upcAdicionalNroIdentificacion;
	
	@Column(name = "ni_dias_trabajados")
	private Integer diasTrabajados;
	
	@Column(name = "ni_exo_paraf_salud")
	private String cotizanteExoneradoPagoAportesParafiscales;
	
	@Column(name = "ni_codigo_arp")
	private String codigoAdmRiesgos;
	
	@Column(name = "ni_otros_ingresos")
	private Integer otrosIngresosParafiscales;
	
	@Column(name = "ni_dias_51")	
	private Integer diasCotizante51;
	
	@Column(name = "ni_indicador_tarifa_pen")
	private Integer indicadorTarifaEspecial;
	
	@Transient
	private CentroTrabajo centroTrabajo;

	/**
	 * @return the idNovedadIngreso
	 */
	public Long getIdNovedadIngreso() {
		return idNovedadIngreso;
	}

	/**
	 * @param idNovedadIngreso the idNovedadIngreso to set
	 */
	public void setIdNovedadIngreso(Long idNovedadIngreso) {
		this.idNovedadIngreso = idNovedadIngreso;
	}

	/**
	 * @return the tipoCotizante
	 */
	public String getTipoCotizante() {
		return tipoCotizante;
	}

	/**
	 * @param tipoCotizante the tipoCotizante to set
	 */
	public void setTipoCotizante(String tipoCotizante) {
		this.tipoCotizante = tipoCotizante;
	}

	/**
	 * @return the fechaIngreso
	 */
	public Date getFechaIngreso() {
		return fechaIngreso;
	}

	/**
	 * @param fechaIngreso the fechaIngreso to set
	 */
	public void setFechaIngreso(Date fechaIngreso) {
		this.fechaIngreso = fechaIngreso;
	}

	/**
	 * @return the salario
	 */
	public Integer getSalario() {
		return salario;
	}

	/**
	 * @param salario the salario to set
	 */
	public void setSalario(Integer salario) {
		this.salario = salario;
	}

	/**
	 * @return the codigoCentroTrabajo
	 */
	public Integer getCodigoCentroTrabajo() {
		return codigoCentroTrabajo;
	}

	/**
	 * @param codigoCentroTrabajo the codigoCentroTrabajo to set
	 */
	public void setCodigoCentroTrabajo(Integer codigoCentroTrabajo) {
		this.codigoCentroTrabajo = codigoCentroTrabajo;
	}

	/**
	 * @return the codigoAdmSalud
	 */
	public String getCodigoAdmSalud() {
		return codigoAdmSalud;
	}

	/**
	 * @param codigoAdmSalud the codigoAdmSalud to set
	 */
	public void setCodigoAdmSalud(String codigoAdmSalud) {
		this.codigoAdmSalud = codigoAdmSalud;
	}

	/**
	 * @return the codigoAdmPension
	 */
	public String getCodigoAdmPension() {
		return codigoAdmPension;
	}

	/**
	 * @param codigoAdmPension the codigoAdmPension to set
	 */
	public void setCodigoAdmPension(String codigoAdmPension) {
		this.codigoAdmPension = codigoAdmPension;
	}

	/**
	 * @return the codigoAdmCajas
	 */
	public String getCodigoAdmCajas() {
		return codigoAdmCajas;
	}

	/**
	 * @param codigoAdmCajas the codigoAdmCajas to set
	 */
	public void setCodigoAdmCajas(String codigoAdmCajas) {
		this.codigoAdmCajas = codigoAdmCajas;
	}

	/**
	 * @return the upcAdicionalValor
	 */
	public Integer getUpcAdicionalValor() {
		return upcAdicionalValor;
	}

	/**
	 * @param upcAdicionalValor the upcAdicionalValor to set
	 */
	public void setUpcAdicionalValor(Integer upcAdicionalValor) {
		this.upcAdicionalValor = upcAdicionalValor;
	}

	/**
	 * @return the tarifaSena
	 */
	public Double getTarifaSena() {
		return tarifaSena;
	}

	/**
	 * @param tarifaSena the tarifaSena to set
	 */
	public void setTarifaSena(Double tarifaSena) {
		this.tarifaSena = tarifaSena;
	}

	/**
	 * @return the tarifaEsap
	 */
	public Double getTarifaEsap() {
		return tarifaEsap;
	}

	/**
	 * @param tarifaEsap the tarifaEsap to set
	 */
	public void setTarifaEsap(Double tarifaEsap) {
		this.tarifaEsap = tarifaEsap;
	}

	/**
	 * @return the tarifaCajas
	 */
	public Double getTarifaCajas() {
		return tarifaCajas;
	}

	/**
	 * @param tarifaCajas the tarifaCajas to set
	 */
	public void setTarifaCajas(Double tarifaCajas) {
		this.tarifaCajas = tarifaCajas;
	}

	/**
	 * @return the tarifaIcbf
	 */
	public Double getTarifaIcbf() {
		return tarifaIcbf;
	}

	/**
	 * @param tarifaIcbf the tarifaIcbf to set
	 */
	public void setTarifaIcbf(Double tarifaIcbf) {
		this.tarifaIcbf = tarifaIcbf;
	}

	/**
	 * @return the tarifaPension
	 */
	public Double getTarifaPension() {
		return tarifaPension;
	}

	/**
	 * @param tarifaPension the tarifaPension to set
	 */
	public void setTarifaPension(Double tarifaPension) {
		this.tarifaPension = tarifaPension;
	}

	/**
	 * @return the modalidadSalario
	 */
	public Integer getModalidadSalario() {
		return modalidadSalario;
	}

	/**
	 * @param modalidadSalario the modalidadSalario to set
	 */
	public void setModalidadSalario(Integer modalidadSalario) {
		this.modalidadSalario = modalidadSalario;
	}

	/**
	 * @return the subtipoCotizante
	 */
	public Integer getSubtipoCotizante() {
		return subtipoCotizante;
	}

	/**
	 * @param subtipoCotizante the subtipoCotizante to set
	 */
	public void setSubtipoCotizante(Integer subtipoCotizante) {
		this.subtipoCotizante = subtipoCotizante;
	}

	/**
	 * @return the extranjeroNoObligadoCotizarPension
	 */
	public String getExtranjeroNoObligadoCotizarPension() {
		return extranjeroNoObligadoCotizarPension;
	}

	/**
	 * @param extranjeroNoObligadoCotizarPension the extranjeroNoObligadoCotizarPension to set
	 */
	public void setExtranjeroNoObligadoCotizarPension(String extranjeroNoObligadoCotizarPension) {
		this.extranjeroNoObligadoCotizarPension = extranjeroNoObligadoCotizarPension;
	}

	/**
	 * @return the colombianoRadicadoExterior
	 */
	public String getColombianoRadicadoExterior() {
		return colombianoRadicadoExterior;
	}

	/**
	 * @param colombianoRadicadoExterior the colombianoRadicadoExterior to set
	 */
	public void setColombianoRadicadoExterior(String colombianoRadicadoExterior) {
		this.colombianoRadicadoExterior = colombianoRadicadoExterior;
	}

	/**
	 * @return the departamento
	 */
	public Integer getDepartamento() {
		return departamento;
	}

	/**
	 * @param departamento the departamento to set
	 */
	public void setDepartamento(Integer departamento) {
		this.departamento = departamento;
	}

	/**
	 * @return the municipio
	 */
	public Integer getMunicipio() {
		return municipio;
	}

	/**
	 * @param municipio the municipio to set
	 */
	public void setMunicipio(Integer municipio) {
		this.municipio = municipio;
	}

	/**
	 * @return the tarifaSalud
	 */
	public Double getTarifaSalud() {
		return tarifaSalud;
	}

	/**
	 * @param tarifaSalud the tarifaSalud to set
	 */
	public void setTarifaSalud(Double tarifaSalud) {
		this.tarifaSalud = tarifaSalud;
	}

	/**
	 * @return the upcAdicionalTipoIdentificacion
	 */
	public String getUpcAdicionalTipoIdentificacion() {
		return upcAdicionalTipoIdentificacion;
	}

	/**
	 * @param upcAdicionalTipoIdentificacion the upcAdicionalTipoIdentificacion to set
	 */
	public void setUpcAdicionalTipoIdentificacion(String upcAdicionalTipoIdentificacion) {
		this.upcAdicionalTipoIdentificacion = upcAdicionalTipoIdentificacion;
	}

	/**
	 * @return the upcAdicionalNroIdentificacion
	 */
	public String getUpcAdicionalNroIdentificacion() {
		return upcAdicionalNroIdentificacion;
	}

	/**
	 * @param upcAdicionalNroIdentificacion the upcAdicionalNroIdentificacion to set
	 */
	public void setUpcAdicionalNroIdentificacion(String upcAdicionalNroIdentificacion) {
		this.upcAdicionalNroIdentificacion = upcAdicionalNroIdentificacion;
	}

	/**
	 * @return the diasTrabajados
	 */
	public Integer getDiasTrabajados() {
		return diasTrabajados;
	}

	/**
	 * @param diasTrabajados the diasTrabajados to set
	 */
	public void setDiasTrabajados(Integer diasTrabajados) {
		this.diasTrabajados = diasTrabajados;
	}

	/**
	 * @return the cotizanteExoneradoPagoAportesParafiscales
	 */
	public String getCotizanteExoneradoPagoAportesParafiscales() {
		return cotizanteExoneradoPagoAportesParafiscales;
	}

	/**
	 * @param cotizanteExoneradoPagoAportesParafiscales the cotizanteExoneradoPagoAportesParafiscales to set
	 */
	public void setCotizanteExoneradoPagoAportesParafiscales(
			String cotizanteExoneradoPagoAportesParafiscales) {
		this.cotizanteExoneradoPagoAportesParafiscales = cotizanteExoneradoPagoAportesParafiscales;
	}

	/**
	 * @return the codigoAdmRiesgos
	 */
	public String getCodigoAdmRiesgos() {
		return codigoAdmRiesgos;
	}

	/**
	 * @param codigoAdmRiesgos the codigoAdmRiesgos to set
	 */
	public void setCodigoAdmRiesgos(String codigoAdmRiesgos) {
		this.codigoAdmRiesgos = codigoAdmRiesgos;
	}

	/**
	 * @return the otrosIngresosParafiscales
	 */
	public Integer getOtrosIngresosParafiscales() {
		return otrosIngresosParafiscales;
	}

	/**
	 * @param otrosIngresosParafiscales the otrosIngresosParafiscales to set
	 */
	public void setOtrosIngresosParafiscales(Integer otrosIngresosParafiscales) {
		this.otrosIngresosParafiscales = otrosIngresosParafiscales;
	}

	/**
	 * @return the diasCotizante51
	 */
	public Integer getDiasCotizante51() {
		return diasCotizante51;
	}

	/**
	 * @param diasCotizante51 the diasCotizante51 to set
	 */
	public void setDiasCotizante51(Integer diasCotizante51) {
		this.diasCotizante51 = diasCotizante51;
	}

	/**
	 * @return the centroTrabajo
	 */
	public CentroTrabajo getCentroTrabajo() {
		return centroTrabajo;
	}

	/**
	 * @param centroTrabajo the centroTrabajo to set
	 */
	public void setCentroTrabajo(CentroTrabajo centroTrabajo) {
		this.centroTrabajo = centroTrabajo;
	}

	/**
	 * @return the indicadorTarifaEspecial
	 */
	public Integer getIndicadorTarifaEspecial() {
		return indicadorTarifaEspecial;
	}

	/**
	 * @param indicadorTarifaEspecial the indicadorTarifaEspecial to set
	 */
	public void setIndicadorTarifaEspecial(Integer indicadorTarifaEspecial) {
		this.indicadorTarifaEspecial = indicadorTarifaEspecial;
	}
	
}
