/*
 * Enumerates identity-document types, each with a two-letter string code and a Spanish label. It
 * implements FieldEnumCharacterization instead of ValueLabel, and getValueType() reports
 * String.class to match the type that getValue() returns.
 */
package net.dordelix.pila.nucleo.biz.fields;

import net.dordelix.pila.nucleo.FieldEnumCharacterization;

public enum TipoIdentificacion implements FieldEnumCharacterization {
	
	CARNE_DIPLOMATICO("CD", "Carné Diplomático"),
	CEDULA_DE_CIUDADANIA("CC", "Cédula de Ciudadanía"),
	CEDULA_DE_EXTRANJERIA("CE", "Cédula de Extranjería"),
	NIT("NI", "NIT"),
	PASAPORTE("PA", "Pasaporte"),
	PERMISO_ESPECIAL("PE", "Permiso Especial"),
	REGISTRO_CIVIL("RC", "Registro Civil"),
	SALVO_CONDUCTO("SC", "Salvo Conducto de Permanencia"),
	TARJETA_IDENTIDAD("TI", "Tarjeta de Identidad");

	private String value;
	private String label;

	private TipoIdentificacion(String value, String label) {
		this.value = value;
		this.label = label;
	}

	public String getValue() {
		return value;
	}

	public String getLabel() {
		return label;
	}
	
	/**
	 * Must stay consistent with the String value field; changing the code type means changing
	 * both.
	 */
	@Override
	public Class<String> getValueType() {
		return String.class;
	}
}
