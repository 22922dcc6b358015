package net.dordelix.pila.nucleo.liquidacion.activos;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.activos.CondicionCotizante;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.liquidacion.activos.misc.CambioCondicionesBeneficiarioFondoSolidaridadPensionalDetector;
import net.dordelix.pila.nucleo.liquidacion.activos.misc.DiasLaboradosSinRompimientoBreaker;
import net.dordelix.pila.nucleo.mappers.CotizanteMapper;
import net.dordelix.pila.nucleo.utils.PilaBeansMappers;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Liquidador de Cotizante Activo beneficiario del fondo de solidaridad pensional 
 */
@Component
@Scope("prototype")

public class LiquidadorActivosBeneficiarioFondoSolidaridadPensionalStrategy
                                                    extends LiquidadorActivosAbstractStrategy {
  
    private Cotizante cotizante;

    public LiquidadorActivosBeneficiarioFondoSolidaridadPensionalStrategy(PlanillaEncabezado planillaEncabezado,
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

      // La duración en dias del Segmento de Liquidación es el maximo para el mes: 30 dias
      final int duracionSegmentoDias = 30;

      // Determinar Fecha Inicio y Fecha Fin desde el Periodo de Pension
      YearMonth periodoPension = getPlanillaEncabezado().getPeriodoPension();
      LocalDate fechaInicio = periodoPension.atDay(1);
      LocalDate fechaFin = periodoPension.atDay(periodoPension.lengthOfMonth());
      SegmentoDeFechas segmento = SegmentoDeFechas.returnSegmentoDeFechasAnonymous(fechaInicio,
                                                                                              fechaFin);
      
      // Simple Liquidation para beneficiario del fondo de solidaridad pensional
      LiquidacionCotizante liquidacionCotizante = new LiquidacionCotizante(cotizante,
                                                                   duracionSegmentoDias, segmento);

      // listado de las liquidaciones del cotizante 
      List<LiquidacionCotizante> liquidacionList = new ArrayList<>();
      
      CotizanteMapper cotizanteMapper = PilaBeansMappers.getMapper(CotizanteMapper.class);
      
      // Completar los atributos de cada liquidacion
      cotizanteMapper.updateLiquidacionCotizante(super.getQuienCotiza(), liquidacionCotizante);

      // Identificar Cambios de Condiciones en el Cotizante      
      List<CondicionCotizante> cambioCondicionCotizanteList = 
              new CambioCondicionesBeneficiarioFondoSolidaridadPensionalDetector()
                  .identifyCambiosCondiciones(getPlanillaEncabezado(), super.getQuienCotiza());

      // Determinar si existen registros generados por Dias Trabajados
      List<LiquidacionCotizante> registrosGeneradosPorDiasLaborados = 
          new DiasLaboradosSinRompimientoBreaker(cambioCondicionCotizanteList)
                                                        .generarRegistros(super.getQuienCotiza());
      
      // Establecer las liquidaciones generadas por dias trabajados
      liquidacionList.addAll(registrosGeneradosPorDiasLaborados);
      
      //Novedades
      //Establecer las novedades en la liquidacion
      super.getQuienCotiza().getNovedadesList().forEach(n -> liquidacionCotizante.establishNovedad(n));
      
      // Retornar un solo registro sin importar cambio de condiciones
      return Arrays.asList(liquidacionCotizante);
    }
}
