-- Stand-in for the system views of the database server behind com.sap.db.jdbc.Driver (jdbc:sap:// URLs): the
-- objects that the studio's own SQL reads when a system is added, connected and its catalog browsed (108_jdbc,
-- 109_jdbc, 129_navigator, 059_catalog, 035_backup), made in a PostgreSQL database as views over PostgreSQL's own catalog
-- (pg_catalog), so every answer comes from the real database. The stand-in driver (com.sap.db.jdbc.Driver) hands
-- the studio's statements on to this database; setup-database loads this script. It can be loaded again.
--
-- Names are lower case, as PostgreSQL folds unquoted names (the driver folds the studio's quoted upper-case names
-- to match, and hands result column labels back in upper case). Flags are the strings 'TRUE' and 'FALSE'.
-- The PUBLIC.x names are views over SYS.x, as the server's public synonyms are.

CREATE SCHEMA IF NOT EXISTS sys;

-- One row, one column: the table that connection checks read (select * from SYS.DUMMY).
CREATE OR REPLACE VIEW sys.dummy AS SELECT 'X'::varchar(1) AS dummy;

-- The database: its name, the server's version and start, and its usage.
CREATE OR REPLACE VIEW sys.m_database AS
	SELECT upper(current_database()) AS system_id, current_database()::text AS database_name,
		coalesce(host(inet_server_addr()), 'localhost') AS host, pg_postmaster_start_time() AS start_time,
		current_setting('server_version') AS version, 'CUSTOM'::text AS usage;

-- The server's one service: the PostgreSQL server process serving this session, with its SQL port.
CREATE OR REPLACE VIEW sys.m_services AS
	SELECT coalesce(host(inet_server_addr()), 'localhost') AS host, coalesce(inet_server_port(), 0) AS port,
		'indexserver'::text AS service_name, 'YES'::text AS active_status,
		(SELECT pid FROM pg_stat_activity WHERE backend_type = 'postmaster' LIMIT 1) AS process_id,
		'MASTER'::text AS coordinator_type, 'MASTER'::text AS detail, coalesce(inet_server_port(), 0) AS sql_port;

-- Key and value facts about the host: the system id (the database name) and the network addresses of the server.
CREATE OR REPLACE VIEW sys.m_host_information AS
	SELECT s.host, 'sid'::text AS key, upper(current_database()) AS value FROM sys.m_services s
	UNION ALL SELECT s.host, 'net_ip_addresses', coalesce(host(inet_server_addr()), '') FROM sys.m_services s
	UNION ALL SELECT s.host, 'net_hostname', s.host FROM sys.m_services s;

-- Schemas (PostgreSQL's own toast and temporary schemas left out), with whether this user may use them.
CREATE OR REPLACE VIEW sys.schemas AS
	SELECT n.nspname::text AS schema_name, pg_get_userbyid(n.nspowner)::text AS schema_owner,
		CASE WHEN has_schema_privilege(n.oid, 'USAGE') THEN 'TRUE' ELSE 'FALSE' END AS has_privileges,
		obj_description(n.oid, 'pg_namespace') AS comments
	FROM pg_namespace n
	WHERE n.nspname NOT LIKE 'pg\_toast%' AND n.nspname NOT LIKE 'pg\_temp\_%';

-- Tables (plain and partitioned): all are row tables. The table types (user-defined types) are PostgreSQL's
-- composite types made with CREATE TYPE ... AS (...).
CREATE OR REPLACE VIEW sys.tables AS
	SELECT n.nspname::text AS schema_name, c.relname::text AS table_name, c.oid::bigint AS table_oid,
		obj_description(c.oid, 'pg_class') AS comments, 'ROW'::text AS table_type, 'FALSE'::text AS is_column_table,
		CASE WHEN n.nspname IN ('pg_catalog', 'information_schema') THEN 'TRUE' ELSE 'FALSE' END AS is_system_table,
		CASE WHEN c.relpersistence = 't' THEN 'TRUE' ELSE 'FALSE' END AS is_temporary,
		CASE WHEN c.relpersistence = 't' THEN 'LOCAL' ELSE 'NO' END AS temporary_table_type,
		pg_get_partkeydef(c.oid) AS partition_spec, c.reltuples::bigint AS record_count,
		CASE WHEN c.relkind = 'c' THEN 'TRUE' ELSE 'FALSE' END AS is_user_defined_type
	FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace
	WHERE c.relkind IN ('r', 'p', 'c') AND n.nspname NOT LIKE 'pg\_toast%' AND n.nspname NOT LIKE 'pg\_temp\_%';

-- Views and materialized views, with their definitions.
CREATE OR REPLACE VIEW sys.views AS
	SELECT n.nspname::text AS schema_name, c.relname::text AS view_name, c.oid::bigint AS view_oid,
		obj_description(c.oid, 'pg_class') AS comments,
		CASE WHEN c.relkind = 'm' THEN 'MATERIALIZED' ELSE 'ROW' END AS view_type,
		'FALSE'::text AS is_column_view, 'TRUE'::text AS is_valid, pg_get_viewdef(c.oid) AS definition
	FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace
	WHERE c.relkind IN ('v', 'm');

-- The columns of tables and of views.
CREATE OR REPLACE VIEW sys.all_columns AS
	SELECT n.nspname::text AS schema_name, c.relname::text AS object_name, c.oid::bigint AS object_oid, c.relkind,
		a.attname::text AS column_name, a.attnum::integer AS position,
		upper(format_type(a.atttypid, NULL)) AS data_type_name,
		CASE WHEN a.atttypmod > 4 AND a.atttypid IN (1042, 1043) THEN a.atttypmod - 4
			WHEN a.atttypmod > 4 AND a.atttypid = 1700 THEN ((a.atttypmod - 4) >> 16) ELSE NULL END AS length,
		CASE WHEN a.atttypmod > 4 AND a.atttypid = 1700 THEN ((a.atttypmod - 4) & 65535) ELSE NULL END AS scale,
		CASE WHEN a.attnotnull THEN 'FALSE' ELSE 'TRUE' END AS is_nullable,
		pg_get_expr(d.adbin, d.adrelid) AS default_value, col_description(c.oid, a.attnum) AS comments
	FROM pg_attribute a JOIN pg_class c ON c.oid = a.attrelid JOIN pg_namespace n ON n.oid = c.relnamespace
		LEFT JOIN pg_attrdef d ON d.adrelid = a.attrelid AND d.adnum = a.attnum
	WHERE a.attnum > 0 AND NOT a.attisdropped;
CREATE OR REPLACE VIEW sys.table_columns AS
	SELECT schema_name, object_name AS table_name, object_oid AS table_oid, column_name, position, data_type_name,
		length, scale, is_nullable, default_value, comments
	FROM sys.all_columns WHERE relkind IN ('r', 'p', 'c');
CREATE OR REPLACE VIEW sys.view_columns AS
	SELECT schema_name, object_name AS view_name, object_oid AS view_oid, column_name, position, data_type_name,
		length, scale, is_nullable, default_value, comments
	FROM sys.all_columns WHERE relkind IN ('v', 'm');

-- Procedures and functions (aggregates and window functions left out).
CREATE OR REPLACE VIEW sys.procedures AS
	SELECT n.nspname::text AS schema_name, p.proname::text AS procedure_name, p.oid::bigint AS procedure_oid,
		upper(l.lanname) AS procedure_type, p.pronargs::integer AS input_parameter_count,
		CASE WHEN l.lanname IN ('internal', 'c') THEN NULL ELSE pg_get_functiondef(p.oid) END AS definition
	FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace JOIN pg_language l ON l.oid = p.prolang
	WHERE p.prokind = 'p';
CREATE OR REPLACE VIEW sys.functions AS
	SELECT n.nspname::text AS schema_name, p.proname::text AS function_name, p.oid::bigint AS function_oid,
		CASE WHEN p.proretset THEN 'TABLE' ELSE 'SCALAR' END AS function_usage_type,
		p.pronargs::integer AS input_parameter_count,
		CASE WHEN l.lanname IN ('internal', 'c') THEN NULL ELSE pg_get_functiondef(p.oid) END AS definition
	FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace JOIN pg_language l ON l.oid = p.prolang
	WHERE p.prokind = 'f';

-- Sequences.
CREATE OR REPLACE VIEW sys.sequences AS
	SELECT schemaname::text AS schema_name, sequencename::text AS sequence_name, start_value AS start_number,
		min_value, max_value, increment_by, CASE WHEN cycle THEN 'TRUE' ELSE 'FALSE' END AS is_cycled
	FROM pg_sequences;

-- Indexes, with the constraint each one backs.
CREATE OR REPLACE VIEW sys.indexes AS
	SELECT n.nspname::text AS schema_name, t.relname::text AS table_name, t.oid::bigint AS table_oid,
		c.relname::text AS index_name, c.oid::bigint AS index_oid, upper(am.amname) AS index_type,
		CASE WHEN i.indisprimary THEN 'PRIMARY KEY' WHEN i.indisunique THEN 'UNIQUE' ELSE NULL END AS "constraint"
	FROM pg_index i JOIN pg_class c ON c.oid = i.indexrelid JOIN pg_class t ON t.oid = i.indrelid
		JOIN pg_namespace n ON n.oid = c.relnamespace JOIN pg_am am ON am.oid = c.relam
	WHERE n.nspname NOT LIKE 'pg\_toast%';

-- Triggers (the server's internal constraint triggers left out).
CREATE OR REPLACE VIEW sys.triggers AS
	SELECT n.nspname::text AS schema_name, tg.tgname::text AS trigger_name, n.nspname::text AS subject_table_schema,
		c.relname::text AS subject_table_name, pg_get_triggerdef(tg.oid) AS definition
	FROM pg_trigger tg JOIN pg_class c ON c.oid = tg.tgrelid JOIN pg_namespace n ON n.oid = c.relnamespace
	WHERE NOT tg.tgisinternal;

-- Synonyms: PostgreSQL has none, so no row answers; the columns are those the studio reads.
CREATE OR REPLACE VIEW sys.synonyms AS
	SELECT n.nspname::text AS schema_name, c.relname::text AS synonym_name, n.nspname::text AS object_schema,
		c.relname::text AS object_name, 'TABLE'::text AS object_type, 'FALSE'::text AS is_column_object
	FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace WHERE false;

-- Planning models and their query sources: PostgreSQL has none, so no row answers; the columns are those the studio
-- reads (the model's definition is CDATA).
CREATE OR REPLACE VIEW sys.epm_models AS
	SELECT NULL::text AS schema_name, NULL::text AS model_name, NULL::text AS cdata WHERE false;
CREATE OR REPLACE VIEW sys.epm_query_sources AS
	SELECT NULL::text AS schema_name, NULL::text AS query_source_name, NULL::text AS cdata WHERE false;

-- Users: the roles that may log in.
CREATE OR REPLACE VIEW sys.users AS
	SELECT r.rolname::text AS user_name, r.oid::bigint AS user_id, NULL::text AS creator,
		CASE WHEN r.rolcanlogin THEN 'FALSE' ELSE 'TRUE' END AS user_deactivated,
		CASE WHEN r.rolsuper THEN 'TRUE' ELSE 'FALSE' END AS is_admin, r.rolvaliduntil AS valid_until
	FROM pg_roles r WHERE r.rolcanlogin;

-- HASSYSTEMPRIVILEGE(user, privilege): 1 when the user holds the system privilege, else 0, from the user's role
-- attributes: a superuser holds every one; any role may read the catalog (CATALOG READ); creating roles is USER ADMIN
-- and ROLE ADMIN, creating databases DATABASE ADMIN, replication (what base backups need) BACKUP ADMIN and BACKUP
-- OPERATOR. Called without schema, so it is in public, as the server's built-in functions are reached.
CREATE OR REPLACE FUNCTION public.hassystemprivilege(user_name name, privilege text) RETURNS integer
	LANGUAGE sql STABLE AS $$
	SELECT CASE WHEN r.rolsuper OR upper($2) = 'CATALOG READ'
		OR (upper($2) IN ('USER ADMIN', 'ROLE ADMIN') AND r.rolcreaterole)
		OR (upper($2) = 'DATABASE ADMIN' AND r.rolcreatedb)
		OR (upper($2) IN ('BACKUP ADMIN', 'BACKUP OPERATOR') AND r.rolreplication) THEN 1 ELSE 0 END
	FROM pg_roles r WHERE r.rolname = $1
$$;

-- The public synonyms.
CREATE OR REPLACE VIEW public.schemas AS SELECT * FROM sys.schemas;
CREATE OR REPLACE VIEW public.tables AS SELECT * FROM sys.tables;
CREATE OR REPLACE VIEW public.views AS SELECT * FROM sys.views;
CREATE OR REPLACE VIEW public.procedures AS SELECT * FROM sys.procedures;
CREATE OR REPLACE VIEW public.sequences AS SELECT * FROM sys.sequences;
CREATE OR REPLACE VIEW public.indexes AS SELECT * FROM sys.indexes;
CREATE OR REPLACE VIEW public.triggers AS SELECT * FROM sys.triggers;
CREATE OR REPLACE VIEW public.synonyms AS SELECT * FROM sys.synonyms;
CREATE OR REPLACE VIEW public.users AS SELECT * FROM sys.users;
CREATE OR REPLACE VIEW public.m_services AS SELECT * FROM sys.m_services;

GRANT USAGE ON SCHEMA sys TO PUBLIC;
GRANT EXECUTE ON FUNCTION public.hassystemprivilege(name, text) TO PUBLIC;
GRANT SELECT ON ALL TABLES IN SCHEMA sys TO PUBLIC;
GRANT SELECT ON public.schemas, public.tables, public.views, public.procedures, public.sequences, public.indexes,
	public.triggers, public.synonyms, public.users, public.m_services TO PUBLIC;

-- ==== The repository (stand-in for the server's repository behind SYS.REPOSITORY_REST) ====
-- The driver answers { call SYS.REPOSITORY_REST (?,?) } itself (RepositoryRest.java) from these tables: the
-- packages, the active version of each object, each user's inactive versions (per workspace, written by that user
-- and made active by activation) and the delivery units.
CREATE TABLE IF NOT EXISTS sys.repository_packages (
	package_name text PRIMARY KEY, description text, responsible text, orig_lang text,
	structural boolean NOT NULL DEFAULT false, delivery_unit text, du_vendor text, src_system text,
	created_by text, created_at timestamptz NOT NULL DEFAULT now());
CREATE TABLE IF NOT EXISTS sys.repository_objects (
	package_name text NOT NULL, object_name text NOT NULL, object_suffix text NOT NULL,
	content bytea, is_binary boolean NOT NULL DEFAULT false, version_id integer NOT NULL,
	activated_by text, activated_at timestamptz,
	PRIMARY KEY (package_name, object_name, object_suffix));
CREATE TABLE IF NOT EXISTS sys.repository_inactive_objects (
	package_name text NOT NULL, object_name text NOT NULL, object_suffix text NOT NULL,
	owner text NOT NULL, workspace text NOT NULL DEFAULT '',
	content bytea, is_binary boolean NOT NULL DEFAULT false, is_deletion boolean NOT NULL DEFAULT false,
	version_id integer NOT NULL, changed_at timestamptz,
	PRIMARY KEY (package_name, object_name, object_suffix, owner, workspace));
CREATE TABLE IF NOT EXISTS sys.repository_delivery_units (
	name text NOT NULL, vendor text NOT NULL DEFAULT '', version text, version_sp text, version_patch text,
	responsible text, caption text, ach text, ppmsid text, sp_ppms_id text, last_update timestamptz,
	PRIMARY KEY (name, vendor));
CREATE SEQUENCE IF NOT EXISTS sys.repository_activation_id;
GRANT SELECT, INSERT, UPDATE, DELETE ON sys.repository_packages, sys.repository_objects,
	sys.repository_inactive_objects, sys.repository_delivery_units TO PUBLIC;
GRANT USAGE ON SEQUENCE sys.repository_activation_id TO PUBLIC;
-- The client versions that the repository serves: the modeler's range (3 to 999, release 2) is checked against it
-- before the modeler reads the repository (SELECT * FROM M_CLIENT_VERSIONS WHERE CLIENT_TYPE = 'InformationModeler').
CREATE OR REPLACE VIEW sys.m_client_versions AS
	SELECT 'InformationModeler'::text AS client_type, 2 AS client_release_id, '3'::text AS min_version,
		'999'::text AS max_version;
CREATE OR REPLACE VIEW public.m_client_versions AS SELECT * FROM sys.m_client_versions;
GRANT SELECT ON sys.m_client_versions, public.m_client_versions TO PUBLIC;
