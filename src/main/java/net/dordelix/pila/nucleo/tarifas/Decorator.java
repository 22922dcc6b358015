package net.dordelix.pila.nucleo.tarifas;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Decora un RangoBase existente y se usa para crear un nuevo RangoBase a partir de este.
 * Copia las condiciones y tarifas del RangoBase existente en un nuevo RangoBase
 * con un nuevo rango de vigencia (<code>desde</code> y <code>hasta</code>).
 */
public abstract class Decorator extends RangoBase {
	private RangoBase rangoBase;

	public Decorator(RangoBase rangoBase, YearMonth desde, YearMonth hasta) {
		super(rangoBase.getContexto(), rangoBase.getSubsistema(), desde,hasta);
		this.rangoBase = rangoBase;
		copiarRangoAnterior();
	}

	public RangoBase getRangoAnterior() {
		return this.rangoBase;
	}

	private void copiarRangoAnterior() {
		this.condicionDefinitivaList = new ArrayList<>(this.rangoBase.getCondicionesDefinitivas());
		this.condicionParticularMap = new HashMap<>();
		this.rangoBase.getCondicionesParticulares().forEach( (k,v) -> {
			this.condicionParticularMap.put(k, new ArrayList<>(v));
		});
		this.tarifasPorVariables = new HashMap<>();
		this.rangoBase.getTarifasPorVariables().forEach( (k,v) -> {
			Map<Object, List<Float>> tarifaVariablesMap = new HashMap<>();
			v.forEach( (k1,v1) -> {
				tarifaVariablesMap.put(k1, new ArrayList<>(v1));
			});
			this.tarifasPorVariables.put(k, tarifaVariablesMap);
		});
		this.subtiposCotizanteAporteOpcionalList = new ArrayList<>(this.rangoBase.getSubtiposCotizanteAporteOpcionalList());

		this.tarifasPlanillaJ = new ArrayList<>(this.rangoBase.tarifasPlanillaJ);
		this.tarifasPlanillaF = new ArrayList<>(this.rangoBase.tarifasPlanillaF);
	}
}
