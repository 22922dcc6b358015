/*
 * Concrete JPA entity for table registro_tipo_7, with all mapped state inherited from
 * RegistroTipo7Abstract.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "registro_tipo_7")
public class RegistroTipo7 extends RegistroTipo7Abstract {
}
