/*
 * Empty abstract class with no members or behaviour of its own.
 */
package net.dordelix.pila.nucleo.biz;

public abstract class LiquidacionNovedades {
}
