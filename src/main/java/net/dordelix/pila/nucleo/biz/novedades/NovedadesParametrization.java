/*
 * Builds a fixed lookup from each parameterized TipoNovedad to the NovedadConf listing which tipo
 * cotizante codes may report it. All entries are filled in the constructor and exposed through a
 * single getter.
 */
package net.dordelix.pila.nucleo.biz.novedades;

import static java.util.Arrays.asList;
import static net.dordelix.pila.nucleo.biz.novedades.TipoNovedad.*;

import java.util.HashMap;
import java.util.Map;

public class NovedadesParametrization {
    /**
     * Fifteen of the seventeen TipoNovedad constants get an entry. CORRECCIONES and SUSPENSION
     * have none, so get returns null for them and callers must handle that.
     */
    private Map<TipoNovedad, NovedadConf> novedadesMap;

    public NovedadesParametrization() {
        this.novedadesMap = new HashMap<>();
        // Each list comes from Arrays.asList, so it has a fixed size: set works, but add or remove
        // throws UnsupportedOperationException. Checking contains(40) on this list gives false,
        // while the RETIRO list below holds the same codes plus 40 and gives true.
        novedadesMap.put(INGRESO, new NovedadConf(asList(1, 2, 3, 4, 12, 16, 18, 19, 20, 21, 22, 23, 30, 31, 32, 33, 34, 35, 36, 42, 43, 44, 45, 47, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62)));
        novedadesMap.put(RETIRO, new NovedadConf(asList(1, 2, 3, 4, 12, 16, 18, 19, 20, 21, 22, 23, 30, 31, 32, 33, 34, 35, 36, 40, 42, 43, 44, 45, 47, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62)));
        novedadesMap.put(VARIACION_PERMANENTE_DEL_SALARIO, new NovedadConf(asList(1, 2, 3, 4, 12, 16, 18, 19, 20, 21, 22, 23, 30, 31, 32, 33, 34, 35, 36, 42, 43, 47, 51, 53, 54, 55, 56, 57, 58, 59, 62)));
        novedadesMap.put(VARIACION_TRANSITORIA_DEL_SALARIO, new NovedadConf(asList(1, 2, 3, 16, 18, 20, 21, 22, 30, 31, 32, 34, 35, 36, 43, 47, 51, 53, 54, 55, 57, 59, 62)));
        novedadesMap.put(SUSPENSION_TEMPORAL_DEL_CONTRATO, new NovedadConf(asList(1, 2, 18, 20, 22, 30, 31, 32, 42, 44, 45, 47, 51, 55, 62)));
        novedadesMap.put(INCAPACIDAD_GENERAL, new NovedadConf(asList(1, 2, 3, 4, 12, 16, 18, 19, 20, 21, 22, 30, 31, 32, 33, 35, 36, 42, 43, 44, 45, 47, 53, 55, 56, 57, 58, 59, 60, 62)));
        novedadesMap.put(LICENCIA_DE_MATERNIDAD, new NovedadConf(asList(1, 2, 3, 4, 12, 16, 18, 19, 20, 21, 22, 30, 31, 32, 33, 35, 36, 42, 43, 44, 47, 53, 55, 56, 57, 58, 59, 60, 62)));
        novedadesMap.put(VACACIONES, new NovedadConf(asList(1, 2, 18, 20, 22, 30, 31, 32, 47, 51, 55, 59)));
        novedadesMap.put(VARIACION_CENTROS_DE_TRABAJO, new NovedadConf(asList(1, 2, 16, 18, 19, 21, 22, 23, 30, 31, 32, 35, 44, 47, 51, 53, 55, 57, 58, 59)));
        novedadesMap.put(INCAPACIDAD_POR_ENFERMEDAD_PROFESIONAL, new NovedadConf(asList(1, 2, 16, 18, 19, 20, 21, 22, 23, 30, 31, 32, 34, 35, 36, 44, 45, 47, 51, 53, 55, 57, 58, 59, 60, 62)));
        novedadesMap.put(APORTE_VOLUNTARIO, new NovedadConf(asList(1, 2, 3, 16, 18, 20, 21, 22, 30, 31, 32, 34, 35, 43, 44, 47, 53, 55, 57, 59)));
        // The TAE and TDE lists hold the same codes, as do the TAP and TDP lists below. They are
        // separate list objects, so changing one of a pair does not change the other.
        novedadesMap.put(TRASLADO_A_OTRA_EPS, new NovedadConf(asList(1, 2, 3, 4, 12, 16, 18, 19, 20, 21, 22, 31, 32, 33, 35, 36, 42, 43, 44, 47, 53, 55, 56, 57, 58, 59, 60)));
        novedadesMap.put(TRASLADO_DESDE_OTRA_EPS, new NovedadConf(asList(1, 2, 3, 4, 12, 16, 18, 19, 20, 21, 22, 31, 32, 33, 35, 36, 42, 43, 44, 47, 53, 55, 56, 57, 58, 59, 60)));
        novedadesMap.put(TRASLADO_A_OTRA_AFP, new NovedadConf(asList(1, 2, 3, 4, 16, 18, 20, 21, 22, 30, 31, 32, 34, 35, 43, 44, 47, 51, 53, 54, 55, 57, 58, 59, 61)));
        novedadesMap.put(TRASLADO_DESDE_OTRA_AFP, new NovedadConf(asList(1, 2, 3, 4, 16, 18, 20, 21, 22, 30, 31, 32, 34, 35, 43, 44, 47, 51, 53, 54, 55, 57, 58, 59, 61)));

    }

    /**
     * Returns the live HashMap, so a caller's put or remove alters the parametrization seen by
     * every other holder of this instance.
     */
    public Map<TipoNovedad, NovedadConf> getNovedadesMap() {
        return novedadesMap;
    }
}
