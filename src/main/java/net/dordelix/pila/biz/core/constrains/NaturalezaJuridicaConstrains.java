/*
 * Fills the inherited constrains map with one table under FieldEnum.TIPO_APORTANTE, which pairs
 * each TipoAportante constant with a list of Integer codes.
 */
package net.dordelix.pila.biz.core.constrains;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.fields.FieldEnum;
import net.dordelix.pila.nucleo.biz.fields.TipoAportante;

/**
 * Class for constrains for Naturaleza Juridica vs [elemento requerido Tipo Aportante]
 */
public class NaturalezaJuridicaConstrains extends FieldConstrains {

    /**
     * The lists come from Arrays.asList, so they are fixed-size and add or remove on them throws
     * UnsupportedOperationException. HashMap.put replaces any earlier entry for the same key, so a
     * constant put twice keeps only its last list.
     */
    public NaturalezaJuridicaConstrains() {
        Map<Object, List<Object>> tipoAportante = new HashMap<>();
        tipoAportante.put(TipoAportante.EMPLEADOR, Arrays.asList(1, 2, 3));
        tipoAportante.put(TipoAportante.INDEPENDIENTE, Arrays.asList(2));
        tipoAportante.put(TipoAportante.ENTIDADES_O_UNIVERSIDADES, Arrays.asList(1));
        tipoAportante.put(TipoAportante.AGREMIACIONES_O_ASOCIACIONES, Arrays.asList(2));
        tipoAportante.put(TipoAportante.COOPERATIVA_DE_TRABAJO_ASOCIADO, Arrays.asList(2));
        // MISION_DIPLOMATICA is the only key whose codes include 4 or 5. For example, its lookup
        // returns [4, 5], so contains(1) on that list is false.
        tipoAportante.put(TipoAportante.MISION_DIPLOMATICA, Arrays.asList(4, 5));
        tipoAportante.put(TipoAportante.HOGARES_DE_BIENESTAR, Arrays.asList(2));
        tipoAportante.put(TipoAportante.PAGADOR_CONCEJALES, Arrays.asList(1));
        tipoAportante.put(TipoAportante.PAGADOR_SINDICAL, Arrays.asList(1, 2, 3));
        tipoAportante.put(TipoAportante.PAGADOR_PROGRAMA_REINCORPORACION, Arrays.asList(1));
        tipoAportante.put(TipoAportante.PAGADOR_APORTES_PARAFISCALES_DEL_MAGISTERIO, Arrays.asList(1));
        constrains.put(FieldEnum.TIPO_APORTANTE, tipoAportante);
    }
}
