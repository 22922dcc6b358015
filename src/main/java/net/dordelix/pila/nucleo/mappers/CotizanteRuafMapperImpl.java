/*
 * Implements CotizanteRuafMapper by hand, copying the administrator code and parsing the record's
 * date string.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.external.RuafCotizante;
import net.dordelix.pila.nucleo.biz.activos.CotizanteRuaf;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;

public class CotizanteRuafMapperImpl implements CotizanteRuafMapper {

	@Override
	public CotizanteRuaf convertRuafCotizanteFromCotizanteRuaf(RuafCotizante ruafCotizante) {
		// A null record maps to null instead of an empty CotizanteRuaf.
		if ( ruafCotizante == null ) {
			return null;
		}

		CotizanteRuaf cotizanteRuaf = new CotizanteRuaf();

		cotizanteRuaf.setCodigoAfp( ruafCotizante.getCodigoAdministradora() );
		// Parsed with pattern yyyy-MM-dd, so text such as "2020-01-31" fits.
		cotizanteRuaf.setFechaAfiliacion( DateAndTimeUtils.convertStringToLocalDate( ruafCotizante.getFecha(), "yyyy-MM-dd" ) );

		return cotizanteRuaf;
	}

}
