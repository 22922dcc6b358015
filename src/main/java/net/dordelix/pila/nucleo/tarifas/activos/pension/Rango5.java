/*
 * Defines a pension rate range whose constructor overwrites the allowed-rate lists that the super
 * constructor leaves in tarifasPorVariables, instead of extending them. Each variable map
 * (contributor type, special-rate indicator, entity type and SLN novelty) gets a fresh list per
 * key through put. When the public-entity-with-SLN-X particular condition is present, setValue
 * replaces its list. Keys not named here keep whatever the super constructor stored under them.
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

public class Rango5 extends Decorator {

    public Rango5(RangoBase rangoBase, YearMonth desde, YearMonth hasta) {
        super(rangoBase, desde, hasta);

        Map<Object, List<Float>> tarifasCotizanteMap = tarifasPorVariables.get(TarifaVarEnum.TIPO_COTIZANTE);
        // The keys are autoboxed Integers in a Map<Object, ...>, so a lookup must pass an Integer,
        // and a Long or String key would not match. Contributor type 1 is the only key here that
        // also accepts 0.210 and 0.170.
        tarifasCotizanteMap.put(1,
                CollectionUtils.asList(0f, 0.101f, 0.135f, 0.235f, 0.210f, 0.170f));
        tarifasCotizanteMap.put(2,
                CollectionUtils.asList(0f, 0.101f, 0.135f, 0.235f));
        tarifasCotizanteMap.put(3,
                CollectionUtils.asList(0f, 0.101f, 0.135f, 0.235f));
        tarifasCotizanteMap.put(16,
                CollectionUtils.asList(0f, 0.101f, 0.135f, 0.235f));
        // Contributor type 18 differs from the other keys only in its fourth rate, 0.255 instead
        // of 0.235.
        tarifasCotizanteMap.put(18,
                CollectionUtils.asList(0f, 0.101f, 0.135f, 0.255f));
        tarifasCotizanteMap.put(20,
                CollectionUtils.asList(0f, 0.101f, 0.135f, 0.235f));
        tarifasCotizanteMap.put(22,
                CollectionUtils.asList(0f, 0.101f, 0.135f, 0.235f));
        tarifasCotizanteMap.put(30,
                CollectionUtils.asList(0f, 0.101f, 0.135f, 0.235f));
        tarifasCotizanteMap.put(31,
                CollectionUtils.asList(0f, 0.101f, 0.135f, 0.235f));
        tarifasCotizanteMap.put(32,
                CollectionUtils.asList(0f, 0.101f, 0.135f, 0.235f));
        tarifasCotizanteMap.put(34,
                CollectionUtils.asList(0f, 0.101f, 0.135f, 0.235f));
        tarifasCotizanteMap.put(35,
                CollectionUtils.asList(0f, 0.101f, 0.135f, 0.235f));
        tarifasCotizanteMap.put(43,
                CollectionUtils.asList(0f, 0.101f, 0.135f, 0.235f));
        tarifasCotizanteMap.put(44,
                CollectionUtils.asList(0f, 0.101f, 0.135f, 0.235f));

        Map<Object, List<Float>> tarifasIndicadorMap = tarifasPorVariables.get(TarifaVarEnum.INDICADOR_TARIFA_ESPECIAL);
        // Indicator 0 lists only the lower rates, up to 0.160, and indicator 1 allows just 0.235.
        // So a rate of 0.235 paired with indicator 0 is not in its list.
        tarifasIndicadorMap.put(0,
                CollectionUtils.asList(0f, 0.008f, 0.032f, 0.040f, 0.048f, 0.016f, 0.101f, 0.120f, 0.135f, 0.160f));
        tarifasIndicadorMap.put(1, CollectionUtils.asList(0.235f));

        Map<Object, List<Float>> tarifasTipoEntidadMap = tarifasPorVariables.get(TarifaVarEnum.TIPO_ENTIDAD);
        // Entity type 1 gets every rate that appears anywhere in this range. That includes 0.22,
        // which no contributor-type list contains.
        tarifasTipoEntidadMap.put(1,
                CollectionUtils.asList(0f, 0.008f, 0.016f, 0.032f, 0.040f, 0.048f, 0.101f, 0.120f, 0.135f,
                        0.160f, 0.170f, 0.210f, 0.235f, 0.22f, 0.255f));

        Map<Object, List<Float>> tarifasNovedadSlnMap = tarifasPorVariables.get(TarifaVarEnum.NOVEDAD_SLN);
        // With novelty X the list holds 0, 0.101 and 0.170 but none of the small rates such as
        // 0.008 or 0.032, and it has no 0.22.
        tarifasNovedadSlnMap.put(Core.NOVEDAD_SLN_X, CollectionUtils.asList(0f, 0.101f, 0.120f, 0.135f, 0.170f,
                0.210f, 0.235f, 0.255f));

        // Without the novelty, the list has 0.22 and the small rates but lacks 0, 0.101 and 0.170.
        // Between these two keys, those three rates are therefore listed only under novelty X.
        tarifasNovedadSlnMap.put(Core.NOVEDAD_SLN_EMPTY,
                CollectionUtils.asList(0.120f, 0.135f, 0.235f, 0.210f, 0.22f, 0.255f, 0.016f,
                        0.032f, 0.040f, 0.008f, 0.048f, 0.160f));

        // Setup condicion particular entidad pública + novedad sln X
        Optional<Map.Entry<CondicionParticular, List<Float>>> condicionParticularOptional =
                super.getCondicionParticularEntryById(CondicionesParticularesIdentificadores.ENTIDAD_PUBLICA_NOVEDAD_SLN_X);

        // setValue swaps the entry's whole list, whereas Rango2 appends to it. If the condition is
        // absent, its rates stay as the super constructor left them.
        condicionParticularOptional.ifPresent(condicionParticularEntry -> {
            condicionParticularEntry.setValue(
                    CollectionUtils.asList(0.0f, 0.101f, 0.170f, 0.210f, 0.235f, 0.255f));
        });
    }
}
