/*
 * Boots a Spring application context under the dev profile, turns the command-line arguments into
 * a PlanillaInput plus a list of CotizanteElecto, hands both to the PlanillaLiquidatorService
 * bean, and prints the resulting planilla. crearContexto must finish before any bean lookup. main
 * keeps the context open only while the planilla is generated and printed.
 */
package net.dordelix.pila.ejemplo;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

import net.dordelix.pila.nucleo.biz.BizFieldsComposition;
import net.dordelix.pila.nucleo.biz.CotizanteElecto;
import net.dordelix.pila.nucleo.biz.Planilla;
import net.dordelix.pila.nucleo.biz.PlanillaInput;
import net.dordelix.pila.nucleo.biz.fields.ModalidadPlanilla;
import net.dordelix.pila.nucleo.biz.fields.Originador;
import net.dordelix.pila.nucleo.biz.fields.TipoIdentificacion;
import net.dordelix.pila.nucleo.biz.fields.TipoPlanilla;
import net.dordelix.pila.nucleo.biz.services.PlanillaLiquidatorService;
import net.dordelix.pila.nucleo.conf.AdminUsuariosPersistenceConfig;
import net.dordelix.pila.nucleo.conf.ExternalPersistenceConfig;
import net.dordelix.pila.nucleo.conf.NucleoConfig;
import net.dordelix.pila.nucleo.conf.NucleoGlobalTransactionConfig;
import net.dordelix.pila.nucleo.conf.NucleoPersistenceConfig;
import net.dordelix.pila.nucleo.conf.NucleoPersistenceDsConfig;

/**
 * Ejemplo que hace la parte de la aplicación web que carga el núcleo: crea el contexto de Spring con las seis
 * configuraciones de nucleo/conf y el perfil dev (bases locales, ver README) y genera una planilla E.
 * Argumentos: tipo y número de identificación del aportante, sucursal, periodo de pensión (aaaa-mm) y, por cada
 * cotizante, su tipo y número de identificación; p. ej. {@code NI 900123456 01 2025-03 CC 1010 CC 1020 CC 1030}.
 */
@Configuration
@Import({ NucleoConfig.class, NucleoPersistenceDsConfig.class, NucleoPersistenceConfig.class,
		AdminUsuariosPersistenceConfig.class, ExternalPersistenceConfig.class, NucleoGlobalTransactionConfig.class })
public class EjemploHost {

	// The profile is set before register and refresh because beans are selected when refresh runs;
	// setting it afterwards would leave the dev-only beans out. The returned context is already
	// refreshed and open, so the caller owns closing it.
	public static AnnotationConfigApplicationContext crearContexto() {
		AnnotationConfigApplicationContext contexto = new AnnotationConfigApplicationContext();
		contexto.getEnvironment().setActiveProfiles("dev");
		contexto.register(EjemploHost.class);
		contexto.refresh();
		return contexto;
	}

	public static void main(String[] args) {
		// try-with-resources closes the context and its singleton beans even when parsing or
		// generation throws.
		try (AnnotationConfigApplicationContext contexto = crearContexto()) {
			// The first four arguments are mandatory: with fewer, indexing throws
			// ArrayIndexOutOfBoundsException. args[3] must be in yyyy-MM form, e.g. 2025-03, or
			// YearMonth.parse throws DateTimeParseException. Planilla type, mode, originator, user
			// and generation time are fixed here, not taken from the arguments.
			PlanillaInput entrada = new PlanillaInput.PlanillaInputBuilder()
					.setTipoIdentificacionAportante(BizFieldsComposition.getEnumFromValue(TipoIdentificacion.class, args[0]))
					.setNroIdentificacionAportante(args[1]).setSucursalAportante(args[2]).setPeriodoPension(YearMonth.parse(args[3]))
					.setTipoPlanilla(TipoPlanilla.E).setModalidadPlanilla(ModalidadPlanilla.ELECTRONICA)
					.setOriginador(Originador.ASC001).setUsuario("ejemplo").setFechaGeneracion(LocalDateTime.now()).build();
			List<CotizanteElecto> cotizantes = new ArrayList<>();
			// Reads identification type and number in pairs from index 4; the i + 1 < length test
			// drops a trailing unpaired argument. With the ten arguments of the class example, i
			// takes 4, 6 and 8, giving three cotizantes; with nine, args[8] is skipped. No pairs
			// yields an empty list.
			for (int i = 4; i + 1 < args.length; i += 2) {
				cotizantes.add(new CotizanteElecto(args[i], args[i + 1]));
			}
			// The service is looked up by type, so the context must hold exactly one bean of that
			// type.
			Planilla planilla = contexto.getBean(PlanillaLiquidatorService.class).generarPlanilla(entrada, cotizantes);
			System.out.println("Planilla " + planilla.getEncabezado().getNroPlanilla());
			// Prints one line per cotizante and subsistema, and afterwards one line per totals
			// entry within each subsistema.
			planilla.getLiquidacionCotizantesList().forEach(l -> l.getLiquidacionSubsistemasMap().forEach((subsistema, s) ->
					System.out.printf("%s %s %s: %d días, IBC %d, cotización %d%n", l.getTipoIdentificacion(), l.getNroIdentificacion(),
							subsistema, s.getDias(), s.getIbc(), s.getCotizacion())));
			planilla.getPlanillaTotales().getPlanillaTotalesSubsistemas().forEach((subsistema, totales) -> totales.forEach(t ->
					System.out.printf("%s %s: %d afiliados, total %d%n", subsistema, t.getCodigo(), t.getNroAfiliados(), t.getTotalPagar())));
		}
	}
}
