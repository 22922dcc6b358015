/*
 * Spring Data repository for NovedadIngreso. Besides the standard CRUD methods, it loads every
 * novedad whose id is in a given list through one JPQL IN query.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import java.util.List;

import net.dordelix.pila.model.db.interssi.NovedadIngreso;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface NovedadesIngresoRepository extends JpaRepository<NovedadIngreso, Long> {

	@Query("SELECT ni FROM NovedadIngreso ni WHERE ni.idNovedadIngreso IN :idNovedadIngreso")
	List<NovedadIngreso> findSetNovedadesIngresoGivenNovedadId(@Param("idNovedadIngreso")List<Long> idNovedadIngreso);

}
