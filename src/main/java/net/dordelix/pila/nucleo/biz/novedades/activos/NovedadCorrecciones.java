/*
 * A novelty of type CORRECCIONES with no data of its own. Its protected constructor allows
 * creation only from this package or from subclasses.
 */
package net.dordelix.pila.nucleo.biz.novedades.activos;

import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;

public class NovedadCorrecciones extends Novedad {

	protected NovedadCorrecciones() {
		super(TipoNovedad.CORRECCIONES);
	}
}
