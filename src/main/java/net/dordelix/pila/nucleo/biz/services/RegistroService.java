/*
 * Registers self-employed contributors and contributing companies, and updates self-employed
 * records, writing through the JDBC repository. For a self-employed contributor, registration maps
 * the request into a login pre-registration holding its pre-registration and into an employee row
 * with an optional work center. It saves both, then asks the liquidator service for the first
 * planilla. Company registration may store an encrypted debit account, saves the login
 * pre-registration and returns a ResponseJson. The update path loads the stored employee by
 * identification and branch, overwrites chosen fields and saves it again. Both registration paths
 * begin by registering an admin user.
 */
package net.dordelix.pila.nucleo.biz.services;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.Arrays;

import net.dordelix.pila.model.db.interssi.CentroTrabajo;
import net.dordelix.pila.model.db.interssi.CuentasAportantes;
import net.dordelix.pila.model.db.interssi.Empleado;
import net.dordelix.pila.model.db.interssi.LoginPreRegistro;
import net.dordelix.pila.model.db.interssi.PreRegistro;
import net.dordelix.pila.nucleo.biz.BizFieldsComposition;
import net.dordelix.pila.nucleo.biz.CotizanteElecto;
import net.dordelix.pila.nucleo.biz.Planilla;
import net.dordelix.pila.nucleo.biz.PlanillaInput;
import net.dordelix.pila.nucleo.biz.activos.RegistroEmpresas;
import net.dordelix.pila.nucleo.biz.activos.RegistroIndependiente;
import net.dordelix.pila.nucleo.biz.activos.ResponseJson;
import net.dordelix.pila.nucleo.biz.fields.FamiliaCotizantes;
import net.dordelix.pila.nucleo.biz.fields.ModalidadPlanilla;
import net.dordelix.pila.nucleo.biz.fields.Originador;
import net.dordelix.pila.nucleo.biz.fields.TipoIdentificacion;
import net.dordelix.pila.nucleo.biz.fields.TipoPlanilla;
import net.dordelix.pila.nucleo.mappers.CentroTrabajoMapper;
import net.dordelix.pila.nucleo.mappers.CuentasAportantesMapper;
import net.dordelix.pila.nucleo.mappers.EmpleadoMapper;
import net.dordelix.pila.nucleo.mappers.LoginPreRegistroMapper;
import net.dordelix.pila.nucleo.mappers.PreRegistroMapper;
import net.dordelix.pila.nucleo.mappers.RegistroIndependienteMapper;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.CuentasAportanteRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.EmpleadosRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.InterssiJdbcRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.LoginPreRegistroRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.PreRegistrosRepository;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;
import net.dordelix.pila.nucleo.utils.EncryptionUtils;
import net.dordelix.pila.nucleo.utils.PilaBeansMappers;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RegistroService {

	@Autowired
	private PreRegistrosRepository preRegistrosRepository;

	@Autowired
	private LoginPreRegistroRepository loginPreRegistroRepository;

	@Autowired
	private EmpleadosRepository empleadosRepository;

	@Autowired
	private PlanillaLiquidatorService planillaLiquidatorService;

	@Autowired
	private InterssiJdbcRepository interssiJdbcRepository;

	@Autowired
	private AdminUsuariosService adminUsuariosService;

	/**
	 * The field has the same name as its type, so the call in registrarAportante that looks static
	 * is made on this injected instance.
	 */
	@Autowired
	private CuentasAportanteRepository CuentasAportanteRepository;

	@Autowired
	private EncryptionUtils encryptionUtils;
	
	/**
	 * The admin user, pre-registration, employee and planilla generation all run in one chained
	 * transaction, so a runtime exception from any step, including the liquidator, rolls back the
	 * earlier writes.
	 */
	@Transactional("chainedTransactionManager")
	public Planilla registrarIndependiente(RegistroIndependiente registroIndependiente) {
		adminUsuariosService.registrarAdminUsuario(registroIndependiente);

		LoginPreRegistro loginPreRegistro = PilaBeansMappers.getMapper(LoginPreRegistroMapper.class)
				.convertFromRegistroIndependiente(registroIndependiente);
		PreRegistro preRegistro = PilaBeansMappers.getMapper(PreRegistroMapper.class)
				.convertFromRegistroIndependiente(registroIndependiente);
		// The pre-registration is attached before saving so that guardarLoginPreRegistro receives
		// the login and its pre-registration together.
		loginPreRegistro.setPreRegistro(preRegistro);

		Empleado empleado = PilaBeansMappers.getMapper(EmpleadoMapper.class)
				.convertFromRegistroIndependiente(registroIndependiente);
		// A work center is built only for a positive risk class; a risk class of 0 leaves the
		// employee without a center or center code.
		if (registroIndependiente.getClaseRiesgo() > 0) {
			CentroTrabajo centroTrabajo = PilaBeansMappers.getMapper(CentroTrabajoMapper.class)
					.convertFromCenrtoTrabajo(registroIndependiente);
			empleado.setCentroTrabajo(centroTrabajo);
			// Both the center object and its code are set on the employee, so the saved row
			// carries the code as well as the relation.
			empleado.setCentroTrabajoInt(centroTrabajo.getCodigoCentroTrabajo());
		}

		// The login pre-registration is saved before the employee, and both are saved before the
		// planilla is generated from them.
		interssiJdbcRepository.guardarLoginPreRegistro(loginPreRegistro);
		interssiJdbcRepository.guardarEmpleado(empleado);

		// The entry date sets the pension period below: a date in month 3 of a year gives a
		// YearMonth of that year and month 3.
		LocalDate fechaIngreso = DateAndTimeUtils
				.convertString2LocalDate(registroIndependiente.getFechaIngreso());

		ModalidadPlanilla modalidad = BizFieldsComposition.getEnumFromValue(ModalidadPlanilla.class,
				registroIndependiente.getModalidad());

		// Every modality except ASISTIDA marks the planilla as electronic.
		boolean debeSerElectronica = !modalidad.equals(ModalidadPlanilla.ASISTIDA); 
		// Branch "0", planilla type I, originator ASC001 and the INDEPENDIENTES family are fixed
		// here, and the generation time is taken when this line runs.
		PlanillaInput planillaInput = new PlanillaInput.PlanillaInputBuilder()
				.setTipoIdentificacionAportante(BizFieldsComposition.getEnumFromValue(TipoIdentificacion.class,
						registroIndependiente.getTipoIdentificacion()))
				.setNroIdentificacionAportante(registroIndependiente.getNroIdentificacion()).setSucursalAportante("0")
				.setUsuario(registroIndependiente.getUsuario()).setTipoPlanilla(TipoPlanilla.I)
				.setPeriodoPension(YearMonth.of(fechaIngreso.getYear(), fechaIngreso.getMonthValue()))
				.setModalidadPlanilla(modalidad).setOriginador(Originador.ASC001)
				.setFamiliaCotizantes(FamiliaCotizantes.INDEPENDIENTES).setFechaGeneracion(LocalDateTime.now())
				.setDebeSerElectronica(debeSerElectronica).build();
		// The registrant is both the contributor on the input and the one chosen cotizante, so the
		// list passed on has exactly one entry.
		CotizanteElecto cotizanteElecto = new CotizanteElecto(registroIndependiente.getTipoIdentificacion(),
				registroIndependiente.getNroIdentificacion());
		return planillaLiquidatorService.generarPlanilla(planillaInput, Arrays.asList(cotizanteElecto));
	}

	public RegistroIndependiente obtenerRegistroIndependiente(String tipoIde, String numeroIde, String sucursal) {

		// The same type and number are passed in both identification positions of the lookup, with
		// the given branch.
		Empleado empleado = empleadosRepository.findEmpleadoFromEmpleado(tipoIde, numeroIde, sucursal, tipoIde,
				numeroIde);

		return PilaBeansMappers.getMapper(RegistroIndependienteMapper.class).convertFromEmpleado(empleado);
	}

	@Transactional("chainedTransactionManager")
	public void actualizarIndependiente(RegistroIndependiente registroIndependiente, String sucursal) {

		String tipoIde = registroIndependiente.getTipoIdentificacion();
		String numeroIde = registroIndependiente.getNroIdentificacion();
		Empleado empleado = empleadosRepository.findEmpleadoFromEmpleado(tipoIde, numeroIde, sucursal, tipoIde,
				numeroIde);

		empleado.setPrimerApellido(registroIndependiente.getPrimerApellido());
		empleado.setSegundoApellido(registroIndependiente.getSegundoApellido());
		empleado.setPrimerNombre(registroIndependiente.getPrimerNombre());
		empleado.setSegundoNombre(registroIndependiente.getSegundoNombre());
		empleado.setDepartamento(registroIndependiente.getDepartamento());
		empleado.setMunicipio(registroIndependiente.getMunicipio());
		empleado.setCodigoAdmPension(registroIndependiente.getPensionAdministradora());
		// The tariff indicator is stored as text, converted with String.valueOf.
		empleado.setIndicadorTarifaEspecial(String.valueOf(registroIndependiente.getIndicadorTarifaEspecial()));
		empleado.setTarifaPension(registroIndependiente.getPensionTarifa());
		empleado.setCodigoAdmSalud(registroIndependiente.getSaludAdministradora());
		empleado.setTarifaSalud(registroIndependiente.getSaludTarifa());
		empleado.setCodigoAdmCajas(registroIndependiente.getCajasAdministradora());
		empleado.setTarifaCajas(registroIndependiente.getCajasTarifa());
		empleado.setSalario(registroIndependiente.getSalarioBasico());
		interssiJdbcRepository.guardarEmpleado(empleado);
	}

	@Transactional("chainedTransactionManager")
	public ResponseJson registrarAportante(RegistroEmpresas registroEmpresas) {
		ResponseJson json = new ResponseJson();
		adminUsuariosService.registrarAdminUsuario(registroEmpresas);

		// A debit account is stored only when the payment form is exactly "D"; any other form
		// skips it.
		if (registroEmpresas.getFormaPago().equals("D")) {
			CuentasAportantes cuentasAportantes = PilaBeansMappers.getMapper(CuentasAportantesMapper.class)
					.convertFromCuentasAportantes(registroEmpresas);
			// The account number is replaced with its encrypted form before saving, so the plain
			// number from the request is not what gets stored.
			cuentasAportantes.setNroCuenta(encryptionUtils.encriptar(registroEmpresas.getCuentaDebito()));
			CuentasAportanteRepository.save(cuentasAportantes);
		}

		// The task label is set on the request before mapping, so the mappers below see it.
		registroEmpresas.setTrabajo("Crear pre-registro");
		LoginPreRegistro loginPreRegistro = PilaBeansMappers.getMapper(LoginPreRegistroMapper.class)
				.convertFromRegistroEmpresas(registroEmpresas);
		PreRegistro preRegistro = PilaBeansMappers.getMapper(PreRegistroMapper.class)
				.convertFromRegistroEmpresas(registroEmpresas);
		// The boolean flag is stored as "S" or "N".
		preRegistro.setAportaEsapMinedu((registroEmpresas.isAportaEsapMinedu()) ? "S" : "N");
		loginPreRegistro.setPreRegistro(preRegistro);

		interssiJdbcRepository.guardarLoginPreRegistro(loginPreRegistro);

		// The response echoes the request with status "200" and value "true" as strings, and the
		// message names the company.
		json.setObject(registroEmpresas);
		json.setStatus("200");
		json.setValue("true");
		json.setMessage("Aportante " + registroEmpresas.getRazonSocial() + " Fue Creado con exito");
		return json;
	}
}
