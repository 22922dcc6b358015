package net.dordelix.pila.nucleo.biz.activos;

import java.time.LocalDate;

import net.dordelix.pila.nucleo.biz.QuienPaga;
import net.dordelix.pila.nucleo.biz.fields.ClaseAportante;
import net.dordelix.pila.nucleo.biz.fields.TipoAccion;
import net.dordelix.pila.nucleo.biz.fields.TipoAportante;

public class Aportante extends QuienPaga {

	// El tipo de aportante:
	// de acuerdo con el valor informado se asimila el aportante a uno de los
	// siguientes sectores: Sector no estructurado, identificado con la opción
	// 5, sector estructurado, identificado con cualquiera de las demás
	// opciones.
	private TipoAportante tipoAportante;

	// Clasificación del aportante. Ver tabla clase aportante
	private ClaseAportante claseAportante;

	// La fecha en que el aportante firmó el concordato
	private LocalDate fechaConcordato;

	// La fecha de cierre de actividades para aportantes en estado de liquidación
	private LocalDate fechaFinActividades;

	// Informa el tipo de acción que se reporta referente al aportante
	private TipoAccion tipoAccion;

	// Código de la administradora de riesgos profesionales a la cual pertenece
	// el aportante
	private String codigoAdmRiesgos;

	// Identifica si el aportante se encuentra exonerado del pago del aporte
	// salud
	private boolean exoneradoPagoSalud;

	// Indica si el aportante es beneficiario de la Ley 1429
	private boolean beneficiarioLey1429;

	// Fecha en la cual se registro como beneficiario de la Ley 1429
	private LocalDate fechaRegistroLey1429;

	// Fecha de matricula del aportante
	private LocalDate fechaMatriculaMercantil;

	// Fecha de instalación del aportante. Si no se reporta la matrícula
	// mercantil se informa aquí
	private LocalDate fechaInstalacion;

	// El código del departamento donde se encuentra la matrícula mercantil
	private int departamentoMatriculaMercantil;

	// Indica si paga el aporte ESAP y MINEDUCACION
	private boolean aportaEsapMinedu;

	// Determina si un aportante se encuentra reportado en los registros de las
	// administradoras de riesgos laborales como reportado a ser exceptuado del
	// pago en la modalidad electrónica.
	private boolean aportanteExceptuadoPagoModalidadElectronica;

	public TipoAportante getTipoAportante() {
		return tipoAportante;
	}

	public void setTipoAportante(TipoAportante tipoAportante) {
		this.tipoAportante = tipoAportante;
	}

	public ClaseAportante getClaseAportante() {
		return claseAportante;
	}

	public LocalDate getFechaConcordato() {
		return fechaConcordato;
	}

	public LocalDate getFechaFinActividades() {
		return fechaFinActividades;
	}

	public TipoAccion getTipoAccion() {
		return tipoAccion;
	}

	public String getCodigoAdmRiesgos() {
		return codigoAdmRiesgos;
	}

	public boolean isExoneradoPagoSalud() {
		return exoneradoPagoSalud;
	}

	public boolean isBeneficiarioLey1429() {
		return beneficiarioLey1429;
	}

	public void setClaseAportante(ClaseAportante claseAportante) {
		this.claseAportante = claseAportante;
	}

	public void setFechaConcordato(LocalDate fechaConcordato) {
		this.fechaConcordato = fechaConcordato;
	}

	public void setFechaFinActividades(LocalDate fechaFinActividades) {
		this.fechaFinActividades = fechaFinActividades;
	}

	public void setTipoAccion(TipoAccion tipoAccion) {
		this.tipoAccion = tipoAccion;
	}

	public void setCodigoAdmRiesgos(String codigoAdmRiesgos) {
		this.codigoAdmRiesgos = codigoAdmRiesgos;
	}

	public void setExoneradoPagoSalud(boolean exoneradoPagoSalud) {
		this.exoneradoPagoSalud = exoneradoPagoSalud;
	}

	public void setBeneficiarioLey1429(boolean beneficiarioLey1429) {
		this.beneficiarioLey1429 = beneficiarioLey1429;
	}

	public LocalDate getFechaRegistroLey1429() {
		return fechaRegistroLey1429;
	}

	public void setFechaRegistroLey1429(LocalDate fechaRegistroLey1429) {
		this.fechaRegistroLey1429 = fechaRegistroLey1429;
	}

	public LocalDate getFechaMatriculaMercantil() {
		return fechaMatriculaMercantil;
	}

	public void setFechaMatriculaMercantil(LocalDate fechaMatriculaMercantil) {
		this.fechaMatriculaMercantil = fechaMatriculaMercantil;
	}

	public int getDepartamentoMatriculaMercantil() {
		return departamentoMatriculaMercantil;
	}

	public void setDepartamentoMatriculaMercantil(int departamentoMatriculaMercantil) {
		this.departamentoMatriculaMercantil = departamentoMatriculaMercantil;
	}

	public boolean isAportaEsapMinedu() {
		return aportaEsapMinedu;
	}

	public void setAportaEsapMinedu(boolean aportaEsapMinedu) {
		this.aportaEsapMinedu = aportaEsapMinedu;
	}

	public boolean isAportanteExceptuadoPagoModalidadElectronica() {
		return aportanteExceptuadoPagoModalidadElectronica;
	}

	public void setAportanteExceptuadoPagoModalidadElectronica(
			boolean aportanteExceptuadoPagoModalidadElectronica) {
		this.aportanteExceptuadoPagoModalidadElectronica = aportanteExceptuadoPagoModalidadElectronica;
	}

	public LocalDate getFechaInstalacion() {
		return fechaInstalacion;
	}

	public void setFechaInstalacion(LocalDate fechaInstalacion) {
		this.fechaInstalacion = fechaInstalacion;
	}

}
