/*
 * JPA entity that binds everything it inherits from RegistroTipo4Abstract to table
 * registro_tipo_4_1 and declares no members of its own.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "registro_tipo_4_1")
public class RegistroTipo4NextDay extends RegistroTipo4Abstract {
}
