/*
 * Maps one row of table parametros to a JPA entity keyed by par_codigo, storing a parameter name,
 * a text value, a start and an end date, a state, and further columns for work, user, work date,
 * work time and origin IP. Each column is a private field read and written only through its own
 * getter and setter, with no validation or conversion in between.
 */
package net.dordelix.pila.model.db.interssi;

import java.sql.Date;
import java.sql.Time;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "parametros")
public class Parametro
{
    @Id
    @Column(name = "par_codigo", nullable = false)
    private Integer pararametroCodigo;
    @Column(name = "par_nombre")
    private String parametroNombre;
    @Column(name = "par_valor")
    private String parametroValor;
    @Column(name = "par_fecha_inicial")
    private Date parametroFechaInicial;
    @Column(name = "par_fecha_final")
    private Date parametroFechaFinal;
    @Column(name = "par_estado")
    private String parametroEstado;
    @Column(name = "par_trabajo")
    private String parametroTrabajo;
    @Column(name = "par_usuario")
    private String parametroUsuario;
    @Column(name = "par_fecha_trab")
    private Date parametroFechaTrabajo;
    @Column(name = "par_hora_trab")
    private Time parametroHoraTrabajo;
    @Column(name = "par_ip_origen")
    private String parametroIpOrigen;

    public Integer getPararametroCodigo()
    {
        return pararametroCodigo;
    }

    public void setPararametroCodigo(Integer pararametroCodigo)
    {
        this.pararametroCodigo = pararametroCodigo;
    }

    public String getParametroNombre()
    {
        return parametroNombre;
    }

    public void setParametroNombre(String parametroNombre)
    {
        this.parametroNombre = parametroNombre;
    }

    public String getParametroValor()
    {
        return parametroValor;
    }

    public void setParametroValor(String parametroValor)
    {
        this.parametroValor = parametroValor;
    }

    public Date getParametroFechaInicial()
    {
        return parametroFechaInicial;
    }

    public void setParametroFechaInicial(Date parametroFechaInicial)
    {
        this.parametroFechaInicial = parametroFechaInicial;
    }

    public Date getParametroFechaFinal()
    {
        return parametroFechaFinal;
    }

    public void setParametroFechaFinal(Date parametroFechaFinal)
    {
        this.parametroFechaFinal = parametroFechaFinal;
    }

    public String getParametroEstado()
    {
        return parametroEstado;
    }

    public void setParametroEstado(String parametroEstado)
    {
        this.parametroEstado = parametroEstado;
    }

    public String getParametroTrabajo()
    {
        return parametroTrabajo;
    }

    public void setParametroTrabajo(String parametroTrabajo)
    {
        this.parametroTrabajo = parametroTrabajo;
    }

    public String getParametroUsuario()
    {
        return parametroUsuario;
    }

    public void setParametroUsuario(String parametroUsuario)
    {
        this.parametroUsuario = parametroUsuario;
    }

    public Date getParametroFechaTrabajo()
    {
        return parametroFechaTrabajo;
    }

    public void setParametroFechaTrabajo(Date parametroFechaTrabajo)
    {
        this.parametroFechaTrabajo = parametroFechaTrabajo;
    }

    public Time getParametroHoraTrabajo()
    {
        return parametroHoraTrabajo;
    }

    public void setParametroHoraTrabajo(Time parametroHoraTrabajo)
    {
        this.parametroHoraTrabajo = parametroHoraTrabajo;
    }

    public String getParametroIpOrigen()
    {
        return parametroIpOrigen;
    }

    public void setParametroIpOrigen(String parametroIpOrigen)
    {
        this.parametroIpOrigen = parametroIpOrigen;
    }
}
