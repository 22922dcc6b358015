/*
 * Lists PrestadoraServicios rows whose subsistema is one of the nine codes written into the query.
 * The bare Repository base exposes no other methods.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import java.util.List;

import net.dordelix.pila.model.db.interssi.PrestadoraServicios;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.Repository;

public interface PrestadoraServiciosRepository extends Repository<PrestadoraServicios, String>{
	//Consulta de Prestadora de servicios
    @Query("SELECT ps FROM PrestadoraServicios ps WHERE ps.subsistema IN ('AFP','ARP','CCF','EPS','SENA','ICBF','ESAP','MIN','FSP')")
    public List<PrestadoraServicios> getAllPrestadoraServiciosList();
}
