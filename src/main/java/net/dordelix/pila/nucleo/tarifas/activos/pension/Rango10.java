/*
 * Widens a wrapped period's pension tables for its own months by changing the inherited lists in
 * place. It adds 0.310 and 0.35 to existing entries, stores indicator 3, and extends the
 * public-entity SLN X condition.
 */
package net.dordelix.pila.nucleo.tarifas.activos.pension;

import java.time.YearMonth;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.dordelix.pila.nucleo.tarifas.CondicionParticular;
import net.dordelix.pila.nucleo.tarifas.CondicionesParticularesIdentificadores;
import net.dordelix.pila.nucleo.tarifas.Core;
import net.dordelix.pila.nucleo.tarifas.Decorator;
import net.dordelix.pila.nucleo.tarifas.RangoBase;
import net.dordelix.pila.nucleo.tarifas.TarifaVarEnum;
import net.dordelix.pila.nucleo.utils.CollectionUtils;

public class Rango10 extends Decorator {
    public Rango10(final RangoBase rangoBase, final YearMonth desde, final YearMonth hasta) {
        super(rangoBase, desde, hasta);

        // tarifas por tipo cotizante
        Map<Object, List<Float>> tarifasCotizanteMap = super.tarifasPorVariables.get(TarifaVarEnum.TIPO_COTIZANTE);
        // get(1) must find a list that accepts addAll; the two rates go after whatever is already
        // there.
        tarifasCotizanteMap.get(1).addAll(CollectionUtils.asList(0.310f, 0.35f));

        // tarifas por indicador tarifa especial
        Map<Object, List<Float>> tarifasIndicadorMap = super.tarifasPorVariables.get(TarifaVarEnum.INDICADOR_TARIFA_ESPECIAL);
        // put replaces any list already stored under indicator 3 instead of adding to it.
        tarifasIndicadorMap.put(3, CollectionUtils.asList(0.35f, 0.310f));

        //tarifas por tipo entidad
        final Map<Object, List<Float>> tarifasTipoEntidadMap = super.tarifasPorVariables.get(TarifaVarEnum.TIPO_ENTIDAD);
        // Requires a list already stored under key 1 in the tipo-entidad map, otherwise get
        // returns null before addAll runs.
        tarifasTipoEntidadMap.get(1).addAll(CollectionUtils.asList(0.310f, 0.35f));

        //tarifas por novedad sln
        Map<Object, List<Float>> tarifasNovedadSlnMap = super.tarifasPorVariables.get(TarifaVarEnum.NOVEDAD_SLN);
        // X gains 0.310 and the empty novelty gains 0.350, one new rate for each SLN state.
        tarifasNovedadSlnMap.get(Core.NOVEDAD_SLN_X).addAll(CollectionUtils.asList(0.310f));
        tarifasNovedadSlnMap.get(Core.NOVEDAD_SLN_EMPTY).addAll(CollectionUtils.asList(0.350f));

        //condiciones particulares
        Optional<Map.Entry<CondicionParticular, List<Float>>> condicionParticularOptional = super.getCondicionParticularEntryById(
                CondicionesParticularesIdentificadores.ENTIDAD_PUBLICA_NOVEDAD_SLN_X);
        // If no entry has that identifier the Optional is empty and nothing is added.
        condicionParticularOptional.ifPresent(condicionParticularEntry -> condicionParticularEntry.getValue().add(0.310f));

    }
}
