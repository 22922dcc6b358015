/*
 * Builds a fixed lookup table under FieldEnum.TIPO_APORTANTE in the constrains map inherited from
 * FieldConstrains. The table pairs each TipoAportante constant with the Character codes listed for
 * it, and callers read it back through getConstrains().
 */
package net.dordelix.pila.biz.core.constrains;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.fields.FieldEnum;
import net.dordelix.pila.nucleo.biz.fields.TipoAportante;

/**
 * Class for constrains for Clase Aportante vs [elemento requerido Tipo Aportante]
 */
public class ClaseAportanteConstrains extends FieldConstrains {

    /**
     * The parent constructor has already created the empty constrains map, which is why the put
     * calls below can run. Char literals box to Character, so a caller must look up Character
     * values: contains("A") with a String returns false, while contains('A') returns true.
     */
    public ClaseAportanteConstrains() {
        Map<Object, List<Object>> tipoAportante = new HashMap<>();
        tipoAportante.put(TipoAportante.EMPLEADOR, Arrays.asList('A', 'B', 'C', 'D'));
        tipoAportante.put(TipoAportante.INDEPENDIENTE, Arrays.asList('I'));
        tipoAportante.put(TipoAportante.ENTIDADES_O_UNIVERSIDADES, Arrays.asList('A', 'B'));
        tipoAportante.put(TipoAportante.AGREMIACIONES_O_ASOCIACIONES, Arrays.asList('A', 'B'));
        tipoAportante.put(TipoAportante.COOPERATIVA_DE_TRABAJO_ASOCIADO, Arrays.asList('A', 'B'));
        tipoAportante.put(TipoAportante.MISION_DIPLOMATICA, Arrays.asList('A', 'B'));
        tipoAportante.put(TipoAportante.HOGARES_DE_BIENESTAR, Arrays.asList('A', 'B'));
        tipoAportante.put(TipoAportante.PAGADOR_CONCEJALES, Arrays.asList('B'));
        tipoAportante.put(TipoAportante.PAGADOR_SINDICAL, Arrays.asList('A', 'B'));
        tipoAportante.put(TipoAportante.PAGADOR_PROGRAMA_REINCORPORACION, Arrays.asList('A', 'B'));
        tipoAportante.put(TipoAportante.PAGADOR_APORTES_PARAFISCALES_DEL_MAGISTERIO, Arrays.asList('A'));
        constrains.put(FieldEnum.TIPO_APORTANTE, tipoAportante);
    }
}
