/*
 * Enumerates the contributor subtypes, pairing each constant with a numeric code and a Spanish
 * display label exposed through ValueLabel<Integer>. The codes run consecutively from 0 to 12 in
 * declaration order, so ordinal() happens to equal getValue() here, but code that needs the stored
 * code should call getValue(). Each value and label is fixed at construction and has no setter.
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum SubtipoCotizante implements ValueLabel<Integer> {

	/**
	 * Code 0 is the single entry meaning no subtype applies; every other constant carries a code
	 * from 1 upward.
	 */
	SIN_SUBTIPO(0, "Sin subtipo de cotizante"),
	DEPENDIENTE_PENSIONADO_POR_VEJEZ_JUBILACION_O_INVALIDEZ_ACTIVO(1, "Dependiente pensionado por vejez, jubilación o invalidez activo"),
	INDEPENDIENTE_PENSIONADO_POR_VEJEZ_JUBILACION_O_INVALIDEZ_ACTIVO(2, "Independiente pensionado por vejez, jubilación o invalidez activo"),
	COTIZANTE_NO_OBLIGADO_A_COTIZACION_A_PENSIONES_POR_EDAD(3, "Cotizante no obligado a cotización a pensiones por edad"),
	COTIZANTE_CON_REQUISITOS_CUMPLIDOS_PARA_PENSION(4, "Cotizante con requisitos cumplidos para pensión"),
	COTIZANTE_A_QUIEN_SE_LE_HA_RECONOCIDO_INDEMNIZACION_SUSTITUTIVA_O_DEVOLUCION_DE_SALDOS(5, "Cotizante a quien se le ha reconocido indemnización sustitutiva o devolución de saldos"),
	COTIZANTE_PERTENECIENTE_A_UN_REGIMEN_EXCEPTUADO_DE_PENSIONES(6, "Cotizante perteneciente a un régimen de exceptuado de pensiones a entidades autorizadas."),
	AFILIADO_AL_AHORRO_PROGRAMADO_DE_LARGO_PLAZO_Y_REGIMEN_CONTRIBUTIVO(7,"Afiliado al ahorro programado de largo plazo y cotizante al régimen contributivo de salud"),
	AFILIADO_AL_AHORRO_PROGRAMADO_DE_LARGO_PLAZO_Y_NO_REGIMEN_CONTRIBUTIVO(8,"Afiliado al ahorro programado de largo plazo y no cotizante al régimen contributivo de salud"),
	COTIZANTE_PENSIONADO_CON_MESADA_IGUAL_O_SUPERIOR_A_25_SMLMV(9,"Cotizante pensionado con mesada superior a 25 SMLMV"),
	RESIDENTE_EN_EL_EXTERIOR_AFILIADO_VOLUNTARIO_AL_SISTEMA_GENERAL_DE_PENSIONES_O_AFILIADO_FACULTATIVO_AL_SISTEMA_DE_SUBSIDIO_FAMILIAR(10,"Residente en el exterior afiliado voluntario al Sistema General de Pensiones y/o afiliado facultativo al sistema de Subsidio Familiar"),
	CONDUCTORES_DEL_SERVICIO_PUBLICO_DE_TRANSPORTE_TERRESTRE_AUTOMOTOR_INDIVIDUAL_DE_PASAJEROS_EN_VEHICULOS_TAXI(11,"Conductores del servicio público de transporte terrestre automotor individual de pasajeros en vehículos taxi"),
	/**
	 * Last constant, code 12; inserting a constant anywhere but the end would break the match
	 * between ordinal() and code.
	 */
	CONDUCTORES_DEL_SERVICIO_PUBLICO_DE_TRANSPORTE_TERRESTRE_AUTOMOTOR_INDIVIDUAL_DE_PASAJEROS_EN_VEHICULOS_TAXI_NO_OBLIGADO_A_COTIZAR_A_PENSION(12,"Conductores del servicio público de transporte terrestre automotor individual de pasajeros en vehículos taxi no obligados a cotizar pension")
	; 
	
	
	
	/**
	 * Boxed code returned by getValue(); it is assigned only in the constructor, so it never
	 * changes after the constant is created.
	 */
	private Integer value;
	private String label;

	/**
	 * Enum constructors run once per constant when the class loads, copying the literal pair from
	 * the declaration above.
	 */
	private SubtipoCotizante(Integer value, String label) {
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
