/*
 * Keeps IntentosFallidos records per login: callers read all failed attempts of a login and can
 * remove them in one call.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import java.util.List;

import net.dordelix.pila.model.db.interssi.IntentosFallidos;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface IntentosFallidosRepository extends JpaRepository<IntentosFallidos, Long>{

	/**
	 * Derived query; returns an empty list when the login has no recorded attempts.
	 */
	List<IntentosFallidos> findByLogin(String login);
	
	/**
	 * Derived deletes need a transaction, so this one joins the caller's transaction or opens its
	 * own.
	 */
	@Transactional
	void deleteByLogin(String login);
}
