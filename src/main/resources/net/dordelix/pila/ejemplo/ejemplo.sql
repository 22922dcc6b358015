-- Entrada del ejemplo (EjemploHost): un aportante con su centro de trabajo, tres empleados y sus novedades de marzo de 2025.
-- Se puede cargar de nuevo: borra antes lo que escribe.
DELETE FROM novedades WHERE nov_tipoideap = 'NI' AND nov_numideap = '900123456';
DELETE FROM empleados WHERE emp_tipo_ide_ap = 'NI' AND emp_num_ide_ap = '900123456';
DELETE FROM centros_trabajo WHERE ct_tipo_ide = 'NI' AND ct_num_ide = '900123456';
DELETE FROM pre_registro WHERE pre_tipo_ide = 'NI' AND pre_num_ide = '900123456';

INSERT INTO pre_registro (pre_tipo_ide, pre_num_ide, pre_sucursal, pre_nombre_sucursal, pre_dv, pre_razon_social, pre_tipo_persona,
		pre_naturaleza_juridica, pre_tipo_aportante, pre_clase_aportante, pre_forma_presentacion, pre_exo_paraf_salud, pre_ben_1429,
		pre_aporta_esap_minedu, pre_exceptuado_electronica, pre_direccion, pre_coddepa, pre_codmuni, pre_act_economica, pre_email,
		pre_telefono, pre_codigo_arp, pre_codigo_ccf, pre_originador, pre_codigo_operador, pre_estado, pre_tipo_ide_rep, pre_num_ide_rep,
		pre_prim_apell_rep, pre_prim_nomb_rep)
	VALUES ('NI', '900123456', '01', 'PRINCIPAL', '8', 'EJEMPLO SAS', 'J', 2, 1, 'B', 'U', 'N', 'N', 'N', false, 'CALLE 1 # 2-3', 11, 1,
		'6201', 'ejemplo@localhost', '6011234567', '14-23', 'CCF21', 'ASC001', 86, 1, 'CC', '79000001', 'PEREZ', 'ANA');

INSERT INTO centros_trabajo (ct_tipo_ide, ct_num_ide, ct_sucursal, ct_codigo, ct_porcentaje_riesgo, ct_clase_riesgo, ct_nombre)
	VALUES ('NI', '900123456', '01', 1, 0.00522, 1, 'SEDE PRINCIPAL');

-- 1010 dependiente (tipo 1) con incapacidad general; 1020 aprendiz en etapa lectiva (12) que ingresa el 10; 1030 dependiente
-- de régimen especial (30) que se retira el 20
INSERT INTO empleados (emp_centro_trabajo, emp_tipo_ide_ap, emp_num_ide_ap, emp_sucursal, emp_tipo_ide, emp_num_ide, emp_tipo_vinc,
		emp_subtipo, emp_prim_apellido, emp_prim_nombre, emp_estado, emp_ext_obl, emp_col_exterior, emp_exo_paraf_salud, emp_dep_ubica,
		emp_mun_ubica, emp_codigo_afp, emp_codigo_eps, emp_codigo_ccf, emp_codigo_arp, emp_indicador_tarifa_pen, emp_tarifa_pen,
		emp_tarifa_salud, emp_tarifa_ccf, emp_tarifa_sena, emp_tarifa_icbf, emp_salario, emp_modalidad, emp_fecha_ingreso, emp_mesada)
	VALUES (1, 'NI', '900123456', '01', 'CC', '1010', '01', 0, 'GOMEZ', 'LUIS', 'A', 'N', 'N', 'N', 11, 1, '230301', 'EPS010', 'CCF21',
			'14-23', '0', 0.16, 0.125, 0.04, 0.02, 0.03, 3000000, 0, '2024-02-01', 0),
		(1, 'NI', '900123456', '01', 'CC', '1020', '12', 0, 'DIAZ', 'SARA', 'A', 'N', 'N', 'N', 11, 1, 'SINAFP', 'EPS037', 'SINCCF',
			'14-23', '0', 0, 0.125, 0, 0, 0, 1423500, 0, '2025-03-10', 0),
		(1, 'NI', '900123456', '01', 'CC', '1030', '30', 0, 'ROJAS', 'PEDRO', 'A', 'N', 'N', 'N', 11, 1, '25-14', 'EPS005', 'CCF21',
			'14-23', '0', 0.16, 0.125, 0.04, 0.02, 0.03, 2000000, 0, '2023-05-02', 0);

INSERT INTO novedades (id, nov_tipoideap, nov_numideap, nov_sucursal, nov_tipoideaf, nov_numideaf, nov_ano_periodo, nov_mes_periodo,
		nov_codnovedad, nov_fecha_inicio, nov_fecha_fin, nov_num_aut, nov_valor_aut, nov_aporte_primeros, nov_aporte_siguientes, nov_salario)
	VALUES (9001234561, 'NI', '900123456', '01', 'CC', '1010', '2025', '03', '11', '2025-03-03', '2025-03-07', '0312', 0, '1', '0.6667', NULL),
		(9001234562, 'NI', '900123456', '01', 'CC', '1020', '2025', '03', '1', '2025-03-10', NULL, 'X', NULL, NULL, NULL, 1423500),
		(9001234563, 'NI', '900123456', '01', 'CC', '1030', '2025', '03', '2', '2025-03-20', NULL, 'X', NULL, NULL, NULL, NULL);
