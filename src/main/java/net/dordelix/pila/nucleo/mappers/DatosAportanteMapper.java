/*
 * Declares a copy of matching aportante properties from PreRegistro into DatosAportante.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.interssi.PreRegistro;
import net.dordelix.pila.nucleo.biz.activos.DatosAportante;

import org.mapstruct.Mapper;

@Mapper
public interface DatosAportanteMapper {

    DatosAportante convertFromPreRegistro(PreRegistro entrada);
}
