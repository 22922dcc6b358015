package net.dordelix.pila.nucleo.biz.services;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.dordelix.pila.biz.core.constrains.SubtiposCotizantesConstrains;
import net.dordelix.pila.model.db.external.RuafCotizante;
import net.dordelix.pila.model.db.interssi.CotizantesSubtipos6;
import net.dordelix.pila.model.db.interssi.PersonasPensionadas;
import net.dordelix.pila.model.db.interssi.SolicitudPension;
import net.dordelix.pila.nucleo.biz.BizFieldsComposition;
import net.dordelix.pila.nucleo.biz.activos.Item;
import net.dordelix.pila.nucleo.biz.fields.FieldEnum;
import net.dordelix.pila.nucleo.biz.fields.SubtipoCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoPension;
import net.dordelix.pila.nucleo.persistence.repositories.external.RuafRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.CotizantesSubtipo6Repository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.PersonasPensionadasRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.SolicitudPensionRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Offers the subtipo cotizante options for a tipo cotizante, narrowed by looking the person's
 * identification up in pension-related tables.
 */
@Service
public class SubtiposCotizanteService {

	@Autowired
	private SolicitudPensionRepository solicitudPensionRepository;
	
	@Autowired
	private PersonasPensionadasRepository personasPensionadasRepository;

	@Autowired
	private RuafRepository ruafRepository;
	
	@Autowired
	private CotizantesSubtipo6Repository cotizantesSubtipo6Repository;

	/**
	 * parameters must carry TIPO_COTIZANTE as integer text. Only an empty map gets the "?" answer;
	 * a non-numeric value makes Integer.parseInt throw NumberFormatException.
	 */
	public List<Item> getPersonasPensionadasInformation(String tipoIdentificacion, String nroIdentificacion, Map<String,String> parameters){
		// Variables que almacenan la información de las consultas
		List<PersonasPensionadas> personasPensionadas = null;
		// Each lookup result stays null unless its subtipo is a candidate, and
		// processInformationByResults reads null as "not found".
		RuafCotizante ruafInformation= null;
		SolicitudPension solicitudPension = null;
		CotizantesSubtipos6 cotizantesSubtipos6 = null;
		// Subtipos de cotizante asociados a personas pensionadas
		List<SubtipoCotizante> subtiposPersonasPensionadas = Arrays.asList(
				SubtipoCotizante.DEPENDIENTE_PENSIONADO_POR_VEJEZ_JUBILACION_O_INVALIDEZ_ACTIVO,
				SubtipoCotizante.INDEPENDIENTE_PENSIONADO_POR_VEJEZ_JUBILACION_O_INVALIDEZ_ACTIVO,
				SubtipoCotizante.COTIZANTE_A_QUIEN_SE_LE_HA_RECONOCIDO_INDEMNIZACION_SUSTITUTIVA_O_DEVOLUCION_DE_SALDOS,
				SubtipoCotizante.COTIZANTE_PENSIONADO_CON_MESADA_IGUAL_O_SUPERIOR_A_25_SMLMV
				);
		
		// Si no se recibe el valor del tipo cotizante regresa de una vez
		if(parameters.isEmpty()) {
			return Arrays.asList(new Item("?", "Para realizar la consulta es necesario el valor del TIPO_COTIZANTE"));
		}
		
		// Obtener el tipo de cotizante
		TipoCotizante tipoCotizanteEnum = BizFieldsComposition.getEnumFromValue(TipoCotizante.class,
				Integer.parseInt(parameters.get(FieldEnum.TIPO_COTIZANTE.name())));
		// The "?" code marks an error item rather than a selectable value.
		if(tipoCotizanteEnum == null) {
			return Arrays.asList(new Item("?", "Tipo Cotizante no identificado"));
		}
		// Objeto donde se almacena las combinaciones posibles al cambiar el tipo de cotizante
		List<SubtipoCotizante> subtipoCotizantesByTipoCotizante = new ArrayList<>();
		
		// Introducir los datos necesarios para la combinación en el objeto
		SubtiposCotizantesConstrains sc = new SubtiposCotizantesConstrains();
		// The constraints map TIPO_COTIZANTE to a map from TipoCotizante to a list of subtipo
		// values. The list is copied into an ArrayList because processInformationByResults removes
		// from it in place.
		subtipoCotizantesByTipoCotizante.addAll((Collection) ((List) ((Map) sc.getConstrains().get(FieldEnum.TIPO_COTIZANTE)).get(tipoCotizanteEnum)).stream()
				.map(p -> BizFieldsComposition.getEnumFromValue(SubtipoCotizante.class, p))
				.collect(Collectors.toList()));
		
		// Si el único subtipo posible es SIN_SUBTIPO se regresa de una vez
		if(subtipoCotizantesByTipoCotizante.get(0).equals(SubtipoCotizante.SIN_SUBTIPO) && subtipoCotizantesByTipoCotizante.size() == 1) {
			// This single item keeps its plain label; items returned later are labelled
			// "[value]label".
			return Arrays.asList(new Item(String.valueOf(SubtipoCotizante.SIN_SUBTIPO.getValue()), SubtipoCotizante.SIN_SUBTIPO.getLabel()));
		}
		
		// Si ciertas combinaciones coinciden con el tipo de persona pensionada entonces realiza la consulta debido a que puede cambiar la información
		if(subtiposPersonasPensionadas.stream()
				.anyMatch(s -> subtipoCotizantesByTipoCotizante.contains(s))) {
			  // Each repository is queried only when a subtipo it can affect is among the
			  // candidates.
			  personasPensionadas = personasPensionadasRepository.consultarPersonasPensionadasByIdentificacion(tipoIdentificacion, nroIdentificacion);
		}
		// Si la combinación es COTIZANTE_NO_OBLIGADO_A_COTIZACION_A_PENSIONES_POR_EDAD entonces se realiza la consulta en RUAF por la identificación
		if(subtipoCotizantesByTipoCotizante.contains(SubtipoCotizante.COTIZANTE_NO_OBLIGADO_A_COTIZACION_A_PENSIONES_POR_EDAD)) {
			ruafInformation = ruafRepository.consultarRuafCotizanteByIdentificacion(tipoIdentificacion, nroIdentificacion);
		}
		// Si la combinación corresponde a COTIZANTE_CON_REQUISITOS_CUMPLIDOS_PARA_PENSION entonces se realiza la consulta de la información de solicitudPension
		if(subtipoCotizantesByTipoCotizante.contains(SubtipoCotizante.COTIZANTE_CON_REQUISITOS_CUMPLIDOS_PARA_PENSION)) {
			solicitudPension = solicitudPensionRepository.retrieveSolicitudPension(tipoIdentificacion, nroIdentificacion);
		}
		// Si la combinación corresponde a COTIZANTE_PERTENECIENTE_A_UN_REGIMEN_EXCEPTUADO_DE_PENSIONES entonces se realiza la consulta de la informacion de CotizantesSubtipo6
		if(subtipoCotizantesByTipoCotizante.contains(SubtipoCotizante.COTIZANTE_PERTENECIENTE_A_UN_REGIMEN_EXCEPTUADO_DE_PENSIONES)) {
			cotizantesSubtipos6 = cotizantesSubtipo6Repository.consultarCotizantesSubtipo6ByIdentificacion(tipoIdentificacion, nroIdentificacion);
		}
		
		// Returns the surviving candidates as items with the value as code and "[value]label" as
		// text.
		return processInformationByResults(subtipoCotizantesByTipoCotizante, personasPensionadas, ruafInformation, solicitudPension, cotizantesSubtipos6);
	}

	/**
	 * Mutates subtipoCotizantesByTipoCotizante in place.
	 */
	private List<Item> processInformationByResults(List<SubtipoCotizante> subtipoCotizantesByTipoCotizante,
			List<PersonasPensionadas> personasPensionadas, RuafCotizante ruafInformation,
			SolicitudPension solicitudPension, CotizantesSubtipos6 cotizantesSubtipos6) {
		// Esta variable valida si el cotizante aparece en alguna de las tablas
		boolean isPresentInAnyTable = ruafInformation != null || 
				(personasPensionadas != null && personasPensionadas.size() != 0) ||
				solicitudPension != null || 
				cotizantesSubtipos6 != null;
		// If the person is found in no table, every candidate is returned unfiltered. Otherwise
		// REQUISITOS_CUMPLIDOS is dropped without a solicitud, and REGIMEN_EXCEPTUADO is dropped
		// without a subtipo-6 record. NO_OBLIGADO_POR_EDAD is dropped when a RUAF record is found.
		if(isPresentInAnyTable) {
			// Procesado sobre la tabla personasPensionadas
			if(personasPensionadas != null && personasPensionadas.size() != 0) {
				// Subtipos reachable from any of the person's pension types are removed from the
				// candidates. A pension type missing from the constraints contributes nothing
				// through getOrDefault.
				SubtiposCotizantesConstrains sc = new SubtiposCotizantesConstrains();
				List<SubtipoCotizante> subtipoCotizantesByTipoPension = new ArrayList<>();

				// Se recorren todos los valores de tipo pensión que haya retornado la consulta con el objetivo de obtener los subtipo cotizantes
				personasPensionadas.stream().forEach(p-> subtipoCotizantesByTipoPension.addAll(
						(Collection) ((List) ((Map) sc.getConstrains().get(FieldEnum.TIPO_PENSION))
						.getOrDefault(BizFieldsComposition.getEnumFromValue(TipoPension.class, p.getTipoPension()), List.of())).stream()
						.map(s -> BizFieldsComposition.getEnumFromValue(SubtipoCotizante.class, s))
						.collect(Collectors.toList())
						)
				);

				// Validación para retirar los que se encontraron en la respuesta por tipoPension y en la lista general
				subtipoCotizantesByTipoPension.forEach(s -> {
					if(subtipoCotizantesByTipoCotizante.contains(s)) {
						// remove(Object) drops one occurrence, and the contains check makes
						// repeated subtipos across several pension rows harmless.
						subtipoCotizantesByTipoCotizante.remove(s);
					}
				});
			}
			// Validaciones finales eliminando los subtipos cotizante basados en la consulta a las tablas
			subtipoCotizantesByTipoCotizante.removeIf(
					s -> (solicitudPension == null && s.getValue() == SubtipoCotizante.COTIZANTE_CON_REQUISITOS_CUMPLIDOS_PARA_PENSION.getValue()) ||
					(cotizantesSubtipos6 == null && s.getValue() == SubtipoCotizante.COTIZANTE_PERTENECIENTE_A_UN_REGIMEN_EXCEPTUADO_DE_PENSIONES.getValue()) ||
					(ruafInformation != null && s.getValue() == SubtipoCotizante.COTIZANTE_NO_OBLIGADO_A_COTIZACION_A_PENSIONES_POR_EDAD.getValue())
					);
		}
		
		// Se mapea la respuesta al objeto Item
		return subtipoCotizantesByTipoCotizante.stream()
				.map(p -> new Item(p.getValue().toString(), "["+String.valueOf(p.getValue())+"]"+p.getLabel()))
				.collect(Collectors.toList());
	}
	
}
