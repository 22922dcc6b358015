/*
 * JPA entity storing the RegistroTipo5Abstract columns in table registro_tipo_5.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "registro_tipo_5")
public class RegistroTipo5 extends RegistroTipo5Abstract {
}
