/*
 * Associates nine TipoIdentificacion constants with a DataDescription that pairs a two-letter code
 * with a readable label. All entries are filled once, in the constructor.
 */
package net.dordelix.pila.nucleo.biz.fields.definitions;

import java.util.HashMap;
import java.util.Map;

import net.dordelix.pila.nucleo.DataDescription;
import net.dordelix.pila.nucleo.biz.fields.TipoIdentificacion;

public class TipoIdentificacionDefinition {
    /**
     * Keyed by Enum<?> rather than TipoIdentificacion, so the key type alone does not restrict
     * entries to one enum. A HashMap keeps no insertion order, so iterating it will not follow the
     * order of the puts below.
     */
    private Map<Enum<?>, DataDescription> dataDescriptionMap;

    public TipoIdentificacionDefinition() {
        this.dataDescriptionMap = new HashMap<>();
        // Each two-letter code differs from the others, e.g. PASAPORTE maps to "PA" and the label
        // "Pasaporte".
        dataDescriptionMap.put(TipoIdentificacion.CEDULA_DE_CIUDADANIA, new DataDescription("CC", "Cedula de Ciudadania"));
        dataDescriptionMap.put(TipoIdentificacion.CARNE_DIPLOMATICO, new DataDescription("CD", "Carné de Diplomático"));
        dataDescriptionMap.put(TipoIdentificacion.CEDULA_DE_EXTRANJERIA, new DataDescription("CE", "Cedula de Extranjeria"));
        dataDescriptionMap.put(TipoIdentificacion.NIT, new DataDescription("NI", "NIT"));
        dataDescriptionMap.put(TipoIdentificacion.PASAPORTE, new DataDescription("PA", "Pasaporte"));
        dataDescriptionMap.put(TipoIdentificacion.PERMISO_ESPECIAL, new DataDescription("PE", "Permiso Especial"));
        dataDescriptionMap.put(TipoIdentificacion.REGISTRO_CIVIL, new DataDescription("RC", "Registro Civil"));
        dataDescriptionMap.put(TipoIdentificacion.SALVO_CONDUCTO, new DataDescription("SC", "Salvo Conducto de Permanencia"));
        dataDescriptionMap.put(TipoIdentificacion.TARJETA_IDENTIDAD, new DataDescription("TI", "Tarjeta de Identidad"));

    }
}
