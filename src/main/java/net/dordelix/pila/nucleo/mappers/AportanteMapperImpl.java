/*
 * Implements AportanteMapper by hand, copying each PreRegistro column onto a new Aportante with
 * the conversions the interface declares. SQL dates go through a private DateMapper, coded values
 * through BizFieldsComposition.getEnumFromValue, flags through DataTypeConverter, and pyme dates
 * through an Optional on registradoPyme. The legal representative is built by
 * extractRepresentanteLegal and set on the result, so both methods run for one conversion.
 */
package net.dordelix.pila.nucleo.mappers;

import java.util.Optional;

import net.dordelix.pila.model.db.interssi.PreRegistro;
import net.dordelix.pila.nucleo.biz.BizFieldsComposition;
import net.dordelix.pila.nucleo.biz.TipoAportanteConverter;
import net.dordelix.pila.nucleo.biz.SimplePerson;
import net.dordelix.pila.nucleo.biz.activos.Aportante;
import net.dordelix.pila.nucleo.biz.fields.ClaseAportante;
import net.dordelix.pila.nucleo.biz.fields.FormaPresentacion;
import net.dordelix.pila.nucleo.biz.fields.NaturalezaJuridica;
import net.dordelix.pila.nucleo.biz.fields.TipoAccion;
import net.dordelix.pila.nucleo.biz.fields.TipoAportante;
import net.dordelix.pila.nucleo.biz.fields.TipoIdentificacion;
import net.dordelix.pila.nucleo.biz.fields.TipoPersona;
import net.dordelix.pila.nucleo.utils.DataTypeConverter;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;

public class AportanteMapperImpl implements AportanteMapper {

    /**
     * Created once per mapper instance and used for the four SQL date columns.
     */
    private final DateMapper dateMapper = new DateMapper();

    @Override
    public Aportante convertFromPreRegistro(PreRegistro source) {
        // A null row maps to null rather than to an empty Aportante.
        if (source == null) {
            return null;
        }

        Aportante aportante = new Aportante();

        aportante.setRazonSocial(source.getNombreRazonSocial());
        aportante.setCodigoAdmCajas(source.getCodigoCcf());
        // The check-digit column is text and is parsed to an int only when present. A non-numeric
        // value throws NumberFormatException and aborts the whole conversion, while null leaves
        // the field at the Aportante default.
        if (source.getDvNroIdentificacionAportante() != null) {
            aportante.setDvNroIdentificacion(Integer.parseInt(source.getDvNroIdentificacionAportante()));
        }
        aportante.setDireccionCorrespondencia(source.getDireccionCorrespondencia());
        aportante.setTelefono(source.getTelefono());
        aportante.setFax(source.getFax());
        aportante.setFechaConcordato(dateMapper.convertSqlDateToLocalDate(source.getFechaConcordato()));
        // Here and for the two departamento columns below, a null source skips the setter, so the
        // target keeps whatever value Aportante started with instead of being set to null.
        if (source.getCodigoMunicipio() != null) {
            aportante.setMunicipio(source.getCodigoMunicipio());
        }
        if (source.getDepartamentoMatriculaMercantil() != null) {
            aportante.setDepartamentoMatriculaMercantil(source.getDepartamentoMatriculaMercantil());
        }
        aportante.setActividadEconomica(source.getActividadEconomica());
        aportante.setFechaFinActividades(dateMapper.convertSqlDateToLocalDate(source.getFechaFinActividades()));
        aportante.setCodigoAdmRiesgos(source.getCodigoArp());
        aportante.setSucursal(source.getSucursal());
        aportante.setFechaMatriculaMercantil(dateMapper.convertSqlDateToLocalDate(source.getFechaMatriculaMercantil()));
        aportante.setNombreSucursal(source.getNombreSucursal());
        if (source.getCodigoDepartamento() != null) {
            aportante.setDepartamento(source.getCodigoDepartamento());
        }
        aportante.setNroIdentificacion(source.getNroIdentificacionAportante());
        aportante.setFechaUltimaActualizacion(dateMapper.convertSqlDateToLocalDate(source.getUltimaFechaActualizacion()));
        aportante.setCorreoElectronico(source.getEmail());
        // Copied straight across with no conversion.
        aportante.setAportanteExceptuadoPagoModalidadElectronica(source.getAportanteExceptuadoPagoModalidadElectronica());
        aportante.setTipoPersona(BizFieldsComposition.getEnumFromValue(TipoPersona.class, source.getTipoPersona()));
        aportante
                .setTipoIdentificacion(BizFieldsComposition.getEnumFromValue(TipoIdentificacion.class, source.getTipoIdentificacionAportante()));
        aportante.setTipoAccion(BizFieldsComposition.getEnumFromValue(TipoAccion.class, source.getTipoAccion()));
        aportante.setExoneradoPagoSalud(DataTypeConverter.convert(source.getExoneradoPagoSaludParafiscales(),
                Boolean.class));
        aportante.setFormaPresentacion(BizFieldsComposition.getEnumFromValue(FormaPresentacion.class, source.getFormaPresentacion()));
        // Both pyme dates read the same registradoPyme record. When the record is null each
        // Optional is empty and the field is set to null; otherwise the record's date is converted
        // with DateAndTimeUtils.convertDate2LocalDate.
        aportante.setFechaRegistroLey1429(
                Optional.ofNullable(source.getRegistradoPyme()).map(rp -> DateAndTimeUtils.convertDate2LocalDate(rp.getFechaInicioActividades()))
                        .orElse(null));
        aportante.setFechaInstalacion(
                Optional.ofNullable(source.getRegistradoPyme()).map(rp -> DateAndTimeUtils.convertDate2LocalDate(rp.getFechaInstalacion()))
                        .orElse(null));
        aportante.setClaseAportante(BizFieldsComposition.getEnumFromValue(ClaseAportante.class, source.getClaseAportante()));
        // The stored contributor type is first translated by
        // TipoAportanteConverter.getTipoAportanteNormatividad, and the enum lookup receives the
        // translated value. CabezaPlanillaMapper applies getTipoAportanteInterssi on the way back.
        aportante
                .setTipoAportante(BizFieldsComposition.getEnumFromValue(TipoAportante.class, TipoAportanteConverter.getTipoAportanteNormatividad(source.getTipoAportante())));
        aportante.setAportaEsapMinedu(DataTypeConverter.convert(source.getAportaEsapMinedu(), Boolean.class));
        // Reuses extractRepresentanteLegal on the same non-null row, so the representative here is
        // a new SimplePerson built from the row's representative columns and is not null.
        aportante.setRepresentanteLegal(extractRepresentanteLegal(source));
        aportante.setBeneficiarioLey1429(DataTypeConverter.convert(source.getBeneficioLey1429(), Boolean.class));
        aportante.setNaturalezaJuridica(BizFieldsComposition.getEnumFromValue(NaturalezaJuridica.class, source.getNaturalezaJuridica()));

        return aportante;
    }

    @Override
    public SimplePerson extractRepresentanteLegal(PreRegistro source) {
        // Direct callers get null for a null row; inside convertFromPreRegistro the row has
        // already been checked and is not null.
        if (source == null) {
            return null;
        }

        SimplePerson simplePerson = new SimplePerson();

        simplePerson.setSegundoNombre(source.getSegundoNombreRepresentante());
        simplePerson.setPrimerNombre(source.getPrimerNombreRepresentante());
        simplePerson.setPrimerApellido(source.getPrimerApellidoRepresentante());
        simplePerson.setSegundoApellido(source.getSegundoApellidoRepresentante());
        simplePerson.setNroIdentificacion(source.getNroIdentificacionRepresentante());
        // The type code goes through the same enum lookup as the contributor's identification
        // type; the number and names are copied unchanged.
        simplePerson
                .setTipoIdentificacion(BizFieldsComposition.getEnumFromValue(TipoIdentificacion.class, source.getTipoIdentificacionRepresentante()));

        return simplePerson;
    }
}
