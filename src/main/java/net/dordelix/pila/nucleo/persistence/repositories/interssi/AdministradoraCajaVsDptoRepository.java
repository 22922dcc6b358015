/*
 * Offers plain CrudRepository operations on AdministradoraCajaVsDpto by Long id, without JPA
 * paging, sorting or flush methods.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import net.dordelix.pila.model.db.interssi.AdministradoraCajaVsDpto;

import org.springframework.data.repository.CrudRepository;

public interface AdministradoraCajaVsDptoRepository extends CrudRepository<AdministradoraCajaVsDpto, Long>{

}
