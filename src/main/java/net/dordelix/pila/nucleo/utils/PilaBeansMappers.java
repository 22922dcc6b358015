package net.dordelix.pila.nucleo.utils;

import org.mapstruct.factory.Mappers;

/**
 * Clase de utilidad para hacer un puente de los beans que se usan como interfaces de interact con paquetes de mapeo como
 * MapStruct
 */
public class PilaBeansMappers {
	
	@SuppressWarnings("unchecked")
	public synchronized static <T> T getMapper(Class<T> mapper) {
		return (T) Mappers.getMapper(mapper);
	}
	
}
