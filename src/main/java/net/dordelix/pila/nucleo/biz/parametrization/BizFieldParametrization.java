/*
 * The contract for classes that expose a map from business enum constants to the field
 * configuration of each constant.
 */
package net.dordelix.pila.nucleo.biz.parametrization;

import java.util.Map;

import net.dordelix.pila.nucleo.biz.BizFieldConf;

public interface BizFieldParametrization<T> {

    Map<Enum<?>, BizFieldConf<?>> getMapConf();    
}
