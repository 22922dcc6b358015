/*
 * JPA entity that binds table registro_tipo_9 to the mappings inherited unchanged from
 * RegistroTipo9Abstract.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "registro_tipo_9")
public class RegistroTipo9 extends RegistroTipo9Abstract {

}
