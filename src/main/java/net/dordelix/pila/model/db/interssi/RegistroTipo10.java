/*
 * Maps table registro_tipo_10; every mapped field comes from RegistroTipo10Abstract.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="registro_tipo_10")
public class RegistroTipo10 extends RegistroTipo10Abstract {

}
