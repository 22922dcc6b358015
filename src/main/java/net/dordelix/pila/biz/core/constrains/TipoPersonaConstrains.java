/*
 * Fills the inherited constrains map with one table under FieldEnum.TIPO_APORTANTE, which pairs
 * each TipoAportante constant with a list of Character codes.
 */
package net.dordelix.pila.biz.core.constrains;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.fields.FieldEnum;
import net.dordelix.pila.nucleo.biz.fields.TipoAportante;

/**
 * Class for constrains for Tipo Persona vs [elemento requerido Tipo Aportante]
 */
public class TipoPersonaConstrains extends FieldConstrains {

    /**
     * The char literals box to Character, so a caller comparing against a String such as "J" gets
     * false from contains. HashMap.put keeps only the last list if a constant is put twice.
     */
    public TipoPersonaConstrains() {
        Map<Object, List<Object>> tipoAportante = new HashMap<>();
        // EMPLEADOR is the only key with two codes. So contains('N') is true for EMPLEADOR and
        // INDEPENDIENTE and false for every other key.
        tipoAportante.put(TipoAportante.EMPLEADOR, Arrays.asList('J', 'N'));
        tipoAportante.put(TipoAportante.INDEPENDIENTE, Arrays.asList('N'));
        tipoAportante.put(TipoAportante.ENTIDADES_O_UNIVERSIDADES, Arrays.asList('J'));
        tipoAportante.put(TipoAportante.AGREMIACIONES_O_ASOCIACIONES, Arrays.asList('J'));
        tipoAportante.put(TipoAportante.COOPERATIVA_DE_TRABAJO_ASOCIADO, Arrays.asList('J'));
        tipoAportante.put(TipoAportante.MISION_DIPLOMATICA, Arrays.asList('J'));
        tipoAportante.put(TipoAportante.HOGARES_DE_BIENESTAR, Arrays.asList('J'));
        tipoAportante.put(TipoAportante.PAGADOR_CONCEJALES, Arrays.asList('J'));
        tipoAportante.put(TipoAportante.PAGADOR_SINDICAL, Arrays.asList('J'));
        tipoAportante.put(TipoAportante.PAGADOR_PROGRAMA_REINCORPORACION, Arrays.asList('J'));
        tipoAportante.put(TipoAportante.PAGADOR_APORTES_PARAFISCALES_DEL_MAGISTERIO, Arrays.asList('J'));
        constrains.put(FieldEnum.TIPO_APORTANTE, tipoAportante);
    }
}
