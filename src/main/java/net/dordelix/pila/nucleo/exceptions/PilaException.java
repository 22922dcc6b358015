/*
 * An unchecked exception for the application's errors, carrying a message and optionally the
 * underlying cause.
 */
package net.dordelix.pila.nucleo.exceptions;

public class PilaException extends RuntimeException
{
	private static final long serialVersionUID = 6263399495254554765L;

	public PilaException(String message)
	{
	    super(message);
	}
	
	public PilaException(String message, Throwable cause)
	{
	    super(message, cause);
	}
}
