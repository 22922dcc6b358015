/*
 * Maps 'S' to 'X' and 'N' to a space in a static map filled at class load; other keys get null.
 */
package net.dordelix.pila.nucleo.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Utilidades para mapear algunos campos comunes
 */
public class CommonsConversionMapping {
    public static Map<Character, Character> CHARACTER_X_EMPTY = new HashMap<>();
    static {
        CHARACTER_X_EMPTY.put('S', 'X');
        CHARACTER_X_EMPTY.put('N', ' ');
    }

}
