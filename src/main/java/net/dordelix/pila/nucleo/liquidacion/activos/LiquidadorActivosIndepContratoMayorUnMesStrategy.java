package net.dordelix.pila.nucleo.liquidacion.activos;

import java.util.ArrayList;
import java.util.List;

import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.activos.CondicionCotizante;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.liquidacion.activos.misc.CambioCondicionesIndepContratoMayorUnMesDetector;
import net.dordelix.pila.nucleo.liquidacion.activos.misc.DiasLaboradosDependientesBreaker;
import net.dordelix.pila.nucleo.liquidacion.activos.misc.NovedadesAusentismoBreaker;
import net.dordelix.pila.nucleo.liquidacion.activos.misc.NovedadesCombiner;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Liquidador de Cotizantes Independientes con Contrato Mayor a Un Mes
 */
@Component("LiquidadorActivosIndepContratoMayorUnMesStrategy")
@Scope("prototype")

public class LiquidadorActivosIndepContratoMayorUnMesStrategy
                                                extends LiquidadorActivosIndependientesStrategy {
    private Cotizante cotizante;

    public LiquidadorActivosIndepContratoMayorUnMesStrategy(PlanillaEncabezado planillaEncabezado,
                                                                                Cotizante cotizante) {
        super(planillaEncabezado, cotizante);
        this.cotizante = cotizante;
    }

    /**
     * Obtiene el registro de la liquidación del cotizante
     * @return List<LiquidacionCotizante>
     */
    @Override
    protected List<LiquidacionCotizante> retrieveSpecificActivosStrategyLiquidacionList() {

      List<LiquidacionCotizante> liquidacionList = new ArrayList<>();

      // Identificar Cambios de Condiciones en el Cotizante      
      List<CondicionCotizante> cambioCondicionCotizanteList = 
              new CambioCondicionesIndepContratoMayorUnMesDetector().identifyCambiosCondiciones(
                              getPlanillaEncabezado(), super.getQuienCotiza());

      // Determinar si existen registros generados por Novedades de Ausentismo
      List<LiquidacionCotizante> registrosGeneradosPorNovedadesDeAusentismo = 
          new NovedadesAusentismoBreaker(cambioCondicionCotizanteList)
                                                  .generarRegistros(super.getQuienCotiza());

      // Determinar si existen registros generados por Dias Trabajados
      List<LiquidacionCotizante> registrosGeneradosPorDiasLaborados = 
          new DiasLaboradosDependientesBreaker(cambioCondicionCotizanteList)
                                                        .generarRegistros(super.getQuienCotiza());

      // Establecer la unión de las liquidaciones generadas por: novedades de ausentismo y 
      // dias laborados sin ausentismo
      liquidacionList.addAll(registrosGeneradosPorNovedadesDeAusentismo);
      liquidacionList.addAll(registrosGeneradosPorDiasLaborados);

      // Mezclar Novedades adscritas a un mismo Corte de Liquidacion
      NovedadesCombiner novedadesCombiner = new NovedadesCombiner();
      novedadesCombiner.mergeNovedadesIntoLiquidacionCotizanteList(liquidacionList,
                                                                          super.getQuienCotiza());

      return liquidacionList;
    }
}
