/*
 * Gives inherited JPA CRUD, paging and sorting access to ClaseRiesgo rows by Integer id.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import net.dordelix.pila.model.db.interssi.ClaseRiesgo;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ClaseRiesgoRepository extends JpaRepository<ClaseRiesgo, Integer> {

}
