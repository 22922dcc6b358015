package net.dordelix.pila.model.db.interssi;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Pago no constitutivo de salario de un empleado en un periodo (tabla pagos_no_constitutivos, hija de {@link Empleado} por id_empleado).
 */
@Entity
@Table(name = "pagos_no_constitutivos")
public class PagosNoConstitutivos {

	@Id
	@Column(name = "id_pnc")
	private Long id;
	@Column(name = "pnc_ano", nullable = false)
	private String ano;
	@Column(name = "pnc_mes", nullable = false)
	private String mes;
	@Column(name = "pnc_valor", nullable = false)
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
