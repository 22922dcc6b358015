/*
 * Provides inherited JPA CRUD, paging and sorting for BancosPseCenit rows by Integer id.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import net.dordelix.pila.model.db.interssi.BancosPseCenit;

import org.springframework.data.jpa.repository.JpaRepository;

public interface BancosPseCenitRepository extends JpaRepository<BancosPseCenit, Integer> {

}
