/*
 * Holds constants shared across the system: report file names (.jrxml sources and compiled .jasper
 * files), email template names (.vsl), image names, novelty type codes, module options, cotizante
 * types and subtypes, document types, payment form labels and named keys. Every field is static
 * final and the class has no behaviour, so callers read the values directly and a change here
 * reaches every place that uses them.
 */
package net.dordelix.pila.nucleo.utils;

/**
 * Clase de constantes, utilidades para usar a lo largo del sistema PILA
 */
public class Constantes {
    /**
     * Ends with a slash, so a report file name can be appended directly, e.g. "reportes/jasper/" +
     * "ReporteRecaudos.jrxml".
     */
    public final static String RUTA_ARCHIVOS_JASPER = "reportes/jasper/";
    public final static String NOMBRE_IMAGEN_LOGO_AGRARIO = "reportes/jasper/";
    /**
     * A bare file name with no folder part.
     */
    public final static String NOMBRE_IMAGEN_LOGO_ASOCAJAS = "asopagos.jpg";

    public final static String CANAL_INTERNET = "INTERNET";

    public final static String CLAVE_ADJUNTOS_CORREOS = "CLAVE_ADJUNTOS_PLACEHOLDER";

    public final static String NOMBRE_ADJUNTOS_CORREOS = "adjuntos";

    /**
     * Includes the leading dot, so appending it to NOMBRE_ADJUNTOS_CORREOS gives "adjuntos.zip".
     */
    public final static String EXTENSION_ZIP = ".zip";

    /**
     * PLANTILLAS CORREOS
     */
    public final static String PLANTILLA_CORREO_PDF_EMPLEADO = "plantillaCorreoPdfEmpleado.vsl";
    /**
     * Each template value is a bare .vsl file name with no folder part.
     */
    public final static String PLANTILLA_CORREO_REPORTE_CANCELADOS_ADMIN_MES = "plantillaCorreoReporteCanceladosAdminXMes.vsl";
    public final static String PLANTILLA_CORREO_CONSULTA_ENTIDAD = "plantillaCorreoConsultaPorEntidad.vsl";
    public final static String PLANTILLA_CORREO_CONSULTA_EMPLEADO = "plantillaCorreoConsultaPorEmpleado.vsl";
    public final static String PLANTILLA_CORREO_RELACION_PAGOS_DIARIOS = "plantillaCorreoRelacionPagosDiarios.vsl";
    public final static String PLANTILLA_CORREO_CONSULTA_EMPLEADOS_APORTANTE = "plantillaCorreoConsultaEmpleadosPorAportante.vsl";
    public final static String PLANTILLA_CORREO_PDF_HISTORICO_EMPLEADO = "plantillaCorreoPdfHistoricoEmpleado.vsl";
    public final static String PLANTILLA_CORREO_PDF_HISTORICO_PENSIONADO = "plantillaCorreoPdfHistoricoPensionado.vsl";
    public final static String PLANTILLA_CORREO_REPORTE_PDF_PLANILLA = "plantillaCorreoReportePdfPlanilla.vsl";
    public final static String PLANTILLA_CORREO_SOPORTE_PAGO_APORTANTE = "plantillaCorreoSoportePagoAportante.vsl";
    public final static String PLANTILLA_CORREO_DESCARGA_ARCHIVOS_INTERSSI = "plantillaCorreoDescargaArchivosInterssi.vsl";
    public final static String PLANTILLA_CORREO_DESCARGA_ARCHIVOS_INTERSSI_PENS = "plantillaCorreoDescargaArchivosInterssiPensionados.vsl";
    public final static String PLANTILLA_CORREO_DESCARGA_ARCHIVOS_INTERSSI_ENTIDAD = "plantillaCorreoDescargaArchivosInterssiEntidad.vsl";
    /**
     * These two values start with "plantillaReporte" rather than "plantillaCorreo", so a search by
     * the latter prefix would not find them.
     */
    public final static String PLANTILLA_CORREO_ENVIO_CONSOLIDADO = "plantillaReporteConsolidado.vsl";
    public final static String PLANTILLA_CORREO_CENTRO_TRABAJO = "plantillaReporteCentroTrabajo.vsl";

    /**
     * REPORTES EN JASPER
     */
    public final static String RPT_CONSOLIDADO_PAGOS_POR_ADMINISTRADORA = "ConsolidadoPagosPorAdministradora.jrxml";
    /**
     * Values ending in .jrxml name report sources, while the two .jasper values that follow name
     * already compiled reports, so code loading them must handle each kind differently.
     */
    public final static String RPT_CERTIFICACION_PAGOS_EMPLEADO = "certificadoPagosEmpleado.jrxml";
    public final static String ARCHIVO_JASPER_HISTORICO_RESUMIDO_EMPLEADO = "reportHistoricoResumidoEmpleado.jasper";
    /**
     * Subreport paired with the compiled summary report above; both are .jasper files.
     */
    public final static String ARCHIVO_JASPER_SUBREPORTE_HISTORICO_RESUMIDO_EMPLEADO = "subreportHistoricoResumidoEmpleado.jasper";
    public final static String RPT_CONSULTA_HISTORICA_EMPLEADOS_PLANILLA = "ConsultaHistoricaEmpleadosPlanillas.jrxml";
    /**
     * Same report as the one above but with a separate source file that leaves out IBC.
     */
    public final static String RPT_CONSULTA_HISTORICA_EMPLEADOS_PLANILLA_SIN_IBC = "ConsultaHistoricaSinIBCEmpleadosPlanillas.jrxml";
    
    public final static String RPT_CONSULTA_HISTORICA_PENSIONADOS_PLANILLA = "ConsultaHistoricaPensionadosPlanillas.jrxml";
    public final static String RPT_PAGO_MENSUAL_POR_ADMINISTRADORA = "PagoMensualPorAdministradora.jrxml";
    public final static String RPT_REPORTE_DET_PLANILLAS_PAGAS = "reporteDetallePlanilla.jrxml";
    public final static String RPT_REPORTE_DET_PLANILLAS_PAGAS_FECHAS = "reporteDetallePlanillaConFechas.jrxml";
    public final static String RPT_REPORTE_PAGO_NUEVO = "certificadoPagosEmpleadoNuevo.jrxml";
    public final static String RPT_REPORTE_DET_PLANILLAS_PAGAS_EXCEL = "reporteDetallePlanillaExcel.jrxml";
    /**
     * Excel variant of RPT_REPORTE_PAGO_NUEVO; the lowercase suffix is part of the name callers
     * must use.
     */
    public final static String RPT_REPORTE_PAGO_NUEVO_excel = "certificadoPagosEmpleadoNuevoExcel.jrxml";
    public final static String RPT_REPORTE_PLANILLA_EXCEL = "Reporte_planillas_excel.jrxml";
    public final static String RPT_REPORTE_EMPLEADOS = "repoGeneralEmpleados.jrxml";
    /**
     * The _dep and _indep files are separate variants of the general employee report above.
     */
    public final static String RPT_REPORTE_EMPLEADOS_DEP = "repoGeneralEmpleados_dep.jrxml";
    public final static String RPT_REPORTE_EMPLEADOS_INDEP = "repoGeneralEmpleados_indep.jrxml";
    public final static String RPT_REPORTE_HISTORICA_NOVEDADES_PLANILLAS_PAGAS = "ConsultaHistoricaNovedadesPlanillasPagas.jrxml";
    public final static String RPT_REPORTE_HISTORICA_NOVEDADES_PLANILLAS_NO_PAGAS = "ConsultaHistoricaNovedadesPlanillasNoPagas.jrxml";
    public final static String RPT_REPORTE_HISTORICA_NOVEDADES_EMPLEADOS = "ConsultaNovedadesReportadasEmpleados.jrxml";
    public final static String RPT_REPORTE_RECAUDO = "ReporteRecaudos.jrxml";
    public final static String RPT_REPORTE_RECAUDO_X_USUARIOS = "ReporteRecaudosxUsuarios.jrxml";
    public final static String RPT_REPORTE_EMPLEADOS_BDUA_RUAF = "ConsultaEmpleadosBduaRuaf.jrxml";
    public final static String RPT_REPORTE_EMPLEADOS_BDUA_CARGUE_ARCHIVO = "ConsultaEmpleadosDiferenciaBdua.jrxml";
    public final static String RPT_CONSTANCIA_PAGO_AFILIADOS = "pagoCotizantesPlanilla.jrxml";
    public final static String RPT_CONSTANCIA_PAGO_AFILIADOS_INDIVIDUAL = "pagoCotizantePlanillaIndividual.jrxml";
    public final static String RPT_DETALLE_X_ENTIDAD = "DetalleXEntidad.jrxml";
    public final static String RPT_DETALLE_PEN_X_ENTIDAD = "DetallePenXEntidad.jrxml";
    public final static String RPT_COMPROBANTE_PAGO = "ComprobanteDePago.jrxml";
    public final static String RPT_Formato2 = "Formato2XEntidad.jrxml";

    /**
     * Three separate cesantías certificate sources: the base one, one per planilla and one for
     * all.
     */
    public final static String RPT_PAGO_CESANTIAS = "certificadoPagosEmpleadoCesantias.jrxml";
    public final static String RPT_PAGO_CESANTIAS_PLANILLA = "certificadoPagosEmpleadoCesantiasPlanilla.jrxml";
    public final static String RPT_PAGO_CESANTIAS_TODOS = "certificadoPagosEmpleadoCesantiasTodos.jrxml";
    /**
     * Pensioner counterparts of the paid planilla detail reports, with plain, Excel and date
     * variants.
     */
    public final static String RPT_REPORTE_DET_PLANILLAS_PAGAS_PEN = "reporteDetallePlanillaPen.jrxml";
    public final static String RPT_REPORTE_DET_PLANILLAS_PAGAS_PEN_EXCEL = "reporteDetallePlanillaPenExcel.jrxml";
    public final static String RPT_REPORTE_DET_PLANILLAS_PAGAS_PEN_FECHAS = "reporteDetallePlanillaPenFechas.jrxml";
    public final static String RPT_REPORTE_HISTORICO_PAGOS_POR_EMPLEADO = "HistoricoPagosPorEmpleado.jrxml";
    
    /**
     * The SINCC and CC sources are two distinct files for the same constancia.
     */
    public final static String RPT_CONSTANCIA_PAGO_AFILIADOSSINCC = "pagoCotizantesPlanillaSINCC.jrxml";
    public final static String RPT_CONSTANCIA_PAGO_AFILIADOSCONCC = "pagoCotizantesPlanillaCC.jrxml";
    public final static String RPT_CONSTANCIA_PAGO_AFILIADOS_CON_TARIFAS = "pagoCotizantesPlanillaConTarifas.jrxml";
    /**
     * This value and the next differ only in word order ("pagoCotizantes...ConTarifasIndividual"
     * versus "pagoCotizante...IndividualConTarifas") and name two different files.
     */
    public final static String RPT_CONSTANCIA_PAGO_AFILIADOS_CON_TARIFAS_INDIVIDUAL = "pagoCotizantesPlanillaConTarifasIndividual.jrxml";
    public final static String RPT_CONSTANCIA_PAGO_AFILIADOS_INDIVIDUAL_CON_TARIFAS = "pagoCotizantePlanillaIndividualConTarifas.jrxml";
    public final static String RPT_CONSTANCIA_PAGO_AFILIADOS_CON_TARIFASCC = "pagoCotizantesPlanillaConTarifasCC.jrxml";
    public final static String RPT_CONSTANCIA_PAGO_AFILIADOS_CON_TARIFASCC_INDIVIDUAL = "pagoCotizantesPlanillaConTarifasCCIndividual.jrxml";
    public final static String RPT_CONSTANCIA_PAGO_AFILIADOS_CON_TARIFASSINCC = "pagoCotizantesPlanillaConTarifasSINCC.jrxml";
    public final static String RPT_CONSTANCIA_PAGO_AFILIADOS_CON_TARIFASSINCC_INDIVIDUAL = "pagoCotizantesPlanillaConTarifasSINCCIndividual.jrxml";
    
    /**
     * NOMBRE IMAGENES
     */
    public final static String NOMBRE_IMAGEN_BIENVENIDA_CABEZOTE = "Cabezote_Bienvenida_Sistema_Interssi.png";
    public final static String NOMBRE_IMAGEN_BIENVENIDA_PIE = "Pie_Mensaje_Masivo.png";

    /**
     * Novelty codes are one-character Strings, not chars, so they compare with String.equals, e.g.
     * "C".equals(code).
     */
    public static final String TIPO_NOVEDAD_RET_ING_CCF = "C";
    public static final String TIPO_NOVEDAD_RET_ING_ARL = "R";

    public static final String TIPO_NOVEDAD_NORMAL = "X";

    public final static String RPT_REPORTE_DISCRIMINADO_RENTA = "consultaReporteDiscriminadoRenta.jrxml";
    public final static String RPT_REPORTE_COT_ADMIN_INACTIVAS = "reporteCotizantesAdminInactivas.jrxml";
    public final static String RPT_REPORTE_COTIZANTE_51 = "reporteCotizante51.jrxml";
    public final static String RPT_ERRORES_PENSIONADOS = "VerErroresPensionados.jrxml";

    /**
     * Opciones de módulos
     */
    public static final int OPCION_MODULO_CARGUE = 1;
    public static final int OPCION_MODULO_NOVEDADES = 2;

    /**
     * Nit pensionados día habil
     */
    public static final String NIT_PENSIONADOS_EXCEPCION = "NitPensionadosDiaHabil";

    /**
     * Identificadores
     */
    public static final String TIPO_COTIZANTE_12 = "12";
    public static final String TIPO_COTIZANTE_19 = "19";
    public static final String TIPO_COTIZANTE_56 = "56";
    /**
     * Subtypes are boxed Integers; 9 is declared before 6, and declaration order has no effect.
     */
    public static final Integer SUB_TIPO_COTIZANTE_1 = 1;
    public static final Integer SUB_TIPO_COTIZANTE_2 = 2;
    public static final Integer SUB_TIPO_COTIZANTE_3 = 3;
    public static final Integer SUB_TIPO_COTIZANTE_4 = 4;
    public static final Integer SUB_TIPO_COTIZANTE_5 = 5;
    public static final Integer SUB_TIPO_COTIZANTE_9 = 9;
    public static final Integer SUB_TIPO_COTIZANTE_6 = 6;
    /**
     * Document type codes as two-letter Strings.
     */
    public static final String TIPO_DOCUMENTO_CC = "CC";
    public static final String TIPO_DOCUMENTO_TI = "TI";
    public static final String TIPO_DOCUMENTO_RC = "RC";
    /**
     * These values are display labels rather than short codes, so they include spaces and mixed
     * case.
     */
    public static final String FORMA_PAGO_TL = "Taxis Libres";
    public static final String FORMA_PAGO_COLP = "Colpatria";
    public static final String FORMA_PAGO_CU = "CUD";
    /**
     * Lowercase state words; String.equals is case-sensitive, so "Pagas" would not match.
     */
    public static final String GENERADAS = "generadas";
    public static final String PAGAS = "pagas";
    /**
     * Boxed Integers; compare them with equals or after unboxing, since they are objects.
     */
    public static final Integer COTIZANTE_56 = 56;
    public static final Integer COTIZANTE_4 = 4;
    public static final Integer COTIZANTE_33 = 33;
    public static final Integer COTIZANTE_36 = 36;
    /**
     * These keys are camelCase, while the three below are lower snake_case, so each must be used
     * exactly as written.
     */
    public static final String PERIODO_VALIDACION_SUBTIPO = "periodoValidacionSubtipo";
    public static final String PERIODO_PENSION_INFORMATIVA = "periodoPensionInformativa";
    public static final String TIPO_DOCUMENTO = "tipo_ide";
    public static final String NUMERO_DOCUMENTO = "num_ide";
    public static final String TIPO_PENSION = "tipo_pension";

}
