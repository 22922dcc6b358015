/*
 * Maps the inherited fields of RegistroTipo9Abstract onto the table registro_tipo_9_1 as a JPA
 * entity.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "registro_tipo_9_1")
public class RegistroTipo9NextDay extends RegistroTipo9Abstract {}
