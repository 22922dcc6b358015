/*
 * Maps the five risk classes, RIESGO_I to RIESGO_V, to the text codes "1" to "5". The codes are
 * stored as String values, not numbers, so comparisons must use text. The map is filled once in
 * the constructor.
 */
package net.dordelix.pila.nucleo.biz.parametrization;

import java.util.HashMap;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.BizFieldConf;
import net.dordelix.pila.nucleo.biz.fields.ClaseRiesgo;

public class ClaseRiesgoParametrization implements BizFieldParametrization<String> {

    private Map<Enum<?>, BizFieldConf<?>> bizFieldConfMap = new HashMap<Enum<?>, BizFieldConf<?>>();
    
    public ClaseRiesgoParametrization() {
        this.bizFieldConfMap.put(ClaseRiesgo.RIESGO_I,
                BizFieldConf.value("1"));
        this.bizFieldConfMap.put(ClaseRiesgo.RIESGO_II,
                BizFieldConf.value("2"));
        this.bizFieldConfMap.put(ClaseRiesgo.RIESGO_III,
                BizFieldConf.value("3"));
        this.bizFieldConfMap.put(ClaseRiesgo.RIESGO_IV,
                BizFieldConf.value("4"));
        this.bizFieldConfMap.put(ClaseRiesgo.RIESGO_V,
                BizFieldConf.value("5"));
    }
    
    @Override
    public Map<Enum<?>, BizFieldConf<?>> getMapConf() {
        // Returns the live internal map rather than a copy, so lookups and changes go straight to
        // this instance's entries.
        return bizFieldConfMap;
    }
}
