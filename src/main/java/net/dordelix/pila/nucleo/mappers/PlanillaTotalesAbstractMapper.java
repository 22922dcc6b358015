/*
 * Declares MapStruct prototype mappings from the per-administrator totals (pension, salud,
 * riesgos, cajas, Sena, Icbf, Esap, MinEdu) and from the grand totals into the abstract record
 * types 3 through 11. MapStruct generates no class for this interface itself. A mapper that names
 * it as config picks up a method's @Mapping list automatically when that mapper method's source
 * and target types are assignable to the prototype's. Renamed fields are listed explicitly.
 * Constants fill target fields that take no source value, and a few source fields feed two targets
 * at once.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.interssi.RegistroTipo10Abstract;
import net.dordelix.pila.model.db.interssi.RegistroTipo11Abstract;
import net.dordelix.pila.model.db.interssi.RegistroTipo3Abstract;
import net.dordelix.pila.model.db.interssi.RegistroTipo4Abstract;
import net.dordelix.pila.model.db.interssi.RegistroTipo5Abstract;
import net.dordelix.pila.model.db.interssi.RegistroTipo6Abstract;
import net.dordelix.pila.model.db.interssi.RegistroTipo7Abstract;
import net.dordelix.pila.model.db.interssi.RegistroTipo8Abstract;
import net.dordelix.pila.model.db.interssi.RegistroTipo9Abstract;
import net.dordelix.pila.nucleo.biz.activos.PlanillaGranTotalesActivos;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraCajas;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraEsap;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraIcbf;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraMinEdu;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraPension;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraRiesgos;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraSalud;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraSena;

import org.mapstruct.MapperConfig;
import org.mapstruct.Mapping;
import org.mapstruct.MappingInheritanceStrategy;
import org.mapstruct.Mappings;

@MapperConfig(
        mappingInheritanceStrategy = MappingInheritanceStrategy.AUTO_INHERIT_FROM_CONFIG)
public interface PlanillaTotalesAbstractMapper {
    /**
     * Pension totals: codigo becomes codigoAdministradora, the entity's identification number and
     * check digit become nit and digitoVerificacion, and each mora amount becomes the matching
     * intereses amount. Voluntary contributions and both fund contributions get their own target
     * fields.
     */
    @Mappings({
            @Mapping(source = "codigo", target = "codigoAdministradora"),
            @Mapping(source = "nroAfiliados", target = "nroAfiliados"),
            @Mapping(source = "totalCotizacion", target = "cotizacion"),
            @Mapping(source = "nroIdentificacion", target = "nit"),
            @Mapping(source = "dvNroIdentificacion", target = "digitoVerificacion"),
            @Mapping(source = "totalCotizacionVoluntariaAfiliado", target = "cotizacionVoluntariaAfiliado"),
            @Mapping(source = "totalCotizacionVoluntariaAportante", target = "cotizacionVoluntariaAportante"),
            @Mapping(source = "totalAporteSolidaridad", target = "aporteFondoSolidaridad"),
            @Mapping(source = "totalAporteSubsistencia", target = "aporteFondoSubsistencia"),
            @Mapping(source = "moraCotizacion", target = "interesesCotizacion"),
            @Mapping(source = "moraAporteSolidaridad", target = "interesesAporteFondoSolidaridad"),
            @Mapping(source = "moraAporteSubsistencia", target = "interesesAporteFondoSubsistencia"),
            @Mapping(source = "totalPagar", target = "totalPago")
    })
    RegistroTipo3Abstract convertFromTotalesPension(TotalesAdministradoraPension source);

    /**
     * Health records carry two parallel money tracks, cotizacion and UPC. Source totalUpc goes to
     * valorUpcAdicional, while target totalUpc receives totalPagarUpc, so the same name holds
     * different amounts on each side.
     */
    @Mappings({
            // The nine constant targets, from numeroAutorizacionLicencia to nroTransaccion, get
            // "0" on every conversion. MapStruct converts that constant to each target property's
            // type, and any same-named value on the source is not used.
            @Mapping(target = "codigoAdministradora", source = "codigo"),
            @Mapping(target = "nit", source = "nroIdentificacion"),
            @Mapping(target = "digitoVerificacion", source = "dvNroIdentificacion"),
            @Mapping(target = "cotizacion", source = "totalCotizacion"),
            @Mapping(target = "valorUpcAdicional", source = "totalUpc"),
            @Mapping(target = "valorNeto", source = "valorNeto"),
            @Mapping(target = "interesesCotizacion", source = "moraCotizacion"),
            @Mapping(target = "interesesUpc", source = "moraUpc"),
            @Mapping(target = "subTotal", source = "subtotalCotizacion"),
            @Mapping(target = "subTotalUpc", source = "subtotalUpc"),
            @Mapping(target = "totalCot", source = "totalPagarCotizacion"),
            @Mapping(target = "totalUpc", source = "totalPagarUpc"),
            @Mapping(target = "totalPago", source = "totalPagar"),
            @Mapping(target = "nroAfiliados", source = "nroAfiliados"),
            @Mapping(target = "nroAfiliadosUpc", source = "nroAfiliadosUpc"),
            @Mapping(target = "numeroAutorizacionLicencia", constant = "0"),
            @Mapping(target = "numeroAutorizacionIncapacidad", constant = "0"),
            @Mapping(target = "valorIncapacidad", constant = "0"),
            @Mapping(target = "valorLicencia", constant = "0"),
            @Mapping(target = "numeroRadicacion", constant = "0"),
            @Mapping(target = "saldoFavor", constant = "0"),
            @Mapping(target = "saldoFavorUpc", constant = "0"),
            @Mapping(target = "fondoSol", constant = "0"),
            @Mapping(target = "nroTransaccion", constant = "0")
    })
    RegistroTipo4Abstract convertFromTotalesSalud(TotalesAdministradoraSalud source);

    /**
     * Riesgos reuses one source value for two targets. A source with totalCotizacion 1000 and
     * totalPagar 1050 yields cotizacion = valorNeto = 1000 and subTotal = totalPago = 1050.
     */
    @Mappings({
            // The six "0" constants fix the incapacity, other-contributions, radicado,
            // credit-balance and solidarity fields regardless of the source.
            @Mapping(source = "codigo", target = "codigoAdministradora"),
            @Mapping(source = "nroIdentificacion", target = "nit"),
            @Mapping(source = "dvNroIdentificacion", target = "digitoVerificacion"),
            @Mapping(source = "nroAfiliados", target = "nroAfiliados"),
            @Mapping(source = "totalCotizacion", target = "cotizacion"),
            @Mapping(source = "totalCotizacion", target = "valorNeto"),
            @Mapping(source = "moraCotizacion", target = "interesesCotizacion"),
            @Mapping(source = "totalPagar", target = "subTotal"),
            @Mapping(source = "totalPagar", target = "totalPago"),
            @Mapping(constant = "0", target = "nroAutorizacionIncapacidad"),
            @Mapping(constant = "0", target = "valorIncapacidad"),
            @Mapping(constant = "0", target = "aportesOtros"),
            @Mapping(constant = "0", target = "nroradicado"),
            @Mapping(constant = "0", target = "saldoFavor"),
            @Mapping(constant = "0", target = "fondoSolidaridad")
    })
    RegistroTipo5Abstract convertFromTotalesRiesgos(TotalesAdministradoraRiesgos source);

    /**
     * Types 6 to 10 identify the administrator only by nitAdministradora and check digit, with no
     * codigoAdministradora mapping, unlike types 3 to 5. Cajas sets tipoConcepto to "0" while Sena
     * and Icbf set "01". A String target keeps the leading zero, but a numeric one would hold 1.
     */
    @Mappings({
            @Mapping(source = "nroIdentificacion", target = "nitAdministradora"),
            @Mapping(source = "dvNroIdentificacion", target = "digitoVerificacion"),
            @Mapping(source = "nroAfiliados", target = "nroAfiliados"),
            @Mapping(source = "totalCotizacion", target = "cotizacion"),
            @Mapping(source = "moraCotizacion", target = "interesesCotizacion"),
            @Mapping(source = "totalPagar", target = "totalPago"),
            @Mapping(constant = "0", target = "tipoConcepto")

    })
    RegistroTipo6Abstract convertFromTotalesCajas(TotalesAdministradoraCajas source);

    /**
     * Sena and Icbf use the same field list and the same "01" concept. Only their source and
     * target types tell MapStruct which prototype a mapper method inherits.
     */
    @Mappings({
            @Mapping(source = "nroIdentificacion", target = "nitAdministradora"),
            @Mapping(source = "dvNroIdentificacion", target = "digitoVerificacion"),
            @Mapping(source = "nroAfiliados", target = "nroAfiliados"),
            @Mapping(source = "totalCotizacion", target = "cotizacion"),
            @Mapping(source = "moraCotizacion", target = "interesesCotizacion"),
            @Mapping(source = "totalPagar", target = "totalPago"),
            @Mapping(constant = "01", target = "tipoConcepto")

    })
    RegistroTipo7Abstract convertFromTotalesSena(TotalesAdministradoraSena source);

    @Mappings({
            @Mapping(source = "nroIdentificacion", target = "nitAdministradora"),
            @Mapping(source = "dvNroIdentificacion", target = "digitoVerificacion"),
            @Mapping(source = "nroAfiliados", target = "nroAfiliados"),
            @Mapping(source = "totalCotizacion", target = "cotizacion"),
            @Mapping(source = "moraCotizacion", target = "interesesCotizacion"),
            @Mapping(source = "totalPagar", target = "totalPago"),
            @Mapping(constant = "01", target = "tipoConcepto")

    })
    RegistroTipo8Abstract convertFromTotalesIcbf(TotalesAdministradoraIcbf source);

    /**
     * Esap and MinEdu map the same six fields as the other types in this group but set no
     * tipoConcepto. That field is left to same-name matching or to the target's own default.
     */
    @Mappings({
            @Mapping(source = "nroIdentificacion", target = "nitAdministradora"),
            @Mapping(source = "dvNroIdentificacion", target = "digitoVerificacion"),
            @Mapping(source = "nroAfiliados", target = "nroAfiliados"),
            @Mapping(source = "totalCotizacion", target = "cotizacion"),
            @Mapping(source = "moraCotizacion", target = "interesesCotizacion"),
            @Mapping(source = "totalPagar", target = "totalPago")

    })
    RegistroTipo9Abstract convertFromTotalesEsap(TotalesAdministradoraEsap source);

    /**
     * Identical to the Esap list. Keep the two in step when a field is added, since each prototype
     * is inherited separately.
     */
    @Mappings({
            @Mapping(source = "nroIdentificacion", target = "nitAdministradora"),
            @Mapping(source = "dvNroIdentificacion", target = "digitoVerificacion"),
            @Mapping(source = "nroAfiliados", target = "nroAfiliados"),
            @Mapping(source = "totalCotizacion", target = "cotizacion"),
            @Mapping(source = "moraCotizacion", target = "interesesCotizacion"),
            @Mapping(source = "totalPagar", target = "totalPago")
    })
    RegistroTipo10Abstract convertFromTotalesMinEdu(TotalesAdministradoraMinEdu source);

    /**
     * Grand totals map administrator counts only for pension, salud, riesgos and cajas, while the
     * money totals cover all eight groups. granTotal becomes totalPlanilla, and totalMinEdu goes
     * to a target spelled totalMinedu.
     */
    @Mappings({
            @Mapping(source = "nroAdminPension", target = "cantidadAdministradorasPension"),
            @Mapping(source = "nroAdminSalud", target = "cantidadAdministradorasSalud"),
            @Mapping(source = "nroAdminRiesgos", target = "cantidadAdministradorasRiesgos"),
            @Mapping(source = "nroAdminCajas", target = "cantidadAdministradorasCajas"),
            @Mapping(source = "totalPension", target = "totalPension"),
            @Mapping(source = "totalSalud", target = "totalSalud"),
            @Mapping(source = "totalRiesgos", target = "totalRiesgos"),
            @Mapping(source = "totalCajas", target = "totalCajas"),
            @Mapping(source = "totalSena", target = "totalSena"),
            @Mapping(source = "totalIcbf", target = "totalIcbf"),
            @Mapping(source = "totalEsap", target = "totalEsap"),
            @Mapping(source = "totalMinEdu", target = "totalMinedu"),
            @Mapping(source = "granTotal", target = "totalPlanilla")
    })
    RegistroTipo11Abstract convertFromGranTotal(PlanillaGranTotalesActivos source);

}
