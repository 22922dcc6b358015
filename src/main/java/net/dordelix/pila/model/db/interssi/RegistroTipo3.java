/*
 * Puts the shared type-3 column mapping on table registro_tipo_3.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "registro_tipo_3")
public class RegistroTipo3 extends RegistroTipo3Abstract {
}
