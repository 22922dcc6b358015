/*
 * Mutable generic holder for one configured value. value() builds a holder from any object using
 * raw types.
 */
package net.dordelix.pila.nucleo.biz;

public class BizFieldConf<T> {
	
	private T value;

	public static BizFieldConf value(Object value) {
		BizFieldConf bizFieldConf = new BizFieldConf();
		bizFieldConf.setValue(value);
		return bizFieldConf;
	}
	
	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}
}
