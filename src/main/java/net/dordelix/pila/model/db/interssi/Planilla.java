/*
 * Holds a planilla number as key, its modalidad as an Integer and a one-to-one link to a
 * CabezaPlanilla, each with a plain getter and setter.
 */
package net.dordelix.pila.model.db.interssi;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToOne;

public class Planilla
{
    @Id
    @Column(name = "pla_num_planilla")
    private String nroPlanilla;
    @Column(name = "pla_tipo_planilla")
    private Integer modalidadPlanilla;
    /**
     * mappedBy makes CabezaPlanilla's planilla field the owner of the link, so setCabezaPlanilla
     * alone does not write the foreign key; cascade ALL passes persist, merge, remove and refresh
     * on to it.
     */
    @OneToOne(mappedBy = "planilla", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private CabezaPlanilla cabezaPlanilla;

    public String getNroPlanilla()
    {
        return nroPlanilla;
    }

    public void setNroPlanilla(String nroPlanilla)
    {
        this.nroPlanilla = nroPlanilla;
    }

    public Integer getModalidadPlanilla()
    {
        return modalidadPlanilla;
    }

    public void setModalidadPlanilla(Integer modalidadPlanilla)
    {
        this.modalidadPlanilla = modalidadPlanilla;
    }

    public CabezaPlanilla getCabezaPlanilla()
    {
        return cabezaPlanilla;
    }

    public void setCabezaPlanilla(CabezaPlanilla cabezaPlanilla)
    {
        this.cabezaPlanilla = cabezaPlanilla;
    }
}
