/*
 * Builds a NovedadSuspensionTemporalContrato from a stored Novedad row. The comision-servicio flag
 * picks the type, the dates are converted to LocalDate, and the pension and salud rates and the
 * previous salary are copied as they are.
 */
package net.dordelix.pila.nucleo.biz.converters.novedades;

import java.time.LocalDate;

import net.dordelix.pila.model.db.interssi.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadSuspensionTemporalContrato;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadSuspensionTemporalContratoType;
import net.dordelix.pila.nucleo.utils.DataTypeConverter;

public class NovedadSuspensionTemporalContratoConverter implements NovedadConverter<NovedadSuspensionTemporalContrato> {

    @Override
    public NovedadSuspensionTemporalContrato convert(final Novedad novedadEntity) {
        final Integer comisionServicio = novedadEntity.getComisionServicio();
        // Only the value 1 selects C. A null flag, 0 or any other number gives X, and the null
        // check comes first so the equals call is never made on null.
        final NovedadSuspensionTemporalContratoType type = comisionServicio != null && comisionServicio.equals(1)
                ? NovedadSuspensionTemporalContratoType.C : NovedadSuspensionTemporalContratoType.X;
        final NovedadSuspensionTemporalContrato novedadSuspensionTemporalContrato = new NovedadSuspensionTemporalContrato(type);
        novedadSuspensionTemporalContrato.setFechaInicio(DataTypeConverter.convert(novedadEntity.getFechaInicio(), LocalDate.class));
        novedadSuspensionTemporalContrato.setFechaFin(DataTypeConverter.convert(novedadEntity.getFechaFin(), LocalDate.class));
        novedadSuspensionTemporalContrato.setTarifaPension(novedadEntity.getSlnTarifaPension());
        novedadSuspensionTemporalContrato.setTarifaSalud(novedadEntity.getSlnTarifaSalud());
        // The row's previous salary, not its current one, is used as the custom salary for the IBC
        // calculation.
        novedadSuspensionTemporalContrato.setCustomSalary4calculoIbc(novedadEntity.getSalarioAnterior());
        return novedadSuspensionTemporalContrato;
    }
}
