/*
 * Builds a CabezaPlanilla record from a PlanillaEncabezado and the Aportante it carries. The
 * single public method copies each field across, turning dates into SQL dates and times through a
 * DateMapper, numbers into strings, enums into their names or codes, and writing several fixed
 * constants. Private helpers walk from the header to the aportante and return null when either is
 * missing. The caller skips the setter on a null result, so the row keeps whatever default
 * CabezaPlanilla gives that property. Later fields read the aportante and its nested values
 * directly, so a complete header is required.
 */
package net.dordelix.pila.nucleo.mappers;

import java.time.LocalDate;
import java.util.Optional;

import net.dordelix.pila.model.db.interssi.CabezaPlanilla;
import net.dordelix.pila.nucleo.biz.TipoAportanteConverter;
import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.SimplePerson;
import net.dordelix.pila.nucleo.biz.activos.Aportante;
import net.dordelix.pila.nucleo.biz.fields.TipoAccion;
import net.dordelix.pila.nucleo.biz.fields.TipoIdentificacion;
import net.dordelix.pila.nucleo.utils.DataTypeConverter;
import net.dordelix.pila.nucleo.utils.NumberUtils;

/**
 * Holds no per-call state apart from the DateMapper below, so one instance can serve many
 * conversions.
 */
public class CabezaPlanillaMapperImpl implements CabezaPlanillaMapper {
  /**
   * Created once with the mapper and reused for every date and time conversion in each call.
   */
  private final DateMapper dateMapper = new DateMapper();

  @Override
  public CabezaPlanilla convertFromPlanillaEncabezado(PlanillaEncabezado planillaEncabezado) {
    // A missing header yields no row at all rather than an empty CabezaPlanilla.
    if (planillaEncabezado == null) {
      return null;
    }
    CabezaPlanilla cabezaPlanilla = new CabezaPlanilla();
    // The helper returns null when the aportante or its tipoAccion is missing; in that case the
    // string "0" is written instead of an enum name.
    TipoAccion tipoAccion = planillaEncabezadoAportanteTipoAccion(planillaEncabezado);
    if (tipoAccion != null) {
      cabezaPlanilla.setTipoAccion(tipoAccion.name());
    } else {
      cabezaPlanilla.setTipoAccion("0");
    }
    // The same generation timestamp also feeds horaTrabajo further down: its date part goes here
    // and its time of day goes there.
    cabezaPlanilla.setFechaTrabajo(
      dateMapper.convertLocalDateTimeToSqlDate(planillaEncabezado.getFechaGeneracion()));
    // From here, each optional aportante text field is set only when the helper found a value, so
    // an absent field leaves the row's default in place.
    String razonSocial = planillaEncabezadoAportanteRazonSocial(planillaEncabezado);
    if (razonSocial != null) {
      cabezaPlanilla.setRazonSocial(razonSocial);
    }
    String codigoAdmRiesgos = planillaEncabezadoAportanteCodigoAdmRiesgos(planillaEncabezado);
    if (codigoAdmRiesgos != null) {
      cabezaPlanilla.setCodigoArp(codigoAdmRiesgos);
    }
    String direccionCorrespondencia = planillaEncabezadoAportanteDireccionCorrespondencia(planillaEncabezado);
    if (direccionCorrespondencia != null) {
      cabezaPlanilla.setDireccionCorrespondencia(direccionCorrespondencia);
    }
    String telefono = planillaEncabezadoAportanteTelefono(planillaEncabezado);
    if (telefono != null) {
      cabezaPlanilla.setTelefono(telefono);
    }
    String fax = planillaEncabezadoAportanteFax(planillaEncabezado);
    if (fax != null) {
      cabezaPlanilla.setFax(fax);
    }
    // The concordat date is converted only when present, because the conversion is skipped
    // entirely on null.
    LocalDate fechaConcordato = planillaEncabezadoAportanteFechaConcordato(planillaEncabezado);
    if (fechaConcordato != null) {
      cabezaPlanilla.setFechaConcordato(dateMapper.convertLocalDateToSqlDate(fechaConcordato));
    }
    // Unlike the optional aportante dates, the next-day due date is passed to the DateMapper
    // without a null test, so its handling of null decides the outcome.
    cabezaPlanilla.setFechaVencimientoNextDay(
      dateMapper.convertLocalDateToSqlDate(planillaEncabezado.getFechaVencimientoNextDay()));
    // nroPlanilla is written as text here and again as nroRadicacion further down, so both columns
    // carry the same digits (for example 4521 becomes "4521" in each).
    if (planillaEncabezado.getNroPlanilla() != null) {
      cabezaPlanilla.setNroPlanilla(String.valueOf(planillaEncabezado.getNroPlanilla()));
    }
    String sucursal = planillaEncabezadoAportanteSucursal(planillaEncabezado);
    if (sucursal != null) {
      cabezaPlanilla.setCodigoSucursalAportante(sucursal);
    }
    // Second use of the generation timestamp, this time reduced to a SQL time for horaTrabajo.
    cabezaPlanilla.setHoraTrabajo(
      dateMapper.convertLocalDateTimeToSqlTime(planillaEncabezado.getFechaGeneracion()));
    String nombreSucursal = planillaEncabezadoAportanteNombreSucursal(planillaEncabezado);
    if (nombreSucursal != null) {
      cabezaPlanilla.setNombreSucursal(nombreSucursal);
    }
    String codigoAdmCajas = planillaEncabezadoAportanteCodigoAdmCajas(planillaEncabezado);
    if (codigoAdmCajas != null) {
      cabezaPlanilla.setCodigoCcf(codigoAdmCajas);
    }
    String usuarioAutenticado = planillaEncabezadoAportanteUsuarioAutenticado(planillaEncabezado);
    if (usuarioAutenticado != null) {
      cabezaPlanilla.setUsuario(usuarioAutenticado);
    }
    // The associated planilla number, when present, is stored as the number of the planilla being
    // corrected.
    if (planillaEncabezado.getNroPlanillaAsociada() != null) {
      cabezaPlanilla.setNroPlanillaCorregida(String.valueOf(planillaEncabezado.getNroPlanillaAsociada()));
    }
    // The helper boxes a primitive int, so this is null only when the aportante is missing; a
    // check digit of 0 is still written as "0".
    Integer dvNroIdentificacion = planillaEncabezadoAportanteDvNroIdentificacion(planillaEncabezado);
    if (dvNroIdentificacion != null) {
      cabezaPlanilla.setDvNroIdentificacion(String.valueOf(dvNroIdentificacion));
    }
    // valorNomina is turned into text with String.valueOf and has no null guard.
    cabezaPlanilla.setValorNomina(String.valueOf(planillaEncabezado.getValorNomina()));
    String correoElectronico = planillaEncabezadoAportanteCorreoElectronico(planillaEncabezado);
    if (correoElectronico != null) {
      cabezaPlanilla.setEmail(correoElectronico);
    }
    String nroIdentificacion = planillaEncabezadoAportanteNroIdentificacion(planillaEncabezado);
    if (nroIdentificacion != null) {
      cabezaPlanilla.setNroIdentificacionAportante(nroIdentificacion);
    }
    // The contributor count is copied as is, with no conversion.
    cabezaPlanilla.setNroCotizantes(planillaEncabezado.getCantidadCotizantes());
    // As with the check digit, the department code comes from an int, so a zero code is still
    // stored; the same holds for the municipality below.
    Integer departamento = planillaEncabezadoAportanteDepartamento(planillaEncabezado);
    if (departamento != null) {
      cabezaPlanilla.setCodigoDepartamento(departamento);
    }
    cabezaPlanilla.setFechaVencimiento(dateMapper.convertLocalDateToSqlDate(planillaEncabezado.getFechaVencimiento()));
    LocalDate fechaFinActividades = planillaEncabezadoAportanteFechaFinActividades(planillaEncabezado);
    if (fechaFinActividades != null) {
      cabezaPlanilla.setFechaFinActiv(dateMapper.convertLocalDateToSqlDate(fechaFinActividades));
    }
    LocalDate fechaUltimaActualizacion =
      planillaEncabezadoAportanteFechaUltimaActualizacion(planillaEncabezado);
    if (fechaUltimaActualizacion != null) {
      cabezaPlanilla.setUltimaFechaActualizacion(
        dateMapper.convertLocalDateToSqlDate(fechaUltimaActualizacion));
    }
    String actividadEconomica = planillaEncabezadoAportanteActividadEconomica(planillaEncabezado);
    if (actividadEconomica != null) {
      cabezaPlanilla.setActividadEconomica(actividadEconomica);
    }
    Integer municipio = planillaEncabezadoAportanteMunicipio(planillaEncabezado);
    if (municipio != null) {
      cabezaPlanilla.setCodigoMunicipio(municipio);
    }
    if (planillaEncabezado.getNroPlanilla() != null) {
      cabezaPlanilla.setNroRadicacion(String.valueOf(planillaEncabezado.getNroPlanilla()));
    }
    // Each representative field goes through Optional, so a missing legal representative, or a
    // null value on that person, stores an empty string rather than null; the five name and id
    // fields below follow the same pattern.
    cabezaPlanilla.setNroIdentificacionRepresentante(
      Optional.ofNullable(planillaEncabezado.getAportante().getRepresentanteLegal())
        .map(SimplePerson::getNroIdentificacion)
        .orElse(""));
    // The plan type is stored by its enum constant name, and the next few aportante attributes are
    // stored by the numeric or text code their getValue returns.
    cabezaPlanilla.setTipoPlanilla(planillaEncabezado.getTipoPlanilla().name());
    cabezaPlanilla.setFormaPresentacion(
      String.valueOf(planillaEncabezado.getAportante().getFormaPresentacion().getValue()));
    cabezaPlanilla.setPin(Optional.ofNullable(planillaEncabezado.getPin()).orElse(""));
    // Boolean flags such as the benefit flag and the health exemption flag are converted to text
    // through DataTypeConverter, whose output format is defined there.
    cabezaPlanilla.setBen1429Ccf(DataTypeConverter.convert(
      planillaEncabezado.getAportante().isBeneficiarioLey1429(),
      String.class));
    cabezaPlanilla.setClaseAportante(
      String.valueOf(planillaEncabezado.getAportante().getClaseAportante().getValue()));
    cabezaPlanilla.setPrimerApellidoRepresentante(
      Optional.ofNullable(planillaEncabezado.getAportante().getRepresentanteLegal())
        .map(SimplePerson::getPrimerApellido)
        .orElse(""));
    cabezaPlanilla.setExoParafiscaleSalud(
      DataTypeConverter.convert(planillaEncabezado.getAportante().isExoneradoPagoSalud(), String.class));
    // The pension period month, a value from 1 to 12 taken from getMonthValue, goes to NumberUtils
    // with width 2; the year is converted separately through DataTypeConverter.
    cabezaPlanilla.setPeriodoPensionMes(
      NumberUtils.padNumberWithZeros(planillaEncabezado.getPeriodoPension().getMonthValue(), 2));
    // The aportante's tipoAportante code is translated through TipoAportanteConverter into the
    // code stored in this row, rather than being copied directly.
    cabezaPlanilla.setTipoAportante(TipoAportanteConverter.getTipoAportanteInterssi(
      planillaEncabezado.getAportante().getTipoAportante().getValue()));
    // The identification type is taken from the representative's TipoIdentificacion code, and
    // falls back to "" when either the representative or the type is missing.
    cabezaPlanilla.setTipoIdentificacionRepresentante(
      Optional.ofNullable(planillaEncabezado.getAportante().getRepresentanteLegal())
        .map(SimplePerson::getTipoIdentificacion)
        .map(TipoIdentificacion::getValue)
        .orElse(""));
    // The representative's check digit and the payment indicator are always written as the fixed
    // text "0" and do not depend on the input.
    cabezaPlanilla.setDvNroIdentificacionRepresentante("0");
    cabezaPlanilla.setPeriodoPensionAno(
      DataTypeConverter.convert(planillaEncabezado.getPeriodoPension().getYear(), String.class));
    cabezaPlanilla.setIndicadorPago("0");
    cabezaPlanilla.setNaturalezaJuridica(
      planillaEncabezado.getAportante().getNaturalezaJuridica().getValue());
    cabezaPlanilla.setSegundoNombreRepresentante(
      Optional.ofNullable(planillaEncabezado.getAportante().getRepresentanteLegal())
        .map(SimplePerson::getSegundoNombre)
        .orElse(""));
    // The health period year and month (the month comes last in this method) are built the same
    // way as the pension period, but from getPeriodoSalud.
    cabezaPlanilla.setPeriodoSaludAno(
      DataTypeConverter.convert(planillaEncabezado.getPeriodoSalud().getYear(), String.class));
    // Parsing the literal gives true, so interest recalculation is always enabled on new rows.
    cabezaPlanilla.setPermitirRecalcularIntereses(
      Boolean.parseBoolean("true"));
    cabezaPlanilla.setTipoPersona(
      String.valueOf(planillaEncabezado.getAportante().getTipoPersona().getValue()));
    cabezaPlanilla.setPrimerNombreRepresentante(
      Optional.ofNullable(planillaEncabezado.getAportante().getRepresentanteLegal())
        .map(SimplePerson::getPrimerNombre)
        .orElse(""));
    cabezaPlanilla.setSegundoApellidoRepresentante(
      Optional.ofNullable(planillaEncabezado.getAportante().getRepresentanteLegal())
        .map(SimplePerson::getSegundoApellido)
        .orElse(""));
    // Parsing the literal gives 0, so the origin is always 0.
    cabezaPlanilla.setOrigen(Integer.parseInt("0"));
    // The originator is stored by its enum constant name.
    cabezaPlanilla.setCodigoOriginador(planillaEncabezado.getOriginador().name());
    // The aportante's own identification type is stored by its getValue code and has no null
    // fallback, unlike the representative's.
    cabezaPlanilla.setTipoIdentificacionAportante(
      planillaEncabezado.getAportante().getTipoIdentificacion().getValue());
    cabezaPlanilla.setPeriodoSaludMes(
      NumberUtils.padNumberWithZeros(planillaEncabezado.getPeriodoSalud().getMonthValue(), 2));
    return cabezaPlanilla;
  }

  /**
   * The helpers below share one shape: return null if the header is null, return null if its
   * aportante is null, otherwise return the aportante's field. For reference-typed fields, the
   * final null test returns the same value either way.
   */
  private TipoAccion planillaEncabezadoAportanteTipoAccion(PlanillaEncabezado planillaEncabezado) {
    if (planillaEncabezado == null) {
      return null;
    }
    Aportante aportante = planillaEncabezado.getAportante();
    if (aportante == null) {
      return null;
    }
    TipoAccion tipoAccion = aportante.getTipoAccion();
    if (tipoAccion == null) {
      return null;
    }
    return tipoAccion;
  }

  private String planillaEncabezadoAportanteRazonSocial(PlanillaEncabezado planillaEncabezado) {
    if (planillaEncabezado == null) {
      return null;
    }
    Aportante aportante = planillaEncabezado.getAportante();
    if (aportante == null) {
      return null;
    }
    String razonSocial = aportante.getRazonSocial();
    if (razonSocial == null) {
      return null;
    }
    return razonSocial;
  }

  private String planillaEncabezadoAportanteCodigoAdmRiesgos(PlanillaEncabezado planillaEncabezado) {
    if (planillaEncabezado == null) {
      return null;
    }
    Aportante aportante = planillaEncabezado.getAportante();
    if (aportante == null) {
      return null;
    }
    String codigoAdmRiesgos = aportante.getCodigoAdmRiesgos();
    if (codigoAdmRiesgos == null) {
      return null;
    }
    return codigoAdmRiesgos;
  }

  private String planillaEncabezadoAportanteDireccionCorrespondencia(PlanillaEncabezado planillaEncabezado) {
    if (planillaEncabezado == null) {
      return null;
    }
    Aportante aportante = planillaEncabezado.getAportante();
    if (aportante == null) {
      return null;
    }
    String direccionCorrespondencia = aportante.getDireccionCorrespondencia();
    if (direccionCorrespondencia == null) {
      return null;
    }
    return direccionCorrespondencia;
  }

  private String planillaEncabezadoAportanteTelefono(PlanillaEncabezado planillaEncabezado) {
    if (planillaEncabezado == null) {
      return null;
    }
    Aportante aportante = planillaEncabezado.getAportante();
    if (aportante == null) {
      return null;
    }
    String telefono = aportante.getTelefono();
    if (telefono == null) {
      return null;
    }
    return telefono;
  }

  private String planillaEncabezadoAportanteFax(PlanillaEncabezado planillaEncabezado) {
    if (planillaEncabezado == null) {
      return null;
    }
    Aportante aportante = planillaEncabezado.getAportante();
    if (aportante == null) {
      return null;
    }
    String fax = aportante.getFax();
    if (fax == null) {
      return null;
    }
    return fax;
  }

  /**
   * Returns the LocalDate untouched; turning it into a SQL date is left to the caller and its null
   * check.
   */
  private LocalDate planillaEncabezadoAportanteFechaConcordato(PlanillaEncabezado planillaEncabezado) {
    if (planillaEncabezado == null) {
      return null;
    }
    Aportante aportante = planillaEncabezado.getAportante();
    if (aportante == null) {
      return null;
    }
    LocalDate fechaConcordato = aportante.getFechaConcordato();
    if (fechaConcordato == null) {
      return null;
    }
    return fechaConcordato;
  }

  private String planillaEncabezadoAportanteSucursal(PlanillaEncabezado planillaEncabezado) {
    if (planillaEncabezado == null) {
      return null;
    }
    Aportante aportante = planillaEncabezado.getAportante();
    if (aportante == null) {
      return null;
    }
    String sucursal = aportante.getSucursal();
    if (sucursal == null) {
      return null;
    }
    return sucursal;
  }

  private String planillaEncabezadoAportanteNombreSucursal(PlanillaEncabezado planillaEncabezado) {
    if (planillaEncabezado == null) {
      return null;
    }
    Aportante aportante = planillaEncabezado.getAportante();
    if (aportante == null) {
      return null;
    }
    String nombreSucursal = aportante.getNombreSucursal();
    if (nombreSucursal == null) {
      return null;
    }
    return nombreSucursal;
  }

  private String planillaEncabezadoAportanteCodigoAdmCajas(PlanillaEncabezado planillaEncabezado) {
    if (planillaEncabezado == null) {
      return null;
    }
    Aportante aportante = planillaEncabezado.getAportante();
    if (aportante == null) {
      return null;
    }
    String codigoAdmCajas = aportante.getCodigoAdmCajas();
    if (codigoAdmCajas == null) {
      return null;
    }
    return codigoAdmCajas;
  }

  private String planillaEncabezadoAportanteUsuarioAutenticado(PlanillaEncabezado planillaEncabezado) {
    if (planillaEncabezado == null) {
      return null;
    }
    Aportante aportante = planillaEncabezado.getAportante();
    if (aportante == null) {
      return null;
    }
    String usuarioAutenticado = aportante.getUsuarioAutenticado();
    if (usuarioAutenticado == null) {
      return null;
    }
    return usuarioAutenticado;
  }

  /**
   * The int getter is boxed into an Integer, so this helper never returns null once an aportante
   * is present; departamento and municipio behave the same way.
   */
  private Integer planillaEncabezadoAportanteDvNroIdentificacion(PlanillaEncabezado planillaEncabezado) {
    if (planillaEncabezado == null) {
      return null;
    }
    Aportante aportante = planillaEncabezado.getAportante();
    if (aportante == null) {
      return null;
    }
    int dvNroIdentificacion = aportante.getDvNroIdentificacion();
    return dvNroIdentificacion;
  }

  private String planillaEncabezadoAportanteCorreoElectronico(PlanillaEncabezado planillaEncabezado) {
    if (planillaEncabezado == null) {
      return null;
    }
    Aportante aportante = planillaEncabezado.getAportante();
    if (aportante == null) {
      return null;
    }
    String correoElectronico = aportante.getCorreoElectronico();
    if (correoElectronico == null) {
      return null;
    }
    return correoElectronico;
  }

  private String planillaEncabezadoAportanteNroIdentificacion(PlanillaEncabezado planillaEncabezado) {
    if (planillaEncabezado == null) {
      return null;
    }
    Aportante aportante = planillaEncabezado.getAportante();
    if (aportante == null) {
      return null;
    }
    String nroIdentificacion = aportante.getNroIdentificacion();
    if (nroIdentificacion == null) {
      return null;
    }
    return nroIdentificacion;
  }

  /**
   * Unlike the String helpers, there is no field-level null test, because a primitive int cannot
   * be null.
   */
  private Integer planillaEncabezadoAportanteDepartamento(PlanillaEncabezado planillaEncabezado) {
    if (planillaEncabezado == null) {
      return null;
    }
    Aportante aportante = planillaEncabezado.getAportante();
    if (aportante == null) {
      return null;
    }
    int departamento = aportante.getDepartamento();
    return departamento;
  }

  /**
   * The end-of-activities date is returned unconverted; the caller converts it only when it is
   * non-null.
   */
  private LocalDate planillaEncabezadoAportanteFechaFinActividades(PlanillaEncabezado planillaEncabezado) {
    if (planillaEncabezado == null) {
      return null;
    }
    Aportante aportante = planillaEncabezado.getAportante();
    if (aportante == null) {
      return null;
    }
    LocalDate fechaFinActividades = aportante.getFechaFinActividades();
    if (fechaFinActividades == null) {
      return null;
    }
    return fechaFinActividades;
  }

  /**
   * The last-update date follows the same pattern as the other LocalDate helpers and is returned
   * as is.
   */
  private LocalDate planillaEncabezadoAportanteFechaUltimaActualizacion(PlanillaEncabezado planillaEncabezado) {
    if (planillaEncabezado == null) {
      return null;
    }
    Aportante aportante = planillaEncabezado.getAportante();
    if (aportante == null) {
      return null;
    }
    LocalDate fechaUltimaActualizacion = aportante.getFechaUltimaActualizacion();
    if (fechaUltimaActualizacion == null) {
      return null;
    }
    return fechaUltimaActualizacion;
  }

  private String planillaEncabezadoAportanteActividadEconomica(PlanillaEncabezado planillaEncabezado) {
    if (planillaEncabezado == null) {
      return null;
    }
    Aportante aportante = planillaEncabezado.getAportante();
    if (aportante == null) {
      return null;
    }
    String actividadEconomica = aportante.getActividadEconomica();
    if (actividadEconomica == null) {
      return null;
    }
    return actividadEconomica;
  }

  /**
   * The last helper, returning the boxed municipality code. The caller sets it on the row directly
   * as codigoMunicipio when it is non-null.
   */
  private Integer planillaEncabezadoAportanteMunicipio(PlanillaEncabezado planillaEncabezado) {
    if (planillaEncabezado == null) {
      return null;
    }
    Aportante aportante = planillaEncabezado.getAportante();
    if (aportante == null) {
      return null;
    }
    int municipio = aportante.getMunicipio();
    return municipio;
  }
}
