/*
 * Manages user accounts for contributors. It creates a user with a profile and a product link from
 * a registration, answers existence lookups, checks logins, and lists users, profiles and the last
 * access. A login goes through getRegistroAportanteFromUserAndPassword, which compares encrypted
 * passwords. On success it clears the failed attempts; on a wrong password it records one, and
 * validateIntentosFallidos may block the account. Most lookups fill status, value and message of
 * the ResponseJson only when something was found, leaving the defaults otherwise.
 */
package net.dordelix.pila.nucleo.biz.services;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import net.dordelix.pila.model.db.adminUsuarios.Perfiles;
import net.dordelix.pila.model.db.adminUsuarios.Usuario;
import net.dordelix.pila.model.db.adminUsuarios.UsuarioPerfilRol;
import net.dordelix.pila.model.db.adminUsuarios.UsuarioProducto;
import net.dordelix.pila.model.db.interssi.Accesos;
import net.dordelix.pila.model.db.interssi.IntentosFallidos;
import net.dordelix.pila.model.db.interssi.PreRegistro;
import net.dordelix.pila.nucleo.biz.activos.AccesosObject;
import net.dordelix.pila.nucleo.biz.activos.DatosAportante;
import net.dordelix.pila.nucleo.biz.activos.RegistroAportante;
import net.dordelix.pila.nucleo.biz.activos.RegistroEmpresas;
import net.dordelix.pila.nucleo.biz.activos.RegistroIndependiente;
import net.dordelix.pila.nucleo.biz.activos.ResponseJson;
import net.dordelix.pila.nucleo.mappers.DatosAportanteMapper;
import net.dordelix.pila.nucleo.mappers.UsuarioMapper;
import net.dordelix.pila.nucleo.mappers.UsuarioPerfilRolMapper;
import net.dordelix.pila.nucleo.persistence.repositories.adminUsuarios.PerfilesRepository;
import net.dordelix.pila.nucleo.persistence.repositories.adminUsuarios.UsuariosRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.AccesosRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.IntentosFallidosRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.LoginPreRegistroRepository;
import net.dordelix.pila.nucleo.persistence.repositories.interssi.PreRegistrosRepository;
import net.dordelix.pila.nucleo.tarifas.Core;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;
import net.dordelix.pila.nucleo.utils.EncryptionUtils;
import net.dordelix.pila.nucleo.utils.PilaBeansMappers;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Service;

@Service
public class AdminUsuariosService {

	
	@Autowired
	UsuariosRepository usuariosRepository;
	
	@Autowired
	PilaCommonsService pilaCommonsService;
	
	@Autowired
	LoginPreRegistroRepository loginPreRegistroRepository;
	
	@Autowired
	IntentosFallidosRepository intentosFallidosRepository;
	
	@Autowired
	private PreRegistrosRepository preRegistrosRepository;
	
	@Autowired
	EncryptionUtils encryptionUtils;
	
	@Autowired
	AccesosRepository accesosRepository;

	@Autowired
	PerfilesRepository perfilesRepository;
	
	/**
	 * Both branches map the registration to a Usuario and one UsuarioPerfilRol, set the profile
	 * code from the rolEmpleador parameter, attach a single UsuarioProducto with code 014, encrypt
	 * the password and save. Any registration that is not a RegistroIndependiente is cast to
	 * RegistroEmpresas, so another subtype throws ClassCastException. The id is read from the
	 * mapped Usuario after the save.
	 */
	public long registrarAdminUsuario(RegistroAportante registroAportante) {

		RegistroIndependiente registroIndependiente = null;
		RegistroEmpresas registroEmpresas = null;
		UsuarioProducto usuarioProducto = new UsuarioProducto();
		Usuario usuario = null;

		if (registroAportante instanceof RegistroIndependiente) {
			registroIndependiente = (RegistroIndependiente) registroAportante;

			usuario = PilaBeansMappers.getMapper(UsuarioMapper.class)
					.convertFromRegistroIndependiente(registroIndependiente);

			UsuarioPerfilRol usuarioPerfil = PilaBeansMappers.getMapper(UsuarioPerfilRolMapper.class)
					.convertFromRegistroIndependiente(registroIndependiente);
			usuarioPerfil.setCodigoPerfil(pilaCommonsService.getValueParameter("rolEmpleador"));

			usuarioProducto.setCodigoProducto("014");
			// The product row carries the same login as the user it belongs to.
			usuarioProducto.setLogin(usuario.getLogin());
			
			usuario.setUsuarioPerfilRolList(Arrays.asList(usuarioPerfil));
			usuario.setUsuarioProducto(Arrays.asList(usuarioProducto));
			// The plain clave is replaced before saving; the login check later compares against
			// encriptar of the typed clave, so both must use this same encryption.
			usuario.setClave(encryptionUtils.encriptar(usuario.getClave()));
			usuariosRepository.save(usuario);
		} else {
			registroEmpresas = (RegistroEmpresas) registroAportante;
			usuario = PilaBeansMappers.getMapper(UsuarioMapper.class).convertFromRegistroAportante(registroEmpresas);

			UsuarioPerfilRol usuarioPerfil = PilaBeansMappers.getMapper(UsuarioPerfilRolMapper.class)
					.convertFromRegistroEmpresas(registroEmpresas);
			usuarioPerfil.setCodigoPerfil(pilaCommonsService.getValueParameter("rolEmpleador"));

			usuarioProducto.setCodigoProducto("014");
			usuarioProducto.setLogin(usuario.getLogin());
			usuario.setUsuarioPerfilRolList(Arrays.asList(usuarioPerfil));
			usuario.setUsuarioProducto(Arrays.asList(usuarioProducto));
			usuario.setClave(encryptionUtils.encriptar(usuario.getClave()));
			usuariosRepository.save(usuario);
		}

		return usuario.getId();
	}
	
	
	/**
	 * Searches pre-registrations by the contributor's identification type and number; when any
	 * exist, the count goes into object and value is "true".
	 */
	public ResponseJson existePreRegistro(PreRegistro preRegistro) {
		
		List<PreRegistro> preRegistroList = preRegistrosRepository.getPreRegistroGiTipoIdeNroIde(preRegistro.getTipoIdentificacionAportante(), preRegistro.getNroIdentificacionAportante());
		ResponseJson json = new ResponseJson();

		if (preRegistroList.size() > 0) {

			json.setStatus("200");
			json.setObject(preRegistroList.size());
			json.setValue("true");
			json.setMessage("OK");

		}

		return json;
	}
	
	/**
	 * Status is 200 whether or not the login exists; only value "true" and the message tell the
	 * caller the login is taken.
	 */
	public ResponseJson existeUsuario(String usrLogin) {

		ResponseJson json = new ResponseJson();

		Usuario usuario = usuariosRepository.findByLogin(usrLogin);

		if (usuario != null) {

			json.setStatus("200");
			json.setObject(usuario.getLogin());
			json.setValue("true");
			json.setMessage("El usuario " + usrLogin + " ya esta registrado");

		} else {

			json.setStatus("200");
		}

		return json;
	}
	
	
	/**
	 * There are four outcomes. A right password on a blocked account returns only a message. A
	 * right password otherwise clears the failed attempts and returns contributor data with status
	 * 200. An unknown login gets a generic message. A wrong password records an attempt, and
	 * validateIntentosFallidos supplies the message.
	 */
	public Object getRegistroAportanteFromUserAndPassword(String usrLogin, String clave, HttpServletRequest request) {

		ResponseJson json = new ResponseJson();

		Usuario usuario = usuariosRepository.findByLogin(usrLogin);

		// A null usuario short-circuits before getClave; the stored clave is encrypted, so the
		// typed one is encrypted and compared as strings.
		if (usuario != null && usuario.getClave().equals(encryptionUtils.encriptar(clave))) {

			// The blocked state is checked only after the password matches, so a blocked user with
			// a wrong password still falls to the attempt-counting branch.
			if (usuario.getEstado() == Core.ESTADO_BLOQUEADO) {

				json.setMessage("Usuario bloqueado por favor ingrese a la opcion recuperar clave de la pagina web");
				return json;

			} else {

				deleteIntentosFallidos(usuario);

				json.setStatus("200");
				json.setObject(getDatosAportante(usuario));
				json.setValue("true");
				json.setMessage("Usuario y clave correctamente ingresados");
				return json;
			}

		} else if (usuario == null) {

			json.setMessage("Usuario o clave invalido");
			return json;

		} else {
		
			json.setMessage(validateIntentosFallidos(usuario, request));
			return json;		
		}
		
	}
	
	
	/**
	 * The attempt is inserted first, so the count read next includes it. With
	 * maximoIntentosFallidos 3: the third failure today counts 3, equals the maximum and only
	 * warns; the fourth counts 4 and blocks the user.
	 */
	public String validateIntentosFallidos(Usuario usuario, HttpServletRequest request) {

		insertIntentosFallidos(usuario, request);
		
		Long maximoIntentos = Long.valueOf(pilaCommonsService.getValueParameter("maximoIntentosFallidos"));

		if (getIntentosFallidos(usuario.getLogin()) == maximoIntentos) {
			return "Usuario proximo a bloquearse";
		}
		// Reached only when the count is above the maximum, since the equal case has already
		// returned; the count is queried again here.
		if (getIntentosFallidos(usuario.getLogin()) >= maximoIntentos) {

			updateEstadoUsuario(usuario, Core.ESTADO_BLOQUEADO);

			return "Usuario bloqueado por favor ingrese a la opcion recuperar clave de la pagina web ";
		}

		return "Usuario o clave invalido";
	}

	
	
	/**
	 * Loads every attempt for the login and keeps only those whose fecha equals today as a SQL
	 * date, so failures from earlier days do not count toward a block.
	 */
	public Long getIntentosFallidos(String usrLogin) {
		return intentosFallidosRepository.findByLogin(usrLogin).stream()
				.filter(p -> p.getFecha().equals(DateAndTimeUtils.convertLocalDate2SqlDate(LocalDate.now()))).count();
	}

	
	//insertar intento fallido de ingreso
	public void insertIntentosFallidos(Usuario usuario, HttpServletRequest request) {

		// Each attempt stores login, the client's remote address and today's date, the field that
		// getIntentosFallidos filters on.
		IntentosFallidos intento = new IntentosFallidos(usuario.getLogin(), request.getRemoteAddr(),
				DateAndTimeUtils.convertLocalDate2SqlDate(LocalDate.now()));
		intento = intentosFallidosRepository.save(intento);

	}
	
	//borrar intentos fallidos
	public void deleteIntentosFallidos(Usuario usuario) {
		// Removes all attempts for the login regardless of date, so after a good login the count
		// restarts at zero.
		intentosFallidosRepository.deleteByLogin(usuario.getLogin());
	}
	
	//actualizar estado del usuario
	public void updateEstadoUsuario(Usuario usuario, int estado) {
		// Saves the whole Usuario, so any other changes already made on the object are persisted
		// too.
		usuario.setEstado(estado);
		usuariosRepository.save(usuario);
	}
	
	
	//get datos aportante
	public DatosAportante getDatosAportante(Usuario usuario) {

		// Follows the login's LoginPreRegistro to its PreRegistro and maps that into
		// DatosAportante.
		return PilaBeansMappers.getMapper(DatosAportanteMapper.class)
				.convertFromPreRegistro(loginPreRegistroRepository.findByLogin(usuario.getLogin()).getPreRegistro());
	}
	
	
	
	/**
	 * Lists the users tied to one contributor by identification type and number; fields are set
	 * only when the list is non-empty.
	 */
	public ResponseJson retrieveUsuariosBynAportante(String tipoIdentificacion, String nroIdentificacion) {
		ResponseJson json = new ResponseJson();
		List<Usuario> ListaUsuarios = usuariosRepository.findUserByAportante(tipoIdentificacion, nroIdentificacion);

		if (!ListaUsuarios.isEmpty()) {

			json.setStatus("200");
			json.setObject(ListaUsuarios);
			json.setValue("true");
			json.setMessage("OK");

		}

		return json;
	}

	
	/**
	 * Returns all profiles, with status 200 only when at least one exists.
	 */
	public ResponseJson retrievePerfiles() {
		ResponseJson json = new ResponseJson();
		List<Perfiles> ListaPerfiles = perfilesRepository.findAll();

		if (!ListaPerfiles.isEmpty()) {

			json.setStatus("200");
			json.setObject(ListaPerfiles);
			json.setValue("true");
			json.setMessage("OK");

		}

		return json;
	}
	
	
	/**
	 * Fills the date and time of the login's latest permitted access plus the user's names; if no
	 * such access or no user is found, the object comes back empty.
	 */
	public AccesosObject getUltimoIngreso(String login) {
		AccesosObject maxAccesos = new AccesosObject();
		// Page 0 of size 1 with result "Acceso permitido" limits the list to at most one row.
		List<Accesos> ultimoAcceso = accesosRepository.consultarUltimoAcceso(login, "Acceso permitido", PageRequest.of(0,1));
		Usuario userInformation = usuariosRepository.findByLogin(login);
		
	
		if(!ultimoAcceso.isEmpty() && userInformation !=null) {
			
			// With at most one element, max by id returns that element, and get cannot fail
			// because the list was checked non-empty.
			Accesos accesos=ultimoAcceso.parallelStream().max(Comparator.comparing(Accesos::getId)).get();
			
			maxAccesos.setFecha(accesos.getFecha());
			maxAccesos.setHora(accesos.getHora());
			maxAccesos.setPrimerNombre(userInformation.getPrimerNombre());
			maxAccesos.setPrimerApellido(userInformation.getPrimerApellido());
			maxAccesos.setSegundoNombre(userInformation.getSegundoNombre());
			maxAccesos.setSegundoApellido(userInformation.getSegundoApellido());
			return maxAccesos;

		}
		
		return maxAccesos;
	}
	
	
	
}
