/*
 * Copies the five aportante fields from a PreRegistro into a new DatosAportante.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.interssi.PreRegistro;
import net.dordelix.pila.nucleo.biz.activos.DatosAportante;

public class DatosAportanteMapperImpl implements DatosAportanteMapper {

    @Override
    public DatosAportante convertFromPreRegistro(PreRegistro entrada) {
        // A null input returns null. Any other input gets a fresh object, and fields not listed
        // below are not set here.
        if ( entrada == null ) {
            return null;
        }

        DatosAportante datosAportante = new DatosAportante();

        datosAportante.setTipoIdentificacionAportante( entrada.getTipoIdentificacionAportante() );
        datosAportante.setNroIdentificacionAportante( entrada.getNroIdentificacionAportante() );
        datosAportante.setFormaPresentacion( entrada.getFormaPresentacion() );
        datosAportante.setSucursal( entrada.getSucursal() );
        datosAportante.setCodigoArp( entrada.getCodigoArp() );

        return datosAportante;
    }
}
