/*
 * Loads many lookup lists into one in-memory cache when the bean starts, and serves them to
 * callers together with a few repository-backed checks and updates. The cache is keyed by
 * FieldListEnum and holds maps of several kinds: enum-based code-to-label maps, department and
 * municipality names, economic activities, administradora objects, day ranges, holidays, minimum
 * wages, grouped parameters and fixed rate tables. init fills the cache in a fixed order because
 * later builders read entries written by earlier ones: ubicacion labels need MUNICIPIO and
 * DEPARTAMENTO, the activity labels need the raw ACTIVIDAD_ECONOMICA entry, and the cajas coverage
 * step needs PARAFISCALES_CAJAS_ADM and DEPARTAMENTO. getItemListFor turns a cached map into Item
 * lists and can narrow them with FieldConstrains rules, which isParametersMapValid cross-checks.
 * The parameter helpers read the grouped-parameters entry, so they only work after init has run.
 */
package net.dordelix.pila.nucleo.biz.services;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Lists;
import com.jtccia.util.ParametrosInterssi;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.annotation.PostConstruct;

import net.dordelix.pila.biz.core.constrains.FieldConstrains;
import net.dordelix.pila.model.db.interssi.AdministradoraCajaVsDpto;
import net.dordelix.pila.model.db.interssi.BajosIngresosEps;
import net.dordelix.pila.model.db.interssi.BancosPseCenit;
import net.dordelix.pila.model.db.interssi.BeneficiariosSubsidioPension;
import net.dordelix.pila.model.db.interssi.CategoriaMunicipios;
import net.dordelix.pila.model.db.interssi.ClaseRiesgo;
import net.dordelix.pila.model.db.interssi.CodigosTransito;
import net.dordelix.pila.model.db.interssi.MadreSustituta;
import net.dordelix.pila.model.db.interssi.Parametro;
import net.dordelix.pila.model.db.interssi.PrestadoraServicios;
import net.dordelix.pila.model.db.interssi.SolicitudPension;
import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.BizFieldsComposition;
import net.dordelix.pila.nucleo.biz.FinalidadCorreccionPlanilla;
import net.dordelix.pila.nucleo.biz.activos.Administradora;
import net.dordelix.pila.nucleo.biz.activos.Item;
import net.dordelix.pila.nucleo.biz.activos.MadreSustitutaBeneficiarioAportePension;
import net.dordelix.pila.nucleo.biz.activos.ResponseJson;
import net.dordelix.pila.nucleo.biz.fields.ClaseAportante;
import net.dordelix.pila.nucleo.biz.fields.ClasePagador;
import net.dordelix.pila.nucleo.biz.fields.FamiliaCotizantes;
import net.dordelix.pila.nucleo.biz.fields.FieldEnum;
import net.dordelix.pila.nucleo.biz.fields.FieldListEnum;
import net.dordelix.pila.nucleo.biz.fields.FormaPresentacion;
import net.dordelix.pila.nucleo.biz.fields.ModalidadPlanilla;
import net.dordelix.pila.nucleo.biz.fields.NaturalezaJuridica;
import net.dordelix.pila.nucleo.biz.fields.SubtipoCotizante;
import net.dordelix.pila.nucleo.biz.fields.TarifaFsp;
import net.dordelix.pila.nucleo.biz.fields.TipoAccion;
import net.dordelix.pila.nucleo.biz.fields.TipoAportante;
import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoIdentificacion;
import net.dordelix.pila.nucleo.biz.fields.TipoPagador;
import net.dordelix.pila.nucleo.biz.fields.TipoPersona;
import net.dordelix.pila.nucleo.biz.fields.TipoPlanilla;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.persistence.repositories.external.RuafRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.AdministradoraCajaVsDptoRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.BajosIngresosEpsRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.BancosPseCenitRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.BeneficiariosSubsidioPensionRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.CategoriaMunicipiosRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.ClaseRiesgoRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.CodigosTransitoRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.InterssiJdbcRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.MadreSustitutaRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.ParametroRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.PersonasPensionadasRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.PrestadoraServiciosRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.SolicitudPensionRepository;
import net.dordelix.pila.nucleo.tarifas.Core;
import net.dordelix.pila.nucleo.utils.DataTypeConverter;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;
import net.dordelix.pila.nucleo.utils.EnumUtils;
import net.dordelix.pila.nucleo.utils.PilaUtils;
import net.dordelix.pila.nucleo.utils.ReflectionUtils;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.lang3.reflect.ConstructorUtils;
import org.apache.commons.lang3.reflect.FieldUtils;
import org.apache.commons.lang3.reflect.MethodUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Spring creates one instance and calls init after injection. The maps built there live as long as
 * the bean and are shared by every caller of the getters.
 */
@Service
public class PilaCommonsService {

	@Autowired
	private InterssiJdbcRepository interssiJdbcRepository;
	@Autowired
	private PrestadoraServiciosRepository prestadoraServiciosRepository;
	@Autowired
	private ParametroRepository parametroRepository;
	/**
	 * Same repository type as interssiJdbcRepository, injected a second time; initializeTarifasFsp
	 * is its only reader.
	 */
	@Autowired
	private InterssiJdbcRepository interssiRepository;
	@Autowired
	private AdministradoraCajaVsDptoRepository administradoraCajaVsDptoRepository;
	@Autowired
	private ClaseRiesgoRepository claseRiesgoRepository;
	@Autowired
	private MadreSustitutaRepository madreSustitutaRepository;
	@Autowired
	private BeneficiariosSubsidioPensionRepository beneficiariosSubsidioPensionRepository;
	@Autowired
	private BajosIngresosEpsRepository bajosIngresosEpsRepository;
	@Autowired
	private SolicitudPensionRepository solicitudPensionRepository;
	@Autowired
	private CategoriaMunicipiosRepository categoriaMunicipiosRepository;
	@Autowired
	private BancosPseCenitRepository bancosPseCenitRepository;
	@Autowired
	private CodigosTransitoRepository codigosTransitoRepository;
	@Autowired
	private PersonasPensionadasRepository personasPensionadasRepository;
	@Autowired
	private RuafRepository ruafRepository;
	
	/**
	 * Every cached list, keyed by FieldListEnum. Keys of the inner maps are codes (Integer,
	 * String, Character, Month, Date or an enum constant); values are labels, lists or business
	 * objects such as Administradora.
	 */
	private Map<FieldListEnum, Map<? extends Object, ? extends Object>> commonsLists;
	/**
	 * Year-to-amount copy of the SALARIO_MINIMO entry, set once in init.
	 */
	private Map<Integer, Integer> salariosMinimos;
	/**
	 * TarifaFsp rows grouped by their getAno value; years with no rows have no key.
	 */
	private Map<Integer, List<TarifaFsp>> tarifasFspMap;
	/**
	 * Fixed list of twenty rates in ascending order, filled by obtenerTarifaPlenaFspList.
	 */
	private List<Float> listaTarifaPlenaFsp;

	/**
	 * Holidays grouped by month, loaded straight from the repository. This is separate from the
	 * DIAS_FESTIVOS cache entry, which maps each Date to its LocalDate.
	 */
	private Map<YearMonth, List<LocalDate>> diasFestivosMap;
	
	/**
	 * Used to read the private value/label fields of enum constants and to invoke getValue
	 * reflectively.
	 */
	private ReflectionUtils reflectionUtils = new ReflectionUtils();

	/**
	 * Formats a Month as its full Spanish name. The name comes out in lower case, so callers
	 * capitalize it, e.g. JANUARY gives enero and then Enero. parseCaseInsensitive only affects
	 * parsing, not formatting.
	 */
	public static final DateTimeFormatter MONTH_FORMATTER = new DateTimeFormatterBuilder().parseCaseInsensitive()
			.appendPattern("MMMM").toFormatter(new Locale("es"));
	
	/**
	 * Order matters here. initializeLists must run first because it creates the map that every
	 * later step puts into, and initializeTarifasBeneficiosLey1429 writes into commonsLists rather
	 * than into a field of its own.
	 */
	@PostConstruct
	public void init() {
		commonsLists = new HashMap<>();
		initializeLists();
		// Rebuilds the five administradora maps from a fresh repository read and puts them over
		// the entries from initializeLists. Unlike the entries wrapped at the end of
		// initializeLists, these new maps are not made unmodifiable.
		Map<FieldListEnum, Map<? extends Object, ? extends Object>> administradorasLists = retrieveAdministradorasLists();
		this.commonsLists.putAll(administradorasLists);
		
		// Stored twice: once as the SALARIO_MINIMO cache entry and once, through a toMap copy, as
		// a separate HashMap in salariosMinimos. Changing one map does not affect the other.
		Map<Integer, Integer> salariosMinimosListRetrieved = retrieveSalariosMinimosList();
		commonsLists.put(FieldListEnum.SALARIO_MINIMO, salariosMinimosListRetrieved);
		setSalariosMinimos(salariosMinimosListRetrieved.entrySet().stream().collect(
				Collectors.toMap(e -> e.getKey(), e -> e.getValue())));
		
		// Each parameter name maps to all of its values; getValueParameter and existeParametro
		// read this entry.
		Map<String, List<String>> parametrosList = retrieveParametrosList();
		commonsLists.put(FieldListEnum.PARAMETROS_INTERSSI, parametrosList);
		
		initializeTarifasFsp();
		
		obtenerTarifaPlenaFspList();
		
		initializeTarifasBeneficiosLey1429();
		
		initializeDiasFestivos();
	}

	
	
	/**
	 * Builds most of the cache in dependency order and then makes each inner map read-only.
	 * Entries that init adds afterwards are not covered by that final wrapping.
	 */
	private void initializeLists() {
		// Starts from a new empty map, so each call rebuilds every list from scratch.
		commonsLists = new HashMap<>();
		Map<Boolean, String> booleanMap = new HashMap<>();
		booleanMap.put(Boolean.TRUE, "Si");
		booleanMap.put(Boolean.FALSE, "No");
		commonsLists.put(FieldListEnum.BOOLEAN, booleanMap);
		
		// The three-argument collect keeps the result typed as HashMap<Month,String>. The combiner
		// only runs for parallel streams, and this one is sequential.
		Map<Month, String> mesesMap = Arrays.stream(Month.values())
				.collect(
				        HashMap<Month, String>::new,
				        (collector, m) -> collector.put(
				        		m,
				        		StringUtils.capitalize(MONTH_FORMATTER.format(m))
				        		),
				        (collector, otherStream) -> collector.putAll(otherStream)
				);
		commonsLists.put(FieldListEnum.MONTH, mesesMap);		
		// Each of these enums is read reflectively through its value and label fields; see
		// retrieveListMapFromEnum.
		commonsLists.put(FieldListEnum.NATURALEZA_JURIDICA, retrieveListMapFromEnum(NaturalezaJuridica.class));
		commonsLists.put(FieldListEnum.TIPO_ACCION, retrieveListMapFromEnum(TipoAccion.class));
		commonsLists.put(FieldListEnum.TIPO_NOVEDAD, retrieveListMapFromEnum(TipoNovedad.class));
		commonsLists.put(FieldListEnum.TIPO_PLANILLA, retrieveListMapFromEnum(TipoPlanilla.class));
		commonsLists.put(FieldListEnum.TIPO_IDENTIFICACION, retrieveListMapFromEnum(TipoIdentificacion.class));
		commonsLists.put(FieldListEnum.TIPO_PERSONA, retrieveListMapFromEnum(TipoPersona.class));
		commonsLists.put(FieldListEnum.TIPO_COTIZANTE, retrieveListMapFromEnum(TipoCotizante.class));
		commonsLists.put(FieldListEnum.SUBTIPO_COTIZANTE, retrieveListMapFromEnum(SubtipoCotizante.class));
		commonsLists.put(FieldListEnum.TIPO_APORTANTE, retrieveListMapFromEnum(TipoAportante.class));
		commonsLists.put(FieldListEnum.CLASE_APORTANTE, retrieveListMapFromEnum(ClaseAportante.class));
		commonsLists.put(FieldListEnum.CLASE_PAGADOR, retrieveListMapFromEnum(ClasePagador.class));
		commonsLists.put(FieldListEnum.TIPO_PAGADOR, retrieveListMapFromEnum(TipoPagador.class));
		// Must come before UBICACION and the cajas coverage step, because both read DEPARTAMENTO
		// and MUNICIPIO from commonsLists.
		Map<FieldListEnum, Map<? extends Object, String>> departamentosMunicipiosLists = retrieveDepartamentosMunicipioLists();
		commonsLists.putAll(departamentosMunicipiosLists);
		// Puts the raw code-to-name map under ACTIVIDAD_ECONOMICA. The next line reads that entry
		// and replaces it with "code - name" labels, so the two lines must stay in this order.
		Map<FieldListEnum, Map<? extends Object,String>> actividadesEconomicas = retrieveActividadEconomicaLists();
		commonsLists.putAll(actividadesEconomicas);
		commonsLists.put(FieldListEnum.ACTIVIDAD_ECONOMICA, retrieveMapActividadEconomica());	
		// Must come before retrieveCoberturaAdministradorasCajas, which reads
		// PARAFISCALES_CAJAS_ADM.
		Map<FieldListEnum, Map<? extends Object, ? extends Object>> administradorasLists = retrieveAdministradorasLists();
		this.commonsLists.putAll(administradorasLists);
		commonsLists.put(FieldListEnum.UBICACION, retrieveMapUbicacion());
		// Changes the Administradora objects already cached under PARAFISCALES_CAJAS_ADM and adds
		// PARAFISCALES_CAJAS_ADM_DEP; it returns nothing.
		retrieveCoberturaAdministradorasCajas();
		// Each *_DIAS entry gets its own TreeMap holding 0 to 30.
		commonsLists.put(FieldListEnum.PENSION_DIAS, retrieveDiasForPeriodoList());
		commonsLists.put(FieldListEnum.SALUD_DIAS, retrieveDiasForPeriodoList());
		commonsLists.put(FieldListEnum.RIESGOS_DIAS, retrieveDiasForPeriodoList());
		commonsLists.put(FieldListEnum.PARAFISCALES_DIAS, retrieveDiasForPeriodoList());
		commonsLists.put(FieldListEnum.NOVEDAD_INCAPACIDAD_RIESGO_PROFESIONAL, retrieveDiasForPeriodoList());
		commonsLists.put(FieldListEnum.FINALIDAD_CORRECCION, retrieveFinalidadCorreccionList());
		commonsLists.put(FieldListEnum.DIAS_FESTIVOS, retrieveDiasFestivos());
		commonsLists.put(FieldListEnum.MODALIDAD_PAGO, retrieveModalidadPagoList());
		commonsLists.put(FieldListEnum.FAMILIA_TIPOS_COTIZANTES, retrieveFamiliaTipoCotizanteList());
		commonsLists.put(FieldListEnum.FORMA_PRESENTACION, retrieveFormaPresentacionList());
		commonsLists.put(FieldListEnum.PENSION_INDICADOR_TARIFA_ESPECIAL, retrieveIndicadoresTarifaPensionList());
		commonsLists.put(FieldListEnum.CATEGORIA_MUNICIPIOS, retrieveCategoriaMunicipiosList());
		commonsLists.put(FieldListEnum.BANCOS_DEBITO, retrieveBancosDebitoList());
		
		// Replaces the value of each existing key while iterating over the key set. A HashMap put
		// on a key that is already present is not a structural change, so the loop does not throw
		// ConcurrentModificationException.
		commonsLists.keySet().forEach(key -> commonsLists.put(key, Collections.unmodifiableMap(commonsLists.get(key))));
	}
	
	private void initializeDiasFestivos() {
		diasFestivosMap = interssiJdbcRepository.obtenerDiasFestivos();
	}
	
	private Map<String, String> retrieveMapFromFile(String fileName) {
		Map<String, String> map = new HashMap<>();
		InputStream in = getClass().getResourceAsStream(fileName);
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		map = reader.lines().map(l -> l.split(":")).collect(Collectors.toMap(a -> a[0], a -> a[1]));
		return map;
	}
	
	/**
	 * Reads the private fields named value and label of each constant; FieldUtils.getField with
	 * forceAccess true also searches superclasses, so constants with their own class bodies still
	 * resolve. If two constants share a code, the later one's label replaces the earlier one.
	 */
	private Map<? extends Object, ? extends Object> retrieveListMapFromEnum(Class<?> enumClass) {
		Map<Object, Object> theMap = new HashMap<>();
		Arrays.stream(enumClass.getEnumConstants()).forEach(enumValue -> {
            Field codeField = FieldUtils.getField(enumValue.getClass(), "value", true);
            Object code = reflectionUtils.readField(codeField, enumValue);
            Field labelField = FieldUtils.getField(enumValue.getClass(), "label", true);
            Object label = reflectionUtils.readField(labelField, enumValue);
			theMap.put(code, label);	
		});
		return theMap;
	}
	
	/**
	 * Chooses a repository by the tipoVinc code: 4 needs both periodoAno and periodoMes, while 33
	 * and 36 share one lookup. A match sets status 200 and fills object and value. When nothing is
	 * found, or for any other code, the ResponseJson comes back with no fields set. A null
	 * tipoVinc throws NullPointerException at the first equals.
	 */
	public  ResponseJson validarCotizanteTablas (String tipoVinc, String tipoIde, String nroIde, Map<String, String> parameters) {
		
		ResponseJson  json = new ResponseJson();
		
		if(tipoVinc.equals("4")) {
			if(parameters.containsKey("periodoAno") && parameters.containsKey("periodoMes")) {
				// Both year and month come straight from the request map as strings.
				MadreSustituta respuesta = madreSustitutaRepository.obtenerMadresSustitutas(tipoIde,nroIde,parameters.get("periodoAno"),parameters.get("periodoMes"));
				
				if(respuesta != null) {
					json.setStatus("200");
					json.setMessage("OK");
					json.setObject(respuesta);
					// For this code, value holds the beca amount as text; the other branches put
					// either a tarifa or the literal "true" there.
					json.setValue(respuesta.getBeca().toString());
				}
			}else {
				// Answered only when a period key is missing; a lookup with no result still falls
				// through to the empty response.
				json.setStatus("409");
				json.setMessage("Datos incompetos especificar Año y mes del periodo a consultar");
			}				
		}else if(tipoVinc.equals("33") || tipoVinc.equals("36")) {
			// parseInt cannot fail here because tipoVinc is known to be exactly "33" or "36".
			int tipo_vinc = Integer.parseInt(tipoVinc);
			
			BeneficiariosSubsidioPension respuesta = beneficiariosSubsidioPensionRepository.retrieveTarifaPension(tipoIde,nroIde,tipo_vinc);
			
			if(respuesta!=null) {
				json.setStatus("200");
				json.setMessage("OK");
				json.setObject(respuesta);	
				json.setValue(respuesta.getTarifaPension());
			}
			
		}else if(tipoVinc.equals("42")) {
			BajosIngresosEps respuesta = bajosIngresosEpsRepository.retrieveBajosIngresosEps(tipoIde,nroIde);
			
			if(respuesta != null) {
				json.setStatus("200");
				json.setMessage("OK");
				json.setObject(respuesta);	
				json.setValue("true");
			}
			
		}else if(tipoVinc.equals("56")) {
			SolicitudPension  respuesta = solicitudPensionRepository.retrieveSolicitudPension(tipoIde,nroIde);
			
			if(respuesta !=null)  {
				json.setStatus("200");
				json.setMessage("OK");
				json.setObject(respuesta);	
				json.setValue("true");				
			}
		}
		
		return json;
		
	}
	
	/**
	 * Each row carries "value" and "desc" columns. fillList converts value to the type of the
	 * FieldEnum that matches the list. Code further down relies on department keys being Integer
	 * and municipality keys being strings shaped "dept:...".
	 */
	private Map<FieldListEnum, Map<? extends Object, String>> retrieveDepartamentosMunicipioLists() {
		Map<FieldListEnum, Map<? extends Object, String>> departamentosMunicipiosMapLists = new HashMap<>();
		List<Map<String, Object>> departamentosList = interssiJdbcRepository.getDepartamentosList();
		for (Map<String, Object> record : departamentosList) {
			Object value = record.get("value");
			String description = (String) record.get("desc");
			fillList(departamentosMunicipiosMapLists, FieldListEnum.DEPARTAMENTO, value, description);
		}
		List<Map<String, Object>> municipiosList = interssiJdbcRepository.getMunicipiosList();
		for (Map<String, Object> record : municipiosList) {
			Object value = record.get("value");
			String description = (String) record.get("desc");
			fillList(departamentosMunicipiosMapLists, FieldListEnum.MUNICIPIO, value, description);
		}
		
		return departamentosMunicipiosMapLists;
	}
	
	/**
	 * The value column is cast to String, so the activity keys stay strings;
	 * retrieveMapActividadEconomica relies on this.
	 */
	private Map<FieldListEnum, Map<? extends Object, String>> retrieveActividadEconomicaLists() {
		Map<FieldListEnum, Map<? extends Object, String>> actividadEconomicaMapLists = new HashMap<>();
		List<Map<String, Object>> list = interssiJdbcRepository.getActividadEconomicaList();
		for (Map<String, Object> record : list) {
			String value = (String) record.get("value");
			String description = (String) record.get("desc");
			fillList(actividadEconomicaMapLists, FieldListEnum.ACTIVIDAD_ECONOMICA, value, description);
		}
		
		return actividadEconomicaMapLists;
	}	
	
	/**
	 * Labels each municipality with its department. Example: key "7:012" with value "VALLE NORTE",
	 * and department 7 named "ALTO", gives "Valle norte - Alto". If the prefix has no department
	 * entry, toLowerCase throws NullPointerException; if the prefix is not numeric,
	 * Integer.valueOf throws.
	 */
	private Map<? extends Object, ? extends Object> retrieveMapUbicacion() {
		Map<? extends Object, ? extends Object> municipio = commonsLists.get(FieldListEnum.MUNICIPIO);
		Map<? extends Object, ? extends Object> departamento = commonsLists.get(FieldListEnum.DEPARTAMENTO);
		Map<Object, Object> ubicacion = municipio.entrySet().stream().collect(Collectors.toMap(e -> e.getKey(), e -> {
			String keyDepartamento = ((String) e.getKey()).split(":")[0];
			String departamentoName = (String) departamento.get(Integer.valueOf(keyDepartamento));
			String municipioLabel = StringUtils.capitalize(((String) e.getValue()).toLowerCase());
			String departamentoLabel = StringUtils.capitalize(departamentoName.toLowerCase());
			return municipioLabel + " - " + departamentoLabel;
		}));
		return ubicacion;
	}
	
	/**
	 * The filter compares the key prefix as text, so paramDepto must be written exactly as it
	 * appears before the colon; "07" does not match a key "7:...". Labels are built the same way
	 * as in retrieveMapUbicacion.
	 */
	public List<Item> municiposDepartamentos (String paramDepto) {
		Map<? extends Object, ? extends Object> municipio = commonsLists.get(FieldListEnum.MUNICIPIO);
		Map<? extends Object, ? extends Object> departamento = commonsLists.get(FieldListEnum.DEPARTAMENTO);
		
		Map<Object, Object> ubicacion = municipio.entrySet().stream().filter(x->( ((String) x.getKey()).split(":")[0].equals(paramDepto) )).collect(Collectors.toMap(e -> e.getKey(), e -> {
				String keyDepartamento = ((String) e.getKey()).split(":")[0];
				String departamentoName = (String) departamento.get(Integer.valueOf(keyDepartamento));
				String municipioLabel = StringUtils.capitalize(((String) e.getValue()).toLowerCase());
				String departamentoLabel = StringUtils.capitalize(departamentoName.toLowerCase());
				return municipioLabel + " - " + departamentoLabel;
			}));
		
		return  PilaUtils.convertBusinessMap2ItemList(ubicacion);
		
	}	
	
	/**
	 * Must run after the raw ACTIVIDAD_ECONOMICA entry is cached. The get on the next lines
	 * returns the same value as e.getValue(), so a code "A1" named "Cultivo" becomes "A1 -
	 * Cultivo".
	 */
	private Map<? extends Object, ? extends Object> retrieveMapActividadEconomica() {
		Map<? extends Object, ? extends Object> actividad = commonsLists.get(FieldListEnum.ACTIVIDAD_ECONOMICA);
		Map<Object, Object>  activity = actividad.entrySet().stream().collect(Collectors.toMap(e -> e.getKey(), e -> {
			String key = (String) e.getKey();
			String actividadName = (String) actividad.get(key);
			return key + " - " + actividadName;
		}));
		return activity;
	}	
	
	/**
	 * Groups the coverage rows by administradora code, then gives each active caja the set of
	 * department codes found for it, or an empty set when it has no rows. Inactive cajas keep
	 * whatever coverage they already had. Changes the shared Administradora objects in place.
	 */
	public void retrieveCoberturaAdministradorasCajas() {
		Iterable<AdministradoraCajaVsDpto> administradoraCajaVsDptoIt = administradoraCajaVsDptoRepository.findAll();
		List<AdministradoraCajaVsDpto> administradoraCajaVsDptoList = Lists.newArrayList(administradoraCajaVsDptoIt);
		Map<String, List<AdministradoraCajaVsDpto>> cdAgrupadasPorCodigoAdminCajas = administradoraCajaVsDptoList
				.stream()
				.collect(Collectors.groupingBy(cd -> cd.getCodigoAdminCajas()));
		
		// Unchecked cast; it holds because fillAdminList builds this entry with String codes and
		// Administradora values.
		Map<String, Administradora> adminsCajas = (Map<String, Administradora>) commonsLists
				.get(FieldListEnum.PARAFISCALES_CAJAS_ADM);
		// The administradora whose code is the first getCodigoSinAporte value is skipped here and
		// handled separately at the end.
		adminsCajas.entrySet().stream()
				.filter(e -> !Subsistema.CAJAS.getCodigoSinAporte().get(0).equals( e.getKey() ))
				.filter(e -> e.getValue().isActiva())
				.forEach(e -> {
					String codigoAdminCajas = e.getKey();
					Administradora administradoraCajas = e.getValue();
					Set<Integer> dptosCobertura = cdAgrupadasPorCodigoAdminCajas.getOrDefault(codigoAdminCajas, Collections.emptyList()).stream()
							.map(cd -> cd.getCodigoDepartamento()) .collect(Collectors.toSet());
					administradoraCajas.setDptosCobertura(dptosCobertura);
				});
        //Poner en el mapa commonList una nueva lista: adminsCajas that store administradoras con cobertura a nivel de departamentos
		commonsLists.put(FieldListEnum.PARAFISCALES_CAJAS_ADM_DEP, adminsCajas);
		
		// get throws NoSuchElementException if no cached caja has that code, so the CAJAS list
		// must contain it.
		Administradora administradoraSinCcf = adminsCajas.values().stream()
				.filter(a -> Subsistema.CAJAS.getCodigoSinAporte().get(0).equals(a.getCodigo())).findFirst().get();
		// Gives this administradora every department. The cast works because DEPARTAMENTO keys are
		// Integer, and the set is a live key-set view of that map.
		administradoraSinCcf.setDptosCobertura((Set<Integer>) commonsLists.get(FieldListEnum.DEPARTAMENTO).keySet());
	}
	
	/**
	 * IntStream.range excludes its end, so the map holds 31 entries, 0 to 30, each labelled with
	 * its own number. The TreeMap keeps them in ascending order.
	 */
	private Map<? extends Object, String> retrieveDiasForPeriodoList() {
		return IntStream.range(0, 31).collect(
        		TreeMap<Integer, String>::new,
        		(collector, e) -> collector.put(e, String.valueOf(e)),
        		(collector, otherStream) -> collector.putAll(otherStream)
        );
	}
	
	/**
	 * Keyed by the enum constant itself rather than by a code, unlike the reflective enum lists.
	 */
	private Map<? extends Object, ? extends Object> retrieveModalidadPagoList() {
		Map<ModalidadPlanilla, String> planillaModalidadPagoMap = new HashMap<>();
		Arrays.stream(ModalidadPlanilla.values()).forEach(e -> planillaModalidadPagoMap.put(e, e.getLabel()));
		return planillaModalidadPagoMap; 	
	}
	
	/**
	 * HashBiMap requires unique values. If two Dates convert to equal LocalDates, put throws
	 * IllegalArgumentException.
	 */
	private Map<? extends Object, ? extends Object> retrieveDiasFestivos() {
		List<Date> diasFestivos = interssiJdbcRepository.getDiasFestivos();
		BiMap<Date, LocalDate> diasFestivosMap = HashBiMap.create();
		diasFestivos.forEach(f -> diasFestivosMap.put(f, DateAndTimeUtils.convertDate2LocalDate(f)));
		return diasFestivosMap;
	}
	
	
	private Map<? extends Object, ? extends Object> retrieveFinalidadCorreccionList() {
		Map<FinalidadCorreccionPlanilla, String> finalidadCorreccionMap = new HashMap<>();
		Arrays.stream(FinalidadCorreccionPlanilla.values()).forEach(e -> finalidadCorreccionMap.put(e, e.getDescription()));
		return finalidadCorreccionMap; 			
	}
	
	/**
	 * Keyed by the Character code of each constant.
	 */
	private Map<? extends Object, ? extends Object> retrieveFormaPresentacionList() {
		Map<Character, String> formaPresentacionMap = new HashMap<>();
		Arrays.stream(FormaPresentacion.values()).forEach(e -> formaPresentacionMap.put(e.getValue(), e.getLabel()));
		return formaPresentacionMap;
	}
	
	private Map<? extends Object, ? extends Object > retrieveFamiliaTipoCotizanteList(){
		Map<FamiliaCotizantes, String> tipoCotizanteUgppMap = new HashMap<>();
		Arrays.stream(FamiliaCotizantes.values()).forEach(e -> tipoCotizanteUgppMap.put(e, e.getDescription()) );
		return tipoCotizanteUgppMap;
	}
	
	/**
	 * Holds the five indicators 0 to 4 in ascending order.
	 */
	private Map<? extends Object, String> retrieveIndicadoresTarifaPensionList() {
		return IntStream.range(0, 5).collect(
        		TreeMap<Integer, String>::new,
        		(collector, e) -> collector.put(e, String.valueOf(e)),
        		(collector, otherStream) -> collector.putAll(otherStream)
        );
		
	}
	
	/**
	 * Characters 13 to 16 of each parameter name are parsed as the Integer key, which
	 * getSalarioMinimo4Year looks up by year. A name shorter than 17 characters, a non-numeric
	 * slice or value, or two rows with the same slice all make toMap or parsing throw, and that
	 * fails init.
	 */
	public Map<Integer, Integer> retrieveSalariosMinimosList() {
		return parametroRepository.consultarSalariosMinimos().stream()
				.collect(Collectors.toMap(p -> Integer.valueOf(p.getParametroNombre().substring(13, 17)), p -> Integer.valueOf(p.getParametroValor())));
	}
	
	/**
	 * AdministradorasService receives the full provider list once and is then asked for each
	 * subsystem's subset and for all of them. Each result becomes a code-to-Administradora map.
	 */
	private Map<FieldListEnum, Map<? extends Object,? extends Object>> retrieveAdministradorasLists() {
		Map<FieldListEnum, Map<? extends Object, ? extends Object>> administradorasMapLists = 
				new HashMap<>();
		List<PrestadoraServicios> allPrestadoraServiciosList = prestadoraServiciosRepository.getAllPrestadoraServiciosList();
		AdministradorasService administradorasManager = AdministradorasService.getInstance(allPrestadoraServiciosList);
		fillAdminList(administradorasMapLists, FieldListEnum.PENSION_ADM, administradorasManager.retrieveAdmistradorasFor(Subsistema.PENSION));
		fillAdminList(administradorasMapLists, FieldListEnum.SALUD_ADM, administradorasManager.retrieveAdmistradorasFor(Subsistema.SALUD));
		fillAdminList(administradorasMapLists, FieldListEnum.RIESGOS_ADM, administradorasManager.retrieveAdmistradorasFor(Subsistema.RIESGOS));
		fillAdminList(administradorasMapLists, FieldListEnum.PARAFISCALES_CAJAS_ADM, administradorasManager.retrieveAdmistradorasFor(Subsistema.CAJAS));
		fillAdminList(administradorasMapLists, FieldListEnum.ALL_ADMINISTRADORAS, administradorasManager.retrieveAllAdmistradoras());
		return administradorasMapLists;
	}
	
	/**
	 * Keys join department and municipality with '-', for example "7-012", unlike the ':' used in
	 * MUNICIPIO keys. toMap throws on a duplicate key or on a null categoria.
	 */
	public HashMap<String, String> retrieveCategoriaMunicipiosList() {
		
		List<CategoriaMunicipios> categoriaMunicipios = categoriaMunicipiosRepository.findAll();
		return (HashMap<String, String>) categoriaMunicipios.stream().collect(Collectors.toMap (a -> a.getCodigoDepartamento().toString() + "-" + a.getCodigoMunicipio(), a-> a.getCategoria()
				));		
 
	}
	
	/**
	 * Compares every transit code with every bank row. A code is kept when some bank in estado "A"
	 * has a codigoTransito whose text equals it, and its value is the code's name. Repeated
	 * matches only rewrite the same entry.
	 */
	public HashMap<String, String> retrieveBancosDebitoList() {
		
		List<BancosPseCenit> BancosCenit = bancosPseCenitRepository.findAll();
		List<CodigosTransito> CodigosTransito = codigosTransitoRepository.findAll();
		

		HashMap<String, String> BancosDebito = new HashMap<String, String>();
		
		CodigosTransito.forEach( l -> {
			BancosCenit.forEach( n -> {
				if(l.getCodigo().equals(n.getCodigoTransito().toString()) && n.getEstado().equals("A")) {
					BancosDebito.put(l.getCodigo(), l.getNombre());
				}
			});
		});
		 
		return BancosDebito ;
 
	}	
	
	/**
	 * A null list key is ignored. The value is converted to the type declared by the matching
	 * FieldEnum before it is stored. The inner map is created on the first value, and a repeated
	 * converted value overwrites the earlier description.
	 */
	private void fillList(Map<FieldListEnum, Map<? extends Object, String>> list, FieldListEnum fieldListEnum,
			Object value, String description) {
		if (fieldListEnum == null) {
			return;
		}

		FieldEnum fieldEnum = EnumUtils.lookupFieldEnum(fieldListEnum);
		Object fieldValueConverted = ConvertUtils.convert(value, fieldEnum.getValueType());
		if (!list.containsKey(fieldListEnum)) {
			Map<Object, String> mapValues = new HashMap<>();
			mapValues.put(fieldValueConverted, description);
			list.put(fieldListEnum, mapValues);
		} else {
			Map<? extends Object, String> map = list.get(fieldListEnum);
			// The unchecked cast matches the Map<Object,String> created above for this key.
			Map<Object, String> mapCasted = (Map<Object, String>) map;
			mapCasted.put(fieldValueConverted, description);
		}
	}
	
	/**
	 * Keys each Administradora by its code; two providers with the same code make toMap throw
	 * IllegalStateException.
	 */
	private void fillAdminList(Map<FieldListEnum, Map<? extends Object,? extends Object>> administradorasMapLists, FieldListEnum adminField, List<PrestadoraServicios> psList) {
		Map<String,Administradora> administradoraMap = psList.stream()
				.map(ps -> convertPs2Admin(ps))
				.collect(Collectors.toMap(a -> a.getCodigo(), a -> a));
		administradorasMapLists.put(adminField, administradoraMap);
	}

	/**
	 * The label joins short name and code, e.g. short name ALFA with code X1 gives "ALFA (X1)".
	 * Start and end dates are turned into LocalDate before building.
	 */
	private Administradora convertPs2Admin(PrestadoraServicios ps) {
		return new Administradora(ps.getCodigoAdmin(),
				ps.getNombreCorto() + " (" + ps.getCodigoAdmin() + ")", ps.getNitAdmin(), ps.getDvAdmin(),
				DataTypeConverter.isAdministradoraActiva(ps.getEstado()), ps.getCodigoReemplazo(),
				DateAndTimeUtils.convertDate2LocalDate(ps.getFechaInicio()),
				DateAndTimeUtils.convertDate2LocalDate(ps.getFechaFin()), ps.getInactivacionDefinitiva()
				);
	}
	
	/**
	 * Returns the live cache map itself, not a copy. Inner maps wrapped in initializeLists reject
	 * changes, but the outer map and the entries added later by init do not.
	 */
	public Map<FieldListEnum, Map<? extends Object, ? extends Object>> getCommonsLists() {
		return commonsLists;
	}
	
	public Date getFechaInicioActividadesBeneficiosLey1429(String tipoDocumentoAportante, String nroDocumentoAportante) {
		return interssiJdbcRepository.getFechaInicioActividadesBeneficiosLey1429(tipoDocumentoAportante, nroDocumentoAportante);
	}
	
	/**
	 * Actualiza Estado de  Sucursal
	 */
	public ResponseJson actualizarSucursal(Map<String, String> parametros) {
		// All four keys must be present and non-empty. The update count decides the value: 0 gives
		// "false", anything else "true". Status is never set on any of the three return paths.
		ResponseJson respuesta = new ResponseJson();
		if (parametros != null) {
			if ((parametros.get("tipo") != null && !parametros.get("tipo").isEmpty())
					&& (parametros.get("documento") != null && !parametros.get("documento").isEmpty())
					&& (parametros.get("codigo") != null && !parametros.get("codigo").isEmpty())
					&& (parametros.get("estado") != null && !parametros.get("estado").isEmpty())) {
				int resultado = interssiJdbcRepository.modificarSucursal(parametros.get("tipo"),
						parametros.get("documento"), parametros.get("codigo"), parametros.get("estado"));
				if (resultado == 0) {
					respuesta.setValue("false");
					respuesta.setMessage("No se pudo actualizar");
				} else {
					respuesta.setValue("true");
					respuesta.setMessage("Se actualizo correctamente");
				}
				return respuesta;
			}
			respuesta.setValue("false");
			respuesta.setMessage("Parametros incorrectos");
			return respuesta;
		}
		respuesta.setValue("false");
		respuesta.setMessage("Parametros incorrectos");
		return respuesta;
	}
	
	public Date getFechaInstalacion(String tipoDocumentoAportante, String nroDocumentoAportante) {
		return interssiJdbcRepository.getFechaInstalacion(tipoDocumentoAportante, nroDocumentoAportante);
	}

	
	/**
	 * Returns null when no minimum wage is cached for that year. It reads the SALARIO_MINIMO entry
	 * rather than the salariosMinimos field, but both come from the same repository read.
	 */
	public Integer getSalarioMinimo4Year(int year) {
		Map<Integer, Integer> salariosMinimosMap = 
				(Map<Integer, Integer>) commonsLists.get(FieldListEnum.SALARIO_MINIMO);
		return salariosMinimosMap.get(year);
	}
	
	/**
	 * groupingBy keeps the repository order within each year's list.
	 */
	private void initializeTarifasFsp() {
		this.tarifasFspMap = interssiRepository.getTarifaFspList().stream()
				.collect(Collectors.groupingBy(t -> t.getAno()));
	}

	/**
	 * Inicializa las tarifas vigentes para los beneficios creados por la ley 1429
	 */
	private void initializeTarifasBeneficiosLey1429() {
		// Three fixed tables keyed 1 to 3 are put straight into the cache without any database
		// read. For example, key 2 gives 0.02 under the cajas table, 0.01 under SENA and 0.015
		// under ICBF.
		Map<Integer, Float> tarifasCajas = new HashMap<>();
		tarifasCajas.put(1, 0.01f);
		tarifasCajas.put(2, 0.02f);
		tarifasCajas.put(3, 0.03f);
		commonsLists.put(FieldListEnum.LEY_1429_TARIFAS_CAJAS, tarifasCajas);
		
		Map<Integer, Float> tarifasSena = new HashMap<>();
		tarifasSena.put(1, 0.005f);
		tarifasSena.put(2, 0.01f);
		tarifasSena.put(3, 0.015f);
		commonsLists.put(FieldListEnum.LEY_1429_TARIFAS_SENA, tarifasSena);
		
		Map<Integer, Float> tarifasIcbf = new HashMap<>();
		tarifasIcbf.put(1, 0.0075f);
		tarifasIcbf.put(2, 0.015f);
		tarifasIcbf.put(3, 0.0225f);
		commonsLists.put(FieldListEnum.LEY_1429_TARIFAS_ICBF, tarifasIcbf);
	}
	
	/**
	 * Groups rows by name and keeps the values in repository order. For example, rows (a,1),
	 * (b,2), (a,3) give a to [1,3] and b to [2]. Every list therefore has at least one value.
	 */
	private Map<String, List<String>> retrieveParametrosList() {
		return parametroRepository.consultarParametros().stream()
				.collect(Collectors.groupingBy(k -> k.getParametroNombre()))
				.entrySet().stream()
				.collect(Collectors.toMap(
						  entry -> entry.getKey(),
						  entry ->  entry.getValue().stream()
						  .map(p -> p.getParametroValor()).collect(Collectors.toList())
						));
	}
	
	public static void main(String[] args) {
		List<Parametro> lstParametro = new ArrayList<Parametro>();
    		
		Parametro parametro = new Parametro();
		parametro.setParametroNombre("noAporta");
		parametro.setParametroValor("885555");
		parametro = new Parametro();
		lstParametro.add(parametro);
		parametro.setParametroNombre("noAportaCCF");
		parametro.setParametroValor("114447");
		lstParametro.add(parametro);
		parametro = new Parametro();
		parametro.setParametroNombre("noAporta");
		parametro.setParametroValor("999666");
		lstParametro.add(parametro);
		
		Map<String,List<String>> parametrosMap = lstParametro.stream().collect(Collectors.groupingBy(k -> k.getParametroNombre())).entrySet().stream().collect(
		Collectors.toMap(entry -> entry.getKey(), entry ->  entry.getValue().stream().map(p -> p.getParametroValor()).collect(Collectors.toList())));
		
		parametrosMap.entrySet().forEach(p ->System.out.println(p.getKey()));
	}
	
	 /**
	  * Replaces the list with a new one on each call, so repeated calls do not add duplicates.
	  */
	 private void obtenerTarifaPlenaFspList(){
		 listaTarifaPlenaFsp = new ArrayList<>();
		    listaTarifaPlenaFsp.add(0.04f);
			listaTarifaPlenaFsp.add(0.115f);
			listaTarifaPlenaFsp.add(0.125f);
			listaTarifaPlenaFsp.add(0.135f);
			listaTarifaPlenaFsp.add(0.145f);
			listaTarifaPlenaFsp.add(0.150f);
			listaTarifaPlenaFsp.add(0.155f);
			listaTarifaPlenaFsp.add(0.160f);
			listaTarifaPlenaFsp.add(0.175f);
			listaTarifaPlenaFsp.add(0.185f);
			listaTarifaPlenaFsp.add(0.195f);
			listaTarifaPlenaFsp.add(0.200f);
			listaTarifaPlenaFsp.add(0.210f);
			listaTarifaPlenaFsp.add(0.220f);
			listaTarifaPlenaFsp.add(0.235f);
			listaTarifaPlenaFsp.add(0.245f);
			listaTarifaPlenaFsp.add(0.250f);
			listaTarifaPlenaFsp.add(0.255f);
			listaTarifaPlenaFsp.add(0.260f);
			listaTarifaPlenaFsp.add(0.350f);
	}
	 /**
	  * True only when the start-period parameter parses to a non-null YearMonth, both periods are
	  * equal, and the liquidated period is not before the start. With start month M, period M or
	  * any later month gives true and an earlier one gives false. If the parameter is absent,
	  * getValueParameter throws before any of this is checked.
	  */
	 public boolean aplicaIndependienteConMesVencido(YearMonth periodoLiquidado, YearMonth periodoPension) {
			boolean aplicaMesVencido = false;
			YearMonth periodoInicioMesVencido = DateAndTimeUtils
					.convertPeriodoStrToYearMonth(getValueParameter("periodoInicioMesVencidoIndependientes"));
			if (periodoInicioMesVencido != null && periodoPension.equals(periodoLiquidado)) {
				aplicaMesVencido = !periodoLiquidado.isBefore(periodoInicioMesVencido);
			}
			return aplicaMesVencido;
		}
	 
	 /**
	  * The key is matched as a substring of the parameter name and the value must match exactly.
	  * So key "noAporta" also matches a name such as "noAportaCCF".
	  */
	 public boolean existeParametro(String key, String value) {
			Map<FieldListEnum, Map<? extends Object, ? extends Object>> lists = getCommonsLists();
			Map<String, List<String>> parameters = (Map<String, List<String>>) lists
					.get(FieldListEnum.PARAMETROS_INTERSSI);
			return parameters.entrySet().stream().anyMatch(e -> e.getKey().contains(key) && e.getValue().contains(value));
		}


	 
	 /**
	  * Returns the first value stored under that name. An unknown name gives a null list, and
	  * get(0) then throws NullPointerException.
	  */
	 public String getValueParameter(String key) {
		Map<FieldListEnum, Map<? extends Object, ? extends Object>> lists = getCommonsLists();
		Map<String, List<String>> parameters = (Map<String, List<String>>) lists.get(FieldListEnum.PARAMETROS_INTERSSI);
		List<String> parameterList = parameters.get(key);
		return parameterList.get(0);
	}
	 
	/**
	 * Looks up the list by id; an unknown id returns a single "?" item. The cached map is copied
	 * so filtering never touches the cache. Without a constraint class or without parameters, the
	 * whole list comes back. Otherwise each recognised parameter picks an allowed-key list from
	 * the constraints, and only keys present in every picked list are kept.
	 */
	public List<Item> getItemListFor(String listId, Map<String, String> parameters) {
		try {
			FieldListEnum fieldListEnum = EnumUtils.lookup(FieldListEnum.class, listId);
			if (fieldListEnum == null) {
				return Arrays.asList(new Item("?", "Lista no identificada"));
			}

			Map<? extends Object, ? extends Object> businessMap = new HashMap<>(commonsLists.get(fieldListEnum));
			Class<? extends FieldConstrains> constrainClass = fieldListEnum.getConstrainClass();
			// The test comes down to constrainClass == null || parameters == null; the third
			// clause adds no further case.
			if (constrainClass == null || parameters == null || constrainClass != null && parameters == null) {
				return PilaUtils.convertBusinessMap2ItemList(businessMap);
			}

			// Verificar si hay restricciones de consulta a los elementos de la lista
			FieldConstrains listFieldConstrains = (FieldConstrains) ConstructorUtils.invokeConstructor(constrainClass);
			Map<FieldEnum, Map<Object, List<Object>>> allFieldEnumConstrains = listFieldConstrains.getConstrains();
			Set<String> allFieldNameConstrainsKeySet = allFieldEnumConstrains.keySet().stream()
					.map(fieldEnum -> fieldEnum.name()).collect(Collectors.toSet());

			// Si hay retricciones se diligencian los parametros de las restricciones
			Map<FieldEnum, Object> parametersConstrains = new HashMap<>();
			// Only request keys that name a constrained FieldEnum are used. Each value is
			// converted to that field's type and then mapped to a constant of its reference enum;
			// a code with no constant is dropped without error.
			for (Entry<String, String> entry : parameters.entrySet()) {
				String key = entry.getKey();
				boolean correctKey = allFieldNameConstrainsKeySet.contains(key);
				if (correctKey) {
					FieldEnum fieldConstrain = EnumUtils.lookup(FieldEnum.class, key);
					String stringValue = parameters.get(key);
					Object value = DataTypeConverter.convert(stringValue, fieldConstrain.getValueType());
					Object valueBusinessEnum = EnumUtils.lookupByCode(fieldConstrain.getReferenceEnum(), value);
					if (valueBusinessEnum != null) {
						parametersConstrains.put(fieldConstrain, valueBusinessEnum);
					}
				}
			}

			// Verificar si todos los parametros se diligenciaron de manera correcta
			if (!(parametersConstrains.size() <= 1 || isParametersMapValid(parametersConstrains))) {
				return Arrays.asList(new Item("?", "Parametros Invalidos para la lista"));
			}

			// Collected into a Set, so parameters that pick the same allowed list count only once.
			Set<List<Object>> intersectionsSet = parametersConstrains.entrySet().stream()
					.map(entry -> allFieldEnumConstrains.get(entry.getKey()).get(entry.getValue()))
					.collect(Collectors.toSet());
			if (intersectionsSet.isEmpty()) {
				return PilaUtils.convertBusinessMap2ItemList(businessMap);
			}

			// Calcular la intersección de todos los conjuntos
			List<Object> intersectionList = new ArrayList<>();
			intersectionsSet.stream().forEach(list -> {
				if (intersectionList.isEmpty()) {
					intersectionList.addAll(list);
				} else {
					intersectionList.retainAll(list);
				}
			});

			// Uses equals, so the keys in the constraint lists must have the same type as the
			// business map keys.
			businessMap.entrySet().removeIf(entry -> !intersectionList.contains(entry.getKey()));
			return PilaUtils.convertBusinessMap2ItemList(businessMap);
		} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException
				| InstantiationException e) {
			// Reflective construction failures are rethrown unchecked.
			throw new RuntimeException(e);
		}

	}

	/**
	 * For each parameter whose field also names a constrained list, loads that list's constraints.
	 * For every other supplied parameter those constraints mention, it takes the allowed codes for
	 * the current field given the other parameter's enum value, and checks the current field's own
	 * code (its getValue result) is among them. The first miss returns false. Parameters without a
	 * constraint class are not checked.
	 */
	private boolean isParametersMapValid(Map<FieldEnum, Object> parametersConstrains) {
		try {
			Iterator<Entry<FieldEnum, Object>> parametersContrainsIterator = parametersConstrains.entrySet()
					.iterator();
			while (parametersContrainsIterator.hasNext()) {
				Entry<FieldEnum, Object> contrainEntry = parametersContrainsIterator.next();
				FieldEnum fieldEnum = contrainEntry.getKey();
				FieldListEnum fieldListEnum = EnumUtils.lookup(FieldListEnum.class, fieldEnum.name());
				Class<? extends FieldConstrains> fieldListEnumConstrainClass = fieldListEnum != null ? fieldListEnum.getConstrainClass() : null;

				// Si alguna restriccion es nula continuar con el siguiente elemento
				if (fieldListEnumConstrainClass == null) {
					continue;
				}

				// COnstruir el mapa con las restricciones del campo actual
				FieldConstrains listFieldConstrains = (FieldConstrains) ConstructorUtils
						.invokeConstructor(fieldListEnumConstrainClass);
				Map<FieldEnum, Map<Object, List<Object>>> constrainsForCurrentParameter = listFieldConstrains
						.getConstrains();

				// Obtener todos los parametros a comparar con el input parameter
				Map<FieldEnum, Object> otherParameters = parametersConstrains.entrySet().stream()
						.filter(entry -> !entry.getKey().equals(fieldEnum))
						.collect(Collectors.toMap(Entry::getKey, Entry::getValue));

				// Otros parametros que hacen parte de las restricciones del campo actual
				List<FieldEnum> otherParameterMatched = constrainsForCurrentParameter.keySet().stream()
						.filter(currentConstrain -> otherParameters.keySet().contains(currentConstrain))
						.collect(Collectors.toList());

				if (!otherParameterMatched.isEmpty()) {

					for (FieldEnum parameterMatched : otherParameterMatched) {

						// Obtener el parametro enum
						Object currentParameterConstrainBusinessValue = parametersConstrains.get(parameterMatched);

						// Verificar si el valor del campo en curso es una validación valida para alguno
						// de los otros campos no revisados aun
						List<Object> validValuesForCurrentParameter = constrainsForCurrentParameter.get(parameterMatched)
								.get(currentParameterConstrainBusinessValue);

						// And this holds the current field's own enum value, whose code is tested
						// against that list.
						Object otherParameterConstrainBusinessValue = parametersConstrains.get(fieldEnum);
						Method getCodeMethod = MethodUtils.getMatchingMethod(fieldEnum.getReferenceEnum(),
								"getValue");
						Object valueFromInvokedMethod = reflectionUtils
								.invokeMethod(otherParameterConstrainBusinessValue, getCodeMethod);
						
						boolean currentParameterInValidValuesList = validValuesForCurrentParameter
								.contains(valueFromInvokedMethod);
						if (!currentParameterInValidValuesList) {
							return false;
						}
					}
				}

			}
			return true;
		} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException
				| InstantiationException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Meant for lists whose values are Administradora; any other list makes the cast throw
	 * ClassCastException. Only active administradoras are returned, labelled with their short
	 * name.
	 */
	public List<Item> getItemListForAdministradora(String listId) {
		FieldListEnum fieldListEnum = EnumUtils.lookup(FieldListEnum.class, listId);
		if (fieldListEnum == null) {
			return Arrays.asList(new Item("?", "Lista no identificada"));
		}

		return commonsLists.get(fieldListEnum).entrySet().stream().filter(c -> ((Administradora) c.getValue()).isActiva())
				.map(entry -> new Item(entry.getKey().toString(), 
						((Administradora) entry.getValue()).getNombreCorto())).collect(Collectors.toList());
	}
	
	/**
	 * Parses the periodoBeneficiarioPensional entry of the static parameter map as an ISO
	 * yyyy-MM-dd date, and returns true when that date is on or before fechaGeneracion. A missing
	 * entry makes parse throw.
	 */
	public boolean  cotizante33OpcionalRiesgosU(LocalDate fechaGeneracion) {
		LocalDate fechaPeriodoBeneficiarioPensional = LocalDate.
				parse((CharSequence) ParametrosInterssi.getMapaParametros().get("periodoBeneficiarioPensional"));
		boolean isCot33ConARL = false;
		if (fechaPeriodoBeneficiarioPensional.isBefore(fechaGeneracion) || 
				fechaPeriodoBeneficiarioPensional.isEqual(fechaGeneracion)) {
			isCot33ConARL = true;
		}
		return isCot33ConARL;
	}
	
	/**
	 * Chooses risk classes by contributor type: INDEP_CONTRATO_MAYOR_UN_MES gets every class
	 * except IV and V, and INDEP_VOLUNTARIO_RIESGOS gets all classes. INDEPENDIENTE gets all but
	 * IV and V, and only for periods before Core.PERIODO_FIN_PAGO_RIESGOS_INDEPENDIENTE. Any other
	 * type, or a later period, yields an empty list. An unknown type code gives a null enum, and
	 * the switch then throws NullPointerException.
	 */
	public List<Item> getClasesRiesgo(Integer tipoCotizante, String periodo){
		List<ClaseRiesgo> clasesList = new ArrayList<>();
		
		TipoCotizante tipoCotizanteEnum = BizFieldsComposition.getEnumFromValue(TipoCotizante.class, tipoCotizante);
		switch(tipoCotizanteEnum) {
			case INDEP_CONTRATO_MAYOR_UN_MES:
				clasesList = claseRiesgoRepository.findAll();
				// Codes are compared as int against the business ClaseRiesgo enum values; that
				// enum shares its simple name with the entity class, so it is written fully
				// qualified.
				clasesList.removeIf(l -> l.getCodigo().intValue() == 
			    		net.dordelix.pila.nucleo.biz.fields.ClaseRiesgo.RIESGO_IV.getValue() ||
			    		l.getCodigo().intValue() == net.dordelix.pila.nucleo.biz.fields.ClaseRiesgo.RIESGO_V.getValue() );
				
				break;
			case INDEP_VOLUNTARIO_RIESGOS:
				clasesList = claseRiesgoRepository.findAll();
				break;
			case INDEPENDIENTE:
					YearMonth periodoYear = DateAndTimeUtils.convertPeriodoStrToYearMonth(periodo);
					if (periodoYear.isBefore(Core.PERIODO_FIN_PAGO_RIESGOS_INDEPENDIENTE) ) {
						clasesList = claseRiesgoRepository.findAll();
						clasesList.removeIf(l -> l.getCodigo().intValue() == 
					    		net.dordelix.pila.nucleo.biz.fields.ClaseRiesgo.RIESGO_IV.getValue() ||
					    		l.getCodigo().intValue() == net.dordelix.pila.nucleo.biz.fields.ClaseRiesgo.RIESGO_V.getValue() );
					}
				break;
			default:
				break;
		}

		// Both key and label append the initial value after a '-', so classes with the same code
		// but different initial values stay apart.
		return clasesList.stream()
				.map(c -> new Item(c.getCodigo() + "-" + c.getValorInicial(), c.getNombre() + "-" + c.getValorInicial()))
				.collect(Collectors.toList());
	}
	
	/**
	 * All four parameters must be present; if validation fails, the result carries -1 and an error
	 * message. Only the MADRE_COMUNITARIA type is looked up, with PERIODO_PENSION split on '-'
	 * into year and month parts. The beneficiary lookup runs only when that first lookup finds a
	 * record. When nothing is found, the result holds -1 and "no es beneficiario".
	 */
	public MadreSustitutaBeneficiarioAportePension getMadreSustitutaValidation(Map<String, String> parameters) {
		List<FieldEnum> requiredParams = Arrays.asList(
				FieldEnum.TIPO_IDENTIFICACION, FieldEnum.TIPO_COTIZANTE,
				FieldEnum.NRO_IDENTIFICACION, FieldEnum.PERIODO_PENSION
				);
		
		// Test if required parameters fulfilled
		Map<FieldEnum, String> validatedParameters = PilaUtils.validateParameters(parameters, requiredParams);
		if (validatedParameters == null) {
			return new MadreSustitutaBeneficiarioAportePension(-1L, "Parametro faltante o mal escrito");
		}
		
		MadreSustituta madreSustituta = validatedParameters.get(FieldEnum.TIPO_COTIZANTE)
				.equals(String.valueOf(TipoCotizante.MADRE_COMUNITARIA.getValue()))
				? madreSustitutaRepository.obtenerMadresSustitutas(
						validatedParameters.get(FieldEnum.TIPO_IDENTIFICACION),
						validatedParameters.get(FieldEnum.NRO_IDENTIFICACION),
						validatedParameters.get(FieldEnum.PERIODO_PENSION).split("-")[0],
						validatedParameters.get(FieldEnum.PERIODO_PENSION).split("-")[1])
				: null;

		BeneficiariosSubsidioPension Beneficiario = madreSustituta != null
				? beneficiariosSubsidioPensionRepository.retrieveTarifaPension(validatedParameters.get(FieldEnum.TIPO_IDENTIFICACION),
						validatedParameters.get(FieldEnum.NRO_IDENTIFICACION),
						Integer.valueOf(validatedParameters.get(FieldEnum.TIPO_COTIZANTE)))
				: null;

		return new MadreSustitutaBeneficiarioAportePension(madreSustituta != null ? madreSustituta.getBeca().longValue() : -1L,
				Beneficiario != null ? Beneficiario.getTarifaPension() : "no es beneficiario");
	}
	
	public List<Map<String, Object>> verDetalle(String planilla) {
		return interssiJdbcRepository.getTotalesAdministradora(planilla);
	}

	/**
	 * Filled by initializeTarifasFsp at startup.
	 */
	public Map<Integer, List<TarifaFsp>> getTarifasFspMap() {
		return tarifasFspMap;
	}

	/**
	 * Replaces the map that every later caller of getTarifasFspMap sees.
	 */
	public void setTarifasFspMap(Map<Integer, List<TarifaFsp>> tarifasFspMap) {
		this.tarifasFspMap = tarifasFspMap;
	}

	public List<Float> getListaTarifaPlenaFsp() {
		return listaTarifaPlenaFsp;
	}

	public void setListaTarifaPlenaFsp(List<Float> listaTarifaPlenaFsp) {
		this.listaTarifaPlenaFsp = listaTarifaPlenaFsp;
	}

	/**
	 * Copy of the cached minimum wages keyed by year; getSalarioMinimo4Year reads the cache entry
	 * instead.
	 */
	public Map<Integer, Integer> getSalariosMinimos() {
		return salariosMinimos;
	}

	public void setSalariosMinimos(Map<Integer, Integer> salariosMinimos) {
		this.salariosMinimos = salariosMinimos;
	}

	/**
	 * Holidays grouped by YearMonth as loaded in initializeDiasFestivos; a month with no holidays
	 * may have no key.
	 */
	public Map<YearMonth, List<LocalDate>> getDiasFestivosMap() {
		return diasFestivosMap;
	}

	public void setDiasFestivosMap(Map<YearMonth, List<LocalDate>> diasFestivosMap) {
		this.diasFestivosMap = diasFestivosMap;
	}
}
