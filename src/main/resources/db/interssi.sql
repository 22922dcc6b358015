-- Schema of the interssi database of the PILA core (loaded by setup-db.sh)

-- funciones y datos de referencia

-- Número de planilla siguiente, registrado en planillas con su modalidad (1 electrónica, 2 asistida)
CREATE SEQUENCE planillas_numero_seq;
CREATE FUNCTION procedimiento_numeros(integer) RETURNS bigint LANGUAGE sql AS $$
	INSERT INTO planillas (pla_num_planilla, pla_tipo_planilla) VALUES (nextval('planillas_numero_seq'), 1) RETURNING pla_num_planilla::bigint
$$;
CREATE FUNCTION procedimiento_numeros_asistida() RETURNS bigint LANGUAGE sql AS $$
	INSERT INTO planillas (pla_num_planilla, pla_tipo_planilla) VALUES (nextval('planillas_numero_seq'), 2) RETURNING pla_num_planilla::bigint
$$;

-- El día hábil (lunes a viernes, fuera de festivos) que está dias días hábiles después de fecha
CREATE FUNCTION getdiahabildesde(fecha date, dias integer) RETURNS date LANGUAGE sql STABLE AS $$
	SELECT d::date FROM generate_series(fecha + 1, fecha + 7 * dias + 14, interval '1 day') d
	WHERE extract(isodow FROM d) < 6 AND d::date NOT IN (SELECT fes_fecha FROM festivos)
	ORDER BY d OFFSET dias - 1 LIMIT 1
$$;

-- Vencimiento (Decreto 1990 de 2016): día hábil del mes del periodo de salud que fijan los dos últimos dígitos de la
-- identificación del aportante; días de mora: los de fecha_sistema después del vencimiento
CREATE FUNCTION proc_calculo_fecha_vencimiento(codigo_originador text, origen_planilla text, tipo_ide text, num_ide text,
		clase_aportante text, forma_presentacion text, ano_salud text, mes_salud text, fecha_sistema text, fecha_resolucion text,
		OUT fecha_vencimiento date, OUT dias_mora integer, OUT fecha_vencimiento_real date) LANGUAGE sql STABLE AS $$
	SELECT v, greatest(fecha_sistema::date - v, 0), v FROM (
		SELECT getdiahabildesde(make_date(ano_salud::integer, mes_salud::integer, 1) - 1, CASE
			WHEN d <= 7 THEN 2 WHEN d <= 14 THEN 3 WHEN d <= 21 THEN 4 WHEN d <= 28 THEN 5 WHEN d <= 35 THEN 6
			WHEN d <= 42 THEN 7 WHEN d <= 49 THEN 8 WHEN d <= 56 THEN 9 WHEN d <= 63 THEN 10 WHEN d <= 69 THEN 11
			WHEN d <= 75 THEN 12 WHEN d <= 81 THEN 13 WHEN d <= 87 THEN 14 WHEN d <= 93 THEN 15 ELSE 16 END) v
		FROM (SELECT coalesce(nullif(right(regexp_replace(num_ide, '\D', '', 'g'), 2), '')::integer, 0) d) digitos) vencimiento
$$;

-- Intereses de mora: valor * días * tasa anual de mora (%) vigente en la fecha (parámetro tasaInteresMora) / 365
CREATE FUNCTION proc_calculo_intereses(fecha date, dias integer, valor bigint) RETURNS numeric LANGUAGE sql STABLE AS $$
	SELECT round(valor * dias * par_valor::numeric / 36500) FROM parametros
	WHERE par_nombre = 'tasaInteresMora' AND par_fecha_inicial <= fecha ORDER BY par_fecha_inicial DESC LIMIT 1
$$;

-- Detalle de la última planilla pagada (estado 2) del aportante para ese periodo de pensión y tipo
CREATE FUNCTION informacionplanillas(tipo_ide text, num_ide text, sucursal text, ano text, mes text, tipo_planilla text)
		RETURNS SETOF liquidacion_detallada LANGUAGE sql STABLE AS $$
	SELECT * FROM liquidacion_detallada WHERE zliq_num_planilla = (SELECT cab_num_planilla FROM cabeza_planilla
		WHERE cab_tipo_ide = tipo_ide AND cab_num_ide = num_ide AND cab_sucursal = sucursal AND cab_per_pension_ano = ano
		AND cab_per_pension_mes = mes AND cab_tipo_planilla = tipo_planilla AND cab_estado = 2
		ORDER BY id_cabeza_planilla DESC LIMIT 1)
$$;

-- Estado de la sucursal del aportante; devuelve las filas cambiadas
CREATE FUNCTION cambioestadosucursal(tipo text, documento text, codigo text, estado text) RETURNS integer LANGUAGE sql AS $$
	WITH cambiadas AS (UPDATE pre_registro SET pre_estado = estado::integer
		WHERE pre_tipo_ide = tipo AND pre_num_ide = documento AND pre_sucursal = codigo RETURNING 1)
	SELECT count(*)::integer FROM cambiadas
$$;

-- Totales por administradora de una planilla (registros tipo 3 a 10)
CREATE FUNCTION totaladm(planilla text) RETURNS TABLE (registro integer, codigo varchar, nombre varchar, nit bigint,
		afiliados bigint, dias_mora integer, intereses bigint, total_pago bigint) LANGUAGE sql STABLE AS $$
	SELECT t.registro, coalesce(t.codigo, ps.ps_codigo), ps.ps_nombre_corto, t.nit, t.afiliados, t.dias_mora, t.intereses, t.total_pago
	FROM (
		SELECT 3, t3_codigoea, 'AFP', t3_nit, t3_num_afiliados, t3_dias_mora, t3_intereses, t3_total_pago FROM registro_tipo_3 WHERE t3_num_planilla = planilla
		UNION ALL SELECT 4, t4_codigoea, 'EPS', t4_nit, t4_num_afiliados, t4_dias_mora, t4_intereses, t4_total_pago FROM registro_tipo_4 WHERE t4_num_planilla = planilla
		UNION ALL SELECT 5, t5_codigoea, 'ARP', t5_nit, t5_num_afiliados, t5_dias_mora, t5_intereses, t5_total_pago FROM registro_tipo_5 WHERE t5_num_planilla = planilla
		UNION ALL SELECT 6, NULL, 'CCF', t6_nit, t6_num_afiliados, t6_dias_mora, t6_intereses, t6_total_pago FROM registro_tipo_6 WHERE t6_num_planilla = planilla
		UNION ALL SELECT 7, NULL, 'SENA', t7_nit, t7_num_afiliados, t7_dias_mora, t7_intereses, t7_total_pagar FROM registro_tipo_7 WHERE t7_num_planilla = planilla
		UNION ALL SELECT 8, NULL, 'ICBF', t8_nit, t8_num_afiliados, t8_dias_mora, t8_intereses, t8_total_pagar FROM registro_tipo_8 WHERE t8_num_planilla = planilla
		UNION ALL SELECT 9, NULL, 'ESAP', t9_nit, t9_num_afiliados, t9_dias_mora, t9_intereses, t9_total_pagar FROM registro_tipo_9 WHERE t9_num_planilla = planilla
		UNION ALL SELECT 10, NULL, 'MIN', t10_nit, t10_num_afiliados, t10_dias_mora, t10_intereses, t10_total_pagar FROM registro_tipo_10 WHERE t10_num_planilla = planilla
	) t (registro, codigo, subsistema, nit, afiliados, dias_mora, intereses, total_pago)
	LEFT JOIN prestadora_servicios ps ON ps.ps_subsistema = t.subsistema AND (ps.ps_codigo = t.codigo OR t.codigo IS NULL AND ps.ps_nit = t.nit)
	ORDER BY 1, 2
$$;

-- Festivos de Colombia (Ley 51 de 1983)
INSERT INTO festivos (fes_fecha) VALUES
	('2024-01-01'), ('2024-01-08'), ('2024-03-25'), ('2024-03-28'), ('2024-03-29'), ('2024-05-01'), ('2024-05-13'), ('2024-06-03'), ('2024-06-10'),
	('2024-07-01'), ('2024-07-20'), ('2024-08-07'), ('2024-08-19'), ('2024-10-14'), ('2024-11-04'), ('2024-11-11'), ('2024-12-08'), ('2024-12-25'),
	('2025-01-01'), ('2025-01-06'), ('2025-03-24'), ('2025-04-17'), ('2025-04-18'), ('2025-05-01'), ('2025-06-02'), ('2025-06-23'), ('2025-06-30'),
	('2025-07-20'), ('2025-08-07'), ('2025-08-18'), ('2025-10-13'), ('2025-11-03'), ('2025-11-17'), ('2025-12-08'), ('2025-12-25'),
	('2026-01-01'), ('2026-01-12'), ('2026-03-23'), ('2026-04-02'), ('2026-04-03'), ('2026-05-01'), ('2026-05-18'), ('2026-06-08'), ('2026-06-15'),
	('2026-06-29'), ('2026-07-20'), ('2026-08-07'), ('2026-08-17'), ('2026-10-12'), ('2026-11-02'), ('2026-11-16'), ('2026-12-08'), ('2026-12-25');

-- tasaInteresMora: tasa anual de mora en % (tasa de usura certificada menos dos puntos) desde par_fecha_inicial
INSERT INTO parametros (par_codigo, par_nombre, par_valor, par_fecha_inicial, par_estado) VALUES
	(1, 'salarioMinimo2023', '1160000', '2023-01-01', 'A'),
	(2, 'salarioMinimo2024', '1300000', '2024-01-01', 'A'),
	(3, 'salarioMinimo2025', '1423500', '2025-01-01', 'A'),
	(4, 'salarioMinimo2026', '1750905', '2026-01-01', 'A'),
	(5, 'tasaInteresMora', '32.98', '2024-01-01', 'A'),
	(6, 'tasaInteresMora', '27.48', '2024-07-01', 'A'),
	(7, 'tasaInteresMora', '23.97', '2025-01-01', 'A'),
	(8, 'maximoIntentosFallidos', '3', NULL, 'A'),
	(9, 'rolEmpleador', 'EMPLEADOR', NULL, 'A'),
	(10, 'horaMaxPagoASIT', '16:00:00', NULL, 'A'),
	(11, 'periodoInicioMesVencidoIndependientes', '2018-10', NULL, 'A'),
	(12, 'periodoTopeMaximo20SMLV', '2003-01', NULL, 'A'),
	(13, 'periodoBeneficiarioPensional', '2017-02-01', NULL, 'A'),
	(14, 'correoAsop', 'pila@pila.test', NULL, 'A'),
	(15, 'sh', '127.0.0.1', NULL, 'A'),
	(16, 'portAsop', '3025', NULL, 'A'),
	(17, 'usuarioAsop', 'pila', NULL, 'A'),
	(18, 'passwordAsop', 'pila', NULL, 'A'),
	(19, 'esCorreoAsop', 'true', NULL, 'A');

-- Administradoras; SIN* = sin aporte al subsistema
INSERT INTO prestadora_servicios (ps_codigo, ps_nombre_corto, ps_nit, ps_dv, ps_subsistema, ps_estado, ps_fecha_inicio, ps_fecha_fin, ps_inactivacion_definitiva) VALUES
	('SINAFP', 'SIN AFP', 0, 0, 'AFP', 'A', '2007-01-01', '2099-12-31', 'N'),
	('25-14', 'COLPENSIONES', 900336004, 7, 'AFP', 'A', '2012-10-01', '2099-12-31', 'N'),
	('230201', 'PROTECCION', 800138188, 1, 'AFP', 'A', '2007-01-01', '2099-12-31', 'N'),
	('230301', 'PORVENIR', 800224808, 8, 'AFP', 'A', '2007-01-01', '2099-12-31', 'N'),
	('231001', 'COLFONDOS', 800149496, 2, 'AFP', 'A', '2007-01-01', '2099-12-31', 'N'),
	('230901', 'SKANDIA', 800148514, 2, 'AFP', 'A', '2007-01-01', '2099-12-31', 'N'),
	('SINEPS', 'SIN EPS', 0, 0, 'EPS', 'A', '2007-01-01', '2099-12-31', 'N'),
	('EPS037', 'NUEVA EPS', 900156264, 2, 'EPS', 'A', '2008-08-01', '2099-12-31', 'N'),
	('EPS010', 'EPS SURA', 800088702, 2, 'EPS', 'A', '2007-01-01', '2099-12-31', 'N'),
	('EPS005', 'SANITAS', 800251440, 6, 'EPS', 'A', '2007-01-01', '2099-12-31', 'N'),
	('EPS002', 'SALUD TOTAL', 800130907, 4, 'EPS', 'A', '2007-01-01', '2099-12-31', 'N'),
	('EPS008', 'COMPENSAR EPS', 860066942, 7, 'EPS', 'A', '2007-01-01', '2099-12-31', 'N'),
	('MIN002', 'ADRES', 901037916, 1, 'EPS', 'A', '2007-01-01', '2099-12-31', 'N'),
	('MIN003', 'ADRES COLOMBIANOS EN EL EXTERIOR', 901037916, 1, 'EPS', 'A', '2007-01-01', '2099-12-31', 'N'),
	('SINARP', 'SIN ARL', 0, 0, 'ARP', 'A', '2007-01-01', '2099-12-31', 'N'),
	('14-23', 'POSITIVA', 860011153, 6, 'ARP', 'A', '2007-01-01', '2099-12-31', 'N'),
	('14-28', 'ARL SURA', 800256161, 9, 'ARP', 'A', '2007-01-01', '2099-12-31', 'N'),
	('SINCCF', 'SIN CCF', 0, 0, 'CCF', 'A', '2007-01-01', '2099-12-31', 'N'),
	('CCF21', 'CAFAM', 860013570, 3, 'CCF', 'A', '2007-01-01', '2099-12-31', 'N'),
	('CCF22', 'COLSUBSIDIO', 860007336, 1, 'CCF', 'A', '2007-01-01', '2099-12-31', 'N'),
	('CCF24', 'COMPENSAR', 860066942, 7, 'CCF', 'A', '2007-01-01', '2099-12-31', 'N'),
	('PASENA', 'SENA', 899999034, 1, 'SENA', 'A', '2007-01-01', '2099-12-31', 'N'),
	('PAICBF', 'ICBF', 899999239, 2, 'ICBF', 'A', '2007-01-01', '2099-12-31', 'N'),
	('PAESAP', 'ESAP', 899999054, 7, 'ESAP', 'A', '2007-01-01', '2099-12-31', 'N'),
	('PAMIED', 'MINISTERIO DE EDUCACION', 899999001, 7, 'MIN', 'A', '2007-01-01', '2099-12-31', 'N'),
	('FSP001', 'FONDO DE SOLIDARIDAD PENSIONAL', 830115226, 3, 'FSP', 'A', '2007-01-01', '2099-12-31', 'N');

-- Departamentos que cubre cada caja
INSERT INTO dep_ccf (id, dcf_cod_ccf, dcf_cod_dep) VALUES
	(1, 'CCF21', 11), (2, 'CCF21', 25), (3, 'CCF22', 11), (4, 'CCF22', 25), (5, 'CCF24', 11), (6, 'CCF24', 25);

-- Fondo de subsistencia (Ley 797 de 2003, art. 8) por rango de IBC en salarios mínimos; la solidaridad (0,5 %) la fija el código
INSERT INTO tarifas_fsp (tfsp_ano, tfsp_rango_inicial_smlmv, tfsp_inclusive_inicio, tfsp_rango_final_smlmv, tfsp_inclusive_fin, tfsp_porcentaje_cotizacion)
	SELECT ano, r.* FROM generate_series(2023, 2026) ano, (VALUES (4, 1, 16, 0, 0.005), (16, 1, 17, 0, 0.007), (17, 1, 18, 0, 0.009),
		(18, 1, 19, 0, 0.011), (19, 1, 20, 1, 0.013), (20, 0, 25, 1, 0.015)) r;

INSERT INTO departamentos (dep_coddepa, dep_nombre) VALUES
	(5, 'ANTIOQUIA'), (8, 'ATLÁNTICO'), (11, 'BOGOTÁ, D.C.'), (25, 'CUNDINAMARCA'), (76, 'VALLE DEL CAUCA');
INSERT INTO municipios (mun_coddepa, mun_codmuni, mun_nombre) VALUES
	(5, 1, 'MEDELLÍN'), (5, 88, 'BELLO'), (8, 1, 'BARRANQUILLA'), (11, 1, 'BOGOTÁ, D.C.'), (25, 175, 'CHÍA'), (25, 754, 'SOACHA'), (76, 1, 'CALI');
-- Categoría de municipios (Ley 617 de 2000)
INSERT INTO categoria_municipios (cm_codigo, cm_coddepa, cm_codmuni, cm_categoria) VALUES
	('05001', 5, 1, 'E'), ('08001', 8, 1, 'E'), ('11001', 11, 1, 'E'), ('76001', 76, 1, 'E');

-- CIIU revisión 4 A.C.
INSERT INTO act_economicas (act_codigo, act_descripcion) VALUES
	('4111', 'Construcción de edificios residenciales'),
	('4711', 'Comercio al por menor en establecimientos no especializados con surtido compuesto principalmente por alimentos, bebidas o tabaco'),
	('6201', 'Actividades de desarrollo de sistemas informáticos (planificación, análisis, diseño, programación, pruebas)'),
	('6910', 'Actividades jurídicas'),
	('8610', 'Actividades de hospitales y clínicas, con internación');

-- Clases de riesgo (Decreto 1772 de 1994): cotización inicial en %
INSERT INTO clases_riesgo (clr_codigo, clr_nombre, clr_valor_inicial) VALUES
	(1, 'RIESGO I', 0.522), (2, 'RIESGO II', 1.044), (3, 'RIESGO III', 2.436), (4, 'RIESGO IV', 4.35), (5, 'RIESGO V', 6.96);

-- Bancos (códigos de tránsito ACH) y los que debitan por PSE
INSERT INTO codigos_transito (ctr_codigo, ctr_nombre) VALUES
	('1001', 'BANCO DE BOGOTA'), ('1002', 'BANCO POPULAR'), ('1007', 'BANCOLOMBIA'), ('1013', 'BBVA COLOMBIA'),
	('1023', 'BANCO DE OCCIDENTE'), ('1040', 'BANCO AGRARIO'), ('1051', 'BANCO DAVIVIENDA'), ('1052', 'BANCO AV VILLAS');
INSERT INTO bancos_pse_cenit (bpc_codigo_transito, bpc_estado) VALUES
	(1001, 'A'), (1002, 'A'), (1007, 'A'), (1013, 'A'), (1023, 'A'), (1040, 'I'), (1051, 'A'), (1052, 'A');
