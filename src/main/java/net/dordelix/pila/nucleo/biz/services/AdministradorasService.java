/*
 * Holds a single shared index of PrestadoraServicios records grouped by Subsistema. The first call
 * to getInstance(list) builds it: the SINARP adjustment runs first, then the records are grouped
 * by their subsystem code and each code is mapped to a Subsistema constant. Later getInstance
 * calls return that same instance, and the lookup methods read the grouped map.
 */
package net.dordelix.pila.nucleo.biz.services;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import net.dordelix.pila.model.db.interssi.PrestadoraServicios;
import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.fields.FieldEnum;

public class AdministradorasService {

	// Administradoras tomadas de BD
	private List<PrestadoraServicios> prestadoraServiciosList;
	private Map<Subsistema, List<PrestadoraServicios>> prestadorasServiciosPorSubsistema;	

	public List<PrestadoraServicios> getPrestadorasServiciosFor(Subsistema Subsistema) {
		// Returns null for a subsystem that had no records in the input list.
		return prestadorasServiciosPorSubsistema.get(Subsistema);
	}
	
	public List<PrestadoraServicios> getPrestadorasServiciosFor(FieldEnum field) {
		// Picks the Subsistema constant whose name equals the field's name; if no constant
		// matches, get() throws NoSuchElementException.
		Subsistema subsistema = Arrays.asList(Subsistema.values()).stream()
				.filter(s -> (s.name() != null && s.name().equals(field.name())))
				.findFirst().get();
		return this.getPrestadorasServiciosFor(subsistema);
	}

	private AdministradorasService(List<PrestadoraServicios> prestadoraServiciosList) {
		this.prestadoraServiciosList = prestadoraServiciosList;
		// Runs before grouping, so the grouped lists hold the adjusted records.
		postFixAdminData();	
		allocateAdministradoras();		
	}

	private void allocateAdministradoras() {
		prestadorasServiciosPorSubsistema = new HashMap<>();
		// groupingBy rejects a null subsystem code with a NullPointerException.
		Map<String, List<PrestadoraServicios>> psAgrupadasPorSubsistema =
				prestadoraServiciosList.stream()
				.collect(Collectors.groupingBy(PrestadoraServicios::getSubsistema));
		// Turns each code key into its enum, e.g. the "EPS" group becomes the SALUD entry; each
		// code maps to a distinct constant, so toMap never sees duplicate keys.
		prestadorasServiciosPorSubsistema =
				psAgrupadasPorSubsistema.entrySet()
				.stream()
				.collect(Collectors.toMap(e -> getSubsistemaByCode(e.getKey()), 
						e -> e.getValue()));
	}
	
	private Subsistema getSubsistemaByCode(String code) {
		switch (code) {
		case "AFP": return Subsistema.PENSION;
		case "ARP": return Subsistema.RIESGOS;
		case "CCF": return Subsistema.CAJAS;
		case "EPS": return Subsistema.SALUD;
		case "SENA": return Subsistema.SENA;
		case "ICBF": return Subsistema.ICBF;
		case "ESAP": return Subsistema.ESAP;
		case "MIN": return Subsistema.MINEDU;
		case "FSP": return Subsistema.FSP;
		}
		// Any code not listed above aborts construction, so no instance is stored.
		throw new RuntimeException("Codigo de subsistema no identificado: " + code);
	}

	// Ajuste de datos para el registro SINARP de riesgos
	private void postFixAdminData() {
		Optional<PrestadoraServicios> psRiesgosSINARP = prestadoraServiciosList
				.stream().filter(ps -> ps.getCodigoAdmin().equals("SINARP"))
				.findFirst();
		if(psRiesgosSINARP.isPresent()){
			psRiesgosSINARP.get().setCodigoAdmin("SINARP");
		}
	}

	/**
	 * Devuelve lista de todas las administradoras
	 * 
	 * 
	 * @return
	 */
	public List<PrestadoraServicios> retrieveAllAdmistradoras() {
		return prestadoraServiciosList;
	}

	/**
	 * Devuelve una lista de administradoras de acuerdo al subsistema (SALUD,
	 * PENSION, RIESGOS, CAJAS) recibido
	 * 
	 * @param subsistema
	 * @return
	 */
	public List<PrestadoraServicios> retrieveAdmistradorasFor(Subsistema subsistema) {
		return prestadorasServiciosPorSubsistema.get(subsistema);
	}
	
	private static AdministradorasService instance;
	public static AdministradorasService getInstance(List<PrestadoraServicios> prestadoraServiciosList) {
		// Double-checked locking, so only the first call's list is used and the list passed in
		// later calls is ignored.
		if (instance == null) {
			synchronized (AdministradorasService.class) {
				if (instance == null) {
					instance = new AdministradorasService(prestadoraServiciosList);
				}
			}
		}
		return instance;
	}

	public static AdministradorasService getInstance() {
		if (instance == null) {
			// Fails if called before getInstance(list) has built the instance.
			throw new RuntimeException("No se ha instanciado el objeto.");
		}
		return instance;
	}

}
