package net.dordelix.pila.nucleo.liquidacion.activos;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.SubsistemaLiquidado;
import net.dordelix.pila.nucleo.biz.activos.Aportante;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadAporteVoluntario;
import net.dordelix.pila.nucleo.liquidacion.LiquidadorStrategy;
import net.dordelix.pila.nucleo.mappers.LiquidacionCotizanteMapper;
import net.dordelix.pila.nucleo.utils.PilaBeansMappers;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Case Class que abstrae toda la liquidacion para : dependientes, independientes, pensionado,
 * beneficiario del fondo de solidaridad pensional, estudiante en teroia solo riegos lab.
 * Cada una de las clases específicas reimplementa el método retrieveSpecificActivosStrategyLiquidacionList
 * para los diferentes tipos de Cotizantes Activos
 */
public abstract class LiquidadorActivosAbstractStrategy extends LiquidadorStrategy
                                                                <Aportante, Cotizante, LiquidacionCotizante> {

    @Autowired
    protected PilaActivosValuesLiquidator pilaValuesLiquidator;
    
    /**
     * El conjunto de subsistemas para los cuales se calculará IBC y Cotizacion. El conjunto 
     * incluye tambien los parafiscales
     */
    protected final Set<Subsistema> SUBSISTEMAS = new HashSet<>(Arrays.asList(
            Subsistema.PENSION, Subsistema.SALUD, Subsistema.RIESGOS, Subsistema.CAJAS,
            Subsistema.SENA, Subsistema.ICBF, Subsistema.ESAP, Subsistema.MINEDU));

    protected LiquidadorActivosAbstractStrategy(PlanillaEncabezado planillaEncabezado,
                                                                    Cotizante cotizante) {
        super(planillaEncabezado, cotizante);
    }

    /**
     * Cada Clase especializada que extienda esta implementa su manera de generar el listado
     * de la liquidación de un cotizante.
     * @return Listado de Liquidaciones de un cotizante
     */
    protected abstract List<LiquidacionCotizante> retrieveSpecificActivosStrategyLiquidacionList();

    /**
     * General Retrieve LiquidacionCotizante List and complete the environment
     * @return List<LiquidacionCotizante>
     */
    @Override
    protected List<LiquidacionCotizante> generarLiquidacionList() {
        List<LiquidacionCotizante> liquidacionList = retrieveSpecificActivosStrategyLiquidacionList();

        LiquidacionCotizanteMapper lcMapper =
                                      PilaBeansMappers.getMapper(LiquidacionCotizanteMapper.class);
        
        // Completar los atributos de cada liquidacion
        liquidacionList.forEach(lc -> lcMapper.updateLiquidacionCotizante(super.getQuienCotiza(), lc));

        // Procesar la lista liquidada del cotizante
        liquidacionListPostProcessing(liquidacionList);

        return liquidacionList;
    }
    
    /**
     * En las liquidaciones se puede prensentar que una {@link NovedadAporteVoluntario} no fue marcada.
     * En este punto (final) se verifica que cada {@link NovedadAporteVoluntario} (de la lista de 
     * novedades) que pertenece al cotizante, corresponda (marcada) a una de las liquidanes de la 
     * lista. Si se presenta una no marcada, entonces se marca en la primera liquidacion.
     * 
     * @param liquidacionList Lista de liquidaciones del cotizante 
     */
    private void liquidacionListPostProcessing(List<LiquidacionCotizante> liquidacionList) {
        
        NovedadAporteVoluntario novedadAporteVoluntario =
                (NovedadAporteVoluntario) super.getQuienCotiza().getNovedadesList().stream()
                    .filter(n -> TipoNovedad.APORTE_VOLUNTARIO.equals(n.getTipoNovedad()))
                    .findAny().orElse(null);
        
        if(novedadAporteVoluntario != null) { // si encontro una novedad 
            
            boolean isNovedadAporteVoluntarioMarcado =
                    liquidacionList.stream().anyMatch(l -> novedadAporteVoluntario.equals(
                                                            l.getNovedadAporteVoluntario()));
            
            if(!isNovedadAporteVoluntarioMarcado) { // no fue marcado en alguna de la liquidaciones
                liquidacionList.get(0).setNovedadAporteVoluntario(novedadAporteVoluntario);
            }
        }
    }

    /**
     * Implemented Activos Strategy liquidacionList values calculation
     * @param liquidacionList List<LiquidacionCotizante>
     */
    @Override
    public void calculateLiquidacionValues(List<LiquidacionCotizante> liquidacionList) {

        // Calcular varios valores marginales para la liquidacionConsolidadaList
        liquidacionList.forEach(liquidacionCotizante -> SUBSISTEMAS.forEach(subsistema -> {

          SubsistemaLiquidado subsistemaLiquidado = 
                  liquidacionCotizante.retrieveSubsistemaLiquidado(subsistema);
          
          // ------- Regla: Override Codigo Administradora
          pilaValuesLiquidator.overrideCodigoAdmin(getPlanillaEncabezado(),
                          liquidacionCotizante, subsistemaLiquidado);
            
          // ------- Calcular Dias para las Liquidaciones
          pilaValuesLiquidator.computeDias(liquidacionCotizante,
                                              subsistemaLiquidado, getPlanillaEncabezado());
  
          // ------- Calcular IBC Primera parte (con topes en creceros)
          pilaValuesLiquidator.computeIbc(liquidacionCotizante,
                            subsistemaLiquidado, getPlanillaEncabezado(), liquidacionList);
        }));
          
        // Calcular IBC para cada subsistema (topar sobre el total de las liquidacionConsolidadaList)
        pilaValuesLiquidator.calcularIbcConTopes(getPlanillaEncabezado(),
                                                               liquidacionList, SUBSISTEMAS);

        // Calcular los otros valores como exoneraciones, etc
        pilaValuesLiquidator.computeOtrosValores(super.getPlanillaEncabezado(), liquidacionList);
        
        // ------- Calcular Cotizaciones para cada subsistema
        liquidacionList.forEach(liquidacionCotizante -> SUBSISTEMAS.forEach(subsistema -> {
           
          SubsistemaLiquidado subsistemaLiquidado = 
                  liquidacionCotizante.retrieveSubsistemaLiquidado(subsistema);
          
          pilaValuesLiquidator.computeCotizacion(super.getPlanillaEncabezado(),
                                          liquidacionCotizante, subsistemaLiquidado);
        }));
    }

    /**
     * Condiciones espefificas por las cuales se podria modificar el ibc del cotizante
     * @param liquidacionList List<LiquidacionCotizante>
     */
    @Override
    protected void modifyIbcSpecificConditions(List<LiquidacionCotizante> liquidacionList) {
        
      // Encontrar la primera liquidacion para los parfiscales
      LiquidacionCotizante liquidacionParafiscales = liquidacionList.stream()
              .filter(ld -> ld.getSubsistemaLiquidadoCajas().getTarifa() > 0.0)
              .findFirst().orElse(null);

      if(liquidacionParafiscales != null) {
          
          int otrosIngresosParafiscales =
                  liquidacionParafiscales.getOtrosIngresosParafiscales();
          
          // Parafiscales de Caja, Sena, ICBF, ESAP, MINEDU
          liquidacionParafiscales.getSubsistemaLiquidadoCajas().
                                                setIbc(otrosIngresosParafiscales);

          // SENA - ICBF 
          if (liquidacionParafiscales.getSubsistemaLiquidadoSENA().getTarifa() > 0.0f &&
            liquidacionParafiscales.getSubsistemaLiquidadoICBF().getTarifa() > 0.0f) {
            
            liquidacionParafiscales.getSubsistemaLiquidadoSENA().
                                                setIbc(otrosIngresosParafiscales);
            liquidacionParafiscales.getSubsistemaLiquidadoICBF().
                                                setIbc(otrosIngresosParafiscales);
          }

          // ESAP - MINEDU
          if (liquidacionParafiscales.getSubsistemaLiquidadoESAP().getTarifa() > 0.0f &&
            liquidacionParafiscales.getSubsistemaLiquidadoMINEDU().getTarifa() > 0.0f) {

            liquidacionParafiscales.getSubsistemaLiquidadoESAP().
                                                   setIbc(otrosIngresosParafiscales);
            liquidacionParafiscales.getSubsistemaLiquidadoMINEDU().
                                                   setIbc(otrosIngresosParafiscales);
          }
      }
    }
}
