/*
 * Copies every listed Cotizante field onto an existing LiquidacionCotizante, replacing the
 * target's values with whatever the getters return, nulls included.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;

public class LiquidacionCotizanteMapperImpl_ implements LiquidacionCotizanteMapper {

    @Override
    public void updateLiquidacionCotizante(Cotizante cotizante, LiquidacionCotizante liquidacionCotizante) {
        // A null cotizante leaves the target untouched. The target itself is not checked, so a
        // null target throws NullPointerException at the first setter.
        if ( cotizante == null ) {
            return;
        }

        liquidacionCotizante.setTipoIdentificacion( cotizante.getTipoIdentificacion() );
        liquidacionCotizante.setNroIdentificacion( cotizante.getNroIdentificacion() );
        liquidacionCotizante.setPrimerNombre( cotizante.getPrimerNombre() );
        liquidacionCotizante.setSegundoNombre( cotizante.getSegundoNombre() );
        liquidacionCotizante.setPrimerApellido( cotizante.getPrimerApellido() );
        liquidacionCotizante.setSegundoApellido( cotizante.getSegundoApellido() );
        // Unlike the decorator, which stops after the six identification and name fields, this
        // copy goes on to residence, location, salary, exemption, type and payment fields.
        liquidacionCotizante.setColombianoRadicadoExterior( cotizante.isColombianoRadicadoExterior() );
        liquidacionCotizante.setDepartamento( cotizante.getDepartamento() );
        liquidacionCotizante.setMunicipio( cotizante.getMunicipio() );
        liquidacionCotizante.setSalarioBasico( cotizante.getSalarioBasico() );
        liquidacionCotizante.setCotizanteExoneradoPagoSaludParafiscales( cotizante.isCotizanteExoneradoPagoSaludParafiscales() );
        liquidacionCotizante.setTipoCotizante( cotizante.getTipoCotizante() );
        liquidacionCotizante.setExtranjeroNoObligadoCotizarPension( cotizante.isExtranjeroNoObligadoCotizarPension() );
        liquidacionCotizante.setFechaRadicacionExterior( cotizante.getFechaRadicacionExterior() );
        liquidacionCotizante.setSubtipoCotizante( cotizante.getSubtipoCotizante() );
        liquidacionCotizante.setSalarioIntegral( cotizante.isSalarioIntegral() );
        liquidacionCotizante.setOtrosIngresosParafiscales( cotizante.getOtrosIngresosParafiscales() );
        liquidacionCotizante.setValorPagoNoConstitutivo( cotizante.getValorPagoNoConstitutivo() );
    }
}
