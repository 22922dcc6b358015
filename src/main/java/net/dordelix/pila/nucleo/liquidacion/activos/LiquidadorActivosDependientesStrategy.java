/*
 * Builds the liquidation rows for a dependent cotizante and orders them by date. Condition changes
 * found by the detector feed two breakers: one produces rows from absence novedades, the other
 * from worked days. The novedades that share a liquidation cut are then merged, and the rows are
 * sorted by their earliest novedad date. The base class generarLiquidacionList calls this method
 * and afterwards completes each row and handles the voluntary contribution.
 */
package net.dordelix.pila.nucleo.liquidacion.activos;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.activos.CondicionCotizante;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.liquidacion.activos.misc.CambioCondicionesDependientesDetector;
import net.dordelix.pila.nucleo.liquidacion.activos.misc.DiasLaboradosDependientesBreaker;
import net.dordelix.pila.nucleo.liquidacion.activos.misc.NovedadesAusentismoBreaker;
import net.dordelix.pila.nucleo.liquidacion.activos.misc.NovedadesCombiner;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Liquidador de Cotizantes Dependientes Activo, cotiza todos los Subsistemas
 */
@Component
@Scope("prototype")

public class LiquidadorActivosDependientesStrategy extends LiquidadorActivosAbstractStrategy {

  /**
   * The header and cotizante are kept by the base class and read back through
   * getPlanillaEncabezado and getQuienCotiza.
   */
  public LiquidadorActivosDependientesStrategy(PlanillaEncabezado planillaEncabezado,
                                                            Cotizante cotizante) {
      super(planillaEncabezado, cotizante);
  }

    /**
     * Obtiene el registro de la liquidación del cotizante. Implementación Específica 
     * para el tipo de cotizante
     * @return List<LiquidacionCotizante>
     */
    @Override
    public List<LiquidacionCotizante> retrieveSpecificActivosStrategyLiquidacionList() {

      // Absence rows are added before worked-day rows. List.sort is stable, so rows with the same
      // earliest date keep this relative order.
      List<LiquidacionCotizante> liquidacionList = new ArrayList<>();

      // Identificar Cambios de Condiciones en el Cotizante      
      List<CondicionCotizante> cambioCondicionCotizanteList = 
              new CambioCondicionesDependientesDetector().identifyCambiosCondiciones(
                              getPlanillaEncabezado(), super.getQuienCotiza());

      // Determinar si existen registros generados por Novedades de Ausentismo
      List<LiquidacionCotizante> registrosGeneradosPorNovedadesDeAusentismo = 
          new NovedadesAusentismoBreaker(cambioCondicionCotizanteList)
                                                    .generarRegistros(super.getQuienCotiza());
      
      // Establecer las liquidaciones generadas por novedades de ausentismo
      liquidacionList.addAll(registrosGeneradosPorNovedadesDeAusentismo);

      // Determinar si existen registros generados por Dias Trabajados
      List<LiquidacionCotizante> registrosGeneradosPorDiasLaborados = 
          new DiasLaboradosDependientesBreaker(cambioCondicionCotizanteList)
                                                        .generarRegistros(super.getQuienCotiza());
      
      // Establecer las liquidaciones generadas por Dias Laborados sin ausentismo
      liquidacionList.addAll(registrosGeneradosPorDiasLaborados);

      // Mezclar Novedades adscritas a un mismo Corte de Liquidacion
      NovedadesCombiner novedadesCombiner = new NovedadesCombiner();
      // Merging runs before the sort, so the sort key reads each row's novedades after they have
      // been combined.
      novedadesCombiner.mergeNovedadesIntoLiquidacionCotizanteList(liquidacionList,
                                                                         super.getQuienCotiza());

      // Ordenar el listado de las liquidaciones con respecto a su fecha
      liquidacionList.sort(new Comparator<LiquidacionCotizante>() {
          // The comparator works on derived keys and not on the rows themselves.
          @Override
          public int compare(LiquidacionCotizante l1, LiquidacionCotizante l2) {

              // The key is the earliest of the row's novedad dates. For example, an ingreso on day
              // 5 plus vacaciones starting on day 12 give day 5.
              LocalDate fechaNovedad1 = getLessDateNovedad(l1);
              // Rows with no novedad date get a null key. nullsFirst places them ahead of every
              // dated row and treats two null keys as equal.
              LocalDate fechaNovedad2 = getLessDateNovedad(l2);

              // las fechas nulas se ubican primero
              return Comparator.nullsFirst(Comparator.<LocalDate>naturalOrder()).compare(fechaNovedad1, fechaNovedad2);
           }
      });

      // After sorting, element 0 is a row with no novedad date, or else the earliest-dated row.
      // The base post-processing attaches an unmarked voluntary contribution to that element.
      return liquidacionList;
    }
    
    /**
     * Returns the minimum of the dates taken from whichever novedades are set on the row, or null
     * when none are set.
     */
    private LocalDate getLessDateNovedad(LiquidacionCotizante liquidacion) {

      List<LocalDate> novedadesList = new ArrayList<>();
      
      // Each check skips a novedad that is not set, so only present novedades contribute a date.
      if(liquidacion.getNovedadIngreso() != null) {
          // Ingreso and retiro contribute their own event dates. The remaining novedades
          // contribute their start dates.
          novedadesList.add(liquidacion.getNovedadIngreso().getFechaIngreso());
      }
      
      if(liquidacion.getNovedadRetiro() != null) {
          novedadesList.add(liquidacion.getNovedadRetiro().getFechaRetiro());
      }
      
      if(liquidacion.getNovedadIncapacidadGeneral() != null) {
          novedadesList.add(liquidacion.getNovedadIncapacidadGeneral().getFechaInicio());
      }

      if(liquidacion.getNovedadIncapacidadRiesgoProfesional() != null) {
          novedadesList.add(liquidacion.getNovedadIncapacidadRiesgoProfesional().getFechaInicio());
      }

      if(liquidacion.getNovedadLicenciaMaternidad() != null) {
          novedadesList.add(liquidacion.getNovedadLicenciaMaternidad().getFechaInicio());
      }
      
      if(liquidacion.getNovedadSuspensionTemporalContrato() != null) {
          novedadesList.add(liquidacion.getNovedadSuspensionTemporalContrato().getFechaInicio());
      }

      if(liquidacion.getNovedadVacaciones() != null) {
          novedadesList.add(liquidacion.getNovedadVacaciones().getFechaInicio());
      }
      
      if(liquidacion.getNovedadVariacionCentroTrabajo() != null) {
          novedadesList.add(liquidacion.getNovedadVariacionCentroTrabajo().getFechaInicio());
      }

      if(liquidacion.getNovedadVariacionPermanenteSalario() != null) {
          novedadesList.add(liquidacion.getNovedadVariacionPermanenteSalario().getFechaInicio());
      }

      // get() cannot fail here because the list is non-empty. The map step is an identity that
      // leaves the dates unchanged.
      return novedadesList.size() > 0 ? 
              novedadesList.stream().map(n -> n).min(LocalDate::compareTo).get() : null ;
   }
}
