/*
 * Gives inherited JPA CRUD, paging and sorting access to CodigosTransito rows by String id.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import net.dordelix.pila.model.db.interssi.CodigosTransito;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CodigosTransitoRepository extends JpaRepository<CodigosTransito, String> {

}
