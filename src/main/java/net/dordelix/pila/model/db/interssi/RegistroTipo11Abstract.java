package net.dordelix.pila.model.db.interssi;

import java.sql.Date;
import java.sql.Time;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;

@MappedSuperclass
@IdClass(RegistroTipo11Id.class)
public abstract class RegistroTipo11Abstract {
	
	@Id
	@Column(name = "t11_tipo_planilla", nullable = false)
	private String tipoPlanilla;
	
	@Id
	@Column(name = "t11_num_planilla", nullable = false)
	private String nroPlanilla;
	
	/**
	 * Year and month are strings compared as text in the key, so "5" and "05" are different
	 * periods.
	 */
	@Id
	@Column(name = "t11_ano_pension", nullable = false)
	private String periodoPensionAno;
	
	@Id
	@Column(name = "t11_mes_pension", nullable = false)
	private String periodoPensionMes;
	
	@Column(name = "t11_tipo_ide_aport", nullable = false)
	private String tipoIdentificacionAportante;
	
	@Column(name = "t11_num_ide_aport", nullable = false)
	private String nroIdentificacionAportante;
	
	@Column(name = "t11_sucursal", nullable = false)
	private String codigoSucursalAportante;
	
	/**
	 * Counts of administrators are Integer, while the money totals below are Long.
	 */
	@Column(name = "t11_num_afps", nullable = false)
	private Integer cantidadAdministradorasPension;
	
	@Column(name = "t11_num_epss", nullable = false)
	private Integer cantidadAdministradorasSalud;
	
	@Column(name = "t11_num_arps", nullable = false)
	private Integer cantidadAdministradorasRiesgos;
	
	@Column(name = "t11_num_ccfs", nullable = false)
	private Integer cantidadAdministradorasCajas;
	
	/**
	 * nullable=false here is a column definition, not a check in this class; the setters accept
	 * null without complaint.
	 */
	@Column(name = "t11_total_pension", nullable = false)
	private Long totalPension;
	
	@Column(name = "t11_total_salud", nullable = false)
	private Long totalSalud;
	
	@Column(name = "t11_total_arp", nullable = false)
	private Long totalRiesgos;
	
	@Column(name = "t11_total_ccf", nullable = false)
	private Long totalCajas;
	
	@Column(name = "t11_total_sena", nullable = false)
	private Long totalSena;
	
	@Column(name = "t11_total_icbf", nullable = false)
	private Long totalIcbf;
	
	@Column(name = "t11_total_esap", nullable = false)
	private Long totalEsap;
	
	@Column(name = "t11_total_min", nullable = false)
	private Long totalMinedu;
	
	/**
	 * Stored as given. Nothing in this class computes it from the individual totals above, so
	 * keeping them consistent is the caller's job.
	 */
	@Column(name = "t11_gran_total", nullable = false)
	private Long totalPlanilla;
	
	/**
	 * These audit fields are nullable and lie outside the key, so changing them never alters the
	 * row's identity.
	 */
	@Column(name = "t11_trabajo")
	private String trabajo;
	
	@Column(name = "t11_usuario")
	private String usuario;
	
	@Column(name = "t11_fecha_trab")
	private Date fechaTrabajo;
	
	@Column(name = "t11_hora_trab")
	private Time horaTrabajo;
	
	/**
	 * Uses the same column as nroPlanilla. With insertable and updatable false, only nroPlanilla
	 * writes t11_num_planilla, and setting this reference changes nothing stored. The join matches
	 * on the planilla number alone. REMOVE is not cascaded, so deleting the record keeps its
	 * header.
	 */
	@OneToOne(cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH}, fetch=FetchType.LAZY)
	@JoinColumn(name="t11_num_planilla", referencedColumnName="cab_num_planilla", insertable=false, updatable=false)
	private CabezaPlanilla cabezaPlanilla;

	/**
	 * @return the tipoPlanilla
	 */
	public String getTipoPlanilla() {
		return tipoPlanilla;
	}

	/**
	 * @param tipoPlanilla the tipoPlanilla to set
	 */
	public void setTipoPlanilla(String tipoPlanilla) {
		this.tipoPlanilla = tipoPlanilla;
	}

	/**
	 * @return the nroPlanilla
	 */
	public String getNroPlanilla() {
		return nroPlanilla;
	}

	/**
	 * @param nroPlanilla the nroPlanilla to set
	 */
	public void setNroPlanilla(String nroPlanilla) {
		this.nroPlanilla = nroPlanilla;
	}

	/**
	 * @return the periodoPensionAno
	 */
	public String getPeriodoPensionAno() {
		return periodoPensionAno;
	}

	/**
	 * @param periodoPensionAno the periodoPensionAno to set
	 */
	public void setPeriodoPensionAno(String periodoPensionAno) {
		this.periodoPensionAno = periodoPensionAno;
	}

	/**
	 * @return the periodoPensionMes
	 */
	public String getPeriodoPensionMes() {
		return periodoPensionMes;
	}

	/**
	 * @param periodoPensionMes the periodoPensionMes to set
	 */
	public void setPeriodoPensionMes(String periodoPensionMes) {
		this.periodoPensionMes = periodoPensionMes;
	}

	/**
	 * @return the tipoIdentificacionAportante
	 */
	public String getTipoIdentificacionAportante() {
		return tipoIdentificacionAportante;
	}

	/**
	 * @param tipoIdentificacionAportante the tipoIdentificacionAportante to set
	 */
	public void setTipoIdentificacionAportante(String tipoIdentificacionAportante) {
		this.tipoIdentificacionAportante = tipoIdentificacionAportante;
	}

	/**
	 * @return the nroIdentificacionAportante
	 */
	public String getNroIdentificacionAportante() {
		return nroIdentificacionAportante;
	}

	/**
	 * @param nroIdentificacionAportante the nroIdentificacionAportante to set
	 */
	public void setNroIdentificacionAportante(String nroIdentificacionAportante) {
		this.nroIdentificacionAportante = nroIdentificacionAportante;
	}

	/**
	 * @return the codigoSucursalAportante
	 */
	public String getCodigoSucursalAportante() {
		return codigoSucursalAportante;
	}

	/**
	 * @param codigoSucursalAportante the codigoSucursalAportante to set
	 */
	public void setCodigoSucursalAportante(String codigoSucursalAportante) {
		this.codigoSucursalAportante = codigoSucursalAportante;
	}

	/**
	 * @return the cantidadAdministradorasPension
	 */
	public Integer getCantidadAdministradorasPension() {
		return cantidadAdministradorasPension;
	}

	/**
	 * @param cantidadAdministradorasPension the cantidadAdministradorasPension to set
	 */
	public void setCantidadAdministradorasPension(Integer cantidadAdministradorasPension) {
		this.cantidadAdministradorasPension = cantidadAdministradorasPension;
	}

	/**
	 * @return the cantidadAdministradorasSalud
	 */
	public Integer getCantidadAdministradorasSalud() {
		return cantidadAdministradorasSalud;
	}

	/**
	 * @param cantidadAdministradorasSalud the cantidadAdministradorasSalud to set
	 */
	public void setCantidadAdministradorasSalud(Integer cantidadAdministradorasSalud) {
		this.cantidadAdministradorasSalud = cantidadAdministradorasSalud;
	}

	/**
	 * @return the cantidadAdministradorasRiesgos
	 */
	public Integer getCantidadAdministradorasRiesgos() {
		return cantidadAdministradorasRiesgos;
	}

	/**
	 * @param cantidadAdministradorasRiesgos the cantidadAdministradorasRiesgos to set
	 */
	public void setCantidadAdministradorasRiesgos(Integer cantidadAdministradorasRiesgos) {
		this.cantidadAdministradorasRiesgos = cantidadAdministradorasRiesgos;
	}

	/**
	 * @return the cantidadAdministradorasCajas
	 */
	public Integer getCantidadAdministradorasCajas() {
		return cantidadAdministradorasCajas;
	}

	/**
	 * @param cantidadAdministradorasCajas the cantidadAdministradorasCajas to set
	 */
	public void setCantidadAdministradorasCajas(Integer cantidadAdministradorasCajas) {
		this.cantidadAdministradorasCajas = cantidadAdministradorasCajas;
	}

	/**
	 * @return the totalPension
	 */
	public Long getTotalPension() {
		return totalPension;
	}

	/**
	 * @param totalPension the totalPension to set
	 */
	public void setTotalPension(Long totalPension) {
		this.totalPension = totalPension;
	}

	/**
	 * @return the totalSalud
	 */
	public Long getTotalSalud() {
		return totalSalud;
	}

	/**
	 * @param totalSalud the totalSalud to set
	 */
	public void setTotalSalud(Long totalSalud) {
		this.totalSalud = totalSalud;
	}

	/**
	 * @return the totalRiesgos
	 */
	public Long getTotalRiesgos() {
		return totalRiesgos;
	}

	/**
	 * @param totalRiesgos the totalRiesgos to set
	 */
	public void setTotalRiesgos(Long totalRiesgos) {
		this.totalRiesgos = totalRiesgos;
	}

	/**
	 * @return the totalCajas
	 */
	public Long getTotalCajas() {
		return totalCajas;
	}

	/**
	 * @param totalCajas the totalCajas to set
	 */
	public void setTotalCajas(Long totalCajas) {
		this.totalCajas = totalCajas;
	}

	/**
	 * @return the totalSena
	 */
	public Long getTotalSena() {
		return totalSena;
	}

	/**
	 * @param totalSena the totalSena to set
	 */
	public void setTotalSena(Long totalSena) {
		this.totalSena = totalSena;
	}

	/**
	 * @return the totalIcbf
	 */
	public Long getTotalIcbf() {
		return totalIcbf;
	}

	/**
	 * @param totalIcbf the totalIcbf to set
	 */
	public void setTotalIcbf(Long totalIcbf) {
		this.totalIcbf = totalIcbf;
	}

	/**
	 * @return the totalEsap
	 */
	public Long getTotalEsap() {
		return totalEsap;
	}

	/**
	 * @param totalEsap the totalEsap to set
	 */
	public void setTotalEsap(Long totalEsap) {
		this.totalEsap = totalEsap;
	}

	/**
	 * @return the totalMinedu
	 */
	public Long getTotalMinedu() {
		return totalMinedu;
	}

	/**
	 * @param totalMinedu the totalMinedu to set
	 */
	public void setTotalMinedu(Long totalMinedu) {
		this.totalMinedu = totalMinedu;
	}

	/**
	 * @return the totalPlanilla
	 */
	public Long getTotalPlanilla() {
		return totalPlanilla;
	}

	/**
	 * @param totalPlanilla the totalPlanilla to set
	 */
	public void setTotalPlanilla(Long totalPlanilla) {
		this.totalPlanilla = totalPlanilla;
	}

	/**
	 * @return the trabajo
	 */
	public String getTrabajo() {
		return trabajo;
	}

	/**
	 * @param trabajo the trabajo to set
	 */
	public void setTrabajo(String trabajo) {
		this.trabajo = trabajo;
	}

	/**
	 * @return the usuario
	 */
	public String getUsuario() {
		return usuario;
	}

	/**
	 * @param usuario the usuario to set
	 */
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	/**
	 * @return the fechaTrabajo
	 */
	public Date getFechaTrabajo() {
		return fechaTrabajo;
	}

	/**
	 * @param fechaTrabajo the fechaTrabajo to set
	 */
	public void setFechaTrabajo(Date fechaTrabajo) {
		this.fechaTrabajo = fechaTrabajo;
	}

	/**
	 * @return the horaTrabajo
	 */
	public Time getHoraTrabajo() {
		return horaTrabajo;
	}

	/**
	 * @param horaTrabajo the horaTrabajo to set
	 */
	public void setHoraTrabajo(Time horaTrabajo) {
		this.horaTrabajo = horaTrabajo;
	}

	/**
	 * @return the cabezaPlanilla
	 */
	public CabezaPlanilla getCabezaPlanilla() {
		// With LAZY fetch this may return an uninitialised proxy. Reading it after its persistence
		// context has closed can fail.
		return cabezaPlanilla;
	}

	/**
	 * @param cabezaPlanilla the cabezaPlanilla to set
	 */
	public void setCabezaPlanilla(CabezaPlanilla cabezaPlanilla) {
		// Only the reference is stored here. Keep nroPlanilla equal to the header's number, since
		// that field alone fills the join column.
		this.cabezaPlanilla = cabezaPlanilla;
	}
	
}
