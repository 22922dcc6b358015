/*
 * Declares the single-pin lookup that PinesRepository inherits and PinesRepositoryImpl implements.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import net.dordelix.pila.model.db.interssi.Pin;

public interface PinesRepositoryExtension {
    Pin retrievePinByAportante(String tipoIdentificacionAportante, String nroIdentificacionAportante, String sucursal, String tipoPlanilla);
}
