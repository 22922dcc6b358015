/*
 * Fetches NovedadRetiroCajas rows whose idNovedadRetiro appears in a given list, in a single
 * query. The usual CRUD methods come from JpaRepository.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import java.util.List;

import net.dordelix.pila.model.db.interssi.NovedadRetiroCajas;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface  NovedadesRetiroCajasRepository extends JpaRepository<NovedadRetiroCajas, Long> {
	
	@Query("SELECT ni FROM NovedadRetiroCajas ni WHERE ni.idNovedadRetiro IN :idNovedadRetiroCajas")
    public List<NovedadRetiroCajas> findSetNovedadesRetiroCajasGivenNovedadId(@Param("idNovedadRetiroCajas") List<Long> idNovedadRetiroCajas);


}
