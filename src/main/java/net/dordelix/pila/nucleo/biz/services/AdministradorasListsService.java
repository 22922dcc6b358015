package net.dordelix.pila.nucleo.biz.services;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.activos.Administradora;
import net.dordelix.pila.nucleo.biz.activos.CotizanteAdministradora;
import net.dordelix.pila.nucleo.biz.activos.Item;
import net.dordelix.pila.nucleo.biz.fields.FieldEnum;
import net.dordelix.pila.nucleo.biz.fields.FieldListEnum;
import net.dordelix.pila.nucleo.biz.fields.PensionIndicadorTarifaEspecial;
import net.dordelix.pila.nucleo.biz.settings.TipoCotizanteConfiguration;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;
import net.dordelix.pila.nucleo.utils.EnumUtils;
import net.dordelix.pila.nucleo.utils.PilaUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdministradorasListsService {

	@Autowired
	private PilaCommonsService pilaCommonsService;

	/**
	 * Metodo que contiene las reglas de validación para llenar lista de administradoras para los subsistemas de
	 * pensión, salud, cajas (con departamento), riesgos. Devuelve las administradoras obligatorias, sugeridas, etc
	 * según los datos recibidos en parámetros.
	 * 
	 * @param listId
	 * @param parameters
	 * @return
	 */
	public List<Item> getAdministradorasItemListByParameters(String listId, Map<String, String> parameters) {
		FieldListEnum fieldListEnum = EnumUtils.lookup(FieldListEnum.class, listId);
		HashMap<String, Predicate<Map.Entry>> filtersMap = retrieveAdministradorasFilterMapByParameters(parameters, fieldListEnum);
		if (filtersMap == null) {
			return Arrays.asList(new Item("?", "Parametros incompletos o mal escritos"));
		}
		List<Item> list = pilaCommonsService.getCommonsLists().get(fieldListEnum).entrySet()
				.stream()
				//filtro comun
				.filter(filtersMap.get("commonValidation"))
				//filtro para captura de excepciones dentro de reglas excluyentes (obligatoria/opcional)
				.filter(filtersMap.get("filterByExceptionsOptionalOrMandatory"))
				//filtros complementarios (ejm: departamento)
				.filter(filtersMap.get("complementaryFilters"))					
				.map(entry -> new Item(entry.getKey().toString(), ((Administradora)entry.getValue()).getNombreCorto()))
				.collect(Collectors.toList());
		list.sort(Comparator.comparing(Item::getLabel));
		return list;
	}

	/**
	 * Devuelve un HashMap con los filtros de Administradoras necesarios de acuerdo a los parametros seleccionados
	 * 
	 * @param parameters
	 * @param fieldListEnum
	 * @return
	 */
	public HashMap<String, Predicate<Map.Entry>> retrieveAdministradorasFilterMapByParameters(Map<String, String> parameters, FieldListEnum fieldListEnum) {
		List<FieldEnum> requiredParams = retrieveRequiredParamsBySubsistema(fieldListEnum);

		Map<FieldEnum, String> validatedParameters = PilaUtils.validateParameters(parameters, requiredParams);
		if (validatedParameters == null) {
			return null;
		}

		//Llenando objeto cotizante ya validado
		CotizanteAdministradora cotizante = new CotizanteAdministradora(validatedParameters);
		cotizante.setSubsistema(retrieveSubsistema(fieldListEnum));

		//Para salud, si el cotizante no es independiente, el periodo se corre un mes adelante
		if (cotizante.getSubsistema().equals(Subsistema.SALUD)) {
			if (!TipoCotizanteConfiguration.getFamiliaTiposCotizanteIndependientesGeneral().contains(Integer.valueOf(cotizante.getTipoCotizante()))) {
				cotizante.setPeriodoPlanillas(cotizante.getPeriodoPlanillas().plusMonths(1));
			}
		}

		cotizante.setMandatory(cotizante.getSubsistema());
		cotizante.setOptional(cotizante.getSubsistema());

		HashMap<String, Predicate<Map.Entry>> filtersMap = retireveAdministradorasFilterMap(cotizante, fieldListEnum);
		
		return filtersMap;
	}

	/**
	 * Metodo que evalua las condiciones segun las reglas de devuelve las administradoras dependiendo de las
	 * caracteristicas del cotizante
	 * 
	 * @param cotizante
	 * @param fieldListEnum
	 * @return
	 */
	public HashMap<String, Predicate<Map.Entry>> retireveAdministradorasFilterMap(CotizanteAdministradora cotizante,
			FieldListEnum fieldListEnum) {
		HashMap<String, Predicate<Map.Entry>> filterMap = new HashMap<>();
		
		//Filtro comun para todos los casos
		Predicate<Map.Entry> commonValidation = c -> ((Administradora) c.getValue()).getInactivacionDefinitiva().equals("N")
				&& !((Administradora) c.getValue()).getCodigo().startsWith("RES")
				&& DateAndTimeUtils.isSourceSegmentInBetweenTargetSegment(
						((Administradora) c.getValue()).getFechaFin(), 
						((Administradora) c.getValue()).getFechaInicio(),
						cotizante.getPeriodoPlanillas(), cotizante.getPeriodoPlanillas());
		//Filtros para capturar casos de cotizantes en EPS SIN APORTE o AFP SIN APORTE
		//Para PENSION, probar extranjeros sin obligacion de cotizacion antes que AFP SIN APORTE
		Predicate<Map.Entry> filterByExceptionsOptionalOrMandatory = fieldListEnum.equals(FieldListEnum.PENSION_ADM)
				&& pensionFilters(cotizante) != null ? pensionFilters(cotizante)
						: fieldListEnum.equals(FieldListEnum.SALUD_ADM)
								&& saludFilters(cotizante) != null ? saludFilters(cotizante)
										: cotizante.isMandatory() ? c -> !((Administradora) c.getValue()).getCodigo().equals((cotizante.getSubsistema().getCodigoSinAporte().get(0)).split(",")[0])
												: cotizante.isOptional() ? commonValidation
														: c -> ((Administradora) c.getValue()).getCodigo().equals((cotizante.getSubsistema().getCodigoSinAporte().get(0)).split(",")[0]);

		Predicate<Map.Entry> complementaryFilters = cotizante.getDepartamentoCaja() != 0
				&& fieldListEnum.equals(FieldListEnum.PARAFISCALES_CAJAS_ADM_DEP)? c -> ((Administradora)c.getValue()).getDptosCobertura()
								.contains(cotizante.getDepartamentoCaja())
						: filterByExceptionsOptionalOrMandatory;
		filterMap.put("commonValidation", commonValidation);
		filterMap.put("filterByExceptionsOptionalOrMandatory", filterByExceptionsOptionalOrMandatory);
		filterMap.put("complementaryFilters", complementaryFilters);
		return filterMap;
	}

	/**
	 * Metodo para devolver una lista de campos requeridos según el subsistema
	 * 
	 * @param fieldListEnum
	 * @return
	 */
	public List<FieldEnum> retrieveRequiredParamsBySubsistema(FieldListEnum fieldListEnum) {
		List<FieldEnum> requiredParams = new LinkedList<>(
				Arrays.asList(FieldEnum.TIPO_COTIZANTE, FieldEnum.SUBTIPO_COTIZANTE, FieldEnum.PERIODO_PENSION));
		// Añadiendo campos para que aproveche filtros
		switch (fieldListEnum) {
		case PENSION_ADM:
			requiredParams.add(FieldEnum.PENSION_INDICADOR_TARIFA_ESPECIAL);
			requiredParams.add(FieldEnum.EXTRANJERO_NO_OBLIGADO_COTIZAR_PENSION);
			break;
		case SALUD_ADM:
			requiredParams.add(FieldEnum.COLOMBIANO_RADICADO_EXTERIOR);
			requiredParams.add(FieldEnum.COTIZANTE_EXONERADO_PAGO_SALUD_PARAFISCALES);
			break;
		case PARAFISCALES_CAJAS_ADM_DEP:
			requiredParams.add(FieldEnum.DEPARTAMENTO);
			break;
		case RIESGOS_ADM:
			requiredParams.remove(FieldEnum.SUBTIPO_COTIZANTE);
		default:
			break;
		}
		return requiredParams;
	}

	/**
	 * Devuelve un predicate para filtrar AFP según las caracteristicas del cotizante
	 * 
	 * @param cotizante
	 * @return
	 */
	public Predicate<Map.Entry> pensionFilters(CotizanteAdministradora cotizante) {
		return (cotizante.isExtranjeroNoPension()) ? c -> ((Administradora) c.getValue()).getCodigo().equals(cotizante.getSubsistema().getCodigoSinAporte().get(0))
				// Cotizantes de COLPENSIONES: 25-14, y si es opcional tambien la de sin aporte
				: cotizante.getCotizantesAfpColpensiones().contains(Integer.valueOf(cotizante.getTipoCotizante()))
						&& cotizante.isOptional() ? c -> ((Administradora) c.getValue()).getCodigo().equals("25-14") || ((Administradora) c.getValue()).getCodigo().equals(cotizante.getSubsistema().getCodigoSinAporte().get(0))
								: cotizante.getCotizantesAfpColpensiones().contains(Integer.valueOf(cotizante.getTipoCotizante()))
										&& cotizante.isMandatory()
												? c -> ((Administradora) c.getValue()).getCodigo().equals("25-14")
														// AFP segun el indicador de tarifa especial
														: cotizante.isTieneAfpPorIndicador() && cotizante.isMandatory() 
																? c -> ((Administradora) c.getValue()).getCodigo().equals(PensionIndicadorTarifaEspecial.CORRESPONDENCIA_AFP.getAfpPorIndicador().get(cotizante.getIndicadorTarifaPension())) 
																: cotizante.isTieneAfpPorIndicador() && cotizante.isOptional() ? c -> ((Administradora) c.getValue()).getCodigo().equals(PensionIndicadorTarifaEspecial.CORRESPONDENCIA_AFP.getAfpPorIndicador().get(cotizante.getIndicadorTarifaPension()))
																		|| ((Administradora) c.getValue()).getCodigo().equals(cotizante.getSubsistema().getCodigoSinAporte().get(0))
																				: null;
	}

	/**
	 * Devuelve un predicate para filtrar EPS según las caracteristicas del cotizante
	 * 
	 * @param cotizante
	 * @return
	 */
	public Predicate<Map.Entry> saludFilters(CotizanteAdministradora cotizante) {
		return (cotizante.isCotizante30() && cotizante.isColombianoRadicadoExterior()
				&& !cotizante.isCotizanteExoneradoPagoSaludParafiscales())
						? c -> ((Administradora) c.getValue()).getCodigo().equals("MIN002")
								|| ((Administradora) c.getValue()).getCodigo().equals("MIN003")
						: (cotizante.isCotizante30() && cotizante.isCotizanteExoneradoPagoSaludParafiscales())
								? c -> ((Administradora) c.getValue()).getCodigo()
										.equals((cotizante.getSubsistema().getCodigoSinAporte().get(0)).split(",")[0])
								: (cotizante.isCotizante30() && !cotizante.isColombianoRadicadoExterior()
										&& !cotizante.isCotizanteExoneradoPagoSaludParafiscales())
												? c -> ((Administradora) c.getValue()).getCodigo().equals("MIN002")
												: cotizante.isColombianoRadicadoExterior()
														? c -> ((Administradora) c.getValue()).getCodigo()
																.equals("MIN003")
														: null;
	}

	/**
	 * Metodo para devolver el subsistema
	 * 
	 * @param fieldListEnum
	 * @return
	 */
	public Subsistema retrieveSubsistema(FieldListEnum fieldListEnum) {
		Subsistema subsistema = null;
		switch (fieldListEnum) {
		case PENSION_ADM:
			subsistema = Subsistema.PENSION;
			break;
		case SALUD_ADM:
			subsistema = Subsistema.SALUD;
			break;
		case PARAFISCALES_CAJAS_ADM_DEP:
			subsistema = Subsistema.CAJAS;
			break;
		case RIESGOS_ADM:
			subsistema = Subsistema.RIESGOS;
		default:
			break;
		}
		return subsistema;
	}
}
