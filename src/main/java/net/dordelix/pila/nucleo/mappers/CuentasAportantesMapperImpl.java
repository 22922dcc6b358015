/*
 * Builds a CuentasAportantes from a RegistroEmpresas by direct field copies plus fixed values, and
 * stamps it with the current date and time.
 */
package net.dordelix.pila.nucleo.mappers;

import java.time.LocalDate;
import java.time.LocalTime;

import net.dordelix.pila.model.db.interssi.CuentasAportantes;
import net.dordelix.pila.nucleo.biz.activos.RegistroEmpresas;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;

public class CuentasAportantesMapperImpl implements CuentasAportantesMapper {

    @Override
    public CuentasAportantes convertFromCuentasAportantes(RegistroEmpresas entrada) {
        // A null input gives a null result instead of an empty row.
        if ( entrada == null ) {
            return null;
        }
        CuentasAportantes cuentasAportantes = new CuentasAportantes();
        cuentasAportantes.setCodigo( entrada.getBancoDebito() );
        // The account type arrives as text. A null leaves tipo unset, while non-numeric text makes
        // parseInt throw NumberFormatException.
        if ( entrada.getTipoCuentaDebito() != null ) {
            cuentasAportantes.setTipo(Integer.parseInt( entrada.getTipoCuentaDebito() ) );
        }
        cuentasAportantes.setTipoIdentificacion( entrada.getTipoIdentificacionAp() );
        cuentasAportantes.setNroIdentificacion( entrada.getNroIdentificacionAp() );
        // The parsed literals always give 0 for debito and estado, 1 for estadoPpd and -1 for
        // indppd.
        cuentasAportantes.setDebito( Integer.parseInt( "0" ) );
        cuentasAportantes.setEstado( Integer.parseInt( "0" ) );
        cuentasAportantes.setTrabajo( "Insertar" );
        cuentasAportantes.setNroTransaccion( "" );
        cuentasAportantes.setEstadoPpd( Integer.parseInt( "1" ) );
        // Date and time come from two separate clock calls, each turned into its java.sql type by
        // DateAndTimeUtils.
        cuentasAportantes.setFechaTrabajo( DateAndTimeUtils.convertLocalDate2SqlDate( LocalDate.now() ) );
        cuentasAportantes.setIndppd( Integer.parseInt( "-1" ) );
        cuentasAportantes.setHoraTrabajo( DateAndTimeUtils.convertLocalTimeToSqlTime( LocalTime.now() ) );
        cuentasAportantes.setSucursal( "0" );
        cuentasAportantes.setUsuario( "Proceso Preregistro" );
        return cuentasAportantes;
    }

}
