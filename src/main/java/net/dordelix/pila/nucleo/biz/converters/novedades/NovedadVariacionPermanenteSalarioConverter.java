/*
 * Builds a NovedadVariacionPermanenteSalario from a stored Novedad row. It takes the start date,
 * converted to LocalDate through DataTypeConverter, and the variation amount as it is. No end date
 * is set.
 */
package net.dordelix.pila.nucleo.biz.converters.novedades;

import java.time.LocalDate;

import net.dordelix.pila.model.db.interssi.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.NovedadVariacionPermanenteSalario;
import net.dordelix.pila.nucleo.utils.DataTypeConverter;

public class NovedadVariacionPermanenteSalarioConverter implements NovedadConverter<NovedadVariacionPermanenteSalario> {
    @Override
    public NovedadVariacionPermanenteSalario convert(final Novedad novedadEntity) {
        final NovedadVariacionPermanenteSalario novedadVariacionPermanenteSalario = new NovedadVariacionPermanenteSalario();
        novedadVariacionPermanenteSalario.setFechaInicio(DataTypeConverter.convert(novedadEntity.getFechaInicio(), LocalDate.class));
        // The amount is passed through unchanged, with no conversion or range check.
        novedadVariacionPermanenteSalario.setValorVariacion(novedadEntity.getValorVariacion());
        return novedadVariacionPermanenteSalario;
    }
}
