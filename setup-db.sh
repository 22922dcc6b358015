#!/usr/bin/env bash
# Creates the role pgsql and the three databases of the core on the local PostgreSQL and loads their schemas.
# Running it again drops the databases and creates them anew. PILA_DB_HOST gives the host (default 127.0.0.1).
set -euo pipefail
host=${PILA_DB_HOST:-127.0.0.1}
dir=$(cd "$(dirname "$0")" && pwd)/src/main/resources/db
psql="psql -h $host -v ON_ERROR_STOP=1 -q"
$psql -U postgres -d postgres -c "DO \$\$BEGIN IF NOT EXISTS (SELECT FROM pg_roles WHERE rolname = 'pgsql') THEN CREATE ROLE pgsql LOGIN PASSWORD 'PASSWORD'; END IF; END\$\$"
for db in interssi adminUsuarios bdua_fosyga; do
	$psql -U postgres -d postgres -c "DROP DATABASE IF EXISTS \"$db\" WITH (FORCE)" -c "CREATE DATABASE \"$db\" OWNER pgsql"
	$psql -U pgsql -d "$db" -f "$dir/$db.sql"
done
