/*
 * Catalog of the PILA form fields, each naming the Java type its value takes and, for coded
 * fields, the enum class that lists the valid codes. The constants are grouped by section:
 * general, cotizante, aportante, pensioner payer, novedades, each contribution subsystem, planilla
 * header, corrections, debit entry and payroll search. Constants built with one argument leave
 * referenceEnum null, and those built with two set both fields. Callers read getValueType to know
 * what value a field holds and getReferenceEnum to find the enum of allowed codes when there is
 * one.
 */
package net.dordelix.pila.nucleo.biz.fields;

import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.util.List;

import net.dordelix.pila.nucleo.biz.AportanteCentroTrabajo;
import net.dordelix.pila.nucleo.biz.FinalidadCorreccionPlanilla;

public enum FieldEnum {
  // ALL
  FINALIDAD_CORRECCION(FinalidadCorreccionPlanilla.class),
  DIAS_FESTIVOS(LocalDate.class),
  MODALIDAD_PAGO(ModalidadPlanilla.class),
  FAMILIA_TIPOS_COTIZANTES(FamiliaCotizantes.class),
  USUARIO(String.class),
  /**
   * Typed as Object because Complemento stores its code in an Object field.
   */
  COMPLEMENTO(Object.class, Complemento.class),
  BOOLEAN(Boolean.class),
  X_MARK(String.class),
  MONTH(Month.class),
  ALL_ADMINISTRADORAS(String.class),
  ALL_ADMINISTRADORAS_INACTIVAS(String.class),

  // COTIZANTE
  TIPO_IDENTIFICACION(String.class, TipoIdentificacion.class),
  NRO_IDENTIFICACION(String.class),
  PRIMER_APELLIDO(String.class),
  SEGUNDO_APELLIDO(String.class),
  PRIMER_NOMBRE(String.class),
  SEGUNDO_NOMBRE(String.class),
  DEPARTAMENTO(Integer.class),
  MUNICIPIO(String.class),
  UBICACION(String.class),
  SALARIO_MINIMO(Integer.class),

  // APORTANTE
  TIPO_REGISTRO(Integer.class),
  SECUENCIA(Integer.class),
  TIPO_ID_FOR(Integer.class, TipoIdentificacionFor.class),
  APORTANTE_TIPO_IDENTIFICACION(String.class, TipoIdentificacion.class),
  APORTANTE_NRO_IDENTIFICACION(String.class, TipoIdentificacion.class),
  APORTANTE_SUCURSAL(String.class),
  APORTANTE_EXONERADO_PAGO_SALUD_PARAFISCALES(Boolean.class),
  TIPO_APORTANTE(Integer.class, TipoAportante.class),
  /**
   * Character matches the type of ClaseAportante.getValue, whose codes are 'A', 'B', 'C', 'D' and
   * 'I'.
   */
  CLASE_APORTANTE(Character.class, ClaseAportante.class),
  NATURALEZA_APORTANTE(Integer.class, NaturalezaJuridica.class),
  TIPO_PERSONA(Character.class, TipoPersona.class),
  /**
   * Character matches FormaPresentacion codes, 'U' or 'S'.
   */
  FORMA_PRESENTACION(Character.class, FormaPresentacion.class),
  ACTIVIDAD_ECONOMICA(String.class, ActividadEconomica.class),
  TIPO_ACCION(Integer.class, TipoAccion.class),
  APORTANTE_MATRICULA_MERCANTIL_FECHA(LocalDate.class),
  APORTANTE_MATRICULA_MERCANTIL_DEPARTAMENTO(Integer.class),
  APORTANTE_APORTA_ESAP_MINEDU(Boolean.class),
  APORTANTE_FORMA_PRESENTACION(Character.class),
  APORTANTE_FECHA_INICIO_ACTIVIDADES(LocalDate.class),
  APORTANTE_BENEFICIO_LEY_1429(Boolean.class),
  /**
   * The raw List class records only that the value is a list; the element type is not kept here,
   * so callers must know it.
   */
  APORTANTE_CENTRO_TRABAJO_LIST(List.class),

  // PENSION_DEL_APORTANTE
  TIPO_APORTANTE_PENSIONADO(Integer.class),
  TIPO_PAGADOR(Integer.class),
  CLASE_PAGADOR(Character.class, ClasePagador.class),
  TIPO_PENSION(Integer.class),
  TIPO_PENSIONADO(Integer.class),

  // COTIZANTE
  COTIZANTE_TIPO_IDENTIFICACION(String.class),
  /**
   * This number and the cotizante identification type declared just before it carry no reference
   * enum, so getReferenceEnum returns null for both, unlike TIPO_IDENTIFICACION.
   */
  COTIZANTE_NRO_IDENTIFICACION(String.class),
  TIPO_COTIZANTE(Integer.class, TipoCotizante.class),
  SUBTIPO_COTIZANTE(Integer.class, SubtipoCotizante.class),
  EXTRANJERO_NO_OBLIGADO_COTIZAR_PENSION(Boolean.class),
  COLOMBIANO_RADICADO_EXTERIOR(Boolean.class),
  COLOMBIANO_RADICADO_EXTERIOR_FECHA(LocalDate.class),
  COTIZANTE_EXONERADO_PAGO_SALUD_PARAFISCALES(Boolean.class),
  SALARIO_BASICO(Integer.class),
  SALARIO_INTEGRAL(Boolean.class),
  CODIGO_CENTRO_TRABAJO(Integer.class),
  NRO_HORAS_LABORADAS(Integer.class),

  // NOVEDAD
  TIPO_NOVEDAD(String.class),
  /**
   * Novedad flags are single characters; when a novedad has dates, they sit in separate LocalDate
   * fields that follow the flag, such as NOVEDAD_INGRESO_FECHA.
   */
  NOVEDAD_INGRESO(Character.class),
  NOVEDAD_INGRESO_FECHA(LocalDate.class),
  NOVEDAD_RETIRO(Character.class),
  NOVEDAD_RETIRO_FECHA(LocalDate.class),
  NOVEDAD_SLN(Character.class),
  NOVEDAD_SLN_FECHA_INICIO(LocalDate.class),
  NOVEDAD_SLN_FECHA_FIN(LocalDate.class),
  NOVEDAD_TRASLADO_DESDE_OTRA_EPS(Character.class),
  NOVEDAD_TRASLADO_A_OTRA_EPS(Character.class),
  NOVEDAD_TRASLADO_DESDE_OTRA_AFP(Character.class),
  NOVEDAD_TRASLADO_A_OTRA_AFP(Character.class),
  NOVEDAD_VARIACION_SALARIO_PERMANENTE(Character.class),
  NOVEDAD_VARIACION_SALARIO_PERMANENTE_FECHA(LocalDate.class),
  NOVEDAD_VTE(Character.class),
  NOVEDAD_VARIACION_SALARIO_TRANSITORIO(Character.class),
  NOVEDAD_INCAPACIDAD_GENERAL(Character.class),
  NOVEDAD_INCAPACIDAD_GENERAL_FECHA_INICIO(LocalDate.class),
  NOVEDAD_INCAPACIDAD_GENERAL_FECHA_FIN(LocalDate.class),
  NOVEDAD_LICENCIA_MATERNIDAD(Character.class),
  NOVEDAD_LICENCIA_MATERNIDAD_FECHA_INICIO(LocalDate.class),
  NOVEDAD_LICENCIA_MATERNIDAD_FECHA_FIN(LocalDate.class),
  NOVEDAD_VACACIONES(Character.class),
  NOVEDAD_VACACIONES_FECHA_INICIO(LocalDate.class),
  NOVEDAD_VACACIONES_FECHA_FIN(LocalDate.class),
  NOVEDAD_APORTE_VOLUNTARIO(Character.class),
  NOVEDAD_VARIACION_CENTRO_TRABAJO(Character.class),
  NOVEDAD_VARIACION_CENTRO_TRABAJO_FECHA_INICIO(LocalDate.class),
  NOVEDAD_VARIACION_CENTRO_TRABAJO_FECHA_FIN(LocalDate.class),
  /**
   * Integer rather than the Character used by the other novedad flags, so code reading this flag
   * cannot treat all novedades alike.
   */
  NOVEDAD_INCAPACIDAD_RIESGO_PROFESIONAL(Integer.class),
  NOVEDAD_INCAPACIDAD_RIESGO_PROFESIONAL_FECHA_INICIO(LocalDate.class),
  NOVEDAD_INCAPACIDAD_RIESGO_PROFESIONAL_FECHA_FIN(LocalDate.class),

  // COT_PENSIONES
  PENSION_ADM(String.class),
  PENSION_ADM_TRASLADO(String.class),
  PENSION_DIAS(Integer.class),
  PENSION_IBC(Integer.class),
  /**
   * Rates are typed Float, while the IBC and contribution amounts around them are Integer.
   */
  PENSION_TARIFA(Float.class),
  PENSION_COTIZACION(Integer.class),

  PENSION_COTIZACION_VOLUNTARIA_APORTANTE(Integer.class),
  PENSION_COTIZACION_VOLUNTARIA_AFILIADO(Integer.class),
  PENSION_COTIZACION_TOTAL(Integer.class),
  PENSION_TARIFA_FONDO_SOLIDARIDAD_PENSIONAL(Float.class),
  PENSION_TARIFA_FONDO_SUBSISTENCIA_PENSIONAL(Float.class),
  PENSION_APORTE_FONDO_SOLIDARIDAD(Integer.class),
  PENSION_APORTE_FONDO_SUBSISTENCIA(Integer.class),

  // CORRECCIONES
  PENSION_VALOR_NO_RETENIDO(Integer.class),
  /**
   * Integer that matches the PensionIndicadorTarifaEspecial values 0 to 4, but no reference enum
   * is set, so getReferenceEnum returns null.
   */
  PENSION_INDICADOR_TARIFA_ESPECIAL(Integer.class),

  // COT_SALUD
  SALUD_ADM(String.class),
  SALUD_ADM_TRASLADO(String.class),
  SALUD_DIAS(Integer.class),
  SALUD_IBC(Integer.class),
  SALUD_TARIFA(Float.class),
  SALUD_COTIZACION(Integer.class),
  SALUD_NRO_AUTH_INCAPACIDAD_GENERAL(String.class),
  SALUD_VALOR_INCAPACIDAD_GENERAL(String.class),
  SALUD_NRO_AUTH_LICENCIA_MATERNIDAD(String.class),
  SALUD_VALOR_LICENCIA_MATERNIDAD(String.class),
  SALUD_UPC_TIPO_IDENTIFICACION(String.class),
  SALUD_UPC_NRO_IDENTIFICACION(String.class),
  SALUD_UPC_VALOR(Integer.class),

  // COT_ARP
  RIESGOS_ADM(String.class),
  RIESGOS_DIAS(Integer.class),
  RIESGOS_IBC(Integer.class),
  RIESGOS_TARIFA(Float.class),
  /**
   * Holds a domain object rather than a scalar or code, so its value cannot be checked against a
   * reference enum.
   */
  RIESGOS_CENTRO_TRABAJO(AportanteCentroTrabajo.class),
  RIESGOS_COTIZACION(Integer.class),
  RIESGOS_CLASE(Integer.class),

  // COT_PARAFISCALES
  PARAFISCALES_DIAS(Integer.class),
  PARAFISCALES_CAJAS_ADM(String.class),
  PARAFISCALES_CAJAS_IBC(Integer.class),
  PARAFISCALES_CAJAS_TARIFA(Float.class),
  PARAFISCALES_CAJAS_COTIZACION(Integer.class),
  PARAFISCALES_IBC_DIFERENTE_CAJAS(Integer.class),
  PARAFISCALES_SENA_TARIFA(Float.class),
  PARAFISCALES_SENA_COTIZACION(Integer.class),
  PARAFISCALES_ICBF_TARIFA(Float.class),
  PARAFISCALES_ICBF_COTIZACION(Integer.class),
  PARAFISCALES_ESAP_TARIFA(Float.class),
  PARAFISCALES_ESAP_COTIZACION(Integer.class),
  PARAFISCALES_MINEDU_TARIFA(Float.class),
  PARAFISCALES_MINEDU_COTIZACION(Integer.class),

  // CABECERA_SECCION_PLANILLA
  TIPO_PLANILLA(Character.class, TipoPlanilla.class),
  /**
   * YearMonth keeps only the year and month of a period, with no day.
   */
  PERIODO_PENSION(YearMonth.class),
  PERIODO_SALUD(YearMonth.class),
  PASENA(String.class),
  PAICBF(String.class),
  PAESAP(String.class),
  PAMIED(String.class),

  // CORRECCIONES
  TOTAL_CORRECCION_PENSION(Long.class),
  TOTAL_CORRECCION_SALUD(Long.class),
  TOTAL_CORRECCION_RIESGOS(Long.class),
  TOTAL_CORRECCION_PARAFISCALES_CAJAS(Long.class),
  TOTAL_CORRECCION_PARAFISCALES_SENA(Long.class),
  TOTAL_CORRECCION_PARAFISCALES_ICBF(Long.class),
  TOTAL_CORRECCION_PARAFISCALES_ESAP(Long.class),
  TOTAL_CORRECCION_PARAFISCALES_MINEDU(Long.class),
  /**
   * Correction totals are Long, wider than the Integer amounts of the single contributions, so
   * summing many rows stays in range.
   */
  TOTAL_CORRECCION(Long.class),

  // INGRESO_PLANILLA_DEBITOS
  APORTE_EXIGIDO_POR_OMISION(Boolean.class),
  EXCEPCION_OBLIGATORIEDAD_ELECTRONICA(String.class),
  FECHA_FINAL_EXCEPCION(LocalDate.class),
  CAUSALES(String.class),
  MEDIOS(String.class),
  /**
   * Held as text, unlike FECHA_FINAL_EXCEPCION, which is a LocalDate.
   */
  FECHA_INGRESO(String.class),

  // BUSQUEDA_PAGOS_NOMINA_ARCHIVO
  CODIGO_ORIGINADOR(String.class);

  /**
   * Raw Class so that constants of different value types can share one field; callers get an
   * unparameterised Class back.
   */
  private Class valueType;
  /**
   * Null for every constant built with the one-argument constructor.
   */
  private Class referenceEnum;

  <T> FieldEnum(Class<T> valueType) {
    // Leaves referenceEnum null.
    this.valueType = valueType;
  }

  <T, E extends Enum<E>> FieldEnum(Class<T> valueType, Class<E> referenceEnum) {
    // The bound E extends Enum<E> makes the compiler reject a non-enum reference class, but T is
    // not tied to the enum's code type, so pairs such as Character with ClaseAportante match only
    // by convention.
    this.valueType = valueType;
    this.referenceEnum = referenceEnum;
  }

  /**
   * Returns null for fields without a code list; USUARIO gives null, while CLASE_APORTANTE gives
   * ClaseAportante.class.
   */
  public Class getReferenceEnum() {
    return referenceEnum;
  }

  /**
   * Returns the declared value class, such as LocalDate for NOVEDAD_INGRESO_FECHA or Long for
   * TOTAL_CORRECCION.
   */
  public Class getValueType() {
    return valueType;
  }
}
