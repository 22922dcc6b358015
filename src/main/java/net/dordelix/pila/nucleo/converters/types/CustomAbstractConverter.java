/*
 * Base for Commons BeanUtils converters tied to one default type. convert sends a request whose
 * target type is that default type to convertToMyType, and any other request to convertFromMyType,
 * so subclasses implement both directions.
 */
package net.dordelix.pila.nucleo.converters.types;

import org.apache.commons.beanutils.converters.AbstractConverter;
import org.apache.commons.lang3.ClassUtils;

public abstract class CustomAbstractConverter<DT> extends AbstractConverter {

	private Class<DT> defaultType;

	protected Class<DT> getDefaultType() {
		return this.defaultType;
	}

	public CustomAbstractConverter(Class<DT> defaultType) {
		super();
		this.defaultType = defaultType;
	}

	protected <T> T convertToType(Class<T> type, Object value) throws Throwable {
		throw new RuntimeException("NOT IMPLEMENTED METHOD!");
	}

	public <T> T convert(Class<T> type, Object value) {
		// Primitive targets are widened first, so boolean.class becomes Boolean.class and matches
		// a Boolean default type.
		if (this.defaultType.equals(ClassUtils.primitiveToWrapper(type))) {
			return this.convertToMyType(type, value);
		}
		return this.convertFromMyType(type, value);
	}

	abstract public <T> T convertToMyType(Class<T> type, Object value);
	abstract public <T> T convertFromMyType(Class<T> type, Object value);

}
