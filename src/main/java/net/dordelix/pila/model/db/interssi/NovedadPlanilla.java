package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Entidad que representa a la tabla novedad_planilla
 *
 */
@Entity
@Table(name = "novedad_planilla")
public class NovedadPlanilla implements Serializable{

	private static final long serialVersionUID = -6078595133912321650L;

	// Campos rel con la tabla novedad_planilla
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "NovedadPlanillaSequenceGenerator")
	@SequenceGenerator(name = "NovedadPlanillaSequenceGenerator", sequenceName = "novedad_planilla_id_nvp_seq", allocationSize = 1)
	@Column(name = "id_nvp")
	private Long idNovedadPlanilla;
	
	@Column(name = "id_novedad")
	private Long idNovedad;
	
	@Column(name = "id_empleado")
	private Long idEmpleado;
	
	@ManyToOne
    @JoinColumn(name="id_cabeza_planilla", referencedColumnName="id_cabeza_planilla")
	private CabezaPlanilla cabezaPlanillaNov;
	
	@Column(name = "nvp_tipo_planilla")
	private String tipoPlanilla;

	/**
	 * @return the idNovedadPlanilla
	 */
	public Long getIdNovedadPlanilla() {
		return idNovedadPlanilla;
	}



	/**
	 * @return the idNovedad
	 */
	public Long getIdNovedad() {
		return idNovedad;
	}



	/**
	 * @return the idEmpleado
	 */
	public Long getIdEmpleado() {
		return idEmpleado;
	}



	/**
	 * @return the tipoPlanilla
	 */
	public String getTipoPlanilla() {
		return tipoPlanilla;
	}



	/**
	 * @param idNovedadPlanilla the idNovedadPlanilla to set
	 */
	public void setIdNovedadPlanilla(Long idNovedadPlanilla) {
		this.idNovedadPlanilla = idNovedadPlanilla;
	}



	/**
	 * @param idNovedad the idNovedad to set
	 */
	public void setIdNovedad(Long idNovedad) {
		this.idNovedad = idNovedad;
	}



	/**
	 * @param idEmpleado the idEmpleado to set
	 */
	public void setIdEmpleado(Long idEmpleado) {
		this.idEmpleado = idEmpleado;
	}



	/**
	 * @param tipoPlanilla the tipoPlanilla to set
	 */
	public void setTipoPlanilla(String tipoPlanilla) {
		this.tipoPlanilla = tipoPlanilla;
	}



	/**
	 * @return the cabezaPlanillaNov
	 */
	public CabezaPlanilla getCabezaPlanillaNov() {
		return cabezaPlanillaNov;
	}



	/**
	 * @param cabezaPlanillaNov the cabezaPlanillaNov to set
	 */
	public void setCabezaPlanillaNov(CabezaPlanilla cabezaPlanillaNov) {
		this.cabezaPlanillaNov = cabezaPlanillaNov;
	}



	
}
