/*
 * Maps table registro_tipo_10_1 using the same inherited mapping as RegistroTipo10.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="registro_tipo_10_1")
public class RegistroTipo10NextDay extends RegistroTipo10Abstract {

}
