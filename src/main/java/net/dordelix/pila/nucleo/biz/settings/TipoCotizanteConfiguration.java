/*
 * Holds static groupings of TipoCotizante, mostly as sets of their integer codes, plus four float
 * rate sets; callers test membership in them. Several sets are derived at class load from others.
 * The dependent family is every enum value outside the independent family, and the mandatory-ARL
 * family is every value outside the no-ARL family, so each source set must be declared above the
 * set derived from it. Getters return the shared set instances and two setters replace whole sets,
 * so any change is seen by all callers in the JVM.
 */
package net.dordelix.pila.nucleo.biz.settings;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;

public class TipoCotizanteConfiguration {
    
    /**
     * Unlike the other groupings, this set holds TipoCotizante enum values, not integer codes. It
     * must be queried with the enum constant; a contains call with getValue() compiles but always
     * returns false.
     */
    private static Set<TipoCotizante> tiposCotizanteIbcSalarioMinimo = new HashSet<>(Arrays.asList(
            TipoCotizante.APRENDICES_ETAPA_LECTIVA,
            TipoCotizante.APRENDICES_ETAPA_PRODUCTIVA,
            TipoCotizante.ESTUDIANTES_POSTGRADO_SALUD,
            TipoCotizante.ESTUDIANTES_APORTE_SOLO_RIESGOS,
            TipoCotizante.BENEFICIARIO_FONDO_SOLIDARIDAD_PENSIONAL,
            TipoCotizante.COT_INDEPENDIENTE_SOLO_SALUD,
            TipoCotizante.TRABAJADOR_TIEMPO_PARCIAL,
            TipoCotizante.PREPENSIONADO_APORTE_SALUD,
            TipoCotizante.ESTUDIANTE_PRACTICAS_SECTOR_PUBLICO,
            TipoCotizante.EDIL_JUNTA_LOCAL,
            TipoCotizante.BENEFICIARIO_REINCORPORACION
    ));
    /**
     * Integer codes built with getValue(), so membership checks must pass the same code boxed to
     * Integer. The dependent family below is derived as this set's complement.
     */
    private static Set<Integer> familiaTiposCotizanteIndependientes = new HashSet<>(Arrays.asList(
            Integer.valueOf(TipoCotizante.INDEPENDIENTE.getValue()),
            Integer.valueOf(TipoCotizante.INDEP_AGREMIADO_ASOCIADO.getValue()),
            Integer.valueOf(TipoCotizante.BENEFICIARIO_FONDO_SOLIDARIDAD_PENSIONAL.getValue()),
            Integer.valueOf(TipoCotizante.CONCEJAL_O_EDIL_DEL_DISTRITO_BOGOTA.getValue()),
            Integer.valueOf(TipoCotizante.CONCEJAL_O_EDIL_POLIZA_SALUD.getValue()),
            Integer.valueOf(TipoCotizante.CONCEJAL_O_EDIL_BENEFICIARIO_FSP.getValue()),
            Integer.valueOf(TipoCotizante.BENEFICIARIO_UPC_ADICIONAL.getValue()),
            Integer.valueOf(TipoCotizante.COT_INDEPENDIENTE_SOLO_SALUD.getValue()),
            Integer.valueOf(TipoCotizante.COT_PENSIONES_PAGO_TERCERO.getValue()),
            Integer.valueOf(TipoCotizante.AFILIADO_PARTICIPE.getValue()),
            Integer.valueOf(TipoCotizante.PREPENSIONADO_APORTE_SALUD.getValue()),
            Integer.valueOf(TipoCotizante.INDEP_VOLUNTARIO_RIESGOS.getValue()),
            Integer.valueOf(TipoCotizante.INDEP_CONTRATO_MAYOR_UN_MES.getValue())
    ));
    /**
     * Codes excluded from the mandatory ARL family below: every TipoCotizante not listed here ends
     * up treated as obligatory.
     */
    private static Set<Integer> familiaTiposCotizanteNoCotizanARL = new HashSet<>(Arrays.asList(
            Integer.valueOf(TipoCotizante.INDEPENDIENTE.getValue()),
            Integer.valueOf(TipoCotizante.MADRE_COMUNITARIA.getValue()),
            Integer.valueOf(TipoCotizante.APRENDICES_ETAPA_LECTIVA.getValue()),
            Integer.valueOf(TipoCotizante.BENEFICIARIO_FONDO_SOLIDARIDAD_PENSIONAL.getValue()),
            Integer.valueOf(TipoCotizante.COT_INDEPENDIENTE_SOLO_SALUD.getValue()),
            Integer.valueOf(TipoCotizante.COT_PENSIONES_PAGO_TERCERO.getValue()),
            Integer.valueOf(TipoCotizante.BENEFICIARIO_UPC_ADICIONAL.getValue()),
            Integer.valueOf(TipoCotizante.BENEFICIARIO_PROTECCION_CESANTE.getValue()),
            Integer.valueOf(TipoCotizante.PREPRENSIONADO_ENTIDAD_LIQUIDACION.getValue()),
            Integer.valueOf(TipoCotizante.PREPENSIONADO_APORTE_SALUD.getValue()),
            Integer.valueOf(TipoCotizante.BENEFICIARIO_REINCORPORACION.getValue()),
            Integer.valueOf(TipoCotizante.PERSONAL_DEL_MAGISTERIO.getValue())
    ));
    /**
     * The three caja sets are separate lists and nothing checks that a code appears in only one of
     * them. For example, INDEPENDIENTE is only in this 2_6 set, while
     * BENEFICIARIO_FONDO_SOLIDARIDAD_PENSIONAL is only in the 00 set.
     */
    private static Set<Integer> cotizantesCajasTarifa2_6 = new HashSet<>(Arrays.asList(
            Integer.valueOf(TipoCotizante.INDEPENDIENTE.getValue()),
            Integer.valueOf(TipoCotizante.MADRE_COMUNITARIA.getValue()),
            Integer.valueOf(TipoCotizante.INDEP_AGREMIADO_ASOCIADO.getValue()),
            Integer.valueOf(TipoCotizante.CONCEJAL_O_EDIL_DEL_DISTRITO_BOGOTA.getValue()),
            Integer.valueOf(TipoCotizante.CONCEJAL_O_EDIL_POLIZA_SALUD.getValue()),
            Integer.valueOf(TipoCotizante.CONCEJAL_O_EDIL_BENEFICIARIO_FSP.getValue()),
            Integer.valueOf(TipoCotizante.INDEP_VOLUNTARIO_RIESGOS.getValue()),
            Integer.valueOf(TipoCotizante.AFILIADO_PARTICIPE.getValue()),
            Integer.valueOf(TipoCotizante.INDEP_CONTRATO_MAYOR_UN_MES.getValue()),
            Integer.valueOf(TipoCotizante.EDIL_JUNTA_LOCAL.getValue())
    ));
    /**
     * Holds just two codes. A code found in none of the three caja sets falls into no rate group
     * here.
     */
    private static Set<Integer> cotizantesCajasTarifa0_4 = new HashSet<>(Arrays.asList(
            Integer.valueOf(TipoCotizante.ESTUDIANTES.getValue()),
            Integer.valueOf(TipoCotizante.MIEMBRO_CARRERA_DIPLOMATICA.getValue())
    ));
    /**
     * Many of these codes also appear in the IBC minimum-wage set, but that set stores enum
     * values, so the two cannot be intersected directly.
     */
    private static Set<Integer> cotizantesCajasTarifa00 = new HashSet<>(Arrays.asList(
            Integer.valueOf(TipoCotizante.APRENDICES_ETAPA_LECTIVA.getValue()),
            Integer.valueOf(TipoCotizante.APRENDICES_ETAPA_PRODUCTIVA.getValue()),
            Integer.valueOf(TipoCotizante.ESTUDIANTES_POSTGRADO_SALUD.getValue()),
            Integer.valueOf(TipoCotizante.ESTUDIANTES_APORTE_SOLO_RIESGOS.getValue()),
            Integer.valueOf(TipoCotizante.BENEFICIARIO_FONDO_SOLIDARIDAD_PENSIONAL.getValue()),
            Integer.valueOf(TipoCotizante.BENEFICIARIO_UPC_ADICIONAL.getValue()),
            Integer.valueOf(TipoCotizante.COT_INDEPENDIENTE_SOLO_SALUD.getValue()),
            Integer.valueOf(TipoCotizante.COT_PENSIONES_PAGO_TERCERO.getValue()),
            Integer.valueOf(TipoCotizante.COT_DEP_EMP_EMERGENCIA_MAYOR_MES.getValue()),
            Integer.valueOf(TipoCotizante.COT_DEP_EMP_EMERGENCIA_MENOR_MES.getValue()),
            Integer.valueOf(TipoCotizante.BENEFICIARIO_PROTECCION_CESANTE.getValue()),
            Integer.valueOf(TipoCotizante.PREPRENSIONADO_ENTIDAD_LIQUIDACION.getValue()),
            Integer.valueOf(TipoCotizante.PREPENSIONADO_APORTE_SALUD.getValue()),
            Integer.valueOf(TipoCotizante.ESTUDIANTE_PRACTICAS_SECTOR_PUBLICO.getValue())
    ));
    /**
     * A wider independent grouping than familiaTiposCotizanteIndependientes. It adds
     * MADRE_COMUNITARIA, BENEFICIARIO_PROTECCION_CESANTE and BENEFICIARIO_REINCORPORACION, and it
     * leaves out BENEFICIARIO_UPC_ADICIONAL. Nothing in this class is derived from it.
     */
    private static Set<Integer> familiaTiposCotizanteIndependientesGeneral = new HashSet<>(Arrays.asList(
            Integer.valueOf(TipoCotizante.BENEFICIARIO_REINCORPORACION.getValue()),
            Integer.valueOf(TipoCotizante.BENEFICIARIO_PROTECCION_CESANTE.getValue()),
            Integer.valueOf(TipoCotizante.MADRE_COMUNITARIA.getValue()),
            Integer.valueOf(TipoCotizante.INDEPENDIENTE.getValue()),
            Integer.valueOf(TipoCotizante.INDEP_AGREMIADO_ASOCIADO.getValue()),
            Integer.valueOf(TipoCotizante.BENEFICIARIO_FONDO_SOLIDARIDAD_PENSIONAL.getValue()),
            Integer.valueOf(TipoCotizante.CONCEJAL_O_EDIL_DEL_DISTRITO_BOGOTA.getValue()),
            Integer.valueOf(TipoCotizante.CONCEJAL_O_EDIL_POLIZA_SALUD.getValue()),
            Integer.valueOf(TipoCotizante.CONCEJAL_O_EDIL_BENEFICIARIO_FSP.getValue()),
            Integer.valueOf(TipoCotizante.COT_INDEPENDIENTE_SOLO_SALUD.getValue()),
            Integer.valueOf(TipoCotizante.COT_PENSIONES_PAGO_TERCERO.getValue()),
            Integer.valueOf(TipoCotizante.AFILIADO_PARTICIPE.getValue()),
            Integer.valueOf(TipoCotizante.PREPENSIONADO_APORTE_SALUD.getValue()),
            Integer.valueOf(TipoCotizante.INDEP_VOLUNTARIO_RIESGOS.getValue()),
            Integer.valueOf(TipoCotizante.INDEP_CONTRATO_MAYOR_UN_MES.getValue())            
    ));
    /**
     * Derived as the complement of familiaTiposCotizanteIndependientes over all TipoCotizante
     * values, which is why that set must be initialized first in textual order. The static block
     * then re-adds BENEFICIARIO_UPC_ADICIONAL, which the filter had dropped, so that one code
     * belongs to both families. Example: INDEPENDIENTE is filtered out, MADRE_COMUNITARIA is kept,
     * and BENEFICIARIO_UPC_ADICIONAL is filtered out and then added back. A new enum constant
     * lands here automatically unless it is also listed as independent.
     */
    private static Set<Integer> familiaTiposCotizanteDependientes = Arrays.asList(TipoCotizante.values()).stream()
            .filter(tc -> !familiaTiposCotizanteIndependientes.contains(tc.getValue()))
            .map(tc -> tc.getValue())
            .collect(Collectors.toSet());
    static {        
        // BENEFICIARIO_UPC_ADICIONAL counts both as independiente and as dependiente
        familiaTiposCotizanteDependientes.add(TipoCotizante.BENEFICIARIO_UPC_ADICIONAL.getValue());
    }
            
    
    /**
     * Complement of familiaTiposCotizanteNoCotizanARL over all enum values. Example:
     * MADRE_COMUNITARIA is in the no-ARL set and so is excluded, while INDEP_AGREMIADO_ASOCIADO is
     * not listed there and so is included.
     */
    private static Set<Integer> familiaTiposCotizanteCodigoArlAportanteObligatoria = Arrays.asList(TipoCotizante.values())
            .stream()
            .filter(tc -> !familiaTiposCotizanteNoCotizanARL.contains(tc.getValue()))
            .map(tc -> tc.getValue())            
            .collect(Collectors.toSet()); 
    /**
     * Raw integer codes rather than getValue() lookups, so a change to a TipoCotizante code does
     * not reach this set.
     */
    private static Set<Integer> familiaTiposCotizanteCodigoArlAportanteOpcional = new HashSet<>(Arrays.asList(
        Integer.valueOf(16),
        Integer.valueOf(57),
        Integer.valueOf(58),
        Integer.valueOf(59)
    ));
    /**
     * Rate sets compare with Float.equals, so a probe must be a boxed float with exactly the same
     * bits. 0.04F matches, a boxed double 0.04 does not, and -0.0f does not match 0f.
     */
    private static Set<Float> tarifasCajaCotizante3 = new HashSet<>(Arrays.asList(0.02F, 0.006F));
    private static Set<Float> tarifasCajaCotizante20 = new HashSet<>(Arrays.asList(0f, 0.04F));
    private static Set<Float> tarifasCajaCotizante12 = new HashSet<>(Arrays.asList(0f));
    private static Set<Float> tarifasCajaCotizante1 = new HashSet<>(Arrays.asList(0.04F));

    /**
     * Holds the single code 3 by default; the setter below can replace the whole set at run time.
     */
    private static Set<Integer> familiaTiposCotizanteCodigoArlAportanteOpcionalPeriodo = new HashSet<>(Arrays.asList(
            Integer.valueOf(3)
    ));

    /**
     * Each getter returns the static set itself, not a copy, so a caller that adds or removes
     * elements changes the grouping for every other caller.
     */
    public static Set<Integer> getCotizantesCajasTarifa2_6() {
        return cotizantesCajasTarifa2_6;
    }

    public static Set<Integer> getCotizantesCajasTarifa0_4() {
        return cotizantesCajasTarifa0_4;
    }

    public static Set<Integer> getCotizantesCajasTarifa00() {
        return cotizantesCajasTarifa00;
    }

    public static Set<Integer> getFamiliaTiposCotizanteIndependientes() {
        return familiaTiposCotizanteIndependientes;
    }
    
    public static Set<Integer> getFamiliaTiposCotizanteDependientes() {
        return familiaTiposCotizanteDependientes;
    }

    public static Set<Integer> getFamiliaTiposCotizanteCodigoArlAportanteObligatoria() {
        return familiaTiposCotizanteCodigoArlAportanteObligatoria;
    }

    public static Set<Integer> getFamiliaTiposCotizanteCodigoArlAportanteOpcional() {
        return familiaTiposCotizanteCodigoArlAportanteOpcional;
    } 

    public static Set<TipoCotizante> getTiposCotizanteIbcSalarioMinimo() {
        return tiposCotizanteIbcSalarioMinimo;
    } 

    public static Set<Integer> getFamiliaTiposCotizanteCodigoArlAportanteOpcionalPeriodo() {
        return familiaTiposCotizanteCodigoArlAportanteOpcionalPeriodo;
    }

    /**
     * Replaces the static reference rather than merging into it, so code still holding the old set
     * keeps seeing the old contents. A null argument is stored as is and is then returned by the
     * getter.
     */
    public static void setFamiliaTiposCotizanteCodigoArlAportanteOpcionalPeriodo(
            Set<Integer> familiaTiposCotizanteCodigoArlAportanteOpcionalPeriodo) {
        TipoCotizanteConfiguration.familiaTiposCotizanteCodigoArlAportanteOpcionalPeriodo = 
                familiaTiposCotizanteCodigoArlAportanteOpcionalPeriodo;
    }

    public static Set<Float> getTarifasCajaCotizante3() {
        return tarifasCajaCotizante3;
    }

    public static Set<Float> getTarifasCajaCotizante20() {
        return tarifasCajaCotizante20;
    }

    public static Set<Float> getTarifasCajaCotizante12() {
        return tarifasCajaCotizante12;
    }

    public static Set<Float> getTarifasCajaCotizante1() {
        return tarifasCajaCotizante1;
    }

    public static Set<Integer> getFamiliaTiposCotizanteIndependientesGeneral() {
        return familiaTiposCotizanteIndependientesGeneral;
    }

    /**
     * Swaps the reference returned by the getter above; no other set in this class is rebuilt from
     * it.
     */
    public static void setFamiliaTiposCotizanteIndependientesGeneral(
            Set<Integer> familiaTiposCotizanteIndependientesGeneral) {
        TipoCotizanteConfiguration.familiaTiposCotizanteIndependientesGeneral = familiaTiposCotizanteIndependientesGeneral;
    }
    
    
}
