/*
 * Declares a MapStruct mapper from an external RUAF record to CotizanteRuaf, renaming the
 * administrator code and parsing the date text.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.external.RuafCotizante;
import net.dordelix.pila.nucleo.biz.activos.CotizanteRuaf;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(uses = DateMapper.class)
public interface CotizanteRuafMapper {
	/**
	 * The date is read as text in yyyy-MM-dd form; codigoAdministradora feeds codigoAfp.
	 */
	@Mappings({
		@Mapping(target = "fechaAfiliacion", expression = "java( net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertStringToLocalDate( ruafCotizante.getFecha(), \"yyyy-MM-dd\" ))"),
		@Mapping(source = "codigoAdministradora", target = "codigoAfp")
	})
	CotizanteRuaf convertRuafCotizanteFromCotizanteRuaf(RuafCotizante ruafCotizante);
}
