/*
 * Holds the five-part composite key of the type-6 rows so that JPA can look them up and compare
 * identities. equals and hashCode walk the same five fields in the same order through the
 * commons-lang builders, which keeps equal keys hashing alike. JPA requires id classes to be
 * Serializable.
 */
package net.dordelix.pila.model.db.interssi;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class RegistroTipo6Id implements Serializable {

    private static final long serialVersionUID = -4937691366534057314L;

    private String tipoPlanilla;
    private String nroPlanilla;
    private Long nitAdministradora;
    private String periodoPensionAno;
    private String periodoPensionMes;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An instanceof check, rather than a class comparison, lets subclass instances equal this
        // one; a null obj fails the check and returns false.
        if (!(obj instanceof RegistroTipo6Id)) {
            return false;
        }
        RegistroTipo6Id that = (RegistroTipo6Id)obj;
        
        // EqualsBuilder treats two null fields as equal, so two keys whose fields are all null
        // compare equal.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(tipoPlanilla, that.tipoPlanilla);
        eb.append(nroPlanilla, that.nroPlanilla);
        eb.append(nitAdministradora, that.nitAdministradora);
        eb.append(periodoPensionAno, that.periodoPensionAno);
        eb.append(periodoPensionMes, that.periodoPensionMes);
        return eb.isEquals();
    }
    
    @Override
    public int hashCode() {
        // The setters make the key mutable: changing a field after the key is placed in a hash set
        // or map changes this value and strands the entry.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(tipoPlanilla);
        hcb.append(nroPlanilla);
        hcb.append(nitAdministradora);
        hcb.append(periodoPensionAno);
        hcb.append(periodoPensionMes);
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

    public Long getNitAdministradora() {
        return nitAdministradora;
    }

    public void setNitAdministradora(Long nitAdministradora) {
        this.nitAdministradora = nitAdministradora;
    }
}
