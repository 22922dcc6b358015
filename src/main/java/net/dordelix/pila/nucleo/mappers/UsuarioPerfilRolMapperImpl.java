/*
 * Implements UsuarioPerfilRolMapper. Each method returns null for a null registration, otherwise a
 * new UsuarioPerfilRol whose login is the registration's usuario.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.adminUsuarios.UsuarioPerfilRol;
import net.dordelix.pila.nucleo.biz.activos.RegistroEmpresas;
import net.dordelix.pila.nucleo.biz.activos.RegistroIndependiente;

public class UsuarioPerfilRolMapperImpl implements UsuarioPerfilRolMapper {

    @Override
    public UsuarioPerfilRol convertFromRegistroIndependiente(RegistroIndependiente registro) {
        if ( registro == null ) {
            return null;
        }

        UsuarioPerfilRol usuarioPerfilRol = new UsuarioPerfilRol();

        usuarioPerfilRol.setLogin( registro.getUsuario() );
        // Role and product codes are literals here rather than reads of Core, so they change only
        // by editing this class.
        usuarioPerfilRol.setCodigoRol( 2 );
        usuarioPerfilRol.setCodigoProducto( "014" );

        return usuarioPerfilRol;
    }
    
    @Override
    public UsuarioPerfilRol convertFromRegistroEmpresas(RegistroEmpresas registro) {
        if ( registro == null ) {
            return null;
        }

        UsuarioPerfilRol usuarioPerfilRol = new UsuarioPerfilRol();

        usuarioPerfilRol.setLogin( registro.getUsuario() );
        usuarioPerfilRol.setCodigoRol( 2 );
        usuarioPerfilRol.setCodigoProducto( "014" );

        return usuarioPerfilRol;
    }
    
}
