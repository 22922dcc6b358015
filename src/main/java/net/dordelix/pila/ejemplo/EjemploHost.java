package net.dordelix.pila.ejemplo;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

import net.dordelix.pila.nucleo.conf.AdminUsuariosPersistenceConfig;
import net.dordelix.pila.nucleo.conf.ExternalPersistenceConfig;
import net.dordelix.pila.nucleo.conf.NucleoConfig;
import net.dordelix.pila.nucleo.conf.NucleoGlobalTransactionConfig;
import net.dordelix.pila.nucleo.conf.NucleoPersistenceConfig;
import net.dordelix.pila.nucleo.conf.NucleoPersistenceDsConfig;

/**
 * Ejemplo que hace la parte de la aplicación web que carga el núcleo: crea el contexto de Spring con las seis
 * configuraciones de nucleo/conf y el perfil dev (bases locales, ver README).
 */
@Configuration
@Import({ NucleoConfig.class, NucleoPersistenceDsConfig.class, NucleoPersistenceConfig.class,
		AdminUsuariosPersistenceConfig.class, ExternalPersistenceConfig.class, NucleoGlobalTransactionConfig.class })
public class EjemploHost {

	public static AnnotationConfigApplicationContext crearContexto() {
		AnnotationConfigApplicationContext contexto = new AnnotationConfigApplicationContext();
		contexto.getEnvironment().setActiveProfiles("dev");
		contexto.register(EjemploHost.class);
		contexto.refresh();
		return contexto;
	}

	public static void main(String[] args) {
		try (AnnotationConfigApplicationContext contexto = crearContexto()) {
		}
	}
}
