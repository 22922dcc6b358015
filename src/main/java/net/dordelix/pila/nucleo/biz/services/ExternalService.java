/*
 * Builds the health (EPS) and person data shown for a contributor from the external BDUA and RUAF
 * lookups. getBduaInformation decides from TIPO_COTIZANTE whether the contributor pays health and,
 * if so, loads the BDUA record. filteredInformationForBdua and, for type 40,
 * getBduaInformationForCotizante40 then pick which administradoras the user may choose and whether
 * an EPS change is allowed. Every result list comes from the SALUD_ADM administradora list of
 * PilaCommonsService, filtered by a predicate in getItemListForPredicate. getPersonInformation and
 * getRuafInformation are plain lookups that return null when no record matches.
 */
package net.dordelix.pila.nucleo.biz.services;

import java.time.YearMonth;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.dordelix.pila.model.db.external.BduaCotizante;
import net.dordelix.pila.model.db.external.RuafCotizante;
import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.Persona;
import net.dordelix.pila.nucleo.biz.activos.CotizanteBdua;
import net.dordelix.pila.nucleo.biz.activos.CotizanteRuaf;
import net.dordelix.pila.nucleo.biz.activos.Item;
import net.dordelix.pila.nucleo.biz.fields.FieldEnum;
import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoPlanilla;
import net.dordelix.pila.nucleo.biz.parametrization.SubsistemaCotizanteParametrization;
import net.dordelix.pila.nucleo.mappers.CotizanteBduaMapper;
import net.dordelix.pila.nucleo.mappers.CotizanteRuafMapper;
import net.dordelix.pila.nucleo.persistence.repositories.external.BduaRepository;
import net.dordelix.pila.nucleo.persistence.repositories.external.RuafRepository;
import net.dordelix.pila.nucleo.tarifas.Core;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;
import net.dordelix.pila.nucleo.utils.PilaBeansMappers;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExternalService {

	@Autowired
	private BduaRepository bduaRepository;
	@Autowired
	private RuafRepository ruafRepository;
	@Autowired
	private PilaCommonsService pilaCommonsService;

	public CotizanteBdua getBduaInformation(String tipoIdentificacion, String nroIdentificacion,
			Map<String, String> parameters) {

		CotizanteBdua cotizanteBdua = null;
		// A missing TIPO_COTIZANTE becomes 0, which makes aportaSalud false, so no BDUA lookup is
		// done; a non-numeric value makes parseInt throw NumberFormatException.
		Integer tipoCotizante = (parameters.get(FieldEnum.TIPO_COTIZANTE.name()) != null)
				? Integer.parseInt(parameters.get(FieldEnum.TIPO_COTIZANTE.name()))
				: 0;

		// Health is paid when the type is not in COTIZANTES_NO_SALUD; type 34 (concejal o edil)
		// counts as paying even if that list contains it.
		boolean aportaSalud = (tipoCotizante != 0 && (!SubsistemaCotizanteParametrization.COTIZANTES_NO_SALUD
				.contains(tipoCotizante) || tipoCotizante == TipoCotizante.CONCEJAL_O_EDIL_DEL_DISTRITO_BOGOTA
						.getValue()));

		if (aportaSalud) {
			BduaCotizante bduaCotizante = bduaRepository.consultarBduaCotizanteByIdentificacion(tipoIdentificacion,
					nroIdentificacion);

			if (bduaCotizante != null && parameters != null) {
				cotizanteBdua = filteredInformationForBdua(bduaCotizante, parameters, tipoCotizante);
			}
		}

		// Reached when no health is paid, when no BDUA record exists, or when
		// filteredInformationForBdua returned null because PERIODO_SALUD was missing; the empty
		// object that case 4 can return is not null, so it is not replaced here.
		if (cotizanteBdua == null) {
			cotizanteBdua = new CotizanteBdua();
			List<Item> itemListForAdministradora = pilaCommonsService
					.getItemListForAdministradora(FieldEnum.SALUD_ADM.name());
			// The default list keeps only the administradora whose code is the main health code
			// without contribution.
			Predicate<Item> predicate = p -> p.getCode().equals(Subsistema.SALUD.getCodigoPrincipalSinAporte());
			List<Item> itemList = this.getItemListForPredicate(predicate, itemListForAdministradora);
			cotizanteBdua.setRealizaCambioEps(false);
			cotizanteBdua.setList(itemList);
		}

		return cotizanteBdua;
	}

	/**
	 * Returns null when PERIODO_SALUD is absent; otherwise it maps the BDUA record and runs the
	 * validation cases in order, and the first case that matches decides the list and the
	 * realizaCambioEps flag.
	 */
	private CotizanteBdua filteredInformationForBdua(BduaCotizante bduaCotizante, Map<String, String> parameters,
			Integer tipoCotizante) {

		CotizanteBdua cotizanteBdua = null;
		boolean isCotizante34 = tipoCotizante == TipoCotizante.CONCEJAL_O_EDIL_DEL_DISTRITO_BOGOTA.getValue();
		boolean isCotizante32 = tipoCotizante == TipoCotizante.MIEMBRO_CARRERA_DIPLOMATICA.getValue();
		boolean isCotizante40 = tipoCotizante == TipoCotizante.BENEFICIARIO_UPC_ADICIONAL.getValue();
		// The "-01" suffix turns the yyyy-MM period into a full date; an absent period becomes the
		// 1900-01 sentinel tested below, so a period that really is 1900-01 is treated as absent
		// too.
		YearMonth periodoSalud = (parameters.get(FieldEnum.PERIODO_SALUD.name()) != null)
				? DateAndTimeUtils.convertString2YearMonth(parameters.get(FieldEnum.PERIODO_SALUD.name()) + "-01",
						"yyyy-MM-dd")
				: YearMonth.of(1900, 1);
		List<Item> itemListForAdministradora = pilaCommonsService
				.getItemListForAdministradora(FieldEnum.SALUD_ADM.name());
		Predicate<Item> predicate = null;
		List<Item> itemList = null;

		if (!periodoSalud.equals(YearMonth.of(1900, 1))) {

			cotizanteBdua = this.convertToCotizanteBdua(bduaCotizante);

			// A change is forced when BDUA reports coincidencia 1, the type is not 32, 34 or 40,
			// and the health period is on or after the affiliation month; an affiliation on day 15
			// of a month qualifies from that same month on.
			boolean realizaCambioEpsObligatorio = (cotizanteBdua.getCoincidencia() == 1 && !isCotizante32
					&& !isCotizante34 && !isCotizante40
					&& (periodoSalud.isAfter(
							DateAndTimeUtils.convertLocalDate2YearMonth(cotizanteBdua.getFechaAfiliacion()))
							|| periodoSalud.equals(
									DateAndTimeUtils.convertLocalDate2YearMonth(cotizanteBdua.getFechaAfiliacion()))));
			// Affiliate type "A" locks the contributor to the current EPS unless the contributor
			// type is 40.
			boolean isTipoAfiliadoANoUPC = (cotizanteBdua.getTipoAfiliado().equals("A")
					&& tipoCotizante != TipoCotizante.BENEFICIARIO_UPC_ADICIONAL.getValue());

			String codigoEps = cotizanteBdua.getCodigoEps();

			// Because this check runs first, a type 32 or 34 contributor with affiliate type "A"
			// lands in case 1, not in case 2 or 3.
			if (realizaCambioEpsObligatorio || isTipoAfiliadoANoUPC) {
				// CASO VALIDACION 1
				predicate = p -> p.getCode().equals(codigoEps);
				itemList = this.getItemListForPredicate(predicate, itemListForAdministradora);
				cotizanteBdua.setRealizaCambioEps(false);
				cotizanteBdua.setList(itemList);
			} else if (isCotizante32
					|| ((isCotizante34) && (periodoSalud.isBefore(Core.PERIODO_INICIO_COT34_SINEPS)
							|| periodoSalud.equals(Core.PERIODO_INICIO_COT34_SINEPS)))) {
				// CASO VALIDACION 2
				predicate = p -> p.getCode().equals(codigoEps) || Subsistema.SALUD.getCodigoSinAporte().contains(p.getCode());
				itemList = this.getItemListForPredicate(predicate, itemListForAdministradora);
				// Case 2 keeps the current EPS plus every no-contribution code, so a change is
				// allowed.
				cotizanteBdua.setRealizaCambioEps(true);
				cotizanteBdua.setList(itemList);
			} else if (isCotizante34 && periodoSalud.isAfter(Core.PERIODO_INICIO_COT34_SINEPS)) {
				// CASO VALIDACION 3
				predicate = p -> p.getCode().equals(Subsistema.SALUD.getCodigoPrincipalSinAporte());
				// Case 3 covers type 34 after PERIODO_INICIO_COT34_SINEPS: only the main
				// no-contribution code is offered, with no EPS change.
				itemList = this.getItemListForPredicate(predicate, itemListForAdministradora);
				cotizanteBdua.setRealizaCambioEps(false);
				cotizanteBdua.setList(itemList);
			} else if (isCotizante40) {
				// CASO VALIDACION 4
				boolean isCotizanteCorrecto = (cotizanteBdua.getTipoAfiliado().equals("A")
						&& cotizanteBdua.getLiquidacionUpc() != 0);
				// Type 40 is handled only for affiliate type "A" with a non-zero liquidacionUpc;
				// otherwise a fresh CotizanteBdua with no list is returned.
				if (isCotizanteCorrecto)
					cotizanteBdua = this.getBduaInformationForCotizante40(cotizanteBdua, parameters);
				else {
					cotizanteBdua = new CotizanteBdua();
				}

			} else {
				// CASO VALIDACION 5
				predicate = p -> !p.getCode().startsWith("RES");
				// Case 5 offers every administradora whose code does not start with "RES" and
				// allows a change.
				itemList = this.getItemListForPredicate(predicate, itemListForAdministradora);
				cotizanteBdua.setRealizaCambioEps(true);
				cotizanteBdua.setList(itemList);
			}
		}

		return cotizanteBdua;
	}

	/**
	 * Changes the given cotizanteBdua in place for type 40 according to the first letter of
	 * TIPO_PLANILLA and returns it; a planilla type outside I, Y, A, N and U gets a new list only
	 * in the last branch and is otherwise returned with whatever list the mapper set.
	 */
	private CotizanteBdua getBduaInformationForCotizante40(CotizanteBdua cotizanteBdua, Map<String, String> parameters) {

		// A missing planilla becomes an empty array, which the length checks below guard against
		// before reading the first character.
		char[] tipoPlanilla = (parameters.get(FieldEnum.TIPO_PLANILLA.name()) != null)
				? parameters.get(FieldEnum.TIPO_PLANILLA.name()).toCharArray()
				: "".toCharArray();
		YearMonth periodoSalud = (parameters.get(FieldEnum.PERIODO_SALUD.name()) != null)
				? DateAndTimeUtils.convertString2YearMonth(parameters.get(FieldEnum.PERIODO_SALUD.name()) + "-01",
						"yyyy-MM-dd")
				: YearMonth.of(1900, 1);
		YearMonth periodoPension = (parameters.get(FieldEnum.PERIODO_PENSION.name()) != null)
				? DateAndTimeUtils.convertString2YearMonth(parameters.get(FieldEnum.PERIODO_PENSION.name()) + "-01",
						"yyyy-MM-dd")
				: YearMonth.of(1900, 1);

		boolean realizaCambioObligatorio = (cotizanteBdua.getCoincidencia() == 1);
		List<Item> itemListForAdministradora = pilaCommonsService
				.getItemListForAdministradora(FieldEnum.SALUD_ADM.name());
		Predicate<Item> predicate = null;
		List<Item> itemList = null;
		String codigoEps = cotizanteBdua.getCodigoEps();

		// CASO VALIDACION 6 PLANILLA TIPO ASIGNADA A COTIZANTE 40
		if (tipoPlanilla.length > 0 && (tipoPlanilla[0] == TipoPlanilla.I.getValue() || tipoPlanilla[0] == TipoPlanilla.Y.getValue())) {

			// The health period is moved one month forward before it is compared with the current
			// month, so a period one month before the current month counts as current.
			periodoSalud = periodoSalud.plusMonths(1);
			boolean isPeriodoSaludIgualOSuperiorPeriodoActual = (periodoSalud.equals(YearMonth.now())
					|| periodoSalud.isAfter(YearMonth.now()));
			if (isPeriodoSaludIgualOSuperiorPeriodoActual
					&& realizaCambioObligatorio) {
				predicate = p -> p.getCode().equals(codigoEps);
				itemList = this.getItemListForPredicate(predicate, itemListForAdministradora);
				cotizanteBdua.setList(itemList);
				cotizanteBdua.setRealizaCambioEps(false);
			} else {
				predicate = p -> p.getCode().equals(codigoEps);
				itemList = this.getItemListForPredicate(predicate, itemListForAdministradora);
				cotizanteBdua.setList(itemList);
				// When the shifted period is already past, or there is no coincidence, the UPC
				// settlement is cleared while the contributor stays on the current EPS.
				cotizanteBdua.setLiquidacionUpc(0);
				cotizanteBdua.setRealizaCambioEps(false);
			}
		} else if (tipoPlanilla.length > 0 && (tipoPlanilla[0] == TipoPlanilla.A.getValue() || tipoPlanilla[0] == TipoPlanilla.N.getValue()
				|| tipoPlanilla[0] == TipoPlanilla.U.getValue())) {
			// CASO VALIDACION 8
			boolean isPlanillaCotizantesIndependientes = periodoSalud.equals(periodoPension);
			// Equal health and pension periods mark an independent contributors' planilla; only
			// then is the health period shifted one month.
			if (isPlanillaCotizantesIndependientes && realizaCambioObligatorio) {
				periodoSalud = periodoSalud.plusMonths(1);
				if (!periodoSalud.equals(YearMonth.now()) && !periodoSalud.isAfter(YearMonth.now())) {
					predicate = p -> p.getCode().equals(codigoEps);
					itemList = this.getItemListForPredicate(predicate, itemListForAdministradora);
					cotizanteBdua.setList(itemList);
					// A shifted period still before the current month clears the UPC settlement;
					// otherwise it is kept.
					cotizanteBdua.setLiquidacionUpc(0);
					cotizanteBdua.setRealizaCambioEps(false);
				} else {
					predicate = p -> p.getCode().equals(codigoEps);
					itemList = this.getItemListForPredicate(predicate, itemListForAdministradora);
					cotizanteBdua.setList(itemList);
					cotizanteBdua.setRealizaCambioEps(false);
				}
			} else if (!isPlanillaCotizantesIndependientes && realizaCambioObligatorio
					&& (periodoSalud.equals(YearMonth.now()) || periodoSalud.isAfter(YearMonth.now()))) {
				// CASO VALIDACION 9 EN ADELANTE
				predicate = p -> p.getCode().equals(codigoEps);
				// Without equal periods, the current EPS is kept only when the unshifted health
				// period is the current month or later.
				itemList = this.getItemListForPredicate(predicate, itemListForAdministradora);
				cotizanteBdua.setList(itemList);
				cotizanteBdua.setRealizaCambioEps(false);
			} else {
				// CASO VALIDACION 7
				predicate = p -> !p.getCode().contains("RES");
				// Case 7 drops every code that contains "RES" anywhere, which is wider than the
				// startsWith test in case 5, and allows a change.
				itemList = this.getItemListForPredicate(predicate, itemListForAdministradora);
				cotizanteBdua.setRealizaCambioEps(true);
				cotizanteBdua.setList(itemList);
			}
		}
		else if ((!realizaCambioObligatorio) && (!periodoSalud.equals(YearMonth.now())  && !periodoSalud.isAfter(YearMonth.now()))){
			predicate = p -> !p.getCode().contains("RES");
			itemList = this.getItemListForPredicate(predicate, itemListForAdministradora);
			cotizanteBdua.setList(itemList);
			cotizanteBdua.setRealizaCambioEps(false);
		}
		return cotizanteBdua;
	}

	public CotizanteBdua convertToCotizanteBdua(BduaCotizante bduaCotizante) {
		return PilaBeansMappers.getMapper(CotizanteBduaMapper.class)
				.convertBduaCotizanteFromCotizanteBdua(bduaCotizante);
	}

	/**
	 * Each matching item is copied into a new Item that holds only its code and label; the source
	 * list is not modified, and an empty source gives an empty list.
	 */
	public List<Item> getItemListForPredicate(Predicate<Item> predicate, List<Item> itemListForAdministradora) {
		return itemListForAdministradora.stream().filter(predicate)
				.map(i -> new Item(i.getCode(), i.getLabel())).collect(Collectors.toList());
	}

	/**
	 * Returns null when BDUA has no record; only the identification and the four name fields are
	 * copied.
	 */
	public Persona getPersonInformation(String tipoIdentificacion, String nroIdentificacion) {
		Persona personInformation = null;
		BduaCotizante bduaCotizante = bduaRepository.consultarBduaCotizanteByIdentificacion(tipoIdentificacion,
				nroIdentificacion);
		if (bduaCotizante != null) {
			personInformation = new Persona();
			personInformation.setTipoIdentificacion(bduaCotizante.getTipoIdentificacion());
			personInformation.setNroIdentificacion(bduaCotizante.getNroIdentificacion());
			personInformation.setPrimerApellido(bduaCotizante.getPrimerApellido());
			personInformation.setSegundoApellido(bduaCotizante.getSegundoApellido());
			personInformation.setPrimerNombre(bduaCotizante.getPrimerNombre());
			personInformation.setSegundoNombre(bduaCotizante.getSegundoNombre());
		}
		return personInformation;
	}

	/**
	 * Returns null when RUAF has no record for the identification.
	 */
	public CotizanteRuaf getRuafInformation(String tipoIdentificacion, String nroIdentificacion) {
		RuafCotizante ruafCotizante = ruafRepository.consultarRuafCotizanteByIdentificacion(tipoIdentificacion,
				nroIdentificacion);
		if (ruafCotizante != null) {
			return PilaBeansMappers.getMapper(CotizanteRuafMapper.class)
					.convertRuafCotizanteFromCotizanteRuaf(ruafCotizante);
		}
		return null;
	}

}
