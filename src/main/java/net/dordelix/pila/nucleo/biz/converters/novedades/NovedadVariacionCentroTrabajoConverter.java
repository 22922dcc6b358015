/*
 * Builds a NovedadVariacionCentroTrabajo from a stored Novedad row plus the CentroTrabajo given at
 * construction. The dates and work-centre code come from the row and the risk rate from the
 * CentroTrabajo. An end date equal to Core.LOCALDATE_1900 is turned into null.
 */
package net.dordelix.pila.nucleo.biz.converters.novedades;

import java.time.LocalDate;

import net.dordelix.pila.model.db.interssi.CentroTrabajo;
import net.dordelix.pila.model.db.interssi.Novedad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVariacionCentroTrabajo;
import net.dordelix.pila.nucleo.tarifas.Core;
import net.dordelix.pila.nucleo.utils.DataTypeConverter;

public class NovedadVariacionCentroTrabajoConverter implements NovedadConverter<NovedadVariacionCentroTrabajo> {

    /**
     * Supplies the riesgos tarifa for every converted row; it must not be null when convert runs.
     */
    private CentroTrabajo centroTrabajo;

    public NovedadVariacionCentroTrabajoConverter(CentroTrabajo centroTrabajo) {
        this.centroTrabajo = centroTrabajo;
    }

    @Override
    public NovedadVariacionCentroTrabajo convert(final Novedad novedadEntity) {
        final Integer codigoCentroTrabajo = novedadEntity.getCodigoCentroTrabajo();
        final NovedadVariacionCentroTrabajo novedadVariacionCentroTrabajo = new NovedadVariacionCentroTrabajo();
        novedadVariacionCentroTrabajo.setFechaInicio(DataTypeConverter.convert(novedadEntity.getFechaInicio(), LocalDate.class));
        novedadVariacionCentroTrabajo.setFechaFin(DataTypeConverter.convert(novedadEntity.getFechaFin(), LocalDate.class));
        novedadVariacionCentroTrabajo.setCentroTrabajo(codigoCentroTrabajo);
        // The rate comes from the injected CentroTrabajo, not from the code read from the row, so
        // the two must refer to the same centre.
        novedadVariacionCentroTrabajo.setRiesgosTarifa(centroTrabajo.getPorcentajeRiesgo());
        // The converted end date must be non-null here, or this equals call throws
        // NullPointerException. A stored 1900 date is treated as having no end date.
        if (novedadVariacionCentroTrabajo.getFechaFin().equals(Core.LOCALDATE_1900)) {
            novedadVariacionCentroTrabajo.setFechaFin(null);
        }
        return novedadVariacionCentroTrabajo;
    }
}
