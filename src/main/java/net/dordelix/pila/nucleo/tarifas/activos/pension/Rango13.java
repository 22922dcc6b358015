/*
 * Adds tipo cotizante 52 with four rates to the wrapped period's tables.
 */
package net.dordelix.pila.nucleo.tarifas.activos.pension;

import java.time.YearMonth;
import java.util.List;
import java.util.Map;

import net.dordelix.pila.nucleo.tarifas.Decorator;
import net.dordelix.pila.nucleo.tarifas.RangoBase;
import net.dordelix.pila.nucleo.tarifas.TarifaVarEnum;
import net.dordelix.pila.nucleo.utils.CollectionUtils;

public class Rango13 extends Decorator {
    public Rango13(final RangoBase rangoBase, final YearMonth desde, final YearMonth hasta) {
        super(rangoBase, desde, hasta);

        // tarifas por tipo cotizante
        final Map<Object, List<Float>> tarifasCotizanteMap = super.tarifasPorVariables.get(TarifaVarEnum.TIPO_COTIZANTE);
        // put overwrites any list already stored under 52 rather than appending to it.
        tarifasCotizanteMap.put(52, CollectionUtils.asList(0.12f, 0.16f, 0.22f, 0.26f));
    }
}
