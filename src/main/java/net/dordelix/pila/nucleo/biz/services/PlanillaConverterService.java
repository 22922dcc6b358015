/*
 * Converts an in-memory planilla (header, per-contributor liquidations, per-subsystem totals and
 * optional next-day totals) into a persistence entity graph rooted at CabezaPlanilla. The public
 * conversion maps the header first and then overwrites its status, payment, channel and job fields
 * from the planilla modality and generation module. It then derives the exempt-payment indicator
 * and attaches a Pin when one is new. Only after that does it map each contributor row and the
 * totals records, copying the header's keys, status and job data into every child. Order matters
 * because children read those header fields as they stand when copied. Administrator NIT and check
 * digit for totals come from the shared commons lists of the injected PilaCommonsService.
 */
package net.dordelix.pila.nucleo.biz.services;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.dordelix.pila.model.db.interssi.CabezaPlanilla;
import net.dordelix.pila.model.db.interssi.LiquidacionDetallada;
import net.dordelix.pila.model.db.interssi.Pin;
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
import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.IndicadorPago;
import net.dordelix.pila.nucleo.biz.IndicadorPagoExceptuado;
import net.dordelix.pila.nucleo.biz.Planilla;
import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.PlanillaEstado;
import net.dordelix.pila.nucleo.biz.TotalesAdministradora;
import net.dordelix.pila.nucleo.biz.activos.Administradora;
import net.dordelix.pila.nucleo.biz.activos.PlanillaGranTotalesActivos;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraCajas;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraEsap;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraIcbf;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraMinEdu;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraPension;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraRiesgos;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraSalud;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraSena;
import net.dordelix.pila.nucleo.biz.fields.EntidadRecaudo;
import net.dordelix.pila.nucleo.biz.fields.FieldListEnum;
import net.dordelix.pila.nucleo.biz.fields.ModalidadPlanilla;
import net.dordelix.pila.nucleo.biz.fields.ModuloGeneracionPlanilla;
import net.dordelix.pila.nucleo.biz.fields.Originador;
import net.dordelix.pila.nucleo.mappers.CabezaPlanillaMapper;
import net.dordelix.pila.nucleo.mappers.LiquidacionDetalladaMapper;
import net.dordelix.pila.nucleo.mappers.PlanillaTotalesMapper;
import net.dordelix.pila.nucleo.tarifas.Core;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;
import net.dordelix.pila.nucleo.utils.PilaBeansMappers;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring bean with no per-call fields; every conversion builds new entity objects, so concurrent
 * calls share only the injected commons service.
 */
@Service
public class PlanillaConverterService {

    /**
     * Supplies the commons lists whose ALL_ADMINISTRADORAS entry is read as a map from
     * administrator code to Administradora; it is queried again for every totals record rather
     * than cached here.
     */
    @Autowired
    private PilaCommonsService pilaCommonsService;

    /**
     * Builds and returns a new CabezaPlanilla with its liquidation list and totals records
     * attached; no setter is called on planillaBiz here. The header mapper must fill ben1429Ccf,
     * claseAportante, tipoPersona and entidadRecaudo with non-null strings, and the header must
     * carry a non-null modality, because those values are compared with equals below.
     */
    public CabezaPlanilla convertPlanillaBizTpPlanillaEntity(Planilla planillaBiz) {

        PlanillaEncabezado planillaEncabezado = planillaBiz.getEncabezado();

        // The mapper copies the header fields; every assignment after this line overrides or
        // completes what the mapper produced, so adding a field to the mapper does not help if a
        // line below sets the same field.
        CabezaPlanilla cabezaPlanilla =
                PilaBeansMappers.getMapper(CabezaPlanillaMapper.class).convertFromPlanillaEncabezado(planillaEncabezado);

        // The payment, debit, payment-job and corrected-planilla dates and the payment-job time
        // get fixed literal values instead of null; none of them is set again in this class.
        cabezaPlanilla.setFechaPago(DateAndTimeUtils.convertStringToSqlDate("1900-01-01"));
        cabezaPlanilla.setEstado(PlanillaEstado.GENERADA.getValue());
        cabezaPlanilla.setIndPagoExceptuado(IndicadorPago.CERO.getValue());
        cabezaPlanilla.setIndicadorPago(String.valueOf(IndicadorPago.CERO.getValue()));
        // claseEntidad starts empty and only the automatic-debit branch below replaces it, with
        // "DA"; codigoEntidad stays empty in every path shown here.
        cabezaPlanilla.setClaseEntidad("");
        cabezaPlanilla.setCodigoOperador(Core.OPERADOR_ASOPAGOS);
        cabezaPlanilla.setFechaDebito(DateAndTimeUtils.convertStringToSqlDate("1900-01-01"));
        cabezaPlanilla.setFechaTrabajoPago(DateAndTimeUtils.convertStringToSqlDate("1900-01-01"));
        cabezaPlanilla.setHoraTrabajoPago(DateAndTimeUtils.convertStringToSqlTime("00:00:00"));
        cabezaPlanilla.setFechaPagoPlanillaCorregida(DateAndTimeUtils.convertStringToSqlDate("1900-01-01"));
        cabezaPlanilla.setCodigoEntidad("");
        // sitioPago defaults to "ASC001"; only the assisted-modality branch with originator AGR001
        // replaces it.
        cabezaPlanilla.setSitioPago("ASC001");

        // Keeps the flag at "S" only for claseAportante "D". For example, "S" with class "D" stays
        // "S", "S" with any other class becomes "N", and "N" is never touched. Both getters must
        // return non-null values.
        if (cabezaPlanilla.getBen1429Ccf().equals("S") && !cabezaPlanilla.getClaseAportante().equals("D")) {
            cabezaPlanilla.setBen1429Ccf("N");
        }

        // Picks the collecting entity from the modality. ASISTIDA goes by originator and
        // ELECTRONICA uses a fixed code. Any other modality keeps whatever the mapper set. The
        // automatic-debit branch further down replaces this choice whatever the modality was.
        if (planillaBiz.getEncabezado().getModalidadPlanilla().equals(ModalidadPlanilla.ASISTIDA)) {
            // Originator AGR001 gets the BANCO_AGRARIO entity and also the matching payment site.
            // Every other originator gets BANCO_AVVILLAS and keeps the default site set above.
            if (planillaBiz.getEncabezado().getOriginador().equals(Originador.AGR001)) {
                cabezaPlanilla.setEntidadRecaudo(EntidadRecaudo.BANCO_AGRARIO.getEntidad());
                cabezaPlanilla.setSitioPago("AGR001");
            } else {
                cabezaPlanilla.setEntidadRecaudo(EntidadRecaudo.BANCO_AVVILLAS.getEntidad());
            }
        } else if (planillaBiz.getEncabezado().getModalidadPlanilla().equals(ModalidadPlanilla.ELECTRONICA)) {
            // Electronic planillas use the same literal code as the default payment site.
            cabezaPlanilla.setEntidadRecaudo("ASC001");
        }

        // The generation module decides estado, indicadorPago and trabajo. Each equals call is
        // made on the constant, so a null module matches neither constant and falls into the final
        // branch, which uses the SITIO job.
        ModuloGeneracionPlanilla moduloGeneracionPlanilla = planillaEncabezado.getModuloGeneracionPlanilla();
        // Reliquidation marks the planilla LISTA_PARA_PAGO with indicator CERO and the
        // reliquidator job code, leaving the collecting entity chosen by modality.
        if (ModuloGeneracionPlanilla.RELIQUIDADOR.equals(moduloGeneracionPlanilla)) {
            cabezaPlanilla.setEstado(PlanillaEstado.LISTA_PARA_PAGO.getValue());
            cabezaPlanilla.setIndicadorPago(String.valueOf(IndicadorPago.CERO.getValue()));
            cabezaPlanilla.setTrabajo(ModuloGeneracionPlanilla.RELIQUIDADOR.getTrabajo());
            // For tipoPersona "N" the six representative identification and name fields are
            // blanked to empty strings. Only the reliquidation and debit branches do this; the
            // SITIO branch keeps whatever the mapper copied.
            if (cabezaPlanilla.getTipoPersona().equals("N")) {
                cabezaPlanilla.setTipoIdentificacionRepresentante("");
                cabezaPlanilla.setNroIdentificacionRepresentante("");
                cabezaPlanilla.setPrimerApellidoRepresentante("");
                cabezaPlanilla.setSegundoApellidoRepresentante("");
                cabezaPlanilla.setPrimerNombreRepresentante("");
                cabezaPlanilla.setSegundoNombreRepresentante("");
            }
        } else if (ModuloGeneracionPlanilla.DEBITO_AUTOMATICO.equals(moduloGeneracionPlanilla)) {
            // Automatic debit sets estado DEBITO, indicator SIETE, the debit job code,
            // BANCO_REPUBLICA as collecting entity and class "DA". This overrides the
            // modality-based entity chosen above, so computeIndicador sees BANCO_REPUBLICA's code
            // for every debit planilla.
            cabezaPlanilla.setEstado(PlanillaEstado.DEBITO.getValue());
            cabezaPlanilla.setIndicadorPago(String.valueOf(IndicadorPago.SIETE.getValue()));
            cabezaPlanilla.setTrabajo(ModuloGeneracionPlanilla.DEBITO_AUTOMATICO.getTrabajo());
            cabezaPlanilla.setEntidadRecaudo(EntidadRecaudo.BANCO_REPUBLICA.getEntidad());
            cabezaPlanilla.setClaseEntidad("DA");
            // Same representative blanking as the reliquidation branch, also limited to
            // tipoPersona "N".
            if (cabezaPlanilla.getTipoPersona().equals("N")) {
                cabezaPlanilla.setTipoIdentificacionRepresentante("");
                cabezaPlanilla.setNroIdentificacionRepresentante("");
                cabezaPlanilla.setPrimerApellidoRepresentante("");
                cabezaPlanilla.setSegundoApellidoRepresentante("");
                cabezaPlanilla.setPrimerNombreRepresentante("");
                cabezaPlanilla.setSegundoNombreRepresentante("");
            }
        } else {
            // Default path for the SITIO module, for a null module and for any other module value:
            // GENERADA status, indicator CERO and the SITIO job code.
            cabezaPlanilla.setEstado(PlanillaEstado.GENERADA.getValue());
            cabezaPlanilla.setIndicadorPago(String.valueOf(IndicadorPago.CERO.getValue()));
            cabezaPlanilla.setTrabajo(ModuloGeneracionPlanilla.SITIO.getTrabajo());
        }

        // Must stay after both the modality and module blocks, because computeIndicador reads the
        // final entidadRecaudo; calling it earlier would miss the debit override to
        // BANCO_REPUBLICA.
        computeIndicador(cabezaPlanilla, planillaEncabezado);

        // A Pin object is attached only when the mapped header has a pin and the business header
        // flags it as new. It reuses the aportante type, number and branch plus the planilla type,
        // and stores the pin value as its planilla number. Otherwise thePin is not set here.
        if (cabezaPlanilla.getPin() != null && planillaEncabezado.isNewPin()) {
            Pin pinInformacionPlanilla = new Pin();
            pinInformacionPlanilla.setTipoIdentificacionAportante(cabezaPlanilla.getTipoIdentificacionAportante());
            pinInformacionPlanilla.setNroIdentificacionAportante(cabezaPlanilla.getNroIdentificacionAportante());
            pinInformacionPlanilla.setSucursal(cabezaPlanilla.getCodigoSucursalAportante());
            pinInformacionPlanilla.setTipoPlanilla(cabezaPlanilla.getTipoPlanilla());
            pinInformacionPlanilla.setNroPlanilla(cabezaPlanilla.getPin());
            cabezaPlanilla.setThePin(pinInformacionPlanilla);
        }

        // One LiquidacionDetallada per contributor, in the same order as the business list; an
        // empty list yields an empty list. This runs after the module block, so each row copies
        // the final estado and trabajo of the header.
        List<LiquidacionDetallada> liquidacionDetalladaList = planillaBiz.getLiquidacionCotizantesList()
                .stream().map(lBiz -> {
                    LiquidacionDetallada liquidacionCotizante =
                            PilaBeansMappers.getMapper(LiquidacionDetalladaMapper.class)
                                    .convertFromLiquidacionCotizante(lBiz);
                    // The row has no planilla keys of its own, so the aportante identity, branch,
                    // planilla type and number and pension period are copied from the header.
                    liquidacionCotizante.setTipoIdentificacionAportante(
                            cabezaPlanilla.getTipoIdentificacionAportante());
                    liquidacionCotizante.setNroIdentificacionAportante(cabezaPlanilla.getNroIdentificacionAportante());
                    liquidacionCotizante.setCodigoSucursalAportante(cabezaPlanilla.getCodigoSucursalAportante());
                    liquidacionCotizante.setTipoPlanilla(cabezaPlanilla.getTipoPlanilla());
                    liquidacionCotizante.setNroPlanilla(cabezaPlanilla.getNroPlanilla());
                    liquidacionCotizante.setPeriodoPensionAno(cabezaPlanilla.getPeriodoPensionAno());
                    liquidacionCotizante.setPeriodoPensionMes(cabezaPlanilla.getPeriodoPensionMes());
                    // Status, user, job and job date/time are copied from the header so every row
                    // carries the same values as the planilla it belongs to.
                    liquidacionCotizante.setEstado(cabezaPlanilla.getEstado());
                    liquidacionCotizante.setUsuario(cabezaPlanilla.getUsuario());
                    liquidacionCotizante.setTrabajo(cabezaPlanilla.getTrabajo());
                    liquidacionCotizante.setFechaTrabajo(cabezaPlanilla.getFechaTrabajo());
                    liquidacionCotizante.setHoraTrabajo(cabezaPlanilla.getHoraTrabajo());
                    // Only the pension administrator code "FSP001" is rewritten, to "SINAFP". For
                    // example, "FSP001" becomes "SINAFP" and any other code passes through
                    // unchanged. The mapped code must be non-null, since equals is called on it.
                    liquidacionCotizante.setPensionCodigoAdministradora(
                            liquidacionCotizante.getPensionCodigoAdministradora().equals("FSP001") ? "SINAFP" : liquidacionCotizante.getPensionCodigoAdministradora());
                    return liquidacionCotizante;
                }).collect(Collectors.toList());

        // The list is attached before the totals are built; the totals methods read only header
        // fields, not these rows.
        cabezaPlanilla.setLiquidacionDetalladaList(liquidacionDetalladaList);

        // Current-day totals come first and are built unconditionally. The next-day call returns
        // without changes when the planilla has no next-day totals.
        convertPlanillaTotales(planillaBiz, cabezaPlanilla);
        convertPlanillaTotalesNextDay(planillaBiz, cabezaPlanilla);

        return cabezaPlanilla;
    }

    /**
     * Sets indPagoExceptuado from three inputs: whether the collecting entity is "AGR001", the
     * header's isDebeSerElectronica flag and the aportante's exemption flag. Results: flag false
     * gives CERO, flag true with exemption gives UNO, and "AGR001" with flag true and no exemption
     * gives DOS. A non-"AGR001" entity with flag true and no exemption matches no branch and keeps
     * the initial int 0.
     */
    private void computeIndicador(CabezaPlanilla cabezaPlanilla, PlanillaEncabezado planillaEncabezado) {
        int cabIndPagoExceptuado = 0;
        // The local named validarAsistida holds the header's isDebeSerElectronica value.
        boolean validarAsistida = planillaEncabezado.isDebeSerElectronica();
        boolean aportanteExceptuado = planillaEncabezado.getAportante().isAportanteExceptuadoPagoModalidadElectronica();
        // Read from the header entity after all overrides in the caller. It must be non-null,
        // because every branch calls equals on it.
        String entidadRecaudo = cabezaPlanilla.getEntidadRecaudo();
        // Worked case: entity "ASC001" with the flag false takes this first branch and gives CERO.
        // Entity "AGR001" with the flag true and the aportante not exempt reaches the fifth branch
        // and gives DOS.
        if (!entidadRecaudo.equals("AGR001") && !validarAsistida) {
            cabIndPagoExceptuado = IndicadorPagoExceptuado.CERO.getValue();
        } else if (!entidadRecaudo.equals("AGR001") && validarAsistida && aportanteExceptuado) {
            cabIndPagoExceptuado = IndicadorPagoExceptuado.UNO.getValue();
        } else if (entidadRecaudo.equals("AGR001") && !validarAsistida) {
            cabIndPagoExceptuado = IndicadorPagoExceptuado.CERO.getValue();
        } else if (entidadRecaudo.equals("AGR001") && validarAsistida && aportanteExceptuado) {
            cabIndPagoExceptuado = IndicadorPagoExceptuado.UNO.getValue();
        } else if (entidadRecaudo.equals("AGR001") && validarAsistida && !aportanteExceptuado) {
            cabIndPagoExceptuado = IndicadorPagoExceptuado.DOS.getValue();
        }
        // Set unconditionally, so the value written by the caller before this call is replaced in
        // every case.
        cabezaPlanilla.setIndPagoExceptuado(cabIndPagoExceptuado);
    }

    /**
     * Builds the current-day totals records. Pension, health, risk and cajas subsystems produce
     * one record per administrator, SENA, ICBF, ESAP and MINEDU produce at most one record each,
     * and the grand total produces exactly one. The subsystem map must hold a non-null list for
     * each of these eight keys, because stream and isEmpty are called on the result of get.
     */
    private void convertPlanillaTotales(Planilla planillaBiz, CabezaPlanilla cabezaPlanilla) {

        // Days of delay come from the header and go into record types 3 to 10; the grand-total
        // record does not receive them.
        int diasMora = planillaBiz.getEncabezado().getDiasMora();

        // Fetched once and captured by every lambda below, so all records of this call use the
        // same mapper instance.
        PlanillaTotalesMapper planillaTotalesMapper = PilaBeansMappers.getMapper(PlanillaTotalesMapper.class);

        // Each pension entry must be a TotalesAdministradoraPension, since the lambda casts it.
        // The result keeps the order of the subsystem list.
        List<RegistroTipo3> registroTipo3List = planillaBiz.getPlanillaTotales().getPlanillaTotalesSubsistemas()
                .get(Subsistema.PENSION).stream().map(t -> {
                    // The mapper fills the amounts; the planilla keys, period, aportante identity,
                    // delay, user and job fields are set afterwards from the header and overwrite
                    // anything the mapper put there.
                    RegistroTipo3 rt3 = planillaTotalesMapper.convertFromTotalesPension((TotalesAdministradoraPension) t);
                    rt3.setNroPlanilla(cabezaPlanilla.getNroPlanilla());
                    rt3.setTipoPlanilla(cabezaPlanilla.getTipoPlanilla());
                    rt3.setPeriodoPensionAno(cabezaPlanilla.getPeriodoPensionAno());
                    rt3.setPeriodoPensionMes(cabezaPlanilla.getPeriodoPensionMes());
                    rt3.setTipoIdentificacionAportante(cabezaPlanilla.getTipoIdentificacionAportante());
                    rt3.setNroIdentificacionAportante(cabezaPlanilla.getNroIdentificacionAportante());
                    rt3.setCodigoSucursalAportante(cabezaPlanilla.getCodigoSucursalAportante());
                    rt3.setDiasMora(diasMora);
                    rt3.setUsuario(cabezaPlanilla.getUsuario());
                    rt3.setFechaTrabajo(cabezaPlanilla.getFechaTrabajo());
                    rt3.setHoraTrabajo(cabezaPlanilla.getHoraTrabajo());
                    rt3.setTrabajo(cabezaPlanilla.getTrabajo());
                    // Looks up the administrator by the entry's code in the ALL_ADMINISTRADORAS
                    // map using an unchecked cast. Every code in the totals must exist in that
                    // map, since the returned Administradora is dereferenced on the next line.
                    Administradora administradora = ((Map<String, Administradora>) pilaCommonsService.getCommonsLists()
                            .get(FieldListEnum.ALL_ADMINISTRADORAS)).get(t.getCodigo());
                    // Record types 3, 4 and 5 store the NIT through setNit, while types 6 to 10
                    // use setNitAdministradora; the check digit uses setDigitoVerificacion on all
                    // of them.
                    rt3.setNit(administradora.getNit());
                    rt3.setDigitoVerificacion(administradora.getDv());
                    return rt3;
                }).collect(Collectors.toList());

        cabezaPlanilla.setRegistroTipo3List(registroTipo3List);

        // Health totals follow the same pattern as pension, with entries cast to
        // TotalesAdministradoraSalud and mapped to type 4 records.
        List<RegistroTipo4> registroTipo4List = planillaBiz.getPlanillaTotales().getPlanillaTotalesSubsistemas()
                .get(Subsistema.SALUD).stream().map(t -> {
                    RegistroTipo4 rt4 = planillaTotalesMapper.convertFromTotalesSalud((TotalesAdministradoraSalud) t);
                    rt4.setNroPlanilla(cabezaPlanilla.getNroPlanilla());
                    rt4.setTipoPlanilla(cabezaPlanilla.getTipoPlanilla());
                    rt4.setPeriodoPensionAno(cabezaPlanilla.getPeriodoPensionAno());
                    rt4.setPeriodoPensionMes(cabezaPlanilla.getPeriodoPensionMes());
                    rt4.setTipoIdentificacionAportante(cabezaPlanilla.getTipoIdentificacionAportante());
                    rt4.setNroIdentificacionAportante(cabezaPlanilla.getNroIdentificacionAportante());
                    rt4.setCodigoSucursalAportante(cabezaPlanilla.getCodigoSucursalAportante());
                    rt4.setDiasMora(diasMora);
                    rt4.setUsuario(cabezaPlanilla.getUsuario());
                    rt4.setFechaTrabajo(cabezaPlanilla.getFechaTrabajo());
                    rt4.setHoraTrabajo(cabezaPlanilla.getHoraTrabajo());
                    rt4.setTrabajo(cabezaPlanilla.getTrabajo());
                    Administradora administradora = ((Map<String, Administradora>) pilaCommonsService.getCommonsLists()
                            .get(FieldListEnum.ALL_ADMINISTRADORAS)).get(t.getCodigo());
                    rt4.setNit(administradora.getNit());
                    rt4.setDigitoVerificacion(administradora.getDv());
                    return rt4;
                }).collect(Collectors.toList());

        cabezaPlanilla.setRegistroTipo4List(registroTipo4List);

        // Risk totals follow the same pattern, with entries cast to TotalesAdministradoraRiesgos
        // and mapped to type 5 records.
        List<RegistroTipo5> registroTipo5List = planillaBiz.getPlanillaTotales().getPlanillaTotalesSubsistemas()
                .get(Subsistema.RIESGOS).stream().map(t -> {
                    RegistroTipo5 rt5 = planillaTotalesMapper.convertFromTotalesRiesgos((TotalesAdministradoraRiesgos) t);
                    rt5.setNroPlanilla(cabezaPlanilla.getNroPlanilla());
                    rt5.setTipoPlanilla(cabezaPlanilla.getTipoPlanilla());
                    rt5.setPeriodoPensionAno(cabezaPlanilla.getPeriodoPensionAno());
                    rt5.setPeriodoPensionMes(cabezaPlanilla.getPeriodoPensionMes());
                    rt5.setTipoIdentificacionAportante(cabezaPlanilla.getTipoIdentificacionAportante());
                    rt5.setNroIdentificacionAportante(cabezaPlanilla.getNroIdentificacionAportante());
                    rt5.setCodigoSucursalAportante(cabezaPlanilla.getCodigoSucursalAportante());
                    rt5.setDiasMora(diasMora);
                    rt5.setUsuario(cabezaPlanilla.getUsuario());
                    rt5.setFechaTrabajo(cabezaPlanilla.getFechaTrabajo());
                    rt5.setHoraTrabajo(cabezaPlanilla.getHoraTrabajo());
                    rt5.setTrabajo(cabezaPlanilla.getTrabajo());
                    Administradora administradora = ((Map<String, Administradora>) pilaCommonsService.getCommonsLists()
                            .get(FieldListEnum.ALL_ADMINISTRADORAS)).get(t.getCodigo());
                    rt5.setNit(administradora.getNit());
                    rt5.setDigitoVerificacion(administradora.getDv());
                    return rt5;
                }).collect(Collectors.toList());

        cabezaPlanilla.setRegistroTipo5List(registroTipo5List);

        // Cajas totals produce type 6 records; unlike types 3 to 5, the NIT goes into
        // nitAdministradora.
        List<RegistroTipo6> registroTipo6List = planillaBiz.getPlanillaTotales().getPlanillaTotalesSubsistemas()
                .get(Subsistema.CAJAS).stream().map(t -> {
                    RegistroTipo6 rt6 = planillaTotalesMapper.convertFromTotalesCajas((TotalesAdministradoraCajas) t);
                    rt6.setNroPlanilla(cabezaPlanilla.getNroPlanilla());
                    rt6.setTipoPlanilla(cabezaPlanilla.getTipoPlanilla());
                    rt6.setPeriodoPensionAno(cabezaPlanilla.getPeriodoPensionAno());
                    rt6.setPeriodoPensionMes(cabezaPlanilla.getPeriodoPensionMes());
                    rt6.setTipoIdentificacionAportante(cabezaPlanilla.getTipoIdentificacionAportante());
                    rt6.setNroIdentificacionAportante(cabezaPlanilla.getNroIdentificacionAportante());
                    rt6.setCodigoSucursalAportante(cabezaPlanilla.getCodigoSucursalAportante());
                    rt6.setDiasMora(diasMora);
                    rt6.setUsuario(cabezaPlanilla.getUsuario());
                    rt6.setFechaTrabajo(cabezaPlanilla.getFechaTrabajo());
                    rt6.setHoraTrabajo(cabezaPlanilla.getHoraTrabajo());
                    rt6.setTrabajo(cabezaPlanilla.getTrabajo());
                    Administradora administradora = ((Map<String, Administradora>) pilaCommonsService.getCommonsLists()
                            .get(FieldListEnum.ALL_ADMINISTRADORAS)).get(t.getCodigo());
                    rt6.setNitAdministradora(administradora.getNit());
                    rt6.setDigitoVerificacion(administradora.getDv());
                    return rt6;
                }).collect(Collectors.toList());

        cabezaPlanilla.setRegistroTipo6List(registroTipo6List);

        // SENA, ICBF, ESAP and MINEDU each yield a single record. Only the first list entry is
        // converted and any later entries are ignored.
        List<TotalesAdministradora> totalesSenaList = planillaBiz.getPlanillaTotales().getPlanillaTotalesSubsistemas()
                .get(Subsistema.SENA);

        // An empty SENA list leaves registroTipo7 unset here, so the header keeps whatever value
        // it held before.
        if (!totalesSenaList.isEmpty()) {
            TotalesAdministradoraSena totalesSena =
                    (TotalesAdministradoraSena) totalesSenaList.get(0);

            RegistroTipo7 rt7 = planillaTotalesMapper.convertFromTotalesSena(totalesSena);
            rt7.setNroPlanilla(cabezaPlanilla.getNroPlanilla());
            rt7.setTipoPlanilla(cabezaPlanilla.getTipoPlanilla());
            rt7.setPeriodoPensionAno(cabezaPlanilla.getPeriodoPensionAno());
            rt7.setPeriodoPensionMes(cabezaPlanilla.getPeriodoPensionMes());
            rt7.setTipoIdentificacionAportante(cabezaPlanilla.getTipoIdentificacionAportante());
            rt7.setNroIdentificacionAportante(cabezaPlanilla.getNroIdentificacionAportante());
            rt7.setCodigoSucursalAportante(cabezaPlanilla.getCodigoSucursalAportante());
            rt7.setDiasMora(diasMora);
            rt7.setUsuario(cabezaPlanilla.getUsuario());
            rt7.setFechaTrabajo(cabezaPlanilla.getFechaTrabajo());
            rt7.setHoraTrabajo(cabezaPlanilla.getHoraTrabajo());
            rt7.setTrabajo(cabezaPlanilla.getTrabajo());
            // Same administrator lookup as the list-based records, keyed by the single SENA
            // entry's code; the code must exist in the map.
            Administradora administradora = ((Map<String, Administradora>) pilaCommonsService.getCommonsLists()
                    .get(FieldListEnum.ALL_ADMINISTRADORAS)).get(totalesSena.getCodigo());
            rt7.setNitAdministradora(administradora.getNit());
            rt7.setDigitoVerificacion(administradora.getDv());

            cabezaPlanilla.setRegistroTipo7(rt7);
        }

        // ICBF: first entry only, cast to TotalesAdministradoraIcbf, becoming registroTipo8. An
        // empty list leaves it unset.
        List<TotalesAdministradora> totalesIcbfList = planillaBiz.getPlanillaTotales().getPlanillaTotalesSubsistemas()
                .get(Subsistema.ICBF);

        if (!totalesIcbfList.isEmpty()) {
            TotalesAdministradoraIcbf totalesIcbf =
                    (TotalesAdministradoraIcbf) totalesIcbfList.get(0);

            RegistroTipo8 rt8 = planillaTotalesMapper.convertFromTotalesIcbf(totalesIcbf);
            rt8.setNroPlanilla(cabezaPlanilla.getNroPlanilla());
            rt8.setTipoPlanilla(cabezaPlanilla.getTipoPlanilla());
            rt8.setPeriodoPensionAno(cabezaPlanilla.getPeriodoPensionAno());
            rt8.setPeriodoPensionMes(cabezaPlanilla.getPeriodoPensionMes());
            rt8.setTipoIdentificacionAportante(cabezaPlanilla.getTipoIdentificacionAportante());
            rt8.setNroIdentificacionAportante(cabezaPlanilla.getNroIdentificacionAportante());
            rt8.setCodigoSucursalAportante(cabezaPlanilla.getCodigoSucursalAportante());
            rt8.setDiasMora(diasMora);
            rt8.setUsuario(cabezaPlanilla.getUsuario());
            rt8.setFechaTrabajo(cabezaPlanilla.getFechaTrabajo());
            rt8.setHoraTrabajo(cabezaPlanilla.getHoraTrabajo());
            rt8.setTrabajo(cabezaPlanilla.getTrabajo());
            Administradora administradora = ((Map<String, Administradora>) pilaCommonsService.getCommonsLists()
                    .get(FieldListEnum.ALL_ADMINISTRADORAS)).get(totalesIcbf.getCodigo());
            rt8.setNitAdministradora(administradora.getNit());
            rt8.setDigitoVerificacion(administradora.getDv());

            cabezaPlanilla.setRegistroTipo8(rt8);
        }

        // ESAP: first entry only, cast to TotalesAdministradoraEsap, becoming registroTipo9. An
        // empty list leaves it unset.
        List<TotalesAdministradora> totalesEsapList = planillaBiz.getPlanillaTotales().getPlanillaTotalesSubsistemas()
                .get(Subsistema.ESAP);

        if (!totalesEsapList.isEmpty()) {
            TotalesAdministradoraEsap totalesEsap =
                    (TotalesAdministradoraEsap) totalesEsapList.get(0);

            RegistroTipo9 rt9 = planillaTotalesMapper.convertFromTotalesEsap(totalesEsap);
            rt9.setNroPlanilla(cabezaPlanilla.getNroPlanilla());
            rt9.setTipoPlanilla(cabezaPlanilla.getTipoPlanilla());
            rt9.setPeriodoPensionAno(cabezaPlanilla.getPeriodoPensionAno());
            rt9.setPeriodoPensionMes(cabezaPlanilla.getPeriodoPensionMes());
            rt9.setTipoIdentificacionAportante(cabezaPlanilla.getTipoIdentificacionAportante());
            rt9.setNroIdentificacionAportante(cabezaPlanilla.getNroIdentificacionAportante());
            rt9.setCodigoSucursalAportante(cabezaPlanilla.getCodigoSucursalAportante());
            rt9.setDiasMora(diasMora);
            rt9.setUsuario(cabezaPlanilla.getUsuario());
            rt9.setFechaTrabajo(cabezaPlanilla.getFechaTrabajo());
            rt9.setHoraTrabajo(cabezaPlanilla.getHoraTrabajo());
            rt9.setTrabajo(cabezaPlanilla.getTrabajo());
            Administradora administradora = ((Map<String, Administradora>) pilaCommonsService.getCommonsLists()
                    .get(FieldListEnum.ALL_ADMINISTRADORAS)).get(totalesEsap.getCodigo());
            rt9.setNitAdministradora(administradora.getNit());
            rt9.setDigitoVerificacion(administradora.getDv());

            cabezaPlanilla.setRegistroTipo9(rt9);
        }

        // MINEDU: first entry only, cast to TotalesAdministradoraMinEdu, becoming registroTipo10.
        // An empty list leaves it unset.
        List<TotalesAdministradora> totalesMinEduList = planillaBiz.getPlanillaTotales().getPlanillaTotalesSubsistemas()
                .get(Subsistema.MINEDU);

        if (!totalesMinEduList.isEmpty()) {
            TotalesAdministradoraMinEdu totalesMinEdu =
                    (TotalesAdministradoraMinEdu) totalesMinEduList.get(0);

            RegistroTipo10 rt10 = planillaTotalesMapper.convertFromTotalesMinEdu(totalesMinEdu);
            rt10.setNroPlanilla(cabezaPlanilla.getNroPlanilla());
            rt10.setTipoPlanilla(cabezaPlanilla.getTipoPlanilla());
            rt10.setPeriodoPensionAno(cabezaPlanilla.getPeriodoPensionAno());
            rt10.setPeriodoPensionMes(cabezaPlanilla.getPeriodoPensionMes());
            rt10.setTipoIdentificacionAportante(cabezaPlanilla.getTipoIdentificacionAportante());
            rt10.setNroIdentificacionAportante(cabezaPlanilla.getNroIdentificacionAportante());
            rt10.setCodigoSucursalAportante(cabezaPlanilla.getCodigoSucursalAportante());
            rt10.setDiasMora(diasMora);
            rt10.setUsuario(cabezaPlanilla.getUsuario());
            rt10.setFechaTrabajo(cabezaPlanilla.getFechaTrabajo());
            rt10.setHoraTrabajo(cabezaPlanilla.getHoraTrabajo());
            rt10.setTrabajo(cabezaPlanilla.getTrabajo());
            Administradora administradora = ((Map<String, Administradora>) pilaCommonsService.getCommonsLists()
                    .get(FieldListEnum.ALL_ADMINISTRADORAS)).get(totalesMinEdu.getCodigo());
            rt10.setNitAdministradora(administradora.getNit());
            rt10.setDigitoVerificacion(administradora.getDv());

            cabezaPlanilla.setRegistroTipo10(rt10);
        }

        // The grand total must be a PlanillaGranTotalesActivos instance, or the cast throws
        // ClassCastException. Unlike the subsystem records, it is built without an emptiness
        // check.
        PlanillaGranTotalesActivos planillaGranTotales =
                (PlanillaGranTotalesActivos) planillaBiz.getPlanillaTotales().getPlanillaGranTotales();

        // The type 11 record receives the header keys, period, user and job data, but no delay
        // days and no administrator NIT or check digit.
        RegistroTipo11 rt11 = planillaTotalesMapper.convertFromGranTotal(planillaGranTotales);
        rt11.setNroPlanilla(cabezaPlanilla.getNroPlanilla());
        rt11.setTipoPlanilla(cabezaPlanilla.getTipoPlanilla());
        rt11.setPeriodoPensionAno(cabezaPlanilla.getPeriodoPensionAno());
        rt11.setPeriodoPensionMes(cabezaPlanilla.getPeriodoPensionMes());
        rt11.setTipoIdentificacionAportante(cabezaPlanilla.getTipoIdentificacionAportante());
        rt11.setNroIdentificacionAportante(cabezaPlanilla.getNroIdentificacionAportante());
        rt11.setCodigoSucursalAportante(cabezaPlanilla.getCodigoSucursalAportante());
        rt11.setUsuario(cabezaPlanilla.getUsuario());
        rt11.setFechaTrabajo(cabezaPlanilla.getFechaTrabajo());
        rt11.setHoraTrabajo(cabezaPlanilla.getHoraTrabajo());
        rt11.setTrabajo(cabezaPlanilla.getTrabajo());

        cabezaPlanilla.setRegistroTipo11(rt11);
    }

    /**
     * Mirrors convertPlanillaTotales for the next-day totals, writing to the NextDay lists and
     * fields of the header through the mapper's NextDay methods. It has the same preconditions: a
     * list for each of the eight subsystem keys, matching entry subclasses and every code present
     * in the administrator map.
     */
    private void convertPlanillaTotalesNextDay(Planilla planillaBiz, CabezaPlanilla cabezaPlanilla) {

        // Without next-day totals nothing is built, and every NextDay list and record on the
        // header stays as it was.
        if (planillaBiz.getPlanillaTotalesNextDay() == null) {
            return;
        }

        // Next-day records take the header's separate next-day delay count instead of the
        // current-day one, which is the only header value that differs between the two record
        // sets.
        int diasMora = planillaBiz.getEncabezado().getDiasMoraNextDay();

        PlanillaTotalesMapper planillaTotalesMapper = PilaBeansMappers.getMapper(PlanillaTotalesMapper.class);

        // Pension next-day totals produce one type 3 next-day record per administrator, in list
        // order, with the same keys as the current-day records.
        List<RegistroTipo3NextDay> registroTipo3List = planillaBiz.getPlanillaTotalesNextDay()
                .getPlanillaTotalesSubsistemas()
                .get(Subsistema.PENSION).stream().map(t -> {
                    RegistroTipo3NextDay rt3 = planillaTotalesMapper.convertFromTotalesPensionNextDay((TotalesAdministradoraPension) t);
                    rt3.setNroPlanilla(cabezaPlanilla.getNroPlanilla());
                    rt3.setTipoPlanilla(cabezaPlanilla.getTipoPlanilla());
                    rt3.setPeriodoPensionAno(cabezaPlanilla.getPeriodoPensionAno());
                    rt3.setPeriodoPensionMes(cabezaPlanilla.getPeriodoPensionMes());
                    rt3.setTipoIdentificacionAportante(cabezaPlanilla.getTipoIdentificacionAportante());
                    rt3.setNroIdentificacionAportante(cabezaPlanilla.getNroIdentificacionAportante());
                    rt3.setCodigoSucursalAportante(cabezaPlanilla.getCodigoSucursalAportante());
                    rt3.setDiasMora(diasMora);
                    rt3.setUsuario(cabezaPlanilla.getUsuario());
                    rt3.setFechaTrabajo(cabezaPlanilla.getFechaTrabajo());
                    rt3.setHoraTrabajo(cabezaPlanilla.getHoraTrabajo());
                    rt3.setTrabajo(cabezaPlanilla.getTrabajo());
                    // Same administrator lookup as the current-day records; a code missing from
                    // the map makes the dereference on the next line fail.
                    Administradora administradora = ((Map<String, Administradora>) pilaCommonsService.getCommonsLists()
                            .get(FieldListEnum.ALL_ADMINISTRADORAS)).get(t.getCodigo());
                    rt3.setNit(administradora.getNit());
                    rt3.setDigitoVerificacion(administradora.getDv());
                    return rt3;
                }).collect(Collectors.toList());

        cabezaPlanilla.setRegistroTipo3NextDayList(registroTipo3List);

        // Health next-day totals follow the pension pattern, producing type 4 next-day records.
        List<RegistroTipo4NextDay> registroTipo4List = planillaBiz.getPlanillaTotalesNextDay()
                .getPlanillaTotalesSubsistemas()
                .get(Subsistema.SALUD).stream().map(t -> {
                    RegistroTipo4NextDay rt4 = planillaTotalesMapper.convertFromTotalesSaludNextDay((TotalesAdministradoraSalud) t);
                    rt4.setNroPlanilla(cabezaPlanilla.getNroPlanilla());
                    rt4.setTipoPlanilla(cabezaPlanilla.getTipoPlanilla());
                    rt4.setPeriodoPensionAno(cabezaPlanilla.getPeriodoPensionAno());
                    rt4.setPeriodoPensionMes(cabezaPlanilla.getPeriodoPensionMes());
                    rt4.setTipoIdentificacionAportante(cabezaPlanilla.getTipoIdentificacionAportante());
                    rt4.setNroIdentificacionAportante(cabezaPlanilla.getNroIdentificacionAportante());
                    rt4.setCodigoSucursalAportante(cabezaPlanilla.getCodigoSucursalAportante());
                    rt4.setDiasMora(diasMora);
                    rt4.setUsuario(cabezaPlanilla.getUsuario());
                    rt4.setFechaTrabajo(cabezaPlanilla.getFechaTrabajo());
                    rt4.setHoraTrabajo(cabezaPlanilla.getHoraTrabajo());
                    rt4.setTrabajo(cabezaPlanilla.getTrabajo());
                    Administradora administradora = ((Map<String, Administradora>) pilaCommonsService.getCommonsLists()
                            .get(FieldListEnum.ALL_ADMINISTRADORAS)).get(t.getCodigo());
                    rt4.setNit(administradora.getNit());
                    rt4.setDigitoVerificacion(administradora.getDv());
                    return rt4;
                }).collect(Collectors.toList());

        cabezaPlanilla.setRegistroTipo4NextDayList(registroTipo4List);

        // Risk next-day totals follow the same pattern, producing type 5 next-day records.
        List<RegistroTipo5NextDay> registroTipo5List = planillaBiz.getPlanillaTotalesNextDay()
                .getPlanillaTotalesSubsistemas()
                .get(Subsistema.RIESGOS).stream().map(t -> {
                    RegistroTipo5NextDay rt5 = planillaTotalesMapper.convertFromTotalesRiesgosNextDay((TotalesAdministradoraRiesgos) t);
                    rt5.setNroPlanilla(cabezaPlanilla.getNroPlanilla());
                    rt5.setTipoPlanilla(cabezaPlanilla.getTipoPlanilla());
                    rt5.setPeriodoPensionAno(cabezaPlanilla.getPeriodoPensionAno());
                    rt5.setPeriodoPensionMes(cabezaPlanilla.getPeriodoPensionMes());
                    rt5.setTipoIdentificacionAportante(cabezaPlanilla.getTipoIdentificacionAportante());
                    rt5.setNroIdentificacionAportante(cabezaPlanilla.getNroIdentificacionAportante());
                    rt5.setCodigoSucursalAportante(cabezaPlanilla.getCodigoSucursalAportante());
                    rt5.setDiasMora(diasMora);
                    rt5.setUsuario(cabezaPlanilla.getUsuario());
                    rt5.setFechaTrabajo(cabezaPlanilla.getFechaTrabajo());
                    rt5.setHoraTrabajo(cabezaPlanilla.getHoraTrabajo());
                    rt5.setTrabajo(cabezaPlanilla.getTrabajo());
                    Administradora administradora = ((Map<String, Administradora>) pilaCommonsService.getCommonsLists()
                            .get(FieldListEnum.ALL_ADMINISTRADORAS)).get(t.getCodigo());
                    rt5.setNit(administradora.getNit());
                    rt5.setDigitoVerificacion(administradora.getDv());
                    return rt5;
                }).collect(Collectors.toList());

        cabezaPlanilla.setRegistroTipo5NextDayList(registroTipo5List);

        // Cajas next-day totals produce type 6 next-day records, with the NIT in nitAdministradora
        // as on the current-day side.
        List<RegistroTipo6NextDay> registroTipo6List = planillaBiz.getPlanillaTotalesNextDay()
                .getPlanillaTotalesSubsistemas()
                .get(Subsistema.CAJAS).stream().map(t -> {
                    RegistroTipo6NextDay rt6 = planillaTotalesMapper.convertFromTotalesCajasNextDay((TotalesAdministradoraCajas) t);
                    rt6.setNroPlanilla(cabezaPlanilla.getNroPlanilla());
                    rt6.setTipoPlanilla(cabezaPlanilla.getTipoPlanilla());
                    rt6.setPeriodoPensionAno(cabezaPlanilla.getPeriodoPensionAno());
                    rt6.setPeriodoPensionMes(cabezaPlanilla.getPeriodoPensionMes());
                    rt6.setTipoIdentificacionAportante(cabezaPlanilla.getTipoIdentificacionAportante());
                    rt6.setNroIdentificacionAportante(cabezaPlanilla.getNroIdentificacionAportante());
                    rt6.setCodigoSucursalAportante(cabezaPlanilla.getCodigoSucursalAportante());
                    rt6.setDiasMora(diasMora);
                    rt6.setUsuario(cabezaPlanilla.getUsuario());
                    rt6.setFechaTrabajo(cabezaPlanilla.getFechaTrabajo());
                    rt6.setHoraTrabajo(cabezaPlanilla.getHoraTrabajo());
                    rt6.setTrabajo(cabezaPlanilla.getTrabajo());
                    Administradora administradora = ((Map<String, Administradora>) pilaCommonsService.getCommonsLists()
                            .get(FieldListEnum.ALL_ADMINISTRADORAS)).get(t.getCodigo());
                    rt6.setNitAdministradora(administradora.getNit());
                    rt6.setDigitoVerificacion(administradora.getDv());
                    return rt6;
                }).collect(Collectors.toList());

        cabezaPlanilla.setRegistroTipo6NextDayList(registroTipo6List);

        // SENA next-day: only the first entry is converted, and an empty list leaves
        // registroTipo7NextDay unset.
        List<TotalesAdministradora> totalesSenaList = planillaBiz.getPlanillaTotalesNextDay()
                .getPlanillaTotalesSubsistemas().get(Subsistema.SENA);

        if (!totalesSenaList.isEmpty()) {
            TotalesAdministradoraSena totalesSena =
                    (TotalesAdministradoraSena) totalesSenaList.get(0);

            RegistroTipo7NextDay rt7 = planillaTotalesMapper.convertFromTotalesSenaNextDay(totalesSena);
            rt7.setNroPlanilla(cabezaPlanilla.getNroPlanilla());
            rt7.setTipoPlanilla(cabezaPlanilla.getTipoPlanilla());
            rt7.setPeriodoPensionAno(cabezaPlanilla.getPeriodoPensionAno());
            rt7.setPeriodoPensionMes(cabezaPlanilla.getPeriodoPensionMes());
            rt7.setTipoIdentificacionAportante(cabezaPlanilla.getTipoIdentificacionAportante());
            rt7.setNroIdentificacionAportante(cabezaPlanilla.getNroIdentificacionAportante());
            rt7.setCodigoSucursalAportante(cabezaPlanilla.getCodigoSucursalAportante());
            rt7.setDiasMora(diasMora);
            rt7.setUsuario(cabezaPlanilla.getUsuario());
            rt7.setFechaTrabajo(cabezaPlanilla.getFechaTrabajo());
            rt7.setHoraTrabajo(cabezaPlanilla.getHoraTrabajo());
            rt7.setTrabajo(cabezaPlanilla.getTrabajo());
            Administradora administradora = ((Map<String, Administradora>) pilaCommonsService.getCommonsLists()
                    .get(FieldListEnum.ALL_ADMINISTRADORAS)).get(totalesSena.getCodigo());
            rt7.setNitAdministradora(administradora.getNit());
            rt7.setDigitoVerificacion(administradora.getDv());

            cabezaPlanilla.setRegistroTipo7NextDay(rt7);
        }

        // ICBF next-day: first entry only, and an empty list leaves registroTipo8NextDay unset.
        List<TotalesAdministradora> totalesIcbfList = planillaBiz.getPlanillaTotalesNextDay()
                .getPlanillaTotalesSubsistemas().get(Subsistema.ICBF);

        if (!totalesIcbfList.isEmpty()) {
            TotalesAdministradoraIcbf totalesIcbf =
                    (TotalesAdministradoraIcbf) totalesIcbfList.get(0);

            RegistroTipo8NextDay rt8 = planillaTotalesMapper.convertFromTotalesIcbfNextDay(totalesIcbf);
            rt8.setNroPlanilla(cabezaPlanilla.getNroPlanilla());
            rt8.setTipoPlanilla(cabezaPlanilla.getTipoPlanilla());
            rt8.setPeriodoPensionAno(cabezaPlanilla.getPeriodoPensionAno());
            rt8.setPeriodoPensionMes(cabezaPlanilla.getPeriodoPensionMes());
            rt8.setTipoIdentificacionAportante(cabezaPlanilla.getTipoIdentificacionAportante());
            rt8.setNroIdentificacionAportante(cabezaPlanilla.getNroIdentificacionAportante());
            rt8.setCodigoSucursalAportante(cabezaPlanilla.getCodigoSucursalAportante());
            rt8.setDiasMora(diasMora);
            rt8.setUsuario(cabezaPlanilla.getUsuario());
            rt8.setFechaTrabajo(cabezaPlanilla.getFechaTrabajo());
            rt8.setHoraTrabajo(cabezaPlanilla.getHoraTrabajo());
            rt8.setTrabajo(cabezaPlanilla.getTrabajo());
            Administradora administradora = ((Map<String, Administradora>) pilaCommonsService.getCommonsLists()
                    .get(FieldListEnum.ALL_ADMINISTRADORAS)).get(totalesIcbf.getCodigo());
            rt8.setNitAdministradora(administradora.getNit());
            rt8.setDigitoVerificacion(administradora.getDv());

            cabezaPlanilla.setRegistroTipo8NextDay(rt8);
        }

        // ESAP next-day: first entry only, and an empty list leaves registroTipo9NextDay unset.
        List<TotalesAdministradora> totalesEsapList = planillaBiz.getPlanillaTotalesNextDay()
                .getPlanillaTotalesSubsistemas().get(Subsistema.ESAP);

        if (!totalesEsapList.isEmpty()) {
            TotalesAdministradoraEsap totalesEsap =
                    (TotalesAdministradoraEsap) totalesEsapList.get(0);

            RegistroTipo9NextDay rt9 = planillaTotalesMapper.convertFromTotalesEsapNextDay(totalesEsap);
            rt9.setNroPlanilla(cabezaPlanilla.getNroPlanilla());
            rt9.setTipoPlanilla(cabezaPlanilla.getTipoPlanilla());
            rt9.setPeriodoPensionAno(cabezaPlanilla.getPeriodoPensionAno());
            rt9.setPeriodoPensionMes(cabezaPlanilla.getPeriodoPensionMes());
            rt9.setTipoIdentificacionAportante(cabezaPlanilla.getTipoIdentificacionAportante());
            rt9.setNroIdentificacionAportante(cabezaPlanilla.getNroIdentificacionAportante());
            rt9.setCodigoSucursalAportante(cabezaPlanilla.getCodigoSucursalAportante());
            rt9.setDiasMora(diasMora);
            rt9.setUsuario(cabezaPlanilla.getUsuario());
            rt9.setFechaTrabajo(cabezaPlanilla.getFechaTrabajo());
            rt9.setHoraTrabajo(cabezaPlanilla.getHoraTrabajo());
            rt9.setTrabajo(cabezaPlanilla.getTrabajo());
            Administradora administradora = ((Map<String, Administradora>) pilaCommonsService.getCommonsLists()
                    .get(FieldListEnum.ALL_ADMINISTRADORAS)).get(totalesEsap.getCodigo());
            rt9.setNitAdministradora(administradora.getNit());
            rt9.setDigitoVerificacion(administradora.getDv());

            cabezaPlanilla.setRegistroTipo9NextDay(rt9);
        }

        // MINEDU next-day: first entry only, and an empty list leaves registroTipo10NextDay unset.
        List<TotalesAdministradora> totalesMinEduList = planillaBiz.getPlanillaTotalesNextDay()
                .getPlanillaTotalesSubsistemas().get(Subsistema.MINEDU);

        if (!totalesMinEduList.isEmpty()) {
            TotalesAdministradoraMinEdu totalesMinEdu =
                    (TotalesAdministradoraMinEdu) totalesMinEduList.get(0);

            RegistroTipo10NextDay rt10 = planillaTotalesMapper.convertFromTotalesMinEduNextDay(totalesMinEdu);
            rt10.setNroPlanilla(cabezaPlanilla.getNroPlanilla());
            rt10.setTipoPlanilla(cabezaPlanilla.getTipoPlanilla());
            rt10.setPeriodoPensionAno(cabezaPlanilla.getPeriodoPensionAno());
            rt10.setPeriodoPensionMes(cabezaPlanilla.getPeriodoPensionMes());
            rt10.setTipoIdentificacionAportante(cabezaPlanilla.getTipoIdentificacionAportante());
            rt10.setNroIdentificacionAportante(cabezaPlanilla.getNroIdentificacionAportante());
            rt10.setCodigoSucursalAportante(cabezaPlanilla.getCodigoSucursalAportante());
            rt10.setDiasMora(diasMora);
            rt10.setUsuario(cabezaPlanilla.getUsuario());
            rt10.setFechaTrabajo(cabezaPlanilla.getFechaTrabajo());
            rt10.setHoraTrabajo(cabezaPlanilla.getHoraTrabajo());
            rt10.setTrabajo(cabezaPlanilla.getTrabajo());
            Administradora administradora = ((Map<String, Administradora>) pilaCommonsService.getCommonsLists()
                    .get(FieldListEnum.ALL_ADMINISTRADORAS)).get(totalesMinEdu.getCodigo());
            rt10.setNitAdministradora(administradora.getNit());
            rt10.setDigitoVerificacion(administradora.getDv());

            cabezaPlanilla.setRegistroTipo10NextDay(rt10);
        }

        // The next-day grand total must also be a PlanillaGranTotalesActivos; it is converted
        // whenever next-day totals exist.
        PlanillaGranTotalesActivos planillaGranTotales =
                (PlanillaGranTotalesActivos) planillaBiz.getPlanillaTotalesNextDay().getPlanillaGranTotales();

        // As on the current-day side, the type 11 next-day record gets keys, period, user and job
        // data but no delay days and no administrator data.
        RegistroTipo11NextDay rt11 = planillaTotalesMapper.convertFromGranTotalNextDay(planillaGranTotales);
        rt11.setNroPlanilla(cabezaPlanilla.getNroPlanilla());
        rt11.setTipoPlanilla(cabezaPlanilla.getTipoPlanilla());
        rt11.setPeriodoPensionAno(cabezaPlanilla.getPeriodoPensionAno());
        rt11.setPeriodoPensionMes(cabezaPlanilla.getPeriodoPensionMes());
        rt11.setTipoIdentificacionAportante(cabezaPlanilla.getTipoIdentificacionAportante());
        rt11.setNroIdentificacionAportante(cabezaPlanilla.getNroIdentificacionAportante());
        rt11.setCodigoSucursalAportante(cabezaPlanilla.getCodigoSucursalAportante());
        rt11.setUsuario(cabezaPlanilla.getUsuario());
        rt11.setFechaTrabajo(cabezaPlanilla.getFechaTrabajo());
        rt11.setHoraTrabajo(cabezaPlanilla.getHoraTrabajo());
        rt11.setTrabajo(cabezaPlanilla.getTrabajo());

        cabezaPlanilla.setRegistroTipo11NextDay(rt11);
    }
}
