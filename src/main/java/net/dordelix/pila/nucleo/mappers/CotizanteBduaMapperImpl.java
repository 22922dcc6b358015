/*
 * Implements CotizanteBduaMapper by copying a BduaCotizante into a new CotizanteBdua field by
 * field. Only the affiliation date is converted: its string is parsed into a LocalDate.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.external.BduaCotizante;
import net.dordelix.pila.nucleo.biz.activos.CotizanteBdua;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;

public class CotizanteBduaMapperImpl implements CotizanteBduaMapper {

    @Override
    public CotizanteBdua convertBduaCotizanteFromCotizanteBdua(BduaCotizante bduaCotizante) {
        // A null source gives null rather than an empty CotizanteBdua, so callers must handle a
        // null result.
        if (bduaCotizante == null) {
            return null;
        }
        final CotizanteBdua  cotizanteBdua = new CotizanteBdua();
        cotizanteBdua.setTipoIdentificacion(bduaCotizante.getTipoIdentificacion());
        cotizanteBdua.setNroIdentificacion(bduaCotizante.getNroIdentificacion());
        cotizanteBdua.setPrimerApellido(bduaCotizante.getPrimerApellido());
        cotizanteBdua.setSegundoApellido(bduaCotizante.getSegundoApellido());
        cotizanteBdua.setPrimerNombre(bduaCotizante.getPrimerNombre());
        cotizanteBdua.setSegundoNombre(bduaCotizante.getSegundoNombre());
        cotizanteBdua.setNroSerial(bduaCotizante.getNroSerial());
        cotizanteBdua.setCodigoEps(bduaCotizante.getCodigoEps());
        cotizanteBdua.setTipoAfiliado(bduaCotizante.getTipoAfiliado());
        cotizanteBdua.setLiquidacionUpc(bduaCotizante.getLiquidacionUpc());
        cotizanteBdua.setCoincidencia(bduaCotizante.getCoincidencia());
        // This uses the same DateAndTimeUtils call and yyyyMMdd pattern as the interface's mapping
        // expression, so both paths parse the affiliation date the same way.
        cotizanteBdua.setFechaAfiliacion( DateAndTimeUtils.convertStringToLocalDate(bduaCotizante.getFechaAfiliacion(), "yyyyMMdd" ));
        return cotizanteBdua;
    }
}
