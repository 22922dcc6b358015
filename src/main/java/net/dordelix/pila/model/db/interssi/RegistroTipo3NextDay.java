/*
 * Reuses the same type-3 mapping, stored in table registro_tipo_3_1.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "registro_tipo_3_1")
public class RegistroTipo3NextDay extends RegistroTipo3Abstract {
}
