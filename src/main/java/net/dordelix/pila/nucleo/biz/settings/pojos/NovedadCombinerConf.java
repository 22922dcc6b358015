/*
 * Holds four pluggable behaviours for combining a Novedad: a predicate tested against a Novedad
 * and a SegmentoDeFechas, a consumer that applies a Novedad to a LiquidacionCotizante, a flag on
 * mixing with ausentismo novedades, and a function that picks one LiquidacionCotizante from a list
 * for a Novedad. The constructor is private, so instances come from the nested builder. The
 * builder takes all four values up front, and its chainable setters can replace any one of them
 * before build copies the current values into a new instance. Afterwards three of the values can
 * still be replaced on the instance, while the selection function can only be read.
 */
package net.dordelix.pila.nucleo.biz.settings.pojos;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.BiPredicate;

import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.novedades.Novedad;

public class NovedadCombinerConf {
	
	/**
	 * Nothing in this class checks for null, so a null given to the builder stays null here until
	 * replaced.
	 */
	private BiPredicate<Novedad, SegmentoDeFechas> appliesCombination;
	private BiConsumer<Novedad, LiquidacionCotizante> establishSpecificNovedad;
	private boolean canMixWithNovedadesAusentismo;
	/**
	 * Receives a Novedad and the candidate LiquidacionCotizante entries and returns the chosen
	 * one; this class has no setter for it, so its value is fixed at build time.
	 */
	private BiFunction<Novedad, List<LiquidacionCotizante>, LiquidacionCotizante> liquidacionCotizanteWhereNovedadAppliesFunction;
	
	/**
	 * Private, so outside code can obtain an instance only through
	 * NovedadCombinerConfBuilder.build.
	 */
	private NovedadCombinerConf(
			BiPredicate<Novedad, SegmentoDeFechas> aplicaCombinacion,
			BiConsumer<Novedad, LiquidacionCotizante> establishSpecificNovedad,
			boolean canMixWithNovedadesAusentismo,
			BiFunction<Novedad, List<LiquidacionCotizante>, LiquidacionCotizante> liquidacionCotizanteWhereNovedadAppliesFunction) {
		this.appliesCombination = aplicaCombinacion;
		this.establishSpecificNovedad = establishSpecificNovedad;
		this.canMixWithNovedadesAusentismo = canMixWithNovedadesAusentismo;
		this.liquidacionCotizanteWhereNovedadAppliesFunction = liquidacionCotizanteWhereNovedadAppliesFunction;
	}

	public static class NovedadCombinerConfBuilder {
		
		private BiPredicate<Novedad, SegmentoDeFechas> appliesCombination;
		private BiConsumer<Novedad, LiquidacionCotizante> establishSpecificNovedad;
		private boolean canMixWithNovedadesAusentismo;
		private BiFunction<Novedad, List<LiquidacionCotizante>, LiquidacionCotizante> liquidacionCotizanteWhereNovedadAppliesFunction;

		/**
		 * All four values are required positionally and stored as given, including null.
		 */
		public NovedadCombinerConfBuilder(BiPredicate<Novedad, SegmentoDeFechas> aplicaCombinacion,
				BiConsumer<Novedad, LiquidacionCotizante> establishSpecificNovedad,
				boolean canMixWithNovedadesAusentismo,
				BiFunction<Novedad, List<LiquidacionCotizante>, LiquidacionCotizante> liquidacionCotizanteWhereNovedadAppliesFunction) {
			this.appliesCombination = aplicaCombinacion;
			this.establishSpecificNovedad = establishSpecificNovedad;
			this.canMixWithNovedadesAusentismo = canMixWithNovedadesAusentismo;
			this.liquidacionCotizanteWhereNovedadAppliesFunction = liquidacionCotizanteWhereNovedadAppliesFunction;
		}
		
		/**
		 * Each builder setter returns the same builder so calls chain; the last value set before
		 * build is the one used.
		 */
		public NovedadCombinerConfBuilder setAppliesCombination(
				BiPredicate<Novedad, SegmentoDeFechas> aplicaCombinacion) {
			this.appliesCombination = aplicaCombinacion;
			return this;
		}

		public NovedadCombinerConfBuilder setEstablishSpecificNovedad(
				BiConsumer<Novedad, LiquidacionCotizante> establishSpecificNovedad) {
			this.establishSpecificNovedad = establishSpecificNovedad;
			return this;
		}

		public NovedadCombinerConfBuilder setCanMixWithNovedadesAusentimsmo(
				boolean canMixWithNovedadesAusentimsmo) {
			this.canMixWithNovedadesAusentismo = canMixWithNovedadesAusentimsmo;
			return this;
		}
		
		public NovedadCombinerConfBuilder setLiquidacionCotizanteWhereNovedadAppliesFunction(
				BiFunction<Novedad, List<LiquidacionCotizante>, LiquidacionCotizante> liquidacionCotizanteWhereNovedadAppliesFunction) {
			this.liquidacionCotizanteWhereNovedadAppliesFunction = liquidacionCotizanteWhereNovedadAppliesFunction;
			return this;
		}

		/**
		 * Each call creates a new instance from the builder's current values, so one builder can
		 * yield several configurations that differ by later setter calls, while the function
		 * objects themselves are shared by reference.
		 */
		public NovedadCombinerConf build() {
			return new NovedadCombinerConf(appliesCombination, establishSpecificNovedad, canMixWithNovedadesAusentismo, liquidacionCotizanteWhereNovedadAppliesFunction);
		}
	}

	public BiFunction<Novedad, List<LiquidacionCotizante>, LiquidacionCotizante> getLiquidacionCotizanteWhereNovedadAppliesFunction() {
		return liquidacionCotizanteWhereNovedadAppliesFunction;
	}

	public BiConsumer<Novedad, LiquidacionCotizante> getEstablishSpecificNovedad() {
		return establishSpecificNovedad;
	}

	/**
	 * Callers share this object, so replacing a behaviour here changes it for every holder of the
	 * instance.
	 */
	public void setEstablishSpecificNovedad(BiConsumer<Novedad, LiquidacionCotizante> establishSpecificNovedad) {
		this.establishSpecificNovedad = establishSpecificNovedad;
	}

	public BiPredicate<Novedad, SegmentoDeFechas> getAppliesCombination() {
		return appliesCombination;
	}

	public void setAppliesCombination(BiPredicate<Novedad, SegmentoDeFechas> aplicaCombinacion) {
		this.appliesCombination = aplicaCombinacion;
	}

	public boolean isCanMixWithNovedadesAusentismo() {
		return canMixWithNovedadesAusentismo;
	}

	public void setCanMixWithNovedadesAusentismo(boolean canMixWithNovedadesAusentimsmo) {
		this.canMixWithNovedadesAusentismo = canMixWithNovedadesAusentimsmo;
	}
}
