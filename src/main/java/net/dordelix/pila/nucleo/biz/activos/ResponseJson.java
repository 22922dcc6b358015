/*
 * Response envelope holding a status string, a message, a single string value and an arbitrary
 * payload object. Any field may be null and none are checked, so clients read whichever ones the
 * caller filled.
 */
package net.dordelix.pila.nucleo.biz.activos;

public class ResponseJson {

	private String status;
	private String message;
	private String value;
	private Object object;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}
}
