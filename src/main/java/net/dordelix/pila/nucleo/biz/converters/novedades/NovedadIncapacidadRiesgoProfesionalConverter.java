/*
 * Builds a NovedadIncapacidadRiesgoProfesional from a stored Novedad row. Only the start and end
 * dates are carried over, each converted to LocalDate through DataTypeConverter; no amounts or
 * percentages are set.
 */
package net.dordelix.pila.nucleo.biz.converters.novedades;

import java.time.LocalDate;

import net.dordelix.pila.model.db.interssi.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadIncapacidadRiesgoProfesional;
import net.dordelix.pila.nucleo.utils.DataTypeConverter;

public class NovedadIncapacidadRiesgoProfesionalConverter implements NovedadConverter<NovedadIncapacidadRiesgoProfesional> {
    @Override
    public NovedadIncapacidadRiesgoProfesional convert(final Novedad novedadEntity) {
        final NovedadIncapacidadRiesgoProfesional novedadIncapacidadRiesgoProfesional = new NovedadIncapacidadRiesgoProfesional();
        // Both dates go through the same converter, so they share its handling of the stored date
        // type.
        novedadIncapacidadRiesgoProfesional.setFechaInicio(DataTypeConverter.convert(novedadEntity.getFechaInicio(), LocalDate.class));
        novedadIncapacidadRiesgoProfesional.setFechaFin(DataTypeConverter.convert(novedadEntity.getFechaFin(), LocalDate.class));
        return novedadIncapacidadRiesgoProfesional;
    }
}
