/*
 * Builds the pension rate rules for one period as three collections that the inherited logic reads
 * through the overridden getters. The constructor fills a map from each rate variable to the rates
 * allowed for each of that variable's values. It also fills a map from particular conditions to
 * the rates each one allows, and a list of definitive conditions that carry no rates. Every
 * condition is a predicate over a Map keyed by TarifaVarEnum that casts what it reads, so callers
 * must put Integer, String or Character values where each predicate expects them.
 */
package net.dordelix.pila.nucleo.tarifas.activos.pension;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.dordelix.pila.nucleo.PilaContext;
import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.fields.NaturalezaJuridica;
import net.dordelix.pila.nucleo.biz.fields.PensionIndicadorTarifaEspecial;
import net.dordelix.pila.nucleo.tarifas.CondicionDefinitiva;
import net.dordelix.pila.nucleo.tarifas.CondicionParticular;
import net.dordelix.pila.nucleo.tarifas.CondicionesDefinitivasIdentificadores;
import net.dordelix.pila.nucleo.tarifas.CondicionesParticularesIdentificadores;
import net.dordelix.pila.nucleo.tarifas.Core;
import net.dordelix.pila.nucleo.tarifas.RangoBase;
import net.dordelix.pila.nucleo.tarifas.TarifaVarEnum;
import net.dordelix.pila.nucleo.utils.CollectionUtils;

public class Rango1 extends RangoBase {
    /**
     * Calls super first, then creates new collections before filling them, because every put and
     * add below writes into these fields.
     */
    public Rango1(final PilaContext contexto, final Subsistema subsistema, final YearMonth desde, final YearMonth hasta) {
        super(contexto, subsistema, desde, hasta);

        this.condicionDefinitivaList = new ArrayList<>();
        this.tarifasPorVariables = new HashMap<>();
        this.condicionParticularMap = new HashMap<>();

        // tarifas por tipo cotizante
        final Map<Object, List<Float>> tarifasPorTipoCotizante = new HashMap<>();
        // Keys are autoboxed Integer codes, so lookups must use Integer too; most codes share one
        // five-rate list, while 18, 33 and 47 differ (code 18 allows 0.255 but not 0.175 or 0.2).
        tarifasPorTipoCotizante.put(1, CollectionUtils.asList(0.000f, 0.086f, 0.115f, 0.175f, 0.2f));
        tarifasPorTipoCotizante.put(2, CollectionUtils.asList(0.000f, 0.086f, 0.115f, 0.175f, 0.2f));
        tarifasPorTipoCotizante.put(3, CollectionUtils.asList(0.000f, 0.086f, 0.115f, 0.175f, 0.2f));
        tarifasPorTipoCotizante.put(16, CollectionUtils.asList(0.000f, 0.086f, 0.115f, 0.175f, 0.2f));
        tarifasPorTipoCotizante.put(18, CollectionUtils.asList(0.000f, 0.086f, 0.115f, 0.255f));
        tarifasPorTipoCotizante.put(20, CollectionUtils.asList(0.000f, 0.086f, 0.115f, 0.175f, 0.2f));
        tarifasPorTipoCotizante.put(22, CollectionUtils.asList(0.000f, 0.086f, 0.115f, 0.175f, 0.2f));
        tarifasPorTipoCotizante.put(30, CollectionUtils.asList(0.000f, 0.086f, 0.115f, 0.175f, 0.2f));
        tarifasPorTipoCotizante.put(31, CollectionUtils.asList(0.000f, 0.086f, 0.115f, 0.175f, 0.2f));
        tarifasPorTipoCotizante.put(32, CollectionUtils.asList(0.000f, 0.086f, 0.115f, 0.175f, 0.2f));
        tarifasPorTipoCotizante.put(33, CollectionUtils.asList(0.008f, 0.016f, 0.032f, 0.040f, 0.048f));
        tarifasPorTipoCotizante.put(34, CollectionUtils.asList(0.000f, 0.086f, 0.115f, 0.175f, 0.2f));
        tarifasPorTipoCotizante.put(35, CollectionUtils.asList(0.000f, 0.086f, 0.115f, 0.175f, 0.2f));
        tarifasPorTipoCotizante.put(43, CollectionUtils.asList(0.000f, 0.086f, 0.115f, 0.175f, 0.2f));
        tarifasPorTipoCotizante.put(44, CollectionUtils.asList(0.000f, 0.086f, 0.115f, 0.175f, 0.2f));
        tarifasPorTipoCotizante.put(47, CollectionUtils.asList(0.04f, 0.12f, 0.16f));
        this.tarifasPorVariables.put(TarifaVarEnum.TIPO_COTIZANTE, tarifasPorTipoCotizante);

        // tarifas por indicador tarifa especial
        final Map<Object, List<Float>> tarifasPorIndicador = new HashMap<>();
        // Indicator 0 carries ten rates, 1 only 0.175 and 0.2, and 2 only 0.255, the rate tipo
        // cotizante 18 also lists.
        tarifasPorIndicador.put(0, CollectionUtils.asList(0.000f, 0.008f, 0.016f, 0.032f, 0.04f, 0.048f, 0.086f, 0.115f, 0.12f, 0.16f));
        tarifasPorIndicador.put(1, CollectionUtils.asList(0.175f, 0.2f));
        tarifasPorIndicador.put(2, CollectionUtils.asList(0.255f));
        this.tarifasPorVariables.put(TarifaVarEnum.INDICADOR_TARIFA_ESPECIAL, tarifasPorIndicador);

        // tarifas por novedad SLN
        final Map<Object, List<Float>> tarifasPorNovedadSln = new HashMap<>();
        // The particular conditions below compare these same Core constants with a Character read
        // under NOVEDAD_SLN, so the caller's value has to equal the key.
        tarifasPorNovedadSln.put(Core.NOVEDAD_SLN_X, CollectionUtils.asList(0.000f, 0.008f, 0.016f, 0.032f, 0.04f, 0.048f, 0.086f, 0.255f, 0.115f, 0.175f, 0.2f));
        tarifasPorNovedadSln.put(Core.NOVEDAD_SLN_EMPTY, CollectionUtils.asList(0.008f, 0.016f, 0.032f, 0.04f, 0.048f, 0.115f, 0.12f, 0.16f, 0.17f, 0.175f, 0.2f, 0.255f));
        this.tarifasPorVariables.put(TarifaVarEnum.NOVEDAD_SLN, tarifasPorNovedadSln);

        // tarifas por tipo entidad
        final Map<Object, List<Float>> tarifasPorTipoEntidad = new HashMap<>();
        // Only the public legal nature has a key here, with thirteen rates from 0.000 to 0.255.
        tarifasPorTipoEntidad.put(NaturalezaJuridica.PUBLICA.getValue(),
                CollectionUtils.asList(0.000f, 0.008f, 0.016f, 0.032f, 0.04f, 0.048f, 0.086f, 0.115f, 0.12f, 0.16f, 0.175f, 0.2f, 0.255f));
        this.tarifasPorVariables.put(TarifaVarEnum.TIPO_ENTIDAD, tarifasPorTipoEntidad);

        // tarifas por tipo planilla
        final Map<Object, List<Float>> tarifasPorTipoPlanilla = new HashMap<>();
        // Planilla types are String keys; the F list repeats what is appended to tarifasPlanillaF
        // at the end of the constructor.
        tarifasPorTipoPlanilla.put("F", CollectionUtils.asList(0.000f, 0.12f));
        tarifasPorTipoPlanilla.put("T", CollectionUtils.asList(0.000f, 0.04f));
        this.tarifasPorVariables.put(TarifaVarEnum.TIPO_PLANILLA, tarifasPorTipoPlanilla);

        // condiciones particulares
        Predicate<Map<TarifaVarEnum, Object>> cotizante47Predicate = (args) -> {
            final Integer tipoCotizanteValue = (Integer) args.get(TarifaVarEnum.TIPO_COTIZANTE);
            final String tipoPlanillaValue = (String) args.get(TarifaVarEnum.TIPO_PLANILLA);
            return "N".equals(tipoPlanillaValue) && Core.TIPO_COTIZANTE_47.equals(tipoCotizanteValue);
        };
        condicionParticularMap.put(new CondicionParticular(CondicionesParticularesIdentificadores.COTIZANTE47_PLANILLA_N, cotizante47Predicate), CollectionUtils.asList(0.16f));

        // True only when the indicator equals the AVIADORES value and the novelty is the empty SLN
        // constant; it then allows 0.21, a rate found in none of the tables above.
        final Predicate<Map<TarifaVarEnum, Object>> indicadorTarifaEspecialCuatroAndSinNovedadSlnPredicate = args -> {
            final Integer indicadorTarifaEspecialValue = (Integer) args.get(TarifaVarEnum.INDICADOR_TARIFA_ESPECIAL);
            final Character novedadSlnValue = (Character) args.get(TarifaVarEnum.NOVEDAD_SLN);
            return PensionIndicadorTarifaEspecial.AVIADORES.getValue().equals(indicadorTarifaEspecialValue) && Core.NOVEDAD_SLN_EMPTY.equals(novedadSlnValue);
        };
        condicionParticularMap.put(new CondicionParticular(CondicionesParticularesIdentificadores.INDICADOR_TARIFA_ESPECIAL_AVIADOR_AND_NOV_SLN_EMPTY,
                indicadorTarifaEspecialCuatroAndSinNovedadSlnPredicate), CollectionUtils.asList(0.21f));

        // Both parts must hold, so a public entity whose novelty is the empty SLN constant does
        // not match and gets none of these five rates.
        final Predicate<Map<TarifaVarEnum, Object>> publicaSLNXPredicate = args -> {
            final Integer tipoEntidadValue = (Integer) args.get(TarifaVarEnum.TIPO_ENTIDAD);
            final Character novedadSLNValue = (Character) args.get(TarifaVarEnum.NOVEDAD_SLN);
            return Core.NOVEDAD_SLN_X.equals(novedadSLNValue) && NaturalezaJuridica.PUBLICA.getValue().equals(tipoEntidadValue);
        };
        condicionParticularMap.put(new CondicionParticular(CondicionesParticularesIdentificadores.ENTIDAD_PUBLICA_NOVEDAD_SLN_X,
                publicaSLNXPredicate), CollectionUtils.asList(0.000f, 0.086f, 0.175f, 0.2f, 0.255f));

        // Mutually exclusive with the first cotizante-47 predicate: planilla N goes there (0.16),
        // F matches neither, and a null or any other planilla matches here. Type 47 on planilla T
        // yields 0.04, which the T entry of the planilla table also lists.
        final Predicate<Map<TarifaVarEnum, Object>> cotizante47TipoPlanillaNaturalPredicate = (args) -> {
            final Integer tipoCotizanteValue = (Integer) args.get(TarifaVarEnum.TIPO_COTIZANTE);
            final String tipoPlanillaValue = (String) args.get(TarifaVarEnum.TIPO_PLANILLA);
            return Core.TIPO_COTIZANTE_47.equals(tipoCotizanteValue) && (tipoPlanillaValue == null
                    || !Arrays.asList("N", "F").contains(tipoPlanillaValue));
        };
        condicionParticularMap.put(new CondicionParticular(CondicionesParticularesIdentificadores.COTIZANTE47_PLANILLA_NATURAL, cotizante47TipoPlanillaNaturalPredicate),
                CollectionUtils.asList(0.04f));

        // condiciones definitivas
        final Predicate<Map<TarifaVarEnum, Object>> slnCPredicate = args -> {
            final Character novedadSlnValue = (Character) args.get(TarifaVarEnum.NOVEDAD_SLN);
            return Core.NOVEDAD_SLN_C.equals(novedadSlnValue);
        };
        condicionDefinitivaList.add(new CondicionDefinitiva(CondicionesDefinitivasIdentificadores.SLN_C, slnCPredicate));

        // Either extranjero constant, X or S, satisfies this one condition registered as
        // EXTRANJERO_X.
        final Predicate<Map<TarifaVarEnum, Object>> extranjeroXPredicate = args -> {
            final Character extranjeroValue = (Character) args.get(TarifaVarEnum.EXTRANJERO);
            return Core.EXTRANJERO_X.equals(extranjeroValue) || Core.EXTRANJERO_S.equals(extranjeroValue);
        };
        condicionDefinitivaList.add(new CondicionDefinitiva(CondicionesDefinitivasIdentificadores.EXTRANJERO_X, extranjeroXPredicate));

        // Matches when the Integer subtipo belongs to Core.SUBTIPOS_CERO.
        final Predicate<Map<TarifaVarEnum, Object>> subtiposPredicate = args -> {
            final Integer subtipoValue = (Integer) args.get(TarifaVarEnum.SUBTIPO_COTIZANTE);
            return Core.SUBTIPOS_CERO.contains(subtipoValue);
        };

        condicionDefinitivaList.add(new CondicionDefinitiva(CondicionesDefinitivasIdentificadores.SUBTIPOS, subtiposPredicate));

        // The same membership test for the administradora code, read as a String and checked
        // against Core.CODIGO_ADIMINSTRADORA_CERO.
        final Predicate<Map<TarifaVarEnum, Object>> codigoAdministradoraPredicate = args -> {
            final String codigoAdministradoraValue = (String) args.get(TarifaVarEnum.CODIGO_ADIMINISTRADORA);
            return Core.CODIGO_ADIMINSTRADORA_CERO.contains(codigoAdministradoraValue);
        };
        condicionDefinitivaList.add(new CondicionDefinitiva(CondicionesDefinitivasIdentificadores.CODIGO_ADMINISTRADORA, codigoAdministradoraPredicate));

        // These inherited lists are only appended to here, never created, so they must already
        // exist when super returns.
        this.subtiposCotizanteAporteOpcionalList.addAll(CollectionUtils.asListInteger(3, 4, 5, 10));

        // Because the F list duplicates the F entry of the planilla table, a change to an F rate
        // has to be made in both places.
        tarifasPlanillaJ.addAll(CollectionUtils.asList(0.086f, 0.115f));
        tarifasPlanillaF.addAll(CollectionUtils.asList(0.000f, 0.12f));
    }

    @Override
    protected List<CondicionDefinitiva> getCondicionesDefinitivas() {
        return this.condicionDefinitivaList;
    }

    @Override
    protected Map<CondicionParticular, List<Float>> getCondicionesParticulares() {
        return this.condicionParticularMap;
    }

    @Override
    protected Map<TarifaVarEnum, Map<Object, List<Float>>> getTarifasPorVariables() {
        return this.tarifasPorVariables;
    }
}
