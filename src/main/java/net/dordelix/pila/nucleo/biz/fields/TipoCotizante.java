/*
 * Enumerates contributor types with numeric codes and Spanish labels served through
 * ValueLabel<Integer>. The codes are not contiguous: after 1 to 4 they jump to 12, 16, 18 through
 * 23, 30 through 36 and onward to 62, so ordinal() cannot stand in for getValue(); for example,
 * APRENDICES_ETAPA_LECTIVA has ordinal 4 but code 12. The enum offers no lookup from code to
 * constant, so turning a stored code back into a constant means scanning values() and comparing
 * getValue().
 */
package net.dordelix.pila.nucleo.biz.fields;

public enum TipoCotizante implements ValueLabel<Integer> {
	DEPENDIENTE(1,"Dependiente"),
	SERVICIO_DOMESTICO(2,"Servicio domestico"),
	INDEPENDIENTE(3,"Independiente"),
	MADRE_COMUNITARIA(4,"Madre sustituta"),
	/**
	 * First gap in the codes: 5 through 11 have no constant, so no entry matches them.
	 */
	APRENDICES_ETAPA_LECTIVA(12,"Aprendices en etapa lectiva"),
	INDEP_AGREMIADO_ASOCIADO(16,"Independiente agremiado o asociado"),
	FUNCIONARIOS_PUBLICOS_SIN_TOPE_MAXIMO_IBC(18,"Funcionarios publicos sin tope maximo de IBC"),
	APRENDICES_ETAPA_PRODUCTIVA(19,"Aprendices en estapa productiva"),
	ESTUDIANTES(20,"Estudiantes (Régimen especial ley 789 de 2002)"),
	ESTUDIANTES_POSTGRADO_SALUD(21,"Estudiantes de postgrado en salud"),
	PROFESOR_ESTABLECIMIENTO_PARTICULAR(22,"Profesor de establecimiento particular"),
	ESTUDIANTES_APORTE_SOLO_RIESGOS(23,"Estudiantes aportes solo riesgos laborales"),
	DEPENDIENTE_REGIMEN_ESPECIAL_Y_EXCEPCION(30,"Dependiente entidades o Universidades públicas de los regímenes especial y de excepción"),
	COOPERATIVAS_TRABAJO_ASOCIADO(31,"Cooperados o precooperativas de trabajo asociado"),
	MIEMBRO_CARRERA_DIPLOMATICA(32,"Cotizante miembro de la carrera diplomática o consular de un país extranjero o funcionario de organismo multilateral"),
	BENEFICIARIO_FONDO_SOLIDARIDAD_PENSIONAL(33,"Beneficiario del fondo solidaridad pensional"),
	CONCEJAL_O_EDIL_DEL_DISTRITO_BOGOTA(34,"Concejal o edil de Junta Administradora Local del Distrito Capital de Bogotá amparado por póliza de salud"),
	CONCEJAL_O_EDIL_POLIZA_SALUD(35,"Concejal municipal o distrital no amparado con póliza de salud"),
	CONCEJAL_O_EDIL_BENEFICIARIO_FSP(36,"Concejal municipal o distrital o edil de Junta Administradora Local no amparado con póliza de salud beneficiario del Fondo de Solidaridad Pensional"),
	/**
	 * Codes 37 to 39 are skipped before this one and 41 after it, and later 46 and 48 to 50 are
	 * also skipped.
	 */
	BENEFICIARIO_UPC_ADICIONAL(40,"Beneficiario UPC adicional"),
	COT_INDEPENDIENTE_SOLO_SALUD(42,"Cotizante independiente pago sólo salud"),
	COT_PENSIONES_PAGO_TERCERO(43,"Cotizante a pensiones con pago por tercero"),
	COT_DEP_EMP_EMERGENCIA_MAYOR_MES(44,"Cotizante dependiente de empleo de emergencia con duración mayor o igual a un mes"),
	COT_DEP_EMP_EMERGENCIA_MENOR_MES(45,"Cotizante dependiente de empleo de emergencia con duración menor a un mes"),
	TRAB_DEP_SISTEMA_PARTICIPACIONES(47,"Trabajador dependiente de entidad beneficiaria del sistema general de participaciones - Aportes patronales"),
	TRABAJADOR_TIEMPO_PARCIAL(51,"Trabajador de tiempo parcial"),
	BENEFICIARIO_PROTECCION_CESANTE(52,"Beneficiario del Mecanismo de Protección al Cesante"),
	AFILIADO_PARTICIPE(53,"Afiliado participe"),
	PREPRENSIONADO_ENTIDAD_LIQUIDACION(54,"Prepensionado de entidad en liquidación"),
	AFILIADO_PARTICIPE_DEPENDIENTE(55,"Afiliado participe - dependiente"),
	PREPENSIONADO_APORTE_SALUD(56,"Prepensionado con aporte voluntario a Salud"),
	INDEP_VOLUNTARIO_RIESGOS(57,"Independiente voluntario al Sistema de Riesgos Laborales"),
	ESTUDIANTE_PRACTICAS_SECTOR_PUBLICO(58,"Estudiantes de practicas laborales en el sector publico"),
	INDEP_CONTRATO_MAYOR_UN_MES(59,"Independiente con contrato de prestación de servicios superior a 1 mes"),
	EDIL_JUNTA_LOCAL(60,"Edil Junta Administradora Local no beneficiario del Fondo de Solidaridad Pensional"),
	BENEFICIARIO_REINCORPORACION(61,"Beneficiario programa de reincorporacion"),
	PERSONAL_DEL_MAGISTERIO(62,"Personal del Magisterio");
			
	/**
	 * Each constant's code is distinct as declared, but nothing enforces that, so a duplicate
	 * added later would make a code lookup ambiguous.
	 */
	private Integer value;
	private String label;

	private TipoCotizante (Integer value, String label) {
		this.value = value;
		this.label = label;
	}
	
	@Override
	public Integer getValue() {
		return value;
	}


	@Override
	public String getLabel() {
		return label;
	}
}
