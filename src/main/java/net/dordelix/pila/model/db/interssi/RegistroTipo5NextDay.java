/*
 * JPA entity storing the RegistroTipo5Abstract columns in table registro_tipo_5_1.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "registro_tipo_5_1")
public class RegistroTipo5NextDay extends RegistroTipo5Abstract {
}
