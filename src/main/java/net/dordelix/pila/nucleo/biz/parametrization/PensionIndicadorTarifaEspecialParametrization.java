/*
 * Maps the five special pension-rate indicators to the text codes "0" to "4". NORMAL takes "0",
 * and each special group takes the next digit. The codes are Strings, so "0" is a real value that
 * differs from an absent entry, which yields null. The map is built once in the constructor.
 */
package net.dordelix.pila.nucleo.biz.parametrization;

import java.util.HashMap;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.BizFieldConf;
import net.dordelix.pila.nucleo.biz.fields.PensionIndicadorTarifaEspecial;

public class PensionIndicadorTarifaEspecialParametrization implements BizFieldParametrization<String> {

    private Map<Enum<?>, BizFieldConf<?>> bizFieldConfMap = new HashMap<Enum<?>, BizFieldConf<?>>();
    
    public PensionIndicadorTarifaEspecialParametrization() {
        this.bizFieldConfMap.put(PensionIndicadorTarifaEspecial.NORMAL,
                BizFieldConf.value("0"));
        this.bizFieldConfMap.put(PensionIndicadorTarifaEspecial.ACTIVIDADES_DE_ALTO_RIESGO,
                BizFieldConf.value("1"));
        this.bizFieldConfMap.put(PensionIndicadorTarifaEspecial.CONGRESISTAS,
                BizFieldConf.value("2"));
        this.bizFieldConfMap.put(PensionIndicadorTarifaEspecial.CTI,
                BizFieldConf.value("3"));
        this.bizFieldConfMap.put(PensionIndicadorTarifaEspecial.AVIADORES,
                BizFieldConf.value("4"));
    }
    
    @Override
    public Map<Enum<?>, BizFieldConf<?>> getMapConf() {
        return bizFieldConfMap;
    }

}
