/*
 * Declares the concrete MapStruct mapper that turns each per-administrator total and the grand
 * totals into record types 3 to 11. Each method has a twin that builds the NextDay variant from
 * the same source. No method carries its own @Mapping. Each takes its field list from the
 * PlanillaTotalesAbstractMapper prototype whose types it is assignable to, so editing a prototype
 * changes both twins at once.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.interssi.RegistroTipo10;
import net.dordelix.pila.model.db.interssi.RegistroTipo10NextDay;
import net.dordelix.pila.model.db.interssi.RegistroTipo11;
import net.dordelix.pila.model.db.interssi.RegistroTipo11NextDay;
import net.dordelix.pila.model.db.interssi.RegistroTipo3;
import net.dordelix.pila.model.db.interssi.RegistroTipo3NextDay;
import net.dordelix.pila.model.db.interssi.RegistroTipo4;
import net.dordelix.pila.model.db.interssi.RegistroTipo4NextDay;
import net.dordelix.pila.model.db.interssi.RegistroTipo5;
import net.dordelix.pila.model.db.interssi.RegistroTipo5NextDay;
import net.dordelix.pila.model.db.interssi.RegistroTipo6;
import net.dordelix.pila.model.db.interssi.RegistroTipo6NextDay;
import net.dordelix.pila.model.db.interssi.RegistroTipo7;
import net.dordelix.pila.model.db.interssi.RegistroTipo7NextDay;
import net.dordelix.pila.model.db.interssi.RegistroTipo8;
import net.dordelix.pila.model.db.interssi.RegistroTipo8NextDay;
import net.dordelix.pila.model.db.interssi.RegistroTipo9;
import net.dordelix.pila.model.db.interssi.RegistroTipo9NextDay;
import net.dordelix.pila.nucleo.biz.activos.PlanillaGranTotalesActivos;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraCajas;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraEsap;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraIcbf;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraMinEdu;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraPension;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraRiesgos;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraSalud;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraSena;

import org.mapstruct.Mapper;

/**
 * MapStruct generates the implementation at compile time. A RegistroTipoN or RegistroTipoNNextDay
 * that is not assignable to its RegistroTipoNAbstract would inherit no mappings and would fall
 * back to same-name matching only.
 */
@Mapper(
        config = PlanillaTotalesAbstractMapper.class
)
public interface PlanillaTotalesMapper {

    /**
     * Each regular method and its NextDay twin take the same source type, so callers pick the
     * record variant by the method they call, not by the argument.
     */
    RegistroTipo3 convertFromTotalesPension(TotalesAdministradoraPension source);
    /**
     * As with the handwritten LoginPreRegistro mapper, each generated method returns null when
     * given a null source.
     */
    RegistroTipo3NextDay convertFromTotalesPensionNextDay(TotalesAdministradoraPension source);

    RegistroTipo4 convertFromTotalesSalud(TotalesAdministradoraSalud source);
    RegistroTipo4NextDay convertFromTotalesSaludNextDay(TotalesAdministradoraSalud source);

    RegistroTipo5 convertFromTotalesRiesgos(TotalesAdministradoraRiesgos source);
    RegistroTipo5NextDay convertFromTotalesRiesgosNextDay(TotalesAdministradoraRiesgos source);

    RegistroTipo6 convertFromTotalesCajas(TotalesAdministradoraCajas source);
    RegistroTipo6NextDay convertFromTotalesCajasNextDay(TotalesAdministradoraCajas source);

    RegistroTipo7 convertFromTotalesSena(TotalesAdministradoraSena source);
    RegistroTipo7NextDay convertFromTotalesSenaNextDay(TotalesAdministradoraSena source);

    RegistroTipo8 convertFromTotalesIcbf(TotalesAdministradoraIcbf source);
    RegistroTipo8NextDay convertFromTotalesIcbfNextDay(TotalesAdministradoraIcbf source);

    RegistroTipo9 convertFromTotalesEsap(TotalesAdministradoraEsap source);
    RegistroTipo9NextDay convertFromTotalesEsapNextDay(TotalesAdministradoraEsap source);

    RegistroTipo10 convertFromTotalesMinEdu(TotalesAdministradoraMinEdu source);
    RegistroTipo10NextDay convertFromTotalesMinEduNextDay(TotalesAdministradoraMinEdu source);

    /**
     * The grand totals follow the same pair pattern and inherit convertFromGranTotal's list,
     * including granTotal to totalPlanilla.
     */
    RegistroTipo11 convertFromGranTotal(PlanillaGranTotalesActivos source);
    RegistroTipo11NextDay convertFromGranTotalNextDay(PlanillaGranTotalesActivos source);

}
