/*
 * Maps a contribution context, subsystem and month to a list of rates by choosing one date range
 * from a fixed table and asking that range for its rates. A static initializer fills a shared set
 * once with three chains of ranges: active workers' pension, pensioners' pension and pensioners'
 * health. After its first link, each chain is built link by link from the previous range. resolve
 * first puts a default NOVEDAD_SLN entry into the caller's map when it is missing; getRango then
 * filters the set by context, subsystem and inclusive month bounds, and the chosen range computes
 * the rates from that same map. After class initialization the set is only read.
 */
package net.dordelix.pila.nucleo.tarifas;

import static java.time.Month.APRIL;
import static java.time.Month.AUGUST;
import static java.time.Month.DECEMBER;
import static java.time.Month.FEBRUARY;
import static java.time.Month.JANUARY;
import static java.time.Month.JULY;
import static java.time.Month.JUNE;
import static java.time.Month.MARCH;
import static java.time.Month.NOVEMBER;
import static java.time.Month.OCTOBER;
import static java.time.Month.SEPTEMBER;
import static net.dordelix.pila.nucleo.PilaContext.ACTIVOS;
import static net.dordelix.pila.nucleo.PilaContext.PENSIONADOS;
import static net.dordelix.pila.nucleo.Subsistema.PENSION;
import static net.dordelix.pila.nucleo.Subsistema.SALUD;
import static net.dordelix.pila.nucleo.tarifas.Core.NOVEDAD_SLN_EMPTY;
import static net.dordelix.pila.nucleo.tarifas.TarifaVarEnum.NOVEDAD_SLN;

import java.time.YearMonth;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.dordelix.pila.nucleo.PilaContext;
import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.tarifas.activos.pension.Rango1;
import net.dordelix.pila.nucleo.tarifas.activos.pension.Rango10;
import net.dordelix.pila.nucleo.tarifas.activos.pension.Rango11;
import net.dordelix.pila.nucleo.tarifas.activos.pension.Rango12;
import net.dordelix.pila.nucleo.tarifas.activos.pension.Rango13;
import net.dordelix.pila.nucleo.tarifas.activos.pension.Rango14;
import net.dordelix.pila.nucleo.tarifas.activos.pension.Rango15;
import net.dordelix.pila.nucleo.tarifas.activos.pension.Rango16;
import net.dordelix.pila.nucleo.tarifas.activos.pension.Rango17;
import net.dordelix.pila.nucleo.tarifas.activos.pension.Rango18;
import net.dordelix.pila.nucleo.tarifas.activos.pension.Rango19;
import net.dordelix.pila.nucleo.tarifas.activos.pension.Rango2;
import net.dordelix.pila.nucleo.tarifas.activos.pension.Rango3;
import net.dordelix.pila.nucleo.tarifas.activos.pension.Rango4;
import net.dordelix.pila.nucleo.tarifas.activos.pension.Rango5;
import net.dordelix.pila.nucleo.tarifas.activos.pension.Rango6;
import net.dordelix.pila.nucleo.tarifas.activos.pension.Rango7;
import net.dordelix.pila.nucleo.tarifas.activos.pension.Rango8;
import net.dordelix.pila.nucleo.tarifas.activos.pension.Rango9;
import net.dordelix.pila.nucleo.tarifas.pensionados.pension.PensionadosPensionRango1;
import net.dordelix.pila.nucleo.tarifas.pensionados.pension.PensionadosPensionRango2;
import net.dordelix.pila.nucleo.tarifas.pensionados.pension.PensionadosPensionRango3;
import net.dordelix.pila.nucleo.tarifas.pensionados.pension.PensionadosPensionRango4;
import net.dordelix.pila.nucleo.tarifas.pensionados.pension.PensionadosPensionRango5;
import net.dordelix.pila.nucleo.tarifas.pensionados.pension.PensionadosPensionRango6;
import net.dordelix.pila.nucleo.tarifas.pensionados.pension.PensionadosPensionRango7;
import net.dordelix.pila.nucleo.tarifas.pensionados.salud.PensionadosSaludRango1;
import net.dordelix.pila.nucleo.tarifas.pensionados.salud.PensionadosSaludRango2;
import net.dordelix.pila.nucleo.tarifas.pensionados.salud.PensionadosSaludRango3;
import net.dordelix.pila.nucleo.tarifas.pensionados.salud.PensionadosSaludRango4;
import net.dordelix.pila.nucleo.tarifas.pensionados.salud.PensionadosSaludRango5;
import net.dordelix.pila.nucleo.tarifas.pensionados.salud.PensionadosSaludRango6;

/**
 *
 * Esta clase identifica el rango 
 * dada la fecha, el subsistema y el contexto
 * Luego, el rango identificado, toma las tarifas
 * de determinado subsistema.
 * 
 *
 */
public class TarifasResolver {
	

	/**
	 * Conjunto de rangos no repetidos
	 */
	private static Set<RangoBase> rangos = new HashSet<RangoBase>();

	/**
	 * Inicialización de cada uno de los rangos
	 */
	static {
		
		// Rango 1
		Rango1 rango1 = new Rango1(ACTIVOS, 
				PENSION, 
				YearMonth.of(1994, APRIL), 
				YearMonth.of(1994, JUNE));
		// Within the active-workers pension chain, only this first link is given a context and
		// subsystem directly; each later link receives the previous range in their place.
		rangos.add(rango1);
			
		// Rango 2
		Rango2 rango2 = new Rango2(rango1, 
				YearMonth.of(1994, JULY), 
				YearMonth.of(1994, DECEMBER));
		// Each range starts the month after the previous one ends (Rango1 ends 1994-06, Rango2
		// starts 1994-07), so the inclusive bounds never overlap; a gap anywhere in the chain
		// would make getRango fail for the missing months.
		rangos.add(rango2);
		
		// Rango 3
		Rango3 rango3 = new Rango3(rango2, 
				YearMonth.of(1995, JANUARY), 
				YearMonth.of(1995, DECEMBER));
		rangos.add(rango3);
		
		// Rango 4
		Rango4 rango4 = new Rango4(rango3, 
				YearMonth.of(1996, JANUARY), 
				YearMonth.of(2003, AUGUST));
		rangos.add(rango4);
		
		// Rango 5
		Rango5 rango5 = new Rango5(rango4, 
				YearMonth.of(2003, SEPTEMBER), 
				YearMonth.of(2003, DECEMBER));
		rangos.add(rango5);
		
		// Rango 6
		Rango6 rango6 = new Rango6(rango5, 
				YearMonth.of(2004, JANUARY), 
				YearMonth.of(2004, DECEMBER));
		rangos.add(rango6);
		
		// Rango 7
		Rango7 rango7 = new Rango7(rango6, 
				YearMonth.of(2005, JANUARY), 
				YearMonth.of(2005, DECEMBER));
		rangos.add(rango7);
		
		// Rango 8
		Rango8 rango8 = new Rango8(rango7, 
				YearMonth.of(2006, JANUARY), 
				YearMonth.of(2007, DECEMBER));
		rangos.add(rango8);
		
		// Rango 9
		Rango9 rango9 = new Rango9(rango8, 
				YearMonth.of(2008, JANUARY), 
				YearMonth.of(2008, JULY));
		rangos.add(rango9);
		
		// Rango 10
		Rango10 rango10 = new Rango10(rango9, 
				YearMonth.of(2008, AUGUST), 
				YearMonth.of(2009, DECEMBER));
		rangos.add(rango10);
		
		// Rango 11
		Rango11 rango11 = new Rango11(rango10, 
				YearMonth.of(2010, JANUARY), 
				YearMonth.of(2013, DECEMBER));
		rangos.add(rango11);
		
		// Rango 12
		Rango12 rango12 = new Rango12(rango11, 
				YearMonth.of(2014, JANUARY), 
				YearMonth.of(2014, FEBRUARY));
		rangos.add(rango12);
		
		// Rango 13
		Rango13 rango13 = new Rango13(rango12, 
				YearMonth.of(2014, MARCH), 
				YearMonth.of(2014, AUGUST));
		rangos.add(rango13);
		
		// Rango 14
		Rango14 rango14 = new Rango14(rango13, 
				YearMonth.of(2014, SEPTEMBER), 
				YearMonth.of(2014, DECEMBER));
		rangos.add(rango14);
		
		// Rango 15
		Rango15 rango15 = new Rango15(rango14, 
				YearMonth.of(2015, JANUARY), 
				YearMonth.of(2016, AUGUST));
		rangos.add(rango15);
		
		// Rango 16
		Rango16 rango16 = new Rango16(rango15, 
				YearMonth.of(2016, SEPTEMBER), 
				YearMonth.of(2016, OCTOBER));
		rangos.add(rango16);
		
		// Rango 17
		Rango17 rango17 = new Rango17(rango16, 
				YearMonth.of(2016, NOVEMBER), 
				YearMonth.of(2017, FEBRUARY));
		rangos.add(rango17);
		
		// Rango 18
		Rango18 rango18 = new Rango18(rango17, 
				YearMonth.of(2017, MARCH), 
				YearMonth.of(2018, OCTOBER));
		rangos.add(rango18);
		
		
		// Rango 19
		Rango19 rango19 = new Rango19(rango18,
				YearMonth.of(2018, NOVEMBER),
				YearMonth.of(2100, DECEMBER));
		// The last active pension range runs to 2100-12, so any later period finds no active
		// pension range.
		rangos.add(rango19);
		
		
		// -----------------------------------------------------------------
		
		PensionadosPensionRango1 pensionadosPensionRango1 = new PensionadosPensionRango1(PENSIONADOS, 
				PENSION, 
				YearMonth.of(1994, APRIL), 
				YearMonth.of(1994, DECEMBER));
		// The pensioners' pension chain starts at 1994-04, the same month as the active chain, but
		// covers the years in fewer, wider ranges.
		rangos.add(pensionadosPensionRango1);
		
		PensionadosPensionRango2 pensionadosPensionRango2 = new PensionadosPensionRango2(pensionadosPensionRango1, 
				YearMonth.of(1995, JANUARY), 
				YearMonth.of(1995, DECEMBER));
		rangos.add(pensionadosPensionRango2);
		
		PensionadosPensionRango3 pensionadosPensionRango3 = new PensionadosPensionRango3(pensionadosPensionRango2, 
				YearMonth.of(1996, JANUARY), 
				YearMonth.of(2003, DECEMBER));
		rangos.add(pensionadosPensionRango3);
		
		PensionadosPensionRango4 pensionadosPensionRango4 = new PensionadosPensionRango4(pensionadosPensionRango3, 
				YearMonth.of(2004, JANUARY), 
				YearMonth.of(2004, DECEMBER));
		rangos.add(pensionadosPensionRango4);
		
		PensionadosPensionRango5 pensionadosPensionRango5 = new PensionadosPensionRango5(pensionadosPensionRango4, 
				YearMonth.of(2005, JANUARY), 
				YearMonth.of(2005, DECEMBER));
		rangos.add(pensionadosPensionRango5);
		
		PensionadosPensionRango6 pensionadosPensionRango6 = new PensionadosPensionRango6(pensionadosPensionRango5, 
				YearMonth.of(2006, JANUARY), 
				YearMonth.of(2007, DECEMBER));
		rangos.add(pensionadosPensionRango6);
		
		PensionadosPensionRango7 pensionadosPensionRango7 = new PensionadosPensionRango7(pensionadosPensionRango6, 
				YearMonth.of(2008, JANUARY), 
				YearMonth.of(2100, DECEMBER));
		// Like the other two chains, this one ends at 2100-12.
		rangos.add(pensionadosPensionRango7);
		
		// -----------------------------------------------------------------
		
		// Rango 1
		PensionadosSaludRango1 pensionadosSaludRango1 = new PensionadosSaludRango1(PENSIONADOS, 
				SALUD, 
				YearMonth.of(1968, DECEMBER), 
				YearMonth.of(1994, MARCH));
		// The pensioners' health chain reaches back to 1968-12, earlier than either pension chain,
		// so a health period before 1994-04 resolves here while a pension period in the same month
		// has no range.
		rangos.add(pensionadosSaludRango1);
		
		// Rango 2
		PensionadosSaludRango2 pensionadosSaludRango2 = new PensionadosSaludRango2(pensionadosSaludRango1, 
				YearMonth.of(1994, APRIL), 
				YearMonth.of(1994, DECEMBER));
		rangos.add(pensionadosSaludRango2);
		
		// Rango 3
		PensionadosSaludRango3 pensionadosSaludRango3 = new PensionadosSaludRango3(pensionadosSaludRango2, 
				YearMonth.of(1995, JANUARY), 
				YearMonth.of(2007, JANUARY));
		// This range ends in January 2007 rather than at a year end; the next one starts 2007-02,
		// which keeps the chain contiguous.
		rangos.add(pensionadosSaludRango3);
		
		// Rango 4
		PensionadosSaludRango4 pensionadosSaludRango4 = new PensionadosSaludRango4(pensionadosSaludRango3, 
				YearMonth.of(2007, FEBRUARY), 
				YearMonth.of(2008, NOVEMBER));
		rangos.add(pensionadosSaludRango4);
		
		// Rango 5
		PensionadosSaludRango5 pensionadosSaludRango5 = new PensionadosSaludRango5(pensionadosSaludRango4, 
				YearMonth.of(2008, DECEMBER), 
				YearMonth.of(2015, NOVEMBER));
		rangos.add(pensionadosSaludRango5);
		
		// Rango 6
		PensionadosSaludRango6 pensionadosSaludRango6 = new PensionadosSaludRango6(pensionadosSaludRango5, 
				YearMonth.of(2015, DECEMBER), 
				YearMonth.of(2100, DECEMBER));
		
		rangos.add(pensionadosSaludRango6);
		
	}
	
	

	/**
	 * Rango identificado -> Tarifas
	 * @param args
	 * @return tarifas del rango identificado
	 */
	public static synchronized List<Float> resolve(Map<TarifaVarEnum, Object> args) {
				
		// Valores por defecto para los parámetros faltantes
		setDefaultValuesForMissingParameters(args);
		
		// The range is chosen after the default has been set, and the same modified map is passed
		// to getTarifas, so the rates see NOVEDAD_SLN_EMPTY whenever the caller left that entry
		// out.
		RangoBase rango = getRango(args);
		
		return rango.getTarifas(args);
		
	}
	
	
	
	/**
	 * Changes the caller's map in place; an unmodifiable map that lacks the entry would throw
	 * UnsupportedOperationException from put.
	 */
	private static void setDefaultValuesForMissingParameters(Map<TarifaVarEnum, Object> args) {
		// An absent key and a key mapped to null are treated alike, since get returns null for
		// both; a non-null value already in the map is left as it is.
		if (!Optional.ofNullable(args.get(NOVEDAD_SLN)).isPresent()) {
			args.put(NOVEDAD_SLN, NOVEDAD_SLN_EMPTY);
		}
	}


	/**
	 * Identificar un rango a partir de los argumentos.
	 * @param args
	 * @return rango que corresponde al contexto, subsistema y periodo
	 */
	public static RangoBase getRango(Map<TarifaVarEnum, Object> args) {
		// Each cast throws ClassCastException if the map holds another type under that key, and a
		// missing context, subsystem or period causes a NullPointerException in the filter below,
		// which calls equals and isAfter on them. Unlike resolve, this public method applies no
		// defaults and is not synchronized.
		PilaContext contexto = (PilaContext) args.get(TarifaVarEnum.CONTEXTO);
		Subsistema subsistema = (Subsistema) args.get(TarifaVarEnum.SUBSISTEMA);
		YearMonth periodo = (YearMonth) args.get(TarifaVarEnum.PERIODO);
		
		// Both bounds are inclusive. For ACTIVOS, PENSION and 2014-02, Rango12 (2014-01 to
		// 2014-02) matches because the period equals hasta, while Rango13 fails because 2014-02 is
		// neither equal to nor after 2014-03. The iteration order of a HashSet is unspecified, so
		// findFirst gives a predictable answer only because the month bounds within each chain do
		// not overlap.
		Optional<RangoBase> rangoIdentificado = rangos.stream().filter(r -> contexto.equals(r.getContexto()) && 
				subsistema.equals(r.getSubsistema()) &&
				(periodo.equals(r.getDesde()) || periodo.isAfter(r.getDesde())) &&
				(periodo.equals(r.getHasta()) || periodo.isBefore(r.getHasta()))).findFirst();
		
		// Throws NoSuchElementException when no range matches, for example an ACTIVOS pension
		// period of 1994-03 or any period after 2100-12.
		return rangoIdentificado.get();
	}
	
	
}
