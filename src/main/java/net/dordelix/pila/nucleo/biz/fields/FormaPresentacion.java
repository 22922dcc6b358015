/*
 * Enumerates presentation forms with a one-character code and label; getCode and getValue return
 * the same character, 'U' or 'S'.
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum FormaPresentacion {
  UNICO('U', "Unico"), SUCURSAL('S', "Sucursal");

  private Character value;
  private String label;

  FormaPresentacion(Character value, String label) {
    this.value = value;
    this.label = label;
  }

  public Character getValue() {
    return value;
  }

  public String getLabel() {
    return label;
  }

  public Character getCode() {
    return value;
  }

}
