package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import net.dordelix.pila.model.db.interssi.LoginPreRegistro;
import net.dordelix.pila.model.db.interssi.LoginPreRegistroId;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * The Interface LoginPreRegistroRepository.
 */
public interface LoginPreRegistroRepository extends JpaRepository<LoginPreRegistro, LoginPreRegistroId> {

	/**
	 * Find by login.
	 *
	 * @param email the email
	 * @return the login pre registro
	 */
	LoginPreRegistro findByLogin(String email);
	
}
