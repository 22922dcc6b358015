/*
 * JPA entity that binds table registro_tipo_7_1 to the mappings inherited unchanged from
 * RegistroTipo7Abstract.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "registro_tipo_7_1")
public class RegistroTipo7NextDay extends RegistroTipo7Abstract {

}
