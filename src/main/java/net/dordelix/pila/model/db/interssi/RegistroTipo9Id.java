/*
 * Holds four string fields that together identify a record, and bases equality and hashing on
 * exactly those fields. Two instances with the same values therefore match in hashed collections
 * and compare equal even when they are different objects. Both equals and hashCode read the fields
 * in the same order through Apache Commons builders, which keeps equal objects producing equal
 * hashes.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class RegistroTipo9Id implements Serializable {

    private static final long serialVersionUID = -2892740908675117262L;

    private String tipoPlanilla;

    private String nroPlanilla;

    private String periodoPensionAno;

    private String periodoPensionMes;

    /**
     * Accepts any RegistroTipo9Id, subclasses included, and compares fields null-safely: two nulls
     * count as equal, and one differing field makes the result false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof RegistroTipo9Id)) {
            return false;
        }

        RegistroTipo9Id that = (RegistroTipo9Id) obj;

        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.tipoPlanilla, that.tipoPlanilla);
        eb.append(this.nroPlanilla, that.nroPlanilla);
        eb.append(this.periodoPensionAno, that.periodoPensionAno);
        eb.append(this.periodoPensionMes, that.periodoPensionMes);

        return eb.isEquals();
    }

    /**
     * The fields are mutable, so changing one after the object is stored in a hash-based set or
     * map changes its hash, and the entry can no longer be found.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.tipoPlanilla);
        hcb.append(this.nroPlanilla);
        hcb.append(this.periodoPensionAno);
        hcb.append(this.periodoPensionMes);

        return hcb.toHashCode();
    }

    public String getTipoPlanilla() {
        return tipoPlanilla;
    }

    public void setTipoPlanilla(String tipoPlanilla) {
        this.tipoPlanilla = tipoPlanilla;
    }

    public String getNroPlanilla() {
        return nroPlanilla;
    }

    public void setNroPlanilla(String nroPlanilla) {
        this.nroPlanilla = nroPlanilla;
    }

    public String getPeriodoPensionAno() {
        return periodoPensionAno;
    }

    public void setPeriodoPensionAno(String periodoPensionAno) {
        this.periodoPensionAno = periodoPensionAno;
    }

    public String getPeriodoPensionMes() {
        return periodoPensionMes;
    }

    public void setPeriodoPensionMes(String periodoPensionMes) {
        this.periodoPensionMes = periodoPensionMes;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
