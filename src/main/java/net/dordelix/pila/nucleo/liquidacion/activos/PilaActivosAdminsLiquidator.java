/*
 * Adjusts the administrator code of one already-liquidated subsystem using the contributor, the
 * payer header and the subsystem type, changing it in place. Three separate checks run in order,
 * and a later match overwrites an earlier one. The first two apply only to health and the third
 * only to pension. When nothing matches, the existing code is left unchanged.
 */
package net.dordelix.pila.nucleo.liquidacion.activos;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.SubsistemaLiquidado;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.fields.NaturalezaJuridica;
import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;
import net.dordelix.pila.nucleo.biz.parametrization.SubsistemaCotizanteParametrization;

public class PilaActivosAdminsLiquidator {

    public void overrideCodigoAdmin(PlanillaEncabezado planillaEncabezado,
                                    LiquidacionCotizante liquidacionCotizante, SubsistemaLiquidado subsistemaLiquidado) {

        boolean isColombianoResidenteExterior = liquidacionCotizante.isColombianoRadicadoExterior();
        boolean isSubsistemaSalud = subsistemaLiquidado.getSubsistema().equals(Subsistema.SALUD);
        // Contributor type 30 splits the health rules: the first needs it absent, the second needs
        // it present, so at most one of them fires.
        boolean isCotizante30 = liquidacionCotizante.getTipoCotizante().equals(
                TipoCotizante.DEPENDIENTE_REGIMEN_ESPECIAL_Y_EXCEPCION);
        // Calling equals on the constant makes a null legal nature count as not public instead of
        // throwing.
        boolean isTipoEntidadPublica = NaturalezaJuridica.PUBLICA.equals(
                planillaEncabezado.getAportante().getNaturalezaJuridica());

        boolean isExonerado = liquidacionCotizante.isCotizanteExoneradoPagoSaludParafiscales();

        /*
          Para los colombianos residentes en el exterior (no cotizantes 30) con aportante de
          naturaleza pública, la administradora de salud a la que se reportan es MIN003.
         */
        if (isColombianoResidenteExterior && isSubsistemaSalud && !isCotizante30 && isTipoEntidadPublica) {
            subsistemaLiquidado.setCodigoAdministradora("MIN003");
        }

        // Para los cotizantes 30 exonerados
        if (isSubsistemaSalud && isCotizante30 && isExonerado) {
            subsistemaLiquidado.setCodigoAdministradora("SINEPS");
        }

        // Subtipos de cotizante que no aportan a pensión
        boolean isSubtipoCotizanteNoAportaPension =
                SubsistemaCotizanteParametrization.SUBTIPO_COTIZANTES_NO_PENSION
                        .contains(liquidacionCotizante.getSubtipoCotizante().getValue());
        boolean isSubsistemaPension = subsistemaLiquidado.getSubsistema().equals(Subsistema.PENSION);
        if (isSubsistemaPension && isSubtipoCotizanteNoAportaPension) {
            // Takes the first entry of pension's no-contribution code list, so that list must not
            // be empty.
            subsistemaLiquidado.setCodigoAdministradora(
                    Subsistema.PENSION.getCodigoSinAporte().get(0));
        }
    }
}
