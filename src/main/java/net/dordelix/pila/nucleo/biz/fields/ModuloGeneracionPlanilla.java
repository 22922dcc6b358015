/*
 * Lists the modules that generate a planilla, each tied to a fixed job description string returned
 * by getTrabajo.
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum ModuloGeneracionPlanilla {
  RELIQUIDADOR("Generacion aut planilla IND"), SITIO("GENERACION_PLANILLA"), DEBITO_AUTOMATICO(
      "Ingreso manual planilla");

  private String trabajo;

  ModuloGeneracionPlanilla(String trabajo) {
    this.trabajo = trabajo;

  }

  public String getTrabajo() {
    return trabajo;
  }
}
