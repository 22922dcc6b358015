/*
 * Looks up the contributor's paid planilla for the month before the requested pension period and
 * fills in the settlement values a detailed liquidation needs. The five required request entries
 * are checked first, then the period is moved back one month and the repository is queried. Each
 * returned row is then given fixed days, contribution bases taken from its base salary, rates and
 * a risk rate. When parameters are missing or nothing is found, the caller gets a one-element list
 * whose item carries "?" and a message instead of an exception.
 */
package net.dordelix.pila.nucleo.biz.services;

import java.sql.Date;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.BizFieldsComposition;
import net.dordelix.pila.nucleo.biz.activos.InformacionPlanilla;
import net.dordelix.pila.nucleo.biz.activos.Item;
import net.dordelix.pila.nucleo.biz.fields.FieldEnum;
import net.dordelix.pila.nucleo.biz.fields.SubtipoCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoPlanilla;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.InterssiJdbcRepository;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;
import net.dordelix.pila.nucleo.utils.PeriodFormatter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LiquidacionDetalladaService {

    @Autowired
    InterssiJdbcRepository interssiJdbcRepository;

    @Autowired
    PeriodFormatter periodFormatter;

    /**
     * Keys in the parameter map are FieldEnum constant names. The result is always a non-empty
     * list: either the repository rows, enriched in place, or a single message row.
     */
    public List<InformacionPlanilla> getUltimaPlanillaPaga(Map<String, String> parameters) {
        List<InformacionPlanilla> informacionPlanilla = new ArrayList<>();
        InformacionPlanilla info = new InformacionPlanilla();

        // An empty map or any one of the five keys missing or mapped to null short-circuits to the
        // message row, so no query is run with partial criteria.
        if (parameters.isEmpty()
                || (parameters.get(FieldEnum.APORTANTE_TIPO_IDENTIFICACION.name()) == null)
                || (parameters.get(FieldEnum.APORTANTE_NRO_IDENTIFICACION.name()) == null)
                || (parameters.get(FieldEnum.APORTANTE_SUCURSAL.name())) == null
                || (parameters.get(FieldEnum.PERIODO_PENSION.name())) == null
                || (parameters.get(FieldEnum.TIPO_PLANILLA.name())) == null) {
            info.setItem(new Item("?", "No se puede obtener la información, se deben especificar todos los parametros"));
            informacionPlanilla.add(info);
            return informacionPlanilla;
        }

        // Extract Parameters
        final String tipoIdentificacionAportante = parameters.get(FieldEnum.APORTANTE_TIPO_IDENTIFICACION.name());
        final String nroIdentificacionAportante = parameters.get(FieldEnum.APORTANTE_NRO_IDENTIFICACION.name());
        final String sucursal = parameters.get(FieldEnum.APORTANTE_SUCURSAL.name());
        YearMonth periodoPension = DateAndTimeUtils.convertPeriodoStrToYearMonth(parameters.get(FieldEnum.PERIODO_PENSION.name()));
        // YearMonth rolls the year over, so a January 2024 period becomes December 2023 and the
        // query receives year "2023" and month 12.
        periodoPension = periodoPension.minusMonths(1);
        final Integer mesPension = periodoPension.getMonthValue();
        // The month goes through periodFormatter before being sent, while the year is sent as a
        // plain decimal string.
        final String mesPensionS = periodFormatter.retrieveFormatterPeriod(mesPension);
        final TipoPlanilla tipoPlanilla = BizFieldsComposition.getEnumFromValue(TipoPlanilla.class, parameters.get(FieldEnum.TIPO_PLANILLA.name()));

        // Retrieve previous paid pila
        informacionPlanilla = this.interssiJdbcRepository.retrieveInformacionPlanilla(tipoIdentificacionAportante, nroIdentificacionAportante, sucursal,
                String.valueOf(periodoPension.getYear()), mesPensionS, String.valueOf(tipoPlanilla));

        // The message row is appended to the list the repository returned, so the caller still
        // receives a single list type.
        if (informacionPlanilla.isEmpty()) {
            info.setItem(new Item("?", "No registra información para los parametros enviados"));
            informacionPlanilla.add(info);
            return informacionPlanilla;
        }

        informacionPlanilla.forEach(ip -> {
            // Labels
            TipoCotizante tipoCotizante = BizFieldsComposition.getEnumFromValue(TipoCotizante.class, Integer.parseInt(ip.getTipoCotizante()));
            ip.setTipoCotizanteLabel(new Item(String.valueOf(tipoCotizante.getValue()), tipoCotizante.getLabel()));
            SubtipoCotizante subtipoCotizante = BizFieldsComposition.getEnumFromValue(SubtipoCotizante.class, ip.getSubtipoCotizante());
            ip.setSubtipoCotizanteLabel(new Item(String.valueOf(subtipoCotizante.getValue()), subtipoCotizante.getLabel()));

            // Dias
            ip.setPensionDias(30);
            ip.setSaludDias(30);
            ip.setRiesgosDias(30);
            ip.setParafiscalesDias(30);

            // IBC
            ip.setPensionIbc(ip.getSalarioBase().longValue());
            ip.setSaludIbc(ip.getSalarioBase().longValue());
            ip.setRiesgosIbc(ip.getSalarioBase().longValue());
            ip.setParafiscalesCajasIbc(ip.getSalarioBase().longValue());
            ip.setParafiscalesIbcOtros(ip.getSalarioBase().longValue());

            // Colombiano en el Exterior
            if (!ip.getColombianoRadicadoExterior().equals("X") && !ip.getColombianoRadicadoExterior().equals("S")) {
                ip.setFechaRadicacionExterior(Date.valueOf(LocalDate.of(1900, 1, 1)));
            }

            // Tarifas
            ip.setSaludTarifa(0.125F);
            ip.setParafiscalesSenaTarifa(0.02F);
            ip.setParafiscalesIcbfTarifa(0.03F);
            if (ip.getCotizanteExoneradoPagoSaludParafiscales().equals("S")) {
                ip.setSaludTarifa(0.04F);
                ip.setParafiscalesSenaTarifa(0.0F);
                ip.setParafiscalesIcbfTarifa(0.0F);
            }

            ip.setPensionTarifa(0.16F);
            // Subtipos distintos de 0 no cotizan pension
            if (subtipoCotizante.getValue() != 0) {
                ip.setPensionTarifa(0.0F);
            }

            // Cajas is fixed at 4%, and Minedu and ESAP at 0%, for every row.
            ip.setParafiscalesCajasTarifa(0.04F);
            ip.setParafiscalesMineduTarifa(0.0F);
            ip.setParafiscalesEsapTarifa(0.0F);

            // UPC
            ip.setSaludCotizanteUpcNroIdentificacion("");
            ip.setSaludCotizanteUpcTipoIdentificacion("");

            // Riesgos
            if (ip.getCentroTrabajo() != 0) {
                ip.setRiesgosTarifa(this.interssiJdbcRepository.retrieveNivelRiesgoByCentroTrabajo(nroIdentificacionAportante, ip.getCentroTrabajo()));
            }
        });

        return informacionPlanilla;
    }

}
