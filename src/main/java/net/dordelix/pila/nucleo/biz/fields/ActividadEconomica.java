/*
 * Enum that declares no constants, so values() returns an empty array.
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum ActividadEconomica {
}
