/*
 * Spring-managed AspectJ advice that runs when LiquidacionResolver.liquidarCotizante throws. It
 * rethrows the failure as a PilaException whose message names the cotizante by identification type
 * value plus number, and it keeps the original throwable as the cause.
 */
package net.dordelix.pila.nucleo.aspects;

import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.exceptions.PilaException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class LiquidacionCotizanteExceptionHandler {
	
	@AfterThrowing(pointcut="execution(* net.dordelix.pila.nucleo.liquidacion.LiquidacionResolver.liquidarCotizante(..))", throwing="e")
	public void exceptionOnLiquidacionCotizante(JoinPoint joinPoint, Throwable e) {
		// Assumes the second argument of the advised method is the Cotizante; any other argument
		// order fails with ClassCastException.
		Cotizante cotizante = (Cotizante)joinPoint.getArgs()[1];
		String cotizanteId = cotizante.getTipoIdentificacion().getValue()+cotizante.getNroIdentificacion();
		String errorLiquidacionMsg = "Se present\u00f3 un problema realizando la liquidacion del cotizante: "+cotizanteId;
		throw new PilaException(errorLiquidacionMsg, e);
	}
}
