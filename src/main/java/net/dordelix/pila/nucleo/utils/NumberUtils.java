package net.dordelix.pila.nucleo.utils;

public class NumberUtils {

	/**
	 * Rellena el numero con ceros a la izquierda hasta <code>width</code> digitos: (1, 2) da "01".
	 */
	public static String padNumberWithZeros(int number, int width) {
		return String.format("%0" + width + "d", number);
	}
}
