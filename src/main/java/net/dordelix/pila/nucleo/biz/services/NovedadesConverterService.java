/*
 * Turns database novelty records into business Novedad objects by choosing a converter from the
 * record's tipoNovedad code. An instance is assembled through the nested builder, whose setters
 * fill four lookup lists, and it is then used one entity at a time through
 * convertNovedadEntity2NovedadBiz. During conversion, only the ingreso-detail list and the
 * work-center list are consulted. The two retiro lists are merely carried and exposed through
 * getters. Unrecognised codes produce a null result rather than an error.
 */
package net.dordelix.pila.nucleo.biz.services;

import java.util.List;
import java.util.Optional;

import net.dordelix.pila.model.db.interssi.CentroTrabajo;
import net.dordelix.pila.model.db.interssi.NovedadIngreso;
import net.dordelix.pila.model.db.interssi.NovedadRetiroCajas;
import net.dordelix.pila.model.db.interssi.NovedadRetiroRiesgos;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.converters.novedades.NovedadAporteVoluntarioConverter;
import net.dordelix.pila.nucleo.biz.converters.novedades.NovedadConverter;
import net.dordelix.pila.nucleo.biz.converters.novedades.NovedadIncapacidadGeneralConverter;
import net.dordelix.pila.nucleo.biz.converters.novedades.NovedadIncapacidadRiesgoProfesionalConverter;
import net.dordelix.pila.nucleo.biz.converters.novedades.NovedadIngresoConverter;
import net.dordelix.pila.nucleo.biz.converters.novedades.NovedadLicenciaMaternidadConverter;
import net.dordelix.pila.nucleo.biz.converters.novedades.NovedadRetiroConverter;
import net.dordelix.pila.nucleo.biz.converters.novedades.NovedadSuspensionConverter;
import net.dordelix.pila.nucleo.biz.converters.novedades.NovedadSuspensionTemporalContratoConverter;
import net.dordelix.pila.nucleo.biz.converters.novedades.NovedadTrasladoAOtraAfpConverter;
import net.dordelix.pila.nucleo.biz.converters.novedades.NovedadTrasladoAOtraEpsConverter;
import net.dordelix.pila.nucleo.biz.converters.novedades.NovedadTrasladoDesdeOtraAfpConverter;
import net.dordelix.pila.nucleo.biz.converters.novedades.NovedadTrasladoDesdeOtraEpsConverter;
import net.dordelix.pila.nucleo.biz.converters.novedades.NovedadVacacionesConverter;
import net.dordelix.pila.nucleo.biz.converters.novedades.NovedadVariacionCentroTrabajoConverter;
import net.dordelix.pila.nucleo.biz.converters.novedades.NovedadVariacionPermanenteSalarioConverter;
import net.dordelix.pila.nucleo.biz.converters.novedades.NovedadVariacionTransitoriaSalarioConverter;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;

public class NovedadesConverterService {

    /**
     * Ingreso details are matched against a novelty by comparing idNovedadIngreso with the
     * entity's idNovedad.
     */
    private List<NovedadIngreso> novedadIngresoEnXList;
    private List<NovedadRetiroCajas> novedadRetiroCajasList;
    private List<NovedadRetiroRiesgos> novedadRetiroRiesgosList;
    /**
     * This list is searched by retrieveCentroTrabajoByCodigo without a null check, so it must be
     * set whenever an ingreso with a matching detail or a type "16" novelty is converted.
     */
    private List<CentroTrabajo> centroTrabajoList;

    /**
     * Private, so instances come only from the builder's build().
     */
    private NovedadesConverterService(List<NovedadIngreso> novedadIngresoEnXList,
            List<CentroTrabajo> centroTrabajoList,
            List<NovedadRetiroCajas> novedadRetiroCajasList,
            List<NovedadRetiroRiesgos> novedadRetiroRiesgosList) {
        this.novedadIngresoEnXList = novedadIngresoEnXList;
        this.centroTrabajoList = centroTrabajoList;
        this.novedadRetiroCajasList = novedadRetiroCajasList;
        this.novedadRetiroRiesgosList = novedadRetiroRiesgosList;
    }

    /**
     * When no converter exists for the code, the Optional yields null instead of calling convert.
     * Otherwise the converter's result is cast to the business Novedad.
     */
    public Novedad convertNovedadEntity2NovedadBiz(net.dordelix.pila.model.db.interssi.Novedad novedadEntity, Cotizante cotizanteBiz) {
        NovedadConverter<?> customNovedadConverter = this.retrieveCustomConverter(novedadEntity, cotizanteBiz);

        return (Novedad) Optional.ofNullable(customNovedadConverter).map(c -> c.convert(novedadEntity)).orElse(null);
    }

    /**
     * Switch on the string code: "8", "17" and any other value not listed fall to default and
     * return null. Only ingreso and VCT need the instance's lists; the others use no-argument
     * converters.
     */
    private NovedadConverter<?> retrieveCustomConverter(net.dordelix.pila.model.db.interssi.Novedad novedad, Cotizante cotizanteBiz) {
        String tipoNovedad = novedad.getTipoNovedad();
        CentroTrabajo centroTrabajo = null;

        switch (tipoNovedad) {
            case "1" -> { // Ingreso
                NovedadIngreso novedadIngresoDetail = null;
                // A null or empty detail list skips the search. With duplicate ids, findAny may
                // return any matching detail.
                if (novedadIngresoEnXList != null && !novedadIngresoEnXList.isEmpty()) {
                    novedadIngresoDetail = novedadIngresoEnXList
                            .stream()
                            .filter(ni -> ni.getIdNovedadIngreso().equals(novedad.getIdNovedad()))
                            .findAny()
                            .orElse(null);
                }

                // The work center is resolved and attached to the detail before the converter is
                // built, so the converter sees it. A code with no match attaches null.
                if (novedadIngresoDetail != null) {
                    centroTrabajo = this.retrieveCentroTrabajoByCodigo(novedadIngresoDetail.getCodigoCentroTrabajo());
                    novedadIngresoDetail.setCentroTrabajo(centroTrabajo);
                    return new NovedadIngresoConverter(cotizanteBiz, novedadIngresoDetail);
                }
                // Without a detail, the novelty's salary is written onto the caller's Cotizante,
                // which mutates that object, before a cotizante-only converter is returned.
                cotizanteBiz.setSalarioBasico(novedad.getSalario());
                return new NovedadIngresoConverter(cotizanteBiz);
            }
            case "2" -> { // Retiro
                return new NovedadRetiroConverter();
            }
            case "3" -> { // Traslado desde otra EPS
                return new NovedadTrasladoDesdeOtraEpsConverter();
            }
            case "4" -> { // Traslado a otra EPS
                return new NovedadTrasladoAOtraEpsConverter();
            }
            case "5" -> { // Traslado desde otra AFP
                return new NovedadTrasladoDesdeOtraAfpConverter();
            }
            case "6" -> { // Traslado a otra AFP
                return new NovedadTrasladoAOtraAfpConverter();
            }
            case "7" -> { // VSP - Variacion Permanente Salario
                return new NovedadVariacionPermanenteSalarioConverter();
            }
            case "9" -> { // VST - Variacion Transitoria Salario
                return new NovedadVariacionTransitoriaSalarioConverter();
            }
            case "10" -> { // Suspension contrato
                return new NovedadSuspensionTemporalContratoConverter();
            }
            case "11" -> { // Licencia - Incapacidad General
                return new NovedadIncapacidadGeneralConverter();
            }
            case "12" -> { // Licencia-Maternidad
                return new NovedadLicenciaMaternidadConverter();
            }
            case "13" -> { // Vacaciones
                return new NovedadVacacionesConverter();
            }
            case "14" -> { // Aporte Voluntario
                return new NovedadAporteVoluntarioConverter();
            }
            case "15" -> { // Incapacidad Riesgo Profesional

                return new NovedadIncapacidadRiesgoProfesionalConverter();
            }
            case "16" -> { // VCT - Variacion Centro Trabajo
                // For VCT the center code comes from the novelty itself. A code with no match is
                // passed to the converter as null.
                centroTrabajo = this.retrieveCentroTrabajoByCodigo(novedad.getCodigoCentroTrabajo());
                return new NovedadVariacionCentroTrabajoConverter(centroTrabajo);
            }
            case "18" -> { // Suspension
                return new NovedadSuspensionConverter();
            }
            default -> {
                return null;
            }
        }
    }

    /**
     * The setters return void and cannot be chained. Any list never set reaches the service as
     * null, and build() passes references, not copies.
     */
    public static class NovedadesConverterServiceBuilder {
        private List<NovedadIngreso> novedadIngresoEnXList;
        private List<CentroTrabajo> centroTrabajoList;
        private List<NovedadRetiroCajas> novedadRetiroCajasList;
        private List<NovedadRetiroRiesgos> novedadRetiroRiesgosList;

        public NovedadesConverterService build() {
            return new NovedadesConverterService(novedadIngresoEnXList, centroTrabajoList, novedadRetiroCajasList, novedadRetiroRiesgosList);
        }

        public void setNovedadIngresoEnXList(List<NovedadIngreso> novedadIngresoEnXList) {
            this.novedadIngresoEnXList = novedadIngresoEnXList;
        }

        public void setCentroTrabajoList(List<CentroTrabajo> centroTrabajoList) {
            this.centroTrabajoList = centroTrabajoList;
        }

        public void setNovedadRetiroCajasList(List<NovedadRetiroCajas> novedadRetiroCajasList) {
            this.novedadRetiroCajasList = novedadRetiroCajasList;
        }

        public void setNovedadRetiroRiesgosList(List<NovedadRetiroRiesgos> novedadRetiroRiesgosList) {
            this.novedadRetiroRiesgosList = novedadRetiroRiesgosList;
        }
    }

    /**
     * Returns the first match found, or null when none matches. Passing a null code never matches,
     * because equals(null) is false.
     */
    public CentroTrabajo retrieveCentroTrabajoByCodigo(Integer codigoCentroTrabajo) {
        return centroTrabajoList.stream()
                .filter(ct -> ct.getCodigoCentroTrabajo().equals(codigoCentroTrabajo))
                .findAny()
                .orElse(null);
    }


    /**
     * These two lists are not consulted during conversion and are returned as the same references
     * that were given to the builder.
     */
    public List<NovedadRetiroCajas> getNovedadRetiroCajasList() {
        return novedadRetiroCajasList;
    }

    public List<NovedadRetiroRiesgos> getNovedadRetiroRiesgosList() {
        return novedadRetiroRiesgosList;
    }
}
