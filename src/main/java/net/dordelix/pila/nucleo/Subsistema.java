/*
 * Enum of subsistemas, each holding a fixed list of codes that count as "sin aporte".
 * isCodigoSinAporte checks an administrator code against that list after trimming and upper-casing
 * it.
 */
package net.dordelix.pila.nucleo;

import java.util.Arrays;
import java.util.List;

public enum Subsistema {
	PENSION(new String[]{"SINAFP"}),
	SALUD(new String[]{"SINEPS"}),
	RIESGOS(new String[]{"SINARP", "SINARL"}),
	CAJAS(new String[]{"SINCCF"}),
	SENA(new String[]{"N/A"}),
	ICBF(new String[]{"N/A"}),
	ESAP(new String[]{"N/A"}),
	MINEDU(new String[]{"N/A"}),
	FSP(new String[]{"N/A"});
	
	private List<String> codigoSinAporte;
	
	Subsistema(String[] codigosSinAporte){
		this.codigoSinAporte = Arrays.asList(codigosSinAporte);
	}
	
	public List<String> getCodigoSinAporte() {
		return codigoSinAporte;
	}
	
	// A blank administrator code is treated as "no contribution"
	public boolean isCodigoSinAporte(String codigoAdm){
		if(codigoAdm==null || codigoAdm.trim().isEmpty()){
			return Boolean.TRUE;
		}
		// Only the input is normalised, so " sinarl " matches RIESGOS, while listed codes must
		// already be upper-case.
		return codigoSinAporte.contains(codigoAdm.trim().toUpperCase());
	}
	
	/**
	 * Returns the first listed code, for example SINARP for RIESGOS.
	 */
	public String getCodigoPrincipalSinAporte(){
		return codigoSinAporte.iterator().next();
	}
}
