/*
 * Maps a row of table pagador_programa_reincorporacion to an entity with no setters, so its values
 * are only ever filled in by the persistence provider. The columns tipoide and numide together
 * identify the contributor, and the optional nombre column holds its name.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "pagador_programa_reincorporacion")
public class PagadorProgramaReincorporacion implements Serializable {

	private static final long	serialVersionUID	= -2353291024504748204L;

	@Id
	@Column(name = "tipoide", nullable = false)
	private String				tipoIdentificacionAportante;

	@Id
	@Column(name = "numide", nullable = false)
	private String				nroIdentificacionAportante;

	@Column(name = "nombre")
	private String				nombreAportante;

	public String getTipoIdentificacionAportante() {
		return tipoIdentificacionAportante;
	}

	public String getNroIdentificacionAportante() {
		return nroIdentificacionAportante;
	}

	public String getNombreAportante() {
		return nombreAportante;
	}
}
