-- Schema of the interssi database of the PILA core (loaded by setup-db.sh)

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
