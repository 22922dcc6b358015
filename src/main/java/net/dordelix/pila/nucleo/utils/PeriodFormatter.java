package net.dordelix.pila.nucleo.utils;

import org.springframework.stereotype.Component;

@Component
public class PeriodFormatter {

	public String retrieveFormatterPeriod(Integer mes) {
		// Separando mes del periodo y adecuandolo al formato string para ponerle un cero a la izquierda si es de
		// un digito
	    return String.format("%02d", mes);
	}
	
}
