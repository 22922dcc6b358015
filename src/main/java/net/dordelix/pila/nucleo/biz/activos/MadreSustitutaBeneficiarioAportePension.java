/*
 * Stores a stipend amount and an AFP rate text, and derives the AFP label once, in the
 * constructor.
 */
package net.dordelix.pila.nucleo.biz.activos;

public class MadreSustitutaBeneficiarioAportePension {

	private Long beca;
	private String tarifaAfp;
	private String afp;

	public MadreSustitutaBeneficiarioAportePension(Long beca, String tarifa) {
		this.beca = beca;
		this.tarifaAfp = tarifa;
		// Needs a non-null beca and tarifa, or unboxing and equals throw. The setters below never
		// recompute afp.
		this.afp = (beca != -1l && tarifa.equals("no es beneficiario")) ? "SINAFP (SINAFP)" : "SIN CAMBIO";
	}

	public Long getBeca() {
		return beca;
	}

	public void setBeca(Long beca) {
		this.beca = beca;
	}

	public String getTarifaAfp() {
		return tarifaAfp;
	}

	public void setTarifaAfp(String tarifa) {
		this.tarifaAfp = tarifa;
	}

	public String getAfp() {
		return afp;
	}

	public void setAfp(String afp) {
		this.afp = afp;
	}
}
