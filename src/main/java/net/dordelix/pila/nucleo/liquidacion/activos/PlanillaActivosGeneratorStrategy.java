/*
 * Builds the payment sheet for active contributors: a header, a due date with days of arrears, the
 * liquidation lines, and totals per subsystem and per administrator. The header made by
 * buildPlanillaEncabezado is the shared state: determinarValoresPlanilla fills in its due dates,
 * arrears days and pin, and calcularTotalesSubsistema adds to its payroll value. The sheet number
 * must be set before retrievePin runs, and the arrears days must be set before
 * buildPlanillaTotales reads them. For assisted sheets, totals can be built a second time with
 * next-day arrears; the payroll value is added only on the normal pass, so it is not counted
 * twice.
 */
package net.dordelix.pila.nucleo.liquidacion.activos;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.dordelix.pila.model.db.interssi.Pin;
import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.PlanillaTotales;
import net.dordelix.pila.nucleo.biz.PlanillaVencimiento;
import net.dordelix.pila.nucleo.biz.TotalesAdministradora;
import net.dordelix.pila.nucleo.biz.activos.Aportante;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.activos.PlanillaGranTotalesActivos;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraCajas;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraEsap;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraIcbf;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraMinEdu;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraPension;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraRiesgos;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraSalud;
import net.dordelix.pila.nucleo.biz.activos.TotalesAdministradoraSena;
import net.dordelix.pila.nucleo.biz.fields.FamiliaCotizantes;
import net.dordelix.pila.nucleo.biz.fields.ModalidadPlanilla;
import net.dordelix.pila.nucleo.biz.fields.Originador;
import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoPlanilla;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.biz.services.PilaCalculatorService;
import net.dordelix.pila.nucleo.biz.services.PilaCommonsService;
import net.dordelix.pila.nucleo.biz.settings.NovedadesAusentismoConfiguration;
import net.dordelix.pila.nucleo.biz.subsistemas.SubsistemaLiquidadoCajas;
import net.dordelix.pila.nucleo.biz.subsistemas.SubsistemaLiquidadoPension;
import net.dordelix.pila.nucleo.biz.subsistemas.SubsistemaLiquidadoSalud;
import net.dordelix.pila.nucleo.biz.subsistemas.activos.SubsistemaLiquidadoESAP;
import net.dordelix.pila.nucleo.biz.subsistemas.activos.SubsistemaLiquidadoICBF;
import net.dordelix.pila.nucleo.biz.subsistemas.activos.SubsistemaLiquidadoMINEDU;
import net.dordelix.pila.nucleo.biz.subsistemas.activos.SubsistemaLiquidadoRiesgos;
import net.dordelix.pila.nucleo.biz.subsistemas.activos.SubsistemaLiquidadoSENA;
import net.dordelix.pila.nucleo.liquidacion.LiquidacionResolver;
import net.dordelix.pila.nucleo.liquidacion.PlanillaGeneratorStrategy;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.InterssiJdbcRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.PinesRepository;
import net.dordelix.pila.nucleo.tarifas.Core;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;
import net.dordelix.pila.nucleo.utils.NumberUtils;
import net.dordelix.pila.nucleo.utils.PilaUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Prototype scope makes the Spring container create a new instance for every lookup or injection
 * of this bean.
 */
@Component
@Scope("prototype")
public class PlanillaActivosGeneratorStrategy extends PlanillaGeneratorStrategy<Aportante, Cotizante> {

	/**
	 * Used only by retrievePin, when no sheet already exists for the period.
	 */
	@Autowired
	private PinesRepository pinesRepository;

	/**
	 * Turns each cotizante into one or more liquidation lines.
	 */
	@Autowired
	private LiquidacionResolver liquidacionResolver;

	/**
	 * Supplies interest amounts, the next business day and the period check used for pins.
	 */
	@Autowired
	private InterssiJdbcRepository interssiJdbcRepository;
	
	/**
	 * Supplies the rule for independents paying a month late, the holiday map and named parameters
	 * such as the maximum assisted payment hour.
	 */
	@Autowired
	private PilaCommonsService pilaCommonsService;

	@Override
	protected PlanillaEncabezado buildPlanillaEncabezado() {
		PlanillaEncabezado planillaEncabezado = new PlanillaEncabezado();

		planillaEncabezado.setFechaGeneracion(getPlanillaInput().getFechaGeneracion());
		planillaEncabezado.setAportante(getQuienPaga());

		// Lines of type BENEFICIARIO_UPC_ADICIONAL are left out of the count: three contributors,
		// one of them such a beneficiary, give a count of 2. The cast to int would truncate a
		// count above Integer.MAX_VALUE.
		long cantidadCotizantes = getQuienCotizaList().stream()
				.filter(c -> !TipoCotizante.BENEFICIARIO_UPC_ADICIONAL.equals(c.getTipoCotizante())).count();
		planillaEncabezado.setCantidadCotizantes((int) cantidadCotizantes);
		planillaEncabezado.setModalidadPlanilla(getPlanillaInput().getModalidadPlanilla());
		planillaEncabezado.setOriginador(getPlanillaInput().getOriginador());
		planillaEncabezado.setPeriodoPension(getPlanillaInput().getPeriodoPension());
		planillaEncabezado.setPeriodoSalud(getPeriodoSalud());
		planillaEncabezado.setTipoPlanilla(getPlanillaInput().getTipoPlanilla());
		planillaEncabezado.setModuloGeneracionPlanilla(getPlanillaInput().getModuloGeneracionPlanilla());
		planillaEncabezado.setDebeSerElectronica(getPlanillaInput().isDebeSerElectronica());

		// The number is requested per modality. retrievePin may later reuse it as the pin, so it
		// has to be set here first.
		long nroPlanilla = super.interssiJdbcRepository
				.retrieveNewNroPlanilla(getPlanillaInput().getModalidadPlanilla()).longValue();
		planillaEncabezado.setNroPlanilla(nroPlanilla);

		return planillaEncabezado;
	}

	@Override
	protected void determinarValoresPlanilla(PlanillaEncabezado planillaEncabezado, List<LiquidacionCotizante> liquidacionCotizantesList) {
		Aportante aportante = planillaEncabezado.getAportante();
		YearMonth periodoSalud4CalculoFechaVencimiento = planillaEncabezado.getPeriodoSalud();
		YearMonth periodoPension4CalculoFechaVencimiento = planillaEncabezado.getPeriodoPension();
		// The health period used for the due-date lookup moves one month ahead when the month-late
		// rule for independents applies, or when any line is INDEP_VOLUNTARIO_RIESGOS. For
		// example, a health period of March is looked up as April.
		boolean incrementPeriodoSalud4CalculoFechaVencimiento = pilaCommonsService
				.aplicaIndependienteConMesVencido(periodoSalud4CalculoFechaVencimiento,
						periodoPension4CalculoFechaVencimiento)
				|| liquidacionCotizantesList.stream().anyMatch(
						l -> TipoCotizante.INDEP_VOLUNTARIO_RIESGOS.equals(l.getTipoCotizante()));
		if (incrementPeriodoSalud4CalculoFechaVencimiento) {
			periodoSalud4CalculoFechaVencimiento = periodoSalud4CalculoFechaVencimiento.plusMonths(1L);
		}
		// Electronic sheets send "0" as the origin argument, assisted sheets from ASC001 send "4",
		// and all other assisted sheets send "5".
		String origenPlanilla;
		if (ModalidadPlanilla.ELECTRONICA.equals(planillaEncabezado.getModalidadPlanilla())) {
			origenPlanilla = "0";
		} else {
			if (getPlanillaInput().getOriginador().equals(Originador.ASC001)) {
				origenPlanilla = "4";
			} else {
				origenPlanilla = "5";
			}
		}

		// Sheets of any type other than A take their due date and arrears days from the
		// repository. The lookup uses the payer's identification, class and form of presentation,
		// the year, the month padded to two digits (7 becomes "07") and the generation date.
		if (!planillaEncabezado.getTipoPlanilla().equals(TipoPlanilla.A)) {
			PlanillaVencimiento planillaVencimiento = super.interssiJdbcRepository.retrievePlanillaVencimiento(
					getPlanillaInput().getOriginador().name(), origenPlanilla,
					aportante.getTipoIdentificacion().getValue(), aportante.getNroIdentificacion(),
					aportante.getClaseAportante().getValue().toString(),
					aportante.getFormaPresentacion().getValue().toString(),
					String.valueOf(periodoSalud4CalculoFechaVencimiento.getYear()),
					NumberUtils.padNumberWithZeros(periodoSalud4CalculoFechaVencimiento.getMonthValue(), 2),
					DateAndTimeUtils.convertLocalDate2String(planillaEncabezado.getFechaGeneracion().toLocalDate()),
					null);

			int diasMora = isDiasMoraZeroAtOnce(planillaEncabezado) ? 0 : planillaVencimiento.getDiasMora();
			planillaEncabezado.setDiasMora(diasMora);
			planillaEncabezado.setFechaVencimiento(
					DateAndTimeUtils.convertDate2LocalDate(planillaVencimiento.getFechaVencimiento()));

			// Assisted sheets also get the arrears and due date as of the next business day, taken
			// from the maximum payment hour. This lets buildPlanillaTotales produce a second set
			// of totals for paying one day later.
			if (ModalidadPlanilla.ASISTIDA.equals(planillaEncabezado.getModalidadPlanilla())) {
				retrievePin(planillaEncabezado);

				LocalTime horaMaximaAsistida = obtenerHoraMaximaAsistida();
				Date siguienteDiaHabil = DateAndTimeUtils.obtenerSiguienteDiaHabil(planillaEncabezado, planillaVencimiento, this.interssiJdbcRepository, horaMaximaAsistida);
				PlanillaVencimiento planillaVencimientoNextDay = super.interssiJdbcRepository.retrievePlanillaVencimiento(
						getPlanillaInput().getOriginador().name(), origenPlanilla,
						aportante.getTipoIdentificacion().getValue(), aportante.getNroIdentificacion(),
						aportante.getClaseAportante().getValue().toString(),
						aportante.getFormaPresentacion().getValue().toString(),
						String.valueOf(periodoSalud4CalculoFechaVencimiento.getYear()),
						NumberUtils.padNumberWithZeros(periodoSalud4CalculoFechaVencimiento.getMonthValue(), 2),
						DateAndTimeUtils.convertLocalDate2String(siguienteDiaHabil.toLocalDate()),
						null);
				// This check repeats the rule used for the first lookup, so both lookups treat the
				// type the same way.
				int diasMoraNextDay = isDiasMoraZeroAtOnce(planillaEncabezado) ? 0 : planillaVencimientoNextDay.getDiasMora();
				planillaEncabezado.setDiasMoraNextDay(diasMoraNextDay);
				planillaEncabezado.setFechaVencimientoNextDay(DateAndTimeUtils.convertDate2LocalDate(planillaVencimientoNextDay.getFechaVencimiento()));
			}
		} else {
			YearMonth periodoPension = planillaEncabezado.getPeriodoPension();
			YearMonth periodoVencimiento = periodoPension.plusMonths(1L);
			LocalDate fechaVencimiento = DateAndTimeUtils.obtenerUltimoDiaHabilPeriodo(periodoVencimiento,
					pilaCommonsService.getDiasFestivosMap());
			planillaEncabezado.setFechaVencimiento(fechaVencimiento);
			
			if (ModalidadPlanilla.ASISTIDA.equals(planillaEncabezado.getModalidadPlanilla())) {
				retrievePin(planillaEncabezado);
				// For type A the next-day due date is the same date, because it depends only on
				// the period.
				planillaEncabezado.setFechaVencimientoNextDay(fechaVencimiento);
			}			
		}
	}

	/**
	 * Reads the "horaMaxPagoASIT" parameter as text and converts it to a time through
	 * java.sql.Time. How text that cannot be parsed is handled depends on convertStringToSqlTime.
	 */
	private LocalTime obtenerHoraMaximaAsistida() {
		String horaMaxima = this.pilaCommonsService.getValueParameter("horaMaxPagoASIT");
		Time convertStringToSqlTime = DateAndTimeUtils.convertStringToSqlTime(horaMaxima);
		return convertStringToSqlTime.toLocalTime();
	}

	/**
	 * Chooses the pin in a fixed order. If a sheet already exists for the period, the pin is this
	 * sheet's number. Otherwise a stored pin for the payer, branch and sheet type is reused. If
	 * neither applies, the sheet's own number becomes a new pin and the header is flagged with
	 * setNewPin.
	 */
	private void retrievePin(PlanillaEncabezado planillaEncabezado) {
		Aportante aportante = planillaEncabezado.getAportante();
		boolean existePlanilla = this.interssiJdbcRepository.existePlanillaGeneradaPeriodo4Pin(planillaEncabezado);
		if (existePlanilla) {
			planillaEncabezado.setPin(String.valueOf(planillaEncabezado.getNroPlanilla()));
			return;
		}
		Pin pin = this.pinesRepository.retrievePinByAportante(aportante.getTipoIdentificacion().getValue(),
				aportante.getNroIdentificacion(), aportante.getSucursal(), planillaEncabezado.getTipoPlanilla().name());
		if (pin != null) {
			planillaEncabezado.setPin(pin.getNroPlanilla());
		} else {
			planillaEncabezado.setNewPin(true);
			planillaEncabezado.setPin(String.valueOf(planillaEncabezado.getNroPlanilla()));
		}
	}

	/**
	 * Sheet types I, Y and H, and the INDEPENDIENTES family, keep the pension period as the health
	 * period. All other sheets use the following month, so a pension period of June gives a health
	 * period of July.
	 */
	private YearMonth getPeriodoSalud() {
		List<TipoPlanilla> tipoPlanillaMismoPeriodo = Arrays.asList(
				TipoPlanilla.I,
				TipoPlanilla.Y,
				TipoPlanilla.H);
		if (tipoPlanillaMismoPeriodo.contains(getPlanillaInput().getTipoPlanilla())
				|| FamiliaCotizantes.INDEPENDIENTES.equals(getPlanillaInput().getFamiliaCotizantes())) {
			return getPlanillaInput().getPeriodoPension();
		}
		return getPlanillaInput().getPeriodoPension().plusMonths(1L);
	}

	@Override
	protected List<LiquidacionCotizante> buildPlanillaLiquidacion(PlanillaEncabezado planillaEncabezado) {
		return getQuienCotizaList().stream()
				.map(c -> liquidacionResolver.liquidarCotizante(planillaEncabezado, c))
				.flatMap(Collection::stream)
				.collect(Collectors.toList());
	}

	@Override
	protected PlanillaTotales buildPlanillaTotales(PlanillaEncabezado planillaEncabezado, List<LiquidacionCotizante> liquidacionCotizantesList, boolean isNextDay) {
		
		if (isNextDay && !ModalidadPlanilla.ASISTIDA.equals(planillaEncabezado.getModalidadPlanilla())) {
			return null;
		}
		
		Map<Subsistema, Map<String, TotalesAdministradora>> planillaTotalesSubsistemasMap = new HashMap<>();

		// All eight subsystems start with an empty map, so later get calls never return null. A
		// subsystem with no lines then totals 0 and has no administrators.
		Arrays.asList(
				Subsistema.PENSION,
				Subsistema.SALUD,
				Subsistema.RIESGOS,
				Subsistema.CAJAS,
				Subsistema.SENA,
				Subsistema.ICBF,
				Subsistema.ESAP,
				Subsistema.MINEDU)
				.forEach(s -> planillaTotalesSubsistemasMap.put(s, new HashMap<>()));

		calcularTotalesSubsistema(planillaEncabezado, planillaTotalesSubsistemasMap, liquidacionCotizantesList, isNextDay);

		// Each administrator map becomes a list. The list order follows HashMap iteration and is
		// not specified.
		Map<Subsistema, List<TotalesAdministradora>> planillaTotalesSubsistemas = new HashMap<>();
		planillaTotalesSubsistemasMap.entrySet()
				.forEach(entry -> planillaTotalesSubsistemas.put(entry.getKey(),
						new ArrayList<>(entry.getValue().values())));

		// Administrator counts are set only for pension, health, risks and cajas. SENA, ICBF, ESAP
		// and MinEdu get only amounts.
		int nroAdminsPension = PilaUtils.contarAdministradoras4Subsistema(planillaTotalesSubsistemas,
				Subsistema.PENSION);
		PlanillaGranTotalesActivos planillaGranTotalesActivos = new PlanillaGranTotalesActivos();
		planillaGranTotalesActivos.setNroAdminPension(nroAdminsPension);
		planillaGranTotalesActivos
				.setTotalPension(calcularTotalPagar(planillaTotalesSubsistemas.get(Subsistema.PENSION)));

		int nroAdminsSalud = PilaUtils.contarAdministradoras4Subsistema(planillaTotalesSubsistemas, Subsistema.SALUD);
		planillaGranTotalesActivos.setNroAdminSalud(nroAdminsSalud);
		planillaGranTotalesActivos.setTotalSalud(calcularTotalPagar(planillaTotalesSubsistemas.get(Subsistema.SALUD)));

		int nroAdminsRiesgos = PilaUtils.contarAdministradoras4Subsistema(planillaTotalesSubsistemas,
				Subsistema.RIESGOS);
		planillaGranTotalesActivos.setNroAdminRiesgos(nroAdminsRiesgos);
		planillaGranTotalesActivos
				.setTotalRiesgos(calcularTotalPagar(planillaTotalesSubsistemas.get(Subsistema.RIESGOS)));

		int nroAdminsCajas = PilaUtils.contarAdministradoras4Subsistema(planillaTotalesSubsistemas, Subsistema.CAJAS);
		planillaGranTotalesActivos.setNroAdminCajas(nroAdminsCajas);
		planillaGranTotalesActivos.setTotalCajas(calcularTotalPagar(planillaTotalesSubsistemas.get(Subsistema.CAJAS)));

		planillaGranTotalesActivos.setTotalSena(calcularTotalPagar(planillaTotalesSubsistemas.get(Subsistema.SENA)));
		planillaGranTotalesActivos.setTotalIcbf(calcularTotalPagar(planillaTotalesSubsistemas.get(Subsistema.ICBF)));
		planillaGranTotalesActivos.setTotalEsap(calcularTotalPagar(planillaTotalesSubsistemas.get(Subsistema.ESAP)));
		planillaGranTotalesActivos.setTotalMinEdu(calcularTotalPagar(planillaTotalesSubsistemas.get(Subsistema.MINEDU)));

		// The grand total is the plain sum of the eight subsystem totals, each already including
		// arrears interest.
		long granTotal = planillaGranTotalesActivos.getTotalPension()
				+ planillaGranTotalesActivos.getTotalSalud()
				+ planillaGranTotalesActivos.getTotalRiesgos()
				+ planillaGranTotalesActivos.getTotalCajas()
				+ planillaGranTotalesActivos.getTotalSena()
				+ planillaGranTotalesActivos.getTotalIcbf()
				+ planillaGranTotalesActivos.getTotalEsap()
				+ planillaGranTotalesActivos.getTotalMinEdu();
		planillaGranTotalesActivos.setGranTotal(granTotal);

		return new PlanillaTotales(planillaTotalesSubsistemas, planillaGranTotalesActivos);
	}

	/**
	 * Works in two phases. First every line is added into the per-administrator totals. Only after
	 * that is interest computed on each administrator's summed amounts, so interest applies to the
	 * totals rather than to each line.
	 */
	private void calcularTotalesSubsistema(PlanillaEncabezado planillaEncabezado,
			Map<Subsistema, Map<String, TotalesAdministradora>> planillaTotalesSubsistemasMap,
			List<LiquidacionCotizante> liquidacionCotizantesList,
			boolean isNextDay) {
		liquidacionCotizantesList.forEach(linea -> {
			// Pension
			SubsistemaLiquidadoPension liquidacionPension = linea.getSubsistemaLiquidadoPension();
			// Totals are keyed by the administrator code on the line.
			// retrieveTotalesPorAdministradora creates the entry the first time a code appears.
			String admPension = liquidacionPension.getCodigoAdministradora();
			TotalesAdministradoraPension totalesAdministradoraPension = (TotalesAdministradoraPension) retrieveTotalesPorAdministradora(
					planillaTotalesSubsistemasMap, admPension, Subsistema.PENSION);

			// Only the mandatory contribution and the solidarity and subsistence amounts get
			// interest later. The voluntary contributions from the affiliate and the payer are
			// added without interest.
			totalesAdministradoraPension.setTotalCotizacion(totalesAdministradoraPension.getTotalCotizacion()
					+ liquidacionPension.getCotizacion());
			totalesAdministradoraPension
					.setTotalCotizacionVoluntariaAfiliado(totalesAdministradoraPension
							.getTotalCotizacionVoluntariaAfiliado()
							+ liquidacionPension.getAporteVoluntarioDelAfiliado());
			totalesAdministradoraPension
					.setTotalCotizacionVoluntariaAportante(totalesAdministradoraPension
							.getTotalCotizacionVoluntariaAportante()
							+ liquidacionPension.getAporteVoluntarioDelAportante());
			totalesAdministradoraPension.setTotalAporteSolidaridad(totalesAdministradoraPension
					.getTotalAporteSolidaridad()
					+ liquidacionPension.getAporteFondoSolidaridad());
			totalesAdministradoraPension.setTotalAporteSubsistencia(totalesAdministradoraPension
					.getTotalAporteSubsistencia()
					+ liquidacionPension.getAporteFondoSubsistencia());

			// Salud
			SubsistemaLiquidadoSalud liquidacionSalud = linea.getSubsistemaLiquidadoSalud();
			String admSalud = liquidacionSalud.getCodigoAdministradora();
			TotalesAdministradoraSalud totalesAdministradoraSalud = (TotalesAdministradoraSalud) retrieveTotalesPorAdministradora(
					planillaTotalesSubsistemasMap, admSalud, Subsistema.SALUD);

			totalesAdministradoraSalud.setTotalCotizacion(totalesAdministradoraSalud.getTotalCotizacion()
					+ liquidacionSalud.getCotizacion());
			totalesAdministradoraSalud
					.setTotalUpc(totalesAdministradoraSalud.getTotalUpc() + liquidacionSalud.getValorUpc());
			// Each health line for an additional-UPC beneficiary adds 1 here. calcularNroAfiliados
			// later subtracts this count from the distinct affiliates of that administrator.
			if (linea.getTipoCotizante().equals(TipoCotizante.BENEFICIARIO_UPC_ADICIONAL)) {
				totalesAdministradoraSalud
						.setNroAfiliadosUpc(totalesAdministradoraSalud.getNroAfiliadosUpc() + 1);
			}

			// Riesgos profesionales
			SubsistemaLiquidadoRiesgos liquidacionRiesgos = linea.getSubsistemaLiquidadoRiesgos();
			String admRiesgos = liquidacionRiesgos.getCodigoAdministradora();
			TotalesAdministradoraRiesgos totalesAdministradoraRiesgos = (TotalesAdministradoraRiesgos) retrieveTotalesPorAdministradora(
					planillaTotalesSubsistemasMap, admRiesgos, Subsistema.RIESGOS);

			totalesAdministradoraRiesgos.setTotalCotizacion(totalesAdministradoraRiesgos.getTotalCotizacion()
					+ liquidacionRiesgos.getCotizacion());

			// Cajas de compensación familiar
			SubsistemaLiquidadoCajas liquidacionCajas = linea.getSubsistemaLiquidadoCajas();
			String admCajas = liquidacionCajas.getCodigoAdministradora();
			TotalesAdministradoraCajas totalesAdministradoraCajas = (TotalesAdministradoraCajas) retrieveTotalesPorAdministradora(
					planillaTotalesSubsistemasMap, admCajas, Subsistema.CAJAS);

			totalesAdministradoraCajas
					.setTotalCotizacion(totalesAdministradoraCajas.getTotalCotizacion() + liquidacionCajas.getCotizacion());

			// SENA
			SubsistemaLiquidadoSENA liquidacionSena = linea.getSubsistemaLiquidadoSENA();
			String admSena = liquidacionSena.getCodigoAdministradora();
			TotalesAdministradoraSena totalesAdministradoraSena = (TotalesAdministradoraSena) retrieveTotalesPorAdministradora(
					planillaTotalesSubsistemasMap, admSena, Subsistema.SENA);

			totalesAdministradoraSena.setTotalCotizacion(totalesAdministradoraSena.getTotalCotizacion()
					+ liquidacionSena.getCotizacion());
			// The payroll value is added only on the normal pass, so the next-day pass cannot
			// double it. It uses the SENA base and falls back to the cajas base when the SENA base
			// is 0. For example, a SENA base of 0 and a cajas base of 1,300,000 add 1,300,000.
			if (!isNextDay) {
				long valorNomina = (liquidacionSena.getIbc() == 0l) ? liquidacionCajas.getIbc() : liquidacionSena.getIbc();
				planillaEncabezado.setValorNomina(planillaEncabezado.getValorNomina() + valorNomina);
			}

			// ICBF
			SubsistemaLiquidadoICBF liquidacionIcbf = linea.getSubsistemaLiquidadoICBF();
			String admIcbf = liquidacionIcbf.getCodigoAdministradora();
			TotalesAdministradoraIcbf totalesAdministradoraIcbf = (TotalesAdministradoraIcbf) retrieveTotalesPorAdministradora(
					planillaTotalesSubsistemasMap, admIcbf, Subsistema.ICBF);

			totalesAdministradoraIcbf.setTotalCotizacion(totalesAdministradoraIcbf.getTotalCotizacion()
					+ liquidacionIcbf.getCotizacion());

			// ESAP
			SubsistemaLiquidadoESAP liquidacionEsap = linea.getSubsistemaLiquidadoESAP();
			String admEsap = liquidacionEsap.getCodigoAdministradora();
			TotalesAdministradoraEsap totalesAdministradoraEsap = (TotalesAdministradoraEsap) retrieveTotalesPorAdministradora(
					planillaTotalesSubsistemasMap, admEsap, Subsistema.ESAP);

			totalesAdministradoraEsap.setTotalCotizacion(totalesAdministradoraEsap.getTotalCotizacion()
					+ liquidacionEsap.getCotizacion());

			// MINEDU
			SubsistemaLiquidadoMINEDU liquidacionMinEdu = linea.getSubsistemaLiquidadoMINEDU();
			String admMinEdu = liquidacionMinEdu.getCodigoAdministradora();
			TotalesAdministradoraMinEdu totalesAdministradoraMinEdu = (TotalesAdministradoraMinEdu) retrieveTotalesPorAdministradora(
					planillaTotalesSubsistemasMap, admMinEdu, Subsistema.MINEDU);

			totalesAdministradoraMinEdu.setTotalCotizacion(totalesAdministradoraMinEdu.getTotalCotizacion()
					+ liquidacionMinEdu.getCotizacion());

		});

		// Numero de afiliados y calculo de valor total a pagar por administradora
		planillaTotalesSubsistemasMap.keySet().forEach(subsistema -> {
			calcularNroAfiliados(planillaEncabezado, subsistema, planillaTotalesSubsistemasMap, liquidacionCotizantesList);
			calcularTotalesAdministadorasPost(planillaEncabezado, subsistema, planillaTotalesSubsistemasMap, isNextDay);
		});
	}

	/**
	 * Adds arrears interest and a total to pay for each administrator. It uses the next-day
	 * arrears days when isNextDay is set and the normal ones otherwise.
	 */
	private void calcularTotalesAdministadorasPost(PlanillaEncabezado planillaEncabezado, Subsistema subsistema,
			Map<Subsistema, Map<String, TotalesAdministradora>> planillaTotalesSubsistemasMap, boolean isNextDay) {
		int diasMora = isNextDay ? planillaEncabezado.getDiasMoraNextDay() : planillaEncabezado.getDiasMora();
		LocalDate fechaGeneracion = planillaEncabezado.getFechaGeneracion().toLocalDate();
		switch (subsistema) {
		case PENSION:
			planillaTotalesSubsistemasMap.get(subsistema).values().forEach(t -> {
				TotalesAdministradoraPension totalesPension = (TotalesAdministradoraPension) t;
				// Interest is computed separately on each base, and each result goes through the
				// rounding in calcularValorMora before being summed.
				long moraCotizacion = calcularValorMora(totalesPension.getTotalCotizacion(), fechaGeneracion,
						diasMora);
				totalesPension.setMoraCotizacion(moraCotizacion);
				long moraSolidaridad = calcularValorMora(totalesPension.getTotalAporteSolidaridad(), fechaGeneracion,
						diasMora);
				totalesPension.setMoraAporteSolidaridad(moraSolidaridad);
				long moraSubsistencia = calcularValorMora(totalesPension.getTotalAporteSubsistencia(),
						fechaGeneracion, diasMora);
				totalesPension.setMoraAporteSubsistencia(moraSubsistencia);

				long totalPagar = totalesPension.getTotalCotizacion()
						+ totalesPension.getTotalCotizacionVoluntariaAfiliado()
						+ totalesPension.getTotalCotizacionVoluntariaAportante()
						+ totalesPension.getTotalAporteSolidaridad()
						+ totalesPension.getTotalAporteSubsistencia()
						+ totalesPension.getMoraCotizacion()
						+ totalesPension.getMoraAporteSolidaridad()
						+ totalesPension.getMoraAporteSubsistencia();
				totalesPension.setTotalPagar(totalPagar);
			});
			break;
		case SALUD:
			planillaTotalesSubsistemasMap.get(subsistema).values().forEach(t -> {
				TotalesAdministradoraSalud totalesSalud = (TotalesAdministradoraSalud) t;
				// For health the net value is the summed contribution. Interest is computed
				// separately on the contribution and on the UPC, and the total to pay is the sum
				// of the two subtotals.
				totalesSalud.setValorNeto(totalesSalud.getTotalCotizacion());
				long moraCotizacion = calcularValorMora(totalesSalud.getTotalCotizacion(), fechaGeneracion,
						diasMora);
				totalesSalud.setMoraCotizacion(moraCotizacion);
				long moraUpc = calcularValorMora(totalesSalud.getTotalUpc(), fechaGeneracion, diasMora);
				totalesSalud.setMoraUpc(moraUpc);

				long subtotalCotizacion = totalesSalud.getValorNeto() + totalesSalud.getMoraCotizacion();
				totalesSalud.setSubtotalCotizacion(subtotalCotizacion);
				long subtotalUpc = totalesSalud.getTotalUpc() + totalesSalud.getMoraUpc();
				totalesSalud.setSubtotalUpc(subtotalUpc);

				totalesSalud.setTotalPagarCotizacion(totalesSalud.getSubtotalCotizacion());
				totalesSalud.setTotalPagarUpc(totalesSalud.getSubtotalUpc());

				long totalPagar = totalesSalud.getTotalPagarCotizacion() + totalesSalud.getTotalPagarUpc();
				totalesSalud.setTotalPagar(totalPagar);
			});
			break;
		case RIESGOS:
		case CAJAS:
		case SENA:
		case ICBF:
		case ESAP:
		case MINEDU:
			// Subsystems with a single amount pay their contribution plus interest on it.
			planillaTotalesSubsistemasMap.get(subsistema).values().forEach(t -> {
				long moraCotizacion = calcularValorMora(t.getTotalCotizacion(), fechaGeneracion, diasMora);
				t.setMoraCotizacion(moraCotizacion);

				long totalPagar = t.getTotalCotizacion() + t.getMoraCotizacion();
				t.setTotalPagar(totalPagar);
			});
			break;
		default:
			// Only Subsistema values outside the eight handled above reach this branch.
			throw new RuntimeException("Subsistema no identificado: " + subsistema);
		}
	}

	/**
	 * True only for sheets of type A, whose arrears days are forced to 0.
	 */
	private boolean isDiasMoraZeroAtOnce(PlanillaEncabezado planillaEncabezado) {
		if (TipoPlanilla.A.equals(planillaEncabezado.getTipoPlanilla())) {
			return true;
		}
		return false;
	}

	/**
	 * Interest depends on the generation date, the amount and the arrears days, all passed to the
	 * repository. The BigDecimal result is turned into a long by getCloseValueTo with 100 as the
	 * second argument.
	 */
	private long calcularValorMora(long valor, LocalDate fechaGeneracion, int diasMora) {
		BigDecimal intereses = interssiJdbcRepository.calcularIntereses(
				DateAndTimeUtils.convertLocalDate2SqlDate(fechaGeneracion), valor, diasMora);
		return PilaCalculatorService.getCloseValueTo(intereses, 100L);
	}

	/**
	 * Counts affiliates for each administrator of one subsystem. Some lines are filtered out, the
	 * rest are grouped by administrator code, and each distinct identification type plus number
	 * counts once. A person with several lines therefore counts once per administrator.
	 */
	private void calcularNroAfiliados(PlanillaEncabezado planillaEncabezado, Subsistema subsistema,
			Map<Subsistema, Map<String, TotalesAdministradora>> planillaTotalesSubsistemasMap,
			List<LiquidacionCotizante> liquidacionCotizantesList) {

		// The key set lists the novelty types treated as absence. A line with any of them counts
		// as not contributing.
		Set<TipoNovedad> novedadesAusentismo = new NovedadesAusentismoConfiguration()
				.getNovedadesDeAustentimoConfMap().keySet();

		Map<String, List<LiquidacionCotizante>> groupSubsistema = liquidacionCotizantesList.stream()
				.filter(l -> {
					// Additional-UPC beneficiaries count only under health.
					if (l.getTipoCotizante().equals(TipoCotizante.BENEFICIARIO_UPC_ADICIONAL) && !subsistema.equals(Subsistema.SALUD)) {
						return false;
					}
					// A contributor does not pay if exonerated, if of cotizante type 51 or 19, or
					// if any absence novelty is present. For ESAP and MinEdu this also holds when
					// the payer does not contribute to them.
					boolean cotizanteNoAporta = l.isCotizanteExoneradoPagoSaludParafiscales()
							|| l.getTipoCotizante().getValue().equals(51)
							|| l.getTipoCotizante().getValue().equals(19)
							|| l.getLiquidacionNovedadesMap().keySet().stream()
								.anyMatch(n -> novedadesAusentismo.contains(n));
					boolean cotizanteNoAportaEM = cotizanteNoAporta
							|| !planillaEncabezado.getAportante().isAportaEsapMinedu();
					switch (subsistema) {
					case MINEDU:
						// Even a contributor who does not pay stays counted when the line still
						// carries a non-zero contribution for that subsystem.
						if (cotizanteNoAportaEM && l.getSubsistemaLiquidadoMINEDU().getCotizacion() == 0l) {
							return false;
						}
						break;
					case RIESGOS:
						// Lines whose risks administrator is Core.SINARL are not counted, unless
						// they carry an absence novelty.
						if (l.getSubsistemaLiquidadoRiesgos().getCodigoAdministradora() != null
								&& l.getSubsistemaLiquidadoRiesgos().getCodigoAdministradora().equals(Core.SINARL)
								&& !l.getLiquidacionNovedadesMap().keySet().stream()
										.anyMatch(n -> novedadesAusentismo.contains(n))) {
							return false;
						}
						break;
					case SENA:
						if (cotizanteNoAporta && l.getSubsistemaLiquidadoSENA().getCotizacion() == 0l) {
							return false;
						}
						break;
					case ICBF:
						if (cotizanteNoAporta && l.getSubsistemaLiquidadoICBF().getCotizacion() == 0l) {
							return false;
						}
						break;
					case ESAP:
						if (cotizanteNoAportaEM && l.getSubsistemaLiquidadoESAP().getCotizacion() == 0l) {
							return false;
						}
						break;
					default:
					}
					return true;
				})
				.collect(Collectors.groupingBy(l -> l.getLiquidacionSubsistemasMap().get(subsistema)
						.getCodigoAdministradora()));

		Map<String, Long> totalAfiliadosSubsistema = groupSubsistema.entrySet().stream().collect(Collectors.toMap(
				e -> e.getKey(), e -> e.getValue().stream()
						.map(l -> l.getTipoIdentificacion().getValue() + l.getNroIdentificacion())
						.distinct().count()));

		Map<String, TotalesAdministradora> totalesMap = planillaTotalesSubsistemasMap.get(subsistema);
		totalAfiliadosSubsistema.entrySet().forEach(entry -> {
			TotalesAdministradora totalesAdministradora = totalesMap.get(entry.getKey());
			int nroAfiliados = entry.getValue().intValue();
			// For health, each distinct-person count loses the additional-UPC beneficiaries. An
			// administrator with two contributors and one beneficiary goes from 3 distinct people
			// to 2.
			if (subsistema.equals(Subsistema.SALUD)) {
				TotalesAdministradoraSalud totalesSalud = (TotalesAdministradoraSalud) totalesMap.get(entry.getKey());
				nroAfiliados -= totalesSalud.getNroAfiliadosUpc();
			}
			totalesAdministradora.setNroAfiliados(nroAfiliados);
		});
	}

	/**
	 * Returns the totals for a subsystem and administrator code, creating and storing them on
	 * first use. A code is looked up once per subsystem and then reused.
	 */
	private TotalesAdministradora retrieveTotalesPorAdministradora(
			Map<Subsistema, Map<String, TotalesAdministradora>> planillaTotalesSubsistemasMap,
			String codigoAdministradora, Subsistema subsistema) {

		Map<String, TotalesAdministradora> totalAdministradoraMap = planillaTotalesSubsistemasMap.get(subsistema);
		TotalesAdministradora totalesAdministradora = totalAdministradoraMap.get(codigoAdministradora);

		if (totalesAdministradora == null) {
			switch (subsistema) {
			case PENSION:
				totalesAdministradora = new TotalesAdministradoraPension(codigoAdministradora);
				break;
			case SALUD:
				totalesAdministradora = new TotalesAdministradoraSalud(codigoAdministradora);
				break;
			case RIESGOS:
				totalesAdministradora = new TotalesAdministradoraRiesgos(codigoAdministradora);
				break;
			case CAJAS:
				totalesAdministradora = new TotalesAdministradoraCajas(codigoAdministradora);
				break;
			case SENA:
				// SENA, ICBF, ESAP and MinEdu totals carry a fixed code of their own, but the map
				// still stores them under the code taken from the line.
				totalesAdministradora = new TotalesAdministradoraSena("PASENA");
				break;
			case ICBF:
				totalesAdministradora = new TotalesAdministradoraIcbf("PAICBF");
				break;
			case ESAP:
				totalesAdministradora = new TotalesAdministradoraEsap("PAESAP");
				break;
			case MINEDU:
				totalesAdministradora = new TotalesAdministradoraMinEdu("PAMIED");
				break;
			default:
				throw new RuntimeException("Subsistema no identificado: " + subsistema);
			}
			totalAdministradoraMap.put(codigoAdministradora, totalesAdministradora);
		}

		return totalesAdministradora;
	}

	/**
	 * Sums the total to pay of every administrator in the list. An empty list gives 0.
	 */
	private long calcularTotalPagar(List<TotalesAdministradora> totalAdministradoraList) {
		return totalAdministradoraList.stream().mapToLong(t -> t.getTotalPagar()).sum();
	}

}
