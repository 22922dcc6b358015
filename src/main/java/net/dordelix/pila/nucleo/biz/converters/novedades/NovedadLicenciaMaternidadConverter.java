/*
 * Builds a NovedadLicenciaMaternidad from a stored Novedad row by copying only its start and end
 * dates. Each date is converted to LocalDate through DataTypeConverter; no type code, salary or
 * rate is read from the row.
 */
package net.dordelix.pila.nucleo.biz.converters.novedades;

import java.time.LocalDate;

import net.dordelix.pila.model.db.interssi.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadLicenciaMaternidad;
import net.dordelix.pila.nucleo.utils.DataTypeConverter;

public class NovedadLicenciaMaternidadConverter implements NovedadConverter<NovedadLicenciaMaternidad> {

    @Override
    public NovedadLicenciaMaternidad convert(final Novedad novedadEntity) {
        // A new object per call keeps results from separate calls independent.
        final NovedadLicenciaMaternidad novedadLicenciaMaternidad = new NovedadLicenciaMaternidad();
        novedadLicenciaMaternidad.setFechaInicio(DataTypeConverter.convert(novedadEntity.getFechaInicio(), LocalDate.class));
        novedadLicenciaMaternidad.setFechaFin(DataTypeConverter.convert(novedadEntity.getFechaFin(), LocalDate.class));
        return novedadLicenciaMaternidad;
    }
}
