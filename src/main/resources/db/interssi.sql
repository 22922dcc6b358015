-- Schema of the interssi database of the PILA core (loaded by setup-db.sh)

-- planilla y demás entidades de interssi (model/db/interssi); sin claves foráneas
CREATE TABLE cabeza_planilla (
	id_cabeza_planilla bigserial,
	cab_num_planilla varchar NOT NULL UNIQUE,
	cab_tipo_ide varchar NOT NULL,
	cab_num_ide varchar NOT NULL,
	cab_sucursal varchar NOT NULL,
	cab_razon_social varchar,
	cab_tipo_planilla varchar NOT NULL,
	cab_per_pension_ano varchar NOT NULL,
	cab_per_pension_mes varchar NOT NULL,
	cab_per_salud_ano varchar,
	cab_per_salud_mes varchar,
	cab_num_cotizantes integer,
	cab_dv varchar,
	cab_nombre_sucursal varchar,
	cab_tipo_persona varchar,
	cab_naturaleza_juridica integer,
	cab_tipo_aportante integer,
	cab_clase_aportante varchar,
	cab_forma_presentacion varchar,
	cab_tipo_accion varchar,
	cab_direccion varchar,
	cab_coddepa integer,
	cab_codmuni integer,
	cab_act_economica varchar,
	cab_email varchar,
	cab_telefono varchar,
	cab_fax varchar,
	cab_tipo_ide_rep varchar,
	cab_num_ide_rep varchar,
	cab_dv_rep varchar,
	cab_prim_apell_rep varchar,
	cab_seg_apell_rep varchar,
	cab_prim_nomb_rep varchar,
	cab_seg_nomb_rep varchar,
	cab_fecha_concordato date,
	cab_fecha_fin_activ date,
	cab_fecha_actualizacion date,
	cab_num_radicacion varchar,
	cab_num_planilla_corregida varchar,
	cab_fecha_pago_corregida date,
	cab_valor_nomina varchar,
	cab_codigo_arp varchar,
	cab_codigo_ccf varchar,
	cab_ben_1429_ccf varchar,
	cab_exo_paraf_salud varchar,
	cab_originador varchar,
	cab_origen integer,
	cab_codigo_operador integer,
	cab_pin varchar,
	cab_estado integer,
	cab_indicador_pago varchar,
	cab_ind_pago_exceptuado integer,
	cab_recalcular_intereses boolean,
	cab_fecha_vencimiento date,
	cab_fecha_vencimiento_1 date,
	cab_fecha_pago date,
	cab_fecha_debito date,
	cab_fecha_trab_pago date,
	cab_hora_trab_pago time,
	cab_clase_entidad varchar,
	cab_codigo_entidad varchar,
	cab_entidad_recaudo varchar,
	cab_sitio_pago varchar,
	cab_usuario varchar,
	cab_trabajo varchar,
	cab_fecha_trab date,
	cab_hora_trab time,
	PRIMARY KEY (id_cabeza_planilla)
);
CREATE TABLE pines (
	tipo_id varchar NOT NULL,
	numero_id varchar NOT NULL,
	sucursal varchar NOT NULL,
	numero_planilla varchar NOT NULL,
	tipo_planilla varchar NOT NULL,
	PRIMARY KEY (numero_planilla)
);
CREATE TABLE novedad_planilla (
	id_nvp bigserial,
	id_novedad bigint,
	id_empleado bigint,
	nvp_tipo_planilla varchar,
	id_cabeza_planilla bigint,
	PRIMARY KEY (id_nvp)
);
CREATE TABLE liquidacion_detallada (
	id_liquidacion bigserial,
	zliq_tipoide_aport varchar NOT NULL,
	zliq_numide_aport varchar NOT NULL,
	zliq_sucursal varchar NOT NULL,
	zliq_num_planilla varchar,
	zliq_tipo_planilla varchar NOT NULL,
	zliq_ano_pension varchar NOT NULL,
	zliq_mes_pension varchar NOT NULL,
	zliq_estado integer,
	zliq_tipoide varchar NOT NULL,
	zliq_numide varchar NOT NULL,
	zliq_dv integer,
	zliq_prim_apell varchar,
	zliq_seg_apell varchar,
	zliq_prim_nomb varchar,
	zliq_seg_nomb varchar,
	zliq_tipo_cot varchar,
	zliq_subtipo_cot integer,
	zliq_sal_bas integer,
	zliq_sal_integral varchar,
	zliq_ext_no_obli varchar,
	zliq_col_exterior varchar,
	zliq_fecha_radicacion_exterior date,
	zliq_exo_paraf_salud varchar,
	zliq_coddepa integer,
	zliq_codmuni integer,
	zliq_horas_laboradas bigint,
	zliq_ibc_ref_general bigint,
	zliq_clase_riesgo integer,
	zliq_ct_codct integer,
	zliq_cod_adm_afp varchar,
	zliq_cod_adm_afp_destino varchar,
	zliq_indicador_tarifa_pen varchar,
	zliq_dias_afp integer,
	zliq_ibc_afp bigint,
	zliq_tarifa_afp real,
	zliq_cot_afp bigint,
	zliq_cot_vol_afiliado bigint,
	zliq_cot_vol_aportante bigint,
	zliq_total_afp bigint,
	zliq_fsp_solidaridad bigint,
	zliq_fsp_subsistencia bigint,
	zliq_valor_no_retenido bigint,
	zliq_cod_adm_eps varchar,
	zliq_cod_adm_eps_destino varchar,
	zliq_dias_eps integer,
	zliq_ibc_eps bigint,
	zliq_tarifa_eps real,
	zliq_cot_eps bigint,
	zliq_valor_upc bigint,
	zliq_tipoide_cot_upc varchar,
	zliq_numide_cot_upc varchar,
	zliq_cod_adm_arp varchar,
	zliq_dias_arp integer,
	zliq_ibc_arp bigint,
	zliq_tarifa_arp real,
	zliq_cot_arp bigint,
	zliq_cod_adm_cajcomp varchar,
	zliq_dias_ccf integer,
	zliq_ibc_ccf bigint,
	zliq_tarifa_ccf real,
	zliq_cot_ccf bigint,
	zliq_ibc_otros bigint,
	zliq_tarifa_sena real,
	zliq_cot_sena bigint,
	zliq_tarifa_icbf real,
	zliq_cot_icbf bigint,
	zliq_tarifa_esap real,
	zliq_cot_esap bigint,
	zliq_tarifa_min real,
	zliq_cot_min bigint,
	zliq_porc_ccf real,
	zliq_porc_sena real,
	zliq_porc_icbf real,
	zliq_porc_esap real,
	zliq_porc_min real,
	zliq_nov_ing varchar,
	zliq_fecha_ing date,
	zliq_nov_ret varchar,
	zliq_fecha_ret date,
	zliq_nov_tde varchar,
	zliq_nov_tae varchar,
	zliq_nov_tdp varchar,
	zliq_nov_tap varchar,
	zliq_nov_vsp varchar,
	zliq_fecha_vsp date,
	zliq_nov_cor varchar,
	zliq_nov_vst varchar,
	zliq_nov_sln varchar,
	zliq_fecha_ini_sln date,
	zliq_fecha_fin_sln date,
	zliq_nov_ige varchar,
	zliq_fecha_ini_ige date,
	zliq_fecha_fin_ige date,
	zliq_nov_lma varchar,
	zliq_fecha_ini_lma date,
	zliq_fecha_fin_lma date,
	zliq_nov_vac varchar,
	zliq_fecha_ini_vac date,
	zliq_fecha_fin_vac date,
	zliq_nov_avp varchar,
	zliq_nov_vct varchar,
	zliq_fecha_ini_vct date,
	zliq_fecha_fin_vct date,
	zliq_nov_irl integer,
	zliq_fecha_ini_irl date,
	zliq_fecha_fin_irl date,
	zliq_num_aut_ige varchar,
	zliq_valor_aut_ige integer,
	zliq_num_aut_lma varchar,
	zliq_valor_aut_lma integer,
	zliq_usuario varchar,
	zliq_trabajo varchar,
	zliq_fecha_trab date,
	zliq_hora_trab time,
	PRIMARY KEY (id_liquidacion)
);
CREATE TABLE registro_tipo_3 (
	t3_tipo_planilla varchar NOT NULL,
	t3_num_planilla varchar NOT NULL,
	t3_codigoea varchar NOT NULL,
	t3_ano_pension varchar NOT NULL,
	t3_mes_pension varchar NOT NULL,
	t3_tipo_ide_aport varchar NOT NULL,
	t3_num_ide_aport varchar NOT NULL,
	t3_sucursal varchar NOT NULL,
	t3_num_afiliados bigint,
	t3_nit bigint,
	t3_dv integer,
	t3_total_cot bigint,
	t3_vol_afiliado bigint,
	t3_vol_aportante bigint,
	t3_fondo_sol bigint,
	t3_fondo_sub bigint,
	t3_dias_mora integer,
	t3_intereses bigint,
	t3_intereses_sol bigint,
	t3_intereses_sub bigint,
	t3_total_pago bigint,
	t3_trabajo varchar,
	t3_usuario varchar,
	t3_fecha_trab date,
	t3_hora_trab time,
	PRIMARY KEY (t3_tipo_planilla, t3_num_planilla, t3_codigoea, t3_ano_pension, t3_mes_pension)
);
CREATE TABLE registro_tipo_3_1 (LIKE registro_tipo_3 INCLUDING ALL);
CREATE TABLE registro_tipo_4 (
	t4_tipo_planilla varchar NOT NULL,
	t4_num_planilla varchar NOT NULL,
	t4_codigoea varchar NOT NULL,
	t4_ano_pension varchar NOT NULL,
	t4_mes_pension varchar NOT NULL,
	t4_tipo_ide_aport varchar NOT NULL,
	t4_num_ide_aport varchar NOT NULL,
	t4_sucursal varchar NOT NULL,
	t4_num_afiliados bigint,
	t4_nit bigint,
	t4_dv integer,
	t4_num_afiliados_upc bigint,
	t4_cotizacion bigint,
	t4_valor_upc bigint,
	t4_valor_neto bigint,
	t4_dias_mora integer,
	t4_intereses bigint,
	t4_intereses_upc bigint,
	t4_subtotal bigint,
	t4_subtotal_upc bigint,
	t4_total_cot bigint,
	t4_total_upc bigint,
	t4_total_pago bigint,
	t4_num_aut_inc varchar,
	t4_valor_inc bigint,
	t4_num_aut_lic varchar,
	t4_valor_lic bigint,
	t4_num_rad varchar,
	t4_saldo_favor integer,
	t4_saldo_favor_upc integer,
	t4_fondo_sol integer,
	t4_num_transaccion varchar,
	t4_trabajo varchar,
	t4_usuario varchar,
	t4_fecha_trab date,
	t4_hora_trab time,
	PRIMARY KEY (t4_tipo_planilla, t4_num_planilla, t4_codigoea, t4_ano_pension, t4_mes_pension)
);
CREATE TABLE registro_tipo_4_1 (LIKE registro_tipo_4 INCLUDING ALL);
CREATE TABLE registro_tipo_5 (
	t5_tipo_planilla varchar NOT NULL,
	t5_num_planilla varchar NOT NULL,
	t5_codigoea varchar NOT NULL,
	t5_ano_pension varchar NOT NULL,
	t5_mes_pension varchar NOT NULL,
	t5_tipo_ide_aport varchar NOT NULL,
	t5_num_ide_aport varchar NOT NULL,
	t5_sucursal varchar NOT NULL,
	t5_num_afiliados bigint,
	t5_nit bigint,
	t5_dv integer,
	t5_total_cot bigint,
	t5_valor_neto bigint,
	t5_dias_mora integer,
	t5_intereses bigint,
	t5_subtotal bigint,
	t5_total_pago bigint,
	t5_fecha_credito date,
	t5_hora_credito time,
	t5_trabajo varchar,
	t5_usuario varchar,
	t5_fecha_trab date,
	t5_hora_trab time,
	t5_fecha_pago date,
	t5_hora_pago time,
	t5_num_aut_inc varchar,
	t5_valor_inc bigint,
	t5_aportes_otros integer,
	t5_num_rad varchar,
	t5_saldo_favor integer,
	t5_fondo_sol integer,
	PRIMARY KEY (t5_tipo_planilla, t5_num_planilla, t5_codigoea, t5_ano_pension, t5_mes_pension)
);
CREATE TABLE registro_tipo_5_1 (LIKE registro_tipo_5 INCLUDING ALL);
CREATE TABLE registro_tipo_6 (
	t6_tipo_planilla varchar NOT NULL,
	t6_num_planilla varchar NOT NULL,
	t6_nit bigint NOT NULL,
	t6_ano_pension varchar NOT NULL,
	t6_mes_pension varchar NOT NULL,
	t6_tipo_ide_aport varchar NOT NULL,
	t6_num_ide_aport varchar NOT NULL,
	t6_sucursal varchar NOT NULL,
	t6_num_afiliados bigint,
	t6_dv integer,
	t6_total_aporte bigint,
	t6_dias_mora integer,
	t6_intereses bigint,
	t6_total_pago bigint,
	t6_tipo_concepto bigint,
	t6_fecha_credito date,
	t6_hora_credito time,
	t6_trabajo varchar,
	t6_usuario varchar,
	t6_fecha_trab date,
	t6_hora_trab time,
	t6_fecha_pago date,
	t6_hora_pago time,
	PRIMARY KEY (t6_tipo_planilla, t6_num_planilla, t6_nit, t6_ano_pension, t6_mes_pension)
);
CREATE TABLE registro_tipo_6_1 (LIKE registro_tipo_6 INCLUDING ALL);
CREATE TABLE registro_tipo_7 (
	t7_tipo_planilla varchar NOT NULL,
	t7_num_planilla varchar NOT NULL,
	t7_nit bigint NOT NULL,
	t7_ano_pension varchar NOT NULL,
	t7_mes_pension varchar NOT NULL,
	t7_tipo_concepto varchar NOT NULL,
	t7_tipo_ide_aport varchar NOT NULL,
	t7_num_ide_aport varchar NOT NULL,
	t7_sucursal varchar NOT NULL,
	t7_num_afiliados bigint,
	t7_dv integer,
	t7_valor_pagado bigint,
	t7_dias_mora integer,
	t7_intereses bigint,
	t7_total_pagar bigint,
	t7_fecha_credito date,
	t7_hora_credito time,
	t7_trabajo varchar,
	t7_usuario varchar,
	t7_fecha_trab date,
	t7_hora_trab time,
	t7_fecha_pago date,
	t7_hora_pago time,
	PRIMARY KEY (t7_tipo_planilla, t7_num_planilla, t7_ano_pension, t7_mes_pension)
);
CREATE TABLE registro_tipo_7_1 (LIKE registro_tipo_7 INCLUDING ALL);
CREATE TABLE registro_tipo_8 (
	t8_tipo_planilla varchar NOT NULL,
	t8_num_planilla varchar NOT NULL,
	t8_nit bigint NOT NULL,
	t8_ano_pension varchar NOT NULL,
	t8_mes_pension varchar NOT NULL,
	t8_tipo_concepto varchar NOT NULL,
	t8_tipo_ide_aport varchar NOT NULL,
	t8_num_ide_aport varchar NOT NULL,
	t8_sucursal varchar NOT NULL,
	t8_num_afiliados bigint,
	t8_dv integer,
	t8_valor_pagado bigint,
	t8_dias_mora integer,
	t8_intereses bigint,
	t8_total_pagar bigint,
	t8_fecha_credito date,
	t8_hora_credito time,
	t8_trabajo varchar,
	t8_usuario varchar,
	t8_fecha_trab date,
	t8_hora_trab time,
	t8_fecha_pago date,
	t8_hora_pago time,
	PRIMARY KEY (t8_tipo_planilla, t8_num_planilla, t8_ano_pension, t8_mes_pension)
);
CREATE TABLE registro_tipo_8_1 (LIKE registro_tipo_8 INCLUDING ALL);
CREATE TABLE registro_tipo_9 (
	t9_tipo_planilla varchar NOT NULL,
	t9_num_planilla varchar NOT NULL,
	t9_nit bigint NOT NULL,
	t9_ano_pension varchar NOT NULL,
	t9_mes_pension varchar NOT NULL,
	t9_tipo_ide_aport varchar NOT NULL,
	t9_num_ide_aport varchar NOT NULL,
	t9_sucursal varchar NOT NULL,
	t9_num_afiliados bigint,
	t9_dv integer,
	t9_valor_pagar bigint,
	t9_dias_mora integer,
	t9_intereses bigint,
	t9_total_pagar bigint,
	t9_fecha_credito date,
	t9_hora_credito time,
	t9_trabajo varchar,
	t9_usuario varchar,
	t9_fecha_trab date,
	t9_hora_trab time,
	t9_fecha_pago date,
	t9_hora_pago time,
	PRIMARY KEY (t9_tipo_planilla, t9_num_planilla, t9_ano_pension, t9_mes_pension)
);
CREATE TABLE registro_tipo_9_1 (LIKE registro_tipo_9 INCLUDING ALL);
CREATE TABLE registro_tipo_10 (
	t10_tipo_planilla varchar NOT NULL,
	t10_num_planilla varchar NOT NULL,
	t10_nit bigint NOT NULL,
	t10_ano_pension varchar NOT NULL,
	t10_mes_pension varchar NOT NULL,
	t10_tipo_ide_aport varchar NOT NULL,
	t10_num_ide_aport varchar NOT NULL,
	t10_sucursal varchar NOT NULL,
	t10_num_afiliados bigint,
	t10_dv integer,
	t10_valor_pagar bigint,
	t10_dias_mora integer,
	t10_intereses bigint,
	t10_total_pagar bigint,
	t10_fecha_credito date,
	t10_hora_credito time,
	t10_trabajo varchar,
	t10_usuario varchar,
	t10_fecha_trab date,
	t10_hora_trab time,
	t10_fecha_pago date,
	t10_hora_pago time,
	PRIMARY KEY (t10_tipo_planilla, t10_num_planilla, t10_ano_pension, t10_mes_pension)
);
CREATE TABLE registro_tipo_10_1 (LIKE registro_tipo_10 INCLUDING ALL);
CREATE TABLE registro_tipo_11 (
	t11_tipo_planilla varchar NOT NULL,
	t11_num_planilla varchar NOT NULL,
	t11_ano_pension varchar NOT NULL,
	t11_mes_pension varchar NOT NULL,
	t11_tipo_ide_aport varchar NOT NULL,
	t11_num_ide_aport varchar NOT NULL,
	t11_sucursal varchar NOT NULL,
	t11_num_afps integer NOT NULL,
	t11_num_epss integer NOT NULL,
	t11_num_arps integer NOT NULL,
	t11_num_ccfs integer NOT NULL,
	t11_total_pension bigint NOT NULL,
	t11_total_salud bigint NOT NULL,
	t11_total_arp bigint NOT NULL,
	t11_total_ccf bigint NOT NULL,
	t11_total_sena bigint NOT NULL,
	t11_total_icbf bigint NOT NULL,
	t11_total_esap bigint NOT NULL,
	t11_total_min bigint NOT NULL,
	t11_gran_total bigint NOT NULL,
	t11_trabajo varchar,
	t11_usuario varchar,
	t11_fecha_trab date,
	t11_hora_trab time,
	PRIMARY KEY (t11_tipo_planilla, t11_num_planilla, t11_ano_pension, t11_mes_pension)
);
CREATE TABLE registro_tipo_11_1 (LIKE registro_tipo_11 INCLUDING ALL);
CREATE TABLE pre_registro (
	pre_tipo_ide varchar NOT NULL,
	pre_num_ide varchar NOT NULL,
	pre_sucursal varchar NOT NULL,
	pre_nombre_sucursal varchar,
	pre_dv varchar,
	pre_razon_social varchar,
	pre_tipo_persona varchar,
	pre_naturaleza_juridica integer,
	pre_tipo_aportante integer,
	pre_clase_aportante varchar,
	pre_forma_presentacion varchar,
	pre_exo_paraf_salud varchar,
	pre_ben_1429 varchar,
	pre_aporta_esap_minedu varchar,
	pre_aporte_anticipado_pen varchar,
	pre_aporta_siif varchar,
	pre_exceptuado_electronica boolean,
	pre_forma_pago varchar,
	pre_tipo_accion varchar,
	pre_direccion varchar,
	pre_coddepa integer,
	pre_codmuni integer,
	pre_coddepa_icbf integer,
	pre_act_economica varchar,
	pre_email varchar,
	pre_telefono varchar,
	pre_celular varchar,
	pre_fax varchar,
	pre_codigo_arp varchar,
	pre_codigo_ccf varchar,
	pre_originador varchar,
	pre_codigo_operador integer,
	pre_estado integer,
	pre_envio_certificado boolean,
	pre_tipo_ide_rep varchar,
	pre_num_ide_rep varchar,
	pre_dv_rep varchar,
	pre_prim_apell_rep varchar,
	pre_seg_apell_rep varchar,
	pre_prim_nomb_rep varchar,
	pre_seg_nomb_rep varchar,
	pre_fecha_concordato date,
	pre_fecha_fin_activ date,
	pre_dep_matricula integer,
	pre_fecha_matricula date,
	pre_fecha_inicio_pyme date,
	pre_resolucion varchar,
	pre_fecha_resolucion date,
	pre_fecha_actualizacion date,
	pre_usuario varchar,
	pre_trabajo varchar,
	pre_fecha_trab date,
	PRIMARY KEY (pre_tipo_ide, pre_num_ide, pre_sucursal)
);
CREATE TABLE registrados_pymes (
	tipo_ide varchar NOT NULL,
	numero_ide varchar NOT NULL,
	sucursal varchar NOT NULL,
	nombre varchar,
	fecha_inicio_actividades date,
	actividad_eco varchar,
	ciudad varchar,
	departamento varchar,
	dv varchar,
	fecinst date,
	nomestado varchar,
	nomtiporg varchar,
	tipoorg varchar,
	direccion varchar,
	PRIMARY KEY (tipo_ide, numero_ide, sucursal)
);
CREATE TABLE centros_trabajo (
	ct_tipo_ide varchar NOT NULL,
	ct_num_ide varchar NOT NULL,
	ct_sucursal varchar NOT NULL,
	ct_codigo integer NOT NULL,
	ct_porcentaje_riesgo real,
	ct_clase_riesgo integer,
	ct_nombre varchar,
	ct_trabajo varchar,
	ct_usuario varchar,
	ct_fecha_trab date,
	PRIMARY KEY (ct_tipo_ide, ct_num_ide, ct_sucursal, ct_codigo)
);
CREATE TABLE empleados (
	id_empleado bigserial,
	emp_centro_trabajo integer NOT NULL,
	emp_tipo_ide_ap varchar NOT NULL,
	emp_num_ide_ap varchar,
	emp_tipo_ide varchar,
	emp_dv integer,
	emp_num_ide varchar,
	emp_sucursal varchar,
	emp_tipo_vinc varchar,
	emp_prim_apellido varchar,
	emp_seg_apellido varchar,
	emp_prim_nombre varchar,
	emp_seg_nombre varchar,
	emp_estado varchar,
	emp_subtipo integer,
	emp_ext_obl varchar,
	emp_col_exterior varchar,
	emp_fecha_radicacion_exterior date,
	emp_exo_paraf_salud varchar,
	emp_dep_ubica integer,
	emp_mun_ubica integer,
	emp_fecha_retiro date,
	emp_fecha_retiro_pension date,
	emp_codigo_afp varchar,
	emp_fecha_retiro_riesgos date,
	emp_codigo_arp varchar,
	emp_fecha_retiro_ccf date,
	emp_codigo_ccf varchar,
	emp_codigo_eps varchar,
	emp_indicador_tarifa_pen varchar,
	emp_upc_adicional bigint,
	emp_tarifa_ccf real,
	emp_tarifa_salud real,
	emp_tarifa_sena real,
	emp_tarifa_icbf real,
	emp_tarifa_esap real,
	emp_tarifa_pen real,
	emp_salario bigint,
	emp_modalidad integer,
	emp_fecha_ingreso date,
	emp_tipo_ide_upc varchar,
	emp_num_ide_upc varchar,
	emp_usuario varchar,
	emp_trabajo varchar,
	emp_fecha_trabajo date,
	emp_hora_trabajo time,
	emp_mesada integer,
	emp_tipo_reporte varchar,
	PRIMARY KEY (id_empleado)
);
CREATE TABLE pagos_no_constitutivos (
	id_pnc bigint NOT NULL,
	pnc_ano varchar NOT NULL,
	pnc_mes varchar NOT NULL,
	pnc_valor integer NOT NULL,
	id_empleado bigint,
	PRIMARY KEY (id_pnc)
);
CREATE TABLE otros_ingresos_parafiscales (
	id_oip bigint NOT NULL,
	oip_ano varchar NOT NULL,
	oip_mes varchar NOT NULL,
	oip_valor integer NOT NULL,
	id_empleado bigint,
	PRIMARY KEY (id_oip)
);
CREATE TABLE novedades (
	id bigint NOT NULL,
	nov_tipoideap varchar NOT NULL,
	nov_numideap varchar,
	nov_sucursal varchar,
	nov_tipoideaf varchar,
	nov_numideaf varchar,
	nov_ano_periodo varchar,
	nov_mes_periodo varchar,
	nov_codnovedad varchar,
	nov_fecha_inicio date,
	nov_fecha_fin date DEFAULT '1900-01-01',
	nov_num_aut varchar,
	nov_valor_aut integer DEFAULT 0,
	nov_pago_anticipado_vac varchar,
	nov_valor_aporte_ap integer DEFAULT 0,
	nov_valor_aporte_af integer DEFAULT 0,
	nov_valor_no_ret integer DEFAULT 0,
	nov_aporte_primeros varchar,
	nov_aporte_siguientes varchar,
	nov_com_serv integer,
	nov_porc_sln_pension real DEFAULT 0,
	nov_porc_sln_salud real DEFAULT 0,
	nov_codigo_ct integer,
	nov_variacion_sal integer DEFAULT 0,
	nov_eps_destino varchar,
	nov_afp_destino varchar,
	nov_eps_origen varchar,
	nov_afp_origen varchar,
	nov_salario_anterior integer DEFAULT 0,
	nov_salario integer,
	PRIMARY KEY (id)
);
CREATE TABLE novedad_ingresos (
	id_novedad_ingreso bigint NOT NULL,
	ni_tipo_vinc varchar,
	ni_fecha_ingreso date,
	ni_salario integer,
	ni_centro_trabajo integer,
	ni_codigo_eps varchar,
	ni_codigo_afp varchar,
	ni_codigo_ccf varchar,
	ni_upc_adicional integer,
	ni_tarifa_sena double precision,
	ni_tarifa_esap double precision,
	ni_tarifa_ccf double precision,
	ni_tarifa_icbf double precision,
	ni_tarifa_pen double precision,
	ni_modalidad integer,
	ni_subtipo integer,
	ni_ext_obl varchar,
	ni_col_exterior varchar,
	ni_dep_ubica integer,
	ni_mun_ubica integer,
	ni_tarifa_salud double precision,
	ni_tipo_ide_upc varchar,
	ni_num_ide_upc varchar,
	ni_dias_trabajados integer,
	ni_exo_paraf_salud varchar,
	ni_codigo_arp varchar,
	ni_otros_ingresos integer,
	ni_dias_51 integer,
	ni_indicador_tarifa_pen integer,
	PRIMARY KEY (id_novedad_ingreso)
);
CREATE TABLE novedad_ingreso_retiro_ccf (
	id_novedad bigint NOT NULL,
	codigo_novedad varchar,
	codigo_ccf varchar,
	tarifa_ccf real,
	dep_ubica integer,
	mun_ubica integer,
	fecha_retiro_ccf date,
	PRIMARY KEY (id_novedad)
);
CREATE TABLE novedad_ingreso_retiro_arp (
	id_novedad bigint NOT NULL,
	codigo_novedad varchar,
	codigo_arp varchar,
	centro_trabajo integer,
	fecha_retiro_arp date,
	PRIMARY KEY (id_novedad)
);
CREATE TABLE info_madres_sustitutas (
	info_tipo_ide varchar NOT NULL,
	info_num_ide varchar NOT NULL,
	info_ano_periodo varchar NOT NULL,
	info_mes_periodo varchar NOT NULL,
	info_beca bigint NOT NULL,
	PRIMARY KEY (info_tipo_ide, info_num_ide, info_ano_periodo, info_mes_periodo)
);
CREATE TABLE solicitud_pension (
	id serial,
	tipo_ide varchar NOT NULL,
	num_ide varchar NOT NULL,
	fecha_radicacion date,
	PRIMARY KEY (id)
);
CREATE TABLE prestadora_servicios (
	ps_codigo varchar NOT NULL,
	ps_nombre_corto varchar,
	ps_nit bigint,
	ps_dv integer,
	ps_subsistema varchar NOT NULL,
	ps_estado varchar,
	ps_codigo_reemplazo varchar,
	ps_fecha_inicio date,
	ps_fecha_fin date,
	ps_inactivacion_definitiva varchar,
	PRIMARY KEY (ps_codigo)
);
CREATE TABLE dep_ccf (
	id bigint NOT NULL,
	dcf_cod_ccf varchar,
	dcf_cod_dep integer,
	PRIMARY KEY (id)
);
CREATE TABLE parametros (
	par_codigo integer NOT NULL,
	par_nombre varchar,
	par_valor varchar,
	par_fecha_inicial date,
	par_fecha_final date,
	par_estado varchar,
	par_trabajo varchar,
	par_usuario varchar,
	par_fecha_trab date,
	par_hora_trab time,
	par_ip_origen varchar,
	PRIMARY KEY (par_codigo)
);
CREATE TABLE agremiaciones_autorizadas (
	agr_aut_id integer NOT NULL,
	agr_aut_tipoide varchar NOT NULL,
	agr_aut_numide varchar NOT NULL,
	agr_aut_nombre varchar,
	agr_aut_representante varchar,
	agr_aut_direccion varchar,
	agr_aut_coddepa integer,
	agr_aut_codmuni integer,
	agr_aut_telefono varchar,
	agr_aut_resolucion varchar,
	agr_aut_fecha_res date,
	agr_aut_tipo varchar,
	agr_aut_dv varchar,
	PRIMARY KEY (agr_aut_id)
);
CREATE TABLE bajos_ingresos_eps (
	id integer NOT NULL,
	tipo_id varchar NOT NULL,
	numero_id varchar NOT NULL,
	codigo_eps varchar NOT NULL,
	PRIMARY KEY (id)
);
CREATE TABLE beneficiarios_subsidio_aporte_pension (
	id integer NOT NULL,
	tipo_registro varchar NOT NULL,
	consecutivo_registro integer NOT NULL,
	tipo_ide varchar NOT NULL,
	num_ide varchar NOT NULL,
	tipo_cotizante integer NOT NULL,
	tarifa_pension varchar NOT NULL,
	PRIMARY KEY (id)
);
CREATE TABLE nits_cooperativas (
	nit varchar NOT NULL,
	nombre varchar,
	id integer NOT NULL,
	PRIMARY KEY (nit)
);
CREATE TABLE organizacion_sindical (
	org_sin_id integer NOT NULL,
	org_sin_tipoide varchar NOT NULL,
	org_sin_numide varchar NOT NULL,
	org_sin_nombre varchar,
	id_organizacion_sindical integer NOT NULL,
	PRIMARY KEY (id_organizacion_sindical)
);
CREATE TABLE pagador_programa_reincorporacion (
	tipoide varchar NOT NULL,
	numide varchar NOT NULL,
	nombre varchar,
	PRIMARY KEY (tipoide, numide)
);
CREATE TABLE registrados_magisterio (
	id varchar NOT NULL,
	tipo_documento varchar NOT NULL,
	numero_documento varchar NOT NULL,
	PRIMARY KEY (numero_documento)
);

-- tablas que solo lee el SQL nativo (InterssiJdbcRepository)
CREATE TABLE planillas (
	pla_num_planilla varchar PRIMARY KEY,
	pla_tipo_planilla integer NOT NULL
);
CREATE TABLE tarifas_fsp (
	tfsp_ano integer NOT NULL,
	tfsp_rango_inicial_smlmv real NOT NULL,
	tfsp_inclusive_inicio integer NOT NULL,
	tfsp_rango_final_smlmv real NOT NULL,
	tfsp_inclusive_fin integer NOT NULL,
	tfsp_porcentaje_cotizacion real NOT NULL,
	PRIMARY KEY (tfsp_ano, tfsp_rango_inicial_smlmv)
);
CREATE TABLE festivos (
	fes_fecha date PRIMARY KEY
);
CREATE TABLE departamentos (
	dep_coddepa integer PRIMARY KEY,
	dep_nombre varchar NOT NULL
);
CREATE TABLE municipios (
	mun_coddepa integer,
	mun_codmuni integer,
	mun_nombre varchar NOT NULL,
	PRIMARY KEY (mun_coddepa, mun_codmuni)
);
CREATE TABLE act_economicas (
	act_codigo varchar PRIMARY KEY,
	act_descripcion varchar NOT NULL
);

-- registro y catálogos

CREATE TABLE login_pre_registro (
	lpr_tipo_ide varchar,
	lpr_num_ide varchar,
	lpr_sucursal varchar,
	lpr_login varchar,
	lpr_usuario varchar,
	lpr_fecha varchar,
	lpr_tipo_ide_ap varchar,
	lpr_num_ide_ap varchar,
	lpr_sucursal_ap varchar,
	PRIMARY KEY (lpr_tipo_ide, lpr_num_ide, lpr_sucursal, lpr_login)
);

CREATE TABLE cuentas_aportantes (
	cta_tipo_ide varchar,
	cta_num_ide varchar,
	cta_sucursal varchar,
	cta_cod_banco varchar,
	cta_num_cuenta varchar NOT NULL,
	cta_tipo integer,
	cta_estado integer,
	cta_debito integer,
	cta_indppd integer,
	cta_estado_ppd integer,
	cta_num_transaccion varchar,
	cta_trabajo varchar,
	cta_usuario varchar,
	cta_fecha_trab date,
	cta_hora_trab time,
	PRIMARY KEY (cta_tipo_ide, cta_num_ide, cta_sucursal, cta_cod_banco)
);

CREATE TABLE accesos (
	acc_id varchar PRIMARY KEY,
	acc_login varchar NOT NULL,
	acc_resultado varchar NOT NULL,
	acc_fecha date NOT NULL,
	acc_hora time NOT NULL
);

CREATE TABLE intentos_fallidos (
	if_id bigserial PRIMARY KEY,
	if_login varchar NOT NULL,
	if_ip varchar NOT NULL,
	if_fecha date NOT NULL
);

CREATE TABLE bancos_pse_cenit (
	bpc_codigo_transito integer PRIMARY KEY,
	bpc_estado varchar NOT NULL
);

CREATE TABLE codigos_transito (
	ctr_codigo varchar PRIMARY KEY,
	ctr_nombre varchar NOT NULL
);

CREATE TABLE categoria_municipios (
	cm_codigo varchar PRIMARY KEY,
	cm_coddepa integer NOT NULL,
	cm_codmuni integer NOT NULL,
	cm_categoria varchar NOT NULL
);

CREATE TABLE clases_riesgo (
	clr_codigo integer PRIMARY KEY,
	clr_nombre varchar NOT NULL,
	clr_valor_inicial real NOT NULL
);

CREATE TABLE personas_pensionadas (
	id bigint PRIMARY KEY,
	tipo_documento varchar NOT NULL,
	numero_documento varchar NOT NULL,
	tipo_pension integer NOT NULL
);

CREATE TABLE cotizantes_subtipo_6 (
	id bigint PRIMARY KEY,
	tipo_documento varchar NOT NULL,
	numero_documento varchar NOT NULL
);

CREATE TABLE registrados_icbf (
	id bigint PRIMARY KEY,
	numero_documento varchar NOT NULL
);

-- árbol de decisión (com.jtccia)
-- Tarifas de salud de FachadaInterssi.resolverTipoCotizante: vale la primera fila (por ats_orden) cuyas condiciones
-- no nulas igualan las entradas; ats_tarifas son las tarifas válidas separadas por comas.
CREATE TABLE arbol_tarifas_salud (
    ats_orden integer PRIMARY KEY,
    ats_colext varchar(1),
    ats_novedad_sln varchar(1),
    ats_cotizante_exonerado varchar(1),
    ats_tipo_entidad integer,
    ats_tarifas varchar(100) NOT NULL
);
INSERT INTO arbol_tarifas_salud VALUES
    (1, 'S', NULL, 'N', 1, '0.015'),   -- colombiano en el exterior, aportante público: MIN003
    (2, 'S', NULL, NULL, NULL, '0'),   -- colombiano en el exterior
    (3, NULL, NULL, 'S', NULL, '0.04'), -- cotizante exonerado
    (4, NULL, 'X', NULL, NULL, '0.085'), -- SLN tipo X
    (5, NULL, NULL, NULL, NULL, '0.125'); -- tarifa plena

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
-- Un municipio de categoría 6, donde el IBC de 2 a 4 mínimos hace asistida la planilla del independiente
INSERT INTO municipios (mun_coddepa, mun_codmuni, mun_nombre) VALUES (25, 1, 'AGUA DE DIOS');
INSERT INTO categoria_municipios (cm_codigo, cm_coddepa, cm_codmuni, cm_categoria) VALUES ('25001', 25, 1, '6');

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
