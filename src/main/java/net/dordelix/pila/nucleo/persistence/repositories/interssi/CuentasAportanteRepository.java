/*
 * Provides inherited JPA CRUD, paging and sorting for CuentasAportantes rows, identified by the
 * composite CuentasAportantesUniqueId.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import net.dordelix.pila.model.db.interssi.CuentasAportantes;
import net.dordelix.pila.model.db.interssi.CuentasAportantesUniqueId;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CuentasAportanteRepository
		extends JpaRepository<CuentasAportantes, CuentasAportantesUniqueId> {

}
