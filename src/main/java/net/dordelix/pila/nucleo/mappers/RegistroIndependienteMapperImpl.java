/*
 * Builds a RegistroIndependiente from an Empleado by copying identity, administrator codes,
 * tariffs and location. Risk class and risk tariff are read from the employee's CentroTrabajo
 * through two null-safe helpers. Two Date fields become text by first calling
 * dateToXmlGregorianCalendar and then xmlGregorianCalendarToString on its result. The class has no
 * fields, so one instance can serve any number of conversions.
 */
package net.dordelix.pila.nucleo.mappers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Optional;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import net.dordelix.pila.model.db.interssi.CentroTrabajo;
import net.dordelix.pila.model.db.interssi.Empleado;
import net.dordelix.pila.nucleo.biz.activos.RegistroIndependiente;
import net.dordelix.pila.nucleo.utils.DataTypeConverter;

public class RegistroIndependienteMapperImpl implements RegistroIndependienteMapper {

    /**
     * Returns null for a null employee. Nullable wrapper values are copied only when present, so a
     * missing value leaves the field as a fresh RegistroIndependiente holds it instead of
     * overwriting it with null.
     */
    @Override
    public RegistroIndependiente convertFromEmpleado(Empleado empleado) {
        if ( empleado == null ) {
            return null;
        }

        RegistroIndependiente registroIndependiente = new RegistroIndependiente();

        if ( empleado.getTarifaCajas() != null ) {
            registroIndependiente.setCajasTarifa( empleado.getTarifaCajas() );
        }
        registroIndependiente.setSaludAdministradora( empleado.getCodigoAdmSalud() );
        registroIndependiente.setPrimerApellido( empleado.getPrimerApellido() );
        registroIndependiente.setPrimerNombre( empleado.getPrimerNombre() );
        if ( empleado.getSubtipoCotizante() != null ) {
            registroIndependiente.setSubtipoCotizante( empleado.getSubtipoCotizante() );
        }
        registroIndependiente.setTipoIdentificacion( empleado.getTipoIdentificacionEmpleado() );
        if ( empleado.getMunicipio() != null ) {
            registroIndependiente.setMunicipio( empleado.getMunicipio() );
        }
        if ( empleado.getSalario() != null ) {
            registroIndependiente.setSalarioBasico( empleado.getSalario() );
        }
        if ( empleado.getTarifaSalud() != null ) {
            registroIndependiente.setSaludTarifa( empleado.getTarifaSalud() );
        }
        // When the employee has no work centre, or the centre has no value, the helper returns
        // null and the field stays unset.
        Integer claseRiesgo = sourceCentroTrabajoClaseRiesgo( empleado );
        if ( claseRiesgo != null ) {
            registroIndependiente.setClaseRiesgo( claseRiesgo );
        }
        registroIndependiente.setCajasAdministradora( empleado.getCodigoAdmCajas() );
        Float porcentajeRiesgo = sourceCentroTrabajoPorcentajeRiesgo( empleado );
        if ( porcentajeRiesgo != null ) {
            registroIndependiente.setRiesgosTarifa( porcentajeRiesgo );
        }
        if ( empleado.getTipoCotizante() != null ) {
            // tipoCotizante is text on the employee but an integer here: "3" becomes 3, while a
            // non-numeric string makes Integer.parseInt throw NumberFormatException and aborts the
            // whole conversion.
            registroIndependiente.setTipoCotizante( Integer.parseInt( empleado.getTipoCotizante() ) );
        }
        registroIndependiente.setRiesgosAdministradora( empleado.getCodigoAdmRiesgos() );
        if ( empleado.getDepartamento() != null ) {
            registroIndependiente.setDepartamento( empleado.getDepartamento() );
        }
        registroIndependiente.setNroIdentificacion( empleado.getNroIdentificacionEmpleado() );
        registroIndependiente.setPensionAdministradora( empleado.getCodigoAdmPension() );
        if ( empleado.getTarifaPension() != null ) {
            registroIndependiente.setPensionTarifa( empleado.getTarifaPension() );
        }
        registroIndependiente.setTrabajo( empleado.getTrabajo() );
        registroIndependiente.setUsuario( empleado.getUsuario() );
        // A null pattern selects the XML Schema lexical form, so a date becomes text such as
        // 2021-03-05T08:30:00.000-05:00, with time and the default zone offset; a null date stays
        // null.
        registroIndependiente.setFechaRadicacionExterior(
                xmlGregorianCalendarToString(
                        dateToXmlGregorianCalendar( empleado.getFechaRadicacionExterior() ),
                        null
                )
        );
        registroIndependiente.setFechaIngreso(
                xmlGregorianCalendarToString(
                        dateToXmlGregorianCalendar( empleado.getFechaIngreso() ),
                        null
                )
        );
        registroIndependiente.setMesada( empleado.getMesada() );
        // A missing second name or second surname is stored as "" rather than null.
        registroIndependiente.setSegundoNombre( Optional.ofNullable( empleado.getSegundoNombre() ).orElse( "" ) );
        registroIndependiente.setSegundoApellido( Optional.ofNullable( empleado.getSegundoApellido() ).orElse( "" ) );
        registroIndependiente.setColombianoRadicadoExterior(
                DataTypeConverter.convert(
                        empleado.getColombianoRadicadoExterior(), Boolean.class
                )
        );
        registroIndependiente.setExtranjeroNoObligadoCotizarPension(
                DataTypeConverter.convert(
                        empleado.getExtranjeroNoObligadoCotizarPension(), Boolean.class
                )
        );
        registroIndependiente.setIndicadorTarifaEspecial(
                DataTypeConverter.convert(
                        empleado.getIndicadorTarifaEspecial(), Integer.class
                )
        );

        return registroIndependiente;
    }

    /**
     * Null in gives null out. A null pattern returns toString(), the XML lexical form; any other
     * pattern is applied by a new SimpleDateFormat per call, since those instances are not
     * thread-safe.
     */
    private String xmlGregorianCalendarToString(XMLGregorianCalendar xcal, String dateFormat) {
        if ( xcal == null ) {
            return null;
        }
        if ( dateFormat == null ) {
            return xcal.toString();
        }
        else {
            Date d = xcal.toGregorianCalendar().getTime();
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            return sdf.format(d);
        }
    }

    /**
     * Uses a GregorianCalendar in the default zone. The checked DatatypeConfigurationException,
     * raised when no factory can be created, is rethrown unchecked.
     */
    private XMLGregorianCalendar dateToXmlGregorianCalendar(Date date) {
        if ( date == null ) {
            return null;
        }
        else {
            try {
                GregorianCalendar c = new GregorianCalendar();
                c.setTime(date);
                return DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
            }
            catch(DatatypeConfigurationException ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Walks empleado.centroTrabajo.claseRiesgo, returning null at any null link instead of
     * throwing NullPointerException.
     */
    private Integer sourceCentroTrabajoClaseRiesgo(Empleado empleado) {
        if ( empleado == null ) {
            return null;
        }
        CentroTrabajo centroTrabajo = empleado.getCentroTrabajo();
        if ( centroTrabajo == null ) {
            return null;
        }
        Integer claseRiesgo = centroTrabajo.getClaseRiesgo();
        if ( claseRiesgo == null ) {
            return null;
        }
        return claseRiesgo;
    }

    /**
     * Same null-safe walk for porcentajeRiesgo, which becomes the risk tariff of the result.
     */
    private Float sourceCentroTrabajoPorcentajeRiesgo(Empleado empleado) {
        if ( empleado == null ) {
            return null;
        }
        CentroTrabajo centroTrabajo = empleado.getCentroTrabajo();
        if ( centroTrabajo == null ) {
            return null;
        }
        Float porcentajeRiesgo = centroTrabajo.getPorcentajeRiesgo();
        if ( porcentajeRiesgo == null ) {
            return null;
        }
        return porcentajeRiesgo;
    }
}
