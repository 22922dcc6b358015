/*
 * Runs read-only queries over Parametro rows, selected by parametroNombre. Because the interface
 * extends the bare Repository, callers see only the methods declared here, with no save or delete.
 * The salary query keeps names that start with salarioMinimo but drops the exact name
 * salarioMinimo and any name starting with salarioMinimoDefinido.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import java.util.List;

import net.dordelix.pila.model.db.interssi.Parametro;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.Repository;

public interface ParametroRepository extends Repository<Parametro, Integer> {
    // Metodo para consultar los salarios minimos
    @Query("SELECT p FROM Parametro p WHERE p.parametroNombre LIKE 'salarioMinimo%' AND p.parametroNombre NOT LIKE 'salarioMinimoDefinido%' AND p.parametroNombre <> 'salarioMinimo'")
    public List<Parametro> consultarSalariosMinimos();
    
    /**
     * This is a prefix match, so every name beginning with DECRETO923_RANGO is returned, in no
     * stated order.
     */
    @Query("SELECT p FROM Parametro p WHERE p.parametroNombre LIKE 'DECRETO923_RANGO%'")
    List<Parametro> consultarRangosDecreto923();
    
    /**
     * Loads every Parametro row without any filter.
     */
    @Query("SELECT p FROM Parametro p ")
    public List<Parametro> consultarParametros();
    
    //Consultar hora para pago aistida
    @Query("SELECT p FROM Parametro p WHERE p.parametroNombre = 'horaMaxPagoASIT'")
    public List<Parametro>consultarHoraPagoAsistida();
}
