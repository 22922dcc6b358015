/*
 * Carries the main parameters for generating a planilla, built through the nested
 * PlanillaInputBuilder. The builder collects values through chained setters. Its build method
 * refuses to create an instance unless nine required fields are non-null, then copies every
 * builder field into a new PlanillaInput. The family of contributors and the generation module are
 * optional and may stay null, and the electronic flag defaults to false. The instance's public
 * setters accept any value, so the required-field check only holds at the moment build runs.
 */
package net.dordelix.pila.nucleo.biz;

import java.time.LocalDateTime;
import java.time.YearMonth;

import net.dordelix.pila.nucleo.biz.fields.FamiliaCotizantes;
import net.dordelix.pila.nucleo.biz.fields.ModalidadPlanilla;
import net.dordelix.pila.nucleo.biz.fields.ModuloGeneracionPlanilla;
import net.dordelix.pila.nucleo.biz.fields.Originador;
import net.dordelix.pila.nucleo.biz.fields.TipoIdentificacion;
import net.dordelix.pila.nucleo.biz.fields.TipoPlanilla;
import net.dordelix.pila.nucleo.exceptions.PilaException;

 /**
  * Tiene las propiedades mas significativas para generar una planilla, se debe crear a través del <code>Builder</code>.
  */
 public class PlanillaInput {
 
    /**
     * These fields mirror the builder's fields one to one, and build copies each of them.
     */
    private TipoIdentificacion tipoIdentificacionAportante;
    private String nroIdentificacionAportante;
    private String sucursalAportante;
    private YearMonth periodoPension;
    private TipoPlanilla tipoPlanilla;
    private ModalidadPlanilla modalidadPlanilla;
    private Originador originador;
    private String usuario;
    private FamiliaCotizantes familiaCotizantes;
    private LocalDateTime fechaGeneracion;
    private ModuloGeneracionPlanilla moduloGeneracionPlanilla;
    private boolean debeSerElectronica;

    /**
     * Private constructor, so other classes must go through the builder; in this class only build
     * calls it.
     */
    private PlanillaInput(){
 
    }

	/**
	 * Builder setters return this so calls can be chained. The builder is not reset after build,
	 * so calling build twice produces two separate instances with the same values.
	 */
	public static class PlanillaInputBuilder {

		private TipoIdentificacion tipoIdentificacionAportante;

		private String nroIdentificacionAportante;

		private String sucursalAportante;

		private YearMonth periodoPension;

		private TipoPlanilla tipoPlanilla;

		private ModalidadPlanilla modalidadPlanilla;

		private Originador originador;

		private String usuario;

		private FamiliaCotizantes familiaCotizantes;

		private LocalDateTime fechaGeneracion;

		private ModuloGeneracionPlanilla moduloGeneracionPlanilla;

		private boolean debeSerElectronica;

		public PlanillaInput build() {
			// Only null is tested, so blank strings pass. If usuario is never set, build throws
			// with the message "Parametros Insuficientes para instanciar PlanillaInput", because
			// getSimpleName supplies the class name.
			if (tipoIdentificacionAportante == null
					|| nroIdentificacionAportante == null
					|| sucursalAportante == null
					|| periodoPension == null
					|| tipoPlanilla == null
					|| modalidadPlanilla == null
					|| originador  == null
					|| usuario == null
					|| fechaGeneracion == null) {
				// build declares no throws clause, so callers are not forced to catch this
				// exception.
				throw new PilaException(
						"Parametros Insuficientes para instanciar "
								+ PlanillaInput.class.getSimpleName());
			}

			PlanillaInput planillaInput = new PlanillaInput();
			// Some fields are assigned directly and others through setters. Each setter only
			// assigns its field, so the result and the order of these steps are equivalent.
			planillaInput.periodoPension = periodoPension;
			planillaInput.modalidadPlanilla = modalidadPlanilla;
			planillaInput.tipoPlanilla = tipoPlanilla;
			planillaInput.originador = originador;
			planillaInput.setTipoIdentificacionAportante(tipoIdentificacionAportante);
			planillaInput.setNroIdentificacionAportante(nroIdentificacionAportante);
			planillaInput.setSucursalAportante(sucursalAportante);
			planillaInput.setUsuario(usuario);
			// familiaCotizantes and moduloGeneracionPlanilla are not part of the null check, so
			// the built instance can hold null for either one.
			planillaInput.setFamiliaCotizantes(familiaCotizantes);
			planillaInput.setFechaGeneracion(fechaGeneracion);
			planillaInput.setModuloGeneracionPlanilla(moduloGeneracionPlanilla);
			// Copied from a primitive that defaults to false, so an input built without calling
			// setDebeSerElectronica is not electronic.
			planillaInput.setDebeSerElectronica(debeSerElectronica);
			return planillaInput;
		}

		/**
		 * Builder getters let a caller inspect partly filled values before calling build.
		 */
		public YearMonth getPeriodoPension() {
			return periodoPension;
		}

		public PlanillaInputBuilder setPeriodoPension(YearMonth periodoPension) {
			this.periodoPension = periodoPension;
			return this;
		}

		public TipoPlanilla getTipoPlanilla() {
			return tipoPlanilla;
		}

		public PlanillaInputBuilder setTipoPlanilla(TipoPlanilla tipoPlanilla) {
			this.tipoPlanilla = tipoPlanilla;
			return this;
		}

		public ModalidadPlanilla getModalidadPlanilla() {
			return modalidadPlanilla;
		}

		public PlanillaInputBuilder setModalidadPlanilla(
				ModalidadPlanilla modalidadPlanilla) {
			this.modalidadPlanilla = modalidadPlanilla;
			return this;
		}

		public Originador getOriginador() {
			return originador;
		}

		public PlanillaInputBuilder setOriginador(Originador originador) {
			this.originador = originador;
			return this;
		}

		public TipoIdentificacion getTipoIdentificacionAportante() {
			return tipoIdentificacionAportante;
		}

		public String getNroIdentificacionAportante() {
			return nroIdentificacionAportante;
		}

		public String getSucursalAportante() {
			return sucursalAportante;
		}

		public PlanillaInputBuilder setTipoIdentificacionAportante(
				TipoIdentificacion tipoIdentificacionAportante) {
			this.tipoIdentificacionAportante = tipoIdentificacionAportante;
			return this;
		}

		public PlanillaInputBuilder setNroIdentificacionAportante(
				String nroIdentificacionAportante) {
			this.nroIdentificacionAportante = nroIdentificacionAportante;
			return this;
		}

		public PlanillaInputBuilder setSucursalAportante(
				String sucursalAportante) {
			this.sucursalAportante = sucursalAportante;
			return this;
		}

		public String getUsuario() {
			return usuario;
		}

		public PlanillaInputBuilder setFamiliaCotizantes(
				FamiliaCotizantes familiaCotizantes) {
			this.familiaCotizantes = familiaCotizantes;
			return this;
		}

		public PlanillaInputBuilder setUsuario(String usuario) {
			this.usuario = usuario;
			return this;
		}

		public LocalDateTime getFechaGeneracion() {
			return fechaGeneracion;
		}

		public PlanillaInputBuilder setFechaGeneracion(LocalDateTime fechaGeneracion) {
			this.fechaGeneracion = fechaGeneracion;
			return this;
		}

		public ModuloGeneracionPlanilla getModuloGeneracionPlanilla() {
			return moduloGeneracionPlanilla;
		}

		public PlanillaInputBuilder setModuloGeneracionPlanilla(ModuloGeneracionPlanilla moduloGeneracionPlanilla) {
			this.moduloGeneracionPlanilla = moduloGeneracionPlanilla;
			return this;
		}

		public boolean isDebeSerElectronica() {
			return debeSerElectronica;
		}

		public PlanillaInputBuilder setDebeSerElectronica(boolean debeSerElectronica) {
			this.debeSerElectronica = debeSerElectronica;
			return this;
		}
	}

	/**
	 * The instance getters and setters below do no validation. Setting a required field such as
	 * periodoPension to null after build is accepted.
	 */
	public YearMonth getPeriodoPension() {
		return periodoPension;
	}

	public void setPeriodoPension(YearMonth periodo) {
		this.periodoPension = periodo;
	}

	public TipoPlanilla getTipoPlanilla() {
		return tipoPlanilla;
	}

	public void setTipoPlanilla(TipoPlanilla tipoPlanilla) {
		this.tipoPlanilla = tipoPlanilla;
	}

	public ModalidadPlanilla getModalidadPlanilla() {
		return modalidadPlanilla;
	}

	public void setModalidadPlanilla(ModalidadPlanilla modalidadPlanilla) {
		this.modalidadPlanilla = modalidadPlanilla;
	}

	public Originador getOriginador() {
		return originador;
	}

	public void setOriginador(Originador originador) {
		this.originador = originador;
	}

	public TipoIdentificacion getTipoIdentificacionAportante() {
		return tipoIdentificacionAportante;
	}

	public String getNroIdentificacionAportante() {
		return nroIdentificacionAportante;
	}

	public String getSucursalAportante() {
		return sucursalAportante;
	}

	public void setTipoIdentificacionAportante(
			TipoIdentificacion tipoIdentificacionAportante) {
		this.tipoIdentificacionAportante = tipoIdentificacionAportante;
	}

	public void setNroIdentificacionAportante(
			String nroIdentificacionAportante) {
		this.nroIdentificacionAportante = nroIdentificacionAportante;
	}

	public void setSucursalAportante(String sucursalAportante) {
		this.sucursalAportante = sucursalAportante;
	}

	public String getUsuario() {
		return usuario;
	}
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public FamiliaCotizantes getFamiliaCotizantes() {
		return familiaCotizantes;
	}
	public void setFamiliaCotizantes(FamiliaCotizantes familiaCotizantes) {
		this.familiaCotizantes = familiaCotizantes;
	}

	public LocalDateTime getFechaGeneracion() {
		return fechaGeneracion;
	}

	public void setFechaGeneracion(LocalDateTime fechaGeneracion) {
		this.fechaGeneracion = fechaGeneracion;
	}

	public ModuloGeneracionPlanilla getModuloGeneracionPlanilla() {
		return moduloGeneracionPlanilla;
	}

	public void setModuloGeneracionPlanilla(ModuloGeneracionPlanilla moduloGeneracionPlanilla) {
		this.moduloGeneracionPlanilla = moduloGeneracionPlanilla;
	}

	public boolean isDebeSerElectronica() {
		return debeSerElectronica;
	}

	public void setDebeSerElectronica(boolean debeSerElectronica) {
		this.debeSerElectronica = debeSerElectronica;
	}
}
