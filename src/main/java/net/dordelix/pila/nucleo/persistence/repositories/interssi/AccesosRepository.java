/*
 * Queries the Accesos records, keyed by a String id, to find the recent entries of one login with
 * a given result.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import java.util.List;

import net.dordelix.pila.model.db.interssi.Accesos;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface AccesosRepository extends JpaRepository<Accesos, String> {
	/**
	 * Rows come newest first by fecha, so the Pageable caps how many return: page 0 of size 1
	 * yields only the latest matching access, or an empty list.
	 */
	@Query("SELECT a FROM Accesos a WHERE a.login=:login AND a.resultado=:resultado ORDER BY a.fecha DESC")
	List<Accesos> consultarUltimoAcceso(@Param("login") String login, @Param("resultado") String resultado, Pageable pageable);
}
