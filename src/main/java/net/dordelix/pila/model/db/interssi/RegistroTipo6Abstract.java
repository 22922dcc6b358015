/*
 * Maps the shared columns of the t6_-prefixed tables as a JPA mapped superclass, inherited by
 * RegistroTipo6 and RegistroTipo6NextDay, each bound to its own table. A row's identity is five
 * key fields, mirrored one for one by RegistroTipo6Id. The many-to-one link to CabezaPlanilla
 * rides on the plan-number key column. Everything here is plain state with accessors, and no value
 * is derived or checked.
 */
package net.dordelix.pila.model.db.interssi;

import java.sql.Date;
import java.sql.Time;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
@IdClass(RegistroTipo6Id.class)
public abstract class RegistroTipo6Abstract {
    /**
     * Insertable and updatable are off because t6_num_planilla is written through nroPlanilla, so
     * setting only cabezaPlanilla leaves the stored plan number unchanged. The header is matched
     * on plan number alone, without the plan type.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name="t6_num_planilla", referencedColumnName="cab_num_planilla", updatable=false, insertable=false)
    private CabezaPlanilla cabezaPlanilla;
    
    @Id
    @Column(name = "t6_tipo_planilla", nullable = false)
    private String tipoPlanilla;
    @Id
    @Column(name = "t6_num_planilla", nullable = false)
    private String nroPlanilla;
    /**
     * Unlike the type-5 mapping, the administradora is keyed here by its NIT as a Long rather than
     * by a code string, so any leading zeros of a NIT are not kept.
     */
    @Id
    @Column(name = "t6_nit", nullable = false)
    private Long nitAdministradora;
    /**
     * The pension year and month are strings and compare as text, so "10" sorts before "9" unless
     * the values are zero-padded.
     */
    @Id
    @Column(name = "t6_ano_pension", nullable = false)
    private String periodoPensionAno;
    @Id
    @Column(name = "t6_mes_pension", nullable = false)
    private String periodoPensionMes;
    /**
     * nullable=false only shapes the generated schema; nothing in this class rejects a null before
     * a flush.
     */
    @Column(name = "t6_tipo_ide_aport", nullable = false)
    private String tipoIdentificacionAportante;
    @Column(name = "t6_num_ide_aport", nullable = false)
    private String nroIdentificacionAportante;
    @Column(name = "t6_sucursal", nullable = false)
    private String codigoSucursalAportante;
    /**
     * Boxed numeric types let NULL columns read back as null; unboxing such a getter into a
     * primitive throws NullPointerException.
     */
    @Column(name = "t6_num_afiliados")
    private Long nroAfiliados;
    /**
     * digitoVerificacion is not part of the key, so rows that differ only in their check digit
     * share the same key.
     */
    @Column(name = "t6_dv")
    private Integer digitoVerificacion;
    /**
     * The field cotizacion is stored in t6_total_aporte, whereas the type-5 mapping stores its
     * cotizacion in t5_total_cot; field names are shared across both classes while column names
     * differ.
     */
    @Column(name = "t6_total_aporte")
    private Long cotizacion;
    @Column(name = "t6_dias_mora")
    private Integer diasMora;
    @Column(name = "t6_intereses")
    private Long interesesCotizacion;
    @Column(name = "t6_total_pago")
    private Long totalPago;
    /**
     * tipoConcepto exists only in this mapping, while the type-5 columns for net value, subtotal,
     * incapacidad and balances have no counterpart here.
     */
    @Column(name = "t6_tipo_concepto")
    private Long tipoConcepto;
    /**
     * Each moment is split into a java.sql.Date and java.sql.Time pair for credito, trabajo and
     * pago, and nothing here joins them.
     */
    @Column(name = "t6_fecha_credito")
    private Date fechaCredito;
    @Column(name = "t6_hora_credito")
    private Time horaCredito;
    @Column(name = "t6_trabajo")
    private String trabajo;
    @Column(name = "t6_usuario")
    private String usuario;
    @Column(name = "t6_fecha_trab")
    private Date fechaTrabajo;
    @Column(name = "t6_hora_trab")
    private Time horaTrabajo;
    @Column(name = "t6_fecha_pago")
    private Date fechaPago;
    @Column(name = "t6_hora_pago")
    private Time horaPago;

    public CabezaPlanilla getCabezaPlanilla() {
        return cabezaPlanilla;
    }

    /**
     * This does not change nroPlanilla; keep that field equal to the header's cab_num_planilla, or
     * the stored key and the in-memory link disagree.
     */
    public void setCabezaPlanilla(CabezaPlanilla cabezaPlanilla) {
        this.cabezaPlanilla = cabezaPlanilla;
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

    /**
     * Changing a key value on an entity the provider already manages changes its identity, which
     * JPA does not support, so set key fields before the first persist.
     */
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

    public String getTipoIdentificacionAportante() {
        return tipoIdentificacionAportante;
    }

    public void setTipoIdentificacionAportante(String tipoIdentificacionAportante) {
        this.tipoIdentificacionAportante = tipoIdentificacionAportante;
    }

    public String getNroIdentificacionAportante() {
        return nroIdentificacionAportante;
    }

    public void setNroIdentificacionAportante(String nroIdentificacionAportante) {
        this.nroIdentificacionAportante = nroIdentificacionAportante;
    }

    public String getCodigoSucursalAportante() {
        return codigoSucursalAportante;
    }

    public void setCodigoSucursalAportante(String codigoSucursalAportante) {
        this.codigoSucursalAportante = codigoSucursalAportante;
    }

    public Long getNitAdministradora() {
        return nitAdministradora;
    }

    /**
     * Key setter: the value must equal the nitAdministradora of a RegistroTipo6Id for a lookup by
     * that id to find this row.
     */
    public void setNitAdministradora(Long nitAdministradora) {
        this.nitAdministradora = nitAdministradora;
    }

    public Long getNroAfiliados() {
        return nroAfiliados;
    }

    public void setNroAfiliados(Long nroAfiliados) {
        this.nroAfiliados = nroAfiliados;
    }

    public Integer getDigitoVerificacion() {
        return digitoVerificacion;
    }

    public void setDigitoVerificacion(Integer digitoVerificacion) {
        this.digitoVerificacion = digitoVerificacion;
    }

    public Long getCotizacion() {
        return cotizacion;
    }

    public void setCotizacion(Long cotizacion) {
        this.cotizacion = cotizacion;
    }

    public Integer getDiasMora() {
        return diasMora;
    }

    public void setDiasMora(Integer diasMora) {
        this.diasMora = diasMora;
    }

    public Long getTotalPago() {
        return totalPago;
    }

    public void setTotalPago(Long totalPago) {
        this.totalPago = totalPago;
    }

    public Long getInteresesCotizacion() {
        return interesesCotizacion;
    }

    public void setInteresesCotizacion(Long interesesCotizacion) {
        this.interesesCotizacion = interesesCotizacion;
    }

    public Date getFechaCredito() {
        return fechaCredito;
    }

    public void setFechaCredito(Date fechaCredito) {
        this.fechaCredito = fechaCredito;
    }

    public Time getHoraCredito() {
        return horaCredito;
    }

    public void setHoraCredito(Time horaCredito) {
        this.horaCredito = horaCredito;
    }

    public String getTrabajo() {
        return trabajo;
    }

    public void setTrabajo(String trabajo) {
        this.trabajo = trabajo;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public Date getFechaTrabajo() {
        return fechaTrabajo;
    }

    public void setFechaTrabajo(Date fechaTrabajo) {
        this.fechaTrabajo = fechaTrabajo;
    }

    public Time getHoraTrabajo() {
        return horaTrabajo;
    }

    public void setHoraTrabajo(Time horaTrabajo) {
        this.horaTrabajo = horaTrabajo;
    }

    public Date getFechaPago() {
        return fechaPago;
    }

    public void setFechaPago(Date fechaPago) {
        this.fechaPago = fechaPago;
    }

    public Time getHoraPago() {
        return horaPago;
    }

    public void setHoraPago(Time horaPago) {
        this.horaPago = horaPago;
    }

    public Long getTipoConcepto() {
        return tipoConcepto;
    }

    public void setTipoConcepto(Long tipoConcepto) {
        this.tipoConcepto = tipoConcepto;
    }
    
}
