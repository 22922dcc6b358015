/*
 * Computes PILA contribution amounts and looks up the tariffs that apply to them. Static helpers
 * prorate a monthly base to the contributed days, round that IBC up to a whole unit, and round
 * each contribution (IBC times tariff) up to the next multiple of 100. Instance methods resolve
 * tariffs in different ways: health through FachadaInterssi, pension through TarifasResolver with
 * a typed argument map, family-compensation funds from fixed lists in TipoCotizanteConfiguration,
 * and special-tariff indicators through a validator. At startup the bean loads PilaInMemoryDb and
 * the CargadorArboles trees from one data-source connection. All the static methods share the
 * class lock, so concurrent callers run them one at a time.
 */
package net.dordelix.pila.nucleo.biz.services;

import com.jtccia.arboldesiciones.interssi.CargadorArboles;
import com.jtccia.arboldesiciones.interssi.FachadaInterssi;
import com.jtccia.validadores.ValidadorIndicadorTarifaEspecial;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.sql.Connection;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.PostConstruct;
import javax.sql.DataSource;

import net.dordelix.pila.nucleo.PilaContext;
import net.dordelix.pila.nucleo.Subsistema;
import net.dordelix.pila.nucleo.biz.activos.InfoTarifas;
import net.dordelix.pila.nucleo.biz.activos.Item;
import net.dordelix.pila.nucleo.biz.fields.PensionIndicadorTarifaEspecial;
import net.dordelix.pila.nucleo.biz.settings.TipoCotizanteConfiguration;
import net.dordelix.pila.nucleo.liquidacion.activos.PilaActivosTarifaLiquidator;
import net.dordelix.pila.nucleo.tarifas.TarifaVarEnum;
import net.dordelix.pila.nucleo.tarifas.TarifasArgsBuilder;
import net.dordelix.pila.nucleo.tarifas.TarifasResolver;
import net.dordelix.pila.nucleo.utils.CommonsConversionMapping;
import net.dordelix.pila.nucleo.utils.DataTypeConverter;
import net.dordelix.pila.nucleo.utils.NumberUtils;
import net.dordelix.pila.nucleo.utils.PilaUtils;
import net.dordelix.pila.persistence.inmemory.PilaInMemoryDb;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PilaCalculatorService {
	/**
	 * Decimal places kept when dividing the monthly base by 30. The digits past this scale are cut
	 * off, never rounded up.
	 */
	private static final int DEFAULT_PILA_SCALE = 10;
	private static final RoundingMode DEFAULT_PILA_ROUNDING_MODE = RoundingMode.DOWN;

	@Autowired
	private PilaCommonsService pilaCommonsService;

	@Autowired
	private PilaActivosTarifaLiquidator pilaActivosTarifaLiquidator;

	@Autowired
	private DataSource interssiDs;

	@PostConstruct
	private void init() {
		// One connection feeds both loaders, PilaInMemoryDb first and then the trees.
		// Try-with-resources closes it afterwards, even when a loader fails.
		try (Connection interssiConection = interssiDs.getConnection()) {
			PilaInMemoryDb.loadInstance(interssiConection);
			CargadorArboles.cargarArboles(interssiConection);
		} catch (Exception e) {
			// Throwing from a @PostConstruct method makes Spring fail to create this bean, so the
			// application does not start with partial data.
			throw new IllegalStateException("No se pudieron cargar los datos iniciales", e);
		}
	}

	/**
	 * La cotización plena se aproxima al múltiplo superior de 100
	 *
	 * @param _ibc El ibc calculado
	 * @param _tarifa La tarifa aplicada
	 */
	public static synchronized long computeCotizacion(long _ibc, float _tarifa) {
		BigDecimal ibc = BigDecimal.valueOf(_ibc);
		// Going through String.valueOf keeps the float's short decimal form, so 0.125f becomes
		// exactly 0.125 instead of its longer binary expansion.
		BigDecimal tarifa = new BigDecimal(String.valueOf(_tarifa));
		BigDecimal cotizacionPlena = ibc.multiply(tarifa);
		// Example: IBC 1000001 at 0.125 gives 125000.125, which rounds up to 125100. IBC 1000000
		// gives exactly 125000, which is kept.
		return getCloseValueTo(cotizacionPlena, 100);
	}

	public static synchronized long getCloseValueTo(Number _value, long _closeness) {
		// The value becomes a double and then its decimal string, so any Number type is accepted.
		// Precision is limited to what a double holds.
		String stringValue = String.valueOf(_value.doubleValue());
		BigDecimal valorParam = new BigDecimal(stringValue);
		BigDecimal resultado = null;
		BigDecimal cercaniaParam = BigDecimal.valueOf(_closeness);
		BigDecimal residuo = valorParam.remainder(cercaniaParam);
		// Setting the scale to 2 with HALF_UP turns the inexact binary value of .01 into exactly
		// 0.01.
		BigDecimal truncatedValue = new BigDecimal(.01).setScale(2, RoundingMode.HALF_UP);
		// A remainder under 0.01 counts as already a multiple. Example with closeness 100: 12345
		// has remainder 45, so the result is 100 - 45 + 12345 = 12400. Negative values have a
		// negative remainder, so they take the else branch.
		if (residuo.compareTo(truncatedValue) >= 0) {
			resultado = cercaniaParam.subtract(residuo).add(new BigDecimal(stringValue));
		} else {
			resultado = valorParam;
		}
		// longValue drops any fraction left in the else branch, so 12400.005 returns 12400.
		return resultado.longValue();
	}

	public static synchronized long computeIbcWithRounding(long _valorBase, int _diasCotizados) {
		BigDecimal ibcWithoutRounding = computeIbcWithoutRounding(_valorBase, _diasCotizados);
		return applyPilaRound(ibcWithoutRounding);
	}

	public static synchronized BigDecimal computeIbcWithoutRounding(long _valorBase, int _diasCotizados) {
		BigDecimal valorBase = BigDecimal.valueOf(_valorBase);
		BigDecimal diasCotizados = BigDecimal.valueOf(_diasCotizados);
		// The daily value is truncated to 10 decimals. Example: 1000000 / 30 gives
		// 33333.3333333333.
		BigDecimal ibcOneDay = valorBase.divide(BigDecimal.valueOf(30), DEFAULT_PILA_SCALE, 
				DEFAULT_PILA_ROUNDING_MODE);
		// With 15 days the product is 499999.9999999995, and applyPilaRound turns it into 500000.
		// With 30 days it is 999999.999999999, which becomes 1000000.
		BigDecimal ibcDiasCotizados = ibcOneDay.multiply(diasCotizados);
		return ibcDiasCotizados;
	}

	public static synchronized long applyPilaRound(Number _number) {
		BigDecimal number = BigDecimal.valueOf(_number.doubleValue());
		// Digits below the cent are dropped first, so 1234.009 counts as whole (1234) and is not
		// rounded up.
		BigDecimal numberTruncate = number.setScale(2, RoundingMode.DOWN);
		BigInteger intergerPart = numberTruncate.toBigInteger();
		BigDecimal remainderPart = numberTruncate.remainder(BigDecimal.ONE);
		// Redondeo ibc
		if (remainderPart.compareTo(BigDecimal.ZERO) > 0) {
			// Any remaining nonzero cents round the integer part up by one. Example: 1234.01
			// becomes 1235.
			intergerPart = intergerPart.add(BigInteger.ONE);
		}
		return intergerPart.longValue();
	}

	public List<Float> resolverTarifaSalud(InfoTarifas infoTarifas) {
		String tarifasValidas = FachadaInterssi
				.resolverTipoCotizante(
						NumberUtils.padNumberWithZeros(infoTarifas.getTipoCotizante(), 2), 
				DataTypeConverter.convert(infoTarifas.getAnoPeriodoSubsistema(), String.class),
				infoTarifas.getClaseAportante(), 
				DataTypeConverter.convert(infoTarifas.isColext(), String.class),
				infoTarifas.getNovedadSln(), 
				DataTypeConverter.convert(infoTarifas.getDepartamento(), String.class),
				infoTarifas.getDiferenciaAnos(),
				infoTarifas.getTipoPlanilla(), 
				NumberUtils.padNumberWithZeros(infoTarifas.getMesPeriodoSubsistema(), 2),
				DataTypeConverter.convert(infoTarifas.isAportanteExonerado(), String.class),
				DataTypeConverter.convert(infoTarifas.isCotizanteExonerado(), String.class), 
				infoTarifas.getTarifaEvaluar(),
				NumberUtils.padNumberWithZeros(infoTarifas.getSubtipoCotizante(), 2), 
				infoTarifas.getCodigoEps(),
				infoTarifas.getNroDocumentoAportante(), 
				infoTarifas.getTipoEntidad());
		// A null or empty answer yields the single tariff 0 in a fixed-size list.
		if(tarifasValidas != null && !tarifasValidas.isEmpty()){
			// The answer is a comma-separated list. For example, "0.04,0.125" gives [0.04, 0.125].
			// A non-numeric item makes parseFloat throw NumberFormatException.
			return Stream.of(tarifasValidas.split(","))
					.map(Float::parseFloat).collect(Collectors.toList());
		}
		return Arrays.asList(0f);
	}

	public List<Item> listaIndicadorEspecial(String periodo, int cotizante, int subtipo) {
		// periodo must be in the yyyy-MM form that YearMonth.parse accepts. Any other form throws
		// DateTimeParseException.
		List<Integer> tarifas = getIndicadorTarifaEspecial(YearMonth.parse(periodo), cotizante, subtipo);

		Map<Integer, String> correspondencia = PensionIndicadorTarifaEspecial.ACTIVIDADES_DE_ALTO_RIESGO.getEnum();
		Map<Integer, String> tarifaIndicadorEspecial = new HashMap<>();
		for (Integer tarifa : tarifas) {
			// An indicator that has no entry in the ACTIVIDADES_DE_ALTO_RIESGO map is stored with
			// a null label. Repeated indicators collapse into one HashMap key.
			tarifaIndicadorEspecial.put(tarifa, correspondencia.get(tarifa));
		}
		return PilaUtils.convertBusinessMap2ItemList(tarifaIndicadorEspecial);
	}

	public List<Float> resolverTarifaPension(InfoTarifas infoTarifas) {
		// YearMonth.of throws DateTimeException when the month is outside 1 to 12.
		YearMonth periodoPension = YearMonth.of(Integer.valueOf(infoTarifas.getAnoPeriodoSubsistema()),
				Integer.valueOf(infoTarifas.getMesPeriodoSubsistema()));
		// Each value is converted to the type its TarifaVarEnum constant declares. The
		// foreign-worker boolean goes through String and then to Character under the
		// CHARACTER_X_EMPTY mapping.
		Map<TarifaVarEnum, Object> mapaTarifaArgs = new TarifasArgsBuilder(PilaContext.ACTIVOS, Subsistema.PENSION)
				.putArgument(TarifaVarEnum.PERIODO, periodoPension)
				.putArgument(TarifaVarEnum.TIPO_COTIZANTE, DataTypeConverter.convert(infoTarifas.getTipoCotizante(),
						TarifaVarEnum.TIPO_COTIZANTE.getType()))
				.putArgument(TarifaVarEnum.SUBTIPO_COTIZANTE,
						DataTypeConverter.convert(infoTarifas.getSubtipoCotizante(),
								TarifaVarEnum.SUBTIPO_COTIZANTE.getType()))
				.putArgument(TarifaVarEnum.EXTRANJERO,
						DataTypeConverter.convert(
								DataTypeConverter.convert(infoTarifas.isExtranjeroNoObligadoCotizarPension(),
										String.class),
								Character.class, CommonsConversionMapping.CHARACTER_X_EMPTY))
				.putArgument(TarifaVarEnum.INDICADOR_TARIFA_ESPECIAL,
						DataTypeConverter.convert(infoTarifas.getIndicadorTarifaEspecial(),
								TarifaVarEnum.INDICADOR_TARIFA_ESPECIAL.getType()))
				.putArgument(TarifaVarEnum.CODIGO_ADIMINISTRADORA,
						DataTypeConverter.convert(infoTarifas.getCodigoAfp(),
								TarifaVarEnum.CODIGO_ADIMINISTRADORA.getType()))
				.putArgument(TarifaVarEnum.NOVEDAD_SLN,
						DataTypeConverter.convert(infoTarifas.getNovedadSln(), Character.class))
				.putArgument(TarifaVarEnum.TIPO_ENTIDAD, DataTypeConverter.convert(infoTarifas.getTipoEntidad(),
						TarifaVarEnum.TIPO_ENTIDAD.getType()))
				.putArgument(TarifaVarEnum.TIPO_PLANILLA,
						DataTypeConverter.convert(infoTarifas.getTipoPlanilla(), TarifaVarEnum.TIPO_PLANILLA.getType()))
				.build();
		return TarifasResolver.resolve(mapaTarifaArgs);
	}
	
	public List<Float> resolverTarifaCajas(String tipoVinc, Map<String, String> parameters) {
		List<Float> tarifasList = new ArrayList<>();
		// When the fund code is "SINCCF", only the cotizante-12 tariffs are added, and the second
		// block is skipped.
		if(parameters.containsKey("codigoCCF")) {
			if(parameters.get("codigoCCF").equals("SINCCF")) {
				TipoCotizanteConfiguration.getTarifasCajaCotizante12().stream().forEach(f -> tarifasList.add(f));
			}
		}if(!"SINCCF".equals(parameters.get("codigoCCF"))) {
			// This block runs when codigoCCF is missing or is any other code. tipoVinc must be
			// non-null, and any value other than "1" must be numeric for parseInt.
			if(tipoVinc.equals("1")) {
				TipoCotizanteConfiguration.getTarifasCajaCotizante1().stream().forEach(f -> tarifasList.add(f));
			}else if(TipoCotizanteConfiguration.getCotizantesCajasTarifa2_6().contains(Integer.parseInt(tipoVinc))) {
				TipoCotizanteConfiguration.getTarifasCajaCotizante3().stream().forEach(f -> tarifasList.add(f));
			}else if(TipoCotizanteConfiguration.getCotizantesCajasTarifa0_4().contains(Integer.parseInt(tipoVinc))) {
				TipoCotizanteConfiguration.getTarifasCajaCotizante20().stream().forEach(f -> tarifasList.add(f));				
			}else if(TipoCotizanteConfiguration.getCotizantesCajasTarifa00().contains(Integer.parseInt(tipoVinc))) {
				TipoCotizanteConfiguration.getTarifasCajaCotizante12().stream().forEach(f -> tarifasList.add(f));
			}
		}
		// Returns an empty list when the type belongs to none of the groups.
		return tarifasList;
	}

	public List<Integer> getIndicadorTarifaEspecial(YearMonth periodoPension, int tipoCotizante, int subTipoCotizante) {
		// Also used by listaIndicadorEspecial to build its labelled item list.
		List<Integer> indicadorTarifaList = ValidadorIndicadorTarifaEspecial.validarIndicadorCotizante(periodoPension,
				tipoCotizante, subTipoCotizante);
		return indicadorTarifaList;
	}
}
