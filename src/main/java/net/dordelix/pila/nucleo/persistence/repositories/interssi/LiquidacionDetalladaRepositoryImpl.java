/*
 * Implements bulk insertion of LiquidacionDetallada. It persists entities one by one and flushes
 * and clears the persistence context every batchSize entities, so memory stays bounded and inserts
 * go out in JDBC batches.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import java.util.Collection;

import javax.persistence.EntityManager;

import net.dordelix.pila.model.db.interssi.LiquidacionDetallada;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;

public class LiquidacionDetalladaRepositoryImpl implements LiquidacionDetalladaRepositoryExt  {
	
	@Autowired
	@Qualifier("interssiEntityManagerFactory") 
	private EntityManager entityManager;
	
	@Value("${hibernate.jdbc.batch_size}")
	private int batchSize;
	
	@Override
	public void bulkSave(Collection<LiquidacionDetallada> liquidacionDetalladaCollection) {
		// A null or empty collection returns without touching the EntityManager.
		if (liquidacionDetalladaCollection == null || liquidacionDetalladaCollection.isEmpty()) {
			return;
		}
		int i=0;
		for (LiquidacionDetallada ld : liquidacionDetalladaCollection) {
			entityManager.persist(ld);
			i++;
			// batchSize must be positive, because zero makes this modulo throw. With batchSize 50
			// and 120 entities, the loop flushes after entities 50 and 100, and the last 20 are
			// written at flush or commit.
			if (i%batchSize == 0) {
				entityManager.flush();
				// Clearing detaches the entities already flushed, so callers must not expect them
				// to stay managed.
				entityManager.clear();
			}
		}
	}
}
