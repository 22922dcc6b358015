-- Schema of the interssi database of the PILA core (loaded by setup-db.sh)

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
