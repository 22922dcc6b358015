/*
 * Immutable pair of a segment length in days and its SegmentoDeFechas, both set once by the
 * constructor.
 */
package net.dordelix.pila.nucleo.biz;

public class LiquidacionControlFields {

	private final int duracionSegmentoDias;
	private final SegmentoDeFechas segmentoDeFechas;

	public LiquidacionControlFields(int duracionSegmentoDias, SegmentoDeFechas segmentoDeFechas) {
		this.duracionSegmentoDias = duracionSegmentoDias; 
		this.segmentoDeFechas = segmentoDeFechas;
	}

	public int getDuracionSegmentoDias() {
		return this.duracionSegmentoDias;
	}

	/**
	 * Shows only the day count, not the date segment.
	 */
	@Override
  public String toString() {
		return "LiquidacionControlFields ["
		      	+duracionSegmentoDias
		      	+"]";
  }

	public SegmentoDeFechas getSegmentoDeFechas() {
		return segmentoDeFechas;
	}

}
