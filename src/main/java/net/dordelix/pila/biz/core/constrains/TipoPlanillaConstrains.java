/*
 * Builds the allowed single-character codes for each contributor type and stores them in the
 * inherited constrains map under TIPO_APORTANTE, all inside the constructor.
 */
package net.dordelix.pila.biz.core.constrains;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.fields.FieldEnum;
import net.dordelix.pila.nucleo.biz.fields.TipoAportante;

public class TipoPlanillaConstrains extends FieldConstrains {

	public TipoPlanillaConstrains() {
		
		// Keys are TipoAportante constants, and each value is a fixed-size list of Character
		// objects, because the char literals are boxed. A lookup therefore has to compare against
		// Character values, not Strings.
		Map<Object, List<Object>> tipoAportante = new HashMap<Object, List<Object>>();
		tipoAportante.put(TipoAportante.EMPLEADOR, Arrays.asList('E','Y','A','M','N','T','F','J','X','U','K'));
		tipoAportante.put(TipoAportante.INDEPENDIENTE, Arrays.asList('E','Y','A','I','S','M','N','J','U','H'));
		tipoAportante.put(TipoAportante.ENTIDADES_O_UNIVERSIDADES, Arrays.asList('E','Y','A','M','N','J','X','U','K'));
		tipoAportante.put(TipoAportante.AGREMIACIONES_O_ASOCIACIONES, Arrays.asList('E','Y','A','M','N','J','X','U'));
		tipoAportante.put(TipoAportante.COOPERATIVA_DE_TRABAJO_ASOCIADO, Arrays.asList('E','Y','A','M','N','J','X','U','K'));
		tipoAportante.put(TipoAportante.MISION_DIPLOMATICA, Arrays.asList('E','Y','A','M','N','J','U','K'));
		tipoAportante.put(TipoAportante.HOGARES_DE_BIENESTAR, Arrays.asList('M','N','J','U'));
		tipoAportante.put(TipoAportante.PAGADOR_CONCEJALES, Arrays.asList('E','Y','A','M','N','J','U'));
		tipoAportante.put(TipoAportante.PAGADOR_SINDICAL, Arrays.asList('E','Y','A','M','N','J','U','K'));
		// This is the shortest list, with only Y, A and N; HOGARES_DE_BIENESTAR likewise admits
		// only M, N, J and U. A contributor type that is not put here has no entry at all.
		tipoAportante.put(TipoAportante.PAGADOR_PROGRAMA_REINCORPORACION, Arrays.asList('Y','A','N'));
		
		// The whole map is registered under the TIPO_APORTANTE field, so the contributor type is
		// what selects which list applies.
		constrains.put(FieldEnum.TIPO_APORTANTE, tipoAportante);
	}
	
}
