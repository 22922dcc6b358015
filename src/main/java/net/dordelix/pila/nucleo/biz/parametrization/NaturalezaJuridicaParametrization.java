/*
 * Maps the five legal-nature constants to the Integer codes 1 to 5, using BizFieldConf.value. The
 * map is filled once in the constructor, and getMapConf returns it without copying.
 */
package net.dordelix.pila.nucleo.biz.parametrization;

import java.util.HashMap;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.BizFieldConf;
import net.dordelix.pila.nucleo.biz.fields.NaturalezaJuridica;

public class NaturalezaJuridicaParametrization implements BizFieldParametrization<String> {

    private Map<Enum<?>, BizFieldConf<?>> bizFieldConfMap = new HashMap<Enum<?>, BizFieldConf<?>>();
    
    /**
     * The codes follow declaration order here: PUBLICA is 1, and so on up to
     * ENTIDADES_DE_DERECHO_PUBLICO at 5. A constant left out of the map has no code and yields
     * null on lookup.
     */
    public NaturalezaJuridicaParametrization() {
        this.bizFieldConfMap.put(NaturalezaJuridica.PUBLICA,
                BizFieldConf.value(1));
        this.bizFieldConfMap.put(NaturalezaJuridica.PRIVADA,
                BizFieldConf.value(2));
        this.bizFieldConfMap.put(NaturalezaJuridica.MIXTA,
                BizFieldConf.value(3));
        this.bizFieldConfMap.put(NaturalezaJuridica.ORGANISMOS_MULTILATERALES,
                BizFieldConf.value(4));
        this.bizFieldConfMap.put(NaturalezaJuridica.ENTIDADES_DE_DERECHO_PUBLICO,
                BizFieldConf.value(5));
    }
    
    @Override
    public Map<Enum<?>, BizFieldConf<?>> getMapConf() {
        return bizFieldConfMap;
    }

}
