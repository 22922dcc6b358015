/*
 * Finds enum constants by name, by the value returned from their getValue method, or by matching
 * constant names between FieldListEnum and FieldEnum. Lookups that find nothing return null,
 * except lookupFieldEnum.
 */
package net.dordelix.pila.nucleo.utils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Optional;

import net.dordelix.pila.nucleo.biz.fields.FieldEnum;
import net.dordelix.pila.nucleo.biz.fields.FieldListEnum;

import org.apache.commons.lang3.reflect.MethodUtils;

public class EnumUtils {

	/**
	 * Retorna el enum segun el <code>enumName</code>,<br/>
	 * retorna <code>Null</code>, para cualquier situacion que no se pueda encontrar el enum.
	 */
	public static <E extends Enum<E>> E lookup(Class<E> enumClass, String enumName) {
		
		try {
			// Enum.valueOf is case-sensitive and throws IllegalArgumentException for an unknown
			// name, which becomes null.
			E result = Enum.valueOf(enumClass, enumName);
			return result;
		} catch(IllegalArgumentException e) {
			return null;
		}
	}

	public static <E extends Enum<E>> E lookupByCode(Class<E> enumClass, Object code) {
		
		if(enumClass == null || code == null ) {
			return null;
		}

		ReflectionUtils reflectionUtils = new ReflectionUtils();
		// Finds getValue by reflection once, then calls it on each constant. The comparison uses
		// code.equals, so the types must match: Integer 1 does not match a constant whose value is
		// Long 1.
		Method getCodeMethod = MethodUtils.getMatchingMethod(enumClass, "getValue");
		
		Optional<E> enumValueOptional = Arrays.asList(enumClass.getEnumConstants()).stream()
			.filter(e -> code.equals(reflectionUtils.invokeMethod(e, getCodeMethod)))
			.findFirst();

		return enumValueOptional.orElse(null);
	}
	
	public static FieldEnum lookupFieldEnum(FieldListEnum fieldListEnum) {
		
		// Matches on identical constant names across the two enums.
		Optional<FieldEnum> optionalFieldEnum = Arrays.asList(FieldEnum.values()).stream()
				.filter(fe -> fe.name().equals(fieldListEnum.name()))
				.findFirst();
		
		if(!optionalFieldEnum.isPresent()) {
			System.out.println("NO EXISTE"+fieldListEnum.name());
		}
		
		return optionalFieldEnum.get();
	}
	
	public static FieldEnum mapFieldEnumAndFieldListEnum(FieldListEnum field) {
        
		FieldEnum fieldEnum;
		
		// Only NATURALEZA_JURIDICA has a mapping, to NATURALEZA_APORTANTE; every other field gives
		// null.
		switch(field) {
			case NATURALEZA_JURIDICA:
				fieldEnum = FieldEnum.NATURALEZA_APORTANTE;
				break;
			default:
				fieldEnum = null;
		}
		
		return fieldEnum;
	}
}
