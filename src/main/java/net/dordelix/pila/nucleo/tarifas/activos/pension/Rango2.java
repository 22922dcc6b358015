/*
 * Widens a pension rate range by adding 0.21 and 0.17 to the allowed-rate lists that the super
 * constructor leaves in tarifasPorVariables. Those lists are keyed by contributor type,
 * special-rate indicator, SLN novelty and entity type, and the public-entity-with-SLN-X particular
 * condition gets 0.17 as well. All of the work runs in the constructor, after super has set up the
 * maps.
 */
package net.dordelix.pila.nucleo.tarifas.activos.pension;

import java.time.YearMonth;
import java.util.Arrays;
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

public class Rango2 extends Decorator {

    public Rango2(RangoBase rangoBase, YearMonth desde, YearMonth hasta) {
        super(rangoBase, desde, hasta);

        Map<Object, List<Float>> tarifasCotizanteMap = tarifasPorVariables.get(TarifaVarEnum.TIPO_COTIZANTE);
        // This appends rather than replaces, so rates already listed for contributor type 1 stay
        // valid. The key is the boxed Integer 1, and get needs a list to be present under that key
        // already.
        tarifasCotizanteMap.get(1)
                .addAll(CollectionUtils.asList(0.21f, 0.17f));

        Map<Object, List<Float>> tarifasIndicadorMap = tarifasPorVariables.get(TarifaVarEnum.INDICADOR_TARIFA_ESPECIAL);
        // put replaces any list that indicator 4 had before, so after this call only 0.21 and 0.17
        // are listed for it.
        tarifasIndicadorMap.put(4, CollectionUtils.asList(0.21f,0.17f));

        Map<Object, List<Float>> tarifasNovedadSlnMap = tarifasPorVariables.get(TarifaVarEnum.NOVEDAD_SLN);
        tarifasNovedadSlnMap.get(Core.NOVEDAD_SLN_X)
                .addAll(CollectionUtils.asList(0.21f,0.17f));
        // Only 0.21 is added for the empty novelty, while novelty X above gets both 0.21 and 0.17.
        tarifasNovedadSlnMap.get(Core.NOVEDAD_SLN_EMPTY)
                .addAll(CollectionUtils.asList(0.21f));

        Map<Object, List<Float>> tarifasTipoEntidadMap = tarifasPorVariables.get(TarifaVarEnum.TIPO_ENTIDAD);
        tarifasTipoEntidadMap.get(1)
                .addAll(CollectionUtils.asList(0.17f, 0.21f));

        // Setup condicion particular entidad pública + novedad sln X
        Optional<Map.Entry<CondicionParticular, List<Float>>> condicionParticularOptional =
                super.getCondicionParticularEntryById(CondicionesParticularesIdentificadores.ENTIDAD_PUBLICA_NOVEDAD_SLN_X);

        // If that particular condition is not registered, nothing changes; otherwise 0.17 is
        // appended to its existing list.
        condicionParticularOptional.ifPresent(condicionParticularEntry ->
                condicionParticularEntry.getValue().addAll(Arrays.asList(0.17f)));

    }

}
