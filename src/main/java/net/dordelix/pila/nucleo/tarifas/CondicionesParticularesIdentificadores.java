/*
 * Numeric ids for CondicionParticular instances, looked up by
 * RangoBase.removeCondicionParticularById and getCondicionParticularEntryById. Both lookups
 * compare the boxed id with equals and act on the first match in HashMap order, so two conditions
 * sharing an id here make the result unpredictable.
 */
package net.dordelix.pila.nucleo.tarifas;

public class CondicionesParticularesIdentificadores {

	public static final Integer COTIZANTE47_PLANILLA_N = 1;
	public static final Integer ENTIDAD_PUBLICA_NOVEDAD_SLN_X = 2;
	public static final Integer COTIZANTE47_PLANILLA_NATURAL = 3;	
	public static final Integer PENSIONADOS_PENSION_SINCONDICIONES = 4;
	public static final Integer PENSIONADOS_SALUD_TIPO_PENSIONADO = 5;
	public static final Integer PENSIONADOS_SALUD_TIPO_PENSIONADO_TIPO_PEN_7_8 = 6;
	public static final Integer PENSIONADOS_SALUD_EPS_DIFERENTE_FOSYGA = 7;
	public static final Integer PENSIONADOS_SALUD_EXTRANJERO_X_FOSYGA = 8;
	public static final Integer PENSIONADOS_SALUD_EXTRANJERO_EMPTY = 9;
	public static final Integer PENSIONADOS_SALUD_EXTRANJERO_EMPTY_TIPO_PEN_7_8 = 10;
	public static final Integer INDICADOR_TARIFA_ESPECIAL_AVIADOR_AND_NOV_SLN_EMPTY = 11;
}
