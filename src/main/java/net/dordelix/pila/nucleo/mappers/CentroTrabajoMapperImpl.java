/*
 * Copies seven getters of the RegistroIndependiente into a new CentroTrabajo and fills the other
 * three fields with constants and the current date.
 */
package net.dordelix.pila.nucleo.mappers;

import java.time.LocalDate;

import net.dordelix.pila.model.db.interssi.CentroTrabajo;
import net.dordelix.pila.nucleo.biz.activos.RegistroIndependiente;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;

public class CentroTrabajoMapperImpl implements CentroTrabajoMapper {
  @Override
  public CentroTrabajo convertFromCenrtoTrabajo(RegistroIndependiente source) {
    // A null registro gives null, not an empty CentroTrabajo, so callers must check the result.
    if (source == null) {
      return null;
    }
    CentroTrabajo centroTrabajo = new CentroTrabajo();
    centroTrabajo.setNroIdentificacionAportante(source.getNroIdentificacion());
    centroTrabajo.setPorcentajeRiesgo(source.getRiesgosTarifa());
    centroTrabajo.setTrabajo(source.getTrabajo());
    centroTrabajo.setUsuario(source.getUsuario());
    centroTrabajo.setClaseRiesgo(source.getClaseRiesgo());
    centroTrabajo.setNombre(source.getPrimerNombre());
    centroTrabajo.setTipoIdentificacionAportante(source.getTipoIdentificacion());
    centroTrabajo.setSucursal("0");
    // LocalDate.now() uses the JVM default time zone, so near midnight the stored day follows the
    // server clock.
    centroTrabajo.setFechaTrabajo(DateAndTimeUtils.convertLocalDate2SqlDate(LocalDate.now()));
    // Parsing the literal yields 1 on every call.
    centroTrabajo.setCodigoCentroTrabajo(Integer.parseInt("1"));
    return centroTrabajo;
  }
}
