/*
 * Looks up NovedadRetiroRiesgos rows by idNovedadRetiro. One query takes a whole list of ids, and
 * the other takes a single id and returns at most one entity.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import java.util.List;

import net.dordelix.pila.model.db.interssi.NovedadRetiroRiesgos;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface  NovedadesRetiroRiesgosRepository extends JpaRepository<NovedadRetiroRiesgos, Long> {

	@Query("SELECT nrr FROM NovedadRetiroRiesgos nrr WHERE nrr.idNovedadRetiro IN :idNovedadRetiroRiesgos")
    public List<NovedadRetiroRiesgos> findSetNovedadesRetiroRiesgosGivenNovedadId(@Param("idNovedadRetiroRiesgos") List<Long> idNovedadRetiroRiesgos);

    /**
     * Returns null when no row has this idNovedadRetiro. If several rows share it, Spring Data
     * throws instead of choosing one.
     */
    @Query("SELECT nrr FROM NovedadRetiroRiesgos nrr WHERE nrr.idNovedadRetiro = :idNovedadRetiroRiesgos")
    public NovedadRetiroRiesgos findNovedadRetiroRiesgosGivenNovedadId(@Param("idNovedadRetiroRiesgos") Long idNovedadRetiroRiesgos);

}
