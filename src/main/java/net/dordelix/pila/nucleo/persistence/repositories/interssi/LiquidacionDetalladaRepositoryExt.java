/*
 * Declares the custom bulk-insert operation that LiquidacionDetalladaRepository adds to its
 * standard methods.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import java.util.Collection;

import net.dordelix.pila.model.db.interssi.LiquidacionDetallada;

public interface LiquidacionDetalladaRepositoryExt {
	
	public void bulkSave(Collection<LiquidacionDetallada> liquidacionDetalladaCollection);
	
}
