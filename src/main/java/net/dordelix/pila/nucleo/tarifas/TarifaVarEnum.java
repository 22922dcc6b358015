/*
 * Names each argument that getTarifas and the condition predicates read, each carrying the Java
 * type its value is expected to have; nothing here checks values against that type.
 */
package net.dordelix.pila.nucleo.tarifas;

import java.time.LocalDate;

import net.dordelix.pila.nucleo.PilaContext;
import net.dordelix.pila.nucleo.Subsistema;

public enum TarifaVarEnum {
	CONTEXTO(PilaContext.class),
	SUBSISTEMA(Subsistema.class),
	TIPO_COTIZANTE(Integer.class),
	INDICADOR_TARIFA_ESPECIAL(Integer.class),
	SUBTIPO_COTIZANTE(Integer.class),
	NOVEDAD_SLN(Character.class),
	EXTRANJERO(Character.class),
	TIPO_ENTIDAD(Integer.class),
	TIPO_PLANILLA(String.class),
	PERIODO(LocalDate.class),
	CODIGO_ADIMINISTRADORA(String.class),
	TIPO_PENSIONADO(Integer.class);
	
	private Class<?> type;
	
	TarifaVarEnum(Class<?> type) {
		this.type = type;
	}
	
	public Class<?> getType(){
		return this.type;
	}
}
