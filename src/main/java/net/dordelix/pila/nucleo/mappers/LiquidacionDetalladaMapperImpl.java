/*
 * Turns business-layer payroll objects into the LiquidacionDetallada persistence entity. Two
 * update methods copy contributor (Aportante) and payroll header (PlanillaEncabezado) fields onto
 * an entity the caller already holds. convertFromLiquidacionCotizante builds a new entity from one
 * contributor's settlement. It pulls each per-subsystem amount through a private helper that
 * yields null only when that subsystem is absent, and writes novelties as "X"/"" flags, type names
 * or java.sql.Date values. The class keeps no state, but the Aportante update and the converter
 * both write municipio and departamento, so whichever runs last on the same entity decides those
 * two fields.
 */
package net.dordelix.pila.nucleo.mappers;

import java.sql.Date;
import java.util.Optional;

import net.dordelix.pila.model.db.interssi.LiquidacionDetallada;
import net.dordelix.pila.nucleo.biz.BizFieldsComposition;
import net.dordelix.pila.nucleo.biz.PlanillaEncabezado;
import net.dordelix.pila.nucleo.biz.activos.Aportante;
import net.dordelix.pila.nucleo.biz.activos.LiquidacionCotizante;
import net.dordelix.pila.nucleo.biz.subsistemas.SubsistemaLiquidadoCajas;
import net.dordelix.pila.nucleo.biz.subsistemas.SubsistemaLiquidadoPension;
import net.dordelix.pila.nucleo.biz.subsistemas.SubsistemaLiquidadoSalud;
import net.dordelix.pila.nucleo.biz.subsistemas.activos.SubsistemaLiquidadoESAP;
import net.dordelix.pila.nucleo.biz.subsistemas.activos.SubsistemaLiquidadoICBF;
import net.dordelix.pila.nucleo.biz.subsistemas.activos.SubsistemaLiquidadoMINEDU;
import net.dordelix.pila.nucleo.biz.subsistemas.activos.SubsistemaLiquidadoRiesgos;
import net.dordelix.pila.nucleo.biz.subsistemas.activos.SubsistemaLiquidadoSENA;
import net.dordelix.pila.nucleo.utils.DataTypeConverter;
import net.dordelix.pila.nucleo.utils.NumberUtils;
import net.dordelix.pila.nucleo.utils.PilaUtils;

/**
 * Mapper to generate the {@link LiquidacionDetallada} entity from the business
 * information
 * 
 */
public class LiquidacionDetalladaMapperImpl implements LiquidacionDetalladaMapper {

	/**
	 * Copies the contributor's identity and location onto the target; a null source leaves the
	 * target unchanged, while a null target with a non-null source throws NullPointerException.
	 */
	@Override
	public void updateLiquidacionDetallada(Aportante source, LiquidacionDetallada target) {
		if (source == null) {
			return;
		}

		target.setNroIdentificacionAportante(source.getNroIdentificacion());
		target.setCodigoSucursalAportante(source.getSucursal());
		target.setDepartamento(source.getDepartamento());
		target.setMunicipio(source.getMunicipio());
		// The identification type goes through the BizFieldsComposition lookup and its configured
		// value is cast to String, so a lookup holding a non-String value fails here with
		// ClassCastException.
		target.setTipoIdentificacionAportante(
				(String) BizFieldsComposition.getTipoIdentificacionConf(source.getTipoIdentificacion()).getValue());
	}

	/**
	 * Copies the payroll header onto the target; as with the Aportante overload, a null source
	 * returns early and leaves every field as it was.
	 */
	@Override
	public void updateLiquidacionDetallada(PlanillaEncabezado source, LiquidacionDetallada target) {
		if (source == null) {
			return;
		}

		// Only a present planilla number is written, so a target that already carries one keeps it
		// when the header has none.
		if (source.getNroPlanilla() != null) {
			target.setNroPlanilla(String.valueOf(source.getNroPlanilla()));
		}
		// Tipo planilla and periodo pension are dereferenced without checks, so the header must
		// carry both or the call fails with NullPointerException.
		target.setTipoPlanilla(source.getTipoPlanilla().name());
		// Month and year are split into two text fields; the month is zero-padded through
		// NumberUtils and the year is converted to String through DataTypeConverter.
		target.setPeriodoPensionMes(NumberUtils.padNumberWithZeros(source.getPeriodoPension().getMonthValue(), 2));
		target.setPeriodoPensionAno(
				DataTypeConverter.convert(source.getPeriodoPension().getYear(), String.class));
	}

	/**
	 * Builds a fresh entity for one contributor, returning null for null input. Subsystem values
	 * come from the private helpers and are set only when non-null, so a subsystem that is absent
	 * leaves its fields at the entity's defaults. A present subsystem with zero amounts still
	 * writes those zeros.
	 */
	@Override
	public LiquidacionDetallada convertFromLiquidacionCotizante(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}

		LiquidacionDetallada liquidacionDetallada = new LiquidacionDetallada();

		// The ESAP tariff is fetched here for the parafiscales field and again further down for
		// the percentage field; both fields end up with the same value.
		Float tarifaEsapParafiscales = liquidacionCotizanteSubsistemaLiquidadoESAPTarifa(
				liquidacionCotizante);
		if (tarifaEsapParafiscales != null) {
			liquidacionDetallada.setParafiscalesEsapTarifa(tarifaEsapParafiscales);
		}
		Long aporteFondoSubsistencia = liquidacionCotizanteSubsistemaLiquidadoPensionAporteFondoSubsistencia(
				liquidacionCotizante);
		if (aporteFondoSubsistencia != null) {
			liquidacionDetallada.setPensionCotizacionSubsistencia(aporteFondoSubsistencia);
		}
		// The ICBF tariff likewise fills two fields, porcentajeTarifaIcbf here and
		// parafiscalesIcbfTarifa just below.
		Float tarifaIcbfPorcentaje = liquidacionCotizanteSubsistemaLiquidadoICBFTarifa(
				liquidacionCotizante);
		if (tarifaIcbfPorcentaje != null) {
			liquidacionDetallada.setPorcentajeTarifaIcbf(tarifaIcbfPorcentaje);
		}
		// The municipio text is parsed to an int, so leading zeros are dropped ("05" becomes 5)
		// and any non-numeric text throws NumberFormatException.
		if (liquidacionCotizante.getMunicipio() != null) {
			liquidacionDetallada.setMunicipio(Integer.parseInt(liquidacionCotizante.getMunicipio()));
		}
		Float tarifaIcbfParafiscales = liquidacionCotizanteSubsistemaLiquidadoICBFTarifa(
				liquidacionCotizante);
		if (tarifaIcbfParafiscales != null) {
			liquidacionDetallada.setParafiscalesIcbfTarifa(tarifaIcbfParafiscales);
		}
		String codigoAdministradoraSalud = liquidacionCotizanteSubsistemaLiquidadoSaludCodigoAdministradora(
				liquidacionCotizante);
		if (codigoAdministradoraSalud != null) {
			liquidacionDetallada.setSaludCodigoAdministradora(codigoAdministradoraSalud);
		}
		Long cotizacionSalud = liquidacionCotizanteSubsistemaLiquidadoSaludCotizacion(
				liquidacionCotizante);
		if (cotizacionSalud != null) {
			liquidacionDetallada.setSaludCotizacion(cotizacionSalud);
		}
		String codigoAdministradoraPension = liquidacionCotizanteSubsistemaLiquidadoPensionCodigoAdministradora(
				liquidacionCotizante);
		if (codigoAdministradoraPension != null) {
			liquidacionDetallada.setPensionCodigoAdministradora(codigoAdministradoraPension);
		}
		Long cotizacionEsap = liquidacionCotizanteSubsistemaLiquidadoESAPCotizacion(
				liquidacionCotizante);
		if (cotizacionEsap != null) {
			liquidacionDetallada.setParafiscalesEsapCotizacion(cotizacionEsap);
		}
		// The Cajas tariff fills porcentajeTarifaCcf here and parafiscalesCajasTarifa further down
		// from a second call to the same helper.
		Float tarifaCcfPorcentaje = liquidacionCotizanteSubsistemaLiquidadoCajasTarifa(
				liquidacionCotizante);
		if (tarifaCcfPorcentaje != null) {
			liquidacionDetallada.setPorcentajeTarifaCcf(tarifaCcfPorcentaje);
		}
		// Hours worked are cast to long for the entity, unlike the day counts, which stay Integer.
		liquidacionDetallada.setNroHorasLaboradas((long) liquidacionCotizante.getHorasLaboradas());
		Float tarifaPension = liquidacionCotizanteSubsistemaLiquidadoPensionTarifa(liquidacionCotizante);
		if (tarifaPension != null) {
			liquidacionDetallada.setPensionTarifa(tarifaPension);
		}
		Integer diasRiesgos = liquidacionCotizanteSubsistemaLiquidadoRiesgosDias(liquidacionCotizante);
		if (diasRiesgos != null) {
			liquidacionDetallada.setRiesgosDias(diasRiesgos);
		}
		Long cotizacionRiesgos = liquidacionCotizanteSubsistemaLiquidadoRiesgosCotizacion(
				liquidacionCotizante);
		if (cotizacionRiesgos != null) {
			liquidacionDetallada.setRiesgosCotizacion(cotizacionRiesgos);
		}
		Float tarifaSalud = liquidacionCotizanteSubsistemaLiquidadoSaludTarifa(liquidacionCotizante);
		if (tarifaSalud != null) {
			liquidacionDetallada.setSaludTarifa(tarifaSalud);
		}
		// Name fields, salary and identification number are copied without checks; a null on the
		// source is passed straight to the setter.
		liquidacionDetallada.setSegundoApellido(liquidacionCotizante.getSegundoApellido());
		Float tarifaCajasParafiscales = liquidacionCotizanteSubsistemaLiquidadoCajasTarifa(liquidacionCotizante);
		if (tarifaCajasParafiscales != null) {
			liquidacionDetallada.setParafiscalesCajasTarifa(tarifaCajasParafiscales);
		}
		Long ibcCajas = liquidacionCotizanteSubsistemaLiquidadoCajasIbc(liquidacionCotizante);
		if (ibcCajas != null) {
			liquidacionDetallada.setParafiscalesCajasIbc(ibcCajas);
		}
		Long cotizacionIcbf = liquidacionCotizanteSubsistemaLiquidadoICBFCotizacion(liquidacionCotizante);
		if (cotizacionIcbf != null) {
			liquidacionDetallada.setParafiscalesIcbfCotizacion(cotizacionIcbf);
		}
		Long ibcRiesgos = liquidacionCotizanteSubsistemaLiquidadoRiesgosIbc(liquidacionCotizante);
		if (ibcRiesgos != null) {
			liquidacionDetallada.setRiesgosIbc(ibcRiesgos);
		}
		Long ibcSalud = liquidacionCotizanteSubsistemaLiquidadoSaludIbc(liquidacionCotizante);
		if (ibcSalud != null) {
			liquidacionDetallada.setSaludIbc(ibcSalud);
		}
		Integer diasPension = liquidacionCotizanteSubsistemaLiquidadoPensionDias(liquidacionCotizante);
		if (diasPension != null) {
			liquidacionDetallada.setPensionDias(diasPension);
		}
		// The SENA tariff fills porcentajeTarifaSena here and parafiscalesSenaTarifa further down.
		Float tarifaSenaPorcentaje = liquidacionCotizanteSubsistemaLiquidadoSENATarifa(liquidacionCotizante);
		if (tarifaSenaPorcentaje != null) {
			liquidacionDetallada.setPorcentajeTarifaSena(tarifaSenaPorcentaje);
		}
		Integer diasSalud = liquidacionCotizanteSubsistemaLiquidadoSaludDias(liquidacionCotizante);
		if (diasSalud != null) {
			liquidacionDetallada.setSaludDias(diasSalud);
		}
		// The MINEDU tariff fills porcentajeTarifaMinEdu here and parafiscalesMineduTarifa further
		// down.
		Float tarifaMineduPorcentaje = liquidacionCotizanteSubsistemaLiquidadoMINEDUTarifa(
				liquidacionCotizante);
		if (tarifaMineduPorcentaje != null) {
			liquidacionDetallada.setPorcentajeTarifaMinEdu(tarifaMineduPorcentaje);
		}
		Long aporteVoluntarioDelAfiliado = liquidacionCotizanteSubsistemaLiquidadoPensionAporteVoluntarioDelAfiliado(
				liquidacionCotizante);
		if (aporteVoluntarioDelAfiliado != null) {
			liquidacionDetallada.setPensionCotizacionVoluntariaAfiliado(aporteVoluntarioDelAfiliado);
		}
		Long cotizacionPension = liquidacionCotizanteSubsistemaLiquidadoPensionCotizacion(liquidacionCotizante);
		if (cotizacionPension != null) {
			liquidacionDetallada.setPensionCotizacion(cotizacionPension);
		}
		liquidacionDetallada.setPrimerApellido(liquidacionCotizante.getPrimerApellido());
		Float tarifaEsapPorcentaje = liquidacionCotizanteSubsistemaLiquidadoESAPTarifa(liquidacionCotizante);
		if (tarifaEsapPorcentaje != null) {
			liquidacionDetallada.setPorcentajeTarifaEsap(tarifaEsapPorcentaje);
		}
		Long aporteVoluntarioDelAportante = liquidacionCotizanteSubsistemaLiquidadoPensionAporteVoluntarioDelAportante(
				liquidacionCotizante);
		if (aporteVoluntarioDelAportante != null) {
			liquidacionDetallada.setPensionCotizacionVoluntariaAportante(aporteVoluntarioDelAportante);
		}
		Long aporteFondoSolidaridad = liquidacionCotizanteSubsistemaLiquidadoPensionAporteFondoSolidaridad(
				liquidacionCotizante);
		if (aporteFondoSolidaridad != null) {
			liquidacionDetallada.setPensionCotizacionSolidaridad(aporteFondoSolidaridad);
		}
		String codigoAdministradoraSaludDestino = liquidacionCotizanteSubsistemaLiquidadoSaludCodigoAdministradoraDestino(
				liquidacionCotizante);
		if (codigoAdministradoraSaludDestino != null) {
			liquidacionDetallada.setCodigoAdministradoraSaludDestino(codigoAdministradoraSaludDestino);
		}
		Long totalCotizacion = liquidacionCotizanteSubsistemaLiquidadoPensionTotalCotizacion(
				liquidacionCotizante);
		if (totalCotizacion != null) {
			liquidacionDetallada.setPensionTotalCotizacion(totalCotizacion);
		}
		String codigoAdministradoraPensionDestino = liquidacionCotizanteSubsistemaLiquidadoPensionCodigoAdministradoraDestino(
				liquidacionCotizante);
		if (codigoAdministradoraPensionDestino != null) {
			// The pension destination code goes to the setter spelled
			// setCodigoAdministradoraPensinDestino, which is a different setter from the health
			// destination code.
			liquidacionDetallada.setCodigoAdministradoraPensinDestino(codigoAdministradoraPensionDestino);
		}
		liquidacionDetallada.setSegundoNombre(liquidacionCotizante.getSegundoNombre());
		liquidacionDetallada.setSalarioBase(liquidacionCotizante.getSalarioBasico());
		Integer diasCajas = liquidacionCotizanteSubsistemaLiquidadoCajasDias(liquidacionCotizante);
		if (diasCajas != null) {
			liquidacionDetallada.setParafiscalesDias(diasCajas);
		}
		Long valorNoRetenido = liquidacionCotizanteSubsistemaLiquidadoPensionValorNoRetenido(
				liquidacionCotizante);
		if (valorNoRetenido != null) {
			liquidacionDetallada.setPensionValorNoRetenidoAportanteVoluntario(valorNoRetenido);
		}
		String codigoAdministradoraCajas = liquidacionCotizanteSubsistemaLiquidadoCajasCodigoAdministradora(
				liquidacionCotizante);
		if (codigoAdministradoraCajas != null) {
			liquidacionDetallada.setParafiscalesCajasCodigoAdministradora(codigoAdministradoraCajas);
		}
		liquidacionDetallada.setPrimerNombre(liquidacionCotizante.getPrimerNombre());
		Float tarifaSenaParafiscales = liquidacionCotizanteSubsistemaLiquidadoSENATarifa(liquidacionCotizante);
		if (tarifaSenaParafiscales != null) {
			liquidacionDetallada.setParafiscalesSenaTarifa(tarifaSenaParafiscales);
		}
		Long cotizacionMinedu = liquidacionCotizanteSubsistemaLiquidadoMINEDUCotizacion(
				liquidacionCotizante);
		if (cotizacionMinedu != null) {
			liquidacionDetallada.setParafiscalesMineduCotizacion(cotizacionMinedu);
		}
		Float tarifaRiesgos = liquidacionCotizanteSubsistemaLiquidadoRiesgosTarifa(liquidacionCotizante);
		if (tarifaRiesgos != null) {
			liquidacionDetallada.setRiesgosTarifa(tarifaRiesgos);
		}
		Float tarifaMineduParafiscales = liquidacionCotizanteSubsistemaLiquidadoMINEDUTarifa(
				liquidacionCotizante);
		if (tarifaMineduParafiscales != null) {
			liquidacionDetallada.setParafiscalesMineduTarifa(tarifaMineduParafiscales);
		}
		Long cotizacionSena = liquidacionCotizanteSubsistemaLiquidadoSENACotizacion(liquidacionCotizante);
		if (cotizacionSena != null) {
			liquidacionDetallada.setParafiscalesSenaCotizacion(cotizacionSena);
		}
		Long cotizacionCajas = liquidacionCotizanteSubsistemaLiquidadoCajasCotizacion(liquidacionCotizante);
		if (cotizacionCajas != null) {
			liquidacionDetallada.setParafiscalesCajasCotizacion(cotizacionCajas);
		}
		Long ibcPension = liquidacionCotizanteSubsistemaLiquidadoPensionIbc(liquidacionCotizante);
		if (ibcPension != null) {
			liquidacionDetallada.setPensionIbc(ibcPension);
		}
		// Departamento is parsed like municipio: leading zeros are lost and non-numeric text
		// throws NumberFormatException.
		if (liquidacionCotizante.getDepartamento() != null) {
			liquidacionDetallada.setDepartamento(Integer.parseInt(liquidacionCotizante.getDepartamento()));
		}
		liquidacionDetallada.setNroIdentificacionCotizante(liquidacionCotizante.getNroIdentificacion());
		// Each presence-only novelty is stored as "X" when the source object exists and "" when it
		// is null; none of the novelty's own data is read for the flag.
		liquidacionDetallada.setNovedadAvp(Optional.ofNullable(liquidacionCotizante.getNovedadAporteVoluntario())
				.map(vps -> "X")
				.orElse(""));
		// The general reference IBC is always stored as 0.
		liquidacionDetallada.setIbcRefGeneral(Long.parseLong("0"));
		// Other parafiscales IBC prefers SENA, but falls back to ESAP when SENA's IBC is 0 and
		// ESAP's is positive. With SENA 0 and ESAP 1200000 the result is 1200000, with SENA 900000
		// the result is 900000 whatever ESAP holds, and with both 0 it is 0. Unlike the helpers,
		// this reads both subsystems directly, so neither may be null here.
		liquidacionDetallada.setParafiscalesIbcOtros(liquidacionCotizante.getSubsistemaLiquidadoSENA().getIbc() == 0
				&& liquidacionCotizante.getSubsistemaLiquidadoESAP().getIbc() > 0
						? liquidacionCotizante.getSubsistemaLiquidadoESAP().getIbc()
						: liquidacionCotizante.getSubsistemaLiquidadoSENA().getIbc());
		liquidacionDetallada.setNovedadTde(Optional.ofNullable(liquidacionCotizante.getNovedadTrasladoDesdeOtraEps())
				.map(vps -> "X")
				.orElse(""));
		// The UPC holder's identification type is resolved only when the health subsystem has a
		// principal; otherwise null is stored. The health subsystem itself is dereferenced
		// directly and must be present.
		liquidacionDetallada.setSaludCotizanteUpcTipoIdentificacion(Optional
				.ofNullable(liquidacionCotizante.getSubsistemaLiquidadoSalud().getPrincipal())
				.map(p -> (String) BizFieldsComposition.getTipoIdentificacionConf(p.getTipoIdentificacion()).getValue())
				.orElse(null));
		// Each novelty date is taken from the novelty when present, or null when absent, and
		// handed to DataTypeConverter to become a java.sql.Date.
		liquidacionDetallada.setNovedadIrlFechaFin(
				DataTypeConverter.convert(Optional.ofNullable(liquidacionCotizante.getNovedadIncapacidadRiesgoProfesional())
						.map(n -> n.getFechaFin())
						.orElse(null), Date.class));
		// Authorisation numbers and values for the IGE and LMA novelties are always stored as the
		// fixed zero, in text or int form as each setter requires.
		liquidacionDetallada.setLfNroAutorizacionNovIge("0");
		// This exemption flag uses "S"/"N" rather than the "X"/"" convention of the other boolean
		// flags.
		liquidacionDetallada.setCotizanteExoneradoPagoSaludParafiscales(
				liquidacionCotizante.isCotizanteExoneradoPagoSaludParafiscales() ? "S" : "N");
		liquidacionDetallada.setNovedadTdp(Optional.ofNullable(liquidacionCotizante.getNovedadTrasladoDesdeOtraAfp())
				.map(vps -> "X")
				.orElse(""));
		liquidacionDetallada.setNovedadIgeFechaInicio(
				DataTypeConverter.convert(Optional.ofNullable(liquidacionCotizante.getNovedadIncapacidadGeneral())
						.map(n -> n.getFechaInicio())
						.orElse(null), Date.class));
		liquidacionDetallada.setNovedadLma(Optional.ofNullable(liquidacionCotizante.getNovedadLicenciaMaternidad())
				.map(vps -> "X")
				.orElse(""));
		liquidacionDetallada.setNovedadIge(Optional.ofNullable(liquidacionCotizante.getNovedadIncapacidadGeneral())
				.map(vps -> "X")
				.orElse(""));
		// Retiro, vacaciones, ingreso and SLN store the novelty type's enum name rather than "X",
		// with "" when the novelty is absent.
		liquidacionDetallada.setNovedadRetiro(Optional.ofNullable(liquidacionCotizante.getNovedadRetiro())
				.map(n -> n.getType().name())
				.orElse(""));
		liquidacionDetallada.setLfNroAutorizacionNovLma("0");
		// The work centre defaults to 0 when the risks subsystem has none; the risks subsystem
		// itself is read directly and must be non-null.
		liquidacionDetallada.setCentroTrabajo(Optional
				.ofNullable(liquidacionCotizante.getSubsistemaLiquidadoRiesgos().getCentroTrabajo())
				.orElse(0));
		// The subtype comes from the BizFieldsComposition configuration and is cast to Integer, so
		// a configured value of another type throws ClassCastException.
		liquidacionDetallada.setSubtipoCotizante((Integer) BizFieldsComposition
				.getSubtipoCotizanteConf(liquidacionCotizante.getSubtipoCotizante()).getValue());
		liquidacionDetallada.setNovedadVac(Optional.ofNullable(liquidacionCotizante.getNovedadVacaciones())
				.map(n -> n.getType().name())
				.orElse(""));
		liquidacionDetallada.setNovedadIrlFechaInicio(
				DataTypeConverter.convert(Optional.ofNullable(liquidacionCotizante.getNovedadIncapacidadRiesgoProfesional())
						.map(n -> n.getFechaInicio())
						.orElse(null), Date.class));
		liquidacionDetallada.setExtranjeroNoObligadoCotizarPension(
				liquidacionCotizante.isExtranjeroNoObligadoCotizarPension() ? "X" : "");
		liquidacionDetallada.setNovedadIgeFechaFin(
				DataTypeConverter.convert(Optional.ofNullable(liquidacionCotizante.getNovedadIncapacidadGeneral())
						.map(n -> n.getFechaFin())
						.orElse(null), Date.class));
		liquidacionDetallada.setNovedadIngreso(Optional.ofNullable(liquidacionCotizante.getNovedadIngreso())
				.map(n -> n.getType().name())
				.orElse(""));
		liquidacionDetallada.setNovedadSlnFechaInicio(
				DataTypeConverter.convert(Optional.ofNullable(liquidacionCotizante.getNovedadSuspensionTemporalContrato())
						.map(n -> n.getFechaInicio())
						.orElse(null), Date.class));
		liquidacionDetallada.setNovedadSln(
				Optional.ofNullable(liquidacionCotizante.getNovedadSuspensionTemporalContrato())
						.map(n -> n.getType().name())
						.orElse(""));
		liquidacionDetallada.setNovedadSlnFechaFin(
				DataTypeConverter.convert(Optional.ofNullable(liquidacionCotizante.getNovedadSuspensionTemporalContrato())
						.map(n -> n.getFechaFin())
						.orElse(null), Date.class));
		// The special-tariff indicator is looked up twice through the same configuration. When its
		// value is the text "0" the field is stored as "", otherwise the value itself is stored,
		// so "1" stays "1" and "0" becomes "".
		liquidacionDetallada.setPensionIndicadorTarifaEspecial(
				!((String) BizFieldsComposition.getIndicadorTarifaEspecialConf(liquidacionCotizante
						.getSubsistemaLiquidadoPension().getIndicadorTarifaEspecial())
						.getValue()).equals(String.valueOf(0))
								? (String) BizFieldsComposition.getIndicadorTarifaEspecialConf(
										liquidacionCotizante.getSubsistemaLiquidadoPension()
												.getIndicadorTarifaEspecial()).getValue()
								: "");
		liquidacionDetallada.setSalarioIntegral(liquidacionCotizante.isSalarioIntegral() ? "X" : "");
		liquidacionDetallada.setNovedadVspFecha(
				DataTypeConverter.convert(Optional.ofNullable(liquidacionCotizante.getNovedadVariacionPermanenteSalario())
						.map(n -> n.getFechaInicio())
						.orElse(null), Date.class));
		liquidacionDetallada.setNovedadVsp(
				Optional.ofNullable(liquidacionCotizante.getNovedadVariacionPermanenteSalario())
						.map(vps -> "X")
						.orElse(""));
		liquidacionDetallada.setNovedadVacFechaFin(
				DataTypeConverter.convert(Optional.ofNullable(liquidacionCotizante.getNovedadVacaciones())
						.map(n -> n.getFechaFin())
						.orElse(null), Date.class));
		liquidacionDetallada.setNovedadVst(
				Optional.ofNullable(liquidacionCotizante.getNovedadVariacionTransitoriaSalario())
						.map(vps -> "X")
						.orElse(""));
		// Unlike the other novelty flags, IRL stores a day count computed by PilaUtils from the
		// novelty's start and end dates, and 0 when there is no IRL novelty.
		liquidacionDetallada.setNovedadIrl(
				Optional.ofNullable(liquidacionCotizante.getNovedadIncapacidadRiesgoProfesional())
						.map(n -> PilaUtils.numberOfDaysLastDayOfMonth(n.getFechaInicio(), n.getFechaFin()))
						.orElse(0));
		liquidacionDetallada.setNovedadVct(
				Optional.ofNullable(liquidacionCotizante.getNovedadVariacionCentroTrabajo())
						.map(vps -> "X")
						.orElse(""));
		liquidacionDetallada.setNovedadLmaFechaInicio(
				DataTypeConverter.convert(Optional.ofNullable(liquidacionCotizante.getNovedadLicenciaMaternidad())
						.map(n -> n.getFechaInicio())
						.orElse(null), Date.class));
		// A missing UPC value on the health subsystem is stored as 0 rather than null.
		liquidacionDetallada.setSaludValorUpc(
				Optional.ofNullable(liquidacionCotizante.getSubsistemaLiquidadoSalud().getValorUpc()).orElse(0L));
		liquidacionDetallada.setNovedadIngresoFecha(
				DataTypeConverter.convert(Optional.ofNullable(liquidacionCotizante.getNovedadIngreso())
						.map(n -> n.getFechaIngreso())
						.orElse(null), Date.class));
		// The correction novelty is always stored empty.
		liquidacionDetallada.setNovedadCorreccion("");
		liquidacionDetallada.setLfValorAutorizacionNovLma(Integer.parseInt("0"));
		liquidacionDetallada.setNovedadLmaFechaFin(
				DataTypeConverter.convert(Optional.ofNullable(liquidacionCotizante.getNovedadLicenciaMaternidad())
						.map(n -> n.getFechaFin())
						.orElse(null), Date.class));
		liquidacionDetallada.setNovedadVctFechaFin(
				DataTypeConverter.convert(Optional.ofNullable(liquidacionCotizante.getNovedadVariacionCentroTrabajo())
						.map(n -> n.getFechaFin())
						.orElse(null), Date.class));
		liquidacionDetallada.setLfValorAutorizacionNovIge(Integer.parseInt("0"));
		liquidacionDetallada.setNovedadTae(Optional.ofNullable(liquidacionCotizante.getNovedadTrasladoAOtraEps())
				.map(vps -> "X")
				.orElse(""));
		liquidacionDetallada.setNovedadTap(Optional.ofNullable(liquidacionCotizante.getNovedadTrasladoAOtraAfp())
				.map(vps -> "X")
				.orElse(""));
		liquidacionDetallada
				.setColombianoRadicadoExterior(liquidacionCotizante.isColombianoRadicadoExterior() ? "X" : "");
		// The contributor type's configured value is cast to Integer and zero-padded through
		// NumberUtils to width 2 before being stored as text.
		liquidacionDetallada.setTipoCotizante(NumberUtils.padNumberWithZeros(
				(Integer) BizFieldsComposition.getTipoCotizanteConf(liquidacionCotizante.getTipoCotizante())
						.getValue(),
				2));
		// When the risks subsystem has no administrator code, the fixed code "SINARP" is stored
		// instead of null.
		liquidacionDetallada
				.setRiesgosCodigoAdministradora(Optional
						.ofNullable(liquidacionCotizante.getSubsistemaLiquidadoRiesgos().getCodigoAdministradora())
						.orElse("SINARP"));
		liquidacionDetallada.setFechaRadicacionExterior(DataTypeConverter
				.convert(liquidacionCotizante.getFechaRadicacionExterior(), Date.class));
		liquidacionDetallada.setNovedadRetiroFecha(
				DataTypeConverter.convert(Optional.ofNullable(liquidacionCotizante.getNovedadRetiro())
						.map(n -> n.getFechaRetiro())
						.orElse(null), Date.class));
		// The risk class goes through its BizFieldsComposition lookup and is converted to Integer
		// by DataTypeConverter with the extra true argument.
		liquidacionDetallada
				.setClaseRiesgo(
						DataTypeConverter.convert(
								BizFieldsComposition.getClaseRiesgoConf(
										liquidacionCotizante.getSubsistemaLiquidadoRiesgos().getClaseRiesgo())
										.getValue(),
								Integer.class, true));
		liquidacionDetallada.setNovedadVacFechaInicio(
				DataTypeConverter.convert(Optional.ofNullable(liquidacionCotizante.getNovedadVacaciones())
						.map(n -> n.getFechaInicio())
						.orElse(null), Date.class));
		liquidacionDetallada.setNovedadVctFechaInicio(
				DataTypeConverter.convert(Optional.ofNullable(liquidacionCotizante.getNovedadVariacionCentroTrabajo())
						.map(n -> n.getFechaInicio())
						.orElse(null), Date.class));
		// The UPC holder's identification number follows the same rule as its type: null whenever
		// the health subsystem has no principal.
		liquidacionDetallada.setSaludCotizanteUpcNroIdentificacion(
				Optional.ofNullable(liquidacionCotizante.getSubsistemaLiquidadoSalud().getPrincipal())
						.map(p -> p.getNroIdentificacion())
						.orElse(null));
		// The verification digit of the contributor's identification is always stored as 0.
		liquidacionDetallada.setDvNroIdentificacionCotizante(Integer.parseInt("0"));
		liquidacionDetallada.setTipoIdentificacionCotizante((String) BizFieldsComposition
				.getTipoIdentificacionConf(liquidacionCotizante.getTipoIdentificacion()).getValue());
		// The entity is returned unsaved; persisting it is left to the caller.
		return liquidacionDetallada;
	}

	/**
	 * Reads the ESAP tariff for two target fields. Null means the ESAP subsystem is absent.
	 * Because the tariff is read into a primitive float, a present subsystem always yields a
	 * non-null result, even when the tariff is 0.
	 */
	private Float liquidacionCotizanteSubsistemaLiquidadoESAPTarifa(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoESAP subsistemaLiquidadoESAP = liquidacionCotizante.getSubsistemaLiquidadoESAP();
		if (subsistemaLiquidadoESAP == null) {
			return null;
		}
		float tarifa = subsistemaLiquidadoESAP.getTarifa();
		return tarifa;
	}

	/**
	 * Gives the pension subsistence-fund contribution, or null when there is no pension subsystem;
	 * the primitive long read keeps the result non-null otherwise.
	 */
	private Long liquidacionCotizanteSubsistemaLiquidadoPensionAporteFondoSubsistencia(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoPension subsistemaLiquidadoPension = liquidacionCotizante.getSubsistemaLiquidadoPension();
		if (subsistemaLiquidadoPension == null) {
			return null;
		}
		long aporteFondoSubsistencia = subsistemaLiquidadoPension.getAporteFondoSubsistencia();
		return aporteFondoSubsistencia;
	}

	/**
	 * Gives the ICBF tariff, which the converter writes to both ICBF tariff fields; null only when
	 * the ICBF subsystem is absent.
	 */
	private Float liquidacionCotizanteSubsistemaLiquidadoICBFTarifa(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoICBF subsistemaLiquidadoICBF = liquidacionCotizante.getSubsistemaLiquidadoICBF();
		if (subsistemaLiquidadoICBF == null) {
			return null;
		}
		float tarifa = subsistemaLiquidadoICBF.getTarifa();
		return tarifa;
	}

	/**
	 * Returns the health administrator code. It gives null when either the subsystem or the code
	 * itself is null, so the converter skips the setter in both cases.
	 */
	private String liquidacionCotizanteSubsistemaLiquidadoSaludCodigoAdministradora(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoSalud subsistemaLiquidadoSalud = liquidacionCotizante.getSubsistemaLiquidadoSalud();
		if (subsistemaLiquidadoSalud == null) {
			return null;
		}
		String codigoAdministradora = subsistemaLiquidadoSalud.getCodigoAdministradora();
		if (codigoAdministradora == null) {
			return null;
		}
		return codigoAdministradora;
	}

	/**
	 * Gives the health contribution amount for saludCotizacion, null only when the health
	 * subsystem is absent.
	 */
	private Long liquidacionCotizanteSubsistemaLiquidadoSaludCotizacion(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoSalud subsistemaLiquidadoSalud = liquidacionCotizante.getSubsistemaLiquidadoSalud();
		if (subsistemaLiquidadoSalud == null) {
			return null;
		}
		long cotizacion = subsistemaLiquidadoSalud.getCotizacion();
		return cotizacion;
	}

	/**
	 * Returns the pension administrator code, null when either the pension subsystem or its code
	 * is null.
	 */
	private String liquidacionCotizanteSubsistemaLiquidadoPensionCodigoAdministradora(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoPension subsistemaLiquidadoPension = liquidacionCotizante.getSubsistemaLiquidadoPension();
		if (subsistemaLiquidadoPension == null) {
			return null;
		}
		String codigoAdministradora = subsistemaLiquidadoPension.getCodigoAdministradora();
		if (codigoAdministradora == null) {
			return null;
		}
		return codigoAdministradora;
	}

	/**
	 * Gives the ESAP contribution amount for parafiscalesEsapCotizacion, null only without an ESAP
	 * subsystem.
	 */
	private Long liquidacionCotizanteSubsistemaLiquidadoESAPCotizacion(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoESAP subsistemaLiquidadoESAP = liquidacionCotizante.getSubsistemaLiquidadoESAP();
		if (subsistemaLiquidadoESAP == null) {
			return null;
		}
		long cotizacion = subsistemaLiquidadoESAP.getCotizacion();
		return cotizacion;
	}

	/**
	 * Gives the Cajas tariff used for both porcentajeTarifaCcf and parafiscalesCajasTarifa; null
	 * only without a Cajas subsystem.
	 */
	private Float liquidacionCotizanteSubsistemaLiquidadoCajasTarifa(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoCajas subsistemaLiquidadoCajas = liquidacionCotizante.getSubsistemaLiquidadoCajas();
		if (subsistemaLiquidadoCajas == null) {
			return null;
		}
		float tarifa = subsistemaLiquidadoCajas.getTarifa();
		return tarifa;
	}

	/**
	 * Gives the pension tariff, null only when the pension subsystem is absent.
	 */
	private Float liquidacionCotizanteSubsistemaLiquidadoPensionTarifa(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoPension subsistemaLiquidadoPension = liquidacionCotizante.getSubsistemaLiquidadoPension();
		if (subsistemaLiquidadoPension == null) {
			return null;
		}
		float tarifa = subsistemaLiquidadoPension.getTarifa();
		return tarifa;
	}

	/**
	 * Gives the risks day count; the primitive int read means a present subsystem always produces
	 * a value, with 0 days still written.
	 */
	private Integer liquidacionCotizanteSubsistemaLiquidadoRiesgosDias(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoRiesgos subsistemaLiquidadoRiesgos = liquidacionCotizante.getSubsistemaLiquidadoRiesgos();
		if (subsistemaLiquidadoRiesgos == null) {
			return null;
		}
		int dias = subsistemaLiquidadoRiesgos.getDias();
		return dias;
	}

	/**
	 * Gives the risks contribution amount, null only without a risks subsystem.
	 */
	private Long liquidacionCotizanteSubsistemaLiquidadoRiesgosCotizacion(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoRiesgos subsistemaLiquidadoRiesgos = liquidacionCotizante.getSubsistemaLiquidadoRiesgos();
		if (subsistemaLiquidadoRiesgos == null) {
			return null;
		}
		long cotizacion = subsistemaLiquidadoRiesgos.getCotizacion();
		return cotizacion;
	}

	/**
	 * Gives the health tariff, null only without a health subsystem.
	 */
	private Float liquidacionCotizanteSubsistemaLiquidadoSaludTarifa(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoSalud subsistemaLiquidadoSalud = liquidacionCotizante.getSubsistemaLiquidadoSalud();
		if (subsistemaLiquidadoSalud == null) {
			return null;
		}
		float tarifa = subsistemaLiquidadoSalud.getTarifa();
		return tarifa;
	}

	/**
	 * Gives the Cajas IBC for parafiscalesCajasIbc, null only when the Cajas subsystem is absent.
	 */
	private Long liquidacionCotizanteSubsistemaLiquidadoCajasIbc(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoCajas subsistemaLiquidadoCajas = liquidacionCotizante.getSubsistemaLiquidadoCajas();
		if (subsistemaLiquidadoCajas == null) {
			return null;
		}
		long ibc = subsistemaLiquidadoCajas.getIbc();
		return ibc;
	}

	/**
	 * Gives the ICBF contribution amount, null only without an ICBF subsystem.
	 */
	private Long liquidacionCotizanteSubsistemaLiquidadoICBFCotizacion(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoICBF subsistemaLiquidadoICBF = liquidacionCotizante.getSubsistemaLiquidadoICBF();
		if (subsistemaLiquidadoICBF == null) {
			return null;
		}
		long cotizacion = subsistemaLiquidadoICBF.getCotizacion();
		return cotizacion;
	}

	/**
	 * Gives the risks IBC, null only without a risks subsystem.
	 */
	private Long liquidacionCotizanteSubsistemaLiquidadoRiesgosIbc(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoRiesgos subsistemaLiquidadoRiesgos = liquidacionCotizante.getSubsistemaLiquidadoRiesgos();
		if (subsistemaLiquidadoRiesgos == null) {
			return null;
		}
		long ibc = subsistemaLiquidadoRiesgos.getIbc();
		return ibc;
	}

	/**
	 * Gives the health IBC, null only without a health subsystem.
	 */
	private Long liquidacionCotizanteSubsistemaLiquidadoSaludIbc(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoSalud subsistemaLiquidadoSalud = liquidacionCotizante.getSubsistemaLiquidadoSalud();
		if (subsistemaLiquidadoSalud == null) {
			return null;
		}
		long ibc = subsistemaLiquidadoSalud.getIbc();
		return ibc;
	}

	/**
	 * Gives the pension day count, null only without a pension subsystem.
	 */
	private Integer liquidacionCotizanteSubsistemaLiquidadoPensionDias(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoPension subsistemaLiquidadoPension = liquidacionCotizante.getSubsistemaLiquidadoPension();
		if (subsistemaLiquidadoPension == null) {
			return null;
		}
		int dias = subsistemaLiquidadoPension.getDias();
		return dias;
	}

	/**
	 * Gives the SENA tariff, which the converter writes to both SENA tariff fields; null only
	 * without a SENA subsystem.
	 */
	private Float liquidacionCotizanteSubsistemaLiquidadoSENATarifa(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoSENA subsistemaLiquidadoSENA = liquidacionCotizante.getSubsistemaLiquidadoSENA();
		if (subsistemaLiquidadoSENA == null) {
			return null;
		}
		float tarifa = subsistemaLiquidadoSENA.getTarifa();
		return tarifa;
	}

	/**
	 * Gives the health day count, null only without a health subsystem.
	 */
	private Integer liquidacionCotizanteSubsistemaLiquidadoSaludDias(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoSalud subsistemaLiquidadoSalud = liquidacionCotizante.getSubsistemaLiquidadoSalud();
		if (subsistemaLiquidadoSalud == null) {
			return null;
		}
		int dias = subsistemaLiquidadoSalud.getDias();
		return dias;
	}

	/**
	 * Gives the MINEDU tariff for both MINEDU tariff fields, null only without a MINEDU subsystem.
	 */
	private Float liquidacionCotizanteSubsistemaLiquidadoMINEDUTarifa(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoMINEDU subsistemaLiquidadoMINEDU = liquidacionCotizante.getSubsistemaLiquidadoMINEDU();
		if (subsistemaLiquidadoMINEDU == null) {
			return null;
		}
		float tarifa = subsistemaLiquidadoMINEDU.getTarifa();
		return tarifa;
	}

	/**
	 * Gives the affiliate's voluntary pension contribution, null only without a pension subsystem.
	 */
	private Long liquidacionCotizanteSubsistemaLiquidadoPensionAporteVoluntarioDelAfiliado(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoPension subsistemaLiquidadoPension = liquidacionCotizante.getSubsistemaLiquidadoPension();
		if (subsistemaLiquidadoPension == null) {
			return null;
		}
		long aporteVoluntarioDelAfiliado = subsistemaLiquidadoPension.getAporteVoluntarioDelAfiliado();
		return aporteVoluntarioDelAfiliado;
	}

	/**
	 * Gives the pension contribution amount, null only without a pension subsystem.
	 */
	private Long liquidacionCotizanteSubsistemaLiquidadoPensionCotizacion(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoPension subsistemaLiquidadoPension = liquidacionCotizante.getSubsistemaLiquidadoPension();
		if (subsistemaLiquidadoPension == null) {
			return null;
		}
		long cotizacion = subsistemaLiquidadoPension.getCotizacion();
		return cotizacion;
	}

	/**
	 * Gives the employer's voluntary pension contribution, null only without a pension subsystem.
	 */
	private Long liquidacionCotizanteSubsistemaLiquidadoPensionAporteVoluntarioDelAportante(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoPension subsistemaLiquidadoPension = liquidacionCotizante.getSubsistemaLiquidadoPension();
		if (subsistemaLiquidadoPension == null) {
			return null;
		}
		long aporteVoluntarioDelAportante = subsistemaLiquidadoPension.getAporteVoluntarioDelAportante();
		return aporteVoluntarioDelAportante;
	}

	/**
	 * Gives the pension solidarity-fund contribution, null only without a pension subsystem.
	 */
	private Long liquidacionCotizanteSubsistemaLiquidadoPensionAporteFondoSolidaridad(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoPension subsistemaLiquidadoPension = liquidacionCotizante.getSubsistemaLiquidadoPension();
		if (subsistemaLiquidadoPension == null) {
			return null;
		}
		long aporteFondoSolidaridad = subsistemaLiquidadoPension.getAporteFondoSolidaridad();
		return aporteFondoSolidaridad;
	}

	/**
	 * Returns the health destination administrator code, null when either the subsystem or the
	 * code is null.
	 */
	private String liquidacionCotizanteSubsistemaLiquidadoSaludCodigoAdministradoraDestino(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoSalud subsistemaLiquidadoSalud = liquidacionCotizante.getSubsistemaLiquidadoSalud();
		if (subsistemaLiquidadoSalud == null) {
			return null;
		}
		String codigoAdministradoraDestino = subsistemaLiquidadoSalud.getCodigoAdministradoraDestino();
		if (codigoAdministradoraDestino == null) {
			return null;
		}
		return codigoAdministradoraDestino;
	}

	/**
	 * Gives the total pension contribution, null only without a pension subsystem.
	 */
	private Long liquidacionCotizanteSubsistemaLiquidadoPensionTotalCotizacion(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoPension subsistemaLiquidadoPension = liquidacionCotizante.getSubsistemaLiquidadoPension();
		if (subsistemaLiquidadoPension == null) {
			return null;
		}
		long totalCotizacion = subsistemaLiquidadoPension.getTotalCotizacion();
		return totalCotizacion;
	}

	/**
	 * Returns the pension destination administrator code, null when either the subsystem or the
	 * code is null.
	 */
	private String liquidacionCotizanteSubsistemaLiquidadoPensionCodigoAdministradoraDestino(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoPension subsistemaLiquidadoPension = liquidacionCotizante.getSubsistemaLiquidadoPension();
		if (subsistemaLiquidadoPension == null) {
			return null;
		}
		String codigoAdministradoraDestino = subsistemaLiquidadoPension.getCodigoAdministradoraDestino();
		if (codigoAdministradoraDestino == null) {
			return null;
		}
		return codigoAdministradoraDestino;
	}

	/**
	 * Gives the Cajas day count, which the converter stores as parafiscalesDias; null only without
	 * a Cajas subsystem.
	 */
	private Integer liquidacionCotizanteSubsistemaLiquidadoCajasDias(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoCajas subsistemaLiquidadoCajas = liquidacionCotizante.getSubsistemaLiquidadoCajas();
		if (subsistemaLiquidadoCajas == null) {
			return null;
		}
		int dias = subsistemaLiquidadoCajas.getDias();
		return dias;
	}

	/**
	 * Gives the pension value not withheld, stored as the voluntary-contribution not-withheld
	 * field; null only without a pension subsystem.
	 */
	private Long liquidacionCotizanteSubsistemaLiquidadoPensionValorNoRetenido(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoPension subsistemaLiquidadoPension = liquidacionCotizante.getSubsistemaLiquidadoPension();
		if (subsistemaLiquidadoPension == null) {
			return null;
		}
		long valorNoRetenido = subsistemaLiquidadoPension.getValorNoRetenido();
		return valorNoRetenido;
	}

	/**
	 * Returns the Cajas administrator code, null when either the Cajas subsystem or the code is
	 * null.
	 */
	private String liquidacionCotizanteSubsistemaLiquidadoCajasCodigoAdministradora(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoCajas subsistemaLiquidadoCajas = liquidacionCotizante.getSubsistemaLiquidadoCajas();
		if (subsistemaLiquidadoCajas == null) {
			return null;
		}
		String codigoAdministradora = subsistemaLiquidadoCajas.getCodigoAdministradora();
		if (codigoAdministradora == null) {
			return null;
		}
		return codigoAdministradora;
	}

	/**
	 * Gives the MINEDU contribution amount, null only without a MINEDU subsystem.
	 */
	private Long liquidacionCotizanteSubsistemaLiquidadoMINEDUCotizacion(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoMINEDU subsistemaLiquidadoMINEDU = liquidacionCotizante.getSubsistemaLiquidadoMINEDU();
		if (subsistemaLiquidadoMINEDU == null) {
			return null;
		}
		long cotizacion = subsistemaLiquidadoMINEDU.getCotizacion();
		return cotizacion;
	}

	/**
	 * Gives the risks tariff, null only without a risks subsystem.
	 */
	private Float liquidacionCotizanteSubsistemaLiquidadoRiesgosTarifa(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoRiesgos subsistemaLiquidadoRiesgos = liquidacionCotizante.getSubsistemaLiquidadoRiesgos();
		if (subsistemaLiquidadoRiesgos == null) {
			return null;
		}
		float tarifa = subsistemaLiquidadoRiesgos.getTarifa();
		return tarifa;
	}

	/**
	 * Gives the SENA contribution amount, null only without a SENA subsystem.
	 */
	private Long liquidacionCotizanteSubsistemaLiquidadoSENACotizacion(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoSENA subsistemaLiquidadoSENA = liquidacionCotizante.getSubsistemaLiquidadoSENA();
		if (subsistemaLiquidadoSENA == null) {
			return null;
		}
		long cotizacion = subsistemaLiquidadoSENA.getCotizacion();
		return cotizacion;
	}

	/**
	 * Gives the Cajas contribution amount, null only without a Cajas subsystem.
	 */
	private Long liquidacionCotizanteSubsistemaLiquidadoCajasCotizacion(
			LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoCajas subsistemaLiquidadoCajas = liquidacionCotizante.getSubsistemaLiquidadoCajas();
		if (subsistemaLiquidadoCajas == null) {
			return null;
		}
		long cotizacion = subsistemaLiquidadoCajas.getCotizacion();
		return cotizacion;
	}

	/**
	 * Gives the pension IBC, null only without a pension subsystem; the primitive long read keeps
	 * the result non-null whenever the subsystem exists.
	 */
	private Long liquidacionCotizanteSubsistemaLiquidadoPensionIbc(LiquidacionCotizante liquidacionCotizante) {
		if (liquidacionCotizante == null) {
			return null;
		}
		SubsistemaLiquidadoPension subsistemaLiquidadoPension = liquidacionCotizante.getSubsistemaLiquidadoPension();
		if (subsistemaLiquidadoPension == null) {
			return null;
		}
		long ibc = subsistemaLiquidadoPension.getIbc();
		return ibc;
	}

}
