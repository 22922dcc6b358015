/*
 * Empty deprecated abstract class with no members.
 */
package net.dordelix.pila.nucleo;

@Deprecated
public abstract class TipoNovedad {
}
