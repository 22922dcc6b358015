/*
 * Builds, for each supported type of novelty, the rules that decide which date segments of a
 * contributor's settlement a novelty falls in and what it writes onto the matching
 * LiquidacionCotizante. The constructor fills novedadesCombinerConfMap with five
 * NovedadCombinerConf entries, each built from a segment predicate, an applier lambda, a boolean
 * flag and an optional selector that picks one liquidation from a list. The INGRESO applier
 * consults canOverrideTarifa, which reads the absenteeism novelty types loaded from
 * NovedadesAusentismoConfiguration. Callers read the finished map through
 * getNovedadesCombinerConfMap.
 */
package net.dordelix.pila.nucleo.biz.settings;

import java.util.HashMap;
import java.util.Map;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.novedades.NovedadIngreso;
import net.dordelix.pila.nucleo.biz.novedades.NovedadRetiro;
import net.dordelix.pila.nucleo.biz.novedades.NovedadVariacionPermanenteSalario;
import net.dordelix.pila.nucleo.biz.novedades.NovedadesParametrization;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVariacionCentroTrabajo;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVariacionTransitoriaSalario;
import net.dordelix.pila.nucleo.biz.settings.pojos.NovedadAusentismoConf;
import net.dordelix.pila.nucleo.biz.settings.pojos.NovedadCombinerConf;
import net.dordelix.pila.nucleo.biz.settings.pojos.NovedadCombinerConf.NovedadCombinerConfBuilder;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;
import net.dordelix.pila.nucleo.utils.PilaUtils;

public class NovedadesCombinerConfiguration {

	/**
	 * Read only by the VST selector, to look up which contributor types the novelty's type allows.
	 */
	private NovedadesParametrization novedadesParametrization = new NovedadesParametrization();

	/**
	 * Only its key set is read: a liquidation whose novelty map contains any of these keys counts
	 * as having absenteeism, which blocks rate overrides and VST placement.
	 */
	private Map<TipoNovedad, NovedadAusentismoConf> novedadesDeAustentimoConfMap = (new NovedadesAusentismoConfiguration())
			.getNovedadesDeAustentimoConfMap();

	/**
	 * Filled once in the constructor, one entry per TipoNovedad key; a second put for the same key
	 * would replace the first.
	 */
	private Map<TipoNovedad, NovedadCombinerConf> novedadesCombinerConfMap = new HashMap<>();

	/*
	 * En la inicializacion del Map<TipoNovedad, NovedadCombinerConf> (al interior del constructor), se configura
	 * para cada novedad disponible, a traves del builder NovedadCombinerConfBuilder, como se relaciona con los
	 * segmentos de fechas y que elementos especificos establece en la liquidacion (sobreescritura de tarifas, etc).
	 */

	public NovedadesCombinerConfiguration() {

		// Configuracion especifica para NovedadIngreso
		NovedadCombinerConf novedadCombinerIngresoConf = (new NovedadCombinerConfBuilder((novedad, segmentoDeFechas) -> {

			// A novelty matches a segment when its ingress date falls inside that segment.
			NovedadIngreso<?> novedadIngreso = (NovedadIngreso<?>) novedad;
			return DateAndTimeUtils.isDayInBetweenTargetSegment(novedadIngreso.getFechaIngreso(), segmentoDeFechas);

		}, (novedad, liquidacionCotizante) -> {

			NovedadIngreso<?> novedadIngreso = (NovedadIngreso<?>) novedad;
			liquidacionCotizante.setNovedadIngreso(novedadIngreso);
			// The ingress values are read as a Cotizante, the source of every rate, administrator
			// and classification copied below.
			Cotizante cotizante = (Cotizante) novedadIngreso.getIngresoValues();

			// The ingress type sets the scope: case X copies the whole contributor profile, C, R
			// and P each refresh one subsystem's rate, and any other type only records the
			// novelty.
			switch (novedadIngreso.getType()) {
				case X:
		
					// Each rate write is guarded separately, so a liquidation with absenteeism
					// keeps all its current rates.
					if (canOverrideTarifa(Subsistema.PENSION, liquidacionCotizante)) {
						liquidacionCotizante.getSubsistemaLiquidadoPension()
								.setIndicadorTarifaEspecial(cotizante.getIndicadorTarifaEspecial());
						liquidacionCotizante.getSubsistemaLiquidadoPension().setTarifa(cotizante.getPensionTarifa());
					}
		
					if (canOverrideTarifa(Subsistema.SALUD, liquidacionCotizante)) {
						// The health rate stays unchanged for a contributor flagged as Colombian
						// resident abroad, even when an override is allowed.
						if (!cotizante.isColombianoRadicadoExterior()) {
							liquidacionCotizante.getSubsistemaLiquidadoSalud().setTarifa(cotizante.getSaludTarifa());
						}
					}
		
					if (canOverrideTarifa(Subsistema.RIESGOS, liquidacionCotizante)) {
						liquidacionCotizante.getSubsistemaLiquidadoRiesgos().setTarifa(cotizante.getRiesgosTarifa());
					}
		
					if (canOverrideTarifa(Subsistema.CAJAS, liquidacionCotizante)) {
						liquidacionCotizante.getSubsistemaLiquidadoCajas().setTarifa(cotizante.getCajasTarifa());
					}
		
					// From here on values are copied without any guard, so absenteeism blocks only
					// the rates, not the types, salary, administrators or risk class.
					liquidacionCotizante.setTipoCotizante(cotizante.getTipoCotizante());
					liquidacionCotizante.setSubtipoCotizante(cotizante.getSubtipoCotizante());
					liquidacionCotizante.setSalarioBasico(cotizante.getSalarioBasico());
		
					liquidacionCotizante.getSubsistemaLiquidadoPension()
							.setCodigoAdministradora(cotizante.getPensionAdministradora());
		
					liquidacionCotizante.getSubsistemaLiquidadoSalud()
							.setCodigoAdministradora(cotizante.getSaludAdministradora());
		
					liquidacionCotizante.getSubsistemaLiquidadoCajas()
							.setCodigoAdministradora(cotizante.getCajasAdministradora());
		
					liquidacionCotizante.getSubsistemaLiquidadoRiesgos().setCentroTrabajo(cotizante.getCentroTrabajo());
					liquidacionCotizante.getSubsistemaLiquidadoRiesgos().setClaseRiesgo(cotizante.getClaseRiesgo());
		
					liquidacionCotizante.getSubsistemaLiquidadoRiesgos()
							.setCodigoAdministradora(cotizante.getRiesgosAdministradora());
		
					liquidacionCotizante.setOtrosIngresosParafiscales(cotizante.getOtrosIngresosParafiscales());
		
					break;
		
				case C:
					if (canOverrideTarifa(Subsistema.CAJAS, liquidacionCotizante)) {
						liquidacionCotizante.getSubsistemaLiquidadoCajas().setTarifa(cotizante.getCajasTarifa());
					}
					break;
		
				case R:
					if (canOverrideTarifa(Subsistema.RIESGOS, liquidacionCotizante)) {
						liquidacionCotizante.getSubsistemaLiquidadoRiesgos().setTarifa(cotizante.getRiesgosTarifa());
					}
					break;
		
				case P:
					if (canOverrideTarifa(Subsistema.PENSION, liquidacionCotizante)) {
						liquidacionCotizante.getSubsistemaLiquidadoPension().setTarifa(cotizante.getPensionTarifa());
					}
					break;
		
				default:
					break;
		
			}

		}, true, null)).build();
		novedadesCombinerConfMap.put(TipoNovedad.INGRESO, novedadCombinerIngresoConf);

		// Configuracion especifica para NovedadRetiro
		NovedadCombinerConf novedadCombinerRetiroConf = (new NovedadCombinerConfBuilder((novedad, segmentoDeFechas) -> {

			NovedadRetiro novedadRetiro = (NovedadRetiro) novedad;
			// Both the predicate and the selector pass the retirement date through
			// PilaUtils.trunkLocalDay31, so the two agree on which segment holds the retirement.
			return DateAndTimeUtils.isDayInBetweenTargetSegment(PilaUtils.trunkLocalDay31(novedadRetiro.getFechaRetiro()),
					segmentoDeFechas);

		}, (novedad, liquidacionCotizante) -> {

			liquidacionCotizante.setNovedadRetiro((NovedadRetiro) novedad);

		}, true, (novedad, liquidacionCotizante) -> {

			NovedadRetiro novedadRetiro = (NovedadRetiro) novedad;
			// Takes the first liquidation, in list order, whose segment contains the adjusted
			// date; if none does, get() throws NoSuchElementException.
			return liquidacionCotizante.stream()
					.filter(l -> DateAndTimeUtils.isDayInBetweenTargetSegment(PilaUtils.trunkLocalDay31(novedadRetiro.getFechaRetiro()),
							l.getControlFields().getSegmentoDeFechas()))
					.findFirst().get();

		})).build();
		novedadesCombinerConfMap.put(TipoNovedad.RETIRO, novedadCombinerRetiroConf);

		// Configuracion especifica para NovedadVariacionCentroTrabajo
		NovedadCombinerConf novedadCombinerVariacionCentroTrabajoConf = (new NovedadCombinerConfBuilder(
				(novedad, segmentoDeFechas) -> {

					NovedadVariacionCentroTrabajo novedadVariacionCentroTrabajo = (NovedadVariacionCentroTrabajo) novedad;						
					// Unlike the other types, matching compares the novelty's start and end dates
					// against both bounds of the segment instead of testing a single day.
					return DateAndTimeUtils.isSourceSegmentInBetweenTargetSegment(novedadVariacionCentroTrabajo.getFechaInicio(),
							novedadVariacionCentroTrabajo.getFechaFin(), segmentoDeFechas.getFechaInicio(), segmentoDeFechas.getFechaFin());

				}, (novedad, liquidacionCotizante) -> {

					NovedadVariacionCentroTrabajo novedadVct = (NovedadVariacionCentroTrabajo) novedad;
					liquidacionCotizante.setNovedadVariacionCentroTrabajo(novedadVct);
					// Sets the risk rate without consulting canOverrideTarifa, and
					// canOverrideTarifa refuses RIESGOS once this novelty is set, so this rate
					// prevails whether INGRESO is applied before or after.
					liquidacionCotizante.getSubsistemaLiquidadoRiesgos().setTarifa(novedadVct.getRiesgosTarifa());

				}, true, null)).build();
		novedadesCombinerConfMap.put(TipoNovedad.VARIACION_CENTROS_DE_TRABAJO,
				novedadCombinerVariacionCentroTrabajoConf);

		// Configuracion especifica para NovedadVariacionPermanenteSalario
		NovedadCombinerConf novedadCombinerVspConf = (new NovedadCombinerConfBuilder((novedad, segmentoDeFechas) -> {
			
			NovedadVariacionPermanenteSalario novedadVsp = (NovedadVariacionPermanenteSalario) novedad;
			// Only the start date is tested, so a permanent salary change attaches to the single
			// segment that contains that day.
			return DateAndTimeUtils.isDayInBetweenTargetSegment(novedadVsp.getFechaInicio(), segmentoDeFechas); 

		}, (novedad, liquidacionCotizante) -> {

			liquidacionCotizante.setNovedadVariacionPermanenteSalario((NovedadVariacionPermanenteSalario) novedad);

		}, true, null)).build();
		novedadesCombinerConfMap.put(TipoNovedad.VARIACION_PERMANENTE_DEL_SALARIO, novedadCombinerVspConf);

		// Configuracion especifica para NovedadVariacionTransitoriaSalario
		NovedadCombinerConf novedadCombinerVstConf = (new NovedadCombinerConfBuilder((novedad, segmentoDeFechas) -> {
			
			return false; /*
						 * La liquidacion donde una VST puede impactar se selecciona en la definicion siguiente:
						 * la primera liquidacion (por fecha de inicio) sin novedades de ausentismo
						 * y cuyo tipo de cotizante este permitido para la novedad
						 */

		}, (novedad, liquidacionCotizante) -> {

			liquidacionCotizante.setNovedadVariacionTransitoriaSalario((NovedadVariacionTransitoriaSalario) novedad);

		}, false, (novedad, liquidacionCotizanteList) ->{

			// Example: liquidations starting on day 1 (carrying an absenteeism key), day 10 and
			// day 20, all of allowed types: day 1 is filtered out and day 10 is chosen. Stream
			// sorting is stable, so equal start dates keep list order; an empty result makes get()
			// throw NoSuchElementException.
			return liquidacionCotizanteList.stream()
					.filter(l -> {
						return l.getLiquidacionNovedadesMap().keySet().stream()
								.noneMatch(n -> {
									return novedadesDeAustentimoConfMap.keySet().contains(n);
								});
					})
					.filter(l -> { 
						// The novelty's own type selects its parametrization, and the
						// liquidation's contributor type value must be in that type's allowed
						// list.
						return novedadesParametrization.getNovedadesMap()
										.get(novedad.getTipoNovedad())
										.getTiposCotizantesAllowed()
										.contains(l.getTipoCotizante().getValue());
					})
					.sorted((l1, l2) -> {
						return l1.getControlFields().getSegmentoDeFechas().getFechaInicio().compareTo(
								l2.getControlFields().getSegmentoDeFechas().getFechaInicio());	
					})
					.findFirst().get();

		})).build();
		novedadesCombinerConfMap.put(TipoNovedad.VARIACION_TRANSITORIA_DEL_SALARIO, novedadCombinerVstConf);

	}

	public Map<TipoNovedad, NovedadCombinerConf> getNovedadesCombinerConfMap() {
		// Returns the internal map itself, so changes made by a caller are seen by every other
		// holder of this instance.
		return novedadesCombinerConfMap;
	}

	private boolean canOverrideTarifa(Subsistema subsistema, LiquidacionCotizante liquidacionCotizante) {
		// Any absenteeism novelty already on the liquidation blocks overrides for every subsystem.
		if (liquidacionCotizante.getLiquidacionNovedadesMap().keySet().stream()
				.anyMatch(n -> novedadesDeAustentimoConfMap.keySet().contains(n))) {
			return false;
		}

		// A work-center variation only blocks the risk rate, which it has already set on its own;
		// pension, health and family-fund rates can still be overridden.
		if (liquidacionCotizante.getNovedadVariacionCentroTrabajo() != null
				&& Subsistema.RIESGOS.equals(subsistema)) {
			return false;
		}

		return true;

	}

}
