/*
 * Builds, for each instance, a map from TipoNovedad to a NovedadInformativaConf whose behavior
 * lambda copies an informative novedad onto a contributor's liquidacion. The constructor registers
 * five entries: moves to and from another EPS, moves to and from another AFP, and voluntary
 * contributions. A caller looks up the conf by the novedad's type and invokes its lambda with the
 * novedad and the liquidacion. Every lambda casts both arguments, so the novedad must be of the
 * class matching its key and the liquidacion a LiquidacionCotizante, or a ClassCastException
 * follows.
 */
package net.dordelix.pila.nucleo.biz.settings;

import java.util.HashMap;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.novedades.NovedadTrasladoAOtraAfp;
import net.dordelix.pila.nucleo.biz.novedades.NovedadTrasladoAOtraEps;
import net.dordelix.pila.nucleo.biz.novedades.NovedadTrasladoDesdeOtraAfp;
import net.dordelix.pila.nucleo.biz.novedades.NovedadTrasladoDesdeOtraEps;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadAporteVoluntario;
import net.dordelix.pila.nucleo.biz.settings.pojos.NovedadInformativaConf;
import net.dordelix.pila.nucleo.biz.subsistemas.SubsistemaLiquidadoPension;

/**
 * @see NovedadInformativaConf
 */
public class NovedadesInformativaConfiguration {
    
    /**
     * Filled with HashMap.put, so each TipoNovedad holds exactly one conf, and get on a type with
     * no entry returns null.
     */
    private Map<TipoNovedad, NovedadInformativaConf> novedadesInformativasConfMap = new HashMap<>();

    public NovedadesInformativaConfiguration() {
        NovedadInformativaConf novedadInformativaTaeConf = new NovedadInformativaConf();
        novedadInformativaTaeConf.setEstablishSpecificBehavior((novedad, liquidacion) -> {
            NovedadTrasladoAOtraEps novedadTrasladoAOtraEps = (NovedadTrasladoAOtraEps) novedad;
            LiquidacionCotizante liquidacionCotizante = (LiquidacionCotizante) liquidacion;
            // For an outgoing move, the health subsystem's destination administrator code is taken
            // from the novedad before the novedad itself is stored, so getSubsistemaLiquidadoSalud
            // must already return a subsystem.
            liquidacionCotizante.getSubsistemaLiquidadoSalud().setCodigoAdministradoraDestino(novedadTrasladoAOtraEps.getCodigoSaludDestino());
            liquidacionCotizante.setNovedadTrasladoAOtraEps(novedadTrasladoAOtraEps);
        });
        novedadesInformativasConfMap.put(TipoNovedad.TRASLADO_A_OTRA_EPS, novedadInformativaTaeConf);

        NovedadInformativaConf novedadInformativaTdeConf = new NovedadInformativaConf();
        novedadInformativaTdeConf.setEstablishSpecificBehavior((novedad, liquidacion) -> {
            NovedadTrasladoDesdeOtraEps novedadTrasladoDesdeOtraEps = (NovedadTrasladoDesdeOtraEps) novedad;
            LiquidacionCotizante liquidacionCotizante = (LiquidacionCotizante) liquidacion;
            // An incoming move only records the novedad; unlike the outgoing case above, no
            // subsystem field is touched.
            liquidacionCotizante.setNovedadTrasladoDesdeOtraEps(novedadTrasladoDesdeOtraEps);
        });
        novedadesInformativasConfMap.put(TipoNovedad.TRASLADO_DESDE_OTRA_EPS, novedadInformativaTdeConf);

        NovedadInformativaConf novedadInformativaTapConf = new NovedadInformativaConf();
        novedadInformativaTapConf.setEstablishSpecificBehavior((novedad, liquidacion) -> {
            NovedadTrasladoAOtraAfp novedadTrasladoAOtraAfp = (NovedadTrasladoAOtraAfp) novedad;
            LiquidacionCotizante liquidacionCotizante = (LiquidacionCotizante) liquidacion;
            // Same pattern as the outgoing EPS case, but it writes the pension destination code
            // onto the pension subsystem.
            liquidacionCotizante.getSubsistemaLiquidadoPension().setCodigoAdministradoraDestino(novedadTrasladoAOtraAfp.getCodigoPensionDestino());
            liquidacionCotizante.setNovedadTrasladoAOtraAfp(novedadTrasladoAOtraAfp);
        });
        novedadesInformativasConfMap.put(TipoNovedad.TRASLADO_A_OTRA_AFP, novedadInformativaTapConf);

        NovedadInformativaConf novedadInformativaTdpConf = new NovedadInformativaConf();
        novedadInformativaTdpConf.setEstablishSpecificBehavior((novedad, liquidacion) -> {
            NovedadTrasladoDesdeOtraAfp novedadTrasladoDesdeOtraAfp = (NovedadTrasladoDesdeOtraAfp) novedad;
            LiquidacionCotizante liquidacionCotizante = (LiquidacionCotizante) liquidacion;
            liquidacionCotizante.setNovedadTrasladoDesdeOtraAfp(novedadTrasladoDesdeOtraAfp);
        });
        novedadesInformativasConfMap.put(TipoNovedad.TRASLADO_DESDE_OTRA_AFP, novedadInformativaTdpConf);

        NovedadInformativaConf novedadInformativaAvpConf = new NovedadInformativaConf();
        novedadInformativaAvpConf.setEstablishSpecificBehavior((novedad, liquidacion) -> {
            NovedadAporteVoluntario novedadAporteVoluntario = (NovedadAporteVoluntario) novedad;
            LiquidacionCotizante liquidacionCotizante = (LiquidacionCotizante) liquidacion;
            // The three voluntary amounts (affiliate, contributor and not withheld) overwrite any
            // earlier values on the pension subsystem, and the novedad is then kept on the
            // liquidacion.
            SubsistemaLiquidadoPension subsistemaLiquidadoPension = liquidacionCotizante.getSubsistemaLiquidadoPension();
            subsistemaLiquidadoPension.setAporteVoluntarioDelAfiliado(novedadAporteVoluntario.getValorAporteAfiliado());
            subsistemaLiquidadoPension.setAporteVoluntarioDelAportante(novedadAporteVoluntario.getValorAporteAportante());
            subsistemaLiquidadoPension.setValorNoRetenido(novedadAporteVoluntario.getValorNoRetenido());
            liquidacionCotizante.setNovedadAporteVoluntario(novedadAporteVoluntario);
        });
        novedadesInformativasConfMap.put(TipoNovedad.APORTE_VOLUNTARIO, novedadInformativaAvpConf);
    }

    /**
     * Returns the live map, not a copy, so entries a caller adds or removes affect every later
     * lookup on this instance.
     */
    public Map<TipoNovedad, NovedadInformativaConf> getNovedadesInformativasConfMap() {
        return novedadesInformativasConfMap;
    }

}
