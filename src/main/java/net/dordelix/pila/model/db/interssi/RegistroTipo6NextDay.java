/*
 * JPA entity storing the RegistroTipo6Abstract columns in table registro_tipo_6_1.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "registro_tipo_6_1")
public class RegistroTipo6NextDay extends RegistroTipo6Abstract {
}
