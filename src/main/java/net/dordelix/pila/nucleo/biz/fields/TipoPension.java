/*
 * Enumerates pension types with numeric codes and Spanish labels through ValueLabel<Integer>.
 * Codes 1 to 16 are consecutive and then jump to 20 and 21, so codes 17 to 19 match no constant.
 * For that reason ordinal() equals the code minus one only up to POR_CONVENIO_INTERNACIONAL.
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum TipoPension implements ValueLabel<Integer> {

	VEJEZ(1,"Vejez"),
	SOBREVIVENCIA_VITALICIA_RIESGO_COMUN(2,"Sobrevivencia vitalicia riesgo común"),
	SOBREVIVENCIA_TEMPORAL_RIESGO_COMUN(3,"Sobrevivencia temporal riesgo común"),
	SOBREVIVENCIA_TEMPORAL_RIESGO_COMUN_CONYUGE_O_COMPANERA_O_MENOR_DE_30_ANOS_SIN_HIJOS(4,"Sobrevivencia temporal riesgo común conyugue o compañera o menor de 30 años sin hijos"),
	SOBREVIVENCIA_VITALICIA_POR_RIESGO_LABORAL(5,"Sobrevivencia vitalicia por riesgo laboral"),
	SOBREVIVENCIA_TEMPORAL_RIESGO_LABORAL(6,"Sobrevivencia temporal riesgo laboral"),
	SOBREVIVENCIA_TEMPORAL_RIESGO_LABORAL_CONYUGE_O_COMPANERA_O_MENOR_DE_30_ANOS_SIN_HIJOS(7,"Sobrevivencia temporal riesgo laboral conyugue o compañera o menor de 30 años sin hijos"),
	INVALIDEZ_RIESGO_COMUN(8,"Invalidez riesgo común"),
	INVALIDEZ_RIESGO_LABORAL(9,"Invalidez riesgo laboral"),
	JUBILIZACION(10,"Jubilación"),
	JUBILIZACION_PARA_COMPARTIR(11,"Jubilación para compartir"),
	SANCION(12,"Sanción"),
	CONVENCIONAL(13,"Convencional"),
	CONVENCIONAL_PARA_COMPARTIR(14,"Convencional para compartir"),
	GRACIA(15,"Gracia"),
	POR_CONVENIO_INTERNACIONAL(16,"Por convenio internacional"),
	/**
	 * First constant after the gap: its ordinal is 16 but its code is 20.
	 */
	SENTENCIA_JUDICIAL(20,"Sentencia Judicial"),
	CONCILIACIONES(21,"Conciliaciones")
	;
	
	private Integer value;
	private String label;

	private TipoPension(Integer value, String label) {
		this.value = value;
		this.label = label;
	}

	@Override
	public Integer getValue() {
		return value;
	}

	@Override
	public String getLabel() {
		return label;
	}

}
