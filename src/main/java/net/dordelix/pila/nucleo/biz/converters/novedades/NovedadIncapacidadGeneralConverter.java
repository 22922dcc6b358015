/*
 * Builds a NovedadIncapacidadGeneral from a stored Novedad row. The start and end dates are
 * converted to LocalDate and both aporte percentages to Float through DataTypeConverter.
 */
package net.dordelix.pila.nucleo.biz.converters.novedades;

import java.time.LocalDate;

import net.dordelix.pila.model.db.interssi.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadIncapacidadGeneral;
import net.dordelix.pila.nucleo.utils.DataTypeConverter;

public class NovedadIncapacidadGeneralConverter implements NovedadConverter<NovedadIncapacidadGeneral> {
    @Override
    public NovedadIncapacidadGeneral convert(final Novedad novedadEntity) {
        final NovedadIncapacidadGeneral novedadIncapacidadGeneral = new NovedadIncapacidadGeneral();
        novedadIncapacidadGeneral.setFechaInicio(DataTypeConverter.convert(novedadEntity.getFechaInicio(), LocalDate.class));
        novedadIncapacidadGeneral.setFechaFin(DataTypeConverter.convert(novedadEntity.getFechaFin(), LocalDate.class));
        // The row's authorization value, not a salary column, becomes the custom salary used for
        // the IBC calculation.
        novedadIncapacidadGeneral.setCustomSalary4calculoIbc(novedadEntity.getValorAutorizacion());
        // The percentages for the first days and for the following days are read and converted
        // separately, so either one can differ from the other.
        novedadIncapacidadGeneral.setPorcentajeAportePrimerosDias(DataTypeConverter.convert(novedadEntity.getPorcentajeAportePrimerosDias(), Float.class));
        novedadIncapacidadGeneral.setPorcentajeAporteSiguientesDias(DataTypeConverter.convert(novedadEntity.getPorcentajeAporteSiguientesDias(), Float.class));
        return novedadIncapacidadGeneral;
    }
}
