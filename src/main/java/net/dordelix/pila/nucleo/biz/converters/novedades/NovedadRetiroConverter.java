/*
 * Turns a stored Novedad row into a NovedadRetiro. The retiro type is parsed from the row's
 * authorization-number text, and the row's start date becomes the fecha de retiro.
 */
package net.dordelix.pila.nucleo.biz.converters.novedades;

import java.time.LocalDate;
import java.util.Optional;

import net.dordelix.pila.model.db.interssi.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.NovedadRetiro;
import net.dordelix.pila.nucleo.biz.novedades.NovedadRetiroType;
import net.dordelix.pila.nucleo.utils.DataTypeConverter;

import org.springframework.util.ObjectUtils;

public class NovedadRetiroConverter implements NovedadConverter<NovedadRetiro> {
    @Override
    public NovedadRetiro convert(final Novedad novedadEntity) {
        String tipoNovedadRetiroDb = novedadEntity.getNroAutorizacion();
        // Example: " x " is trimmed and upper-cased to "X", found among the constants, and yields
        // X. An unknown code maps to null, which empties the Optional, so it falls back to X just
        // as a null field does.
        NovedadRetiroType novedadRetiroType = Optional.ofNullable(tipoNovedadRetiroDb)
                .map(tipoNovedadRetiro -> tipoNovedadRetiro.trim().toUpperCase())
                .map(tipoNovedadRetiro -> ObjectUtils.containsConstant(NovedadRetiroType.values(), tipoNovedadRetiro)
                        ? NovedadRetiroType.valueOf(tipoNovedadRetiro) : null)
                .orElse(NovedadRetiroType.X);
        final NovedadRetiro novedadRetiro = new NovedadRetiro(novedadRetiroType);
        // The start date, not an end date, is used as the retiro date.
        LocalDate fechaRetiro = DataTypeConverter.convert(novedadEntity.getFechaInicio(), LocalDate.class);
        novedadRetiro.setFechaRetiro(fechaRetiro);
        return novedadRetiro;
    }
}
