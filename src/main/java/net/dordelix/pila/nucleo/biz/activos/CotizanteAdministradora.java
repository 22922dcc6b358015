/*
 * Builds a contributor's classification from a map of already-validated field strings, then
 * answers whether contributing is mandatory or optional for a given subsystem. The constructor
 * copies the recognised entries into fields, converting dates, integers and "S" flags. Only after
 * it has read the whole map does it derive the cotizante30 and AFP-by-indicator flags.
 * setMandatory and setOptional later look up the stored type and subtype in a freshly built
 * SubsistemasParametrization, so they rely on the constructor having set tipoCotizante.
 */
package net.dordelix.pila.nucleo.biz.activos;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.fields.FieldEnum;
import net.dordelix.pila.nucleo.biz.fields.PensionIndicadorTarifaEspecial;
import net.dordelix.pila.nucleo.biz.fields.TipoCotizante;
import net.dordelix.pila.nucleo.biz.subsistemas.SubsistemasParametrization;
import net.dordelix.pila.nucleo.utils.DateAndTimeUtils;

public class CotizanteAdministradora {

	private LocalDate periodoPlanillas;
	
	private String tipoCotizante;
	/**
	 * Defaults to "0" so setMandatory and setOptional can still parse it when the map has no
	 * SUBTIPO_COTIZANTE entry.
	 */
	private String subtipoCotizante = "0";
	private int departamentoCaja = 0;
	
	//Pension
	private int indicadorTarifaPension = 0;
	private boolean extranjeroNoPension;
	private boolean colombianoRadicadoExterior;
	
	private boolean cotizanteExoneradoPagoSaludParafiscales;
	private boolean mandatory;
	
	private boolean optional;
	
	private boolean cotizante30;
	//Pension
	private boolean tieneAfpPorIndicador;
	
	private Subsistema subsistema;
	private List<Integer> cotizantesAfpColpensiones;

	/**
	 * Keys the switch does not handle are ignored. No case reads another field, so entries may
	 * arrive in any order; the two derived flags at the end need the complete map.
	 */
	public CotizanteAdministradora(Map<FieldEnum, String> validatedParameters) {
		
		validatedParameters.forEach((k,v) -> {
			switch(k) {			
				case PERIODO_PENSION : {
					// Appends "-01" as a day part to the period value before DateAndTimeUtils
					// converts it.
					this.setPeriodoPlanillas(DateAndTimeUtils.convertString2LocalDate(v+"-01"));
					break;
				}
				
				case TIPO_COTIZANTE : {
					this.setTipoCotizante(v);
					break;
				}
				case SUBTIPO_COTIZANTE : {
					this.setSubtipoCotizante(v);
					break;
				}
				case DEPARTAMENTO : {
					// Integer.parseInt throws NumberFormatException on a non-numeric value, which
					// aborts the constructor; the same holds for the indicator below.
					this.setDepartamentoCaja(Integer.parseInt(v));
					break;
				}
				
				case PENSION_INDICADOR_TARIFA_ESPECIAL : {
					this.setIndicadorTarifaPension(Integer.parseInt(v));
					break;
				}
				
				case EXTRANJERO_NO_OBLIGADO_COTIZAR_PENSION : {
					// Only an exact "S" sets the flag; "s", "N" or any other text gives false.
					this.setExtranjeroNoPension(v.equals("S"));
					break;
				}
				case COLOMBIANO_RADICADO_EXTERIOR : {
					this.setColombianoRadicadoExterior(v.equals("S"));
					break;
				}
				
				case COTIZANTE_EXONERADO_PAGO_SALUD_PARAFISCALES : {
					this.setCotizanteExoneradoPagoSaludParafiscales(v.equals("S"));
					break;
				}
				default:
					break;
			}
		});
		
		// Requires TIPO_COTIZANTE in the map, otherwise tipoCotizante is still null and the equals
		// call throws NullPointerException. The comparison is textual, so a zero-padded form of
		// the same number would not match.
		this.setCotizante30(this.getTipoCotizante().equals(String.valueOf(TipoCotizante.DEPENDIENTE_REGIMEN_ESPECIAL_Y_EXCEPCION.getValue())));
		// When PENSION_INDICADOR_TARIFA_ESPECIAL is absent the indicator stays 0, and this flag is
		// then true only if 0 is a key of the AFP correspondence map.
		this.setTieneAfpPorIndicador(PensionIndicadorTarifaEspecial.CORRESPONDENCIA_AFP.getAfpPorIndicador().keySet().contains(this.getIndicadorTarifaPension()));
	}
	
	/**
	 * Rebuilds the list and overwrites the field on every call. Arrays.asList returns a fixed-size
	 * list, so add or remove throws UnsupportedOperationException.
	 */
	public List<Integer> getCotizantesAfpColpensiones() {
		
		this.cotizantesAfpColpensiones = Arrays.asList(
			TipoCotizante.BENEFICIARIO_FONDO_SOLIDARIDAD_PENSIONAL.getValue(),
			TipoCotizante.CONCEJAL_O_EDIL_BENEFICIARIO_FSP.getValue(),
			TipoCotizante.MADRE_COMUNITARIA.getValue()
		);

		return cotizantesAfpColpensiones;
	}

	/**
	 * Reads false until setMandatory has been called.
	 */
	public boolean isMandatory() {
		return mandatory;
	}

	/**
	 * Sets mandatory to true only when the type is in the subsystem's obligated set and the
	 * subtype is in neither its no-contribute set nor its optional set. Both codes go through
	 * Integer.parseInt. The subsistema argument is not stored in the field.
	 */
	public void setMandatory(Subsistema subsistema) {
		SubsistemasParametrization subsistemaParam = new SubsistemasParametrization();
		this.mandatory = 
			subsistemaParam.getTipoCotizanteObligadosCotizar().get(subsistema).contains(Integer.parseInt(tipoCotizante))
			&& !subsistemaParam.getSubtipoCotizanteNoDebenCotizar().get(subsistema).contains(Integer.parseInt(subtipoCotizante))
			&& !subsistemaParam.getSubtipoCotizanteOpcionalCotizar().get(subsistema).contains(Integer.parseInt(subtipoCotizante));
		
	}

	public boolean isOptional() {
		return optional;
	}
	
	/**
	 * Because && binds tighter than ||, the result is (type optional and subtype not excluded) or
	 * subtype optional. For example, a type outside the optional set whose subtype is in the
	 * optional-subtype set still gives true, while setMandatory gives false for that subtype.
	 */
	public void setOptional(Subsistema subsistema) {
		SubsistemasParametrization subsistemaParam = new SubsistemasParametrization();
		this.optional = 
			subsistemaParam.getTipoCotizanteOpcionalCotizar().get(subsistema).contains(Integer.parseInt(tipoCotizante))
			&& !subsistemaParam.getSubtipoCotizanteNoDebenCotizar().get(subsistema).contains(Integer.parseInt(subtipoCotizante))
			|| subsistemaParam.getSubtipoCotizanteOpcionalCotizar().get(subsistema).contains(Integer.parseInt(subtipoCotizante));
	}

	public boolean isCotizante30() {
		return cotizante30;
	}

	public void setCotizante30(boolean cotizante30) {
		this.cotizante30 = cotizante30;
	}

	public boolean isTieneAfpPorIndicador() {
		return tieneAfpPorIndicador;
	}

	public void setTieneAfpPorIndicador(boolean tieneAfpPorIndicador) {
		this.tieneAfpPorIndicador = tieneAfpPorIndicador;
	}

	public LocalDate getPeriodoPlanillas() {
		return periodoPlanillas;
	}

	public void setPeriodoPlanillas(LocalDate periodoPlanillas) {
		this.periodoPlanillas = periodoPlanillas;
	}

	public String getTipoCotizante() {
		return tipoCotizante;
	}

	public void setTipoCotizante(String tipoCotizante) {
		this.tipoCotizante = tipoCotizante;
	}

	public String getSubtipoCotizante() {
		return subtipoCotizante;
	}

	public void setSubtipoCotizante(String subtipoCotizante) {
		this.subtipoCotizante = subtipoCotizante;
	}

	public int getDepartamentoCaja() {
		return departamentoCaja;
	}

	public void setDepartamentoCaja(int departamentoCaja) {
		this.departamentoCaja = departamentoCaja;
	}

	public int getIndicadorTarifaPension() {
		return indicadorTarifaPension;
	}

	public void setIndicadorTarifaPension(int indicadorTarifaPension) {
		this.indicadorTarifaPension = indicadorTarifaPension;
	}

	public boolean isExtranjeroNoPension() {
		return extranjeroNoPension;
	}

	public void setExtranjeroNoPension(boolean extranjeroNoPension) {
		this.extranjeroNoPension = extranjeroNoPension;
	}

	public boolean isColombianoRadicadoExterior() {
		return colombianoRadicadoExterior;
	}

	public void setColombianoRadicadoExterior(boolean colombianoRadicadoExterior) {
		this.colombianoRadicadoExterior = colombianoRadicadoExterior;
	}

	public boolean isCotizanteExoneradoPagoSaludParafiscales() {
		return cotizanteExoneradoPagoSaludParafiscales;
	}

	public void setCotizanteExoneradoPagoSaludParafiscales(boolean cotizanteExoneradoPagoSaludParafiscales) {
		this.cotizanteExoneradoPagoSaludParafiscales = cotizanteExoneradoPagoSaludParafiscales;
	}

	public Subsistema getSubsistema() {
		return subsistema;
	}

	/**
	 * Independent of setMandatory and setOptional, which take the subsystem as an argument instead
	 * of reading this field.
	 */
	public void setSubsistema(Subsistema subsistema) {
		this.subsistema = subsistema;
	}
	
}
