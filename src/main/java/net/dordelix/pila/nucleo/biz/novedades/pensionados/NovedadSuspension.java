/*
 * A pensioner novelty of type SUSPENSION with no data of its own. Its protected constructor limits
 * creation to this package and to subclasses.
 */
package net.dordelix.pila.nucleo.biz.novedades.pensionados;

import net.dordelix.pila.nucleo.biz.novedades.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;

public class NovedadSuspension extends Novedad {

	protected NovedadSuspension() {
		super(TipoNovedad.SUSPENSION);
	}
}
