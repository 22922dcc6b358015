package net.dordelix.pila.nucleo.biz.services;

import static net.dordelix.pila.nucleo.Subsistema.CAJAS;
import static net.dordelix.pila.nucleo.Subsistema.PENSION;
import static net.dordelix.pila.nucleo.Subsistema.SALUD;
import static net.dordelix.pila.nucleo.biz.BizFieldsComposition.getEnumFromValue;
import static net.dordelix.pila.nucleo.biz.BizFieldsComposition.getTipoIdentificacionConf;
import static net.dordelix.pila.nucleo.biz.fields.TipoCotizante.MADRE_COMUNITARIA;
import static net.dordelix.pila.nucleo.biz.parametrization.SubsistemaCotizanteParametrization.COTIZANTES_NO_RIESGOS;
import static net.dordelix.pila.nucleo.biz.parametrization.SubsistemaCotizanteParametrization.COTIZANTES_OPCIONAL_RIESGOS;
import static net.dordelix.pila.nucleo.tarifas.Core.PERIODO_FIN_PAGO_RIESGOS_INDEPENDIENTE;
import static net.dordelix.pila.nucleo.utils.DateAndTimeUtils.convertSqlDateToLocalDate;
import static net.dordelix.pila.nucleo.utils.DateAndTimeUtils.isSqlDateWithinYearMonth;
import static net.dordelix.pila.nucleo.utils.NumberUtils.padNumberWithZeros;
import static net.dordelix.pila.nucleo.utils.PilaBeansMappers.getMapper;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.dordelix.pila.biz.core.constrains.TipoCotizanteConstrains;
import net.dordelix.pila.model.db.interssi.CabezaPlanilla;
import net.dordelix.pila.model.db.interssi.CentroTrabajo;
import net.dordelix.pila.model.db.interssi.Empleado;
import net.dordelix.pila.model.db.interssi.MadreSustituta;
import net.dordelix.pila.model.db.interssi.Novedad;
import net.dordelix.pila.model.db.interssi.NovedadPlanilla;
import net.dordelix.pila.model.db.interssi.NovedadRetiroCajas;
import net.dordelix.pila.model.db.interssi.NovedadRetiroRiesgos;
import net.dordelix.pila.model.db.interssi.OtrosIngresosParafiscales;
import net.dordelix.pila.model.db.interssi.PagosNoConstitutivos;
import net.dordelix.pila.model.db.interssi.PreRegistro;
import net.dordelix.pila.model.db.interssi.RegistroTipo11;
import net.dordelix.pila.model.db.interssi.RegistroTipo5;
import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.CotizanteElecto;
import net.dordelix.pila.nucleo.biz.Planilla;
import net.dordelix.pila.nucleo.biz.PlanillaInput;
import net.dordelix.pila.nucleo.biz.activos.Aportante;
import net.dordelix.pila.nucleo.biz.activos.Cotizante;
import net.dordelix.pila.nucleo.biz.fields.ClaseRiesgo;
import net.dordelix.pila.nucleo.biz.fields.FieldEnum;
import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoPlanilla;
import net.dordelix.pila.nucleo.biz.novedades.NovedadIngreso;
import net.dordelix.pila.nucleo.biz.novedades.NovedadIngresoType;
import net.dordelix.pila.nucleo.biz.novedades.NovedadRetiro;
import net.dordelix.pila.nucleo.biz.novedades.NovedadVariacionPermanenteSalario;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadIncapacidadGeneral;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadIncapacidadRiesgoProfesional;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadLicenciaMaternidad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadSuspensionTemporalContrato;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVacaciones;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVariacionCentroTrabajo;
import net.dordelix.pila.nucleo.biz.parametrization.SubsistemaCotizanteParametrization;
import net.dordelix.pila.nucleo.biz.settings.TipoCotizanteConfiguration;
import net.dordelix.pila.nucleo.liquidacion.PlanillaResolver;
import net.dordelix.pila.nucleo.mappers.AportanteMapper;
import net.dordelix.pila.nucleo.mappers.CotizanteMapper;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.CentrosTrabajoRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.EmpleadosRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.InterssiJdbcRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.MadreSustitutaRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.NovedadesIngresoRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.NovedadesRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.NovedadesRetiroCajasRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.NovedadesRetiroRiesgosRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.PreRegistrosRepository;
import net.dordelix.pila.nucleo.tarifas.Core;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaContext;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PlanillaLiquidatorService {

  /**
   * Only queried here, never written; NovedadesRepository and NovedadesRetiroRiesgosRepository are
   * also queried once per cotizante whose riesgos retiro date falls in a later period.
   */
  @Autowired private PreRegistrosRepository preRegistrosRepository;
  @Autowired private EmpleadosRepository empleadosRepository;
  @Autowired private NovedadesRepository novedadesRepository;
  @Autowired private NovedadesIngresoRepository novedadesIngresoRepository;
  @Autowired private NovedadesRetiroCajasRepository novedadesRetiroCajasRepository;
  @Autowired private NovedadesRetiroRiesgosRepository novedadesRetiroRiesgosRepository;
  @Autowired private CentrosTrabajoRepository centrosTrabajoRepository;

  /**
   * Turns the aportante, the prepared cotizantes and the input into the Planilla that
   * generarPlanilla returns.
   */
  @Autowired private PlanillaResolver planillaResolver;

  /**
   * Converts the computed Planilla into the CabezaPlanilla entity that gets persisted.
   */
  @Autowired private PlanillaConverterService planillaConverterService;

  /**
   * Writes the whole planilla entity in generarPlanilla, and reads and updates registros tipo 5
   * and tipo 11 in updatePlanillaByValorIncapacidadRiesgos.
   */
  @Autowired private InterssiJdbcRepository interssiJdbcRepository;

  /**
   * Supplies the beca that replaces the salary of each madre comunitaria for the pension period.
   */
  @Autowired private MadreSustitutaRepository madreSustitutaRepository;

  /**
   * Gives access to the EntityManager that manages CabezaPlanilla, so its persistence context can
   * be cleared before the planilla data is read.
   */
  @Autowired private JpaContext context;

  /**
   * Runs in a transaction of the interssiTransactionManager and is synchronized, so two calls on
   * this bean never overlap. The pension period of planillaInput drives every period lookup, while
   * cotizantesElectosList decides which employees are loaded and carries the días and horas copied
   * onto the cotizantes. The planilla is persisted before it is returned, so an exception from
   * persisting propagates instead of a result.
   */
  @Transactional("interssiTransactionManager")
  public synchronized Planilla generarPlanilla(
      PlanillaInput planillaInput, List<CotizanteElecto> cotizantesElectosList) {
    // The aportante is looked up by the configured value of its tipo de identificación, its número
    // and its sucursal; the mapped aportante's own three values are then used for centros,
    // employees and novedades.
    PreRegistro preRegistro =
        preRegistrosRepository.getPreRegistroGivenId(
            getTipoIdentificacionConf(planillaInput.getTipoIdentificacionAportante()).getValue(),
            planillaInput.getNroIdentificacionAportante(),
            planillaInput.getSucursalAportante());
    // The mapped Aportante is shared by every later step and is changed during conversion, where
    // an independiente with its own riesgos administradora can overwrite its codigoAdmRiesgos.
    Aportante aportante =
        getMapper(AportanteMapper.class)
            .convertFromPreRegistro(preRegistro);

    aportante.setUsuarioAutenticado(planillaInput.getUsuario());

    // Clear the persistence context before loading the planilla data
    context.getEntityManagerByManagedType(CabezaPlanilla.class).clear();

    // Centros de trabajo go both to the novedades converter and to the riesgos steps, which take
    // tarifa and clase de riesgo from the centro whose código matches a novedad.
    List<CentroTrabajo> centroTrabajoList =
        centrosTrabajoRepository.findCentroTrabajoGivenAportante(
            getTipoIdentificacionConf(aportante.getTipoIdentificacion()).getValue(),
            aportante.getNroIdentificacion(),
            aportante.getSucursal());

    // The builder receives only lists that have rows; the retiro lists read after build are
    // checked for null before use.
    NovedadesConverterService.NovedadesConverterServiceBuilder novedadesConverterServiceBuilder =
        new NovedadesConverterService.NovedadesConverterServiceBuilder();
    novedadesConverterServiceBuilder.setCentroTrabajoList(centroTrabajoList);

    // Each key is tipo followed by número with no separator, the same form used to match novedades
    // to employees.
    List<String> empleadosId =
        cotizantesElectosList.stream()
            .map(ce -> ce.getTipoIdentificacion() + ce.getNroIdentificacion())
            .collect(Collectors.toList());
    // Only employees of this aportante whose key is in empleadosId come back, so an electo unknown
    // to the aportante gets no cotizante.
    List<Empleado> empleadosList =
        empleadosRepository.findSetEmpleadosFromAportante(
            getTipoIdentificacionConf(aportante.getTipoIdentificacion()).getValue(),
            aportante.getNroIdentificacion(),
            aportante.getSucursal(),
            empleadosId);

    // Madres comunitarias contribute on the beca of the period instead of the salary
    empleadosList.stream()
        .forEach(
            el -> {
              // tipoCotizante is stored as text and parsed with Integer.valueOf, so a non-numeric
              // value throws NumberFormatException and ends the whole generation.
              if (MADRE_COMUNITARIA.equals(
                  getEnumFromValue(TipoCotizante.class, Integer.valueOf(el.getTipoCotizante())))) {
                // The month is zero-padded to two digits, so month 3 is queried as "03"; every
                // period query in this class uses the same padding.
                MadreSustituta madreSustituta =
                    madreSustitutaRepository.obtenerMadresSustitutas(
                        el.getTipoIdentificacionEmpleado(),
                        el.getNroIdentificacionEmpleado(),
                        String.valueOf(planillaInput.getPeriodoPension().getYear()),
                        padNumberWithZeros(planillaInput.getPeriodoPension().getMonthValue(), 2));
                // The beca is set on the loaded Empleado before conversion, so the cotizante built
                // from it carries the beca as its salary.
                el.setSalario(madreSustituta.getBeca());
              }
            });

    // Novedades of the employees in empleadosId for the pension period; the same list feeds the
    // cotizante conversion and the NovedadPlanilla links.
    List<Novedad> novedadesList =
        novedadesRepository.findSetNovedadesFromAportanteAndCotizantesAndPeriodo(
            getTipoIdentificacionConf(aportante.getTipoIdentificacion()).getValue(),
            aportante.getNroIdentificacion(),
            aportante.getSucursal(),
            String.valueOf(planillaInput.getPeriodoPension().getYear()),
            padNumberWithZeros(planillaInput.getPeriodoPension().getMonthValue(), 2),
            empleadosId);
    // Only tipo "1" novedades whose nroAutorizacion equals the name of NovedadIngresoType.X get
    // detail rows from the ingreso repository; the anyMatch guard skips the streams when the
    // period has no tipo "1" novedad.
    if (novedadesList.stream().anyMatch(n -> n.getTipoNovedad().equals("1"))) {
      List<Long> novedadIngresoXIdList =
          novedadesList.stream()
              .filter(n -> n.getTipoNovedad().equals("1"))
              .filter(ni -> ni.getNroAutorizacion().equals(NovedadIngresoType.X.name()))
              .map(n -> n.getIdNovedad())
              .collect(Collectors.toList());
      // An empty id list leaves the builder's list unset instead of querying with no ids.
      if (novedadIngresoXIdList != null && !novedadIngresoXIdList.isEmpty()) {
        novedadesConverterServiceBuilder.setNovedadIngresoEnXList(
            novedadesIngresoRepository.findSetNovedadesIngresoGivenNovedadId(novedadIngresoXIdList));
      }
    }
    // Tipo "2" novedades are split by nroAutorizacion: ids matching C go to the retiro cajas
    // repository and ids matching R to the retiro riesgos repository, and any other
    // nroAutorizacion gets no detail row.
    if (novedadesList.stream().anyMatch(n -> n.getTipoNovedad().equals("2"))) {
      List<Long> novedadRetiroCajasIdList =
          novedadesList.stream()
              .filter(n -> n.getTipoNovedad().equals("2"))
              .filter(ni -> ni.getNroAutorizacion().equals(NovedadIngresoType.C.name()))
              .map(n -> n.getIdNovedad())
              .collect(Collectors.toList());
      if (!novedadRetiroCajasIdList.isEmpty()) {
        novedadesConverterServiceBuilder.setNovedadRetiroCajasList(
            novedadesRetiroCajasRepository.findSetNovedadesRetiroCajasGivenNovedadId(
                novedadRetiroCajasIdList));
      }
      List<Long> novedadRetiroRiesgosIdList =
          novedadesList.stream()
              .filter(n -> n.getTipoNovedad().equals("2"))
              .filter(ni -> ni.getNroAutorizacion().equals(NovedadIngresoType.R.name()))
              .map(n -> n.getIdNovedad())
              .collect(Collectors.toList());
      if (!novedadRetiroRiesgosIdList.isEmpty()) {
        novedadesConverterServiceBuilder.setNovedadRetiroRiesgosList(
            novedadesRetiroRiesgosRepository.findSetNovedadesRetiroRiesgosGivenNovedadId(
                novedadRetiroRiesgosIdList));
      }
    }
    // Builds the converter with whichever lists were set above.
    NovedadesConverterService novedadesConverterService = novedadesConverterServiceBuilder.build();
    List<Cotizante> cotizantesList =
        convertEmpleadosAndNovedadesEntitiesToCotizantes(
            novedadesConverterService, empleadosList, novedadesList, aportante, planillaInput,
            centroTrabajoList);

    // Matching is by número only, taking the first cotizante found; an electo whose employee was
    // not loaded, or whose cotizante was excluded during conversion, is skipped by the null check.
    cotizantesElectosList.forEach(
        electo -> {
          Cotizante cotizante =
              cotizantesList.stream()
                  .filter(c -> c.getNroIdentificacion().equals(electo.getNroIdentificacion()))
                  .findFirst()
                  .orElse(null);
          if (cotizante == null) {
            return;
          }
          // Días tiempo parcial and horas laboradas come only from the electo and overwrite
          // whatever the conversion produced.
          cotizante.setDiasCotizanteTrabajadorTiempoParcial(
              electo.getDiasCotizanteTrabajadorTiempoParcial());
          cotizante.setNroHorasLaboradas(electo.getHorasLaboradas());
          // BENEFICIARIO_UPC_ADICIONAL cotizantes get the text of Core.SINARL as their riesgos
          // administradora.
          if (cotizante.getTipoCotizante().equals(TipoCotizante.BENEFICIARIO_UPC_ADICIONAL)) {
            if (!cotizante.getRiesgosAdministradora().equals(Core.SINARL)) {
              cotizante.setRiesgosAdministradora(Core.SINARL.toString());
            }
          }
        });

    // The order matters: cotizantes must be complete before PlanillaResolver runs, and the
    // CabezaPlanilla must exist before the NovedadPlanilla rows that point back to it are built
    // and attached.
    Planilla planilla = planillaResolver.buildPlanilla(aportante, cotizantesList, planillaInput);
    CabezaPlanilla cabezaPlanillaEntity =
        planillaConverterService.convertPlanillaBizTpPlanillaEntity(planilla);
    List<NovedadPlanilla> novedadesPlanillaList =
        convertToNovedadPlanilla(
            empleadosList, novedadesList, planillaInput, cabezaPlanillaEntity);
    cabezaPlanillaEntity.setNovedadPlanillaList(novedadesPlanillaList);

    // Persisting comes last, inside the transaction, once the links are attached to the cabeza
    // entity.
    interssiJdbcRepository.persistirPlanilla(cabezaPlanillaEntity);

    return planilla;
  }

  /**
   * Builds one Cotizante per employee and enriches it in a fixed order: attach converted
   * novedades, add a missing ingreso for employees who joined in the period, update riesgos sets
   * and administradoras, apply riesgos retiros of later periods, apply retiro cajas, resolve the
   * tipo cotizante of an X ingreso, and apply the period's retiro riesgos. Later steps overwrite
   * values set by earlier ones, such as riesgos administradora and tarifa, so reordering changes
   * results. Cotizantes excluded in the X ingreso step leave the returned list but stay in the
   * internal map.
   */
  private List<Cotizante> convertEmpleadosAndNovedadesEntitiesToCotizantes(
      NovedadesConverterService novedadesConverterService,
      List<Empleado> empleadosList,
      List<Novedad> novedadesList,
      Aportante aportante,
      PlanillaInput planillaInput,
      List<CentroTrabajo> centroTrabajoList) {
    // Maps one Empleado to a Cotizante, then sets the ESAP and MINEDU rates and the period's pagos
    // no constitutivos and otros ingresos parafiscales.
    Function<Empleado, Cotizante> empleado2cotizanteConverter =
        e -> {
          Cotizante cotizanteBiz =
              getMapper(CotizanteMapper.class)
                  .convertFromEmpleado(
                      e);

          // When the aportante pays ESAP and MINEDU, a tipo cotizante outside the matching
          // exclusion set gets the constant rate 0.005 for ESAP and 0.01 for MINEDU; otherwise the
          // mapped rates stay.
          if (aportante.isAportaEsapMinedu()) {
            if (!SubsistemaCotizanteParametrization.COTIZANTES_NO_ESAP.contains(
                cotizanteBiz.getTipoCotizante().getValue())) {
              cotizanteBiz.setEsapTarifa(0.005f);
            }
            if (!SubsistemaCotizanteParametrization.COTIZANTES_NO_MINEDU.contains(
                cotizanteBiz.getTipoCotizante().getValue())) {
              cotizanteBiz.setMineduTarifa(0.01f);
            }
          }

          // Takes the valor of the first entry whose año and mes equal the pension period, else 0;
          // año and mes are text parsed with Integer.valueOf, so mes "7" and "07" both give 7 and
          // a non-numeric value throws.
          Integer pagoNoConstitutivo = 0;
          for (PagosNoConstitutivos p : e.getPagosNoConstitutivosList()) {
            if (YearMonth.of(Integer.valueOf(p.getAno()), Integer.valueOf(p.getMes()))
                .equals(planillaInput.getPeriodoPension())) {
              pagoNoConstitutivo = p.getValor();
              break;
            }
          }
          cotizanteBiz.setValorPagoNoConstitutivo(pagoNoConstitutivo);

          // Same rule as for pagos no constitutivos: the first entry of the period wins, and 0
          // when there is none.
          Integer otrosIngresosParafiscales = 0;
          for (OtrosIngresosParafiscales o : e.getOtrosIngresosParafiscalesList()) {
            if (YearMonth.of(Integer.valueOf(o.getAno()), Integer.valueOf(o.getMes()))
                .equals(planillaInput.getPeriodoPension())) {
              otrosIngresosParafiscales = o.getValor();
              break;
            }
          }
          cotizanteBiz.setOtrosIngresosParafiscales(otrosIngresosParafiscales);
          return cotizanteBiz;
        };

    // Keys use the configured value of the cotizante's tipo de identificación, which must equal
    // the raw tipo stored on the Empleado and Novedad entities for the lookups below to find the
    // cotizante. Collectors.toMap throws IllegalStateException when two employees produce the same
    // key.
    Map<String, Cotizante> cotizantesMap =
        empleadosList.stream()
            .map(empleado2cotizanteConverter)
            .collect(
                Collectors.toMap(
                    c ->
                        getTipoIdentificacionConf(c.getTipoIdentificacion()).getValue()
                            + c.getNroIdentificacion(),
                    c -> c));
    novedadesList.forEach(
        novedadEntity -> {
          String empleadoId =
              novedadEntity.getTipoIdentificacionEmpleado()
                  + novedadEntity.getNroIdentificacionEmpleado();
          // The novedad was loaded for the same employee keys, so the lookup is expected to find
          // its cotizante; a null result fails on the next lines.
          Cotizante cotizanteBiz = cotizantesMap.get(empleadoId);
          // The salary adjustment runs before conversion, so the converter receives the cotizante
          // as already adjusted.
          fixCotizanteDataByNovedadEntity(cotizanteBiz, novedadEntity);
          net.dordelix.pila.nucleo.biz.novedades.Novedad novedadBiz =
              novedadesConverterService.convertNovedadEntity2NovedadBiz(
                  novedadEntity, cotizanteBiz);
          cotizanteBiz.getNovedadesList().add(novedadBiz);
        });

    // Empleados that joined within the period get a novedad ingreso if they have none for that date
    empleadosList.stream()
        .filter(emp -> isSqlDateWithinYearMonth(emp.getFechaIngreso(), planillaInput.getPeriodoPension()))
        .forEach(
            emp -> {
              String empleadoKey = emp.getTipoIdentificacionEmpleado() + emp.getNroIdentificacionEmpleado();
              Cotizante cotizante = cotizantesMap.get(empleadoKey);
              // True when an INGRESO novedad of the cotizante has the same date as the employee's
              // fechaIngreso; a null fechaIngreso makes it false.
              boolean novedadIngresoParaFechaIngreso = cotizante.getNovedadesList().stream()
                  .filter(nov -> TipoNovedad.INGRESO.equals(nov.getTipoNovedad()))
                  .anyMatch(nov -> emp.getFechaIngreso() != null
                      && convertSqlDateToLocalDate(emp.getFechaIngreso())
                      .equals(((NovedadIngreso<Cotizante>) NovedadIngreso.class.cast(nov)).getFechaIngreso()));

              // No ingreso is added for BENEFICIARIO_UPC_ADICIONAL; otherwise the type is R when
              // esIngresoSoloRiesgos holds and X in every other case, and the new novedad carries
              // the employee's fechaIngreso.
              if (!novedadIngresoParaFechaIngreso && !cotizante.getTipoCotizante().equals(TipoCotizante.BENEFICIARIO_UPC_ADICIONAL)) {
                NovedadIngresoType novedadIngresoType = esIngresoSoloRiesgos(cotizante)
                    ? NovedadIngresoType.R : NovedadIngresoType.X;
                NovedadIngreso<Cotizante> novedadIngresoBiz = new NovedadIngreso<>(cotizante, novedadIngresoType);
                novedadIngresoBiz.setFechaIngreso(convertSqlDateToLocalDate(emp.getFechaIngreso()));
                cotizante.getNovedadesList().add(novedadIngresoBiz);
              }
            });

    // The working list holds the same Cotizante objects as the map, so a change made through
    // either is visible in both.
    List<Cotizante> cotizantesList = new ArrayList<Cotizante>(cotizantesMap.values());

    cotizantesList.stream()
    .forEach(c -> {
      // Independientes before the end period for riesgos payment have optional riesgos
      Integer tipoCotizanteOpcionalPeriodo = TipoCotizante.INDEPENDIENTE.getValue();
      // The branch depends on the pension period: before PERIODO_FIN_PAGO_RIESGOS_INDEPENDIENTE
      // the independiente tipo is added to both opcional sets and removed from
      // COTIZANTES_NO_RIESGOS, and from that period on the reverse happens, with
      // COTIZANTES_NO_RIESGOS gaining it only when absent.
      if (tipoCotizanteOpcionalPeriodo.equals(c.getTipoCotizante().getValue()) &&
          planillaInput.getPeriodoPension().isBefore(PERIODO_FIN_PAGO_RIESGOS_INDEPENDIENTE)) {
        TipoCotizanteConfiguration.getFamiliaTiposCotizanteCodigoArlAportanteOpcional()
            .add(tipoCotizanteOpcionalPeriodo);
        COTIZANTES_OPCIONAL_RIESGOS.add(tipoCotizanteOpcionalPeriodo);
        COTIZANTES_NO_RIESGOS.remove(tipoCotizanteOpcionalPeriodo);
      } else if (tipoCotizanteOpcionalPeriodo.equals(c.getTipoCotizante().getValue())) {
        // From that period on they have no riesgos: undo what an earlier planilla set in these shared sets
        TipoCotizanteConfiguration.getFamiliaTiposCotizanteCodigoArlAportanteOpcional()
            .remove(tipoCotizanteOpcionalPeriodo);
        COTIZANTES_OPCIONAL_RIESGOS.removeIf(tipoCotizanteOpcionalPeriodo::equals);
        if (!COTIZANTES_NO_RIESGOS.contains(tipoCotizanteOpcionalPeriodo))
          COTIZANTES_NO_RIESGOS.add(tipoCotizanteOpcionalPeriodo);
      }

      // Dependientes whose tipo is in the obligatoria family take the aportante's riesgos
      // administradora, unless they also meet the independiente condition.
      boolean dependientesCodigoObligatorio = TipoCotizanteConfiguration
          .getFamiliaTiposCotizanteCodigoArlAportanteObligatoria()
          .contains(c.getTipoCotizante().getValue());
      // Needs a non-empty administradora other than Core.SINARL and a tipo in the opcional family;
      // when the code is not a RIESGOS código sin aporte it becomes the aportante's
      // codigoAdmRiesgos, so the last such cotizante processed wins. validarNovedadAplicarPlanilla
      // then drops novedades dated before the latest ingreso for planilla A.
      boolean independientesCodigoObligatorio = c.getRiesgosAdministradora() != null &&
          !c.getRiesgosAdministradora().isEmpty() &&
          !c.getRiesgosAdministradora().equals(Core.SINARL) &&
          TipoCotizanteConfiguration.getFamiliaTiposCotizanteCodigoArlAportanteOpcional()
              .contains(c.getTipoCotizante().getValue());
      //Dependientes
      if (dependientesCodigoObligatorio && !independientesCodigoObligatorio)
        c.setRiesgosAdministradora(aportante.getCodigoAdmRiesgos());
      //Independientes
      if (independientesCodigoObligatorio && !c.getRiesgosAdministradora().isEmpty()
          && !Subsistema.RIESGOS.getCodigoSinAporte().contains(c.getRiesgosAdministradora()))
        aportante.setCodigoAdmRiesgos(c.getRiesgosAdministradora());

      // filter novedades after ingreso if exist
      validarNovedadAplicarPlanilla(planillaInput, c);

    });

    // Apply the novedad retiro riesgos registered for a later period
    cotizantesList.stream()
    .forEach(c -> {
      // The key is the tipo's value plus número, the same form as the Empleado key, to find the
      // employee this cotizante came from.
      String keyCotizante = c.getTipoIdentificacion().getValue() + c.getNroIdentificacion();
      Empleado empleadoEntity = empleadosList.stream().filter(e -> {
        String keyEntity = e.getTipoIdentificacionEmpleado() + e.getNroIdentificacionEmpleado();
        return keyEntity.equals(keyCotizante);
      }).findFirst().orElse(null);
      // A null fechaRetiroRiesgos leaves the cotizante unchanged.
      LocalDate fechaRetiroRiesgos = convertSqlDateToLocalDate(empleadoEntity.getFechaRetiroRiesgos());
      YearMonth periodoPension = planillaInput.getPeriodoPension();
      if (fechaRetiroRiesgos != null) {
        YearMonth periodoRetiroRiesgos = YearMonth.of(fechaRetiroRiesgos.getYear(), fechaRetiroRiesgos.getMonth());
        // Only a retiro in a month after the pension period is handled here: for pension month 5
        // and retiro month 7 of the same year, the novedad is searched for that year and "07", and
        // its centro de trabajo gives the administradora, tarifa and clase de riesgo.
        if (periodoRetiroRiesgos.isAfter(periodoPension)) {
          //lookup novedad fecha retiro riesgos
          Novedad novedadRetiroRiesgosCotizante = novedadesRepository.findNovedadRetiroRiesgosEmpleado4Periodo(
              planillaInput.getTipoIdentificacionAportante().getValue(),
              planillaInput.getNroIdentificacionAportante(),
              planillaInput.getSucursalAportante(),
              String.valueOf(periodoRetiroRiesgos.getYear()),
              padNumberWithZeros(periodoRetiroRiesgos.getMonthValue(), 2),
              keyCotizante);
          if (novedadRetiroRiesgosCotizante != null) {
            Long idNovedadRetiroRiesgos = novedadRetiroRiesgosCotizante.getIdNovedad();
            NovedadRetiroRiesgos novedadRetiroRiesgos = novedadesRetiroRiesgosRepository
                .findNovedadRetiroRiesgosGivenNovedadId(idNovedadRetiroRiesgos);
            CentroTrabajo centroTrabajoNovedadRetiro = centroTrabajoList.stream()
                .filter(ct -> ct.getCodigoCentroTrabajo().equals(novedadRetiroRiesgos.getCentroTrabajo()))
                .findFirst().orElse(null);
            // Without a matching centro nothing changes, not even the administradora.
            if (centroTrabajoNovedadRetiro != null) {
              String codigoRiesgos = novedadRetiroRiesgos.getCodigoRiesgos();
              Float porcentajeRiesgo = centroTrabajoNovedadRetiro.getPorcentajeRiesgo();
              ClaseRiesgo claseRiesgo = getEnumFromValue(ClaseRiesgo.class,
                  String.valueOf(centroTrabajoNovedadRetiro.getClaseRiesgo()));

              c.setRiesgosAdministradora(codigoRiesgos);
              c.setRiesgosTarifa(porcentajeRiesgo);
              c.setClaseRiesgo(claseRiesgo);
            }
          }
        }
      }

    });

    // cajas novedad
    List<NovedadRetiroCajas> novedadRetiroCajasList = novedadesConverterService
        .getNovedadRetiroCajasList();
    // Each retiro cajas row is joined to its novedad by id to find the employee key, and its
    // código and tarifa replace the cotizante's cajas values; every row is compared with every
    // novedad.
    if (novedadRetiroCajasList != null) {
      for (NovedadRetiroCajas novedadRetiroCajas : novedadRetiroCajasList) {
        for (Novedad novedad : novedadesList) {
          if (novedad.getIdNovedad().equals(novedadRetiroCajas.getIdNovedadRetiro())) {
            String empleadoKey = novedad.getTipoIdentificacionEmpleado()
                + novedad.getNroIdentificacionEmpleado();
            Cotizante cotizante = cotizantesMap.get(empleadoKey);
            cotizante.setCajasAdministradora(novedadRetiroCajas.getCodigoCajas());
            cotizante.setCajasTarifa(novedadRetiroCajas.getTarifaCafas());
          }
        }
      }
    }

    // Take the tipo cotizante of the novedad ingreso X when only that one is valid for the planilla
    List<Cotizante> cotizantesExcluidos = new ArrayList<>();
    // For a cotizante with an ingreso of type X, both its current tipo cotizante and the tipo
    // carried by the ingreso values are checked against the tipos that TipoCotizanteConstrains
    // allows for this tipo de planilla.
    cotizantesList.stream()
        .forEach(
            c -> {
              net.dordelix.pila.nucleo.biz.novedades.Novedad novedad =
                  c.getNovedadesList().stream()
                      .filter(n -> n.getTipoNovedad().equals(TipoNovedad.INGRESO))
                      .filter(
                          ni -> {
                            NovedadIngreso<Cotizante> novedadIngreso =
                                (NovedadIngreso<Cotizante>) ni;
                            return NovedadIngresoType.X.equals(novedadIngreso.getType());
                          })
                      .findAny()
                      .orElse(null);
              if (novedad != null) {
                NovedadIngreso<Cotizante> novedadIngreso =
                    (NovedadIngreso<Cotizante>) novedad;
                Cotizante cotizanteNovedadIngreso = novedadIngreso.getIngresoValues();
                TipoCotizanteConstrains tipoCotizanteConstrains = new TipoCotizanteConstrains();
                boolean cotizanteValidoPlanilla =
                    tipoCotizanteConstrains
                        .getConstrains()
                        .get(FieldEnum.TIPO_PLANILLA)
                        .get(planillaInput.getTipoPlanilla())
                        .contains(c.getTipoCotizante().getValue());
                boolean novedadIngresoValidoPlanilla =
                    tipoCotizanteConstrains
                        .getConstrains()
                        .get(FieldEnum.TIPO_PLANILLA)
                        .get(planillaInput.getTipoPlanilla())
                        .contains(cotizanteNovedadIngreso.getTipoCotizante().getValue());
                boolean cambioCotizanteNovedad = true;
                // Only the ingreso's tipo is allowed: novedades dated before the ingreso are
                // removed and the ingreso values are copied below. Example: an ingreso on day 10
                // removes a retiro dated day 4 but keeps the ingreso itself.
                if (!cotizanteValidoPlanilla && novedadIngresoValidoPlanilla) {
                  c.getNovedadesList()
                      .removeIf(
                          n -> {
                            return getFechaNovedad(n, novedadIngreso.getFechaIngreso())
                                .isBefore(novedadIngreso.getFechaIngreso());
                          });
                } else if (!novedadIngresoValidoPlanilla && cotizanteValidoPlanilla) {
                  // Only the current tipo is allowed: the ingreso novedad is dropped and the
                  // cotizante keeps its own values.
                  cambioCotizanteNovedad = false;
                  c.getNovedadesList().remove(novedad);
                } else if (cotizanteValidoPlanilla && novedadIngresoValidoPlanilla) {
                  // Both allowed: the cotizante and its novedades stay as they are.
                  cambioCotizanteNovedad = false;
                  // se va por el flujo diligenciar todo por cotizante
                } else {
                  // Neither allowed: the cotizante is collected for removal from the result.
                  cambioCotizanteNovedad = false;
                  cotizantesExcluidos.add(c);
                }
                // Copies tipo, exoneración and the cajas, pensión, salud, riesgos, SENA and ICBF
                // tarifas from the ingreso values; the ESAP and MINEDU rates keep the values set
                // by the converter.
                if (cambioCotizanteNovedad) {
                  c.setTipoCotizante(cotizanteNovedadIngreso.getTipoCotizante());
                  c.setCotizanteExoneradoPagoSaludParafiscales(
                      cotizanteNovedadIngreso.isCotizanteExoneradoPagoSaludParafiscales());
                  c.setCajasTarifa(cotizanteNovedadIngreso.getCajasTarifa());
                  c.setPensionTarifa(cotizanteNovedadIngreso.getPensionTarifa());
                  c.setSaludTarifa(cotizanteNovedadIngreso.getSaludTarifa());
                  c.setRiesgosTarifa(cotizanteNovedadIngreso.getRiesgosTarifa());
                  c.setSenaTarifa(cotizanteNovedadIngreso.getSenaTarifa());
                  c.setIcbfTarifa(cotizanteNovedadIngreso.getIcbfTarifa());
                }
              }
            });
    // Removal happens after the stream, so the list is not changed while it is being iterated.
    cotizantesList.removeAll(cotizantesExcluidos);

    // riesgos novedad
    List<NovedadRetiroRiesgos> novedadRetiroRiesgosList =
        novedadesConverterService.getNovedadRetiroRiesgosList();
    // Each retiro riesgos row sets the administradora and centro de trabajo, and the tarifa and
    // clase come from the centro with the same code compared as ints, staying unchanged when no
    // centro matches. This runs after the X ingreso step, so it overrides a riesgos tarifa copied
    // there.
    if (novedadRetiroRiesgosList != null) {
      for (NovedadRetiroRiesgos novedadRetiroRiesgos : novedadRetiroRiesgosList) {
        for (Novedad novedad : novedadesList) {
          if (novedad.getIdNovedad().equals(novedadRetiroRiesgos.getIdNovedadRetiro())) {
            String empleadoKey =
                novedad.getTipoIdentificacionEmpleado() + novedad.getNroIdentificacionEmpleado();
            Cotizante cotizante = cotizantesMap.get(empleadoKey);
            cotizante.setRiesgosAdministradora(novedadRetiroRiesgos.getCodigoRiesgos());
            cotizante.setCentroTrabajo(novedadRetiroRiesgos.getCentroTrabajo());
            CentroTrabajo centroTrabajo =
                centroTrabajoList.stream()
                    .filter(c -> c.getCodigoCentroTrabajo().intValue()
                        == cotizante.getCentroTrabajo().intValue())
                    .findAny()
                    .orElse(null);
            if (centroTrabajo != null) {
              cotizante.setRiesgosTarifa(centroTrabajo.getPorcentajeRiesgo());
              ClaseRiesgo claseRiesgo =
                  getEnumFromValue(
                      ClaseRiesgo.class, String.valueOf(centroTrabajo.getClaseRiesgo()));
              cotizante.setClaseRiesgo(claseRiesgo);
            }
          }
        }
      }
    }
    return cotizantesList;
  }

  /**
   * Only tipo "7" changes the cotizante, replacing salarioBasico with the salarioAnterior stored
   * on the novedad.
   */
  private void fixCotizanteDataByNovedadEntity(Cotizante cotizante, Novedad novedadEntity) {
    if (novedadEntity.getTipoNovedad().equals("7") /* Variación salario */) {
      cotizante.setSalarioBasico(novedadEntity.getSalarioAnterior());
    }
  }

  /**
   * Creates one link per novedad entity holding the employee id, novedad id, tipo de planilla name
   * and a back reference to the cabeza. findFirst().get() throws NoSuchElementException when no
   * loaded employee has the novedad's key.
   */
  private List<NovedadPlanilla> convertToNovedadPlanilla(
      List<Empleado> empleadosList,
      List<Novedad> novedadesList,
      PlanillaInput planillaInput,
      CabezaPlanilla cabezaPlanillaEntity) {
    List<NovedadPlanilla> novedadesPlanillaList = new ArrayList<>();
    novedadesList.forEach(
        novedadEntity -> {
          String empleadoId =
              novedadEntity.getTipoIdentificacionEmpleado()
                  + novedadEntity.getNroIdentificacionEmpleado();
          NovedadPlanilla novedadPlanilla = new NovedadPlanilla();
          Empleado empleado =
              empleadosList.stream()
                  .filter(
                      e ->
                          (e.getTipoIdentificacionEmpleado() + e.getNroIdentificacionEmpleado())
                              .equals(empleadoId))
                  .findFirst()
                  .get();
          novedadPlanilla.setIdEmpleado(empleado.getIdEmpleado());
          novedadPlanilla.setIdNovedad(novedadEntity.getIdNovedad());
          novedadPlanilla.setTipoPlanilla(planillaInput.getTipoPlanilla().name());
          novedadPlanilla.setCabezaPlanillaNov(cabezaPlanillaEntity);
          novedadesPlanillaList.add(novedadPlanilla);
        });
    return novedadesPlanillaList;
  }

  /**
   * Transactional on the interssi manager. For each registro tipo 5 of the planilla whose código
   * is not Core.SINARL, it stores the incapacidad and otros aportes, recomputes neto, subtotal and
   * total pago, sets the tipo 11 totalRiesgos to that total and recomputes totalPlanilla as the
   * sum of the eight subsystem totals.
   */
  @Transactional("interssiTransactionManager")
  public void updatePlanillaByValorIncapacidadRiesgos(
      String nroPlanilla,
      String nroAutorizacionIncapacidadRiesgos,
      long valorIncapacidadRiesgos,
      int valorOtrosAportesPagados) {

    List<RegistroTipo5> registroTipo5 =
        interssiJdbcRepository.findRegistroTipo5ByNroPlanilla(nroPlanilla);
    RegistroTipo11 registroTipo11 =
        interssiJdbcRepository.findRegistroTipo11ByNroPlanilla(nroPlanilla);

    for (RegistroTipo5 r5 : registroTipo5) {
      if (r5.getCodigoAdministradora().equals(Core.SINARL)) {
        continue; // skip registros without riesgos administradora
      }
      r5.setValorIncapacidad(valorIncapacidadRiesgos);
      r5.setNroAutorizacionIncapacidad(nroAutorizacionIncapacidadRiesgos);
      r5.setAportesOtros(valorOtrosAportesPagados);
      Long cotizacion = r5.getCotizacion();
      // Example: cotización 100000, incapacidad 30000 and otros aportes 5000 give neto 65000, and
      // intereses of 2000 make subtotal and total pago 67000; the int otros aportes is widened in
      // the long sum.
      Long valorNeto = cotizacion - (valorIncapacidadRiesgos + valorOtrosAportesPagados);
      r5.setValorNeto(valorNeto);
      Long subTotal = valorNeto + r5.getInteresesCotizacion();
      r5.setSubTotal(subTotal);
      Long totalRiesgos = subTotal;
      r5.setTotalPago(totalRiesgos);

      // Each processed registro tipo 5 overwrites totalRiesgos, so with several of them the stored
      // value is the subtotal of the last one processed.
      registroTipo11.setTotalRiesgos(totalRiesgos);
      Long totalPlanilla =
          registroTipo11.getTotalPension()
              + registroTipo11.getTotalSalud()
              + registroTipo11.getTotalRiesgos()
              + registroTipo11.getTotalCajas()
              + registroTipo11.getTotalSena()
              + registroTipo11.getTotalIcbf()
              + registroTipo11.getTotalEsap()
              + registroTipo11.getTotalMinedu();
      registroTipo11.setTotalPlanilla(totalPlanilla);

      // Both registros are written on every processed iteration; when the list is empty or every
      // registro is skipped, nothing is written.
      interssiJdbcRepository.updateEntity(r5);
      interssiJdbcRepository.updateEntity(registroTipo11);
    }
  }



  /**
   * Applies only to TipoPlanilla.A: finds the INGRESO novedad with the latest fechaIngreso and
   * removes every novedad whose getFechaNovedad date falls before it. At least one ingreso is
   * expected, since with none get(-1) throws IndexOutOfBoundsException. Example: ingresos on days
   * 3 and 20 keep the day 20 ingreso and drop the day 3 ingreso along with vacaciones starting on
   * day 12.
   */
  private void validarNovedadAplicarPlanilla(PlanillaInput planillaInput, Cotizante cotizanteBiz) {
    if (planillaInput.getTipoPlanilla().equals(TipoPlanilla.A)) {
      List<net.dordelix.pila.nucleo.biz.novedades.Novedad> novedadesList =
          cotizanteBiz.getNovedadesList();
      List<net.dordelix.pila.nucleo.biz.novedades.Novedad> novedadesIngresoList =
          novedadesList.stream()
              .filter(n -> n.getTipoNovedad().equals(TipoNovedad.INGRESO))
              .collect(Collectors.toList());
      novedadesIngresoList.sort(
          (n1, n2) ->
              NovedadIngreso.class.cast(n1)
                  .getFechaIngreso()
                  .compareTo(NovedadIngreso.class.cast(n2).getFechaIngreso()));
      NovedadIngreso novedadIngreso =
          NovedadIngreso.class.cast(
              novedadesIngresoList.get(novedadesIngresoList.size() - 1));
      novedadesList.removeIf(
          n ->
              getFechaNovedad(n, novedadIngreso.getFechaIngreso())
                  .isBefore(novedadIngreso.getFechaIngreso()));
    }
  }

  /**
   * Returns the date used to compare a novedad with an ingreso, which is the ingreso, retiro or
   * start date depending on the type. Types not listed fall back to fechaIngreso, so a
   * before-ingreso filter never removes them.
   */
  private LocalDate getFechaNovedad(
      net.dordelix.pila.nucleo.biz.novedades.Novedad novedad, LocalDate fechaIngreso) {
    LocalDate fechaNovedad = fechaIngreso;
    switch (novedad.getTipoNovedad()) {
      case INGRESO:
        fechaNovedad =
            NovedadIngreso.class.cast(novedad).getFechaIngreso();
        break;
      case RETIRO:
        fechaNovedad =
            NovedadRetiro.class.cast(novedad).getFechaRetiro();
        break;
      case VARIACION_PERMANENTE_DEL_SALARIO:
        fechaNovedad =
            NovedadVariacionPermanenteSalario.class.cast(novedad)
                .getFechaInicio();
        break;
      case SUSPENSION_TEMPORAL_DEL_CONTRATO:
        fechaNovedad =
            NovedadSuspensionTemporalContrato.class.cast(novedad)
                .getFechaInicio();
        break;
      case INCAPACIDAD_GENERAL:
        fechaNovedad =
            NovedadIncapacidadGeneral.class.cast(novedad)
                .getFechaInicio();
        break;
      case LICENCIA_DE_MATERNIDAD:
        fechaNovedad =
            NovedadLicenciaMaternidad.class.cast(novedad)
                .getFechaInicio();
        break;
      case VACACIONES:
        fechaNovedad =
            NovedadVacaciones.class.cast(novedad).getFechaInicio();
        break;
      case INCAPACIDAD_POR_ENFERMEDAD_PROFESIONAL:
        fechaNovedad =
            NovedadIncapacidadRiesgoProfesional.class.cast(novedad)
                .getFechaInicio();
        break;
      case VARIACION_CENTROS_DE_TRABAJO:
        fechaNovedad =
            NovedadVariacionCentroTrabajo.class.cast(novedad)
                .getFechaInicio();
        break;
        // Su implementado quiere decir que en periodo solo va a ver una sola variación
      case VARIACION_TRANSITORIA_DEL_SALARIO:
        // Example: a fechaIngreso on day 15 gives day 1 of that month, so the filters remove this
        // novedad unless the ingreso falls on day 1.
        fechaNovedad = LocalDate.of(fechaIngreso.getYear(), fechaIngreso.getMonth(), 1);
        break;
      default:
        break;
    }
    return fechaNovedad;
  }

  /**
   * A Cotizante with the next characteristics has an IBC that just covers ARL obligations.
   *
   * <p>- Independiente with contract longer than a month. - A class ARL > III. - No aporte for
   * Salud, Pensión and Cajas.
   *
   * @param cotizante
   */
  private boolean esIngresoSoloRiesgos(Cotizante cotizante) {
    // Every condition must hold; the null check on the clase runs before equals, so a cotizante
    // without a clase gives false and its added ingreso is X.
    return TipoCotizante.INDEP_CONTRATO_MAYOR_UN_MES
        .getValue()
        .equals(cotizante.getTipoCotizante().getValue())
        && CAJAS.isCodigoSinAporte(cotizante.getCajasAdministradora())
        && SALUD.isCodigoSinAporte(cotizante.getSaludAdministradora())
        && PENSION.isCodigoSinAporte(cotizante.getPensionAdministradora())
        && cotizante.getClaseRiesgo() != null
        && (cotizante.getClaseRiesgo().equals(ClaseRiesgo.RIESGO_IV)
                || cotizante.getClaseRiesgo().equals(ClaseRiesgo.RIESGO_V));
  }
}
