/*
 * Builds a LoginPreRegistro from either an independent or a company registration by the same
 * steps. Both methods copy the identification type and number, use the source's usuario as both
 * usuario and login, stamp today's date as text and fix sucursal to "0".
 */
package net.dordelix.pila.nucleo.mappers;

import java.time.LocalDate;

import net.dordelix.pila.model.db.interssi.LoginPreRegistro;
import net.dordelix.pila.nucleo.biz.activos.RegistroEmpresas;
import net.dordelix.pila.nucleo.biz.activos.RegistroIndependiente;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;

public class LoginPreRegistroMapperImpl implements  LoginPreRegistroMapper{

    @Override
    public LoginPreRegistro convertFromRegistroIndependiente(RegistroIndependiente source) {
        // A null registration gives a null result rather than an exception, so callers must check
        // the return value.
        if ( source == null ) {
            return null;
        }

        LoginPreRegistro loginPreRegistro = new LoginPreRegistro();

        loginPreRegistro.setTipoIdentificacion( source.getTipoIdentificacion() );
        loginPreRegistro.setUsuario( source.getUsuario() );
        loginPreRegistro.setNroIdentificacion( source.getNroIdentificacion() );
        loginPreRegistro.setLogin( source.getUsuario() );
        // The date comes from the JVM's default time zone when the conversion runs, not from the
        // source, and DateAndTimeUtils formats it as a string.
        loginPreRegistro.setFecha(DateAndTimeUtils.convertLocalDate2String(LocalDate.now()));
        // Sucursal is always the string "0" here, whatever the registration holds.
        loginPreRegistro.setSucursal( "0" );

        return loginPreRegistro;
    }

    @Override
    public  LoginPreRegistro convertFromRegistroEmpresas(RegistroEmpresas source) {
        if ( source == null ) {
            return null;
        }

        LoginPreRegistro loginPreRegistro = new LoginPreRegistro();

        loginPreRegistro.setTipoIdentificacion( source.getTipoIdentificacion() );
        loginPreRegistro.setUsuario( source.getUsuario() );
        loginPreRegistro.setNroIdentificacion( source.getNroIdentificacion() );
        loginPreRegistro.setLogin( source.getUsuario() );
        loginPreRegistro.setFecha(DateAndTimeUtils.convertLocalDate2String(LocalDate.now()));
        loginPreRegistro.setSucursal( "0" );

        return loginPreRegistro;
    }

}
