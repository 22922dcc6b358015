/*
 * Builds, once per instance, a map from absence novelty type to a NovedadAusentismoConf whose
 * callback adjusts a contributor's settlement when that novelty applies. Each callback receives
 * the novelty and the settlement and casts both to concrete types. It then zeroes the IBC and rate
 * of chosen subsystems through setTarifaZeroForSubsistemasList and, for some types, replaces the
 * base salary. skipRulesToSetZeroRiesgosParafiscales exempts one contributor type from most
 * zeroing. The callbacks capture this instance, so they use its subsystem list and helpers even
 * after the map is handed out.
 */
package net.dordelix.pila.nucleo.biz.settings;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.Liquidacion;
import net.dordelix.pila.nucleo.biz.SubsistemaLiquidado;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadIncapacidadGeneral;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadSuspensionTemporalContrato;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVacaciones;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVacacionesType;
import net.dordelix.pila.nucleo.biz.settings.pojos.NovedadAusentismoConf;

public class NovedadesAusentismoConfiguration {

	/**
	 * The six subsystems that are zeroed together for risks and payroll contributions. Pension and
	 * health are not in it, so they keep their rates unless a callback sets them itself.
	 */
	private List<Subsistema> riesgosParafiscalesSubsistemas = Arrays.asList(
			Subsistema.RIESGOS, 
			Subsistema.CAJAS, 
			Subsistema.SENA, 
			Subsistema.ICBF, 
			Subsistema.ESAP, 
			Subsistema.MINEDU);

	/**
	 * Only the five novelty types registered in the constructor have entries, so a HashMap lookup
	 * for any other type returns null.
	 */
	private Map<TipoNovedad, NovedadAusentismoConf> novedadesDeAustentimoConfMap = new HashMap<>();

	/*
	 * En la inicializacion del Map<TipoNovedad, NovedadAusentismoConf> (al interior del constructor), se configura
	 * el comportamiento especifico de cada novedad de ausentismo disponible (sobreescritura de tarifas,
	 * establecimiento de salarios, etc).
	 */

	public NovedadesAusentismoConfiguration() {

		// Configuracion especifica para NovedadSuspensionTemporalContrato
		NovedadAusentismoConf novedadAusentismoSlnConf = new NovedadAusentismoConf();
		// Expects a NovedadSuspensionTemporalContrato and a LiquidacionCotizante; any other
		// argument types fail with ClassCastException at the casts.
		novedadAusentismoSlnConf.setEstablishSpecificBehavior((n, l) -> {

			NovedadSuspensionTemporalContrato novedadSuspensionTemporalContrato = (NovedadSuspensionTemporalContrato) n;
			LiquidacionCotizante liquidacionCotizante = (LiquidacionCotizante) l;
			// Pension and health rates are copied from the novelty before the skip check, so even
			// INDEP_CONTRATO_MAYOR_UN_MES contributors get them.
			liquidacionCotizante.getSubsistemaLiquidadoPension().setTarifa(novedadSuspensionTemporalContrato.getTarifaPension());
			liquidacionCotizante.getSubsistemaLiquidadoSalud().setTarifa(novedadSuspensionTemporalContrato.getTarifaSalud());

			if (!skipRulesToSetZeroRiesgosParafiscales(l)) {
				setTarifaZeroForSubsistemasList(l, riesgosParafiscalesSubsistemas);
			}

			int salarioNovedad = novedadSuspensionTemporalContrato.getCustomSalary4calculoIbc();
			// A custom salary of 0 or less leaves the settlement's base salary unchanged; a value
			// such as 1500000 replaces it.
			if (salarioNovedad > 0) {
				LiquidacionCotizante lc = (LiquidacionCotizante) l;
				lc.setSalarioBasico(salarioNovedad);
			}

		});
		novedadesDeAustentimoConfMap.put(TipoNovedad.SUSPENSION_TEMPORAL_DEL_CONTRATO, novedadAusentismoSlnConf);

		// Configuracion especifica para NovedadIncapacidadGeneral
		NovedadAusentismoConf novedadAusentismoIgeConf = new NovedadAusentismoConf();
		// This callback has no skip check, so only membership in the independent family prevents
		// the zeroing.
		novedadAusentismoIgeConf.setEstablishSpecificBehavior((n, l) -> {

			LiquidacionCotizante lq = (LiquidacionCotizante) l;
			// Compares the contributor type's value against the independent family, so
			// independents keep risks and payroll contributions during a general disability.
			if (!TipoCotizanteConfiguration.getFamiliaTiposCotizanteIndependientes()
					.contains(lq.getTipoCotizante().getValue())) {
				setTarifaZeroForSubsistemasList(l, riesgosParafiscalesSubsistemas);
			}
			
			NovedadIncapacidadGeneral novedadIge = (NovedadIncapacidadGeneral) n;
			int customSalary4calculoIbc = novedadIge.getCustomSalary4calculoIbc();
			if (customSalary4calculoIbc > 0) {
				LiquidacionCotizante lc = (LiquidacionCotizante) l;
				lc.setSalarioBasico(customSalary4calculoIbc);
			}

		});
		novedadesDeAustentimoConfMap.put(TipoNovedad.INCAPACIDAD_GENERAL, novedadAusentismoIgeConf);

		// Configuracion especifica para la licencia de maternidad
		NovedadAusentismoConf novedadAusentismoLmaConf = new NovedadAusentismoConf();
		// Adjusts rates only and never overrides the salary for maternity leave.
		novedadAusentismoLmaConf.setEstablishSpecificBehavior((n, l) -> {

			if (!skipRulesToSetZeroRiesgosParafiscales(l)) {
				LiquidacionCotizante lq = (LiquidacionCotizante) l;
				if (!TipoCotizanteConfiguration.getFamiliaTiposCotizanteIndependientes()
						.contains(lq.getTipoCotizante().getValue())) {
					setTarifaZeroForSubsistemasList(l, riesgosParafiscalesSubsistemas);
				}
			}

		});
		novedadesDeAustentimoConfMap.put(TipoNovedad.LICENCIA_DE_MATERNIDAD, novedadAusentismoLmaConf);

		// Configuracion especifica para NovedadVacaciones
		NovedadAusentismoConf novedadAusentismoVacConf = new NovedadAusentismoConf();
		novedadAusentismoVacConf.setEstablishSpecificBehavior((n, l) -> {

			NovedadVacaciones novedadVacaciones = (NovedadVacaciones) n;

			if (!skipRulesToSetZeroRiesgosParafiscales(l)) {

				LiquidacionCotizante lc = (LiquidacionCotizante) l;
				// Type X gets full zeroing of all six subsystems when contributions were prepaid
				// or when the contributor is a private-school teacher. For example, type X without
				// prepayment for an ordinary employee falls to the else branch, where only RIESGOS
				// is zeroed.
				if ((NovedadVacacionesType.X.equals(novedadVacaciones.getType()) &&
						novedadVacaciones.isSinAporteParafiscalesPorPagoAnticipado())
						||
						(
							NovedadVacacionesType.X.equals(novedadVacaciones.getType()) &&
							lc.getTipoCotizante().equals(TipoCotizante.PROFESOR_ESTABLECIMIENTO_PARTICULAR)
						)) {

					if (!TipoCotizanteConfiguration.getFamiliaTiposCotizanteIndependientes()
							.contains(lc.getTipoCotizante().getValue())) {
						setTarifaZeroForSubsistemasList(l, riesgosParafiscalesSubsistemas);
					}

				} else {
					if (!TipoCotizanteConfiguration.getFamiliaTiposCotizanteIndependientes()
							.contains(lc.getTipoCotizante().getValue())) {
						setTarifaZeroForSubsistemasList(l, Arrays.asList(Subsistema.RIESGOS));
					}
				}

			}

			// The salary override runs even when the skip rule applied, because it sits outside
			// that check.
			int salarioNovedad = novedadVacaciones.getCustomSalary4calculoIbc();
			if (salarioNovedad > 0) {
				LiquidacionCotizante lc = (LiquidacionCotizante) l;
				lc.setSalarioBasico(salarioNovedad);
			}

		});
		novedadesDeAustentimoConfMap.put(TipoNovedad.VACACIONES, novedadAusentismoVacConf);

		// Configuracion especifica para la incapacidad por enfermedad profesional
		NovedadAusentismoConf novedadAusentismoIrpConf = new NovedadAusentismoConf();
		// Same rule as maternity leave: the six subsystems are zeroed unless the contributor is
		// skipped or is in the independent family.
		novedadAusentismoIrpConf.setEstablishSpecificBehavior((n, l) -> {

			if (!skipRulesToSetZeroRiesgosParafiscales(l)) {
				LiquidacionCotizante lc = (LiquidacionCotizante) l;
				if (!TipoCotizanteConfiguration.getFamiliaTiposCotizanteIndependientes()
						.contains(lc.getTipoCotizante().getValue())) {
					setTarifaZeroForSubsistemasList(l, riesgosParafiscalesSubsistemas);
				}
			}

		});
		novedadesDeAustentimoConfMap.put(TipoNovedad.INCAPACIDAD_POR_ENFERMEDAD_PROFESIONAL, novedadAusentismoIrpConf);

	}

	public Map<TipoNovedad, NovedadAusentismoConf> getNovedadesDeAustentimoConfMap() {
		return novedadesDeAustentimoConfMap;
	}

	/**
	 * Replaces the whole map, so the constructor's entries are dropped and the callbacks of the
	 * new map are used as given.
	 */
	public void setNovedadesDeAustentimoConfMap(Map<TipoNovedad, NovedadAusentismoConf> novedadesDeAustentimoConfMap) {
		this.novedadesDeAustentimoConfMap = novedadesDeAustentimoConfMap;
	}

	/**
	 * Sets both IBC and rate to zero for each listed subsystem, so its contribution computes to
	 * zero.
	 */
	private void setTarifaZeroForSubsistemasList(Liquidacion l, List<Subsistema> subsistemaList) {
		LiquidacionCotizante liquidacionCotizante = (LiquidacionCotizante) l;
		for (Subsistema subsistema : subsistemaList) {
			SubsistemaLiquidado subsistemaLiquidado = null;
			switch (subsistema) {
			case PENSION:
				subsistemaLiquidado = liquidacionCotizante.getSubsistemaLiquidadoPension();
				break;
			case SALUD:
				subsistemaLiquidado = liquidacionCotizante.getSubsistemaLiquidadoSalud();
				break;
			case RIESGOS:
				subsistemaLiquidado = liquidacionCotizante.getSubsistemaLiquidadoRiesgos();
				break;
			case CAJAS:
				subsistemaLiquidado = liquidacionCotizante.getSubsistemaLiquidadoCajas();
				break;
			case SENA:
				subsistemaLiquidado = liquidacionCotizante.getSubsistemaLiquidadoSENA();
				break;
			case ICBF:
				subsistemaLiquidado = liquidacionCotizante.getSubsistemaLiquidadoICBF();
				break;
			case ESAP:
				subsistemaLiquidado = liquidacionCotizante.getSubsistemaLiquidadoESAP();
				break;
			case MINEDU:
				subsistemaLiquidado = liquidacionCotizante.getSubsistemaLiquidadoMINEDU();
				break;
			// Subsystems without a case are skipped, which keeps a null subsistemaLiquidado from
			// being dereferenced below.
			default:
				continue;
			}
			subsistemaLiquidado.setIbc(0L);
			subsistemaLiquidado.setTarifa(0.0f);
		}
	}

	/**
	 * Returns true only for INDEP_CONTRATO_MAYOR_UN_MES; callers then bypass their zeroing step.
	 */
	private boolean skipRulesToSetZeroRiesgosParafiscales(Liquidacion l) {

		LiquidacionCotizante liquidacionCotizante = (LiquidacionCotizante) l;
		if (liquidacionCotizante.getTipoCotizante().equals(TipoCotizante.INDEP_CONTRATO_MAYOR_UN_MES)) {
			return true;
		}

		return false;
	}

}
