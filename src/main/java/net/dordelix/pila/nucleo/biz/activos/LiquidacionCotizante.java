/*
 * Holds one settlement segment for a contributor. It combines scalar wage and status fields with
 * typed access to two maps inherited from Liquidacion: novelties keyed by TipoNovedad and
 * subsystem results keyed by Subsistema. Each getter and setter pair is tied to one fixed key. The
 * setter stores the value under that key, and the getter reads it back and casts it to the
 * matching class. initSpecificContextValues seeds the five subsystem entries, so their getters
 * return objects only after it has run or after a setter has filled them.
 */
package net.dordelix.pila.nucleo.biz.activos;

import java.time.LocalDate;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.Liquidacion;
import net.dordelix.pila.nucleo.biz.SegmentoDeFechas;
import net.dordelix.pila.nucleo.biz.fields.SubtipoCotizante;
import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;
import net.dordelix.pila.nucleo.biz.novedades.TipoNovedad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadAporteVoluntario;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadCorrecciones;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadIncapacidadGeneral;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadIncapacidadRiesgoProfesional;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadLicenciaMaternidad;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadSuspensionTemporalContrato;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVacaciones;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVariacionCentroTrabajo;
import net.dordelix.pila.nucleo.biz.novedades.activos.NovedadVariacionTransitoriaSalario;
import net.dordelix.pila.nucleo.biz.subsistemas.activos.SubsistemaLiquidadoESAP;
import net.dordelix.pila.nucleo.biz.subsistemas.activos.SubsistemaLiquidadoICBF;
import net.dordelix.pila.nucleo.biz.subsistemas.activos.SubsistemaLiquidadoMINEDU;
import net.dordelix.pila.nucleo.biz.subsistemas.activos.SubsistemaLiquidadoRiesgos;
import net.dordelix.pila.nucleo.biz.subsistemas.activos.SubsistemaLiquidadoSENA;

public class LiquidacionCotizante extends Liquidacion {

	/**
	 * Null until setTipoCotizante is called; the same holds for subtipoCotizante.
	 */
	private TipoCotizante tipoCotizante;

	private SubtipoCotizante subtipoCotizante;

	/**
	 * An int, so the setter accepts at most 2,147,483,647. The other int amounts share that limit,
	 * while valorPagoNoConstitutivo is a long.
	 */
	private int salarioBasico;

	private boolean salarioIntegral;

	/**
	 * Boolean flags start as false, so a liquidation that never sets them counts as not exonerated
	 * and not exempt from pension.
	 */
	private boolean cotizanteExoneradoPagoSaludParafiscales;

	private boolean extranjeroNoObligadoCotizarPension;

	/**
	 * Stays null unless set. Nothing here ties it to extranjeroNoObligadoCotizarPension or checks
	 * its range.
	 */
	private LocalDate fechaRadicacionExterior;

	/**
	 * No range check in this class, so zero or negative values pass through the setters unchanged;
	 * horasLaboradas behaves the same.
	 */
	private int otrosIngresosParafiscales;

	private int horasLaboradas;

	private long valorPagoNoConstitutivo;

	/**
	 * Passes all three arguments straight to the parent constructor and adds no checks of its own.
	 */
	public LiquidacionCotizante(Cotizante cotizante, Integer duracionSegmentoDias, SegmentoDeFechas segmentoDeFechas) {
		super(cotizante, duracionSegmentoDias, segmentoDeFechas);
	}

	/**
	 * The cast throws ClassCastException if something of another class was put under CORRECCIONES
	 * through the inherited map rather than through the setter below.
	 */
	public NovedadCorrecciones getNovedadCorrecciones() {
		return (NovedadCorrecciones) liquidacionNovedadesMap.get(TipoNovedad.CORRECCIONES);
	}

	/**
	 * Replaces any novelty already stored under CORRECCIONES; one liquidation holds at most one
	 * entry per TipoNovedad key.
	 */
	public void setNovedadCorrecciones(NovedadCorrecciones novedad) {
		liquidacionNovedadesMap.put(TipoNovedad.CORRECCIONES, novedad);
	}

	/**
	 * Follows the same pattern as corrections. The getter and setter must use the same key, here
	 * VARIACION_TRANSITORIA_DEL_SALARIO, or a value that is set cannot be read back.
	 */
	public NovedadVariacionTransitoriaSalario getNovedadVariacionTransitoriaSalario() {
		return (NovedadVariacionTransitoriaSalario)
			liquidacionNovedadesMap.get(TipoNovedad.VARIACION_TRANSITORIA_DEL_SALARIO);
	}

	public void setNovedadVariacionTransitoriaSalario(NovedadVariacionTransitoriaSalario novedad) {
		liquidacionNovedadesMap.put(TipoNovedad.VARIACION_TRANSITORIA_DEL_SALARIO, novedad);
	}

	public NovedadSuspensionTemporalContrato getNovedadSuspensionTemporalContrato() {
		return (NovedadSuspensionTemporalContrato)
			liquidacionNovedadesMap.get(TipoNovedad.SUSPENSION_TEMPORAL_DEL_CONTRATO);
	}

	public void setNovedadSuspensionTemporalContrato(NovedadSuspensionTemporalContrato novedad) {
		liquidacionNovedadesMap.put(TipoNovedad.SUSPENSION_TEMPORAL_DEL_CONTRATO, novedad);
	}

	/**
	 * Sick leave and occupational incapacity use separate keys, so both can be present on the same
	 * liquidation at once.
	 */
	public NovedadIncapacidadGeneral getNovedadIncapacidadGeneral() {
		return (NovedadIncapacidadGeneral) liquidacionNovedadesMap.get(TipoNovedad.INCAPACIDAD_GENERAL);
	}

	public void setNovedadIncapacidadGeneral(NovedadIncapacidadGeneral novedad) {
		liquidacionNovedadesMap.put(TipoNovedad.INCAPACIDAD_GENERAL, novedad);
	}

	public NovedadLicenciaMaternidad getNovedadLicenciaMaternidad() {
		return (NovedadLicenciaMaternidad) liquidacionNovedadesMap.get(TipoNovedad.LICENCIA_DE_MATERNIDAD);
	}

	public void setNovedadLicenciaMaternidad(NovedadLicenciaMaternidad novedad) {
		liquidacionNovedadesMap.put(TipoNovedad.LICENCIA_DE_MATERNIDAD, novedad);
	}

	public NovedadVacaciones getNovedadVacaciones() {
		return (NovedadVacaciones) liquidacionNovedadesMap.get(TipoNovedad.VACACIONES);
	}

	public void setNovedadVacaciones(NovedadVacaciones novedad) {
		liquidacionNovedadesMap.put(TipoNovedad.VACACIONES, novedad);
	}

	public NovedadAporteVoluntario getNovedadAporteVoluntario() {
		return (NovedadAporteVoluntario) liquidacionNovedadesMap.get(TipoNovedad.APORTE_VOLUNTARIO);
	}

	public void setNovedadAporteVoluntario(NovedadAporteVoluntario novedad) {
		liquidacionNovedadesMap.put(TipoNovedad.APORTE_VOLUNTARIO, novedad);
	}

	public NovedadVariacionCentroTrabajo getNovedadVariacionCentroTrabajo() {
		return (NovedadVariacionCentroTrabajo) liquidacionNovedadesMap.get(TipoNovedad.VARIACION_CENTROS_DE_TRABAJO);
	}

	public void setNovedadVariacionCentroTrabajo(NovedadVariacionCentroTrabajo novedad) {
		liquidacionNovedadesMap.put(TipoNovedad.VARIACION_CENTROS_DE_TRABAJO, novedad);
	}

	/**
	 * The key is INCAPACIDAD_POR_ENFERMEDAD_PROFESIONAL, matching the setter below.
	 */
	public NovedadIncapacidadRiesgoProfesional getNovedadIncapacidadRiesgoProfesional() {
		return (NovedadIncapacidadRiesgoProfesional)
			liquidacionNovedadesMap.get(TipoNovedad.INCAPACIDAD_POR_ENFERMEDAD_PROFESIONAL);
	}

	public void setNovedadIncapacidadRiesgoProfesional(NovedadIncapacidadRiesgoProfesional novedad) {
		liquidacionNovedadesMap.put(TipoNovedad.INCAPACIDAD_POR_ENFERMEDAD_PROFESIONAL, novedad);
	}



	/**
	 * After initSpecificContextValues has run, this returns the seeded SubsistemaLiquidadoRiesgos
	 * object; setSubsistemaLiquidadoRiesgos swaps in a new one.
	 */
	public SubsistemaLiquidadoRiesgos getSubsistemaLiquidadoRiesgos() {
		return (SubsistemaLiquidadoRiesgos)
				liquidacionSubsistemasMap.get(Subsistema.RIESGOS);
	}

	/**
	 * Overwrites the entry seeded in initSpecificContextValues, so values accumulated on the old
	 * object are no longer reachable here.
	 */
	public void setSubsistemaLiquidadoRiesgos(SubsistemaLiquidadoRiesgos subsistemaLiquidado) {
		liquidacionSubsistemasMap.put(Subsistema.RIESGOS, subsistemaLiquidado);
	}

	public SubsistemaLiquidadoSENA getSubsistemaLiquidadoSENA() {
		return (SubsistemaLiquidadoSENA)
				liquidacionSubsistemasMap.get(Subsistema.SENA);
	}

	public void setSubsistemaLiquidadoSENA(SubsistemaLiquidadoSENA subsistemaLiquidado) {
		liquidacionSubsistemasMap.put(Subsistema.SENA, subsistemaLiquidado);
	}

	public SubsistemaLiquidadoICBF getSubsistemaLiquidadoICBF() {
		return (SubsistemaLiquidadoICBF)
				liquidacionSubsistemasMap.get(Subsistema.ICBF);
	}

	public void setSubsistemaLiquidadoICBF(SubsistemaLiquidadoICBF subsistemaLiquidado) {
		liquidacionSubsistemasMap.put(Subsistema.ICBF, subsistemaLiquidado);
	}

	public SubsistemaLiquidadoESAP getSubsistemaLiquidadoESAP() {
		return (SubsistemaLiquidadoESAP)
				liquidacionSubsistemasMap.get(Subsistema.ESAP);
	}

	public void setSubsistemaLiquidadoESAP(SubsistemaLiquidadoESAP subsistemaLiquidado) {
		liquidacionSubsistemasMap.put(Subsistema.ESAP, subsistemaLiquidado);
	}

	public SubsistemaLiquidadoMINEDU getSubsistemaLiquidadoMINEDU() {
		return (SubsistemaLiquidadoMINEDU)
				liquidacionSubsistemasMap.get(Subsistema.MINEDU);
	}

	public void setSubsistemaLiquidadoMINEDU(SubsistemaLiquidadoMINEDU subsistemaLiquidado) {
		liquidacionSubsistemasMap.put(Subsistema.MINEDU, subsistemaLiquidado);
	}


	/**
	 * Puts a fresh object under each of five keys: RIESGOS, SENA, ICBF, ESAP and MINEDU. The keys
	 * are distinct, so their order does not matter. Calling it again replaces all five and drops
	 * any values already accumulated on them.
	 */
	@Override
	protected void initSpecificContextValues() {

		liquidacionSubsistemasMap.put(Subsistema.RIESGOS, new SubsistemaLiquidadoRiesgos());
		liquidacionSubsistemasMap.put(Subsistema.SENA, new SubsistemaLiquidadoSENA());
		liquidacionSubsistemasMap.put(Subsistema.ICBF, new SubsistemaLiquidadoICBF());
		liquidacionSubsistemasMap.put(Subsistema.ESAP, new SubsistemaLiquidadoESAP());
		liquidacionSubsistemasMap.put(Subsistema.MINEDU, new SubsistemaLiquidadoMINEDU());

	}

	public int getSalarioBasico() {
		return salarioBasico;
	}

	public void setSalarioBasico(int salarioBasico) {
		this.salarioBasico = salarioBasico;
	}

	public boolean isCotizanteExoneradoPagoSaludParafiscales() {
		return cotizanteExoneradoPagoSaludParafiscales;
	}

	public void setCotizanteExoneradoPagoSaludParafiscales(boolean cotizanteExoneradoPagoSaludParafiscales) {
		this.cotizanteExoneradoPagoSaludParafiscales = cotizanteExoneradoPagoSaludParafiscales;
	}

	public TipoCotizante getTipoCotizante() {
		return tipoCotizante;
	}

	public void setTipoCotizante(TipoCotizante tipoCotizante) {
		this.tipoCotizante = tipoCotizante;
	}

	public boolean isExtranjeroNoObligadoCotizarPension() {
		return extranjeroNoObligadoCotizarPension;
	}

	public void setExtranjeroNoObligadoCotizarPension(boolean extranjeroNoObligadoCotizarPension) {
		this.extranjeroNoObligadoCotizarPension = extranjeroNoObligadoCotizarPension;
	}

	public LocalDate getFechaRadicacionExterior() {
		return fechaRadicacionExterior;
	}

	public void setFechaRadicacionExterior(LocalDate fechaRadicacionExterior) {
		this.fechaRadicacionExterior = fechaRadicacionExterior;
	}

	public SubtipoCotizante getSubtipoCotizante() {
		return subtipoCotizante;
	}

	public void setSubtipoCotizante(SubtipoCotizante subtipoCotizante) {
		this.subtipoCotizante = subtipoCotizante;
	}


	public boolean isSalarioIntegral() {
		return salarioIntegral;
	}

	public void setSalarioIntegral(boolean salarioIntegral) {
		this.salarioIntegral = salarioIntegral;
	}

	public int getOtrosIngresosParafiscales() {
		return otrosIngresosParafiscales;
	}

	public void setOtrosIngresosParafiscales(int otrosIngresosParafiscales) {
		this.otrosIngresosParafiscales = otrosIngresosParafiscales;
	}

	public int getHorasLaboradas() {
		return horasLaboradas;
	}

	public void setHorasLaboradas(int horasLaboradas) {
		this.horasLaboradas = horasLaboradas;
	}

	public long getValorPagoNoConstitutivo() {
		return valorPagoNoConstitutivo;
	}

	public void setValorPagoNoConstitutivo(long valorPagoNoConstitutivo) {
		this.valorPagoNoConstitutivo = valorPagoNoConstitutivo;
	}

	@Override
	public String toString() {
		// Builds "[start-end] (days)" from the control fields. For a fifteen-day segment this ends
		// in "(15)". It throws NullPointerException if the control fields or their date segment
		// are null.
		return "[" + getControlFields().getSegmentoDeFechas().getFechaInicio() + "-" + getControlFields().getSegmentoDeFechas().getFechaFin() + "] (" + getControlFields().getDuracionSegmentoDias() +")";
	}
}
