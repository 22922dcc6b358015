/*
 * Groups contributor types into static sets of the integer codes returned by TipoCotizante
 * getValue(), so other code can test whether a type belongs to a rule group with one set lookup.
 * Each set is built once, when the class is first initialized, by boxing the listed constants into
 * a HashSet. Static getters then hand the same live instance to every caller. Groups overlap
 * freely (AFILIADO_PARTICIPE sits in many), so membership in one group says nothing about another.
 * Only the two IBC cap groups can be replaced at runtime, through their setters.
 */
package net.dordelix.pila.nucleo.biz.parametrization.agrupaciones;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;

/**
 * There are only static members and no instance state, so every caller in the JVM shares the sets
 * below for the life of the class.
 */
public class TiposCotizanteAgrupados {

    /**
     * Membership is by integer code, so a lookup must pass getValue() and not the enum constant.
     * Set.contains takes Object, so passing the constant compiles but always returns false. If two
     * constants return the same code, the HashSet keeps one entry, and the set can end up smaller
     * than the list.
     */
    private static Set<Integer> tiposCotizanteSenaIcbfExonerados = new HashSet<>(Arrays.asList(
            TipoCotizante.SERVICIO_DOMESTICO.getValue(),
            TipoCotizante.INDEPENDIENTE.getValue(),
            TipoCotizante.MADRE_COMUNITARIA.getValue(),
            TipoCotizante.APRENDICES_ETAPA_LECTIVA.getValue(),
            TipoCotizante.INDEP_AGREMIADO_ASOCIADO.getValue(),
            TipoCotizante.APRENDICES_ETAPA_PRODUCTIVA.getValue(),
            TipoCotizante.ESTUDIANTES_POSTGRADO_SALUD.getValue(),
            TipoCotizante.ESTUDIANTES_APORTE_SOLO_RIESGOS.getValue(),
            TipoCotizante.BENEFICIARIO_FONDO_SOLIDARIDAD_PENSIONAL.getValue(),
            TipoCotizante.CONCEJAL_O_EDIL_POLIZA_SALUD.getValue(),
            TipoCotizante.CONCEJAL_O_EDIL_BENEFICIARIO_FSP.getValue(),
            TipoCotizante.CONCEJAL_O_EDIL_DEL_DISTRITO_BOGOTA.getValue(),
            TipoCotizante.BENEFICIARIO_UPC_ADICIONAL.getValue(),
            TipoCotizante.COT_INDEPENDIENTE_SOLO_SALUD.getValue(),
            TipoCotizante.COT_PENSIONES_PAGO_TERCERO.getValue(),
            TipoCotizante.COT_DEP_EMP_EMERGENCIA_MAYOR_MES.getValue(),
            TipoCotizante.COT_DEP_EMP_EMERGENCIA_MENOR_MES.getValue(),
            TipoCotizante.TRABAJADOR_TIEMPO_PARCIAL.getValue(),
            TipoCotizante.BENEFICIARIO_PROTECCION_CESANTE.getValue(),
            TipoCotizante.AFILIADO_PARTICIPE.getValue(),
            TipoCotizante.PREPRENSIONADO_ENTIDAD_LIQUIDACION.getValue(),
            TipoCotizante.PREPENSIONADO_APORTE_SALUD.getValue(),
            TipoCotizante.INDEP_VOLUNTARIO_RIESGOS.getValue(),
            TipoCotizante.ESTUDIANTE_PRACTICAS_SECTOR_PUBLICO.getValue(),
            TipoCotizante.INDEP_CONTRATO_MAYOR_UN_MES.getValue(),
            TipoCotizante.EDIL_JUNTA_LOCAL.getValue(),
            TipoCotizante.BENEFICIARIO_REINCORPORACION.getValue()));

    /**
     * Shares AFILIADO_PARTICIPE with tiposCotizanteSenaIcbfExonerados, so that type counts as
     * exonerated in both groups.
     */
    private static Set<Integer> tiposCotizanteEsapMinExonerados = new HashSet<>(Arrays.asList(
            TipoCotizante.PROFESOR_ESTABLECIMIENTO_PARTICULAR.getValue(),
            TipoCotizante.COOPERATIVAS_TRABAJO_ASOCIADO.getValue(),
            TipoCotizante.MIEMBRO_CARRERA_DIPLOMATICA.getValue(),
            TipoCotizante.TRAB_DEP_SISTEMA_PARTICIPACIONES.getValue(),
            TipoCotizante.AFILIADO_PARTICIPE.getValue(),
            TipoCotizante.AFILIADO_PARTICIPE_DEPENDIENTE.getValue()));

    /**
     * Every constant listed here is also in tiposCotizanteSenaIcbfExonerados. That link is kept
     * only by hand: adding a type here does not add it there.
     */
    private static Set<Integer> tipoCotizanteIBCMinimo = new HashSet<>(Arrays.asList(
            TipoCotizante.APRENDICES_ETAPA_LECTIVA.getValue(),
            TipoCotizante.APRENDICES_ETAPA_PRODUCTIVA.getValue(),
            TipoCotizante.ESTUDIANTES_POSTGRADO_SALUD.getValue(),
            TipoCotizante.ESTUDIANTES_APORTE_SOLO_RIESGOS.getValue(),
            TipoCotizante.BENEFICIARIO_FONDO_SOLIDARIDAD_PENSIONAL.getValue(),
            TipoCotizante.COT_INDEPENDIENTE_SOLO_SALUD.getValue(),
            TipoCotizante.COT_PENSIONES_PAGO_TERCERO.getValue(),
            TipoCotizante.COT_DEP_EMP_EMERGENCIA_MAYOR_MES.getValue(),
            TipoCotizante.TRABAJADOR_TIEMPO_PARCIAL.getValue(),
            TipoCotizante.BENEFICIARIO_PROTECCION_CESANTE.getValue(),
            TipoCotizante.PREPENSIONADO_APORTE_SALUD.getValue(),
            TipoCotizante.ESTUDIANTE_PRACTICAS_SECTOR_PUBLICO.getValue()));

    /**
     * Each constant here is also in tipoCotizanteIndependientes, but not the reverse. For example,
     * BENEFICIARIO_FONDO_SOLIDARIDAD_PENSIONAL and COT_INDEPENDIENTE_SOLO_SALUD are independents
     * left out of this group.
     */
    private static Set<Integer> tiposCotizanteCajas = new HashSet<>(Arrays.asList(
            TipoCotizante.INDEPENDIENTE.getValue(),
            TipoCotizante.MADRE_COMUNITARIA.getValue(),
            TipoCotizante.INDEP_AGREMIADO_ASOCIADO.getValue(),
            TipoCotizante.CONCEJAL_O_EDIL_POLIZA_SALUD.getValue(),
            TipoCotizante.CONCEJAL_O_EDIL_BENEFICIARIO_FSP.getValue(),
            TipoCotizante.CONCEJAL_O_EDIL_DEL_DISTRITO_BOGOTA.getValue(),
            TipoCotizante.AFILIADO_PARTICIPE.getValue(),
            TipoCotizante.INDEP_VOLUNTARIO_RIESGOS.getValue(),
            TipoCotizante.INDEP_CONTRATO_MAYOR_UN_MES.getValue()));

    /**
     * Differs from tipoCotizantePermitidosFinalidadRetiroIndependientes. This group has
     * BENEFICIARIO_UPC_ADICIONAL, PREPRENSIONADO_ENTIDAD_LIQUIDACION and INDEP_VOLUNTARIO_RIESGOS,
     * which that group lacks, so neither set is a subset of the other.
     */
    private static Set<Integer> tipoCotizanteIndependientes = new HashSet<>(Arrays.asList(
            TipoCotizante.INDEPENDIENTE.getValue(),
            TipoCotizante.MADRE_COMUNITARIA.getValue(),
            TipoCotizante.INDEP_AGREMIADO_ASOCIADO.getValue(),
            TipoCotizante.BENEFICIARIO_FONDO_SOLIDARIDAD_PENSIONAL.getValue(),
            TipoCotizante.CONCEJAL_O_EDIL_BENEFICIARIO_FSP.getValue(),
            TipoCotizante.CONCEJAL_O_EDIL_DEL_DISTRITO_BOGOTA.getValue(),
            TipoCotizante.CONCEJAL_O_EDIL_POLIZA_SALUD.getValue(),
            TipoCotizante.BENEFICIARIO_UPC_ADICIONAL.getValue(),
            TipoCotizante.COT_INDEPENDIENTE_SOLO_SALUD.getValue(),
            TipoCotizante.COT_PENSIONES_PAGO_TERCERO.getValue(),
            TipoCotizante.BENEFICIARIO_PROTECCION_CESANTE.getValue(),
            TipoCotizante.AFILIADO_PARTICIPE.getValue(),
            TipoCotizante.PREPRENSIONADO_ENTIDAD_LIQUIDACION.getValue(),
            TipoCotizante.INDEP_VOLUNTARIO_RIESGOS.getValue(),
            TipoCotizante.INDEP_CONTRATO_MAYOR_UN_MES.getValue(),
            TipoCotizante.EDIL_JUNTA_LOCAL.getValue()));

    /**
     * Includes DEPENDIENTE itself next to other dependent types. SERVICIO_DOMESTICO is also in
     * tiposCotizanteSenaIcbfExonerados, so the two exoneration groups are not mutually exclusive.
     */
    private static Set<Integer> tipoCotizanteDependientesExonerado = new HashSet<>(Arrays.asList(
            TipoCotizante.DEPENDIENTE.getValue(),
            TipoCotizante.SERVICIO_DOMESTICO.getValue(),
            TipoCotizante.ESTUDIANTES.getValue(),
            TipoCotizante.PROFESOR_ESTABLECIMIENTO_PARTICULAR.getValue(),
            TipoCotizante.DEPENDIENTE_REGIMEN_ESPECIAL_Y_EXCEPCION.getValue()));

    /**
     * Despite the independents wording, this holds PREPENSIONADO_APORTE_SALUD and
     * BENEFICIARIO_REINCORPORACION, which tipoCotizanteIndependientes does not, and omits three
     * that it does. Keep the two lists in step separately.
     */
    private static Set<Integer> tipoCotizantePermitidosFinalidadRetiroIndependientes = new HashSet<>(Arrays.asList(
            TipoCotizante.INDEPENDIENTE.getValue(),
            TipoCotizante.MADRE_COMUNITARIA.getValue(),
            TipoCotizante.INDEP_AGREMIADO_ASOCIADO.getValue(),
            TipoCotizante.BENEFICIARIO_FONDO_SOLIDARIDAD_PENSIONAL.getValue(),
            TipoCotizante.CONCEJAL_O_EDIL_DEL_DISTRITO_BOGOTA.getValue(),
            TipoCotizante.CONCEJAL_O_EDIL_POLIZA_SALUD.getValue(),
            TipoCotizante.CONCEJAL_O_EDIL_BENEFICIARIO_FSP.getValue(),
            TipoCotizante.COT_INDEPENDIENTE_SOLO_SALUD.getValue(),
            TipoCotizante.COT_PENSIONES_PAGO_TERCERO.getValue(),
            TipoCotizante.BENEFICIARIO_PROTECCION_CESANTE.getValue(),
            TipoCotizante.AFILIADO_PARTICIPE.getValue(),
            TipoCotizante.PREPENSIONADO_APORTE_SALUD.getValue(),
            TipoCotizante.INDEP_CONTRATO_MAYOR_UN_MES.getValue(),
            TipoCotizante.EDIL_JUNTA_LOCAL.getValue(),
            TipoCotizante.BENEFICIARIO_REINCORPORACION.getValue()
    ));

    /**
     * All three types here are also members of tipoCotizanteIndependientes.
     */
    private static Set<Integer> tipoCotizanteCotizanPensionSoloColpensiones = new HashSet<>(Arrays.asList(
            TipoCotizante.CONCEJAL_O_EDIL_BENEFICIARIO_FSP.getValue(),
            TipoCotizante.BENEFICIARIO_FONDO_SOLIDARIDAD_PENSIONAL.getValue(),
            TipoCotizante.MADRE_COMUNITARIA.getValue()));

    /**
     * Mixes dependent and independent types. PERSONAL_DEL_MAGISTERIO appears in only one other
     * group, tiposCotizanteTopeMaximo25Smmlv.
     */
    private static Set<Integer> tiposCotizanteQuePermitenColombianoRadicadoExterior = new HashSet<>(Arrays.asList(
            TipoCotizante.DEPENDIENTE.getValue(),
            TipoCotizante.SERVICIO_DOMESTICO.getValue(),
            TipoCotizante.INDEPENDIENTE.getValue(),
            TipoCotizante.INDEP_AGREMIADO_ASOCIADO.getValue(),
            TipoCotizante.FUNCIONARIOS_PUBLICOS_SIN_TOPE_MAXIMO_IBC.getValue(),
            TipoCotizante.ESTUDIANTES_POSTGRADO_SALUD.getValue(),
            TipoCotizante.PROFESOR_ESTABLECIMIENTO_PARTICULAR.getValue(),
            TipoCotizante.DEPENDIENTE_REGIMEN_ESPECIAL_Y_EXCEPCION.getValue(),
            TipoCotizante.COOPERATIVAS_TRABAJO_ASOCIADO.getValue(),
            TipoCotizante.MIEMBRO_CARRERA_DIPLOMATICA.getValue(),
            TipoCotizante.TRAB_DEP_SISTEMA_PARTICIPACIONES.getValue(),
            TipoCotizante.AFILIADO_PARTICIPE.getValue(),
            TipoCotizante.AFILIADO_PARTICIPE_DEPENDIENTE.getValue(),
            TipoCotizante.PERSONAL_DEL_MAGISTERIO.getValue()

    ));

    /**
     * Kept as a one-element set rather than a single constant, so callers use the same contains
     * check as for the larger groups. Today only DEPENDIENTE qualifies.
     */
    private static Set<Integer> tipoCotizanteConBeneficiosParafiscales = new HashSet<>(Arrays.asList(
            TipoCotizante.DEPENDIENTE.getValue()));

    /**
     * Unlike the groups above, this field can be swapped through
     * setTiposCotizanteTopeMaximo25Smmlv. Code that kept an earlier reference may therefore hold a
     * set that is no longer current. FUNCIONARIOS_PUBLICOS_SIN_TOPE_MAXIMO_IBC is absent here and
     * is the sole entry of the 45 group, so as declared the two cap groups don't overlap.
     */
    private static Set<Integer> tiposCotizanteTopeMaximo25Smmlv = new HashSet<>(Arrays.asList(
            TipoCotizante.DEPENDIENTE.getValue(),
            TipoCotizante.SERVICIO_DOMESTICO.getValue(),
            TipoCotizante.INDEPENDIENTE.getValue(),
            TipoCotizante.INDEP_AGREMIADO_ASOCIADO.getValue(),
            TipoCotizante.ESTUDIANTES.getValue(),
            TipoCotizante.PROFESOR_ESTABLECIMIENTO_PARTICULAR.getValue(),
            TipoCotizante.DEPENDIENTE_REGIMEN_ESPECIAL_Y_EXCEPCION.getValue(),
            TipoCotizante.COOPERATIVAS_TRABAJO_ASOCIADO.getValue(),
            TipoCotizante.MIEMBRO_CARRERA_DIPLOMATICA.getValue(),
            TipoCotizante.CONCEJAL_O_EDIL_DEL_DISTRITO_BOGOTA.getValue(),
            TipoCotizante.CONCEJAL_O_EDIL_POLIZA_SALUD.getValue(),
            TipoCotizante.CONCEJAL_O_EDIL_BENEFICIARIO_FSP.getValue(),
            TipoCotizante.COT_PENSIONES_PAGO_TERCERO.getValue(),
            TipoCotizante.COT_DEP_EMP_EMERGENCIA_MAYOR_MES.getValue(),
            TipoCotizante.COT_DEP_EMP_EMERGENCIA_MENOR_MES.getValue(),
            TipoCotizante.TRAB_DEP_SISTEMA_PARTICIPACIONES.getValue(),
            TipoCotizante.AFILIADO_PARTICIPE.getValue(),
            TipoCotizante.PREPRENSIONADO_ENTIDAD_LIQUIDACION.getValue(),
            TipoCotizante.AFILIADO_PARTICIPE_DEPENDIENTE.getValue(),
            TipoCotizante.INDEP_VOLUNTARIO_RIESGOS.getValue(),
            TipoCotizante.INDEP_CONTRATO_MAYOR_UN_MES.getValue(),
            TipoCotizante.PERSONAL_DEL_MAGISTERIO.getValue()
    ));

    /**
     * Holds one type, the only one left out of the 25 cap group. A lookup that checks the 25 group
     * first and this one second finds each listed type in exactly one of them, until a setter
     * changes either set.
     */
    private static Set<Integer> tiposCotizanteTopeMaximo45Smmlv = new HashSet<>(Arrays.asList(
            TipoCotizante.FUNCIONARIOS_PUBLICOS_SIN_TOPE_MAXIMO_IBC.getValue()));

    /**
     * Returns the live set, not a copy, as do all getters below. Adding or removing a code through
     * the returned set changes the group for every caller.
     */
    public static Set<Integer> getTiposCotizanteQuePermitenColombianoRadicadoExterior() {
        return tiposCotizanteQuePermitenColombianoRadicadoExterior;
    }

    public static Set<Integer> getTipoCotizanteConBeneficiosParafiscales() {
        return tipoCotizanteConBeneficiosParafiscales;
    }

    /**
     * The three members are all independents, so a check against this group usually sits inside a
     * wider independents check.
     */
    public static Set<Integer> getTipoCotizanteCotizanPensionSoloColpensiones() {
        return tipoCotizanteCotizanPensionSoloColpensiones;
    }

    public static Set<Integer> getTipoCotizantePermitidosFinalidadRetiroIndependientes() {
        return tipoCotizantePermitidosFinalidadRetiroIndependientes;
    }

    public static Set<Integer> getTipoCotizanteIndependientes() {
        return tipoCotizanteIndependientes;
    }

    /**
     * Because the set is shared and mutable, a caller that needs a modified group should copy it
     * into a new set first.
     */
    public static Set<Integer> getTiposCotizanteSenaIcbfExonerados() {
        return tiposCotizanteSenaIcbfExonerados;
    }

    public static Set<Integer> getTiposCotizanteEsapMinExonerados() {
        return tiposCotizanteEsapMinExonerados;
    }

    /**
     * Returns a group that lies entirely inside the one from getTiposCotizanteSenaIcbfExonerados.
     */
    public static Set<Integer> getTipoCotizanteIBCMinimo() {
        return tipoCotizanteIBCMinimo;
    }

    public static Set<Integer> getTiposCotizanteCajas() {
        return tiposCotizanteCajas;
    }

    /**
     * Same live-instance contract as the other getters. DEPENDIENTE is the one code here that also
     * appears in getTipoCotizanteConBeneficiosParafiscales.
     */
    public static Set<Integer> getTipoCotizanteDependientesExonerado() {
        return tipoCotizanteDependientesExonerado;
    }

    /**
     * Returns whatever the last setter call stored. A set obtained before a later
     * setTiposCotizanteTopeMaximo25Smmlv call keeps its old contents and is no longer the group.
     */
    public static Set<Integer> getTiposCotizanteTopeMaximo25Smmlv() {
        return tiposCotizanteTopeMaximo25Smmlv;
    }

    /**
     * Stores the caller's set as given, with no copy and no check. Later changes the caller makes
     * to it show up here. Passing null makes the getter return null, so a following contains call
     * throws NullPointerException. Nothing stops a code from being placed in both the 25 and 45
     * groups.
     */
    public static void setTiposCotizanteTopeMaximo25Smmlv(Set<Integer> tipos) {
        tiposCotizanteTopeMaximo25Smmlv = tipos;
    }

    /**
     * Reflects the last value passed to setTiposCotizanteTopeMaximo45Smmlv, or the declared
     * single-type set if it was never called.
     */
    public static Set<Integer> getTiposCotizanteTopeMaximo45Smmlv() {
        return tiposCotizanteTopeMaximo45Smmlv;
    }

    /**
     * Same contract as setTiposCotizanteTopeMaximo25Smmlv: the reference is stored directly, with
     * no copy, no null check and no check against the 25 group.
     */
    public static void setTiposCotizanteTopeMaximo45Smmlv(Set<Integer> tipos) {
        tiposCotizanteTopeMaximo45Smmlv = tipos;
    }
}
