/*
 * Declares an empty public class with no fields, constants or methods.
 */
package net.dordelix.pila.nucleo.biz;

public class PilaConstants {
}
