/*
 * Declares how a RegistroEmpresas becomes a new CuentasAportantes row. Bank code, account type and
 * contributor identification are copied, the other columns get fixed values, and the work date and
 * time come from the clock when the mapping runs.
 */
package net.dordelix.pila.nucleo.mappers;

import net.dordelix.pila.model.db.interssi.CuentasAportantes;
import net.dordelix.pila.nucleo.biz.activos.RegistroEmpresas;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(uses = { DateMapper.class })
public interface CuentasAportantesMapper {

    // Constants are written as text and converted to each target's type, so "0", "1" and "-1" are
    // stored as integers where the setter takes an int.
    @Mappings({
            @Mapping(target = "codigo", source = "bancoDebito"),
            @Mapping(target = "tipoIdentificacion", source = "tipoIdentificacionAp"),
            @Mapping(target = "nroIdentificacion", source = "nroIdentificacionAp"),
            @Mapping(target = "sucursal", constant = "0"),
            @Mapping(target = "tipo", source = "tipoCuentaDebito"),
            @Mapping(target = "estado", constant = "0"),
            @Mapping(target = "trabajo", constant = "Insertar"),
            @Mapping(target = "usuario", constant = "Proceso Preregistro"),
            @Mapping(target = "nroTransaccion", constant = ""),
            @Mapping(target = "fechaTrabajo", expression = "java(net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertLocalDate2SqlDate(java.time.LocalDate.now()))"),
            @Mapping(target = "horaTrabajo", expression = "java(net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertLocalTimeToSqlTime(java.time.LocalTime.now()))"),
            @Mapping(target = "debito", constant = "0"),
            @Mapping(target = "indppd", constant = "-1"),
            @Mapping(target = "estadoPpd", constant = "1"),
    })
    CuentasAportantes convertFromCuentasAportantes(RegistroEmpresas entrada);
}
