/*
 * Builds an Empleado from a RegistroIndependiente by direct copies, text conversions of flags,
 * fixed defaults and a stamp of the current date and time. DateMapper turns date strings into
 * java.sql dates.
 */
package net.dordelix.pila.nucleo.mappers;

import java.util.Optional;

import net.dordelix.pila.model.db.interssi.Empleado;
import net.dordelix.pila.nucleo.biz.activos.RegistroIndependiente;
import net.dordelix.pila.nucleo.utils.DataTypeConverter;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;

public class EmpleadoMapperImpl implements EmpleadoMapper {

    /**
     * This DateMapper is created with the mapper and is used only for string-to-date conversions.
     */
    private final DateMapper dateMapper = new DateMapper();

    @Override
    public Empleado convertFromRegistroIndependiente(RegistroIndependiente entrada) {
        // A null input returns null without building a row.
        if (entrada == null) {
            return null;
        }

        Empleado empleado = new Empleado();

        empleado.setSubtipoCotizante( entrada.getSubtipoCotizante() );
        empleado.setTarifaSalud( entrada.getSaludTarifa() );
        empleado.setCodigoAdmSalud( entrada.getSaludAdministradora() );
        empleado.setTrabajo( entrada.getTrabajo() );
        empleado.setTipoCotizante( String.valueOf( entrada.getTipoCotizante() ) );
        empleado.setCodigoAdmCajas( entrada.getCajasAdministradora() );
        empleado.setTipoReporte( entrada.getTipoReporte() );
        empleado.setCodigoAdmPension( entrada.getPensionAdministradora() );
        // Aportante and employee identification below take the same input fields, so the
        // independent is recorded as their own contributor.
        empleado.setNroIdentificacionAportante( entrada.getNroIdentificacion() );
        empleado.setPrimerApellido( entrada.getPrimerApellido() );
        empleado.setPrimerNombre( entrada.getPrimerNombre() );
        empleado.setTarifaPension( entrada.getPensionTarifa() );
        empleado.setMunicipio( entrada.getMunicipio() );
        empleado.setMesada( entrada.getMesada() );
        empleado.setSalario( entrada.getSalarioBasico() );
        empleado.setTipoIdentificacionEmpleado( entrada.getTipoIdentificacion() );
        // fechaIngreso arrives as text and DateMapper parses it into a java.sql.Date.
        empleado.setFechaIngreso( dateMapper.convertLocalStringToSqlDate( entrada.getFechaIngreso() ) );
        empleado.setCodigoAdmRiesgos( entrada.getRiesgosAdministradora() );
        empleado.setTarifaCajas( entrada.getCajasTarifa() );
        empleado.setNroIdentificacionEmpleado( entrada.getNroIdentificacion() );
        empleado.setDepartamento( entrada.getDepartamento() );
        empleado.setUsuario( entrada.getUsuario() );
        empleado.setTipoIdentificacionAportante( entrada.getTipoIdentificacion() );
        // A null second name is stored as empty text rather than null, and the same holds for the
        // second surname.
        empleado.setSegundoNombre( Optional.ofNullable(entrada.getSegundoNombre()).orElse("") );
        empleado.setEstado( "A" );
        empleado.setSegundoApellido( Optional.ofNullable(entrada.getSegundoApellido()).orElse("") );
        // DataTypeConverter turns the boolean flags into text.
        empleado.setColombianoRadicadoExterior( DataTypeConverter.convert( entrada.isColombianoRadicadoExterior(), String.class ) );
        empleado.setCotizanteExonerado( "N" );
        // The work date here and the work time further down come from two separate clock reads.
        empleado.setFechaTrabajo( DateAndTimeUtils.convertLocalDate2SqlDate( java.time.LocalDate.now() ) );
        empleado.setDvEmpleado( Integer.parseInt( "0" ) );
        empleado.setExtranjeroNoObligadoCotizarPension( DataTypeConverter.convert( entrada.isExtranjeroNoObligadoCotizarPension(), String.class ) );
        // Each retirement date column (pension, riesgos, cajas and the general one) gets
        // 1900-01-01, parsed through DateMapper.
        empleado.setFechaRetiroPension( dateMapper.convertLocalStringToSqlDate( "1900-01-01" ) );
        empleado.setFechaRadicacionExterior( DataTypeConverter.convert(
                Optional.ofNullable( entrada.getFechaRadicacionExterior() ).orElse( null ),
                java.sql.Date.class )
        );
        // The parsed literals always give 0 for upcAdicional and dvEmpleado, and 0.0 for the ICBF,
        // SENA and ESAP rates.
        empleado.setUpcAdicional( Long.parseLong( "0" ) );
        empleado.setTarifaIcbf( Float.parseFloat( "0.0" ) );
        // An integral salary maps to modalidadSalario 1, and any other salary maps to 0.
        empleado.setModalidadSalario( entrada.isSalarioIntegral() ? 1 : 0 );
        empleado.setFechaRetiroRiesgos( dateMapper.convertLocalStringToSqlDate( "1900-01-01" ) );
        empleado.setTarifaSena( Float.parseFloat( "0.0" ) );
        empleado.setTarifaEsap( Float.parseFloat( "0.0" ) );
        empleado.setHoraTrabajo( DateAndTimeUtils.convertLocalTimeToSqlTime( java.time.LocalTime.now() ) );
        empleado.setSucursal( "0" );
        empleado.setFechaRetiroCajas( dateMapper.convertLocalStringToSqlDate( "1900-01-01" ) );
        // An indicadorTarifaEspecial of 0 is stored as empty text. Any other value is stored as
        // its decimal text, so 5 becomes "5".
        empleado.setIndicadorTarifaEspecial( entrada.getIndicadorTarifaEspecial() == 0
                ? ""
                : String.valueOf( entrada.getIndicadorTarifaEspecial() ) );
        empleado.setFechaRetiro( dateMapper.convertLocalStringToSqlDate( "1900-01-01" ) );

        return empleado;
    }

}
