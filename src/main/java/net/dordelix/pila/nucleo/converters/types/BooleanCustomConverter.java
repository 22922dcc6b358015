/*
 * Converts values to Boolean by matching their lowercased text against fixed true and false
 * spellings, with null giving false. Booleans are converted back only to String, as "S" or "N".
 */
package net.dordelix.pila.nucleo.converters.types;

public class BooleanCustomConverter extends CustomAbstractConverter<Boolean> {

	private String[] trueStrings = {"true", "TRUE", "si", "SI", "s", "S", "1", "x", "X", "yes", "y", "Y", "on", "A", "a"};
	private String[] falseStrings = {"false", "FALSE", "no", "NO", "n", "N", "0", " ", "", "off", "I", "i"};

	public BooleanCustomConverter() {
		super(Boolean.class);
	}

	/**
	 * @param type
	 * @param value
	 */
	@Override
	public <T> T convertToMyType(Class<T> type, Object value) {

		if (Boolean.class.equals(type) || boolean.class.equals(type)) {
			if (value == null) {
				return (T) Boolean.FALSE;
			}
			// The input is lowercased before matching, so "Yes" becomes "yes" and gives true.
			// Surrounding spaces are not trimmed, so only an exact " " or "" gives false.
			String stringValue = value.toString().toLowerCase();

			for (int i = 0; i < this.trueStrings.length; i++) {
				if (trueStrings[i].equals(stringValue)) {
					return (T) Boolean.TRUE;
				}
			}

			for (int i = 0; i < this.falseStrings.length; i++) {
				if (falseStrings[i].equals(stringValue)) {
					return (T) Boolean.FALSE;
				}
			}
		}
		throw conversionException(type, value);
	}

	@Override
	public <T> T convertFromMyType(Class<T> type, Object value) {

		// Si es un StringValue
		if (String.class.equals(type)) {
			// The value must be a Boolean. Any other type fails this cast, and null fails when it
			// is unboxed in the ternary.
			Boolean booleanValue = (Boolean) value;
			return type.cast(booleanValue ? "S" : "N");
		}
		throw conversionException(type, value);
	}
}
