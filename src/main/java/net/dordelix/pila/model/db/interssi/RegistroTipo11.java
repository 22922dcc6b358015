/*
 * Maps table registro_tipo_11; every mapped field comes from RegistroTipo11Abstract.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="registro_tipo_11")
public class RegistroTipo11 extends RegistroTipo11Abstract {

}
