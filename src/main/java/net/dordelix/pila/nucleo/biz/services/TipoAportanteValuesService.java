/*
 * Builds the option lists offered for an aportante. getEspecificValuesForTipoAportante reads three
 * constraint tables keyed by TIPO_APORTANTE and turns the allowed tipo persona, naturaleza
 * jurídica and clase aportante values into Item code/label pairs. When parameters are given, it
 * drops the MYPYME class unless the identification has a pyme registry record.
 * getTipoAportantesValidosByIdentificacion starts from the full tipo aportante list supplied by
 * PilaCommonsService. It removes INDEPENDIENTE, then removes each type whose registry lookup for
 * the given identification returns null.
 */
package net.dordelix.pila.nucleo.biz.services;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.dordelix.pila.biz.core.constrains.ClaseAportanteConstrains;
import net.dordelix.pila.biz.core.constrains.NaturalezaJuridicaConstrains;
import net.dordelix.pila.biz.core.constrains.TipoPersonaConstrains;
import net.dordelix.pila.model.db.interssi.AgremiacionesAutorizadas;
import net.dordelix.pila.model.db.interssi.NitsCooperativas;
import net.dordelix.pila.model.db.interssi.OrganizacionSindical;
import net.dordelix.pila.model.db.interssi.PagadorProgramaReincorporacion;
import net.dordelix.pila.model.db.interssi.RegistradoPyme;
import net.dordelix.pila.model.db.interssi.RegistradosIcbf;
import net.dordelix.pila.model.db.interssi.RegistradosMagisterio;
import net.dordelix.pila.nucleo.biz.BizFieldsComposition;
import net.dordelix.pila.nucleo.biz.activos.Item;
import net.dordelix.pila.nucleo.biz.fields.ClaseAportante;
import net.dordelix.pila.nucleo.biz.fields.FieldEnum;
import net.dordelix.pila.nucleo.biz.fields.FieldListEnum;
import net.dordelix.pila.nucleo.biz.fields.NaturalezaJuridica;
import net.dordelix.pila.nucleo.biz.fields.TipoAportante;
import net.dordelix.pila.nucleo.biz.fields.TipoPersona;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.AgremiacionesAutorizadasRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.NitsCooperativasRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.OrganizacionSindicalRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.PagadorProgramaReincorporacionRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.RegistradosIcbfRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.RegistradosMagisterioRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.RegistradosPymesRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TipoAportanteValuesService {
	
	@Autowired
	NitsCooperativasRepository nitsCooperativasRepository;
	
	@Autowired
	AgremiacionesAutorizadasRepository agremiacionesAutorizadasRepository;
	
	@Autowired
	OrganizacionSindicalRepository organizacionSindicalRepository;
	
	@Autowired
	PagadorProgramaReincorporacionRepository pagadorProgramaReincorporacionRepository;
	
	@Autowired
	RegistradosMagisterioRepository registgradosMagisterioRepository;
	
	@Autowired
	RegistradosIcbfRepository registradosIcbfRepository;
	
	@Autowired
	RegistradosPymesRepository registradosPymesRepository;
	@Autowired
	PilaCommonsService pilaCommonsService;
	
	/**
	 * These fields hold the latest registry lookup results from
	 * getTipoAportantesValidosByIdentificacion. They are instance fields of a Spring singleton
	 * bean, so every call on this service shares them.
	 */
	NitsCooperativas nitsCooperativas;
	AgremiacionesAutorizadas agremiacionesAutorizadas;
	OrganizacionSindical organizacionSindical;
	PagadorProgramaReincorporacion pagadorProgramaReincorporacion;
	RegistradosMagisterio registradosMagisterio;
	RegistradosIcbf registradosIcbf;
	
	Predicate<Item> predicate;
	
	/**
	 * Returns a map keyed by TIPO_PERSONA, NATURALEZA_APORTANTE and CLASE_APORTANTE when the type
	 * value is known. Otherwise it returns only a TIPO_APORTANTE entry holding a single "?" item,
	 * so callers must check which keys are present.
	 */
	public Map<FieldEnum, List<Item>> getEspecificValuesForTipoAportante(Integer tipoAportante, Map<String, String> parameters){
		
		Map<FieldEnum, List<Item>> mapListForTipoAportante = new HashMap<>();
		
		TipoAportante tipoAportanteEnum = BizFieldsComposition.getEnumFromValue(TipoAportante.class, tipoAportante);
		if(tipoAportanteEnum != null) {
			TipoPersonaConstrains tipoPersonaConstrains = new TipoPersonaConstrains();
			NaturalezaJuridicaConstrains naturalezaJuridicaConstrains = new NaturalezaJuridicaConstrains();
			ClaseAportanteConstrains claseAportanteConstrains = new ClaseAportanteConstrains();
			
			// Each getConstrains() result is read as a map from FieldEnum to an inner map, which
			// goes from the tipo aportante enum to its list of allowed raw values; the casts are
			// unchecked.
			List<Object> listTipoPersonasByTipoAportante = (List) ((Map) tipoPersonaConstrains.getConstrains().get(FieldEnum.TIPO_APORTANTE)).get(tipoAportanteEnum);
			List<Object> listNaturalezaJuridicaByTipoAportante = (List) ((Map) naturalezaJuridicaConstrains.getConstrains().get(FieldEnum.TIPO_APORTANTE)).get(tipoAportanteEnum);
			List<Object> listClasesAportanteByTipoAportante = (List) ((Map) claseAportanteConstrains.getConstrains().get(FieldEnum.TIPO_APORTANTE)).get(tipoAportanteEnum);
			
			// Section of mapping the objects into items
			List<Item> itemListForTipoPersona = listTipoPersonasByTipoAportante.stream()
					.map(tp -> BizFieldsComposition.getEnumFromValue(TipoPersona.class, tp.toString()))
					.map(tp -> new Item(String.valueOf(tp.getValue()), tp.getLabel()))
					.collect(Collectors.toList());
			
			// Naturaleza values go through Integer.parseInt before the enum lookup, so each must
			// be a numeric string. The tipo persona and clase aportante values are looked up by
			// their toString() form directly.
			List<Item> itemListForNaturaleza = listNaturalezaJuridicaByTipoAportante.stream()
					.map(n -> BizFieldsComposition.getEnumFromValue(NaturalezaJuridica.class, Integer.parseInt(n.toString())))
					.map(nj -> new Item(String.valueOf(nj.getValue()), nj.getLabel()))
					.collect(Collectors.toList());
			
			List<Item> itemListForClasesAportante = listClasesAportanteByTipoAportante.stream()
					.map(n -> BizFieldsComposition.getEnumFromValue(ClaseAportante.class, n.toString()))
					.map(nj -> new Item(String.valueOf(nj.getValue()), nj.getLabel()))
					.collect(Collectors.toList());
			
			
			// With null parameters the clase aportante list is returned unfiltered, with MYPYME
			// still in it.
			if(parameters != null) {
				itemListForClasesAportante = validarRegistradoPymes(parameters, itemListForClasesAportante);
			}
			
			mapListForTipoAportante.put(FieldEnum.TIPO_PERSONA, itemListForTipoPersona);
			mapListForTipoAportante.put(FieldEnum.NATURALEZA_APORTANTE, itemListForNaturaleza);
			mapListForTipoAportante.put(FieldEnum.CLASE_APORTANTE, itemListForClasesAportante);
		}else {
			mapListForTipoAportante.put(FieldEnum.TIPO_APORTANTE, Arrays.asList(new Item("?", "Tipo Aportante no identificado")));
		}
		return mapListForTipoAportante;
	}

	/**
	 * Reads the TIPO_IDENTIFICACION and NRO_IDENTIFICACION entries from parameters, using
	 * FieldEnum.name() as keys. Only the MYPYME item can be removed; the other items always pass
	 * through in their original order.
	 */
	private List<Item> validarRegistradoPymes(Map<String, String> parameters,
			List<Item> itemListForClasesAportante) {
		String tipoIdentificacionAportante;
		String nroIdentificacionAportante;
		tipoIdentificacionAportante = parameters.get(FieldEnum.TIPO_IDENTIFICACION.name());
		nroIdentificacionAportante = parameters.get(FieldEnum.NRO_IDENTIFICACION.name());
		// The predicate keeps every item whose code differs from the MYPYME_LEY_590_DE_2000 value.
		// For example, codes ["1", "2", mypyme] with no pyme record become ["1", "2"].
		Predicate<Item> predicate = p -> !p.getCode().equals(String.valueOf(ClaseAportante.MYPYME_LEY_590_DE_2000.getValue()));
		RegistradoPyme registradoPyme = registradosPymesRepository.retrieveRegistradoPymeByIdentificacion(tipoIdentificacionAportante, nroIdentificacionAportante);
		// A non-null pyme record leaves the list as it was, including MYPYME.
		if(registradoPyme == null) {
			itemListForClasesAportante = itemListForClasesAportante.stream()
					.peek(System.out::println)
					.filter(predicate)
					.collect(Collectors.toList());
		}
		return itemListForClasesAportante;
	}
	
	/**
	 * The result holds the common tipo aportante items, minus INDEPENDIENTE and minus each
	 * registry-backed type that has no record for this identification.
	 */
	public List<Item> getTipoAportantesValidosByIdentificacion(String tipoIdentificacionAportante, String nroIdentificacionAportante){
		List<Item> itemListTiposAportante = pilaCommonsService.getItemListFor(FieldListEnum.TIPO_APORTANTE.name(), null);
		// Item codes must be numeric strings here, because each one goes through Integer.parseInt.
		itemListTiposAportante = itemListTiposAportante.stream().filter(p -> Integer.parseInt(p.getCode()) != TipoAportante.INDEPENDIENTE.getValue()).collect(Collectors.toList());
		// The for loop iterates the list object captured when the loop starts. Each reassignment
		// below builds a new filtered list, so the iteration is not disturbed and removals
		// accumulate.
		for(Item l : itemListTiposAportante) {
			Integer tipoAportante = Integer.parseInt(l.getCode());
			TipoAportante tipoAportanteEnum = BizFieldsComposition.getEnumFromValue(TipoAportante.class, tipoAportante);
			switch (tipoAportanteEnum) {
			// These four types need no registry check and always stay in the result.
			case EMPLEADOR:
			case MISION_DIPLOMATICA:
			case PAGADOR_CONCEJALES:
			case ENTIDADES_O_UNIVERSIDADES:
				break;
			case AGREMIACIONES_O_ASOCIACIONES:
				agremiacionesAutorizadas = agremiacionesAutorizadasRepository.retrieveAgremiacionesAutorizadasByIdentificacion(tipoIdentificacionAportante, nroIdentificacionAportante);
				if(agremiacionesAutorizadas == null) itemListTiposAportante = itemListTiposAportante.stream().filter(p -> !p.getCode().equals(l.getCode())).collect(Collectors.toList());
				break;
			case COOPERATIVA_DE_TRABAJO_ASOCIADO:
				// The cooperativa and ICBF lookups use only the identification number. The
				// agremiación, sindical, reincorporación and magisterio lookups use both the type
				// and the number.
				nitsCooperativas = nitsCooperativasRepository.retrieveNitsCooperativasByNit(nroIdentificacionAportante);
				if(nitsCooperativas == null) itemListTiposAportante = itemListTiposAportante.stream().filter(p -> !p.getCode().equals(l.getCode())).collect(Collectors.toList());
				break;
			case PAGADOR_SINDICAL:
				organizacionSindical = organizacionSindicalRepository.retrieveOrganizacionSindicalByIdentificacion(tipoIdentificacionAportante, nroIdentificacionAportante);
				if(organizacionSindical == null) itemListTiposAportante = itemListTiposAportante.stream().filter(p -> !p.getCode().equals(l.getCode())).collect(Collectors.toList());
				break;
			case PAGADOR_PROGRAMA_REINCORPORACION:
				pagadorProgramaReincorporacion = pagadorProgramaReincorporacionRepository.retrievePagadorProgramaReincorporacionByIdentificacion(tipoIdentificacionAportante, nroIdentificacionAportante);
				if(pagadorProgramaReincorporacion == null) itemListTiposAportante = itemListTiposAportante.stream().filter(p -> !p.getCode().equals(l.getCode())).collect(Collectors.toList());
				break;
			case HOGARES_DE_BIENESTAR:
				registradosIcbf = registradosIcbfRepository.retrieveRegistradosIcbfByIdentificacion(nroIdentificacionAportante);
				if(registradosIcbf == null) itemListTiposAportante = itemListTiposAportante.stream().filter(p -> !p.getCode().equals(l.getCode())).collect(Collectors.toList());
				break;
			case PAGADOR_APORTES_PARAFISCALES_DEL_MAGISTERIO:
				registradosMagisterio = registgradosMagisterioRepository.retrieveRegistradosMagisterioByIdentificacion(tipoIdentificacionAportante, nroIdentificacionAportante);
				if(registradosMagisterio == null) itemListTiposAportante = itemListTiposAportante.stream().filter(p -> !p.getCode().equals(l.getCode())).collect(Collectors.toList());
				break;
			default:
				// Any other type replaces the whole accumulated list with a single "?" item. Later
				// iterations filter by their own type codes, which never equal "?", so that item
				// reaches the return.
				itemListTiposAportante = Arrays.asList(new Item("?", "Tipo de aportante no identificado"));
				break;
			}
		}
		return itemListTiposAportante;
	}
}
