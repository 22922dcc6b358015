/*
 * Splits a contributor's condition segments at key dates and adjusts each resulting segment's
 * contributor data. identifyCambiosCondiciones runs four steps in a fixed order, each taking the
 * list the previous one returned. The ingress/retirement step builds the initial list, then the
 * foreign-residence and permanent-salary-variation steps, then the final step. The two steps shown
 * here share one helper pattern. First they split the segment that contains a date, so a segment
 * starts exactly on it. Then they change only the segments that start on or after that date. The
 * list is edited in place, so callers must pass a mutable list.
 */
package net.dordelix.pila.nucleo.liquidacion.activos.misc;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.activos.CondicionCotizante;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.RazonCambioCondicion;
import net.dordelix.pila.nucleo.biz.fields.NaturalezaJuridica;
import net.dordelix.pila.nucleo.biz.novedades.NovedadVariacionPermanenteSalario;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.mappers.CotizanteMapper;
import net.dordelix.pila.nucleo.tarifas.Core;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;
import net.dordelix.pila.nucleo.utils.PilaBeansMappers;

public abstract class CambioCondicionesSubAbstractDetector extends CambioCondicionesAbstractDetector {

    /**
     * Método principal. Recibe el encabezado de la planilla y un cotizante, e identifica los cambios de condiciones
     * sólo para ese cotizante.
     *
     * Devuelve la lista de {@link CondicionCotizante} que resulta de aplicar, en secuencia, las tácticas de
     * identificación de cambios de condiciones.
     */
    @Override
    public List<CondicionCotizante> identifyCambiosCondiciones(PlanillaEncabezado planillaEncabezado,
            Cotizante cotizante) {

        // The order matters: each later step splits segments built by the earlier ones, so a date
        // found later may split a segment created by an earlier split.
        List<CondicionCotizante> condicionCotizanteList = identifyCambiosCondicionCotizanteByIngresosRetiros(
                planillaEncabezado, cotizante);

        condicionCotizanteList = identifyCambiosCondicionCotizanteByFechaRadicacionExterior(planillaEncabezado,
                condicionCotizanteList, cotizante);

        condicionCotizanteList = identifyCambiosCondicionCotizanteByFechaNovedadVsp(condicionCotizanteList, cotizante);

        condicionCotizanteList = identifyCambiosCondicionCotizanteByFechaNovedadVct(condicionCotizanteList, cotizante);

        return condicionCotizanteList;
    }

    /**
     * Aplica el criterio de identificar cambios de condiciones según la fecha de radicación en el exterior.
     */
    private List<CondicionCotizante> identifyCambiosCondicionCotizanteByFechaRadicacionExterior(
            PlanillaEncabezado planillaEncabezado, List<CondicionCotizante> condicionCotizanteList,
            Cotizante cotizante) {

        if (cotizante.isColombianoRadicadoExterior()) {

            /*
             * Se entra aquí si el cotizante es colombiano radicado en el exterior
             */

            LocalDate fechaRadicacionExterior = cotizante.getFechaRadicacionExterior();
            // Only year and month are compared with the pension period, so a residence date
            // anywhere within the pension period's month still qualifies.
            YearMonth periodoFechaRadicacionExterior = YearMonth.of(fechaRadicacionExterior.getYear(),
                    fechaRadicacionExterior.getMonth());

            if (periodoFechaRadicacionExterior.isBefore(planillaEncabezado.getPeriodoPension())
                    || periodoFechaRadicacionExterior.equals(planillaEncabezado.getPeriodoPension())) {

                // After this split, a segment begins exactly on the residence date. The loop below
                // can then flag whole segments instead of partial ones. For example, a segment
                // covering days 1–30 with residence from day 12 becomes days 1–11 and days 12–30,
                // and the second part carries reason COLOMBIANO_RESIDENTE_EXTERIOR.
                tryFractionateCondicionCotizanteByLocalDateAtBeginning(
                        RazonCambioCondicion.COLOMBIANO_RESIDENTE_EXTERIOR, condicionCotizanteList,
                        fechaRadicacionExterior);

                // The conditions objects are changed in place rather than cloned. Segments from
                // the split already hold their own clones.
                condicionCotizanteList.forEach(cc -> {
                    LocalDate fechaInicioCambioCondicion = cc.getFechaInicio();
                    Cotizante condiciones = cc.getCondiciones();

                    // Segments starting on or after the residence date get the residence flags,
                    // and earlier ones have them cleared. In the days 1–11 / 12–30 example, only
                    // the second segment is flagged.
                    if (fechaRadicacionExterior.isBefore(fechaInicioCambioCondicion)
                            || fechaRadicacionExterior.equals(fechaInicioCambioCondicion)) {

                        condiciones.setColombianoRadicadoExterior(true);
                        condiciones.setFechaRadicacionExterior(fechaRadicacionExterior);
                        // Health rate defaults to zero for residents abroad. The public-employer
                        // branch below overrides it.
                        condiciones.setSaludTarifa(Core.TARIFA_CERO);

                        // The override applies only to a PUBLICA employer and a contributor not
                        // exempt from health/parafiscal payment. Both the administrator code and
                        // the rate are replaced.
                        if (planillaEncabezado.getAportante().getNaturalezaJuridica()
                                .equals(NaturalezaJuridica.PUBLICA)
                                && !condiciones.isCotizanteExoneradoPagoSaludParafiscales()) {

                            condiciones.setSaludAdministradora("MIN003");
                            condiciones.setSaludTarifa(Core.COLEXT_SALUD_TARIFA);
                        }

                        // When the compensation-fund administrator is one of the fund subsystem's
                        // no-contribution codes, department and municipality are set to "0".
                        if (Subsistema.CAJAS.getCodigoSinAporte().contains(condiciones.getCajasAdministradora())) {

                            condiciones.setDepartamento("0");
                            condiciones.setMunicipio("0");
                        }

                    } else {

                        condiciones.setColombianoRadicadoExterior(false);
                        condiciones.setFechaRadicacionExterior(null);
                    }
                });
            }
        }

        return condicionCotizanteList;
    }

    /**
     * Partimos el algoritmo de identificación de cambios de condiciones en caso de encontrar una novedad de
     * variación permanente del salario.
     */
    private List<CondicionCotizante> identifyCambiosCondicionCotizanteByFechaNovedadVsp(
            List<CondicionCotizante> condicionCotizanteList, Cotizante cotizante) {

        // Only the first permanent-salary-variation novelty is used, and the cast relies on that
        // novelty type being implemented by NovedadVariacionPermanenteSalario.
        NovedadVariacionPermanenteSalario novedadVariacionPermanenteSalario = (NovedadVariacionPermanenteSalario) cotizante
                .getNovedadesList().stream()
                .filter(n -> TipoNovedad.VARIACION_PERMANENTE_DEL_SALARIO.equals(n.getTipoNovedad())).findFirst()
                .orElse(null);

        if (novedadVariacionPermanenteSalario != null) {

            // The novelty start date is normalized by convertLastDayOfMonth31 before it is used
            // both as the split point and in the comparison below, so both use the same date.
            LocalDate novedadVspBeginning = DateAndTimeUtils
                    .convertLastDayOfMonth31(novedadVariacionPermanenteSalario.getFechaInicio());
            Integer valorVariacion = novedadVariacionPermanenteSalario.getValorVariacion();

            tryFractionateCondicionCotizanteByLocalDateAtBeginning(
                    RazonCambioCondicion.NOVEDAD_VSP, condicionCotizanteList, novedadVspBeginning);

            // replaceAll swaps affected segments for new CondicionCotizante objects built on
            // cloned conditions. Any Cotizante shared with other code keeps its old salary. For
            // example, a basic salary of 1,000,000 with a variation of 200,000 becomes 1,200,000
            // only in segments starting on or after the novelty date.
            condicionCotizanteList.replaceAll(cc -> {
                LocalDate fechaInicioCambioCondicion = cc.getFechaInicio();

                if (novedadVspBeginning.isBefore(fechaInicioCambioCondicion)
                        || novedadVspBeginning.equals(fechaInicioCambioCondicion)) {

                    Cotizante condiciones = PilaBeansMappers.getMapper(CotizanteMapper.class)
                            .clone(cc.getCondiciones());
                    int nuevoSalarioBasico = condiciones.getSalarioBasico() + valorVariacion.intValue();
                    condiciones.setSalarioBasico(nuevoSalarioBasico);
                    return new CondicionCotizante(cc.getRazonCambioCondicion(), cc.getFechaInicio(),
                            cc.getFechaFin(), condiciones);
                }
                // Segments that end before the novelty date are returned unchanged.
                return cc;
            });
        }

        return condicionCotizanteList;
    }

    /**
     * Parte en dos la condición que contiene la fecha dada, de modo que la segunda parte inicie en esa fecha con la
     * razón de cambio indicada.
     */
    private boolean tryFractionateCondicionCotizanteByLocalDateAtBeginning(RazonCambioCondicion razonCambioCondicion,
            List<CondicionCotizante> condicionCotizanteList, LocalDate localDate) {

        // A segment that already starts on the date is not split, because part one would end the
        // day before its own start.
        Predicate<CondicionCotizante> fractionateAtBeginningPredicate = (CondicionCotizante cc) -> {
            return !cc.getFechaInicio().equals(localDate);
        };

        // Part one keeps the original reason and ends the day before the date. It gets its own
        // copy of the conditions so later edits to either part stay separate.
        Function<CondicionCotizante, CondicionCotizante> part1SupplierFunction = (CondicionCotizante cc) -> {
            return new CondicionCotizante(cc.getRazonCambioCondicion(), cc.getFechaInicio(), localDate.minusDays(1),
                    PilaBeansMappers.getMapper(CotizanteMapper.class).clone(cc.getCondiciones()));
        };

        // Part two starts on the date with the new reason and keeps the original end date.
        Function<CondicionCotizante, CondicionCotizante> part2SupplierFunction = (CondicionCotizante cc) -> {
            return new CondicionCotizante(razonCambioCondicion, localDate, cc.getFechaFin(),
                    PilaBeansMappers.getMapper(CotizanteMapper.class).clone(cc.getCondiciones()));
        };

        return tryFractionateCondicionCotizanteByLocalDate(condicionCotizanteList, localDate,
                fractionateAtBeginningPredicate, part1SupplierFunction, part2SupplierFunction);
    }

    private boolean tryFractionateCondicionCotizanteByLocalDate(List<CondicionCotizante> condicionCotizanteList,
            LocalDate localDate, Predicate<CondicionCotizante> partitionCondition,
            Function<CondicionCotizante, CondicionCotizante> part1SupplierFunction,
            Function<CondicionCotizante, CondicionCotizante> part2SupplierFunction) {

        // Only the first segment whose range contains the date, as tested by
        // isDayInBetweenTargetSegment, is considered. If no segment contains the date, nothing
        // changes and false is returned.
        CondicionCotizante condicionCotizantePosibleFraccionar = condicionCotizanteList.stream()
                .filter(cc -> DateAndTimeUtils.isDayInBetweenTargetSegment(localDate, cc)).findFirst().orElse(null);

        if (condicionCotizantePosibleFraccionar != null && partitionCondition.test(condicionCotizantePosibleFraccionar)) {
            CondicionCotizante condicionCotizanteFraccionadoPart1 = part1SupplierFunction
                    .apply(condicionCotizantePosibleFraccionar);
            CondicionCotizante condicionCotizanteFraccionadoPart2 = part2SupplierFunction
                    .apply(condicionCotizantePosibleFraccionar);

            // The original is removed and both parts are appended at the end, so list order no
            // longer follows dates. Code that needs chronological order must sort.
            condicionCotizanteList.remove(condicionCotizantePosibleFraccionar);
            condicionCotizanteList.add(condicionCotizanteFraccionadoPart1);
            condicionCotizanteList.add(condicionCotizanteFraccionadoPart2);
            return true;
        }

        return false;
    }
}
