package net.dordelix.pila.nucleo.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Utilidades para convertir en listas tipo java
 */
public class CollectionUtils {

    /**
     *
     * @param args Float ...
     * @return List<Float>
     */
    public static List<Float> asList(final Float ... args) {
        List<Float> resultList = new ArrayList<>();
        Arrays.asList(args).forEach((element) -> {
            resultList.add(element);
        });
        return resultList;
    }

    /**
     *  @param args Integer ...
     * @return List<Integer>
     */
    public static List<Integer> asListInteger(final Integer ... args) {
        List<Integer> resultList = new ArrayList<>();
        Arrays.asList(args).forEach((element) -> {
            resultList.add(element);
        });
        return resultList;
    }
}
