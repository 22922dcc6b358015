/*
 * Turns a stored Novedad row into a NovedadVacaciones. The type is parsed from the
 * authorization-number text, the dates are converted to LocalDate, the previous salary becomes the
 * IBC salary, and the pago-anticipado flag decides whether parafiscal contributions are skipped.
 */
package net.dordelix.pila.nucleo.biz.converters.novedades;

import java.time.LocalDate;
import java.util.Optional;

import net.dordelix.pila.model.db.interssi.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVacaciones;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVacacionesType;
import net.dordelix.pila.nucleo.utils.DataTypeConverter;

import org.springframework.util.ObjectUtils;

public class NovedadVacacionesConverter implements NovedadConverter<NovedadVacaciones> {
    @Override
    public NovedadVacaciones convert(final Novedad novedadEntity) {
        String tipoNovedadVacacionesDb = novedadEntity.getNroAutorizacion();
        // The text is trimmed and upper-cased before matching. Example: " x " becomes "X" and
        // yields X. An unknown code maps to null, which empties the Optional, so it falls back to
        // X just as a null field does.
        NovedadVacacionesType novedadVacacionesType = Optional.ofNullable(tipoNovedadVacacionesDb)
                .map(tipoNovedadVacaciones -> tipoNovedadVacaciones.trim().toUpperCase())
                .map(tipoNovedadVacaciones -> ObjectUtils.containsConstant(NovedadVacacionesType.values(), tipoNovedadVacaciones)
                        ? NovedadVacacionesType.valueOf(tipoNovedadVacaciones) : null)
                .orElse(NovedadVacacionesType.X);
        final NovedadVacaciones novedadVacaciones = new NovedadVacaciones(novedadVacacionesType);

        novedadVacaciones.setFechaInicio(DataTypeConverter.convert(novedadEntity.getFechaInicio(), LocalDate.class));
        novedadVacaciones.setFechaFin(DataTypeConverter.convert(novedadEntity.getFechaFin(), LocalDate.class));
        novedadVacaciones.setCustomSalary4calculoIbc(novedadEntity.getSalarioAnterior());
        final String pagoAnticipadoVacaciones = novedadEntity.getPagoAnticipadoVacaciones();
        // Example: " s " trims and upper-cases to "S", giving true. A null value, an empty string
        // or "N" gives false.
        final boolean sinAporteParafiscalesPorPagoAnticipado = pagoAnticipadoVacaciones != null && pagoAnticipadoVacaciones.trim().toUpperCase().equals("S");
        novedadVacaciones.setSinAporteParafiscalesPorPagoAnticipado(sinAporteParafiscalesPorPagoAnticipado);
        return novedadVacaciones;
    }
}
