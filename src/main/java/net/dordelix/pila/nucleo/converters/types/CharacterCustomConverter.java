/*
 * Converts strings to Character values with a small letter mapping, and turns Character values
 * back into a String.
 */
package net.dordelix.pila.nucleo.converters.types;

@Deprecated
public class CharacterCustomConverter extends CustomAbstractConverter<Character> {

	public CharacterCustomConverter() {
		super(Character.class);
	}

	/**
	 * @param type
	 * @param value
	 */
	@Override
	public <T> T convertToMyType(Class<T> type, Object value) {

		if (value == null) {
			return null;
		}
		// The value is cast to String. Blank input gives a space only when the target class name
		// contains Character; for any other target it gives null.
		String stringValue = (String)value;
		if (stringValue.trim().isEmpty()) {
			if (type.getName().contains("Character")) {
				return type.cast(Character.valueOf(' '));
			} else {
				return  null;
			}
		}

		char characterValue = value.toString().charAt(0);

		// 'S' becomes 'X', and 'N' or a space becomes a space. Any other first character is kept,
		// so for " S" the first character is a space and the result is a space.
		characterValue = 'S' == characterValue ? 'X' : ('N' == characterValue || ' ' == characterValue) ? ' ' : characterValue;

		return type.cast(characterValue);
	}

	@Override
	public <T> T convertFromMyType(Class<T> type, Object value) {

		// Si es un StringValue
		if (String.class.equals(type)) {
			return type.cast(value.toString());
		}
		throw conversionException(type, value);
	}
}
