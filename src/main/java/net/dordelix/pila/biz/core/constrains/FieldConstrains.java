/*
 * Holds a two-level map, from a FieldEnum to a value of that field and then to a list of codes. It
 * is created empty here and filled by subclass constructors, and getConstrains returns that same
 * map, not a copy.
 */
package net.dordelix.pila.biz.core.constrains;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.fields.FieldEnum;

/**
 * Class for constrains for some {@linkplain FieldEnum}
 */
public abstract class FieldConstrains {

    protected Map<FieldEnum, Map<Object, List<Object>>> constrains;

    public FieldConstrains() {
        this.constrains = new HashMap<>();
    }

    public Map<FieldEnum, Map<Object, List<Object>>> getConstrains() {
        return this.constrains;
    }
}
