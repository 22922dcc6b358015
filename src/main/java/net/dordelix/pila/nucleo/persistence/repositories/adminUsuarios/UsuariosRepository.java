/*
 * Looks up Usuario entities by login or by identification type and number, on top of the inherited
 * JPA CRUD keyed by a Long id.
 */
package net.dordelix.pila.nucleo.persistence.repositories.adminUsuarios;

import java.util.List;

import net.dordelix.pila.model.db.adminUsuarios.Usuario;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UsuariosRepository extends JpaRepository<Usuario, Long>{

	/**
	 * Derived query matching the login exactly; returns null when no user has it, and Spring Data
	 * throws if several do.
	 */
	Usuario findByLogin(String userName);
	
	/**
	 * Both values must match; every user sharing the pair is returned, or an empty list when none
	 * does.
	 */
	@Query("SELECT u  FROM Usuario u WHERE u.tipoIdentificacion =:tipoIdentificacion AND u.nroIdentificacion =:nroIdentificacion")
	List<Usuario> findUserByAportante(@Param("tipoIdentificacion") String tipoIdentificacion, @Param("nroIdentificacion") String nroIdentificacion);

}
