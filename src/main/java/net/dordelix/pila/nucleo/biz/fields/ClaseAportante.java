/*
 * Enumerates aportante classes, each pairing a one-character code such as 'A' or 'I' with a
 * Spanish display label.
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum ClaseAportante {
  CON_200_0_MAS_COTIZANTES('A', "Aportante con 200 o más cotizantes"),
  CON_MENOS_DE_200_COTIZANTES('B', "Aportante con menos de 200 cotizantes"),
  MYPYME_LEY_590_DE_2000('C', "Aportante Mipyme que se acoge a Ley 590 de 2000"),
  BENEFICIARIO_LEY_FORMACION_Y_GENERACION_EMPLEO('D',
      "Aportante beneficiario del artículo 5° de la Ley 1429 de 2010"), INDEPENDIENTE('I', "Independiente");

  private Character value;
  private String label;

  ClaseAportante(Character value, String label) {

    this.value = value;
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  /**
   * Changing the label alters the enum constant itself, so every later getLabel caller in the same
   * JVM sees the new text.
   */
  public void setLabel(String label) {
    this.label = label;
  }

  public Character getValue() {
    return value;
  }

}
