/*
 * Enumerates mail template resources; the constructor prefixes each file name with
 * "MailTemplates/", so getLabel returns "MailTemplates/plantillaReporteConsolidado.vsl" for
 * PLANTILLA_XV.
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum MailTemplates {
  PLANTILLA_I("plantillaCorreoConsultaEmpleadosPorAportante.vsl"), PLANTILLA_II(
      "plantillaCorreoConsultaPorEmpleado.vsl"), PLANTILLA_III(
          "plantillaCorreoConsultaPorEntidad.vsl"), PLANTILLA_IV(
              "plantillaCorreoDescargaArchivosInterssi.vsl"), PLANTILLA_V("plantillaCorreoDescargaArchivosInterssiEntidad.vsl"), PLANTILLA_VI("plantillaCorreoDescargaArchivosInterssiPensionados.vsl"), PLANTILLA_VII("plantillaCorreoPdfEmpleado.vsl"), PLANTILLA_VIII("plantillaCorreoPdfHistoricoEmpleado.vsl"), PLANTILLA_IX("plantillaCorreoPdfHistoricoPensionado.vsl"), PLANTILLA_X("plantillaCorreoRelacionPagosDiarios.vsl"), PLANTILLA_XI("plantillaCorreoReporteCanceladosAdminXMes.vsl"), PLANTILLA_XII("plantillaCorreoReportePdfPlanilla.vsl"), PLANTILLA_XIII("plantillaCorreoSoportePagoAportante.vsl"), PLANTILLA_XIV("plantillaReporteCentroTrabajo.vsl"), PLANTILLA_XV(
                  "plantillaReporteConsolidado.vsl");

  private String label;

  MailTemplates(String label) {
    // The prefix is added once here, so each constant must list the bare file name; giving the
    // folder in a constant would repeat it in the path.
    this.label = "MailTemplates/" + label;
  }

  public String getLabel() {
    return label;
  }
}
