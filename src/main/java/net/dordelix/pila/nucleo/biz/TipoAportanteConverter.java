package net.dordelix.pila.nucleo.biz;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

/**
 * Maps interssi contributor-type codes (keys) to regulation codes (values). A code missing from
 * the map passes through unchanged in either direction, e.g. 1 gives 1 both ways.
 */
public class TipoAportanteConverter {
	/**
	 * A HashBiMap refuses to bind a value that is already bound to another key, so each regulation
	 * code may appear only once below.
	 */
	private static BiMap<Integer, Integer> tipoAportante = HashBiMap.create();
	
	static {
		tipoAportante.put(5, 3); // Rep Legal de una Entidad Publica
		tipoAportante.put(6, 5); // Fondo de Pensiones y cesantias
		tipoAportante.put(7, 6); // Consursos de Acreedores
		tipoAportante.put(8, 7); // Beneficiario del regimen de transicion (Empleador)
		tipoAportante.put(9, 2); // Pensionado Cotizante 
		tipoAportante.put(10, 4); // Afiliado Adulto
		tipoAportante.put(11, 8); // Beneficiario del regimen de transicion (Pensionado)
		tipoAportante.put(12, 9); // Independiente Mayor de 25 años
		tipoAportante.put(13, 10); // Independiente Menor de 25 Años
		tipoAportante.put(14, 11); // Trabajador de Dific. extrema con rec.
	}
	
	/**
	 * Must come after the map and its static block, because static initializers run in textual
	 * order and the field above would still be null.
	 */
	private static BiMap<Integer, Integer> tipoAportanteBD = tipoAportante.inverse();
	
	public static Integer getTipoAportanteNormatividad(Integer tipoAportanteInterssi){
		Integer tipoAportanteNormatividad = tipoAportante.get(tipoAportanteInterssi);
		// A null code comes back as null, because it is not a key.
		return  tipoAportanteNormatividad == null ? tipoAportanteInterssi : tipoAportanteNormatividad;
	}
	
	public static Integer getTipoAportanteInterssi(Integer tipoAportanteNormatividad){
		Integer tipoAportanteInterssi = tipoAportanteBD.get(tipoAportanteNormatividad);
		return  tipoAportanteInterssi == null ? tipoAportanteNormatividad : tipoAportanteInterssi;
	}
}
