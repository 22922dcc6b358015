/*
 * Turns a stored Novedad row into a NovedadIngreso tied to a Cotizante. The ingreso type comes
 * from the row's authorization-number text. A fixed combination of the cotizante's type, subsystem
 * codes and risk class overrides that parsed type with R. The cotizante values come from the
 * optional ingreso detail when one is given, otherwise from the cotizante passed in; in both cases
 * the ESAP and MinEdu rates come from the passed cotizante.
 */
package net.dordelix.pila.nucleo.biz.converters.novedades;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Optional;

import net.dordelix.pila.model.db.interssi.Novedad;
import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.fields.ClaseRiesgo;
import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;
import net.dordelix.pila.nucleo.biz.novedades.NovedadIngreso;
import net.dordelix.pila.nucleo.biz.novedades.NovedadIngresoType;
import net.dordelix.pila.nucleo.mappers.CotizanteMapper;
import net.dordelix.pila.nucleo.utils.DataTypeConverter;
import net.dordelix.pila.nucleo.utils.PilaBeansMappers;

public class NovedadIngresoConverter implements NovedadConverter<NovedadIngreso<Cotizante>> {

    /**
     * Optional. Only the two-argument constructor sets it; when it is null, convert falls back to
     * cotizanteBiz.
     */
    private net.dordelix.pila.model.db.interssi.NovedadIngreso novedadIngresoDetail;

    /**
     * Required by convert, which reads its tipo, administradoras, clase de riesgo and tarifas; it
     * must not be null.
     */
    private Cotizante cotizanteBiz;

    public NovedadIngresoConverter(Cotizante cotizanteBiz) {
        this.cotizanteBiz = cotizanteBiz;
    }

    public NovedadIngresoConverter(Cotizante cotizanteBiz, net.dordelix.pila.model.db.interssi.NovedadIngreso novedadIngresoDetail) {
        this.cotizanteBiz = cotizanteBiz;
        this.novedadIngresoDetail = novedadIngresoDetail;
    }

    @Override
    public NovedadIngreso<Cotizante> convert(final Novedad novedadEntity) {
        // The text must match a constant name exactly, because it is not trimmed or upper-cased
        // first. A non-matching text maps to null, which empties the Optional, so both a null
        // field and an unknown code end up as X.
        NovedadIngresoType type = Optional.ofNullable(novedadEntity.getNroAutorizacion()).map(tipoNovedadIngreso -> {
            return Arrays.asList(NovedadIngresoType.values()).stream().anyMatch(niType -> niType.name().equals(tipoNovedadIngreso)) ? NovedadIngresoType.valueOf(tipoNovedadIngreso) : null;
        }).orElse(NovedadIngresoType.X);
        //Independiente con contrato mayor a un mes, sin aportes a cajas, salud ni pension y con clase de riesgo IV o V:
        //el sistema debe forzar el registro a novedad R
        if (TipoCotizante.INDEP_CONTRATO_MAYOR_UN_MES.getValue().equals(cotizanteBiz.getTipoCotizante().getValue())
                && Subsistema.CAJAS.isCodigoSinAporte(cotizanteBiz.getCajasAdministradora())
                && Subsistema.SALUD.isCodigoSinAporte(cotizanteBiz.getSaludAdministradora())
                && Subsistema.PENSION.isCodigoSinAporte(cotizanteBiz.getPensionAdministradora())
                && (cotizanteBiz.getClaseRiesgo().equals(ClaseRiesgo.RIESGO_IV) || cotizanteBiz.getClaseRiesgo().equals(ClaseRiesgo.RIESGO_V))) {
            // This override comes after the parsing, so it replaces whatever type the row carried.
            type = NovedadIngresoType.R;
        }
        // Without a detail row this is the same cotizanteBiz instance, so the two setters below
        // write its own values back onto it.
        Cotizante valuesNovedadIngreso = Optional.ofNullable(novedadIngresoDetail).map(nid -> PilaBeansMappers.getMapper(CotizanteMapper.class).convertFromNovedadIngreso(nid)).orElse(cotizanteBiz);
        // A cotizante mapped from the detail row takes its ESAP and MinEdu rates from
        // cotizanteBiz.
        valuesNovedadIngreso.setEsapTarifa(cotizanteBiz.getEsapTarifa());
        valuesNovedadIngreso.setMineduTarifa(cotizanteBiz.getMineduTarifa());
        NovedadIngreso<Cotizante> novedadIngreso = new NovedadIngreso<>(valuesNovedadIngreso, type);
        LocalDate fechaIngreso = DataTypeConverter.convert(novedadEntity.getFechaInicio(), LocalDate.class);
        novedadIngreso.setFechaIngreso(fechaIngreso);
        return novedadIngreso;
    }
}
