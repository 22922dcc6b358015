/*
 * Maps the shared columns of the t5_-prefixed tables as a JPA mapped superclass, so each concrete
 * entity that extends it gets the same fields under its own table name. Five key columns identify
 * each row, and their values travel through the id class named in @IdClass. The many-to-one link
 * to CabezaPlanilla reuses the plan-number key column as its join column. The class holds only
 * state: every method is a plain accessor, and nothing here computes or validates a value.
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
@IdClass(RegistroTipoId.class)
public abstract class RegistroTipo5Abstract {
    /**
     * The join column is neither insertable nor updatable because t5_num_planilla is already
     * written through nroPlanilla, and two writable mappings of one column would clash. As a
     * result, setting cabezaPlanilla alone never changes the stored plan number. The header is
     * matched on plan number alone, without the plan type.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name="t5_num_planilla", referencedColumnName="cab_num_planilla", updatable=false, insertable=false)
    private CabezaPlanilla cabezaPlanilla;

    /**
     * First of five key fields: plan type, plan number, administradora code, pension year and
     * pension month together make up a row's identity. Two rows that differ only in a non-key
     * column such as totalPago therefore cannot both be stored.
     */
    @Id
    @Column(name = "t5_tipo_planilla", nullable = false)
    private String tipoPlanilla;
    @Id
    @Column(name = "t5_num_planilla", nullable = false)
    private String nroPlanilla;
    @Id
    @Column(name = "t5_codigoea", nullable = false)
    private String codigoAdministradora;
    /**
     * Year and month are kept as strings, so they compare and sort as text: "10" sorts before "9"
     * unless the values are zero-padded.
     */
    @Id
    @Column(name = "t5_ano_pension", nullable = false)
    private String periodoPensionAno;
    @Id
    @Column(name = "t5_mes_pension", nullable = false)
    private String periodoPensionMes;
    /**
     * nullable=false only shapes the generated schema; nothing in this class rejects a null before
     * a flush.
     */
    @Column(name = "t5_tipo_ide_aport", nullable = false)
    private String tipoIdentificacionAportante;
    @Column(name = "t5_num_ide_aport", nullable = false)
    private String nroIdentificacionAportante;
    @Column(name = "t5_sucursal", nullable = false)
    private String codigoSucursalAportante;
    /**
     * Numeric columns use boxed types so that a NULL column reads back as null rather than 0;
     * unboxing one of these getters into a primitive throws NullPointerException on such a row.
     */
    @Column(name = "t5_num_afiliados")
    private Long nroAfiliados;
    /**
     * nit and digitoVerificacion are plain columns here, unlike the type-6 mapping, where the nit
     * column is part of the key.
     */
    @Column(name = "t5_nit")
    private Long nit;
    @Column(name = "t5_dv")
    private Integer digitoVerificacion;
    /**
     * Field names do not mirror column names: cotizacion is stored in t5_total_cot, so match SQL
     * to fields by the column name in each annotation.
     */
    @Column(name = "t5_total_cot")
    private Long cotizacion;
    @Column(name = "t5_valor_neto")
    private Long valorNeto;
    @Column(name = "t5_dias_mora")
    private Integer diasMora;
    @Column(name = "t5_intereses")
    private Long interesesCotizacion;
    @Column(name = "t5_subtotal")
    private Long subTotal;
    @Column(name = "t5_total_pago")
    private Long totalPago;
    /**
     * Each moment is split into a java.sql.Date and a java.sql.Time pair (credito, trabajo, pago),
     * and nothing here combines the two into one instant.
     */
    @Column(name = "t5_fecha_credito")
    private Date fechaCredito;
    @Column(name = "t5_hora_credito")
    private Time horaCredito;
    @Column(name = "t5_trabajo")
    private String trabajo;
    @Column(name = "t5_usuario")
    private String usuario;
    @Column(name = "t5_fecha_trab")
    private Date fechaTrabajo;
    @Column(name = "t5_hora_trab")
    private Time horaTrabajo;
    @Column(name = "t5_fecha_pago")
    private Date fechaPago;
    @Column(name = "t5_hora_pago")
    private Time horaPago;
    @Column(name = "t5_num_aut_inc")
    private String nroAutorizacionIncapacidad;
    @Column(name = "t5_valor_inc")
    private Long valorIncapacidad;
    /**
     * These three amounts are Integer while the other amounts are Long, so they cannot hold values
     * above 2,147,483,647.
     */
    @Column(name = "t5_aportes_otros")
    private Integer aportesOtros;
    /**
     * nroradicado keeps its lower-case r in both the field name and the accessor names, and
     * property-based queries must use that exact spelling.
     */
    @Column(name = "t5_num_rad")
    private String nroradicado;
    @Column(name = "t5_saldo_favor")
    private Integer saldoFavor;
    @Column(name = "t5_fondo_sol")
    private Integer fondoSolidaridad;

    public CabezaPlanilla getCabezaPlanilla() {
        return cabezaPlanilla;
    }

    /**
     * This does not touch nroPlanilla; after changing the header, set nroPlanilla to the header's
     * cab_num_planilla as well, or the in-memory link and the stored key will disagree until the
     * row is reloaded.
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
     * Key setters like this one suit new instances. Changing a key value on an entity the provider
     * already manages changes its identity, which JPA does not support.
     */
    public void setNroPlanilla(String nroPlanilla) {
        this.nroPlanilla = nroPlanilla;
    }

    public String getCodigoAdministradora() {
        return codigoAdministradora;
    }

    public void setCodigoAdministradora(String codigoAdministradora) {
        this.codigoAdministradora = codigoAdministradora;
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

    public Long getNroAfiliados() {
        return nroAfiliados;
    }

    public void setNroAfiliados(Long nroAfiliados) {
        this.nroAfiliados = nroAfiliados;
    }

    public Long getNit() {
        return nit;
    }

    public void setNit(Long nit) {
        this.nit = nit;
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

    public Long getValorNeto() {
        return valorNeto;
    }

    public void setValorNeto(Long valorNeto) {
        this.valorNeto = valorNeto;
    }

    public Integer getDiasMora() {
        return diasMora;
    }

    public void setDiasMora(Integer diasMora) {
        this.diasMora = diasMora;
    }

    public Long getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(Long subTotal) {
        this.subTotal = subTotal;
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

    public Integer getAportesOtros() {
        return aportesOtros;
    }

    public void setAportesOtros(Integer aportesOtros) {
        this.aportesOtros = aportesOtros;
    }

    public String getNroradicado() {
        return nroradicado;
    }

    public void setNroradicado(String nroradicado) {
        this.nroradicado = nroradicado;
    }

    public Integer getSaldoFavor() {
        return saldoFavor;
    }

    public void setSaldoFavor(Integer saldoFavor) {
        this.saldoFavor = saldoFavor;
    }

    public Integer getFondoSolidaridad() {
        return fondoSolidaridad;
    }

    public void setFondoSolidaridad(Integer fondoSolidaridad) {
        this.fondoSolidaridad = fondoSolidaridad;
    }
    
    public String getNroAutorizacionIncapacidad() {
        return nroAutorizacionIncapacidad;
    }

    public void setNroAutorizacionIncapacidad(String nroAutorizacionIncapacidad) {
        this.nroAutorizacionIncapacidad = nroAutorizacionIncapacidad;
    }

    public Long getValorIncapacidad() {
        return valorIncapacidad;
    }

    public void setValorIncapacidad(Long valorIncapacidad) {
        this.valorIncapacidad = valorIncapacidad;
    }
}
