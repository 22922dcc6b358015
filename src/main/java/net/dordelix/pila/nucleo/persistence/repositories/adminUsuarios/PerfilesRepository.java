/*
 * Gives Spring Data JPA CRUD, paging and sorting access to Perfiles rows, keyed by the composite
 * PerfilesUniqueId.
 */
package net.dordelix.pila.nucleo.persistence.repositories.adminUsuarios;

import net.dordelix.pila.model.db.adminUsuarios.Perfiles;
import net.dordelix.pila.model.db.adminUsuarios.PerfilesUniqueId;

import org.springframework.data.jpa.repository.JpaRepository;

public interface PerfilesRepository extends JpaRepository<Perfiles, PerfilesUniqueId> {

}
