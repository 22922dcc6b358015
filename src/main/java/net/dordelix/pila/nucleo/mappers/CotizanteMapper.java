/*
 * Declares MapStruct conversions that turn database records into the Cotizante business object and
 * push a Cotizante's data into a liquidation. Data moves in two steps. First, convertFromEmpleado
 * or convertFromNovedadIngreso builds a Cotizante from an Empleado or NovedadIngreso record. Then
 * updateLiquidacionCotizante copies that Cotizante's administrators, rates and risk data into the
 * nested per-subsystem objects of an existing LiquidacionCotizante. Most non-trivial fields go
 * through inline java expressions that call BizFieldsComposition.getEnumFromValue and
 * DataTypeConverter to turn raw codes into enums, numbers and booleans, and Optional chains to
 * supply defaults.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.interssi.Empleado;
import net.dordelix.pila.model.db.interssi.NovedadIngreso;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

@Mapper(
        uses = {
            DateMapper.class
        }
)
public interface CotizanteMapper {

    // Builds a new Cotizante from the given one by copying its properties by name. Setters called
    // later on the copy therefore do not touch the original object. In MapStruct's generated code
    // a null argument returns null.
    Cotizante clone(Cotizante cotizante);

    // Writes into the LiquidacionCotizante passed as @MappingTarget instead of creating a new one,
    // so the caller keeps its reference to the updated object. Dotted targets address properties
    // of the liquidation's nested subsystem objects. nroHorasLaboradas is renamed to
    // horasLaboradas. The pension special-rate indicator falls back to
    // PensionIndicadorTarifaEspecial.NORMAL, so a Cotizante whose indicadorTarifaEspecial is null
    // still yields NORMAL in the pension subsystem. Same-named properties not listed here are
    // copied by MapStruct's default name matching.
    @Mappings({
        // Subsystems receive different amounts of data. Pension gets administrator, rate and
        // indicator. Health gets administrator, rate, valorUpc and principal. Risks get
        // administrator, risk class, work center and rate. Cajas gets administrator and rate.
        // SENA, ICBF, MINEDU and ESAP get only a rate.
        @Mapping(
                source = "pensionAdministradora",
                target = "subsistemaLiquidadoPension.codigoAdministradora"
        ),
        @Mapping(
                source = "pensionTarifa",
                target = "subsistemaLiquidadoPension.tarifa"
        ),
        @Mapping(
                target = "subsistemaLiquidadoPension.indicadorTarifaEspecial",
                expression = "java( java.util.Optional.ofNullable(cotizante.getIndicadorTarifaEspecial() ).orElse(net.dordelix.pila.nucleo.biz.fields.PensionIndicadorTarifaEspecial.NORMAL)  )"
        ),
        @Mapping(
                source = "saludAdministradora",
                target = "subsistemaLiquidadoSalud.codigoAdministradora"
        ),
        @Mapping(
                source = "saludTarifa",
                target = "subsistemaLiquidadoSalud.tarifa"
        ),
        @Mapping(
                source = "riesgosAdministradora",
                target = "subsistemaLiquidadoRiesgos.codigoAdministradora"
        ),
        @Mapping(
                source = "claseRiesgo",
                target = "subsistemaLiquidadoRiesgos.claseRiesgo"
        ),
        @Mapping(
                source = "centroTrabajo",
                target = "subsistemaLiquidadoRiesgos.centroTrabajo"
        ),
        @Mapping(
                source = "riesgosTarifa",
                target = "subsistemaLiquidadoRiesgos.tarifa"
        ),
        @Mapping(
                source = "cajasAdministradora",
                target = "subsistemaLiquidadoCajas.codigoAdministradora"
        ),
        @Mapping(
                source = "cajasTarifa",
                target = "subsistemaLiquidadoCajas.tarifa"
        ),
        @Mapping(
                source = "senaTarifa",
                target = "subsistemaLiquidadoSENA.tarifa"
        ),
        @Mapping(
                source = "icbfTarifa",
                target = "subsistemaLiquidadoICBF.tarifa"
        ),
        @Mapping(
                source = "mineduTarifa",
                target = "subsistemaLiquidadoMINEDU.tarifa"
        ),
        @Mapping(
                source = "esapTarifa",
                target = "subsistemaLiquidadoESAP.tarifa"
        ),
        @Mapping(
                source = "nroHorasLaboradas",
                target = "horasLaboradas"
        ),
        @Mapping(
                source = "valorPagoNoConstitutivo",
                target = "valorPagoNoConstitutivo"
        ),
        @Mapping(
                source = "valorUpc",
                target = "subsistemaLiquidadoSalud.valorUpc"
        ),
        @Mapping(
                source = "principal",
                target = "subsistemaLiquidadoSalud.principal"
        )
    })
    void updateLiquidacionCotizante(
            Cotizante cotizante, @MappingTarget LiquidacionCotizante liquidacionCotizante
    );

    // Builds a Cotizante from an Empleado record, applying defaults for missing data. A null or
    // empty risks administrator becomes "SINARP". A null cajas administrator becomes "SINCCF",
    // though an empty string is kept as is. With no centro de trabajo, the work-center code is 0,
    // riesgosTarifa is 0f and claseRiesgo is null. principal is built from
    // tipoIdentificacionPrincipal and nroIdentificacionPrincipal only when the type is non-blank
    // after trimming, so "  " yields null. The ESAP rate and otrosIngresosParafiscales have no
    // explicit mapping here.
    @Mappings({
        // Enum fields are looked up with getEnumFromValue. tipoCotizante and
        // indicadorTarifaEspecial are first converted through DataTypeConverter to Integer, and
        // the indicator is then turned back into a String. tipoIdentificacion, subtipoCotizante
        // and the text-converted claseRiesgo are passed as the value the record holds, so each
        // enum is matched on the value type given to it here.
        @Mapping(
                target = "tipoIdentificacion",
                expression = "java(net.dordelix.pila.nucleo.biz.BizFieldsComposition.getEnumFromValue(net.dordelix.pila.nucleo.biz.fields.TipoIdentificacion.class,empleado.getTipoIdentificacionEmpleado() ) )"
        ),
        @Mapping(
                target = "nroIdentificacion",
                source = "nroIdentificacionEmpleado"
        ),
        @Mapping(
                target = "primerNombre",
                source = "primerNombre"
        ),
        @Mapping(
                target = "segundoNombre",
                source = "segundoNombre"
        ),
        @Mapping(
                target = "primerApellido",
                source = "primerApellido"
        ),
        @Mapping(
                target = "segundoApellido",
                source = "segundoApellido"
        ),
        @Mapping(
                target = "tipoCotizante",
                expression = "java(net.dordelix.pila.nucleo.biz.BizFieldsComposition.getEnumFromValue(net.dordelix.pila.nucleo.biz.fields.TipoCotizante.class, net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(empleado.getTipoCotizante(), Integer.class) ) )"
        ),
        @Mapping(
                target = "subtipoCotizante",
                expression = "java(net.dordelix.pila.nucleo.biz.BizFieldsComposition.getEnumFromValue(net.dordelix.pila.nucleo.biz.fields.SubtipoCotizante.class,empleado.getSubtipoCotizante() ) )"
        ),
        @Mapping(
                target = "salarioBasico",
                source = "salario"
        ),
        @Mapping(
                target = "salarioIntegral",
                expression = "java(java.util.Optional.ofNullable(empleado.getModalidadSalario() ).map(m-> m.equals(1) ).orElse(false))"
        ),
        @Mapping(
                target = "extranjeroNoObligadoCotizarPension",
                expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(empleado.getExtranjeroNoObligadoCotizarPension(), Boolean.class))"
        ),
        @Mapping(
                target = "colombianoRadicadoExterior",
                expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(empleado.getColombianoRadicadoExterior(), Boolean.class))"
        ),
        @Mapping(
                target = "departamento",
                source = "departamento"
        ),
        @Mapping(
                target = "municipio",
                source = "municipio"
        ),
        @Mapping(
                target = "cotizanteExoneradoPagoSaludParafiscales",
                expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(empleado.getCotizanteExonerado(), Boolean.class) )"
        ),
        @Mapping(
                target = "pensionAdministradora",
                source = "codigoAdmPension"
        ),
        @Mapping(
                target = "saludAdministradora",
                source = "codigoAdmSalud"
        ),
        @Mapping(
                target = "riesgosAdministradora",
                expression = "java( java.util.Optional.ofNullable(empleado.getCodigoAdmRiesgos()).map(s-> s.isEmpty()?null:s).orElse(\"SINARP\"))"
        ),
        @Mapping(
                target = "cajasAdministradora",
                expression = "java( java.util.Optional.ofNullable(empleado.getCodigoAdmCajas() ).orElse(\"SINCCF\") )"
        ),
        @Mapping(
                target = "pensionTarifa",
                source = "tarifaPension"
        ),
        @Mapping(
                target = "saludTarifa",
                source = "tarifaSalud"
        ),
        @Mapping(
                target = "cajasTarifa",
                source = "tarifaCajas"
        ),
        @Mapping(
                target = "senaTarifa",
                source = "tarifaSena"
        ),
        @Mapping(
                target = "icbfTarifa",
                source = "tarifaIcbf"
        ),
        @Mapping(
                target = "indicadorTarifaEspecial",
                expression = "java(net.dordelix.pila.nucleo.biz.BizFieldsComposition.getEnumFromValue(net.dordelix.pila.nucleo.biz.fields.PensionIndicadorTarifaEspecial.class, net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(empleado.getIndicadorTarifaEspecial(), Integer.class).toString()) )"
        ),
        @Mapping(
                target = "centroTrabajo",
                expression = "java( java.util.Optional.ofNullable(empleado.getCentroTrabajo() ).map(ct-> ct.getCodigoCentroTrabajo() ).orElse(0)  )"
        ),
        @Mapping(
                target = "claseRiesgo",
                expression = "java( java.util.Optional.ofNullable(empleado.getCentroTrabajo() ).map(ct-> net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(ct.getClaseRiesgo(),String.class ) ).map(claseRiesgoValue-> net.dordelix.pila.nucleo.biz.BizFieldsComposition.getEnumFromValue(net.dordelix.pila.nucleo.biz.fields.ClaseRiesgo.class,claseRiesgoValue) ).orElse(null)  )"
        ),
        @Mapping(
                target = "fechaRadicacionExterior",
                source = "fechaRadicacionExterior"
        ),
        @Mapping(
                target = "riesgosTarifa",
                expression = "java( java.util.Optional.ofNullable(empleado.getCentroTrabajo() ).map(ct-> ct.getPorcentajeRiesgo() ).orElse(0f)  )"
        ),
        @Mapping(
                target = "valorUpc",
                source = "upcAdicional"
        ),
        @Mapping(
                target = "principal",
                expression = "java( (empleado.getTipoIdentificacionPrincipal() != null && !empleado.getTipoIdentificacionPrincipal().trim().isEmpty() ) ? new net.dordelix.pila.nucleo.biz.SimplePerson( net.dordelix.pila.nucleo.biz.BizFieldsComposition.getEnumFromValue(net.dordelix.pila.nucleo.biz.fields.TipoIdentificacion.class,empleado.getTipoIdentificacionPrincipal() ), empleado.getNroIdentificacionPrincipal()  ) : null )"
        )
    })
    Cotizante convertFromEmpleado(Empleado empleado);

    // Builds a Cotizante from a NovedadIngreso, which differs from convertFromEmpleado in several
    // ways. Boolean flags come from DataTypeConverter.isStringAfirmative instead of a Boolean
    // conversion. Administrators are copied without the "SINARP" or "SINCCF" defaults. A missing
    // centro de trabajo leaves the work-center code null rather than 0, though riesgosTarifa still
    // defaults to 0f. It adds the esapTarifa and otrosIngresosParafiscales mappings.
    // Identification and names have no explicit mapping here, so they are filled only through
    // same-name matching.
    @Mappings({
        // salarioIntegral is true only when modalidadSalario equals the integer 1: a value of 1
        // gives true, while 2 or null gives false. tipoCotizante is converted to Integer before
        // the enum lookup, whereas subtipoCotizante is passed unchanged.
        @Mapping(
                target = "tipoCotizante",
                expression = "java(net.dordelix.pila.nucleo.biz.BizFieldsComposition.getEnumFromValue(net.dordelix.pila.nucleo.biz.fields.TipoCotizante.class, net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(novedadIngreso.getTipoCotizante(), Integer.class)  ) )"
        ),
        @Mapping(
                target = "subtipoCotizante",
                expression = "java(net.dordelix.pila.nucleo.biz.BizFieldsComposition.getEnumFromValue(net.dordelix.pila.nucleo.biz.fields.SubtipoCotizante.class,novedadIngreso.getSubtipoCotizante() ) )"
        ),
        @Mapping(
                target = "salarioBasico",
                source = "salario"
        ),
        @Mapping(
                target = "salarioIntegral",
                expression = "java(java.util.Optional.ofNullable(novedadIngreso.getModalidadSalario() ).map(m-> m.equals(1) ).orElse(false))"
        ),
        @Mapping(
                target = "extranjeroNoObligadoCotizarPension",
                expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.isStringAfirmative(novedadIngreso.getExtranjeroNoObligadoCotizarPension()))"
        ),
        @Mapping(
                target = "colombianoRadicadoExterior",
                expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.isStringAfirmative(novedadIngreso.getColombianoRadicadoExterior()))"
        ),
        @Mapping(
                target = "departamento",
                source = "departamento"
        ),
        @Mapping(
                target = "municipio",
                source = "municipio"
        ),
        @Mapping(
                target = "cotizanteExoneradoPagoSaludParafiscales",
                expression = "java(net.dordelix.pila.nucleo.utils.DataTypeConverter.isStringAfirmative(novedadIngreso.getCotizanteExoneradoPagoAportesParafiscales()))"
        ),
        @Mapping(
                target = "pensionAdministradora",
                source = "codigoAdmPension"
        ),
        @Mapping(
                target = "saludAdministradora",
                source = "codigoAdmSalud"
        ),
        @Mapping(
                target = "cajasAdministradora",
                source = "codigoAdmCajas"
        ),
        @Mapping(
                target = "riesgosAdministradora",
                source = "codigoAdmRiesgos"
        ),
        @Mapping(
                target = "pensionTarifa",
                source = "tarifaPension"
        ),
        @Mapping(
                target = "saludTarifa",
                source = "tarifaSalud"
        ),
        @Mapping(
                target = "cajasTarifa",
                source = "tarifaCajas"
        ),
        @Mapping(
                target = "senaTarifa",
                source = "tarifaSena"
        ),
        @Mapping(
                target = "icbfTarifa",
                source = "tarifaIcbf"
        ),
        @Mapping(
                target = "esapTarifa",
                source = "tarifaEsap"
        ),
        @Mapping(
                target = "otrosIngresosParafiscales",
                source = "otrosIngresosParafiscales"
        ),
        @Mapping(
                target = "centroTrabajo",
                expression = "java( java.util.Optional.ofNullable(novedadIngreso.getCentroTrabajo() ).map(ct-> ct.getCodigoCentroTrabajo() ).orElse(null)  )"
        ),
        @Mapping(
                target = "riesgosTarifa",
                expression = "java( java.util.Optional.ofNullable(novedadIngreso.getCentroTrabajo() ).map(ct-> ct.getPorcentajeRiesgo()).orElse(0f)  )"
        ),
        @Mapping(
                target = "indicadorTarifaEspecial",
                expression = "java(net.dordelix.pila.nucleo.biz.BizFieldsComposition.getEnumFromValue(net.dordelix.pila.nucleo.biz.fields.PensionIndicadorTarifaEspecial.class, net.dordelix.pila.nucleo.utils.DataTypeConverter.convert(novedadIngreso.getIndicadorTarifaEspecial(), Integer.class).toString() ) )"
        )
    })
    Cotizante convertFromNovedadIngreso(NovedadIngreso novedadIngreso);
}
