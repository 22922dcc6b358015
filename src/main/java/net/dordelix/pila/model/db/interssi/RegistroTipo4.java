/*
 * Puts the shared type-4 column mapping on table registro_tipo_4.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "registro_tipo_4")
public class RegistroTipo4 extends RegistroTipo4Abstract {
}
