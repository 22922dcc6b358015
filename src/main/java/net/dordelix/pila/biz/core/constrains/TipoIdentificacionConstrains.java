/*
 * Fills the inherited constrains map with two tables of String identification codes: one under
 * FieldEnum.TIPO_ID_FOR keyed by TipoIdentificacionFor, and one under FieldEnum.TIPO_PERSONA keyed
 * by TipoPersona.
 */
package net.dordelix.pila.biz.core.constrains;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.fields.FieldEnum;
import net.dordelix.pila.nucleo.biz.fields.TipoIdentificacionFor;
import net.dordelix.pila.nucleo.biz.fields.TipoPersona;

/**
 * Class for constrains for Identificaciones vs [Tipo de Identificación]
 */
public class TipoIdentificacionConstrains extends FieldConstrains {

    public TipoIdentificacionConstrains() {
        Map<Object, List<Object>> tipoIdentificacionFor = new HashMap<>();
        // The codes are Strings compared by equals, so case matters. In this table "RC" is listed
        // only for COTIZANTE and "NI" only for CLIENTE.
        tipoIdentificacionFor.put(TipoIdentificacionFor.COTIZANTE,
                Arrays.asList("CC", "CE", "TI", "PA", "CD", "SC", "RC", "PE"));
        tipoIdentificacionFor.put(TipoIdentificacionFor.CLIENTE,
                Arrays.asList("CC", "CE", "TI", "PA", "CD", "SC", "NI", "PE"));
        tipoIdentificacionFor.put(TipoIdentificacionFor.REPRESENTANTE_LEGAL,
                Arrays.asList("CC", "CE", "PA", "CD"));
        constrains.put(FieldEnum.TIPO_ID_FOR, tipoIdentificacionFor);

        Map<Object, List<Object>> tipoPersona = new HashMap<>();
        // JURIDICA and NATURAL share no code, and "NI" appears only under JURIDICA.
        tipoPersona.put(TipoPersona.JURIDICA,
                Arrays.asList("NI"));
        tipoPersona.put(TipoPersona.NATURAL,
                Arrays.asList("CC", "CE", "TI", "PA", "CD", "SC", "PE"));
        constrains.put(FieldEnum.TIPO_PERSONA, tipoPersona);
    }
}
