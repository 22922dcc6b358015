/*
 * Contract for a typed code plus a display label; SubtipoCotizante, TipoAportante, TipoCotizante
 * and TipoPension implement it with Integer.
 */
package net.dordelix.pila.nucleo.biz.fields;

public interface ValueLabel<T> {
	public T getValue();
	public String getLabel();
}
