/*
 * Wraps Apache Commons field access and JavaBean property lookup in instance methods that rethrow
 * any failure as an unchecked RuntimeException carrying the cause. Property descriptors yield
 * getter and setter Method objects that invokeMethod can then call on the bean.
 */
package net.dordelix.pila.nucleo.utils;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang3.reflect.FieldUtils;

public class ReflectionUtils {

	public void writeField(Field field, Object target, Object value) {
		try {
			FieldUtils.writeField(field, target, value);
		}
		catch(Exception e){
			 throw new RuntimeException(e);
		}
	}
	
	public Object readField(Field field, Object target) {
		Object result = null;
		try {
			// Passing true forces access, so private fields can be read; writeField uses the
			// overload without that flag.
			result = FieldUtils.readField(field, target, true);
		} catch (IllegalAccessException e) {
			 throw new RuntimeException(e);
		}
		
		return result;
	}
	
	public PropertyDescriptor[] getPropertyDescriptors(Object bean){
		return PropertyUtils.getPropertyDescriptors(bean);
	}
	
	public PropertyDescriptor getPropertyDescriptor(Object bean, String fieldName){
		PropertyDescriptor propertyDescriptor = null;
		try {
			propertyDescriptor = PropertyUtils.getPropertyDescriptor(bean, fieldName);
		} catch (Exception e) {
			throw new RuntimeException("Error obteniendo el PropertyDescriptor", e);
		}
		return propertyDescriptor;
	}
	
	public Method getReadMethod(Object bean, String fieldName){
		Method readMethod = null;
		try {
			PropertyDescriptor propertyDescriptor = PropertyUtils.getPropertyDescriptor(bean, fieldName);
			// An unknown property gives a null descriptor, and the resulting NullPointerException
			// is caught and rethrown wrapped.
			readMethod = propertyDescriptor.getReadMethod();
		} catch (Exception e) {
			throw new RuntimeException("Error al obtener el WriteMethod", e);
		}
		return readMethod;
	}
	
	public Method getWriteMethod(Object bean, String fieldName){
		Method writeMethod = null;
		try {
			PropertyDescriptor propertyDescriptor = PropertyUtils.getPropertyDescriptor(bean, fieldName);
			// Yields null when the property has no setter.
			writeMethod = propertyDescriptor.getWriteMethod();
		} catch (Exception e) {
			throw new RuntimeException("Error al obtener el WriteMethod", e);
		}
		return writeMethod;
	}
	
	public Object invokeMethod(Object bean, Method method, Object... args){
		Object result = null;
		try {
			// Exceptions thrown by the invoked method arrive wrapped in InvocationTargetException,
			// then get wrapped again.
			result = method.invoke(bean, args);
		} catch (Exception e) {
			throw new RuntimeException("Error invocando metodo", e);
		}
		return result;
	}
	
}
