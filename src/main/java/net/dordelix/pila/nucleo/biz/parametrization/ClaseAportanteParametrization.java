/*
 * Maps each contributor class constant to its one-letter code, wrapped in a BizFieldConf. All five
 * entries are put once in the constructor, and getMapConf hands out the same map afterwards.
 */
package net.dordelix.pila.nucleo.biz.parametrization;

import java.util.HashMap;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.BizFieldConf;
import net.dordelix.pila.nucleo.biz.fields.ClaseAportante;

public class ClaseAportanteParametrization implements BizFieldParametrization<String> {

    /**
     * A HashMap, so looking up a constant that was never put returns null rather than a default
     * configuration.
     */
    private Map<Enum<?>, BizFieldConf<?>> bizFieldConfMap = new HashMap<Enum<?>, BizFieldConf<?>>();
    
    public ClaseAportanteParametrization() {
        this.bizFieldConfMap.put(ClaseAportante.CON_200_0_MAS_COTIZANTES,
                BizFieldConf.value("A"));
        this.bizFieldConfMap.put(ClaseAportante.CON_MENOS_DE_200_COTIZANTES,
                BizFieldConf.value("B"));
        this.bizFieldConfMap.put(ClaseAportante.MYPYME_LEY_590_DE_2000,
                BizFieldConf.value("C"));
        this.bizFieldConfMap.put(ClaseAportante.BENEFICIARIO_LEY_FORMACION_Y_GENERACION_EMPLEO,
                BizFieldConf.value("D"));
        this.bizFieldConfMap.put(ClaseAportante.INDEPENDIENTE,
                BizFieldConf.value("I"));
    }
    
    @Override
    public Map<Enum<?>, BizFieldConf<?>> getMapConf() {
        // Returns the internal map itself, so any change a caller makes to it also changes this
        // instance's configuration.
        return bizFieldConfMap;
    }

}
