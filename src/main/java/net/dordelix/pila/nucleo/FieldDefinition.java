/*
 * Empty class with no fields, methods or state.
 */
package net.dordelix.pila.nucleo;

public class FieldDefinition {}
