/*
 * Maps the two presentation forms to letter codes: UNICO to "U" and SUCURSAL to "S". The map is
 * built in the constructor and returned as is by getMapConf.
 */
package net.dordelix.pila.nucleo.biz.parametrization;

import java.util.HashMap;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.BizFieldConf;
import net.dordelix.pila.nucleo.biz.fields.FormaPresentacion;

public class FormaPresentacionParametrization implements BizFieldParametrization<String> {

    private Map<Enum<?>, BizFieldConf<?>> bizFieldConfMap = new HashMap<Enum<?>, BizFieldConf<?>>();
    
    public FormaPresentacionParametrization() {
        this.bizFieldConfMap.put(FormaPresentacion.UNICO,
                BizFieldConf.value("U"));
        this.bizFieldConfMap.put(FormaPresentacion.SUCURSAL,
                BizFieldConf.value("S"));
    }
    
    @Override
    public Map<Enum<?>, BizFieldConf<?>> getMapConf() {
        return bizFieldConfMap;
    }

}
