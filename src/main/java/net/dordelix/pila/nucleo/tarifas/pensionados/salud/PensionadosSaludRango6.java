/*
 * Builds a salud rate range for pensionados by decorating a RangoBase over a desde–hasta period.
 * It first drops three particular conditions by identifier, then registers two particular
 * conditions that pair pensioner types with an empty extranjero mark and a rate, plus one
 * definitive condition for the X mark. Each condition is a predicate over a map of TarifaVarEnum
 * values that reads EXTRANJERO and, for the rated ones, TIPO_PENSIONADO.
 */
package net.dordelix.pila.nucleo.tarifas.pensionados.salud;

import java.time.YearMonth;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.dordelix.pila.nucleo.tarifas.CondicionDefinitiva;
import net.dordelix.pila.nucleo.tarifas.CondicionParticular;
import net.dordelix.pila.nucleo.tarifas.CondicionesDefinitivasIdentificadores;
import net.dordelix.pila.nucleo.tarifas.CondicionesParticularesIdentificadores;
import net.dordelix.pila.nucleo.tarifas.Core;
import net.dordelix.pila.nucleo.tarifas.Decorator;
import net.dordelix.pila.nucleo.tarifas.RangoBase;
import net.dordelix.pila.nucleo.tarifas.TarifaVarEnum;
import net.dordelix.pila.nucleo.utils.CollectionUtils;

/**
 * Caso de pago entidades de salud para los tipos pensionados
 * <ul>
 * <li>1 a 6 sin marca de extranjero: tarifa 0.12</li>
 * <li>7 y 8 sin marca de extranjero: tarifa 0.01</li>
 * <li>Extranjero marcado con X: condición definitiva</li>
 * </ul>
 */
public class PensionadosSaludRango6 extends Decorator {

    /**
     * Constructor con la tarifa Base, la fecha desde y la fecha hasta
     *
     * @param rangoBase RangoBase
     * @param desde     YearMonth
     * @param hasta     YearMonth
     */
    public PensionadosSaludRango6(RangoBase rangoBase, YearMonth desde, YearMonth hasta) {
        super(rangoBase, desde, hasta);

        // Removal is by identifier, so any conditions in this range carrying these three
        // identifiers no longer take part alongside the ones registered below.
        removeCondicionParticularById(CondicionesParticularesIdentificadores.PENSIONADOS_SALUD_TIPO_PENSIONADO_TIPO_PEN_7_8);
        removeCondicionParticularById(CondicionesParticularesIdentificadores.PENSIONADOS_SALUD_EPS_DIFERENTE_FOSYGA);
        removeCondicionParticularById(CondicionesParticularesIdentificadores.PENSIONADOS_SALUD_EXTRANJERO_X_FOSYGA);

        // The cast to int unboxes the map value, so a missing TIPO_PENSIONADO throws
        // NullPointerException and a non-Integer value throws ClassCastException. For example,
        // tipo 3 with the empty mark matches, while tipo 3 with X does not.
        Predicate<Map<TarifaVarEnum, Object>> extranjeroEmpty1Predicate = (args) -> {
            int tipoPensionadoValue = (Integer) args.get(TarifaVarEnum.TIPO_PENSIONADO);
            Character extranjeroValue = (Character) args.get(TarifaVarEnum.EXTRANJERO);
            List<Integer> tiposPensionados = Arrays.asList(1, 2, 3, 4, 5, 6);
            // Calling equals on the constant means a null EXTRANJERO gives false rather than an
            // exception.
            return tiposPensionados.contains(tipoPensionadoValue) && Core.EXTRANJERO_EMPTY.equals(extranjeroValue);
        };
        // A match yields a one-element rate list, e.g. tipo 4 with the empty mark gives 0.12.
        condicionParticularMap.put(new CondicionParticular(CondicionesParticularesIdentificadores.PENSIONADOS_SALUD_EXTRANJERO_EMPTY, extranjeroEmpty1Predicate), CollectionUtils.asList(0.12f));

        Predicate<Map<TarifaVarEnum, Object>> extranjeroEmpty78Predicate = (args) -> {
            int tipoPensionadoValue = (Integer) args.get(TarifaVarEnum.TIPO_PENSIONADO);
            Character extranjeroValue = (Character) args.get(TarifaVarEnum.EXTRANJERO);
            // Tipo pensionado
            List<Integer> tiposPensionados = Arrays.asList(7, 8);
            // Types 7 and 8 are disjoint from 1–6 above, so at most one of the two rated
            // conditions matches a given input, e.g. tipo 8 with the empty mark gives 0.01 here
            // and fails above.
            return tiposPensionados.contains(tipoPensionadoValue) && Core.EXTRANJERO_EMPTY.equals(extranjeroValue);
        };
        condicionParticularMap.put(new CondicionParticular(CondicionesParticularesIdentificadores.PENSIONADOS_SALUD_EXTRANJERO_EMPTY_TIPO_PEN_7_8, extranjeroEmpty78Predicate), CollectionUtils.asList(0.01f));

        // Only EXTRANJERO is read, so an X mark matches for any pensioner type, and a missing
        // TIPO_PENSIONADO cannot throw here.
        Predicate<Map<TarifaVarEnum, Object>> extranjeroXPredicate = (args) -> {
            Character extranjeroValue = (Character) args.get(TarifaVarEnum.EXTRANJERO);
            return Core.EXTRANJERO_X.equals(extranjeroValue);
        };
        // Goes into the definitive list instead of the particular map, so it carries no rate list.
        condicionDefinitivaList.add(new CondicionDefinitiva(CondicionesDefinitivasIdentificadores.EXTRANJERO_X, extranjeroXPredicate));


    }

}
