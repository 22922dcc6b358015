/*
 * Maps each of the eight subsystems to a short text label. The label does not always repeat the
 * constant's name: PENSION maps to "AFP", SALUD to "EPS", RIESGOS to "ARP" and CAJAS to "CCF". The
 * other four constants map to labels equal to their names. The map is filled once in the
 * constructor.
 */
package net.dordelix.pila.nucleo.biz.parametrization;

import java.util.HashMap;
import java.util.Map;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.BizFieldConf;

public class SubsistemaParametrization implements BizFieldParametrization<String> {

    private Map<Enum<?>, BizFieldConf<?>> bizFieldConfMap = new HashMap<Enum<?>, BizFieldConf<?>>();
    
    public SubsistemaParametrization() {
        this.bizFieldConfMap.put(Subsistema.PENSION,
                BizFieldConf.value("AFP"));
        this.bizFieldConfMap.put(Subsistema.SALUD,
                BizFieldConf.value("EPS"));
        this.bizFieldConfMap.put(Subsistema.RIESGOS,
                BizFieldConf.value("ARP"));
        this.bizFieldConfMap.put(Subsistema.CAJAS,
                BizFieldConf.value("CCF"));
        this.bizFieldConfMap.put(Subsistema.SENA,
                BizFieldConf.value("SENA"));
        this.bizFieldConfMap.put(Subsistema.ICBF ,
                BizFieldConf.value("ICBF"));
        this.bizFieldConfMap.put(Subsistema.MINEDU,
                BizFieldConf.value("MINEDU"));
        this.bizFieldConfMap.put(Subsistema.FSP,
                BizFieldConf.value("FSP"));
    }
    
    @Override
    public Map<Enum<?>, BizFieldConf<?>> getMapConf() {
        // Returns the internal HashMap directly. A Subsistema constant without an entry, or a null
        // key, yields null on lookup.
        return bizFieldConfMap;
    }

}
