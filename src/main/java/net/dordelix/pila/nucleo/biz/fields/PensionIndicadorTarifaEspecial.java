/*
 * Enumerates special pension rate indicators 0 to 4, plus CORRESPONDENCIA_AFP, which has no value
 * (getValue returns null) but maps indicators 2, 3 and 4 to string codes.
 */
package net.dordelix.pila.nucleo.biz.fields;

import java.util.HashMap;
import java.util.Map;

public enum PensionIndicadorTarifaEspecial {
  NORMAL(0), ACTIVIDADES_DE_ALTO_RIESGO(1), CONGRESISTAS(2), CTI(3), AVIADORES(4), CORRESPONDENCIA_AFP(
      new HashMap<Integer, String>());

  private Integer value;

  private HashMap<Integer, String> afpPorIndicador;

  PensionIndicadorTarifaEspecial(Integer value) {
    this.value = value;
  }

  /**
   * The map is filled once at class initialisation and returned as is, so a caller that changes it
   * changes it for everyone.
   */
  PensionIndicadorTarifaEspecial(HashMap<Integer, String> afpPorIndicador) {
    afpPorIndicador.put(2, "25-3");
    afpPorIndicador.put(3, "25-14");
    afpPorIndicador.put(4, "25-2");
    this.afpPorIndicador = afpPorIndicador;
  }

  public Integer getValue() {
    return value;
  }

  public HashMap<Integer, String> getAfpPorIndicador() {
    return afpPorIndicador;
  }

  /**
   * Builds a new map on each call and ignores the constant it runs on, so every constant returns
   * the same five labels.
   */
  public Map<Integer, String> getEnum() {
    Map<Integer, String> mapa = new HashMap<>();
    mapa.put(0, "Normal");
    mapa.put(1, "Actividades de alto riesgo");
    mapa.put(2, "Congresistas");
    mapa.put(3, "CTI");
    mapa.put(4, "Aviadores");
    return mapa;
  }
}
