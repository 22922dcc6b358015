/*
 * Lists the novelty kinds, each with a three-letter code and a human-readable label. The Novedad
 * subclasses and NovedadesParametrization refer to these constants.
 */
package net.dordelix.pila.nucleo.biz.novedades;

public enum TipoNovedad {
    INGRESO("ING", "Ingreso"),
    RETIRO("RET", "Retiro"),
    TRASLADO_DESDE_OTRA_EPS("TDE", "Traslado desde otra EPS"),
    TRASLADO_A_OTRA_EPS("TAE", "Traslado a otra EPS"),
    TRASLADO_DESDE_OTRA_AFP("TDP", "Traslado desde otra AFP"),
    TRASLADO_A_OTRA_AFP("TAP", "Traslado a otra AFP"),
    VARIACION_PERMANENTE_DEL_SALARIO("VSP", "Variación permanente de salario"),
    CORRECCIONES("VTE", "Variacion Tarifa Especial"),
    VARIACION_TRANSITORIA_DEL_SALARIO("VST", "Variación transitoria del salario"),
    SUSPENSION_TEMPORAL_DEL_CONTRATO("SLN", "Suspensión temporal del contrato de trabajo o licencia no remunerada o comisión de servicios"),
    INCAPACIDAD_GENERAL("IGE", "Incapacidad temporal por enfermedad general"),
    LICENCIA_DE_MATERNIDAD("LMA", "Licencia de Maternidad o de paternidad"),
    VACACIONES("VAC", "Vacaciones, Licencia remunerada"),
    APORTE_VOLUNTARIO("AVP", "Aporte voluntario"),
    INCAPACIDAD_POR_ENFERMEDAD_PROFESIONAL("IRL", "Días de incapacidad por accidente de trabajo o enfermedad laboral"),
    VARIACION_CENTROS_DE_TRABAJO("VCT", "Variación centros de trabajo"),
    SUSPENSION("SUS", "Suspensión temporal del contrato de trabajo");

    /**
     * Every constant has a distinct code. The fields have no setters, so the code and label stay
     * as given to the constructor.
     */
    private String value;
    private String label;

    TipoNovedad(String value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * Returns the three-letter code, e.g. "RET" for RETIRO, while getLabel returns the descriptive
     * text, such as "Retiro".
     */
    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
