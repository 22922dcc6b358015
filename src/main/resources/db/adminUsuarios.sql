-- Schema of the adminUsuarios database of the PILA core (loaded by setup-db.sh)

CREATE TABLE usuarios (
	usr_id bigserial PRIMARY KEY,
	usr_login varchar NOT NULL UNIQUE,
	usr_clave varchar NOT NULL,
	usr_primer_nombre varchar,
	usr_segundo_nombre varchar,
	usr_primer_apellido varchar,
	usr_segundo_apellido varchar,
	usr_tipo_ide varchar,
	usr_num_ide varchar,
	usr_correo varchar,
	usr_estado integer NOT NULL,
	usr_fecha_registro date,
	usr_fecha_creacion date,
	usr_fecha_cambio_clave date
);

CREATE TABLE usuarios_perfiles_roles (
	id bigserial PRIMARY KEY,
	usr_login varchar NOT NULL,
	rol_codigo integer NOT NULL,
	per_codigo varchar NOT NULL,
	pro_codigo varchar NOT NULL
);

CREATE TABLE usuarios_productos (
	id bigserial PRIMARY KEY,
	usr_login varchar NOT NULL,
	pro_codigo varchar NOT NULL
);

CREATE TABLE perfiles (
	per_codigo varchar,
	pro_codigo varchar,
	PRIMARY KEY (per_codigo, pro_codigo)
);

-- datos de referencia: el perfil que el registro da a todo usuario nuevo (parámetro rolEmpleador) del producto 014
INSERT INTO perfiles (per_codigo, pro_codigo) VALUES ('EMPLEADOR', '014');
