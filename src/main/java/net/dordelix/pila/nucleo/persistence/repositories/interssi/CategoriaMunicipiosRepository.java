/*
 * Exposes inherited JPA CRUD, paging and sorting over CategoriaMunicipios, whose identifier is a
 * String.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import net.dordelix.pila.model.db.interssi.CategoriaMunicipios;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CategoriaMunicipiosRepository extends JpaRepository<CategoriaMunicipios, String>{

}
