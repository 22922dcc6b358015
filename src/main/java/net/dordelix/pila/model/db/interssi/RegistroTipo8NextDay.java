/*
 * JPA entity that binds table registro_tipo_8_1 to the same RegistroTipo8Abstract mappings as
 * RegistroTipo8.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "registro_tipo_8_1")
public class RegistroTipo8NextDay extends RegistroTipo8Abstract {

}
