/*
 * Holds static lists of numeric contributor type codes, grouped by subsystem. The NO lists give
 * the types that do not contribute to a subsystem, and the OPCIONAL lists give the types for which
 * that subsystem is optional. Two further lists work the same way for contributor subtype codes,
 * covering pension and health. The class has no methods, so callers test membership with contains
 * on the list they need.
 */
package net.dordelix.pila.nucleo.biz.parametrization;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SubsistemaCotizanteParametrization {
    
    /**
     * The constants are final, but their contents can still change. NO_SALUD, NO_RIESGOS and
     * OPCIONAL_RIESGOS are ArrayList copies, so they accept add and remove. The Arrays.asList
     * lists allow set but throw UnsupportedOperationException on add or remove.
     */
    public static final List<Integer> COTIZANTES_NO_SALUD = new ArrayList<Integer>(Arrays.asList(
            23,34,51,54,61,62));
    
    public static final List<Integer> COTIZANTES_NO_PENSION = Arrays.asList(
            12,19,23,40,42,45,56);
    
    public static final List<Integer> COTIZANTES_NO_RIESGOS = new ArrayList<Integer>(Arrays.asList(
            3,4,12,40,42,43,52,54,56,61,62));
    
    public static final List<Integer> COTIZANTES_NO_CAJAS = Arrays.asList(
            12,19,21,23,33,40,42,43,52,54,56,61);
    
    /**
     * NO_SENA and NO_ICBF hold identical codes. NO_ESAP and NO_MINEDU are also identical to each
     * other, and they add 22, 31, 32, 47 and 55 to the SENA list.
     */
    public static final List<Integer> COTIZANTES_NO_SENA = Arrays.asList(
            2,3,4,12,16,19,21,23,33,34,35,36,40,42,43,44,45,51,52,53,54,56,57,58,59,60,61);
    
    public static final List<Integer> COTIZANTES_NO_ICBF = Arrays.asList(
            2,3,4,12,16,19,21,23,33,34,35,36,40,42,43,44,45,51,52,53,54,56,57,58,59,60,61);
    
    public static final List<Integer> COTIZANTES_NO_ESAP = Arrays.asList(
            2,3,4,12,16,19,21,22,23,31,32,33,34,35,36,40,42,43,44,45,47,51,52,53,54,55,56,57,58,59,60,61);
    
    public static final List<Integer> COTIZANTES_NO_MINEDU = Arrays.asList(
            2,3,4,12,16,19,21,22,23,31,32,33,34,35,36,40,42,43,44,45,47,51,52,53,54,55,56,57,58,59,60,61);
    

    /**
     * These two lists hold subtype codes, not type codes. For example, 9 appears in both, so
     * subtype 9 is excluded from pension and from health alike.
     */
    public static final List<Integer> SUBTIPO_COTIZANTES_NO_PENSION = Arrays.asList(
            1,2,3,4,5,6,9,12);
    
    public static final List<Integer> SUBTIPO_COTIZANTES_NO_SALUD = Arrays.asList(
            9,10);
    

    /**
     * One code can sit in a NO list for one subsystem and in an OPCIONAL list for another. For
     * example, 4 is in NO_RIESGOS but also in OPCIONAL_PENSION and OPCIONAL_CAJAS.
     */
    public static final List<Integer> COTIZANTES_OPCIONAL_SALUD = Arrays.asList(
            32);
    
    public static final List<Integer> COTIZANTES_OPCIONAL_PENSION = Arrays.asList(
            4,32,60);
    
    public static final List<Integer> COTIZANTES_OPCIONAL_RIESGOS = new ArrayList<Integer>(Arrays.asList(
            16,32,33,34));
    
    public static final List<Integer> COTIZANTES_OPCIONAL_CAJAS = Arrays.asList(
            3,4,16,20,32,34,35,36,53,57,59,60);
    
    /**
     * The optional lists for SENA, ICBF, ESAP and MINEDU each hold only type 20.
     */
    public static final List<Integer> COTIZANTES_OPCIONAL_SENA = Arrays.asList(
            20);
    
    public static final List<Integer> COTIZANTES_OPCIONAL_ICBF = Arrays.asList(
            20);
    
    public static final List<Integer> COTIZANTES_OPCIONAL_ESAP = Arrays.asList(
            20);
    public static final List<Integer> COTIZANTES_OPCIONAL_MINEDU = Arrays.asList(
            20);
}
