/*
 * Checks that SendMailService.enviarCorreo renders a named template with a VelocityContext and
 * delivers the mail to an in-process GreenMail SMTP server. Before each test, the setup starts the
 * server and inserts mail parameters that point at it into the parametros table. It then runs
 * CargadorArboles.cargarArboles on the same uncommitted connection, which copies every parametros
 * row into a static map, and rolls the rows back. The loaded values stay in memory for the service
 * while the database is left unchanged. Each test checks the inbox: the subject and text, the
 * password-protected zip attachment, or that no mail was sent at all.
 */
package net.dordelix.pila.nucleo.biz.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;

import javax.mail.BodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.velocity.VelocityContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.icegreen.greenmail.store.StoredMessage;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.jtccia.arboldesiciones.interssi.CargadorArboles;

import net.dordelix.pila.nucleo.conf.NucleoPersistenceDsConfig;
import net.dordelix.pila.nucleo.utils.mail.EnviarMail;
import net.lingala.zip4j.core.ZipFile;

class SendMailServiceTest {

	@TempDir
	Path dir;

	private GreenMail servidor;

	@BeforeEach
	void servidorYParametros() throws Exception {
		// Port 0 with dynamicPort lets the server bind a free port, so the real port is only known
		// after start and is read back below through getSmtp().getPort().
		servidor = new GreenMail(new ServerSetup(0, "localhost", ServerSetup.PROTOCOL_SMTP).dynamicPort());
		servidor.start();
		// Creates the account whose login matches usuarioAsop and passwordAsop below, so an
		// authenticated SMTP session can succeed.
		servidor.setUser("pila@pila.test", "pila", "clave-smtp");
		// los parametros de correo de interssi apuntan al servidor; se cargan como al arrancar y no quedan en la base
		String[][] parametros = { { "correoAsop", "pila@pila.test" }, { "sh", servidor.getSmtp().getBindTo() },
				{ "portAsop", String.valueOf(servidor.getSmtp().getPort()) }, { "usuarioAsop", "pila" },
				{ "passwordAsop", "clave-smtp" }, { "esCorreoAsop", "true" } };
		try (Connection con = new NucleoPersistenceDsConfig().devInterssiDs().getConnection()) {
			// With autocommit off, the DELETE and INSERT rows stay visible only to this connection
			// until the rollback at the end discards them.
			con.setAutoCommit(false);
			// Deleting by name first leaves exactly one row per parameter, so the loader has no
			// older duplicate to prefer. The INSERT numbers each row one above the current
			// maximum: with a largest par_codigo of 40, correoAsop gets 41, sh gets 42, and so on.
			try (PreparedStatement borrar = con.prepareStatement("DELETE FROM parametros WHERE par_nombre = ?");
					PreparedStatement insertar = con.prepareStatement("INSERT INTO parametros (par_codigo, par_nombre, par_valor)"
							+ " SELECT COALESCE(MAX(par_codigo), 0) + 1, ?, ? FROM parametros")) {
				for (String[] parametro : parametros) {
					borrar.setString(1, parametro[0]);
					borrar.executeUpdate();
					insertar.setString(1, parametro[0]);
					insertar.setString(2, parametro[1]);
					insertar.executeUpdate();
				}
			}
			// Must run on this same connection before the rollback, since only this transaction
			// sees the inserted rows.
			CargadorArboles.cargarArboles(con);
			// The rollback does not undo what cargarArboles already stored in its static fields.
			con.rollback();
		}
	}

	// el texto de la plantilla, sin los CR que le pone SMTP
	private static String texto(MimeMultipart partes) throws Exception {
		// Part 0 is the rendered template text. It is compared after turning CRLF line ends into
		// plain newlines.
		return partes.getBodyPart(0).getContent().toString().replace("\r\n", "\n");
	}

	@AfterEach
	void pararServidor() {
		// A fresh server per test keeps received messages from one test out of the next test's
		// counts.
		servidor.stop();
	}

	@Test
	void enviaElReporteDeLaPlanillaADosDestinatariosConElAdjuntoComprimidoConClave() throws Exception {
		Path pdf = Files.writeString(dir.resolve("planilla.pdf"), "reporte planilla 8800123456");
		// Arguments are the recipients, the subject, the zip password, the attachment paths and a
		// flag that is true here and false in the tests without attachments.
		EnviarMail correo = new EnviarMail(List.of("aportante@pila.test", "contador@pila.test"), "Reporte de su planilla",
				"clave-zip", List.of(pdf.toString()), true);
		VelocityContext contexto = new VelocityContext();
		contexto.put("nombreAportante", "Ferreteria El Tornillo");
		contexto.put("numeroPlanilla", "8800123456");

		assertTrue(new SendMailService().enviarCorreo(correo, "PLANTILLA_XII", contexto));

		// One message is received per recipient, so two addresses give two messages.
		assertEquals(2, servidor.getReceivedMessages().length);
		for (String destinatario : List.of("aportante@pila.test", "contador@pila.test")) {
			List<StoredMessage> buzon = servidor.getManagers().getImapHostManager()
					.getInbox(servidor.getUserManager().getUserByEmail(destinatario)).getMessages();
			assertEquals(1, buzon.size());
			MimeMessage recibido = buzon.get(0).getMimeMessage();
			assertEquals("Reporte de su planilla", recibido.getSubject());
			MimeMultipart partes = (MimeMultipart) recibido.getContent();
			// The context has no period value, and the expected text shows it rendered as nothing
			// between "periodo" and the dot.
			assertEquals("Senor(a) Ferreteria El Tornillo:\n\nAdjunto encontrara el reporte de la planilla 8800123456"
					+ " del periodo .\n", texto(partes));
			BodyPart adjunto = partes.getBodyPart(1);
			// The zip name carries a varying number, so only its pattern is checked.
			assertTrue(adjunto.getFileName().matches("adjuntos_\\d+\\.zip"));
			// Each recipient gets its own copy path, because Files.copy fails if the target
			// already exists on the second pass of the loop.
			Path zip = dir.resolve(destinatario + ".zip");
			Files.copy(adjunto.getInputStream(), zip);
			ZipFile leido = new ZipFile(zip.toFile());
			// The extracted content is compared with what was written, which confirms the password
			// opens the zip built from the original file.
			assertTrue(leido.isEncrypted());
			leido.setPassword("clave-zip");
			leido.extractAll(dir.resolve(destinatario).toString());
			assertEquals("reporte planilla 8800123456", Files.readString(dir.resolve(destinatario).resolve("planilla.pdf")));
		}
	}

	@Test
	void sinAdjuntoEnviaSoloElTexto() throws Exception {
		// With no password and no attachment list, the message is expected to carry only the text
		// part.
		EnviarMail correo = new EnviarMail(List.of("empleado@pila.test"), "Historico de aportes", null, null, false);
		VelocityContext contexto = new VelocityContext();
		contexto.put("nombreEmpleado", "Ana Maria Rojas");

		assertTrue(new SendMailService().enviarCorreo(correo, "PLANTILLA_VIII", contexto));

		MimeMessage[] recibidos = servidor.getReceivedMessages();
		assertEquals(1, recibidos.length);
		MimeMultipart partes = (MimeMultipart) recibidos[0].getContent();
		// A single body part means no attachment part was added.
		assertEquals(1, partes.getCount());
		assertEquals("Senor(a) Ana Maria Rojas:\n\nAdjunto encontrara el historico de sus aportes.\n", texto(partes));
	}

	@Test
	void unaPlantillaDesconocidaNoEnviaNada() {
		EnviarMail correo = new EnviarMail(List.of("aportante@pila.test"), "Sin plantilla", null, null, false);

		// A template name the service does not know makes it return false before anything reaches
		// the server.
		assertFalse(new SendMailService().enviarCorreo(correo, "PLANTILLA_XVI", new VelocityContext()));
		assertEquals(0, servidor.getReceivedMessages().length);
	}
}
