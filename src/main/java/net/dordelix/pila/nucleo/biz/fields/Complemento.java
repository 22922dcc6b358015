/*
 * Lists complement codes; the only constant holds the string "RI" typed as Object.
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum Complemento {
  REGISTRO_INDEPENDIENTE("RI");

  private Object value;

  Complemento(Object value) {
    this.value = value;
  }

  public Object getValue() {
    return value;
  }
}
