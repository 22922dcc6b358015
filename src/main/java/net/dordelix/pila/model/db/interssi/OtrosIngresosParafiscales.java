package net.dordelix.pila.model.db.interssi;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Otros ingresos base de parafiscales de un empleado en un periodo (tabla otros_ingresos_parafiscales, hija de {@link Empleado} por id_empleado).
 */
@Entity
@Table(name = "otros_ingresos_parafiscales")
public class OtrosIngresosParafiscales {

	@Id
	@Column(name = "id_oip")
	private Long id;
	@Column(name = "oip_ano", nullable = false)
	private String ano;
	@Column(name = "oip_mes", nullable = false)
	private String mes;
	@Column(name = "oip_valor", nullable = false)
	private Integer valor;

	public String getAno() {
		return ano;
	}

	public String getMes() {
		return mes;
	}

	public Integer getValor() {
		return valor;
	}
}
