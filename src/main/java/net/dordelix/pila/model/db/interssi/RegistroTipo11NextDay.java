/*
 * Maps table registro_tipo_11_1 using the same inherited mapping as RegistroTipo11.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="registro_tipo_11_1")
public class RegistroTipo11NextDay extends RegistroTipo11Abstract {

}
