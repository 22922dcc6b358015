/*
 * Maps the two form modalities to numeric codes: ELECTRONICA to 1 and ASISTIDA to 2. The values
 * are autoboxed Integers, unlike the letter and text codes held by most of the sibling
 * parametrizations.
 */
package net.dordelix.pila.nucleo.biz.parametrization;

import java.util.HashMap;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.BizFieldConf;
import net.dordelix.pila.nucleo.biz.fields.ModalidadPlanilla;

public class ModalidadPlanillaParametrization implements BizFieldParametrization<String> {

    private Map<Enum<?>, BizFieldConf<?>> bizFieldConfMap = new HashMap<Enum<?>, BizFieldConf<?>>();

    public ModalidadPlanillaParametrization() {
        this.bizFieldConfMap.put(ModalidadPlanilla.ELECTRONICA,
                BizFieldConf.value(1));
        this.bizFieldConfMap.put(ModalidadPlanilla.ASISTIDA,
                BizFieldConf.value(2));
    }

    @Override
    public Map<Enum<?>, BizFieldConf<?>> getMapConf() {
        return bizFieldConfMap;
    }

}
