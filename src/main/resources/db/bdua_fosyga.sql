-- Schema of the bdua_fosyga database of the PILA core (loaded by setup-db.sh)

CREATE TABLE resolucion_ruaf (
	tipo_documento varchar,
	nro_documento varchar,
	cod_administradora varchar NOT NULL,
	fecha varchar NOT NULL,
	PRIMARY KEY (tipo_documento, nro_documento)
);

CREATE TABLE afiliados_bdua (
	nro_serial bigint PRIMARY KEY,
	tipo_documento varchar NOT NULL,
	nro_documento varchar NOT NULL,
	primer_apellido varchar,
	segundo_apellido varchar,
	primer_nombre varchar,
	segundo_nombre varchar,
	cod_eps varchar,
	tipo_afiliado varchar,
	liquidacion_upc integer,
	coincidencia integer,
	fecha_afiliacion varchar
);
