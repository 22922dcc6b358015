package net.dordelix.pila.nucleo.liquidacion.activos;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.List;

import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.mappers.CotizanteMapper;
import net.dordelix.pila.nucleo.utils.PilaBeansMappers;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Liquidador de Cotizante Activo Estudiante que cotiza solo Riesgos Laborales.
 */
@Component
@Scope("prototype")

public class LiquidadorActivosEstudianteSoloRiesgosLaboralesStrategy
                                                extends LiquidadorActivosAbstractStrategy {

    private Cotizante cotizante;

    public LiquidadorActivosEstudianteSoloRiesgosLaboralesStrategy(PlanillaEncabezado planillaEncabezado,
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
      
      // Simple Liquidation para Estudiante
      LiquidacionCotizante liquidacionCotizante = new LiquidacionCotizante(cotizante,
                                                                duracionSegmentoDias, segmento);
      
      PilaBeansMappers.getMapper(CotizanteMapper.class)
                                    .updateLiquidacionCotizante(super.getQuienCotiza(), liquidacionCotizante);
      
      //Establecer las novedades en la liquidacion
      super.getQuienCotiza().getNovedadesList().forEach(n -> liquidacionCotizante.establishNovedad(n));
      
      return Arrays.asList(liquidacionCotizante);
  }
}
