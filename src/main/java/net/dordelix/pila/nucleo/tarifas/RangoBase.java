/*
 * Computes the permitted tariffs for one subsystem and period range from an argument map keyed by
 * TarifaVarEnum. getTarifas returns a single zero when any CondicionDefinitiva predicate holds.
 * Otherwise it collects one tariff list per argument value found in tarifasPorVariables and per
 * matching CondicionParticular, intersects them, and then adds the planilla J or F extras and the
 * optional-subtype zero. Subclasses fill the protected collections, and condicionDefinitivaList
 * starts null, so it must be set before getTarifas runs.
 */
package net.dordelix.pila.nucleo.tarifas;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Optional;
import java.util.Set;

import net.dordelix.pila.nucleo.PilaContext;
import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.fields.TipoPlanilla;

public abstract class RangoBase {
	protected PilaContext contexto;
	protected Subsistema subsistema;
	protected YearMonth desde;
	protected YearMonth hasta;
	protected List<CondicionDefinitiva> condicionDefinitivaList;
	/**
	 * Maps variable, then argument value, to the tariffs that value allows; lookup uses equals on
	 * the value, so an Integer argument never matches a Long key.
	 */
	protected Map<TarifaVarEnum, Map<Object,List<Float>>> tarifasPorVariables = new HashMap<>();
	/**
	 * CondicionParticular does not override equals or hashCode, so each instance is a distinct key
	 * even when two share an id.
	 */
	protected Map<CondicionParticular, List<Float>> condicionParticularMap = new HashMap<>();
	protected List<Integer> subtiposCotizanteAporteOpcionalList = new ArrayList<>();
	/**
	 * These lists are added after the intersection, so they appear for J or F planillas even when
	 * no variable list contains them.
	 */
	protected List<Float> tarifasPlanillaJ = new ArrayList<>();
	protected List<Float> tarifasPlanillaF = new ArrayList<>();

	public RangoBase(PilaContext contexto, Subsistema subsistema, YearMonth desde, YearMonth hasta) {
		this.contexto = contexto;
		this.subsistema = subsistema;
		this.desde = desde;
		this.hasta = hasta;
	}

	public List<Float> getTarifas(Map<TarifaVarEnum, Object> args) {
		// Any matching definitive condition short-circuits to a single zero before any variable
		// lookup.
		if(getCondicionesDefinitivas().stream().anyMatch(p -> p.getCondicion().test(args) )) {
			return Arrays.asList(0F);
		}
		
		Map<String,List<Float>> tarifasEvaluadasPorCondicionMap = new HashMap<>();
		for(Entry<TarifaVarEnum, Object> entry : args.entrySet()){
			TarifaVarEnum key = entry.getKey();
			Object value = entry.getValue();
			Map<Object, List<Float>> tarifasValuesMap = tarifasPorVariables.get(key);
			if(tarifasValuesMap != null){
				List<Float> tarifasList = tarifasValuesMap.get(value);
				if(tarifasList != null && !tarifasList.isEmpty()){
					tarifasEvaluadasPorCondicionMap.put(key.name()+":"+value, tarifasList);
				}else if(TarifaVarEnum.TIPO_COTIZANTE.equals(key) && tarifasList == null){
					return Arrays.asList(0F);
				}
			}   
		}
		
		Map<CondicionParticular, List<Float>> condicionesParticulares = getCondicionesParticulares();
		condicionesParticulares.forEach( (k,v) -> {
			if(k.getCondicion().test(args)) {
				// Keyed by the identity-based toString, so every matching condition adds its own
				// list.
				tarifasEvaluadasPorCondicionMap.put(k.toString(), v);
			}
		});
		
		
		Set<Float> tarifasFinalesSet = null;
		if(!tarifasEvaluadasPorCondicionMap.isEmpty()){
            List<List<Float>> tarifasPorCondicion = new ArrayList<>(tarifasEvaluadasPorCondicionMap.values());
            // Keeps only the tariffs common to every list: for example, [0.04, 0.085] and [0.085,
            // 0.125] leave {0.085}. Disjoint lists leave an empty set, which later becomes zero,
            // and HashMap order does not change the result.
            tarifasFinalesSet = new HashSet<>(tarifasPorCondicion.get(0));
			
			if(tarifasPorCondicion.size() > 1){
				for (int i = 1; i < tarifasPorCondicion.size(); i++) {
                    tarifasFinalesSet.retainAll(new HashSet<>(tarifasPorCondicion.get(i)));
                }
			}
		}
		
		// Ninguna variable ni condicion aporto tarifas
		if(tarifasFinalesSet == null) {
			tarifasFinalesSet = new HashSet<>();
		}
		
		// A missing SUBTIPO_COTIZANTE is null and adds nothing unless the list holds null.
		if(subtiposCotizanteAporteOpcionalList.contains(args.get(TarifaVarEnum.SUBTIPO_COTIZANTE))) {
			tarifasFinalesSet.add(0F);
		}
				
		// Compares with the enum's name, so the argument must be the String "J" itself; a
		// TipoPlanilla value would not match.
		if(TipoPlanilla.J.name().equals(args.get(TarifaVarEnum.TIPO_PLANILLA))) {
			tarifasFinalesSet.addAll(tarifasPlanillaJ);
		}
		
		if(TipoPlanilla.F.name().equals(args.get(TarifaVarEnum.TIPO_PLANILLA))) {
			tarifasFinalesSet.addAll(tarifasPlanillaF);
		}
		
		// An empty set here means no tariff applied, so the result is a single zero; otherwise the
		// distinct tariffs are returned in ascending order.
		if(tarifasFinalesSet == null || tarifasFinalesSet.isEmpty()){
		    tarifasFinalesSet = new HashSet<>(Arrays.asList(0F));
		}
		List<Float> tarifasFinalesList = new ArrayList<>(tarifasFinalesSet);
		Collections.sort(tarifasFinalesList);
		
		return tarifasFinalesList;
	}
	
	/**
	 * Removes only the first entry with this id in HashMap order, through the iterator so that the
	 * loop is not broken by the removal; a null id throws NullPointerException.
	 */
	protected boolean removeCondicionParticularById(Integer condicionParticularId) {
		Iterator<Entry<CondicionParticular,List<Float>>> condicionParticularIt = condicionParticularMap.entrySet().iterator(); 
		while(condicionParticularIt.hasNext()) {
			Entry<CondicionParticular,List<Float>> condicionParticularEntry = condicionParticularIt.next();
			CondicionParticular condicionParticular = condicionParticularEntry.getKey();
			if(condicionParticularId.equals(condicionParticular.getIdCondicion())) {
				condicionParticularIt.remove();
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The entry comes from the live map, so setValue on it replaces that condition's tariffs.
	 */
	protected Optional<Entry<CondicionParticular, List<Float>>> getCondicionParticularEntryById(Integer condicionParticularId) {
		return condicionParticularMap.entrySet().stream().filter(( condicionParticularEntry ) -> condicionParticularId.equals(condicionParticularEntry.getKey().getIdCondicion())).findFirst(); 
	}
	

	/**
	 * These getters return the stored collections themselves, so changes made by callers affect
	 * later getTarifas results.
	 */
	protected List<CondicionDefinitiva> getCondicionesDefinitivas() {
		return condicionDefinitivaList;
	}

	protected Map<CondicionParticular, List<Float>> getCondicionesParticulares() {
		return this.condicionParticularMap;
	}

	protected Map<TarifaVarEnum, Map<Object,List<Float>>> getTarifasPorVariables() {
		return this.tarifasPorVariables;
	}
	
	public List<Integer> getSubtiposCotizanteAporteOpcionalList() {
		return subtiposCotizanteAporteOpcionalList;
	}	
	
	public YearMonth getDesde() {
		return this.desde;
	}

	public YearMonth getHasta() {
		return this.hasta;
	}

	public PilaContext getContexto() {
		return contexto;
	}

	public Subsistema getSubsistema() {
		return subsistema;
	}
}
