/*
 * Registers independent contributors and companies through the registration service and checks
 * what lands in two databases. The interssi database holds the contributor, employee, work center,
 * account and payroll rows; admUsuarios holds users, profiles and products. Builders fill every
 * field with fixed values, and each test uses its own identification numbers and logins so the
 * tests do not collide. The first test also shows that a failed registration leaves no rows in
 * either database, and the last one reads a registration back, changes it and reads it again.
 */
package net.dordelix.pila.nucleo.biz.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.YearMonth;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import net.dordelix.pila.ejemplo.EjemploHost;
import net.dordelix.pila.nucleo.biz.Planilla;
import net.dordelix.pila.nucleo.biz.TotalesAdministradora;
import net.dordelix.pila.nucleo.biz.activos.RegistroEmpresas;
import net.dordelix.pila.nucleo.biz.activos.RegistroIndependiente;
import net.dordelix.pila.nucleo.biz.activos.ResponseJson;
import net.dordelix.pila.nucleo.biz.fields.ModalidadPlanilla;
import net.dordelix.pila.nucleo.biz.fields.TipoPlanilla;
import net.dordelix.pila.nucleo.utils.EncryptionUtils;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(EjemploHost.class)
@ActiveProfiles("dev")
class RegistroServiceTest {

	@Autowired
	private RegistroService registroService;

	@Autowired
	private EncryptionUtils encryptionUtils;

	@Autowired
	@Qualifier("interssiDs")
	private DataSource interssiDs;

	@Autowired
	@Qualifier("admUsuariosDs")
	private DataSource admUsuariosDs;

	// independiente (tipo 3) de clase de riesgo I, planilla electrónica, ingreso el 15 de enero de 2026
	static RegistroIndependiente independiente(String nro, String usuario) {
		// Password and email are derived from the number and login, so later assertions can
		// rebuild the expected encrypted password.
		RegistroIndependiente registro = new RegistroIndependiente();
		registro.setUsuario(usuario);
		registro.setClave("Clave-" + nro);
		registro.setTrabajo("Registro independiente");
		registro.setTipoIdentificacion("CC");
		registro.setNroIdentificacion(nro);
		registro.setPrimerNombre("Lucia");
		registro.setSegundoNombre("Maria");
		registro.setPrimerApellido("Pardo");
		registro.setSegundoApellido("Rios");
		registro.setEmail(usuario + "@pila.test");
		registro.setCelular(3001234567L);
		registro.setDireccion("Calle 10 # 5-20");
		registro.setDepartamento(11);
		registro.setMunicipio(1);
		registro.setRiesgosAdministradora("14-23");
		registro.setCajasAdministradora("CCF21");
		registro.setTipoCotizante(3);
		registro.setSaludAdministradora("EPS037");
		// Rates in order: health 12.5 %, pension 16 %, fund 2 %, risk class I 0.522 %.
		registro.setSaludTarifa(0.125f);
		registro.setPensionAdministradora("230301");
		registro.setPensionTarifa(0.16f);
		registro.setCajasTarifa(0.02f);
		registro.setRiesgosTarifa(0.00522f);
		registro.setClaseRiesgo(1);
		registro.setSalarioBasico(2000000);
		// Entry on 2026-01-15 makes 2026-01 the first payroll period.
		registro.setFechaIngreso("2026-01-15");
		registro.setTipoReporte("1");
		registro.setModalidad(1);
		return registro;
	}

	/**
	 * Company builder: the legal representative's id is "52" plus the NIT, and the contributor
	 * itself is identified as NI with that NIT.
	 */
	private static RegistroEmpresas empresa(String nit, String usuario, String formaPago) {
		RegistroEmpresas registro = new RegistroEmpresas();
		registro.setUsuario(usuario);
		registro.setClave("Clave-" + nit);
		registro.setTipoIdentificacion("CC");
		registro.setNroIdentificacion("52" + nit);
		registro.setPrimerNombre("Andres");
		registro.setPrimerApellido("Mejia");
		registro.setEmail(usuario + "@pila.test");
		registro.setCelular(3109876543L);
		registro.setDireccion("Carrera 7 # 32-16");
		registro.setDepartamento(11);
		registro.setMunicipio(1);
		registro.setRiesgosAdministradora("14-28");
		registro.setCajasAdministradora("CCF22");
		registro.setTipoAportante("1");
		registro.setTipoPersona("J");
		registro.setTipoIdentificacionAp("NI");
		registro.setNroIdentificacionAp(nit);
		registro.setDigitoVerificacion("7");
		registro.setFormaPresentacion("U");
		registro.setTipoEntidad(2);
		registro.setClaseAportante("B");
		registro.setExoneradoPagoSaludParafiscales("S");
		registro.setAportaEsapMinedu(true);
		registro.setRazonSocial("Ferreteria El Tornillo " + nit);
		registro.setFormaPago(formaPago);
		registro.setBancoDebito("1007");
		// The account ends in the NIT's last two digits: for 900112233 it is "045700123433", the
		// value decrypted later.
		registro.setCuentaDebito("0457001234" + nit.substring(nit.length() - 2));
		registro.setTipoCuentaDebito("1");
		registro.setActividadEconomica("4711");
		registro.setTelefono(6012345678L);
		return registro;
	}

	/**
	 * A new JdbcTemplate per call is enough because each helper runs a single query.
	 */
	private List<Map<String, Object>> filas(DataSource ds, String sql, Object... args) {
		return new JdbcTemplate(ds).queryForList(sql, args);
	}

	/**
	 * queryForObject needs exactly one row and keeps the JDBC type, so count(*) comes back as a
	 * Long (hence 0L) and integer columns as Integer.
	 */
	private Object valor(DataSource ds, String sql, Object... args) {
		return new JdbcTemplate(ds).queryForObject(sql, Object.class, args);
	}

	@Test
	void registraUnIndependienteYGeneraSuPrimeraPlanilla() {
		// Registration returns the generated first payroll, which is checked before the stored
		// rows.
		Planilla planilla = registroService.registrarIndependiente(independiente("1011200301", "lucia.pardo.11a"));

		assertEquals(TipoPlanilla.I, planilla.getEncabezado().getTipoPlanilla());
		assertEquals(ModalidadPlanilla.ELECTRONICA, planilla.getEncabezado().getModalidadPlanilla());
		assertEquals(YearMonth.of(2026, 1), planilla.getEncabezado().getPeriodoPension());
		assertEquals(1, planilla.getEncabezado().getCantidadCotizantes());
		List<TotalesAdministradora> totales = planilla.getPlanillaTotales().getPlanillaTotalesSubsistemas().values().stream()
				.flatMap(List::stream).collect(Collectors.toList());
		// tipo 3 cotiza pensión 16 %, salud 12,5 % y caja 2 % sobre el salario, no riesgos; el periodo ya venció: hay mora
		assertEquals(Map.of("230301", 320000L, "EPS037", 250000L, "CCF21", 40000L), totales.stream()
				.filter(t -> t.getTotalCotizacion() > 0).collect(Collectors.toMap(TotalesAdministradora::getCodigo, TotalesAdministradora::getTotalCotizacion)));
		assertTrue(planilla.getEncabezado().getDiasMora() > 0);
		// 610.000 = 320.000 + 250.000 + 40.000 (16 %, 12.5 % and 2 % of 2.000.000); the grand
		// total adds each administrator's late-payment interest.
		assertEquals(610000 + totales.stream().mapToLong(TotalesAdministradora::getMoraCotizacion).sum(),
				planilla.getPlanillaTotales().getPlanillaGranTotales().getGranTotal());
		// The business name stored on the payroll is the first name and first surname in upper
		// case.
		assertEquals(List.of(Map.of("cab_num_planilla", String.valueOf(planilla.getEncabezado().getNroPlanilla()), "cab_razon_social", "LUCIA PARDO")),
				filas(interssiDs, "SELECT cab_num_planilla, cab_razon_social FROM cabeza_planilla WHERE cab_num_ide = ?", "1011200301"));

		// el usuario con su clave cifrada, el rol empleador y el producto 014; su pre-registro, su empleado y su centro de trabajo
		assertEquals(encryptionUtils.encriptar("Clave-1011200301"),
				valor(admUsuariosDs, "SELECT usr_clave FROM usuarios WHERE usr_login = ?", "lucia.pardo.11a"));
		// The user gets the EMPLEADOR profile, role 2 and product 014, with the role read back as
		// an Integer.
		assertEquals(List.of(Map.of("per_codigo", "EMPLEADOR", "rol_codigo", 2, "pro_codigo", "014")), filas(admUsuariosDs,
				"SELECT per_codigo, rol_codigo, pro_codigo FROM usuarios_perfiles_roles WHERE usr_login = ?", "lucia.pardo.11a"));
		assertEquals("014", valor(admUsuariosDs, "SELECT pro_codigo FROM usuarios_productos WHERE usr_login = ?", "lucia.pardo.11a"));
		// The contributor's pre-registration has class "I" and contributor type 9.
		assertEquals(List.of(Map.of("lpr_num_ide_ap", "1011200301", "pre_clase_aportante", "I", "pre_tipo_aportante", 9)), filas(interssiDs,
				"SELECT lpr_num_ide_ap, pre_clase_aportante, pre_tipo_aportante FROM login_pre_registro JOIN pre_registro"
						+ " ON pre_tipo_ide = lpr_tipo_ide_ap AND pre_num_ide = lpr_num_ide_ap AND pre_sucursal = lpr_sucursal_ap WHERE lpr_login = ?",
				"lucia.pardo.11a"));
		// With risk class 1 the employee is linked to work center 1, which stores class 1.
		assertEquals(List.of(Map.of("emp_centro_trabajo", 1, "ct_clase_riesgo", 1)), filas(interssiDs,
				"SELECT emp_centro_trabajo, ct_clase_riesgo FROM empleados JOIN centros_trabajo ON ct_tipo_ide = emp_tipo_ide_ap"
						+ " AND ct_num_ide = emp_num_ide_ap AND ct_sucursal = emp_sucursal AND ct_codigo = emp_centro_trabajo WHERE emp_num_ide = ?",
				"1011200301"));

		// un segundo registro con el mismo usuario falla y no deja nada: las dos bases van en una transacción
		RegistroIndependiente repetido = independiente("1011200302", "lucia.pardo.11a");
		// Reusing the login makes the second registration throw, and the counts below show none of
		// its rows survive in either database.
		assertThrows(RuntimeException.class, () -> registroService.registrarIndependiente(repetido));
		// Each entry carries its table and id column, so appending " = ?" completes the count
		// query.
		for (String tabla : List.of("pre_registro WHERE pre_num_ide", "empleados WHERE emp_num_ide", "cabeza_planilla WHERE cab_num_ide")) {
			assertEquals(0L, valor(interssiDs, "SELECT count(*) FROM " + tabla + " = ?", "1011200302"), tabla);
		}
		assertEquals(0L, valor(admUsuariosDs, "SELECT count(*) FROM usuarios WHERE usr_num_ide = ?", "1011200302"));
	}

	@Test
	void sinClaseDeRiesgoNoGuardaCentroDeTrabajoYLaPlanillaAsistidaSale() {
		RegistroIndependiente registro = independiente("1011200304", "lucia.asistida.11a");
		// Class 0 and modality 2 check the path with no work center and an assisted payroll.
		registro.setClaseRiesgo(0);
		registro.setModalidad(2);
		Planilla planilla = registroService.registrarIndependiente(registro);

		assertEquals(ModalidadPlanilla.ASISTIDA, planilla.getEncabezado().getModalidadPlanilla());
		// Without a risk class the employee's work center is 0 and no centros_trabajo row is
		// written.
		assertEquals(0, valor(interssiDs, "SELECT emp_centro_trabajo FROM empleados WHERE emp_num_ide = ?", "1011200304"));
		assertEquals(0L, valor(interssiDs, "SELECT count(*) FROM centros_trabajo WHERE ct_num_ide = ?", "1011200304"));
	}

	@Test
	void registraUnaEmpresaConCuentaDebitoCifrada() {
		// Form of payment "D" stores the debit account.
		ResponseJson json = registroService.registrarAportante(empresa("900112233", "tornillo.11a", "D"));

		assertEquals("200", json.getStatus());
		assertEquals("true", json.getValue());
		assertEquals("Aportante Ferreteria El Tornillo 900112233 Fue Creado con exito", json.getMessage());
		Object cuenta = valor(interssiDs, "SELECT cta_num_cuenta FROM cuentas_aportantes WHERE cta_num_ide = ? AND cta_cod_banco = ?",
				"900112233", "1007");
		// The stored account differs from the plain number but decrypts back to it.
		assertNotEquals("045700123433", cuenta);
		assertEquals("045700123433", encryptionUtils.desencriptar((String) cuenta));
		// pre_trabajo is "Crear pre-registro" although the builder never sets it, and the boolean
		// ESAP/MEN flag is stored as "S".
		assertEquals(List.of(Map.of("pre_razon_social", "Ferreteria El Tornillo 900112233", "pre_aporta_esap_minedu", "S",
				"pre_forma_pago", "D", "pre_trabajo", "Crear pre-registro")), filas(interssiDs,
				"SELECT pre_razon_social, pre_aporta_esap_minedu, pre_forma_pago, pre_trabajo FROM pre_registro WHERE pre_tipo_ide = 'NI' AND pre_num_ide = ?",
				"900112233"));
		assertEquals(encryptionUtils.encriptar("Clave-900112233"),
				valor(admUsuariosDs, "SELECT usr_clave FROM usuarios WHERE usr_login = ?", "tornillo.11a"));

		// sin débito automático (forma de pago N) no se guarda cuenta
		RegistroEmpresas sinDebito = empresa("900112244", "tuerca.11a", "N");
		// A false ESAP/MEN flag is stored as "N", and payment "N" writes no account row.
		sinDebito.setAportaEsapMinedu(false);
		assertEquals("200", registroService.registrarAportante(sinDebito).getStatus());
		assertEquals(0L, valor(interssiDs, "SELECT count(*) FROM cuentas_aportantes WHERE cta_num_ide = ?", "900112244"));
		assertEquals("N", valor(interssiDs, "SELECT pre_aporta_esap_minedu FROM pre_registro WHERE pre_num_ide = ?", "900112244"));
	}

	@Test
	void consultaYActualizaUnIndependiente() {
		registroService.registrarIndependiente(independiente("1011200303", "lucia.rios.11a"));

		// Branch "0" is passed both when reading and when updating this registration.
		RegistroIndependiente leido = registroService.obtenerRegistroIndependiente("CC", "1011200303", "0");
		assertEquals("Lucia", leido.getPrimerNombre());
		assertEquals("Pardo", leido.getPrimerApellido());
		assertEquals(3, leido.getTipoCotizante());
		assertEquals(2000000, leido.getSalarioBasico());
		assertEquals("230301", leido.getPensionAdministradora());
		assertEquals(1, leido.getClaseRiesgo());
		assertEquals(0.00522f, leido.getRiesgosTarifa());
		// startsWith is used because the stored entry date may come back with more than the day.
		assertTrue(leido.getFechaIngreso().startsWith("2026-01-15"), leido.getFechaIngreso());
		assertEquals(0, leido.getIndicadorTarifaEspecial());

		leido.setPrimerApellido("Gomez");
		leido.setMunicipio(754);
		leido.setDepartamento(25);
		leido.setPensionAdministradora("231001");
		leido.setSalarioBasico(2500000);
		leido.setIndicadorTarifaEspecial(1);
		// The update changes only the edited fields; the reread below also checks that untouched
		// fields keep their values.
		registroService.actualizarIndependiente(leido, "0");

		RegistroIndependiente actualizado = registroService.obtenerRegistroIndependiente("CC", "1011200303", "0");
		assertEquals("Gomez", actualizado.getPrimerApellido());
		assertEquals(25, actualizado.getDepartamento());
		assertEquals(754, actualizado.getMunicipio());
		assertEquals("231001", actualizado.getPensionAdministradora());
		assertEquals(2500000, actualizado.getSalarioBasico());
		assertEquals(1, actualizado.getIndicadorTarifaEspecial());
		assertEquals("Lucia", actualizado.getPrimerNombre());
		assertEquals("EPS037", actualizado.getSaludAdministradora());

		// una identificación que no está registrada no da registro
		assertNull(registroService.obtenerRegistroIndependiente("CC", "1011200399", "0"));
	}
}
