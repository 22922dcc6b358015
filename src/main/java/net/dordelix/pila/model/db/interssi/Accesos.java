/*
 * Read-only mapping of the accesos table keyed by a string id, with login, result, date and time
 * held in separate not-null columns. Getters exist only for the id, date and time.
 */
package net.dordelix.pila.model.db.interssi;

import java.sql.Date;
import java.sql.Time;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "accesos")
public class Accesos {

	@Id
	@Column(name = "acc_id", nullable = false)
	private String id;

	@Column(name = "acc_login", nullable = false)
	private String login;

	@Column(name = "acc_resultado", nullable = false)
	private String resultado;

	@Column(name = "acc_fecha", nullable = false)
	private Date fecha;

	@Column(name = "acc_hora", nullable = false)
	private Time hora;

	public String getId() {
		return id;
	}

	public Date getFecha() {
		return fecha;
	}

	public Time getHora() {
		return hora;
	}

}
