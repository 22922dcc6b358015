/*
 * Builds four lookup tables in its constructor, each keyed by Subsistema and mapping to numeric
 * tipo or subtipo de cotizante codes. The tables cover tipos obliged to contribute, tipos for
 * which contributing is optional, subtipos that must not contribute, and subtipos for which
 * contributing is optional. Each of SALUD, PENSION, RIESGOS, CAJAS, SENA, ICBF, ESAP and MINEDU
 * gets an entry in all four maps, sometimes an empty list, so a lookup by one of these keys
 * returns a list rather than null. The getters hand out the maps themselves.
 */
package net.dordelix.pila.nucleo.biz.subsistemas;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dordelix.pila.nucleo.Subsistema;

public class SubsistemasParametrization {
	
	/**
	 * A tipo can be obliged in one subsystem and optional in another, e.g. 4 is obliged for SALUD
	 * but optional for PENSION and CAJAS; within each subsystem as filled below, the obliged and
	 * optional lists share no code.
	 */
	private Map<Subsistema, List<Integer>> tipoCotizanteObligadosCotizar;
	private Map<Subsistema, List<Integer>> tipoCotizanteOpcionalCotizar;
	/**
	 * Subtipo 9 may not contribute to SALUD, PENSION, SENA, ICBF, ESAP or MINEDU, while subtipo 10
	 * is optional for PENSION and CAJAS; a subtipo absent from both lists of a subsystem falls
	 * under neither.
	 */
	private Map<Subsistema, List<Integer>> subtipoCotizanteNoDebenCotizar;
	private Map<Subsistema, List<Integer>> subtipoCotizanteOpcionalCotizar;
	
	public SubsistemasParametrization() {
		tipoCotizanteObligadosCotizar = new HashMap<>();
		tipoCotizanteOpcionalCotizar = new HashMap<>();
		subtipoCotizanteNoDebenCotizar = new HashMap<>();
		subtipoCotizanteOpcionalCotizar = new HashMap<>();
		tipoCotizanteObligadosCotizar.put(Subsistema.SALUD,
				list(1, 2, 3, 4, 12, 16, 18, 19, 20, 21, 22, 30, 31, 33, 35, 36, 40, 42, 43, 44, 45, 47, 52, 53, 55, 56, 57, 58, 59, 60));
		tipoCotizanteOpcionalCotizar.put(Subsistema.SALUD,
				list(32));

		tipoCotizanteObligadosCotizar.put(Subsistema.PENSION,
				list(1, 2, 3, 16, 18, 20, 22, 30, 31, 33, 34, 35, 36, 43, 44, 47, 51, 52, 53, 54, 55, 57, 58, 59, 61));
		tipoCotizanteOpcionalCotizar.put(Subsistema.PENSION,
				list(4, 32, 60, 62));

		tipoCotizanteObligadosCotizar.put(Subsistema.RIESGOS,
				list(1, 2, 18, 19, 20, 21, 22, 23, 30, 31, 35, 36, 44, 45, 47, 51, 53, 55, 57, 58, 59, 60));
		tipoCotizanteOpcionalCotizar.put(Subsistema.RIESGOS,
				list(16, 32, 33, 34));

		tipoCotizanteObligadosCotizar.put(Subsistema.CAJAS,
				list(1, 2, 18, 22, 30, 47, 51, 55, 62));
		tipoCotizanteOpcionalCotizar.put(Subsistema.CAJAS,
				list(3, 4, 16, 20, 32, 34, 35, 36, 53, 57, 59, 60));
		
		tipoCotizanteObligadosCotizar.put(Subsistema.SENA,
				list(18, 22, 30, 47, 55, 62));
		tipoCotizanteOpcionalCotizar.put(Subsistema.SENA,
				list(1, 20));
		
		tipoCotizanteObligadosCotizar.put(Subsistema.ICBF,
				list(1, 18, 22, 30, 47, 55, 62));
		tipoCotizanteOpcionalCotizar.put(Subsistema.ICBF,
				list(20));
		
		// ESAP and MINEDU oblige only tipo 30 and list no optional tipos; the empty lists keep
		// their keys present.
		tipoCotizanteObligadosCotizar.put(Subsistema.ESAP,
				list(30));
		tipoCotizanteOpcionalCotizar.put(Subsistema.ESAP,
				list());
		
		tipoCotizanteObligadosCotizar.put(Subsistema.MINEDU,
				list(30));
		tipoCotizanteOpcionalCotizar.put(Subsistema.MINEDU,
				list());
		
		// Subtipo 10 is listed here for SALUD, so it must not contribute to SALUD even though it
		// is optional for PENSION and CAJAS.
		subtipoCotizanteNoDebenCotizar.put(Subsistema.SALUD, 
				list(9, 10));
		subtipoCotizanteNoDebenCotizar.put(Subsistema.PENSION, 
				list(1, 2, 3, 4, 5, 6, 9, 12));
		subtipoCotizanteNoDebenCotizar.put(Subsistema.RIESGOS, 
				list());
		subtipoCotizanteNoDebenCotizar.put(Subsistema.CAJAS, 
				list());
		subtipoCotizanteNoDebenCotizar.put(Subsistema.SENA, 
				list(9));
		subtipoCotizanteNoDebenCotizar.put(Subsistema.ICBF, 
				list(9));
		subtipoCotizanteNoDebenCotizar.put(Subsistema.ESAP, 
				list(9));
		subtipoCotizanteNoDebenCotizar.put(Subsistema.MINEDU, 
				list(9));
		
		subtipoCotizanteOpcionalCotizar.put(Subsistema.SALUD, 
				list());
		subtipoCotizanteOpcionalCotizar.put(Subsistema.PENSION, 
				list(10));
		subtipoCotizanteOpcionalCotizar.put(Subsistema.RIESGOS, 
				list());
		subtipoCotizanteOpcionalCotizar.put(Subsistema.CAJAS, 
				list(10));
		subtipoCotizanteOpcionalCotizar.put(Subsistema.SENA, 
				list());
		subtipoCotizanteOpcionalCotizar.put(Subsistema.ICBF, 
				list());
		subtipoCotizanteOpcionalCotizar.put(Subsistema.ESAP, 
				list());
		subtipoCotizanteOpcionalCotizar.put(Subsistema.MINEDU, 
				list());
	}

	// Fixed-size list view over the given codes
	private static List<Integer> list(Integer... values) {
		// Arrays.asList gives a list that rejects add and remove with
		// UnsupportedOperationException, though set can still replace an element; the enclosing
		// maps are ordinary mutable HashMaps.
		return Arrays.asList(values);
	}

	/**
	 * Returns the internal map, not a copy, so a caller's put or remove changes the table for
	 * every other user of this instance.
	 */
	public Map<Subsistema, List<Integer>> getTipoCotizanteObligadosCotizar() {
		return tipoCotizanteObligadosCotizar;
	}

	public Map<Subsistema, List<Integer>> getTipoCotizanteOpcionalCotizar() {
		return tipoCotizanteOpcionalCotizar;
	}

	public Map<Subsistema, List<Integer>> getSubtipoCotizanteNoDebenCotizar() {
		return subtipoCotizanteNoDebenCotizar;
	}

	public Map<Subsistema, List<Integer>> getSubtipoCotizanteOpcionalCotizar() {
		return subtipoCotizanteOpcionalCotizar;
	}

}
