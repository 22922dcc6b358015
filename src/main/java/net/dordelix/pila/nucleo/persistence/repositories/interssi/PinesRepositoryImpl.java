/*
 * Implements the single-pin lookup by running the list query of PinesRepository and keeping only
 * its first element. Spring Data picks this class up as the fragment implementation because its
 * name is the repository name plus Impl.
 */
package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import java.util.List;

import net.dordelix.pila.model.db.interssi.Pin;

import org.springframework.beans.factory.annotation.Autowired;

public class PinesRepositoryImpl implements PinesRepositoryExtension {

    @Autowired
    private PinesRepository pinesRepository;

    @Override
    public Pin retrievePinByAportante(String tipoIdentificacionAportante, String nroIdentificacionAportante, String sucursal, String tipoPlanilla) {
        List<Pin> pinList = pinesRepository.retrievePinListByAportante(tipoIdentificacionAportante, nroIdentificacionAportante, sucursal, tipoPlanilla);
        if(pinList != null && !pinList.isEmpty()){
            // The list query has no ORDER BY, so when several pins match, which one comes first is
            // up to the database.
            return pinList.get(0);
        }else{
            return null;
        }
    }
}
