/*
 * JPA entity that binds table registro_tipo_8 to the mappings inherited unchanged from
 * RegistroTipo8Abstract.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "registro_tipo_8")
public class RegistroTipo8 extends RegistroTipo8Abstract {

}
