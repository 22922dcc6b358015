/*
 * Declares MapStruct conversions that build a UsuarioPerfilRol for a new independent or company
 * user. Login comes from the registration's usuario, and the product and role codes come from
 * constants in Core. The entity's own usuario property is ignored, so only login ties the row to
 * the account.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.adminUsuarios.UsuarioPerfilRol;
import net.dordelix.pila.nucleo.biz.activos.RegistroEmpresas;
import net.dordelix.pila.nucleo.biz.activos.RegistroIndependiente;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(uses = DateMapper.class)
public interface UsuarioPerfilRolMapper {
    
    /**
     * The expression mappings read the Core constants; nothing from the registration feeds the
     * product or role codes.
     */
    @Mappings({
        @Mapping(target = "login", source = "usuario"),//habilitar login tabla usuario + login en tabla usuarioperfilrol
        @Mapping(target = "codigoProducto", expression = "java(net.dordelix.pila.nucleo.tarifas.Core.ADM_USUARIOS_CODIGO_PRODUCTO)"),
        @Mapping(target = "codigoRol", expression = "java(net.dordelix.pila.nucleo.tarifas.Core.ADM_USUARIOS_ROL)"),
        @Mapping(target = "usuario", ignore = true)  
    })
    public UsuarioPerfilRol convertFromRegistroIndependiente(RegistroIndependiente registro);
    
    @Mappings({
        @Mapping(target = "login", source = "usuario"),//habilitar login tabla usuario + login en tabla usuarioperfilrol
        @Mapping(target = "codigoProducto", expression = "java(net.dordelix.pila.nucleo.tarifas.Core.ADM_USUARIOS_CODIGO_PRODUCTO)"),
        @Mapping(target = "codigoRol", expression = "java(net.dordelix.pila.nucleo.tarifas.Core.ADM_USUARIOS_ROL)"),
        @Mapping(target = "usuario", ignore = true)  
    })
    public UsuarioPerfilRol convertFromRegistroEmpresas(RegistroEmpresas registro);
}
