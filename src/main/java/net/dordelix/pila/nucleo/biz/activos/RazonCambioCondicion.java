/*
 * Four constants naming reasons why a contributor's condition changes.
 */
package net.dordelix.pila.nucleo.biz.activos;

public enum RazonCambioCondicion {
	COLOMBIANO_RESIDENTE_EXTERIOR,
	NOVEDAD_VSP,
	NOVEDAD_VCT,
	ING_30
}
