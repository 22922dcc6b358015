package net.dordelix.pila.nucleo.biz.services;

import java.io.StringWriter;
import java.util.Arrays;

import net.dordelix.pila.nucleo.biz.fields.MailTemplates;
import net.dordelix.pila.nucleo.utils.mail.EnviarMail;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;
import org.springframework.stereotype.Component;

@Component
public class SendMailService {
	private EnviarMail mail;
	/**
	 * This is shared state that every call overwrites. The method is synchronized so concurrent
	 * sends cannot mix templates.
	 */
	private String template = "";

	/**
	 * Envia un correo electronico con mensaje
	 * de acuerdo a la plantilla especificada
	 */
	public synchronized boolean enviarCorreo(EnviarMail correo, String nombrePlantilla, VelocityContext parametrosPlantilla) {
		boolean rta = false;
		try {
			template = "";
			// The last enum whose name matches wins. An unknown name leaves template empty, and
			// nothing is sent.
			Arrays.asList(MailTemplates.values()).forEach(templateM -> {
				if (templateM.name().equals(nombrePlantilla)) {
					template = templateM.getLabel();
				}
			});
			if(!template.equals("")) {
				mail = correo;
				// Obtenemos una referencia al motor de Velocity para acceder a la plantilla
				/**
				 * Instance of VelocityEngine that allow to resolver resources.
				 */
				VelocityEngine ve = new VelocityEngine();
				/**
				 * Specifies the property that will be set. This property is use to load the main
				 * path, the classpath.
				 */
				ve.setProperty("resource.loader", "classpath");
				ve.setProperty("classpath.resource.loader.class",
						ClasspathResourceLoader.class.getName());
				/**
				 * Initialize the Velocity runtime. Properties of VelocityEngine will be use.
				 */
				ve.init();

				/**
				 * Values that are use to interpolate the arguments in the template.
				 */
				VelocityContext context = parametrosPlantilla;
				/**
				 * Specific template resource.
				 */
				Template t = ve.getTemplate(template);
				// Creamos un objeto StringWriter que nos permitirá obtener
				// el texto resultante para pasárselo al componente de envío
				// del correo electrónico.
				StringWriter writer = new StringWriter();
				// Mezclamos la plantilla con el contexto para generar el
				// texto del correo electrónico.
				t.merge(context, writer);
				String contenido = writer.toString();
				// Enviamos el correo electrónico.
				mail.fijarContenido(contenido);
				rta = mail.enviarAmazon();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Returning from finally swallows every exception, Errors included, so callers only
			// ever see false.
			return rta;
		}
	}
}
