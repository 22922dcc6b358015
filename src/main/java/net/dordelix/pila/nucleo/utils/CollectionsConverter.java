package net.dordelix.pila.nucleo.utils;

import java.lang.reflect.Array;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Utilidades para convertir colecciones
 */
public class CollectionsConverter {

    /**
     * Convierte una lista ArrayList a un array nativo
     * 
     * @param arrayList List<?>
     * @param clazz   Clase class
     * @param <T>   Tipo de los elementos del array
     * @return T[]
     */
    public static <T> T[] convertArrayListToNativeArray(List<?> arrayList, Class<T> clazz) {
        @SuppressWarnings("unchecked")
		T[] array = (T[]) Array.newInstance(clazz, arrayList.size());
        IntStream.range(0, arrayList.size())
                .forEach(index -> array[index] = DataTypeConverter.convert(arrayList.get(index), clazz));
        return array;
    }

    /**
     * Convierte una lista multi-tipo a un tipo específico
     * 
     * @param arrayList List<?>
     * @param clazz   Clase
     * @param <T>   Tipo t de la clase para la conversion
     * @return List<T>
     */
    public static <T> List<T> convertListToSpecificTypeList(List<?> arrayList, Class<T> clazz) {
        return arrayList == null ? null : arrayList.stream()
                .map(t -> DataTypeConverter.convert(t, clazz))
                .collect(Collectors.toList());
    }

}
