/*
 * Integration tests of AdminUsuariosService login and account queries across two databases: users
 * and profiles are read from the admUsuarios source, and failed attempts, pre-registrations and
 * access records from interssi. Each test registers its own independiente through RegistroService
 * with a distinct document and login. It then drives the service and checks both the ResponseJson
 * replies and the rows left behind. The login attempts within a test share one mock request, whose
 * remote address is what the service records.
 */
package net.dordelix.pila.nucleo.biz.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;
import java.sql.Time;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import net.dordelix.pila.ejemplo.EjemploHost;
import net.dordelix.pila.model.db.adminUsuarios.Perfiles;
import net.dordelix.pila.model.db.adminUsuarios.Usuario;
import net.dordelix.pila.model.db.interssi.PreRegistro;
import net.dordelix.pila.nucleo.biz.activos.AccesosObject;
import net.dordelix.pila.nucleo.biz.activos.DatosAportante;
import net.dordelix.pila.nucleo.biz.activos.ResponseJson;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(EjemploHost.class)
@ActiveProfiles("dev")
class AdminUsuariosServiceTest {

	@Autowired
	private AdminUsuariosService adminUsuariosService;

	@Autowired
	private RegistroService registroService;

	@Autowired
	@Qualifier("interssiDs")
	private DataSource interssiDs;

	@Autowired
	@Qualifier("admUsuariosDs")
	private DataSource admUsuariosDs;

	/**
	 * Its default remote address is the value expected in intentos_fallidos.
	 */
	private final MockHttpServletRequest request = new MockHttpServletRequest();

	/**
	 * Returns only the message text of a login attempt, which is all the attempt-count checks
	 * need.
	 */
	private String ingresar(String login, String clave) {
		return ((ResponseJson) adminUsuariosService.getRegistroAportanteFromUserAndPassword(login, clave, request)).getMessage();
	}

	@Test
	void elIndependienteRegistradoIngresaConSuClaveYNoConOtra() {
		registroService.registrarIndependiente(RegistroServiceTest.independiente("1011200311", "ingreso.11a"));

		ResponseJson json = (ResponseJson) adminUsuariosService.getRegistroAportanteFromUserAndPassword("ingreso.11a",
				"Clave-1011200311", request);
		// Success carries status 200 and a DatosAportante with the registered document, branch 0,
		// presentation form U and the ARL code.
		assertEquals("200", json.getStatus());
		assertEquals("Usuario y clave correctamente ingresados", json.getMessage());
		DatosAportante datos = (DatosAportante) json.getObject();
		assertEquals("CC", datos.getTipoIdentificacionAportante());
		assertEquals("1011200311", datos.getNroIdentificacionAportante());
		assertEquals("0", datos.getSucursal());
		assertEquals("U", datos.getFormaPresentacion());
		assertEquals("14-23", datos.getCodigoArp());

		// The same password with a lowercase first letter is rejected, so the comparison is
		// case-sensitive, and one attempt is stored with the request's IP.
		assertEquals("Usuario o clave invalido", ingresar("ingreso.11a", "clave-1011200311"));
		assertEquals(1L, adminUsuariosService.getIntentosFallidos("ingreso.11a"));
		assertEquals(request.getRemoteAddr(), new JdbcTemplate(interssiDs)
				.queryForObject("SELECT if_ip FROM intentos_fallidos WHERE if_login = ?", String.class, "ingreso.11a"));
		// un usuario que no existe no suma intentos
		assertEquals("Usuario o clave invalido", ingresar("nadie.11a", "Clave-1011200311"));
		assertEquals(0L, adminUsuariosService.getIntentosFallidos("nadie.11a"));
		// el ingreso correcto borra los intentos fallidos
		assertEquals("Usuario y clave correctamente ingresados", ingresar("ingreso.11a", "Clave-1011200311"));
		assertEquals(0L, adminUsuariosService.getIntentosFallidos("ingreso.11a"));
	}

	@Test
	void bloqueaAlUsuarioPasadoElMaximoDeIntentosFallidos() {
		// A document and login of its own keep this test's attempt rows apart from the other
		// tests'.
		registroService.registrarIndependiente(RegistroServiceTest.independiente("1011200312", "bloqueo.11a"));

		// los intentos de otros días no cuentan; maximoIntentosFallidos es 3: el tercero avisa y el cuarto bloquea (estado 6)
		new JdbcTemplate(interssiDs).update("INSERT INTO intentos_fallidos (if_login, if_ip, if_fecha) VALUES (?, ?, current_date - 1)",
				"bloqueo.11a", request.getRemoteAddr());
		// Counting only today's rows, these four calls are attempts 1 to 4; the warning and the
		// block follow that count, not the older row.
		assertEquals("Usuario o clave invalido", ingresar("bloqueo.11a", "otra"));
		assertEquals("Usuario o clave invalido", ingresar("bloqueo.11a", "otra"));
		assertEquals("Usuario proximo a bloquearse", ingresar("bloqueo.11a", "otra"));
		assertEquals(0, estado("bloqueo.11a"));
		assertEquals("Usuario bloqueado por favor ingrese a la opcion recuperar clave de la pagina web ", ingresar("bloqueo.11a", "otra"));
		assertEquals(6, estado("bloqueo.11a"));
		// Once the user is blocked, even the right password is refused, with a null status and the
		// message without its trailing space.
		ResponseJson json = (ResponseJson) adminUsuariosService.getRegistroAportanteFromUserAndPassword("bloqueo.11a",
				"Clave-1011200312", request);
		assertNull(json.getStatus());
		assertEquals("Usuario bloqueado por favor ingrese a la opcion recuperar clave de la pagina web", json.getMessage());
		// The count is four, not five: yesterday's row is left out, and the refused
		// correct-password login added none.
		assertEquals(4L, adminUsuariosService.getIntentosFallidos("bloqueo.11a"));
	}

	/**
	 * queryForObject throws if the login has no row in usuarios.
	 */
	private int estado(String login) {
		return new JdbcTemplate(admUsuariosDs).queryForObject("SELECT usr_estado FROM usuarios WHERE usr_login = ?", Integer.class, login);
	}

	@Test
	void consultasDeLaCuenta() {
		registroService.registrarIndependiente(RegistroServiceTest.independiente("1011200313", "cuenta.11a"));
		// A second login for the same document is registered directly through
		// registrarAdminUsuario, so the aportante ends up with two users.
		adminUsuariosService.registrarAdminUsuario(RegistroServiceTest.independiente("1011200313", "cuenta2.11a"));

		// When found, the value is the string true and the object is the login; when not found,
		// the status is 200 and the value is null.
		ResponseJson existe = adminUsuariosService.existeUsuario("cuenta.11a");
		assertEquals("true", existe.getValue());
		assertEquals("cuenta.11a", existe.getObject());
		assertEquals("El usuario cuenta.11a ya esta registrado", existe.getMessage());
		ResponseJson noExiste = adminUsuariosService.existeUsuario("nadie.11a");
		assertEquals("200", noExiste.getStatus());
		assertNull(noExiste.getValue());

		PreRegistro preRegistro = new PreRegistro();
		preRegistro.setTipoIdentificacionAportante("CC");
		preRegistro.setNroIdentificacionAportante("1011200313");
		// Returns 1 as the object when the document has a pre-registration, and a null status when
		// it has none.
		assertEquals(1, adminUsuariosService.existePreRegistro(preRegistro).getObject());
		preRegistro.setNroIdentificacionAportante("1011200399");
		assertNull(adminUsuariosService.existePreRegistro(preRegistro).getStatus());

		@SuppressWarnings("unchecked")
		List<Usuario> usuarios = (List<Usuario>) adminUsuariosService.retrieveUsuariosBynAportante("CC", "1011200313").getObject();
		assertEquals(Set.of("cuenta.11a", "cuenta2.11a"), usuarios.stream().map(Usuario::getLogin).collect(Collectors.toSet()));
		assertNull(adminUsuariosService.retrieveUsuariosBynAportante("CC", "1011200399").getObject());

		// Two profiles are added next to the preloaded EMPLEADOR; containsAll lets any other
		// existing rows pass.
		new JdbcTemplate(admUsuariosDs).update("INSERT INTO perfiles (per_codigo, pro_codigo) VALUES ('CONTADOR11A', '014'), ('AUDITOR11A', '014')");
		@SuppressWarnings("unchecked")
		List<Perfiles> perfiles = (List<Perfiles>) adminUsuariosService.retrievePerfiles().getObject();
		assertTrue(perfiles.stream().map(Perfiles::getCodigoPerfil).collect(Collectors.toSet()).containsAll(Set.of("EMPLEADOR", "CONTADOR11A", "AUDITOR11A")));

		// el último acceso permitido, no el denegado posterior
		new JdbcTemplate(interssiDs).update("INSERT INTO accesos (acc_id, acc_login, acc_resultado, acc_fecha, acc_hora) VALUES"
				+ " ('11a-1', 'cuenta.11a', 'Acceso permitido', '2026-11-02', '08:15:00'),"
				+ " ('11a-2', 'cuenta.11a', 'Acceso permitido', '2026-11-20', '17:40:00'),"
				+ " ('11a-3', 'cuenta.11a', 'Acceso denegado', '2026-11-25', '09:00:00')");
		AccesosObject ultimo = adminUsuariosService.getUltimoIngreso("cuenta.11a");
		assertEquals(Date.valueOf("2026-11-20"), ultimo.getFecha());
		assertEquals(Time.valueOf("17:40:00"), ultimo.getHora());
		// UsuarioMapper guarda los nombres en los apellidos y al revés, como lo declaran sus @Mapping
		assertEquals("Pardo", ultimo.getPrimerNombre());
		assertEquals("Lucia", ultimo.getPrimerApellido());
		// An unknown login still returns an AccesosObject, with a null date, rather than null.
		assertNull(adminUsuariosService.getUltimoIngreso("nadie.11a").getFecha());
	}
}
