package net.dordelix.pila.nucleo.liquidacion.activos;

import java.util.ArrayList;
import java.util.List;

import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.activos.CondicionCotizante;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.liquidacion.activos.misc.CambioCondicionesIndependientesDetector;
import net.dordelix.pila.nucleo.liquidacion.activos.misc.DiasLaboradosIndependientesBreaker;
import net.dordelix.pila.nucleo.liquidacion.activos.misc.NovedadesAusentismoBreaker;
import net.dordelix.pila.nucleo.liquidacion.activos.misc.NovedadesCombiner;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Liquidador de Cotizantes Independientes Activo, cotiza todos los Subsistemas
 */

@Component
@Scope("prototype")

public class LiquidadorActivosIndependientesStrategy extends LiquidadorActivosAbstractStrategy {

    public LiquidadorActivosIndependientesStrategy(PlanillaEncabezado planillaEncabezado,
                                            Cotizante cotizante) {
        super(planillaEncabezado, cotizante);
    }

    /**
     * Obtiene el registro de la liquidación del cotizante. Implementación Específica para el 
     * tipo de cotizante
     * @return List<LiquidacionCotizante>
     */
    @Override
    protected List<LiquidacionCotizante> retrieveSpecificActivosStrategyLiquidacionList() {

      List<LiquidacionCotizante> liquidacionList = new ArrayList<>();

      // Identificar Cambios de Condiciones en el Cotizante      
      List<CondicionCotizante> cambioCondicionCotizanteList = 
              new CambioCondicionesIndependientesDetector().identifyCambiosCondiciones(
                                      getPlanillaEncabezado(), super.getQuienCotiza());

      // Determinar si existen registros generados por Novedades de Ausentismo
      List<LiquidacionCotizante> registrosGeneradosPorNovedadesDeAusentismo = 
          new NovedadesAusentismoBreaker(cambioCondicionCotizanteList)
                                                  .generarRegistros(super.getQuienCotiza());
      
      // Establecer las liquidaciones generadas por novedades de ausentismo
      liquidacionList.addAll(registrosGeneradosPorNovedadesDeAusentismo);

      // Determinar si existen registros generados por Dias Trabajados
      List<LiquidacionCotizante> registrosGeneradosPorDiasLaborados = 
          new DiasLaboradosIndependientesBreaker(cambioCondicionCotizanteList)
                                                        .generarRegistros(super.getQuienCotiza());
      
      // Establecer las liquidaciones generadas por Dias Laborados sin ausentismo
      liquidacionList.addAll(registrosGeneradosPorDiasLaborados);


      // Mezclar Novedades adscritas a un mismo Corte de Liquidacion
      NovedadesCombiner novedadesCombiner = new NovedadesCombiner();
      novedadesCombiner.mergeNovedadesIntoLiquidacionCotizanteList(liquidacionList,
                                                                           super.getQuienCotiza());

      return liquidacionList;
    }
}
