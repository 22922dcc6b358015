/*
 * A field configuration whose Integer value is a contributor subtype code, paired with the list of
 * pension types allowed for it. The list reference is stored and returned exactly as the caller
 * passed it.
 */
package net.dordelix.pila.nucleo.biz.parametrization;

import java.util.List;

import net.dordelix.pila.nucleo.biz.BizFieldConf;

public class SubtipoCotizanteConf extends BizFieldConf<Integer> {

    private List<Integer> tiposPensionAllowed;
    
    public SubtipoCotizanteConf(Integer bizFieldValue, List<Integer> tiposPensionAllowed) {
        super.setValue(bizFieldValue);
        this.tiposPensionAllowed = tiposPensionAllowed;
    }
    
    public List<Integer> getTiposPensionAllowed() {
        return tiposPensionAllowed;
    }
}
