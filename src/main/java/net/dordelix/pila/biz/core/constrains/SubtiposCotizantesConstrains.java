/*
 * Fills the inherited constrains map with two tables of Integer codes: one under
 * FieldEnum.TIPO_COTIZANTE keyed by TipoCotizante constants, and one under FieldEnum.TIPO_PENSION
 * keyed by TipoPension constants. Both tables are built in the constructor, so every instance
 * carries the same pair. Callers read them through getConstrains() by first choosing the FieldEnum
 * and then the constant.
 */
package net.dordelix.pila.biz.core.constrains;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.fields.FieldEnum;
import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoPension;

/**
 * Class for constrains for Pensiones vs [Subtipo de Cotizante]
 */
public class SubtiposCotizantesConstrains extends FieldConstrains {

    /**
     * Runs after the FieldConstrains constructor, which is what makes constrains non-null here.
     * The codes are int literals boxed to Integer, so a lookup with a Long or a String never
     * matches under equals.
     */
    public SubtiposCotizantesConstrains() {
        Map<Object, List<Object>> tipoCotizante = new HashMap<>();
        // Every list in this table contains 0, so code 0 is found for any TipoCotizante that has
        // an entry. For DEPENDIENTE the list is [0, 1, 3, 4, 5, 6, 9, 11, 12], so contains(2) is
        // false while contains(11) is true.
        tipoCotizante.put(TipoCotizante.DEPENDIENTE, Arrays.asList(0, 1, 3, 4, 5, 6, 9, 11, 12));
        tipoCotizante.put(TipoCotizante.SERVICIO_DOMESTICO, Arrays.asList(0, 1, 3, 4, 5));
        tipoCotizante.put(TipoCotizante.INDEPENDIENTE, Arrays.asList(0, 2, 3, 4, 5, 10));
        tipoCotizante.put(TipoCotizante.MADRE_COMUNITARIA, Arrays.asList(0));
        tipoCotizante.put(TipoCotizante.APRENDICES_ETAPA_LECTIVA, Arrays.asList(0));
        tipoCotizante.put(TipoCotizante.INDEP_AGREMIADO_ASOCIADO, Arrays.asList(0, 2, 3, 4, 5, 9));
        tipoCotizante.put(TipoCotizante.FUNCIONARIOS_PUBLICOS_SIN_TOPE_MAXIMO_IBC, Arrays.asList(0, 1, 3, 4, 5, 6, 9));
        tipoCotizante.put(TipoCotizante.APRENDICES_ETAPA_PRODUCTIVA, Arrays.asList(0));
        tipoCotizante.put(TipoCotizante.ESTUDIANTES, Arrays.asList(0));
        tipoCotizante.put(TipoCotizante.ESTUDIANTES_POSTGRADO_SALUD, Arrays.asList(0));
        tipoCotizante.put(TipoCotizante.PROFESOR_ESTABLECIMIENTO_PARTICULAR, Arrays.asList(0, 1, 3, 4, 5, 6, 9));
        tipoCotizante.put(TipoCotizante.ESTUDIANTES_APORTE_SOLO_RIESGOS, Arrays.asList(0));
        tipoCotizante.put(TipoCotizante.DEPENDIENTE_REGIMEN_ESPECIAL_Y_EXCEPCION, Arrays.asList(0, 1, 3, 4, 5, 6, 9));
        tipoCotizante.put(TipoCotizante.COOPERATIVAS_TRABAJO_ASOCIADO, Arrays.asList(0, 1, 3, 4, 5, 9));
        tipoCotizante.put(TipoCotizante.MIEMBRO_CARRERA_DIPLOMATICA, Arrays.asList(0, 1, 3, 4, 5, 6, 9));
        tipoCotizante.put(TipoCotizante.BENEFICIARIO_FONDO_SOLIDARIDAD_PENSIONAL, Arrays.asList(0));
        tipoCotizante.put(TipoCotizante.CONCEJAL_O_EDIL_DEL_DISTRITO_BOGOTA, Arrays.asList(0, 2, 3, 4, 5, 6));
        tipoCotizante.put(TipoCotizante.CONCEJAL_O_EDIL_POLIZA_SALUD, Arrays.asList(0, 2, 3, 4, 5, 6));
        tipoCotizante.put(TipoCotizante.CONCEJAL_O_EDIL_BENEFICIARIO_FSP, Arrays.asList(0));
        tipoCotizante.put(TipoCotizante.BENEFICIARIO_UPC_ADICIONAL, Arrays.asList(0));
        tipoCotizante.put(TipoCotizante.COT_INDEPENDIENTE_SOLO_SALUD, Arrays.asList(0));
        tipoCotizante.put(TipoCotizante.COT_PENSIONES_PAGO_TERCERO, Arrays.asList(0));
        tipoCotizante.put(TipoCotizante.COT_DEP_EMP_EMERGENCIA_MAYOR_MES, Arrays.asList(0, 1, 3, 4, 5));
        tipoCotizante.put(TipoCotizante.COT_DEP_EMP_EMERGENCIA_MENOR_MES, Arrays.asList(0));
        tipoCotizante.put(TipoCotizante.TRAB_DEP_SISTEMA_PARTICIPACIONES, Arrays.asList(0, 1, 3, 4, 5, 6, 9));
        tipoCotizante.put(TipoCotizante.TRABAJADOR_TIEMPO_PARCIAL, Arrays.asList(0, 1, 3, 4, 5, 6));
        tipoCotizante.put(TipoCotizante.BENEFICIARIO_PROTECCION_CESANTE, Arrays.asList(0, 3, 4, 5));
        tipoCotizante.put(TipoCotizante.AFILIADO_PARTICIPE, Arrays.asList(0, 2, 3, 4, 5, 6, 9));
        tipoCotizante.put(TipoCotizante.PREPRENSIONADO_ENTIDAD_LIQUIDACION, Arrays.asList(0));
        tipoCotizante.put(TipoCotizante.AFILIADO_PARTICIPE_DEPENDIENTE, Arrays.asList(0, 1, 3, 4, 5, 9));
        tipoCotizante.put(TipoCotizante.PREPENSIONADO_APORTE_SALUD, Arrays.asList(0));
        // INDEP_VOLUNTARIO_RIESGOS and DEPENDIENTE are the only keys that list 11 and 12.
        tipoCotizante.put(TipoCotizante.INDEP_VOLUNTARIO_RIESGOS, Arrays.asList(0, 2, 3, 4, 5, 11, 12));
        tipoCotizante.put(TipoCotizante.ESTUDIANTE_PRACTICAS_SECTOR_PUBLICO, Arrays.asList(0));
        tipoCotizante.put(TipoCotizante.INDEP_CONTRATO_MAYOR_UN_MES, Arrays.asList(0, 2, 3, 4, 5, 9));
        tipoCotizante.put(TipoCotizante.EDIL_JUNTA_LOCAL, Arrays.asList(0));
        tipoCotizante.put(TipoCotizante.BENEFICIARIO_REINCORPORACION, Arrays.asList(0));
        tipoCotizante.put(TipoCotizante.PERSONAL_DEL_MAGISTERIO, Arrays.asList(0));
        // For a TipoCotizante constant with no put above, get on this inner map returns null
        // rather than an empty list, so a caller must handle the missing key separately.
        constrains.put(FieldEnum.TIPO_COTIZANTE, tipoCotizante);

        // None of the pension lists contains 0, unlike the cotizante lists. SENTENCIA_JUDICIAL and
        // CONCILIACIONES each list only 5, so contains(1) on either is false.
        Map<Object, List<Object>> tipoPension = new HashMap<>();
        tipoPension.put(TipoPension.VEJEZ, Arrays.asList(1, 2, 9));
        tipoPension.put(TipoPension.INVALIDEZ_RIESGO_COMUN, Arrays.asList(1, 2));
        tipoPension.put(TipoPension.INVALIDEZ_RIESGO_LABORAL, Arrays.asList(1, 2));
        tipoPension.put(TipoPension.JUBILIZACION, Arrays.asList(1, 2, 9));
        tipoPension.put(TipoPension.SENTENCIA_JUDICIAL, Arrays.asList(5));
        tipoPension.put(TipoPension.CONCILIACIONES, Arrays.asList(5));
        constrains.put(FieldEnum.TIPO_PENSION, tipoPension);
    }
}
