/*
 * Plain mutable bean holding a year, a lower and an upper Float bound, a Boolean flag beside each
 * bound, and a Float value. It has a getter and setter per field and no validation, so every field
 * starts null and stays null until set.
 */
package net.dordelix.pila.nucleo.biz.fields;

public class TarifaFsp {

	private Integer ano;
	/**
	 * Float keeps about seven significant digits, so a large bound rounds: for example, 16777217
	 * is stored as 16777216.
	 */
	private Float limiteInferior;
	/**
	 * Boolean wrapper, so unboxing a flag that was never set in a condition throws
	 * NullPointerException.
	 */
	private Boolean limiteInferiorInclusive;
	private Float limiteSuperior;
	private Boolean limiteSuperiorInclusive;
	private Float value;
	
	
	
	public Integer getAno() {
		return ano;
	}
	public void setAno(Integer ano) {
		this.ano = ano;
	}
	public Float getLimiteInferior() {
		return limiteInferior;
	}
	public void setLimiteInferior(Float limiteInferior) {
		this.limiteInferior = limiteInferior;
	}
	public Boolean getLimiteInferiorInclusive() {
		return limiteInferiorInclusive;
	}
	public void setLimiteInferiorInclusive(Boolean limiteInferiorInclusive) {
		this.limiteInferiorInclusive = limiteInferiorInclusive;
	}
	public Float getLimiteSuperior() {
		return limiteSuperior;
	}
	public void setLimiteSuperior(Float limiteSuperior) {
		this.limiteSuperior = limiteSuperior;
	}
	public Boolean getLimiteSuperiorInclusive() {
		return limiteSuperiorInclusive;
	}
	public void setLimiteSuperiorInclusive(Boolean limiteSuperiorInclusive) {
		this.limiteSuperiorInclusive = limiteSuperiorInclusive;
	}
	public Float getValue() {
		return value;
	}
	public void setValue(Float value) {
		this.value = value;
	}
	
	
	
}
