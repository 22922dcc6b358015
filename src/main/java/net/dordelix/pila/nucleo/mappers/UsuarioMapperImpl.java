/*
 * Implements UsuarioMapper by filling a new Usuario through setters, one per declared mapping.
 * Both methods return null for a null registration. Otherwise they copy password, names,
 * identification, login and email, set estado to 0 and stamp the three dates with today. The class
 * has no fields, so calls need no order.
 */
package net.dordelix.pila.nucleo.mappers;

import java.time.LocalDate;

import net.dordelix.pila.model.db.adminUsuarios.Usuario;
import net.dordelix.pila.nucleo.biz.activos.RegistroEmpresas;
import net.dordelix.pila.nucleo.biz.activos.RegistroIndependiente;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;

public class UsuarioMapperImpl implements UsuarioMapper {

    /**
     * Every Usuario field comes from the registration or the current date; nothing else is read.
     */
    @Override
    public Usuario convertFromRegistroIndependiente(RegistroIndependiente registro) {
        if ( registro == null ) {
            return null;
        }

        Usuario usuario = new Usuario();

        usuario.setClave( registro.getClave() );
        usuario.setSegundoNombre( registro.getSegundoApellido() );
        usuario.setPrimerNombre( registro.getPrimerApellido() );
        usuario.setPrimerApellido( registro.getPrimerNombre() );
        usuario.setTipoIdentificacion( registro.getTipoIdentificacion() );
        usuario.setSegundoApellido( registro.getSegundoNombre() );
        usuario.setLogin( registro.getUsuario() );
        usuario.setCorreo( registro.getEmail() );
        usuario.setNroIdentificacion( registro.getNroIdentificacion() );
        // Integer.parseInt("0") yields 0, matching the constant declared on the interface.
        usuario.setEstado( Integer.parseInt( "0" ) );
        // The three dates come from three separate LocalDate.now() reads, each converted by
        // DateAndTimeUtils into the value the setter takes.
        usuario.setFechaRegistro( DateAndTimeUtils.convertLocalDate2SqlDate(LocalDate.now()) );
        usuario.setFechaCambioClave( DateAndTimeUtils.convertLocalDate2SqlDate( LocalDate.now()) );
        usuario.setFechaCreacion( DateAndTimeUtils.convertLocalDate2SqlDate( LocalDate.now()) );

        return usuario;
    }
    
    /**
     * Same steps for RegistroEmpresas. The two bodies must be kept in step by hand.
     */
    @Override
    public Usuario convertFromRegistroAportante(RegistroEmpresas registro) {
        if ( registro == null ) {
            return null;
        }

        Usuario usuario = new Usuario();

        usuario.setClave( registro.getClave() );
        usuario.setSegundoNombre( registro.getSegundoApellido() );
        usuario.setPrimerNombre( registro.getPrimerApellido() );
        usuario.setPrimerApellido( registro.getPrimerNombre() );
        usuario.setTipoIdentificacion( registro.getTipoIdentificacion() );
        usuario.setSegundoApellido( registro.getSegundoNombre() );
        usuario.setLogin( registro.getUsuario() );
        usuario.setCorreo( registro.getEmail() );
        usuario.setNroIdentificacion( registro.getNroIdentificacion() );
        usuario.setEstado( Integer.parseInt( "0" ) );
        usuario.setFechaRegistro( DateAndTimeUtils.convertLocalDate2SqlDate(LocalDate.now()) );
        usuario.setFechaCambioClave( DateAndTimeUtils.convertLocalDate2SqlDate( LocalDate.now()) );
        usuario.setFechaCreacion( DateAndTimeUtils.convertLocalDate2SqlDate( LocalDate.now()) );

        return usuario;
    }
    
}
