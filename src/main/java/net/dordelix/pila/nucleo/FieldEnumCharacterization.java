/*
 * Interface whose implementers report, through getValueType, the class of their values.
 */
package net.dordelix.pila.nucleo;

public interface FieldEnumCharacterization {
	Class<?> getValueType();
}
