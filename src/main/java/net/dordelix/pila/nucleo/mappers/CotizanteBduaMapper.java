/*
 * Declares a MapStruct mapper that builds a CotizanteBdua from a BduaCotizante, with DateMapper
 * available for type conversions.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.external.BduaCotizante;
import net.dordelix.pila.nucleo.biz.activos.CotizanteBdua;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(
        uses = {
            DateMapper.class
        }
)
public interface CotizanteBduaMapper {

    @Mappings({
        // This expression overrides automatic conversion for fechaAfiliacion, so the source string
        // is parsed with the compact pattern yyyyMMdd.
        @Mapping(
                target = "fechaAfiliacion",
                expression = "java( net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertStringToLocalDate(bduaCotizante.getFechaAfiliacion(), \"yyyyMMdd\" ))"
        )
    })
    CotizanteBdua convertBduaCotizanteFromCotizanteBdua(BduaCotizante bduaCotizante);

}
