/*
 * Builds the pension-rate range for the span between two year-months by decorating a base range.
 * The constructor fills the inherited per-variable rate maps with the rates allowed for each
 * contributor type, special-rate indicator, entity type and SLN novelty. It then overrides the
 * rate list of one particular condition and the planilla J list. All data is loaded once, after
 * the superclass call, and the code calls put on each inherited map, so the superclass must
 * already have created them.
 */
package net.dordelix.pila.nucleo.tarifas.activos.pension;

import java.time.YearMonth;
import java.util.ArrayList;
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

/**
 * <h3>Clase Rango 7</h3>
 * <p>
 * <b>Descripción: </b>Tarifas de pensión permitidas en este rango por tipo de cotizante, indicador de tarifa especial, tipo de entidad y novedad SLN.
 * <br>
 * <b>Condiciones particulares:</b>
 * <ul>
 * <li>Reemplaza las tarifas de ENTIDADES PÚBLICAS con novedad SLN X.</li>
 * </ul>
 * <br>
 */
public class Rango7 extends Decorator {

  public Rango7(RangoBase rangoBase, YearMonth desde, YearMonth hasta) {
    super(rangoBase, desde, hasta);

    // Map.put replaces any list already held under the same key, so these lists override rather
    // than extend it. Contributor types not listed here keep whatever the map already held.
    Map<Object, List<Float>> tarifasCotizanteMap = tarifasPorVariables.get(TarifaVarEnum.TIPO_COTIZANTE);
    // Type 1 allows two more rates than the common list, 0.21 and 0.17.
    tarifasCotizanteMap.put(1, CollectionUtils.asList(0.0F, 0.113F, 0.15F, 0.25F, 0.21F, 0.17F));
    tarifasCotizanteMap.put(2, CollectionUtils.asList(0.0F, 0.113F, 0.15F, 0.25F));
    tarifasCotizanteMap.put(3, CollectionUtils.asList(0.0F, 0.113F, 0.15F, 0.25F));
    tarifasCotizanteMap.put(16, CollectionUtils.asList(0.0F, 0.113F, 0.15F, 0.25F));
    // Type 18 differs from the common list only in its last rate, 0.255 instead of 0.25.
    tarifasCotizanteMap.put(18, CollectionUtils.asList(0.0F, 0.113F, 0.15F, 0.255F));
    tarifasCotizanteMap.put(20, CollectionUtils.asList(0.0F, 0.113F, 0.15F, 0.25F));
    tarifasCotizanteMap.put(22, CollectionUtils.asList(0.0F, 0.113F, 0.15F, 0.25F));
    tarifasCotizanteMap.put(30, CollectionUtils.asList(0.0F, 0.113F, 0.15F, 0.25F));
    tarifasCotizanteMap.put(31, CollectionUtils.asList(0.0F, 0.113F, 0.15F, 0.25F));
    tarifasCotizanteMap.put(32, CollectionUtils.asList(0.0F, 0.113F, 0.15F, 0.25F));
    tarifasCotizanteMap.put(34, CollectionUtils.asList(0.0F, 0.113F, 0.15F, 0.25F));
    tarifasCotizanteMap.put(35, CollectionUtils.asList(0.0F, 0.113F, 0.15F, 0.25F));
    tarifasCotizanteMap.put(43, CollectionUtils.asList(0.0F, 0.113F, 0.15F, 0.25F));
    tarifasCotizanteMap.put(44, CollectionUtils.asList(0.0F, 0.113F, 0.15F, 0.25F));

    Map<Object, List<Float>> tarifasIndicadorMap = tarifasPorVariables.get(TarifaVarEnum.INDICADOR_TARIFA_ESPECIAL);
    // Indicator 0 holds the ordinary rates, while indicator 1 allows only 0.25.
    tarifasIndicadorMap.put(0, CollectionUtils.asList(0.0F, 0.008F, 0.016F, 0.032F, 0.04F, 0.048F, 0.113F, 0.12F, 0.15F, 0.16F));
    tarifasIndicadorMap.put(1, CollectionUtils.asList(0.25F));

    Map<Object, List<Float>> tarifasTipoEntidadMap = tarifasPorVariables.get(TarifaVarEnum.TIPO_ENTIDAD);
    // Only entity type 1 is set here. Any other entity type keeps what the map already held.
    tarifasTipoEntidadMap.put(1, CollectionUtils.asList(0.0F, 0.008F, 0.016F, 0.032F, 0.04F, 0.048F, 0.113F, 0.12F, 0.15F, 0.16F, 0.17F, 0.21F, 0.25F, 0.22F, 0.255F));

    Map<Object, List<Float>> tarifasNovedadSlnMap = tarifasPorVariables.get(TarifaVarEnum.NOVEDAD_SLN);
    // The X and empty novelties have different lists that overlap on several rates, among them
    // 0.12, 0.15, 0.25 and 0.255.
    tarifasNovedadSlnMap.put(Core.NOVEDAD_SLN_X, CollectionUtils.asList(0.0F, 0.113F, 0.12F, 0.15F, 0.17F, 0.21F, 0.25F, 0.255F));
    tarifasNovedadSlnMap.put(Core.NOVEDAD_SLN_EMPTY, CollectionUtils.asList(0.12F, 0.15F, 0.25F, 0.21F, 0.22F, 0.255F, 0.016F, 0.032F, 0.04F, 0.008F, 0.048F, 0.16F));

    // Reemplaza las tarifas de la condición particular de entidades públicas con novedad SLN X
    Optional<Map.Entry<CondicionParticular, List<Float>>> condicionParticularOptional = super.getCondicionParticularEntryById(CondicionesParticularesIdentificadores.ENTIDAD_PUBLICA_NOVEDAD_SLN_X);
    // If the base range defines this condition, its list is swapped for the six rates given. If
    // not, nothing changes and no error is raised.
    condicionParticularOptional.ifPresent(condicionParticularEntry -> {
      List valorAnterior = condicionParticularEntry.setValue(CollectionUtils.asList(0.0F, 0.113F, 0.17F, 0.21F, 0.25F, 0.255F));
    });

    // The list is a fresh ArrayList, so later code can add to it or remove from it.
    tarifasPlanillaJ = new ArrayList<>(CollectionUtils.asList(0.113F, 0.15F));
  }
}
