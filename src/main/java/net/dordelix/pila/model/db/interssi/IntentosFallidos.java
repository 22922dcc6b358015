/*
 * Stores a login, a remote address and a date per row of intentos_fallidos, with the id drawn from
 * a sequence on persist; callers create rows with the three-argument constructor, and only the
 * date can be read back.
 */
package net.dordelix.pila.model.db.interssi;

import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "intentos_fallidos")
public class IntentosFallidos {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "IntentosFallidosSequenceGenerator")
	@SequenceGenerator(name = "IntentosFallidosSequenceGenerator", sequenceName = "intentos_fallidos_if_id_seq", allocationSize = 1)
	@Column(name = "if_id")
	private Long id;

	@Column(name = "if_login", nullable = false)
	private String login;

	@Column(name = "if_ip", nullable = false)
	private String remoteAddr;

	/**
	 * Mapped as java.sql.Date, so only the day is kept and two attempts on the same day are told
	 * apart only by their ids.
	 */
	@Column(name = "if_fecha", nullable = false)
	private Date fecha;

	/**
	 * JPA needs a no-argument constructor to instantiate loaded rows, and declaring the
	 * three-argument one removes the implicit default, so this one must stay.
	 */
	public IntentosFallidos() {
		super();
	}

	public IntentosFallidos(String login, String remoteAddr, Date fecha) {
		this.login = login;
		this.remoteAddr = remoteAddr;
		this.fecha = fecha;
	}

	public Date getFecha() {
		return fecha;
	}

}
