/*
 * Names the lists of selectable values that the application handles, from identification types to
 * administrators and Law 1429 rate tables. Some constants carry a FieldConstrains subclass tied to
 * their list; the rest use the no-argument constructor and keep null. So getConstrainClass returns
 * TipoPlanillaConstrains.class for TIPO_PLANILLA and null for ACTIVIDAD_ECONOMICA.
 */
package net.dordelix.pila.nucleo.biz.fields;

import net.dordelix.pila.biz.core.constrains.ClaseAportanteConstrains;
import net.dordelix.pila.biz.core.constrains.FieldConstrains;
import net.dordelix.pila.biz.core.constrains.NaturalezaJuridicaConstrains;
import net.dordelix.pila.biz.core.constrains.SubtiposCotizantesConstrains;
import net.dordelix.pila.biz.core.constrains.TipoCotizanteConstrains;
import net.dordelix.pila.biz.core.constrains.TipoIdentificacionConstrains;
import net.dordelix.pila.biz.core.constrains.TipoPersonaConstrains;
import net.dordelix.pila.biz.core.constrains.TipoPlanillaConstrains;

public enum FieldListEnum {

  // Aportante
  ACTIVIDAD_ECONOMICA,
  CLASE_APORTANTE(ClaseAportanteConstrains.class),
  CLASE_PAGADOR,
  DEPARTAMENTO,
  UBICACION,
  CATEGORIA_MUNICIPIOS,
  FORMA_PRESENTACION,
  MUNICIPIO,
  NATURALEZA_JURIDICA(NaturalezaJuridicaConstrains.class),
  SUBTIPO_COTIZANTE(SubtiposCotizantesConstrains.class),
  TIPO_ACCION,
  TIPO_APORTANTE,
  TIPO_COTIZANTE(TipoCotizanteConstrains.class),
  TIPO_IDENTIFICACION(TipoIdentificacionConstrains.class),
  TIPO_NOVEDAD,
  TIPO_PAGADOR,
  TIPO_PERSONA(TipoPersonaConstrains.class),
  TIPO_PLANILLA(TipoPlanillaConstrains.class),

  // COTIZANTE
  ALL_ADMINISTRADORAS,
  PENSION_ADM,
  SALUD_ADM,
  RIESGOS_ADM,
  PARAFISCALES_CAJAS_ADM,
  PARAFISCALES_CAJAS_ADM_DEP,
  BOOLEAN,
  MONTH,
  FINALIDAD_CORRECCION,
  DIAS_FESTIVOS,
  MODALIDAD_PAGO,
  FAMILIA_TIPOS_COTIZANTES,
  PENSION_INDICADOR_TARIFA_ESPECIAL,
  SALARIO_MINIMO,
  BANCOS_DEBITO,
  PENSION_DIAS,
  SALUD_DIAS,
  RIESGOS_DIAS,
  PARAFISCALES_DIAS,
  NOVEDAD_INCAPACIDAD_RIESGO_PROFESIONAL,
  PARAMETROS_INTERSSI,

  LEY_1429_TARIFAS_CAJAS,
  LEY_1429_TARIFAS_SENA,
  LEY_1429_TARIFAS_ICBF;

  /**
   * Bounded to FieldConstrains subtypes, so a constant can only point at a class of that family;
   * callers reading it must handle null for unconstrained lists.
   */
  private Class<? extends FieldConstrains> constrainClass;

  FieldListEnum() {

  }

  FieldListEnum(Class<? extends FieldConstrains> constrainClass) {
    this.constrainClass = constrainClass;
  }

  public Class<? extends FieldConstrains> getConstrainClass() {
    return constrainClass;
  }
}
