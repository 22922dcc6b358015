package net.dordelix.pila.nucleo.utils;

import java.sql.Date;
import java.time.LocalDate;
import java.util.Map;

import net.dordelix.pila.nucleo.converters.types.BooleanCustomConverter;
import net.dordelix.pila.nucleo.converters.types.LocalDateCustomConverter;
import net.dordelix.pila.nucleo.converters.types.SqlDateCustomConverter;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.Converter;

/**
 * Clase utilitaria para convertir elementos de un tipo a otro
 */
public class DataTypeConverter {
    static {
        Converter converter = new SqlDateCustomConverter();
        ConvertUtils.register(converter, Date.class);

        converter = new LocalDateCustomConverter();
        ConvertUtils.register(converter, LocalDate.class);
        
        converter = new BooleanCustomConverter();
        ConvertUtils.register(converter, Boolean.class);
    }
    
    /**
     * Method to convert any value
     * 
     * @param value Object
     * @param clazz Class
     * @param <T> T genérica para la clase destino
     * @param onNullReturnNull validacion
     * @return Object
     */
    public synchronized static <T> T convert(Object value, Class<T> clazz, boolean onNullReturnNull) {
        if (onNullReturnNull && value == null) {
            return null;
        }
        return clazz.cast(ConvertUtils.convert(value, clazz));
    }

    /**
     * Method to convert any value
     * 
     * @param value Object
     * @param clazz Class
     * @param <T> T genérica para la clase destino
     * @return Object
     */
    public synchronized static <T> T convert(Object value, Class<T> clazz) {
        return clazz.cast(ConvertUtils.convert(value, clazz));
    }
    
    /**
     * 
     * @param value Object
     * @param clazz Class
     * @param dictionary Map<T, T>
     * @param <T> T genérica para la clase destino 
     * @return T
     */
    public synchronized static <T> T convert(Object value, Class<T> clazz, Map<T, T> dictionary) {
        T valueConverted = clazz.cast(ConvertUtils.convert(value, clazz));
        return dictionary.getOrDefault(valueConverted, valueConverted);
    }

    /**
     * Method to convert a Strings en typed Boolean values
     * 
     * @param value String
     * @return boolean
     */
    public synchronized static boolean isStringAfirmative(String value) {
        return value != null && value.trim().equalsIgnoreCase("S");
    }

    /**
     * Indica si el estado de la administradora es activo ("A")
     *
     * @param value String
     * @return boolean
     */
    public synchronized static boolean isAdministradoraActiva(String value) {
        return value != null && value.trim().equalsIgnoreCase("A");
    }
    
}
