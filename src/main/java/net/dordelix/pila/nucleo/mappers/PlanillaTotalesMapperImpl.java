/*
 * Converts per-administradora totals and the planilla grand total into rows of registro tipos 3 to
 * 11, each in two row classes: the plain one and its NextDay twin. Every public convert method
 * returns null for a null source; otherwise it builds a fresh empty row of the requested class and
 * hands it to a private generic helper bound to the shared abstract base. That helper copies the
 * fields and returns the same instance, so one helper fills both row classes. Some helpers also
 * write fixed zero or code values into row fields that the source totals do not supply. The class
 * has no fields and keeps no state between calls.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.interssi.RegistroTipo10;
import net.dordelix.pila.model.db.interssi.RegistroTipo10Abstract;
import net.dordelix.pila.model.db.interssi.RegistroTipo10NextDay;
import net.dordelix.pila.model.db.interssi.RegistroTipo11;
import net.dordelix.pila.model.db.interssi.RegistroTipo11Abstract;
import net.dordelix.pila.model.db.interssi.RegistroTipo11NextDay;
import net.dordelix.pila.model.db.interssi.RegistroTipo3;
import net.dordelix.pila.model.db.interssi.RegistroTipo3Abstract;
import net.dordelix.pila.model.db.interssi.RegistroTipo3NextDay;
import net.dordelix.pila.model.db.interssi.RegistroTipo4;
import net.dordelix.pila.model.db.interssi.RegistroTipo4Abstract;
import net.dordelix.pila.model.db.interssi.RegistroTipo4NextDay;
import net.dordelix.pila.model.db.interssi.RegistroTipo5;
import net.dordelix.pila.model.db.interssi.RegistroTipo5Abstract;
import net.dordelix.pila.model.db.interssi.RegistroTipo5NextDay;
import net.dordelix.pila.model.db.interssi.RegistroTipo6;
import net.dordelix.pila.model.db.interssi.RegistroTipo6Abstract;
import net.dordelix.pila.model.db.interssi.RegistroTipo6NextDay;
import net.dordelix.pila.model.db.interssi.RegistroTipo7;
import net.dordelix.pila.model.db.interssi.RegistroTipo7Abstract;
import net.dordelix.pila.model.db.interssi.RegistroTipo7NextDay;
import net.dordelix.pila.model.db.interssi.RegistroTipo8;
import net.dordelix.pila.model.db.interssi.RegistroTipo8Abstract;
import net.dordelix.pila.model.db.interssi.RegistroTipo8NextDay;
import net.dordelix.pila.model.db.interssi.RegistroTipo9;
import net.dordelix.pila.model.db.interssi.RegistroTipo9Abstract;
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

/**
 * Mappings of {@link PlanillaTotalesAbstractMapper}, shared by each registro tipo and its NextDay twin.
 */
public class PlanillaTotalesMapperImpl implements PlanillaTotalesMapper {

    @Override
    public RegistroTipo3 convertFromTotalesPension(TotalesAdministradoraPension source) {
        // A null source gives a null row instead of an exception, so callers must handle a null
        // result. The same guard is repeated in every convert method below.
        return source == null ? null : totalesPension(source, new RegistroTipo3());
    }

    @Override
    public RegistroTipo3NextDay convertFromTotalesPensionNextDay(TotalesAdministradoraPension source) {
        // The NextDay variant differs only in the row class it creates. Because totalesPension
        // fills both, both rows of a pair get identical values, and a field added to the helper
        // reaches both.
        return source == null ? null : totalesPension(source, new RegistroTipo3NextDay());
    }

    @Override
    public RegistroTipo4 convertFromTotalesSalud(TotalesAdministradoraSalud source) {
        return source == null ? null : totalesSalud(source, new RegistroTipo4());
    }

    @Override
    public RegistroTipo4NextDay convertFromTotalesSaludNextDay(TotalesAdministradoraSalud source) {
        return source == null ? null : totalesSalud(source, new RegistroTipo4NextDay());
    }

    @Override
    public RegistroTipo5 convertFromTotalesRiesgos(TotalesAdministradoraRiesgos source) {
        // A new row is created on every call, so a returned row is never shared between two
        // conversions.
        return source == null ? null : totalesRiesgos(source, new RegistroTipo5());
    }

    @Override
    public RegistroTipo5NextDay convertFromTotalesRiesgosNextDay(TotalesAdministradoraRiesgos source) {
        return source == null ? null : totalesRiesgos(source, new RegistroTipo5NextDay());
    }

    @Override
    public RegistroTipo6 convertFromTotalesCajas(TotalesAdministradoraCajas source) {
        return source == null ? null : totalesCajas(source, new RegistroTipo6());
    }

    @Override
    public RegistroTipo6NextDay convertFromTotalesCajasNextDay(TotalesAdministradoraCajas source) {
        return source == null ? null : totalesCajas(source, new RegistroTipo6NextDay());
    }

    @Override
    public RegistroTipo7 convertFromTotalesSena(TotalesAdministradoraSena source) {
        return source == null ? null : totalesSena(source, new RegistroTipo7());
    }

    @Override
    public RegistroTipo7NextDay convertFromTotalesSenaNextDay(TotalesAdministradoraSena source) {
        return source == null ? null : totalesSena(source, new RegistroTipo7NextDay());
    }

    @Override
    public RegistroTipo8 convertFromTotalesIcbf(TotalesAdministradoraIcbf source) {
        return source == null ? null : totalesIcbf(source, new RegistroTipo8());
    }

    @Override
    public RegistroTipo8NextDay convertFromTotalesIcbfNextDay(TotalesAdministradoraIcbf source) {
        return source == null ? null : totalesIcbf(source, new RegistroTipo8NextDay());
    }

    @Override
    public RegistroTipo9 convertFromTotalesEsap(TotalesAdministradoraEsap source) {
        return source == null ? null : totalesEsap(source, new RegistroTipo9());
    }

    @Override
    public RegistroTipo9NextDay convertFromTotalesEsapNextDay(TotalesAdministradoraEsap source) {
        return source == null ? null : totalesEsap(source, new RegistroTipo9NextDay());
    }

    @Override
    public RegistroTipo10 convertFromTotalesMinEdu(TotalesAdministradoraMinEdu source) {
        return source == null ? null : totalesMinEdu(source, new RegistroTipo10());
    }

    @Override
    public RegistroTipo10NextDay convertFromTotalesMinEduNextDay(TotalesAdministradoraMinEdu source) {
        return source == null ? null : totalesMinEdu(source, new RegistroTipo10NextDay());
    }

    @Override
    public RegistroTipo11 convertFromGranTotal(PlanillaGranTotalesActivos source) {
        // Same pattern for the grand total: the plain tipo 11 row and its NextDay twin are both
        // filled by granTotal.
        return source == null ? null : granTotal(source, new RegistroTipo11());
    }

    @Override
    public RegistroTipo11NextDay convertFromGranTotalNextDay(PlanillaGranTotalesActivos source) {
        return source == null ? null : granTotal(source, new RegistroTipo11NextDay());
    }

    /**
     * Copies pension totals into a tipo 3 row. The afiliados count and the identification number
     * are cast to long because the row stores them as long values. The source's mora values fill
     * the row's intereses fields one to one: cotizacion, solidaridad and subsistencia.
     */
    private <T extends RegistroTipo3Abstract> T totalesPension(TotalesAdministradoraPension source, T registroTipo3) {
        registroTipo3.setCodigoAdministradora(source.getCodigo());
        registroTipo3.setNroAfiliados((long) source.getNroAfiliados());
        registroTipo3.setCotizacion(source.getTotalCotizacion());
        registroTipo3.setNit((long) source.getNroIdentificacion());
        registroTipo3.setDigitoVerificacion(source.getDvNroIdentificacion());
        registroTipo3.setCotizacionVoluntariaAfiliado(source.getTotalCotizacionVoluntariaAfiliado());
        registroTipo3.setCotizacionVoluntariaAportante(source.getTotalCotizacionVoluntariaAportante());
        registroTipo3.setAporteFondoSolidaridad(source.getTotalAporteSolidaridad());
        registroTipo3.setAporteFondoSubsistencia(source.getTotalAporteSubsistencia());
        registroTipo3.setInteresesCotizacion(source.getMoraCotizacion());
        registroTipo3.setInteresesAporteFondoSolidaridad(source.getMoraAporteSolidaridad());
        registroTipo3.setInteresesAporteFondoSubsistencia(source.getMoraAporteSubsistencia());
        // The total to pay is copied from the source, not summed here. It therefore matches the
        // cotizacion, voluntary, fund and intereses amounts only if the source total already does.
        registroTipo3.setTotalPago(source.getTotalPagar());
        return registroTipo3;
    }

    /**
     * Copies health totals into a tipo 4 row, with the UPC figures kept apart from the cotizacion
     * ones. The subtotals and the totals to pay for each part come from the source and are not
     * computed here, so changing how they are derived means changing the source totals, not this
     * helper.
     */
    private <T extends RegistroTipo4Abstract> T totalesSalud(TotalesAdministradoraSalud source, T registroTipo4) {
        registroTipo4.setCodigoAdministradora(source.getCodigo());
        registroTipo4.setNit((long) source.getNroIdentificacion());
        registroTipo4.setDigitoVerificacion(source.getDvNroIdentificacion());
        registroTipo4.setCotizacion(source.getTotalCotizacion());
        registroTipo4.setValorUpcAdicional(source.getTotalUpc());
        registroTipo4.setValorNeto(source.getValorNeto());
        registroTipo4.setInteresesCotizacion(source.getMoraCotizacion());
        registroTipo4.setInteresesUpc(source.getMoraUpc());
        registroTipo4.setSubTotal(source.getSubtotalCotizacion());
        registroTipo4.setSubTotalUpc(source.getSubtotalUpc());
        registroTipo4.setTotalCot(source.getTotalPagarCotizacion());
        registroTipo4.setTotalUpc(source.getTotalPagarUpc());
        registroTipo4.setTotalPago(source.getTotalPagar());
        registroTipo4.setNroAfiliados((long) source.getNroAfiliados());
        registroTipo4.setNroAfiliadosUpc((long) source.getNroAfiliadosUpc());
        // Row fields with no counterpart in the source get constant zero values. The string fields
        // receive "0", and the numeric ones receive zero parsed from "0", which gives the same
        // value as a literal 0.
        registroTipo4.setNumeroAutorizacionLicencia("0");
        registroTipo4.setNumeroAutorizacionIncapacidad("0");
        registroTipo4.setValorIncapacidad(Long.parseLong("0"));
        registroTipo4.setValorLicencia(Long.parseLong("0"));
        registroTipo4.setNumeroRadicacion("0");
        registroTipo4.setSaldoFavor(Integer.parseInt("0"));
        registroTipo4.setSaldoFavorUpc(Integer.parseInt("0"));
        registroTipo4.setFondoSol(Integer.parseInt("0"));
        registroTipo4.setNroTransaccion("0");
        return registroTipo4;
    }

    /**
     * Copies risk totals into a tipo 5 row. valorNeto reuses the cotizacion total and subTotal
     * reuses the total to pay, so each of those pairs holds the same number in the row.
     */
    private <T extends RegistroTipo5Abstract> T totalesRiesgos(TotalesAdministradoraRiesgos source, T registroTipo5) {
        registroTipo5.setCodigoAdministradora(source.getCodigo());
        registroTipo5.setNit((long) source.getNroIdentificacion());
        registroTipo5.setDigitoVerificacion(source.getDvNroIdentificacion());
        registroTipo5.setNroAfiliados((long) source.getNroAfiliados());
        registroTipo5.setCotizacion(source.getTotalCotizacion());
        registroTipo5.setValorNeto(source.getTotalCotizacion());
        registroTipo5.setInteresesCotizacion(source.getMoraCotizacion());
        registroTipo5.setSubTotal(source.getTotalPagar());
        registroTipo5.setTotalPago(source.getTotalPagar());
        // As in the salud row, fields the risk totals do not supply are filled with "0" strings or
        // zero numbers.
        registroTipo5.setNroAutorizacionIncapacidad("0");
        registroTipo5.setValorIncapacidad(Long.parseLong("0"));
        registroTipo5.setAportesOtros(Integer.parseInt("0"));
        registroTipo5.setNroradicado("0");
        registroTipo5.setSaldoFavor(Integer.parseInt("0"));
        registroTipo5.setFondoSolidaridad(Integer.parseInt("0"));
        return registroTipo5;
    }

    /**
     * The cajas, SENA, ICBF, ESAP and MinEdu helpers copy the same six values: the administradora
     * NIT cast to long, its verification digit, the afiliados count, the cotizacion, the mora as
     * intereses and the total to pay. Unlike tipos 3 to 5, these rows receive no
     * codigoAdministradora.
     */
    private <T extends RegistroTipo6Abstract> T totalesCajas(TotalesAdministradoraCajas source, T registroTipo6) {
        registroTipo6.setNitAdministradora((long) source.getNroIdentificacion());
        registroTipo6.setDigitoVerificacion(source.getDvNroIdentificacion());
        registroTipo6.setNroAfiliados((long) source.getNroAfiliados());
        registroTipo6.setCotizacion(source.getTotalCotizacion());
        registroTipo6.setInteresesCotizacion(source.getMoraCotizacion());
        registroTipo6.setTotalPago(source.getTotalPagar());
        // For cajas, tipoConcepto is numeric and set to 0, while the SENA and ICBF helpers store
        // it as the string "01".
        registroTipo6.setTipoConcepto(Long.parseLong("0"));
        return registroTipo6;
    }

    private <T extends RegistroTipo7Abstract> T totalesSena(TotalesAdministradoraSena source, T registroTipo7) {
        registroTipo7.setNitAdministradora((long) source.getNroIdentificacion());
        registroTipo7.setDigitoVerificacion(source.getDvNroIdentificacion());
        registroTipo7.setNroAfiliados((long) source.getNroAfiliados());
        registroTipo7.setCotizacion(source.getTotalCotizacion());
        registroTipo7.setInteresesCotizacion(source.getMoraCotizacion());
        registroTipo7.setTotalPago(source.getTotalPagar());
        // SENA and ICBF rows both get tipoConcepto "01". The ESAP and MinEdu helpers do not write
        // this field.
        registroTipo7.setTipoConcepto("01");
        return registroTipo7;
    }

    private <T extends RegistroTipo8Abstract> T totalesIcbf(TotalesAdministradoraIcbf source, T registroTipo8) {
        registroTipo8.setNitAdministradora((long) source.getNroIdentificacion());
        registroTipo8.setDigitoVerificacion(source.getDvNroIdentificacion());
        registroTipo8.setNroAfiliados((long) source.getNroAfiliados());
        registroTipo8.setCotizacion(source.getTotalCotizacion());
        registroTipo8.setInteresesCotizacion(source.getMoraCotizacion());
        registroTipo8.setTotalPago(source.getTotalPagar());
        registroTipo8.setTipoConcepto("01");
        return registroTipo8;
    }

    /**
     * Same six fields as totalesCajas, with no tipoConcepto written; any row field not set here
     * keeps the value the new row starts with.
     */
    private <T extends RegistroTipo9Abstract> T totalesEsap(TotalesAdministradoraEsap source, T registroTipo9) {
        registroTipo9.setNitAdministradora((long) source.getNroIdentificacion());
        registroTipo9.setDigitoVerificacion(source.getDvNroIdentificacion());
        registroTipo9.setNroAfiliados((long) source.getNroAfiliados());
        registroTipo9.setCotizacion(source.getTotalCotizacion());
        registroTipo9.setInteresesCotizacion(source.getMoraCotizacion());
        registroTipo9.setTotalPago(source.getTotalPagar());
        return registroTipo9;
    }

    /**
     * Identical in shape to totalesEsap. Only the source and row types differ.
     */
    private <T extends RegistroTipo10Abstract> T totalesMinEdu(TotalesAdministradoraMinEdu source, T registroTipo10) {
        registroTipo10.setNitAdministradora((long) source.getNroIdentificacion());
        registroTipo10.setDigitoVerificacion(source.getDvNroIdentificacion());
        registroTipo10.setNroAfiliados((long) source.getNroAfiliados());
        registroTipo10.setCotizacion(source.getTotalCotizacion());
        registroTipo10.setInteresesCotizacion(source.getMoraCotizacion());
        registroTipo10.setTotalPago(source.getTotalPagar());
        return registroTipo10;
    }

    /**
     * Fills the tipo 11 row. Administradora counts are copied only for pension, salud, riesgos and
     * cajas, while totals are copied for all eight subsystems.
     */
    private <T extends RegistroTipo11Abstract> T granTotal(PlanillaGranTotalesActivos source, T registroTipo11) {
        registroTipo11.setCantidadAdministradorasPension(source.getNroAdminPension());
        registroTipo11.setCantidadAdministradorasSalud(source.getNroAdminSalud());
        registroTipo11.setCantidadAdministradorasRiesgos(source.getNroAdminRiesgos());
        registroTipo11.setCantidadAdministradorasCajas(source.getNroAdminCajas());
        registroTipo11.setTotalPension(source.getTotalPension());
        registroTipo11.setTotalSalud(source.getTotalSalud());
        registroTipo11.setTotalRiesgos(source.getTotalRiesgos());
        registroTipo11.setTotalCajas(source.getTotalCajas());
        registroTipo11.setTotalSena(source.getTotalSena());
        registroTipo11.setTotalIcbf(source.getTotalIcbf());
        registroTipo11.setTotalEsap(source.getTotalEsap());
        registroTipo11.setTotalMinedu(source.getTotalMinEdu());
        // totalPlanilla comes from the source's granTotal and is not summed from the eight totals
        // above, so it agrees with them only if the source already does.
        registroTipo11.setTotalPlanilla(source.getGranTotal());
        return registroTipo11;
    }
}
