/*
 * Maps each collecting bank to its fixed six-character entity code, read through getEntidad.
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum EntidadRecaudo {
  BANCO_AVVILLAS("AVVILL"),
  BANCO_AGRARIO("AGR001"),
  BANCO_REPUBLICA("DACENI");

  private String entidad;

  EntidadRecaudo(String entidad) {
    this.entidad = entidad;
  }

  public String getEntidad() {
    return entidad;
  }
}
