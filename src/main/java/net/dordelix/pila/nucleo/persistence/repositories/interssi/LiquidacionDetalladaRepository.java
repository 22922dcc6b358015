/*
 * Spring Data repository for LiquidacionDetallada, extended with a custom batched-save operation.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import net.dordelix.pila.model.db.interssi.LiquidacionDetallada;

import org.springframework.data.jpa.repository.JpaRepository;

public interface LiquidacionDetalladaRepository extends JpaRepository<LiquidacionDetallada, Long>, LiquidacionDetalladaRepositoryExt {

}
