-- Stand-in for the system views of the database server behind com.sap.db.jdbc.Driver (jdbc:sap:// URLs): the
-- objects that the studio's own SQL reads when a system is added, connected and its catalog browsed (108_jdbc,
-- 109_jdbc, 129_navigator, 059_catalog, 035_backup), made in a PostgreSQL database as views over PostgreSQL's own catalog
-- (pg_catalog), so every answer comes from the real database. The stand-in driver (com.sap.db.jdbc.Driver) hands
-- the studio's statements on to this database; setup-database loads this script. It can be loaded again.
--
-- Names are lower case, as PostgreSQL folds unquoted names (the driver folds the studio's quoted upper-case names
-- to match, and hands result column labels back in upper case). The views give the names of objects as the server
-- does: an unquoted (lower-case) PostgreSQL name in upper case (sys.ident), so that what they show can be queried.
-- Type names are the server's (sys.type_name). Flags are the strings 'TRUE' and 'FALSE'.
-- The PUBLIC.x names are views over SYS.x, as the server's public synonyms are, and the database's search path
-- reaches both unqualified (made at the end).

CREATE SCHEMA IF NOT EXISTS sys;
-- Remote sources and virtual tables are PostgreSQL's foreign servers and tables.
CREATE EXTENSION IF NOT EXISTS postgres_fdw;

-- A PostgreSQL name as the server shows it: a lower-case name in upper case, others as they are.
CREATE OR REPLACE FUNCTION sys.ident(name text) RETURNS text LANGUAGE sql IMMUTABLE AS $$
	SELECT CASE WHEN $1 = lower($1) THEN upper($1) ELSE $1 END
$$;

-- The server's name of a PostgreSQL type.
CREATE OR REPLACE FUNCTION sys.type_name(type oid) RETURNS text LANGUAGE sql STABLE AS $$
	SELECT CASE t.typname WHEN 'int2' THEN 'SMALLINT' WHEN 'int4' THEN 'INTEGER' WHEN 'int8' THEN 'BIGINT'
		WHEN 'float4' THEN 'REAL' WHEN 'float8' THEN 'DOUBLE' WHEN 'numeric' THEN 'DECIMAL' WHEN 'varchar' THEN 'VARCHAR'
		WHEN 'bpchar' THEN 'CHAR' WHEN 'text' THEN 'NVARCHAR' WHEN 'name' THEN 'NVARCHAR' WHEN 'bool' THEN 'BOOLEAN'
		WHEN 'timetz' THEN 'TIME' WHEN 'timestamptz' THEN 'TIMESTAMP' WHEN 'bytea' THEN 'BLOB' WHEN 'oid' THEN 'BIGINT'
		ELSE upper(t.typname) END
	FROM pg_type t WHERE t.oid = $1
$$;

-- One row, one column: the table that connection checks read (select * from SYS.DUMMY).
CREATE OR REPLACE VIEW sys.dummy AS SELECT 'X'::varchar(1) AS dummy;

-- The database: its name, the server's version and start, and its usage.
CREATE OR REPLACE VIEW sys.m_database AS
	SELECT upper(current_database()) AS system_id, current_database()::text AS database_name,
		coalesce(host(inet_server_addr()), 'localhost') AS host, pg_postmaster_start_time() AS start_time,
		regexp_replace(current_setting('server_version'), '^(\d+)\.(\d+).*$', '\1.00.\2.00') AS version, 'CUSTOM'::text AS usage;

-- The server's services: the PostgreSQL server serving this session, with its SQL port (sys.service, the index
-- server), and as the name server coordinating it the same server without one.
CREATE OR REPLACE VIEW sys.service AS
	SELECT coalesce(host(inet_server_addr()), 'localhost') AS host, coalesce(inet_server_port(), 0) AS port,
		'indexserver'::text AS service_name, 'YES'::text AS active_status,
		(SELECT pid FROM pg_stat_activity WHERE backend_type = 'postmaster' LIMIT 1) AS process_id,
		'MASTER'::text AS coordinator_type, 'master'::text AS detail, coalesce(inet_server_port(), 0) AS sql_port;
CREATE OR REPLACE VIEW sys.m_services AS
	SELECT * FROM sys.service
	UNION ALL SELECT host, 0, 'nameserver', active_status, process_id, coordinator_type, detail, 0 FROM sys.service;

-- Key and value facts about the host: the system id (the database name) and the network addresses of the server.
CREATE OR REPLACE VIEW sys.m_host_information AS
	SELECT s.host, 'sid'::text AS key, upper(current_database()) AS value FROM sys.service s
	UNION ALL SELECT s.host, 'net_ip_addresses', coalesce(host(inet_server_addr()), '') FROM sys.service s
	UNION ALL SELECT s.host, 'net_hostname', s.host FROM sys.service s
	UNION ALL SELECT s.host, 'sap_retrieval_path', current_setting('data_directory') FROM sys.service s
	UNION ALL SELECT s.host, 'platform', split_part(split_part(version(), ' on ', 2), ',', 1) FROM sys.service s
	UNION ALL SELECT s.host, 'build_version', current_setting('server_version') FROM sys.service s;

-- Schemas (PostgreSQL's own toast and temporary schemas left out), with whether this user may use them.
CREATE OR REPLACE VIEW sys.schemas AS
	SELECT sys.ident(n.nspname) AS schema_name, sys.ident(pg_get_userbyid(n.nspowner)) AS schema_owner,
		CASE WHEN has_schema_privilege(n.oid, 'USAGE') THEN 'TRUE' ELSE 'FALSE' END AS has_privileges,
		obj_description(n.oid, 'pg_namespace') AS comments
	FROM pg_namespace n
	WHERE n.nspname NOT LIKE 'pg\_toast%' AND n.nspname NOT LIKE 'pg\_temp\_%';

-- The tables made with CREATE COLUMN TABLE (marked by the event trigger of the view editors' block below).
CREATE TABLE IF NOT EXISTS sys.column_store_tables (table_oid oid PRIMARY KEY);
-- Tables (plain and partitioned): row tables, but those made as column tables; foreign tables are the virtual tables. The table types (user-defined types) are PostgreSQL's
-- composite types made with CREATE TYPE ... AS (...).
CREATE OR REPLACE VIEW sys.tables AS
	SELECT sys.ident(n.nspname) AS schema_name, sys.ident(c.relname) AS table_name, c.oid::bigint AS table_oid,
		obj_description(c.oid, 'pg_class') AS comments, CASE WHEN c.relkind = 'f' THEN 'VIRTUAL' WHEN s.table_oid IS NOT NULL
			THEN 'COLUMN' ELSE 'ROW' END AS table_type, CASE WHEN s.table_oid IS NULL THEN 'FALSE' ELSE 'TRUE' END AS is_column_table,
		CASE WHEN n.nspname IN ('pg_catalog', 'information_schema') THEN 'TRUE' ELSE 'FALSE' END AS is_system_table,
		CASE WHEN c.relpersistence = 't' THEN 'TRUE' ELSE 'FALSE' END AS is_temporary,
		CASE WHEN c.relpersistence = 't' THEN 'LOCAL' ELSE 'NO' END AS temporary_table_type,
		pg_get_partkeydef(c.oid) AS partition_spec, c.reltuples::bigint AS record_count,
		CASE WHEN c.relkind = 'c' THEN 'TRUE' ELSE 'FALSE' END AS is_user_defined_type,
		CASE WHEN c.relpersistence = 't' THEN 'LOCAL' END AS session_type
	FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace LEFT JOIN sys.column_store_tables s ON s.table_oid = c.oid
	WHERE c.relkind IN ('r', 'p', 'c', 'f') AND n.nspname NOT LIKE 'pg\_toast%' AND n.nspname NOT LIKE 'pg\_temp\_%';

-- Views and materialized views, with their definitions. The runtime views in _SYS_BIC ("package/name") that activation
-- makes are column views of their model's type (calculation CALC, attribute JOIN, analytic OLAP).
CREATE OR REPLACE FUNCTION sys.column_view_type(view_name text) RETURNS text LANGUAGE plpgsql STABLE AS $$
BEGIN
	RETURN (SELECT CASE o.object_suffix WHEN 'attributeview' THEN 'JOIN' WHEN 'analyticview' THEN 'OLAP' ELSE 'CALC' END
		FROM sys.repository_objects o WHERE o.package_name || '/' || o.object_name = view_name
			AND o.object_suffix IN ('calculationview', 'analyticview', 'attributeview'));
END $$;
CREATE OR REPLACE VIEW sys.views AS
	SELECT sys.ident(n.nspname) AS schema_name, sys.ident(c.relname) AS view_name, c.oid::bigint AS view_oid,
		obj_description(c.oid, 'pg_class') AS comments,
		coalesce(t.view_type, CASE WHEN c.relkind = 'm' THEN 'MATERIALIZED' ELSE 'ROW' END) COLLATE "default" AS view_type,
		CASE WHEN t.view_type IS NULL THEN 'FALSE' ELSE 'TRUE' END AS is_column_view, 'TRUE'::text AS is_valid, pg_get_viewdef(c.oid) AS definition,
		'NONE'::text AS has_cache, NULL::integer AS cache_retention, NULL::text AS cache_filter,
		CASE WHEN pg_relation_is_updatable(c.oid, false) = 0 THEN 'TRUE' ELSE 'FALSE' END AS is_read_only
	FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace
		LEFT JOIN LATERAL (SELECT sys.column_view_type(c.relname) AS view_type WHERE n.nspname = '_sys_bic') t ON true
	WHERE c.relkind IN ('v', 'm');

-- The columns of tables and of views.
CREATE OR REPLACE VIEW sys.all_columns AS
	SELECT sys.ident(n.nspname) AS schema_name, sys.ident(c.relname) AS object_name, c.oid::bigint AS object_oid, c.relkind,
		sys.ident(a.attname) AS column_name, a.attnum::integer AS position,
		sys.type_name(a.atttypid) AS data_type_name,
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
		length, scale, is_nullable, default_value, comments, NULL::integer AS cs_data_type_id,
		NULL::text AS cs_data_type_name, 'DEFAULT'::text AS compression_type, NULL::text AS index_type
	FROM sys.all_columns WHERE relkind IN ('r', 'p', 'c');
-- A view's columns also give the view's name as TABLE_NAME, which the modeler's catalog reads join on.
CREATE OR REPLACE VIEW sys.view_columns AS
	SELECT schema_name, object_name AS view_name, object_oid AS view_oid, column_name, position, data_type_name,
		length, scale, is_nullable, default_value, comments, NULL::integer AS cs_data_type_id,
		NULL::text AS cs_data_type_name, 'FALSE'::text AS is_cache_key, 'FALSE'::text AS is_cachable,
		NULL::text AS compression_type, NULL::text AS index_type, object_name AS table_name
	FROM sys.all_columns WHERE relkind IN ('v', 'm');

-- Procedures and functions (aggregates and window functions left out).
CREATE OR REPLACE VIEW sys.procedures AS
	SELECT sys.ident(n.nspname) AS schema_name, sys.ident(p.proname) AS procedure_name, p.oid::bigint AS procedure_oid,
		upper(l.lanname) AS procedure_type, p.pronargs::integer AS input_parameter_count,
		CASE WHEN l.lanname IN ('internal', 'c') THEN NULL ELSE pg_get_functiondef(p.oid) END AS definition
	FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace JOIN pg_language l ON l.oid = p.prolang
	WHERE p.prokind = 'p';
CREATE OR REPLACE VIEW sys.functions AS
	SELECT sys.ident(n.nspname) AS schema_name, sys.ident(p.proname) AS function_name, p.oid::bigint AS function_oid,
		CASE WHEN p.proretset THEN 'TABLE' ELSE 'SCALAR' END AS function_usage_type,
		p.pronargs::integer AS input_parameter_count,
		CASE WHEN l.lanname IN ('internal', 'c') THEN NULL ELSE pg_get_functiondef(p.oid) END AS definition
	FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace JOIN pg_language l ON l.oid = p.prolang
	WHERE p.prokind = 'f';

-- Sequences.
CREATE OR REPLACE VIEW sys.sequences AS
	SELECT sys.ident(schemaname) AS schema_name, sys.ident(sequencename) AS sequence_name, start_value AS start_number,
		min_value, max_value, increment_by, CASE WHEN cycle THEN 'TRUE' ELSE 'FALSE' END AS is_cycled,
		NULL::text AS reset_by_query
	FROM pg_sequences;

-- Indexes, with the constraint each one backs.
CREATE OR REPLACE VIEW sys.indexes AS
	SELECT sys.ident(n.nspname) AS schema_name, sys.ident(t.relname) AS table_name, t.oid::bigint AS table_oid,
		sys.ident(c.relname) AS index_name, c.oid::bigint AS index_oid, upper(am.amname) AS index_type,
		CASE WHEN i.indisprimary THEN 'PRIMARY KEY' WHEN i.indisunique THEN 'UNIQUE' ELSE NULL END AS "constraint"
	FROM pg_index i JOIN pg_class c ON c.oid = i.indexrelid JOIN pg_class t ON t.oid = i.indrelid
		JOIN pg_namespace n ON n.oid = c.relnamespace JOIN pg_am am ON am.oid = c.relam
	WHERE n.nspname NOT LIKE 'pg\_toast%';

-- Triggers (the server's internal constraint triggers left out).
CREATE OR REPLACE VIEW sys.triggers AS
	SELECT sys.ident(n.nspname) AS schema_name, sys.ident(tg.tgname) AS trigger_name, sys.ident(n.nspname) AS subject_table_schema,
		sys.ident(c.relname) AS subject_table_name, pg_get_triggerdef(tg.oid) AS definition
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
	SELECT sys.ident(r.rolname) AS user_name, r.oid::bigint AS user_id, NULL::text AS creator,
		CASE WHEN r.rolcanlogin THEN 'FALSE' ELSE 'TRUE' END AS user_deactivated,
		CASE WHEN r.rolsuper THEN 'TRUE' ELSE 'FALSE' END AS is_admin, r.rolvaliduntil AS valid_until,
		'LOCAL'::text AS user_mode, 'TRUE'::text AS is_password_enabled, 'FALSE'::text AS password_change_needed,
		NULL::text AS external_identity, NULL::timestamp AS last_successful_connect, 'TRUE'::text AS is_client_connect_enabled,
		'FALSE'::text AS admin_given_password, NULL::timestamp AS password_change_time, 0 AS invalid_connect_attempts,
		NULL::timestamp AS deactivation_time, NULL::timestamp AS valid_from, 'FALSE'::text AS is_restricted,
		NULL::timestamp AS create_time, NULL::timestamp AS last_invalid_connect_attempt,
		'FALSE'::text AS is_kerberos_enabled, 'FALSE'::text AS is_saml_enabled, 'FALSE'::text AS is_x509_enabled,
		'FALSE'::text AS is_sap_logon_ticket_enabled, 'FALSE'::text AS is_sap_assertion_ticket_enabled
	FROM pg_roles r WHERE r.rolcanlogin;

-- The server's system privileges and the object privileges. A role holds a system privilege by its attributes (a
-- superuser all, CREATEROLE USER ADMIN and ROLE ADMIN, CREATEDB DATABASE ADMIN, REPLICATION BACKUP ADMIN and BACKUP
-- OPERATOR; every role CATALOG READ) or by a row of sys.system_privilege_grants, which setup-database fills for the
-- studio's role.
CREATE OR REPLACE VIEW sys.privileges AS
	SELECT name, 'SYSTEMPRIVILEGE'::text AS type FROM unnest(ARRAY['ADAPTER ADMIN', 'AGENT ADMIN', 'AUDIT ADMIN',
		'AUDIT OPERATOR', 'BACKUP ADMIN', 'BACKUP OPERATOR', 'CATALOG READ', 'CERTIFICATE ADMIN', 'CREATE REMOTE SOURCE',
		'CREATE SCENARIO', 'CREATE SCHEMA', 'CREATE STRUCTURED PRIVILEGE', 'CREDENTIAL ADMIN', 'DATA ADMIN',
		'DATABASE ADMIN', 'EXPORT', 'IMPORT', 'INIFILE ADMIN', 'LICENSE ADMIN', 'LOG ADMIN', 'MONITOR ADMIN',
		'OPTIMIZER ADMIN', 'RESOURCE ADMIN', 'ROLE ADMIN', 'SAVEPOINT ADMIN', 'SCENARIO ADMIN', 'SERVICE ADMIN',
		'SESSION ADMIN', 'SSL ADMIN', 'STRUCTUREDPRIVILEGE ADMIN', 'TABLE ADMIN', 'TRACE ADMIN', 'TRUST ADMIN',
		'TENANT ADMIN', 'USER ADMIN', 'VERSION ADMIN', 'WORKLOAD ADMIN', 'DEVELOPMENT']) AS name
	UNION ALL SELECT name, 'OBJECTPRIVILEGE' FROM unnest(ARRAY['ALTER', 'CREATE ANY', 'DELETE', 'DROP', 'EXECUTE',
		'INDEX', 'INSERT', 'REFERENCES', 'SELECT', 'TRIGGER', 'UPDATE']) AS name;
CREATE TABLE IF NOT EXISTS sys.system_privilege_grants (grantee name NOT NULL, privilege text NOT NULL,
	grantor name NOT NULL DEFAULT current_user, is_grantable boolean NOT NULL DEFAULT false, PRIMARY KEY (grantee, privilege));
CREATE OR REPLACE VIEW sys.system_privileges_held AS
	SELECT r.rolname, p.name AS privilege, coalesce(g.grantor, 'SYS') AS grantor, coalesce(g.is_grantable, r.rolsuper) AS is_grantable
	FROM pg_roles r JOIN sys.privileges p ON p.type = 'SYSTEMPRIVILEGE'
		LEFT JOIN sys.system_privilege_grants g ON g.grantee = r.rolname AND g.privilege = p.name
	WHERE r.rolsuper OR p.name = 'CATALOG READ' OR g.grantee IS NOT NULL
		OR (p.name IN ('USER ADMIN', 'ROLE ADMIN') AND r.rolcreaterole) OR (p.name = 'DATABASE ADMIN' AND r.rolcreatedb)
		OR (p.name IN ('BACKUP ADMIN', 'BACKUP OPERATOR') AND r.rolreplication);

-- HASSYSTEMPRIVILEGE(user, privilege): 1 when the user (its name as PostgreSQL or the server writes it) holds the
-- system privilege, else 0. Called without schema, so it is in public, as the server's built-in functions are reached.
DROP FUNCTION IF EXISTS public.hassystemprivilege(name, text);
CREATE OR REPLACE FUNCTION public.hassystemprivilege(user_name text, privilege text) RETURNS integer
	LANGUAGE sql STABLE AS $$
	SELECT CASE WHEN EXISTS (SELECT 1 FROM sys.system_privileges_held h
		WHERE (h.rolname = $1 OR sys.ident(h.rolname) = $1) AND h.privilege = upper($2)) THEN 1 ELSE 0 END
$$;

-- The privileges each login holds, as the server lists them: system privileges, and on schemas and on tables, views,
-- sequences and functions what PostgreSQL grants (an owner all).
CREATE OR REPLACE VIEW sys.granted_privileges AS
	SELECT NULL::text AS grantee_schema_name, sys.ident(h.rolname) AS grantee, 'USER'::text AS grantee_type,
		sys.ident(h.grantor) AS grantor, 'SYSTEMPRIVILEGE'::text AS object_type, NULL::text AS schema_name,
		NULL::text AS object_name, NULL::bigint AS object_oid, NULL::text AS column_name, h.privilege,
		CASE WHEN h.is_grantable THEN 'TRUE' ELSE 'FALSE' END AS is_grantable, 'TRUE'::text AS is_valid
	FROM sys.system_privileges_held h
	UNION ALL SELECT NULL, sys.ident(r.rolname), CASE WHEN r.rolcanlogin THEN 'USER' ELSE 'ROLE' END,
		sys.ident(pg_get_userbyid(n.nspowner)), 'SCHEMA', sys.ident(n.nspname), NULL, n.oid::bigint, NULL, p.name,
		CASE WHEN n.nspowner = r.oid THEN 'TRUE' ELSE 'FALSE' END, 'TRUE'
	FROM pg_namespace n CROSS JOIN pg_roles r CROSS JOIN (VALUES ('CREATE ANY', 'CREATE'), ('SELECT', 'USAGE'),
		('INSERT', 'CREATE'), ('UPDATE', 'CREATE'), ('DELETE', 'CREATE'), ('EXECUTE', 'USAGE'), ('ALTER', 'CREATE'),
		('DROP', 'CREATE')) AS p(name, pg)
	WHERE n.nspname NOT LIKE 'pg\_%' AND n.nspname <> 'information_schema' AND has_schema_privilege(r.oid, n.oid, p.pg)
		AND (n.nspowner = r.oid OR NOT r.rolsuper)
	UNION ALL SELECT NULL, sys.ident(g.grantee), 'USER', sys.ident(g.grantor), 'TABLE', sys.ident(g.table_schema),
		sys.ident(g.table_name), NULL, NULL, g.privilege_type, g.is_grantable, 'TRUE'
	FROM information_schema.table_privileges g WHERE g.table_schema NOT IN ('pg_catalog', 'information_schema');
CREATE OR REPLACE VIEW sys.effective_privileges AS
	SELECT grantee AS user_name, grantee_schema_name, grantee, grantee_type, grantor, 'USER'::text AS grantor_type,
		object_type, schema_name, object_name, column_name, privilege, is_grantable, is_valid
	FROM sys.granted_privileges
	UNION ALL SELECT sys.ident(current_user), NULL, sys.ident(current_user), 'USER', 'SYSTEM', 'USER', 'PROCEDURE', 'SYS',
		'MANAGEMENT_CONSOLE_PROC', NULL, 'EXECUTE', 'FALSE', 'TRUE'
	WHERE to_regprocedure('sys.management_console_proc(text,text,text)') IS NOT NULL
		AND has_function_privilege('sys.management_console_proc(text,text,text)', 'EXECUTE');

-- Roles (PostgreSQL's roles that may not log in, its own pg_ roles left out) and the roles granted.
CREATE OR REPLACE VIEW sys.roles AS
	SELECT NULL::text AS role_schema_name, sys.ident(r.rolname) AS role_name, r.oid::bigint AS role_id,
		'LOCAL'::text AS role_mode, NULL::text AS global_identity, 'SYSTEM'::text AS creator, NULL::timestamp AS create_time
	FROM pg_roles r WHERE NOT r.rolcanlogin AND r.rolname NOT LIKE 'pg\_%';
CREATE OR REPLACE VIEW sys.granted_roles AS
	SELECT NULL::text AS grantee_schema_name, sys.ident(m.rolname) AS grantee,
		CASE WHEN m.rolcanlogin THEN 'USER' ELSE 'ROLE' END AS grantee_type, NULL::text AS role_schema_name,
		sys.ident(r.rolname) AS role_name, sys.ident(pg_get_userbyid(a.grantor)) AS grantor,
		CASE WHEN a.admin_option THEN 'TRUE' ELSE 'FALSE' END AS is_grantable
	FROM pg_auth_members a JOIN pg_roles r ON r.oid = a.roleid JOIN pg_roles m ON m.oid = a.member;
CREATE OR REPLACE VIEW sys.effective_roles AS
	SELECT sys.ident(u.rolname) AS user_name, g.*
	FROM pg_roles u JOIN pg_roles r ON pg_has_role(u.oid, r.oid, 'MEMBER') AND u.oid <> r.oid
		JOIN sys.granted_roles g ON g.role_name = sys.ident(r.rolname)
	WHERE u.rolcanlogin;

-- User parameters (CREATE and ALTER USER ... SET PARAMETER, kept by sys.set_user_parameter for a user that holds
-- USER ADMIN or for oneself) and the password policy (none is enforced by PostgreSQL beyond the server's defaults).
CREATE TABLE IF NOT EXISTS sys.user_parameter_values (user_name name NOT NULL, parameter text NOT NULL, value text,
	PRIMARY KEY (user_name, parameter));
CREATE OR REPLACE VIEW sys.user_parameters AS
	SELECT sys.ident(p.user_name) AS user_name, p.parameter, p.value FROM sys.user_parameter_values p;
CREATE OR REPLACE PROCEDURE sys.set_user_parameter(u text, parameter text, value text)
	LANGUAGE plpgsql SECURITY DEFINER SET search_path = pg_catalog, sys AS $$
BEGIN
	IF u <> session_user AND public.hassystemprivilege(session_user, 'USER ADMIN') = 0 THEN
		RAISE EXCEPTION 'insufficient privilege: USER ADMIN' USING ERRCODE = '42501';
	END IF;
	DELETE FROM sys.user_parameter_values v WHERE v.user_name = u AND v.parameter = upper($2);
	IF value IS NOT NULL THEN
		INSERT INTO sys.user_parameter_values VALUES (u, upper($2), $3);
	END IF;
END $$;
CREATE OR REPLACE VIEW sys.m_password_policy AS
	SELECT property, value FROM (VALUES ('minimal_password_length', '8'), ('password_layout', 'A1a'),
		('force_first_password_change', 'false'), ('last_used_passwords', '0'), ('maximum_invalid_connect_attempts', '0'),
		('maximum_password_lifetime', '0'), ('minimum_password_lifetime', '0'), ('password_expire_warning_time', '0'),
		('maximum_unused_initial_password_lifetime', '0'), ('maximum_unused_productive_password_lifetime', '0'),
		('password_lock_time', '0'), ('password_lock_for_system_user', 'false'), ('detailed_error_on_connect', 'false'))
		AS p(property, value);

-- Audit policies and SAML identity providers: PostgreSQL has none.
CREATE OR REPLACE VIEW sys.audit_policies AS
	SELECT NULL::text AS audit_policy_name, NULL::bigint AS audit_policy_oid, NULL::text AS event_status,
		NULL::text AS event_level, NULL::text AS is_audit_policy_active, NULL::text AS event_action, NULL::text AS user_name,
		NULL::text AS object_name, NULL::text AS object_schema, NULL::text AS object_type, NULL::text AS except_user_name,
		NULL::text AS retention_period, NULL::text AS trail_type WHERE false;
CREATE OR REPLACE VIEW sys.saml_providers AS
	SELECT NULL::text AS saml_provider_name, NULL::bigint AS saml_provider_oid, NULL::text AS subject_name,
		NULL::text AS issuer_name, NULL::text AS entity_id, NULL::text AS sso_url, NULL::text AS slo_url,
		NULL::text AS case_sensitive WHERE false;

-- SESSION_CONTEXT(key): the session's connection id (CONN_ID), application name (APPLICATION), or a value set as
-- the setting studio.session.<key>.
CREATE OR REPLACE FUNCTION public.session_context(key text) RETURNS text LANGUAGE sql STABLE AS $$
	SELECT CASE upper($1) WHEN 'CONN_ID' THEN pg_backend_pid()::text WHEN 'APPLICATION' THEN current_setting('application_name')
		ELSE current_setting('studio.session.' || lower($1), true) END
$$;

-- The server's features (component, feature, version) that the studio checks for: rows are the features this
-- stand-in answers; the stand-in's other parts add theirs.
CREATE TABLE IF NOT EXISTS sys.m_features (component_name text NOT NULL, feature_name text NOT NULL,
	feature_version integer NOT NULL DEFAULT 1, PRIMARY KEY (component_name, feature_name));
-- The client versions the server accepts.
CREATE OR REPLACE VIEW sys.m_client_versions AS
	SELECT client_type, client_release_id, 1 AS min_version, 999 AS max_version
	FROM (VALUES ('InformationModeler', 2)) AS c(client_type, client_release_id);
-- The server's prepared monitoring statements: none.
CREATE OR REPLACE VIEW sys.m_system_information_statements AS
	SELECT NULL::text AS name, NULL::text AS description, NULL::text AS statement WHERE false;

-- The server's type id (as java.sql.Types) of a PostgreSQL type.
CREATE OR REPLACE FUNCTION sys.type_id(type oid) RETURNS integer LANGUAGE sql STABLE AS $$
	SELECT CASE t.typname WHEN 'int2' THEN 5 WHEN 'int4' THEN 4 WHEN 'int8' THEN -5 WHEN 'float4' THEN 7 WHEN 'float8' THEN 8
		WHEN 'numeric' THEN 3 WHEN 'varchar' THEN 12 WHEN 'bpchar' THEN 1 WHEN 'text' THEN -9 WHEN 'name' THEN -9
		WHEN 'date' THEN 91 WHEN 'time' THEN 92 WHEN 'timestamp' THEN 93 WHEN 'timestamptz' THEN 93 WHEN 'bytea' THEN 2004
		ELSE 1111 END
	FROM pg_type t WHERE t.oid = $1
$$;
-- Parameters of functions and procedures, with the return value of a scalar function as RETURN.
DROP VIEW IF EXISTS sys.all_parameters CASCADE;
CREATE OR REPLACE VIEW sys.all_parameters AS
	SELECT p.oid, p.prokind, sys.ident(n.nspname) AS schema_name, sys.ident(p.proname) AS object_name,
		sys.ident(coalesce(nullif(p.proargnames[a.i], ''), 'P' || a.i)) AS parameter_name, sys.type_id(a.type) AS data_type_id,
		sys.type_name(a.type) AS data_type_name, NULL::integer AS length, NULL::integer AS scale, a.i::integer AS position,
		CASE coalesce(p.proargmodes[a.i], 'i') WHEN 'o' THEN 'OUT' WHEN 'b' THEN 'INOUT' WHEN 't' THEN 'OUT' ELSE 'IN' END
			AS parameter_type,
		NULL::text AS table_type_schema, NULL::text AS table_type_name, 'TRUE'::text AS is_nullable,
		'FALSE'::text AS has_default_value
	FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace
		CROSS JOIN LATERAL unnest(coalesce(p.proallargtypes, p.proargtypes::oid[])) WITH ORDINALITY AS a(type, i)
	UNION ALL SELECT p.oid, p.prokind, sys.ident(n.nspname), sys.ident(p.proname), NULL, sys.type_id(p.prorettype),
		sys.type_name(p.prorettype), NULL, NULL, 0, 'RETURN', NULL, NULL, 'TRUE', 'FALSE'
	FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace
	WHERE p.prokind = 'f' AND NOT p.proretset AND p.prorettype <> 'void'::regtype;
CREATE OR REPLACE VIEW sys.function_parameters AS
	SELECT schema_name, object_name AS function_name, oid::bigint AS function_oid, parameter_name, data_type_id,
		data_type_name, length, scale, position, parameter_type, table_type_schema, table_type_name, is_nullable,
		has_default_value
	FROM sys.all_parameters WHERE prokind = 'f';
CREATE OR REPLACE VIEW sys.procedure_parameters AS
	SELECT schema_name, object_name AS procedure_name, oid::bigint AS procedure_oid, parameter_name, data_type_id,
		data_type_name, length, scale, position, parameter_type, table_type_schema, table_type_name, is_nullable,
		has_default_value
	FROM sys.all_parameters WHERE prokind = 'p';

-- Catalog objects, their owners and their dependencies (a view on what it reads).
CREATE OR REPLACE VIEW sys.objects AS
	SELECT sys.ident(n.nspname) AS schema_name, sys.ident(c.relname) AS object_name,
		CASE c.relkind WHEN 'v' THEN 'VIEW' WHEN 'm' THEN 'VIEW' WHEN 'S' THEN 'SEQUENCE' WHEN 'i' THEN 'INDEX'
			WHEN 'c' THEN 'TYPE' ELSE 'TABLE' END AS object_type, c.oid::bigint AS object_oid, c.relowner AS owner_oid
	FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace
	WHERE c.relkind IN ('r', 'p', 'v', 'm', 'S', 'i', 'c') AND n.nspname NOT LIKE 'pg\_toast%'
	UNION ALL SELECT sys.ident(n.nspname), sys.ident(p.proname), CASE WHEN p.prokind = 'p' THEN 'PROCEDURE' ELSE 'FUNCTION' END,
		p.oid::bigint, p.proowner
	FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace;
CREATE OR REPLACE VIEW sys.ownership AS
	SELECT sys.ident(pg_get_userbyid(o.owner_oid)) AS owner_name, o.owner_oid::bigint AS owner_id, o.schema_name,
		o.object_name, o.object_type, o.object_oid
	FROM sys.objects o;
CREATE OR REPLACE VIEW sys.object_dependencies AS
	SELECT DISTINCT b.schema_name AS base_schema_name, b.object_name AS base_object_name, b.object_type AS base_object_type,
		w.schema_name AS dependent_schema_name, w.object_name AS dependent_object_name,
		w.object_type AS dependent_object_type, 1 AS dependency_type
	FROM pg_depend d JOIN pg_rewrite rw ON d.classid = 'pg_rewrite'::regclass AND rw.oid = d.objid
		JOIN sys.objects w ON w.object_oid = rw.ev_class JOIN sys.objects b ON b.object_oid = d.refobjid
	WHERE d.refclassid = 'pg_class'::regclass AND rw.ev_class <> d.refobjid;
-- The column store join views: PostgreSQL has none; the tables a view reads are its join tables (the join
-- conditions, paths and view columns of a column view are kept on activation, in the block before the synonyms).
DROP VIEW IF EXISTS sys.cs_join_tables CASCADE;
CREATE OR REPLACE VIEW sys.cs_join_tables AS
	SELECT d.dependent_schema_name AS schema_name, d.dependent_object_name AS view_name,
		d.base_schema_name AS table_schema_name, d.base_object_name AS table_name, d.base_object_type AS table_type
	FROM sys.object_dependencies d WHERE d.dependent_object_type = 'VIEW';

-- Remote sources, virtual tables and adapters: PostgreSQL's foreign servers, foreign tables and foreign-data wrappers.
CREATE OR REPLACE VIEW sys.adapters AS
	SELECT sys.ident(w.fdwname) AS adapter_name, array_to_string(w.fdwoptions, ';') AS properties,
		NULL::text AS configuration, 'TRUE'::text AS is_system_adapter, 'indexserver'::text AS location
	FROM pg_foreign_data_wrapper w;
CREATE OR REPLACE VIEW sys.remote_sources AS
	SELECT sys.ident(s.srvname) AS remote_source_name, coalesce(s.srvversion, sys.ident(w.fdwname)) AS adapter_name,
		coalesce(obj_description(s.oid, 'pg_foreign_server'), array_to_string(s.srvoptions, ';')) AS connection_info,
		NULL::text AS agent_name, 'indexserver'::text AS location,
		sys.ident(pg_get_userbyid(s.srvowner)) AS owner_name
	FROM pg_foreign_server s JOIN pg_foreign_data_wrapper w ON w.oid = s.srvfdw;
CREATE OR REPLACE VIEW sys.virtual_tables AS
	SELECT sys.ident(n.nspname) AS schema_name, sys.ident(c.relname) AS table_name, sys.ident(s.srvname) AS remote_source_name,
		NULL::text AS remote_db_name,
		(SELECT substr(o, 13) FROM unnest(f.ftoptions) o WHERE o LIKE 'schema_name=%') AS remote_owner_name,
		coalesce((SELECT substr(o, 12) FROM unnest(f.ftoptions) o WHERE o LIKE 'table_name=%'), c.relname::text)
			AS remote_object_name, NULL::timestamp AS create_time
	FROM pg_foreign_table f JOIN pg_class c ON c.oid = f.ftrelid JOIN pg_namespace n ON n.oid = c.relnamespace
		JOIN pg_foreign_server s ON s.oid = f.ftserver;

-- GET_REMOTE_SOURCE_OBJECTS(source): the tables and views of a remote source (database, owner, name, type), read
-- from the remote information_schema through a foreign table made for the call.
CREATE OR REPLACE FUNCTION sys.get_remote_source_objects(source text)
	RETURNS TABLE ("DATABASE_NAME" text, "OWNER_NAME" text, "OBJECT_NAME" text, "OBJECT_TYPE" text)
	LANGUAGE plpgsql AS $$
DECLARE
	server text := (SELECT srvname FROM pg_foreign_server
		WHERE srvname = source OR (source = upper(source) AND srvname = lower(source)) LIMIT 1);
	scratch text := 'remote_objects_' || pg_backend_pid();
BEGIN
	IF server IS NULL THEN
		RAISE EXCEPTION 'remote source % not found', source USING ERRCODE = '42704';
	END IF;
	EXECUTE format('CREATE FOREIGN TABLE pg_temp.%I (table_catalog text, table_schema text, table_name text, table_type text) '
		|| 'SERVER %I OPTIONS (schema_name %L, table_name %L)', scratch, server, 'information_schema', 'tables');
	RETURN QUERY EXECUTE format('SELECT table_catalog, table_schema, table_name, CASE WHEN table_type = %L THEN %L ELSE %L END '
		|| 'FROM pg_temp.%I WHERE table_schema NOT IN (%L, %L) ORDER BY 2, 3', 'VIEW', 'VIEW', 'TABLE', scratch,
		'pg_catalog', 'information_schema');
	EXECUTE format('DROP FOREIGN TABLE pg_temp.%I', scratch);
END $$;

-- Credentials of remote sources (PostgreSQL's user mappings), where adapters run, and open remote connections (none
-- is kept open).
CREATE OR REPLACE VIEW sys.credentials AS
	SELECT CASE WHEN u.umuser <> 0 THEN sys.ident(u.usename) END AS user_name, sys.ident(u.srvname) AS purpose,
		'PASSWORD'::text AS credential_type,
		'REMOTE SOURCE'::text AS purpose_type, 'SAPHANAFEDERATION'::text AS component
	FROM pg_user_mappings u;
CREATE OR REPLACE VIEW sys.adapter_locations AS
	SELECT adapter_name, location, NULL::text AS agent_name FROM sys.adapters;
CREATE OR REPLACE VIEW sys.m_remote_connections AS
	SELECT NULL::text AS host, NULL::integer AS port, NULL::bigint AS remote_connection_id, NULL::text AS remote_source_name,
		NULL::text AS user_name, NULL::text AS adapter_name, NULL::timestamp AS start_time WHERE false;

-- Application function libraries: none is installed.
CREATE OR REPLACE VIEW sys.afl_areas AS
	SELECT NULL::bigint AS area_oid, NULL::text AS area_name, NULL::timestamp AS create_time WHERE false;
CREATE OR REPLACE VIEW sys.afl_packages AS
	SELECT NULL::bigint AS package_oid, NULL::text AS area_name, NULL::text AS package_name, NULL::text AS schema_name,
		NULL::text AS description, NULL::timestamp AS create_time WHERE false;
CREATE OR REPLACE VIEW sys.afl_functions AS
	SELECT NULL::bigint AS function_oid, NULL::text AS area_name, NULL::text AS package_name, NULL::text AS schema_name,
		NULL::text AS function_name, NULL::text AS function_type, NULL::text AS function_usage_type,
		NULL::text AS description, NULL::timestamp AS create_time WHERE false;
CREATE OR REPLACE VIEW sys.afl_function_parameters AS
	SELECT NULL::text AS area_name, NULL::text AS function_name, NULL::text AS parameter_name,
		NULL::text AS parameter_type, NULL::integer AS position, NULL::text AS table_type_schema,
		NULL::text AS table_type_name WHERE false;

-- The monitoring (M_) views and their columns.
CREATE OR REPLACE VIEW sys.m_monitors AS
	SELECT schema_name, view_name, comments AS description FROM sys.views WHERE schema_name = 'SYS' AND view_name LIKE 'M\_%';
CREATE OR REPLACE VIEW sys.m_monitor_columns AS
	SELECT 'SYS'::text AS schema_name, view_name, column_name AS view_column_name, NULL::text AS table_name,
		column_name AS table_column_name, data_type_name, length, scale, is_nullable, position, comments AS description,
		default_value, NULL::text AS unit
	FROM sys.view_columns WHERE schema_name = 'SYS' AND view_name LIKE 'M\_%';

-- The databases of the server, its hosts and the configuration: PostgreSQL's databases and settings; ALTER SYSTEM
-- ALTER CONFIGURATION (rewrite of the driver) keeps its values in sys.configuration, which M_INIFILE_CONTENTS shows
-- over PostgreSQL's own settings.
CREATE OR REPLACE VIEW sys.m_databases AS
	SELECT upper(d.datname) AS database_name, shobj_description(d.oid, 'pg_database') AS description,
		CASE WHEN d.datallowconn THEN 'YES' ELSE 'NO' END AS active_status, NULL::text AS active_status_details,
		pg_get_userbyid(d.datdba)::text AS os_user, NULL::text AS os_group, 'DEFAULT'::text AS restart_mode
	FROM pg_database d WHERE NOT d.datistemplate;
CREATE OR REPLACE VIEW sys.m_landscape_host_configuration AS
	SELECT s.host, 'YES'::text AS host_active, 'OK'::text AS host_status, ''::text AS failover_status,
		'MASTER 1'::text AS nameserver_config_role, 'MASTER'::text AS nameserver_actual_role,
		'WORKER'::text AS indexserver_config_role, 'MASTER'::text AS indexserver_actual_role, 1 AS storage_partition,
		'default'::text AS failover_config_group, 'default'::text AS failover_actual_group, 'worker'::text AS worker_config_groups,
		'worker'::text AS worker_actual_groups, 'WORKER'::text AS host_config_roles, 'WORKER'::text AS host_actual_roles
	FROM sys.service s;
CREATE TABLE IF NOT EXISTS sys.configuration (file_name text NOT NULL, layer_name text NOT NULL, section text NOT NULL,
	key text NOT NULL, value text, PRIMARY KEY (file_name, layer_name, section, key));
CREATE OR REPLACE VIEW sys.m_inifile_contents AS
	SELECT c.file_name, c.layer_name, ''::text AS tenant_name, s.host, c.section, c.key, c.value
	FROM sys.configuration c CROSS JOIN sys.service s
	UNION ALL SELECT 'postgresql.conf', CASE WHEN g.source = 'default' THEN 'DEFAULT' ELSE 'SYSTEM' END, '', s.host,
		lower(replace(g.category, ' / ', '_')), g.name, g.setting
	FROM pg_settings g CROSS JOIN sys.service s
	UNION ALL SELECT 'global.ini', 'DEFAULT', '', s.host, 'persistence', k, v
	FROM sys.service s CROSS JOIN (VALUES
		('log_mode', CASE WHEN current_setting('archive_mode') = 'off' THEN 'overwrite' ELSE 'normal' END),
		('basepath_databackup', current_setting('data_directory') || '/backup/data'),
		('basepath_logbackup', current_setting('data_directory') || '/backup/log'),
		('basepath_catalogbackup', current_setting('data_directory') || '/backup/log'),
		('basepath_datavolumes', current_setting('data_directory')), ('catalog_backup_using_backint', 'false')) AS d(k, v)
	WHERE NOT EXISTS (SELECT 1 FROM sys.configuration c WHERE c.file_name = 'global.ini' AND c.layer_name = 'DEFAULT' AND c.key = d.k)
	UNION ALL SELECT 'indexserver.ini', 'DEFAULT', '', s.host, 'sqltrace', k, v
	FROM sys.service s CROSS JOIN (VALUES ('trace', 'off'), ('level', 'normal'), ('user', ''), ('application_user', ''),
		('application', ''), ('object', ''), ('statement_type', ''), ('flush_interval', '16'),
		('tracefile', 'sqltrace_$HOST_${PORT}_${COUNT:3}.py')) AS t(k, v);
-- ALTER SYSTEM ALTER CONFIGURATION (file, layer) SET|UNSET (section, key) [= value], ...: entries is a list of
-- section, key, value triples (the value NULL for UNSET).
CREATE OR REPLACE PROCEDURE sys.alter_configuration(file text, layer text, unset boolean, entries text[])
	LANGUAGE plpgsql SECURITY DEFINER SET search_path = pg_catalog, sys AS $$
BEGIN
	IF public.hassystemprivilege(session_user, 'INIFILE ADMIN') = 0 THEN
		RAISE EXCEPTION 'insufficient privilege: INIFILE ADMIN' USING ERRCODE = '42501';
	END IF;
	FOR i IN 1 .. coalesce(array_length(entries, 1), 0) / 3 LOOP
		IF unset THEN
			DELETE FROM sys.configuration c WHERE c.file_name = file AND c.layer_name = upper(layer)
				AND c.section = entries[3 * i - 2] AND c.key = entries[3 * i - 1];
		ELSE
			INSERT INTO sys.configuration VALUES (file, upper(layer), entries[3 * i - 2], entries[3 * i - 1], entries[3 * i])
				ON CONFLICT (file_name, layer_name, section, key) DO UPDATE SET value = excluded.value;
		END IF;
	END LOOP;
END $$;

-- The write-ahead log's files (readable by members of pg_monitor).
CREATE OR REPLACE FUNCTION sys.wal_files() RETURNS TABLE (name text, size bigint)
	LANGUAGE plpgsql STABLE AS $$
BEGIN
	RETURN QUERY SELECT w.name, w.size FROM pg_ls_waldir() w;
EXCEPTION WHEN OTHERS THEN
	RETURN;
END $$;

-- The service's statistics, memory and heap (this session's memory contexts), its type and ini file, and the
-- volume sizes: what PostgreSQL tells of them. Events, host resource utilization and system replication: PostgreSQL
-- has none.
CREATE OR REPLACE VIEW sys.m_service_statistics AS
	SELECT s.host, s.port, s.service_name, s.active_status, s.process_id, s.detail, pg_postmaster_start_time() AS start_time,
		NULL::integer AS process_cpu, NULL::integer AS total_cpu, NULL::bigint AS process_physical_memory,
		NULL::bigint AS process_memory, NULL::bigint AS total_memory, NULL::bigint AS available_memory,
		NULL::bigint AS physical_memory, NULL::double precision AS requests_per_sec, NULL::double precision AS response_time,
		(SELECT sum(xact_commit + xact_rollback) FROM pg_stat_database)::bigint AS finished_non_internal_request_count,
		(SELECT sum(xact_commit + xact_rollback) FROM pg_stat_database)::bigint AS all_finished_request_count,
		(SELECT count(*) FROM pg_stat_activity WHERE state = 'active')::bigint AS active_request_count,
		(SELECT count(*) FROM pg_stat_activity WHERE wait_event_type = 'Lock')::bigint AS pending_request_count
	FROM sys.service s;
CREATE OR REPLACE VIEW sys.m_heap_memory AS
	SELECT s.host, s.port, c.name AS category, c.level AS depth, c.total_bytes AS inclusive_peak_allocation_size,
		c.total_bytes AS inclusive_allocated_size, c.used_bytes AS exclusive_size_in_use, c.used_bytes AS inclusive_size_in_use
	FROM pg_backend_memory_contexts c CROSS JOIN sys.service s;
CREATE OR REPLACE VIEW sys.m_heap_memory_reset AS SELECT * FROM sys.m_heap_memory;
CREATE OR REPLACE VIEW sys.m_service_memory AS
	SELECT s.host, s.port, s.service_name, 0::bigint AS code_size, 0::bigint AS stack_size,
		h.total AS heap_memory_allocated_size, h.used AS heap_memory_used_size,
		pg_size_bytes(current_setting('shared_buffers')) AS shared_memory_allocated_size,
		pg_size_bytes(current_setting('shared_buffers')) AS shared_memory_used_size, 0::bigint AS compactors_allocated_size,
		0::bigint AS compactors_freeable_size, NULL::bigint AS allocation_limit, NULL::bigint AS effective_allocation_limit,
		h.used + pg_size_bytes(current_setting('shared_buffers')) AS total_memory_used_size,
		h.total + pg_size_bytes(current_setting('shared_buffers')) AS physical_memory_size
	FROM sys.service s CROSS JOIN (SELECT sum(total_bytes)::bigint AS total, sum(used_bytes)::bigint AS used
		FROM pg_backend_memory_contexts) h;
CREATE OR REPLACE VIEW sys.m_service_types AS
	SELECT 'indexserver'::text AS service_name, 'indexserver.ini'::text AS inifile, 'FALSE'::text AS has_detail
	UNION ALL SELECT '*', 'global.ini', 'FALSE';
CREATE OR REPLACE VIEW sys.m_inifiles AS
	SELECT file_name, 'TRUE'::text AS default_layer,
		CASE WHEN bool_or(upper(layer_name) = 'SYSTEM') THEN 'TRUE' ELSE 'FALSE' END AS system_layer,
		'FALSE'::text AS tenant_layer, 'FALSE'::text AS database_layer,
		CASE WHEN bool_or(upper(layer_name) = 'HOST') THEN 'TRUE' ELSE 'FALSE' END AS host_layer
	FROM sys.m_inifile_contents GROUP BY file_name;
CREATE OR REPLACE VIEW sys.m_volume_sizes AS
	SELECT 1 AS volume_id, 1 AS disk_id, pg_database_size(current_database()) AS data_size,
		(SELECT coalesce(sum(size), 0) FROM sys.wal_files()) AS log_size;
CREATE OR REPLACE VIEW sys.m_events AS
	SELECT NULL::text AS host, NULL::integer AS port, NULL::text AS type, NULL::integer AS id, NULL::text AS infotext,
		NULL::timestamp AS create_time, NULL::timestamp AS handle_time, NULL::text AS state WHERE false;
CREATE OR REPLACE VIEW sys.m_host_resource_utilization AS
	SELECT NULL::text AS host, NULL::bigint AS free_physical_memory, NULL::bigint AS used_physical_memory,
		NULL::bigint AS free_swap_space, NULL::bigint AS used_swap_space, NULL::bigint AS allocation_limit,
		NULL::bigint AS instance_total_memory_used_size, NULL::bigint AS instance_total_memory_peak_used_size,
		NULL::bigint AS instance_code_size, NULL::bigint AS instance_shared_memory_allocated_size,
		NULL::timestamp AS sys_timestamp WHERE false;
CREATE OR REPLACE VIEW sys.m_service_replication AS
	SELECT NULL::text AS host, NULL::integer AS port, NULL::integer AS volume_id, NULL::text AS replication_status
	WHERE false;

-- View and result caches, plug-ins and the XS server's public URLs: PostgreSQL has none.
CREATE OR REPLACE VIEW sys.m_view_cache AS
	SELECT NULL::text AS host, NULL::integer AS port, NULL::bigint AS cache_id, NULL::text AS schema_name,
		NULL::text AS view_name, NULL::bigint AS memory_size, NULL::timestamp AS last_refresh_time WHERE false;
CREATE OR REPLACE VIEW sys.m_result_cache AS
	SELECT NULL::text AS host, NULL::integer AS port, NULL::bigint AS cache_id, NULL::text AS schema_name,
		NULL::text AS object_name, NULL::bigint AS memory_size, NULL::timestamp AS last_refresh_time WHERE false;
CREATE OR REPLACE VIEW sys.m_plugin_manifests AS
	SELECT NULL::text AS plugin_name, NULL::text AS key, NULL::text AS value WHERE false;
CREATE OR REPLACE VIEW sys.m_xs_public_urls AS
	SELECT NULL::text AS http_url, NULL::text AS https_url WHERE false;

-- Alerts: PostgreSQL raises none.
CREATE SCHEMA IF NOT EXISTS _sys_statistics;
CREATE OR REPLACE VIEW _sys_statistics.statistics_current_alerts AS
	SELECT NULL::integer AS alert_id, NULL::integer AS index, NULL::text AS alert_host, NULL::integer AS alert_port,
		NULL::text AS alert_name, NULL::text AS alert_details, NULL::integer AS alert_rating,
		NULL::timestamp AS alert_timestamp, NULL::text AS alert_useraction, NULL::bigint AS snapshot_id,
		NULL::text AS alert_description WHERE false;
-- The import server's settings, kept as the studio writes them.
CREATE SCHEMA IF NOT EXISTS _sys_bi;
CREATE TABLE IF NOT EXISTS _sys_bi.m_import_server_config (system_ip text, repo_name text, odbc_datasource text,
	def_port text);
CREATE OR REPLACE VIEW _sys_bi.m_replication_exceptions AS
	SELECT NULL::text AS schema_name, NULL::text AS table_name, NULL::text AS table_type_code WHERE false;

-- Volumes, files and disks: the database's data directory and the files of its relations.
CREATE OR REPLACE VIEW sys.m_volumes AS
	SELECT s.host, s.port, s.service_name, 1 AS volume_id, current_setting('data_directory') AS subpath
	FROM sys.service s;
CREATE OR REPLACE VIEW sys.m_volume_files AS
	SELECT s.host, s.port, 1 AS volume_id, 'DATA'::text AS file_type,
		current_setting('data_directory') || '/' || pg_relation_filepath(c.oid) AS file_name,
		pg_relation_size(c.oid) AS used_size, pg_relation_size(c.oid) AS total_size
	FROM pg_class c CROSS JOIN sys.service s WHERE c.relkind IN ('r', 'i', 'm', 'S') AND pg_relation_filepath(c.oid) IS NOT NULL;
DROP VIEW IF EXISTS sys.m_disks CASCADE;
CREATE OR REPLACE VIEW sys.m_disks AS
	SELECT 1 AS disk_id, 1::bigint AS device_id, s.host, current_setting('data_directory') AS path, ''::text AS subpath,
		'unknown'::text AS filesystem_type, 'DATA'::text AS usage_type, pg_database_size(current_database()) AS total_size,
		pg_database_size(current_database()) AS used_size
	FROM sys.service s;
-- Diagnosis files: the server's log files (readable by members of pg_monitor); without the logging collector, the
-- file its standard error goes to, as setup-database records it in the setting sys.server_log_file.
CREATE OR REPLACE FUNCTION sys.server_log_file() RETURNS text LANGUAGE sql STABLE AS
	$$ SELECT CASE WHEN current_setting('logging_collector') = 'off' THEN nullif(current_setting('sys.server_log_file', true), '') END $$;
CREATE OR REPLACE FUNCTION sys.log_files() RETURNS TABLE (file_name text, file_size bigint, file_mtime timestamp)
	LANGUAGE plpgsql STABLE SECURITY DEFINER SET search_path = pg_catalog, sys AS $$
BEGIN
	IF sys.server_log_file() IS NOT NULL THEN
		RETURN QUERY SELECT regexp_replace(sys.server_log_file(), '^.*/', ''), f.size, f.modification::timestamp
			FROM pg_stat_file(sys.server_log_file(), true) f WHERE f.size IS NOT NULL;
		RETURN;
	END IF;
	RETURN QUERY SELECT l.name, l.size, l.modification::timestamp FROM pg_ls_logdir() l;
EXCEPTION WHEN OTHERS THEN
	RETURN;
END $$;
CREATE OR REPLACE VIEW sys.m_tracefiles AS
	SELECT s.host, f.file_name, f.file_size, f.file_mtime FROM sys.log_files() f CROSS JOIN sys.service s;
-- The log files' contents, in pieces of 64 kB from their offsets: read for a user that holds TRACE ADMIN, and only
-- from the log directory.
CREATE OR REPLACE FUNCTION sys.log_file_contents() RETURNS TABLE (file_name text, "offset" bigint, content text)
	LANGUAGE plpgsql STABLE SECURITY DEFINER SET search_path = pg_catalog, sys AS $$
DECLARE
	f record;
BEGIN
	IF public.hassystemprivilege(session_user, 'TRACE ADMIN') = 0 THEN
		RETURN;
	END IF;
	FOR f IN SELECT l.file_name AS name, l.file_size AS size FROM sys.log_files() l ORDER BY l.file_name LOOP
		RETURN QUERY SELECT f.name, o, pg_read_file(coalesce(sys.server_log_file(), current_setting('log_directory') || '/' || f.name),
			o, 65536, true) FROM generate_series(0::bigint, greatest(f.size - 1, 0), 65536) o;
	END LOOP;
EXCEPTION WHEN OTHERS THEN
	RETURN;
END $$;
CREATE OR REPLACE VIEW sys.m_tracefile_contents AS
	SELECT s.host, c.file_name, c."offset", c.content FROM sys.log_file_contents() c CROSS JOIN sys.service s;

-- Sessions and their threads: PostgreSQL's server processes.
CREATE OR REPLACE VIEW sys.m_connections AS
	SELECT s.host, s.port, a.pid AS connection_id, a.backend_xid::text AS transaction_id, a.backend_start AS start_time,
		CASE WHEN a.state = 'idle' THEN (extract(epoch FROM now() - a.state_change) * 1000)::bigint ELSE 0 END AS idle_time,
		upper(coalesce(a.state, 'RUNNING')) AS connection_status, host(a.client_addr) AS client_host,
		host(a.client_addr) AS client_ip, a.client_port AS client_pid, sys.ident(a.usename) AS user_name,
		CASE WHEN a.backend_type = 'client backend' THEN 'Remote' ELSE 'Internal' END AS connection_type,
		CASE WHEN a.pid = pg_backend_pid() THEN 'TRUE' ELSE 'FALSE' END AS own, 'TRUE'::text AS auto_commit,
		a.query AS last_action, a.application_name, 'FALSE'::text AS is_history_saved,
		NULL::bigint AS memory_size_per_connection, a.query_id::text AS current_statement_id,
		NULL::text AS current_operator_name, NULL::bigint AS fetched_record_count, NULL::bigint AS sent_message_size,
		NULL::bigint AS sent_message_count, NULL::bigint AS received_message_size, NULL::bigint AS received_message_count,
		a.pid AS creator_thread_id, CASE WHEN a.backend_type = 'client backend' THEN 'Session' ELSE 'Internal' END AS created_by,
		'FALSE'::text AS is_encrypted, NULL::timestamptz AS end_time
	FROM pg_stat_activity a CROSS JOIN sys.service s WHERE a.datname = current_database();
CREATE OR REPLACE VIEW sys.m_service_threads AS
	SELECT s.host, s.port, s.service_name, NULL::text AS hierarchy, a.pid AS connection_id, a.pid AS thread_id,
		a.backend_type AS thread_type, coalesce(a.wait_event_type, 'Running') AS thread_method, a.query AS thread_detail,
		sys.ident(a.usename) AS user_name, a.application_name AS application_user_name,
		(extract(epoch FROM now() - coalesce(a.query_start, a.backend_start)) * 1000)::bigint AS duration,
		''::text AS caller, ''::text AS calling, 'TRUE'::text AS is_active
	FROM pg_stat_activity a CROSS JOIN sys.service s;
-- Backups: BACKUP statements (rewrite of the driver) record their entries here, a data backup's destination as the file
-- the server writes (PREFIX_databackup_VOLUME_1); the catalog shows a missing comment or message as empty text, as the server does.
CREATE TABLE IF NOT EXISTS sys.backup_catalog (entry_id bigserial PRIMARY KEY, entry_type_name text NOT NULL,
	backup_id bigint NOT NULL, sys_start_time timestamp NOT NULL DEFAULT localtimestamp,
	utc_start_time timestamp NOT NULL DEFAULT (now() AT TIME ZONE 'UTC'), sys_end_time timestamp DEFAULT localtimestamp,
	utc_end_time timestamp DEFAULT (now() AT TIME ZONE 'UTC'), state_name text NOT NULL DEFAULT 'successful',
	comment text, message text, destination_path text, backup_size bigint);
CREATE OR REPLACE VIEW sys.m_backup_catalog AS
	SELECT entry_id, entry_type_name, backup_id, sys_start_time, utc_start_time, sys_end_time, utc_end_time, state_name,
		coalesce(comment, '') AS comment, coalesce(message, '') AS message, upper(current_database()) AS system_id
	FROM sys.backup_catalog;
CREATE OR REPLACE VIEW sys.m_backup_catalog_files AS
	SELECT b.entry_id, b.backup_id, 'volume'::text AS source_type_name, s.host, s.service_name AS service_type_name,
		'file'::text AS destination_type_name, b.destination_path, b.backup_size, 1 AS source_id,
		NULL::text AS external_backup_id, NULL::bigint AS redo_log_position, NULL::bigint AS first_redo_log_position,
		NULL::bigint AS last_redo_log_position
	FROM sys.backup_catalog b CROSS JOIN sys.service s;
-- Backups go to files: no backint agent is configured.
CREATE OR REPLACE VIEW sys.m_backup_configuration AS
	SELECT s.host, s.port, s.service_name, NULL::text AS backint_executable FROM sys.service s;

-- EXPLAIN PLAN (rewrite of the driver): PostgreSQL's plan of a statement, one row per plan line.
CREATE TABLE IF NOT EXISTS sys.explain_plan_table (statement_name text, operator_id integer, parent_operator_id integer,
	level integer, position integer, operator_name text, operator_details text, table_name text, schema_name text,
	execution_engine text DEFAULT 'ROW', output_size double precision, subtree_cost double precision);
CREATE OR REPLACE PROCEDURE sys.explain_plan(name text, statement text) LANGUAGE plpgsql AS $$
DECLARE
	line text;
	n integer := 0;
BEGIN
	FOR line IN EXECUTE 'EXPLAIN ' || statement LOOP
		IF n > 0 AND line !~ '->' THEN
			-- A detail (filter, condition, ...) of the operator above.
			UPDATE sys.explain_plan_table p SET operator_details = operator_details || '; ' || trim(line)
			WHERE p.statement_name = name AND p.operator_id = n;
			CONTINUE;
		END IF;
		n := n + 1;
		INSERT INTO sys.explain_plan_table (statement_name, operator_id, level, position, operator_name, operator_details,
			output_size, subtree_cost)
		VALUES (name, n, (length(line) - length(ltrim(line, ' ->'))) / 6 + 1, n,
			upper(split_part(ltrim(line, ' ->'), '  (', 1)), line,
			substring(line FROM 'rows=([0-9]+)')::double precision, substring(line FROM '\.\.([0-9.]+) ')::double precision);
	END LOOP;
END $$;

-- GET_OBJECT_DEFINITION(schema, object): the statement that creates a table, view, sequence, index, function or
-- procedure. The names are quoted identifiers as the studio sends them.
CREATE OR REPLACE FUNCTION sys.get_object_definition(schema_name text, object_name text)
	RETURNS TABLE ("SCHEMA_NAME" text, "OBJECT_NAME" text, "OBJECT_TYPE" text, "OBJECT_CREATION_STATEMENT" text)
	LANGUAGE plpgsql STABLE AS $$
DECLARE
	s text := CASE WHEN schema_name ~ '^".*"$' THEN replace(substr(schema_name, 2, length(schema_name) - 2), '""', '"') ELSE schema_name END;
	o text := CASE WHEN object_name ~ '^".*"$' THEN replace(substr(object_name, 2, length(object_name) - 2), '""', '"') ELSE object_name END;
	c record;
BEGIN
	SELECT x.schema_name, x.object_name, x.object_type, x.object_oid INTO c FROM sys.objects x
	WHERE x.schema_name = sys.ident(CASE WHEN s = upper(s) THEN lower(s) ELSE s END)
		AND x.object_name = sys.ident(CASE WHEN o = upper(o) THEN lower(o) ELSE o END) LIMIT 1;
	IF NOT FOUND THEN
		RETURN;
	END IF;
	RETURN QUERY SELECT c.schema_name, c.object_name, c.object_type, CASE c.object_type
		WHEN 'VIEW' THEN format('CREATE VIEW "%s"."%s" AS %s', c.schema_name, c.object_name, pg_get_viewdef(c.object_oid::oid))
		WHEN 'INDEX' THEN pg_get_indexdef(c.object_oid::oid)
		WHEN 'FUNCTION' THEN pg_get_functiondef(c.object_oid::oid)
		WHEN 'PROCEDURE' THEN pg_get_functiondef(c.object_oid::oid)
		WHEN 'SEQUENCE' THEN (SELECT format('CREATE SEQUENCE "%s"."%s" START WITH %s INCREMENT BY %s MINVALUE %s MAXVALUE %s%s',
			c.schema_name, c.object_name, q.start_number, q.increment_by, q.min_value, q.max_value,
			CASE WHEN q.is_cycled = 'TRUE' THEN ' CYCLE' ELSE '' END)
			FROM sys.sequences q WHERE q.schema_name = c.schema_name AND q.sequence_name = c.object_name)
		ELSE (SELECT format('CREATE %sTABLE "%s"."%s" (%s%s)', CASE WHEN c.object_type = 'TYPE' THEN '' ELSE 'ROW ' END,
			c.schema_name, c.object_name,
			string_agg(format('"%s" %s%s%s%s', t.column_name,
				t.data_type_name || CASE WHEN t.length IS NULL THEN '' WHEN t.scale IS NULL THEN '(' || t.length || ')'
					ELSE '(' || t.length || ',' || t.scale || ')' END,
				CASE WHEN t.default_value IS NULL THEN '' ELSE ' DEFAULT ' || t.default_value END, '',
				CASE WHEN t.is_nullable = 'FALSE' THEN ' NOT NULL' ELSE '' END), ', ' ORDER BY t.position),
			(SELECT ', PRIMARY KEY (' || string_agg('"' || sys.ident(a.attname) || '"', ', ' ORDER BY k.n) || ')'
				FROM pg_index i CROSS JOIN LATERAL unnest(i.indkey) WITH ORDINALITY AS k(attnum, n)
				JOIN pg_attribute a ON a.attrelid = i.indrelid AND a.attnum = k.attnum
				WHERE i.indrelid = c.object_oid::oid AND i.indisprimary))
			FROM sys.all_columns t WHERE t.object_oid = c.object_oid)
		END;
END $$;

-- The performance trace and kernel profiler, kept as settings in sys.configuration (section perftrace and
-- kernelprofiler: status, user_name, application_user_name, duration, start_time, file); M_PERFTRACE gives a running
-- trace as STARTED, as the server does.
CREATE OR REPLACE FUNCTION sys.setting(sec text, k text) RETURNS text LANGUAGE sql STABLE AS $$
	SELECT value FROM sys.configuration WHERE file_name = 'indexserver.ini' AND layer_name = 'SYSTEM' AND section = sec AND key = k
$$;
CREATE OR REPLACE VIEW sys.m_perftrace AS
	SELECT s.host, s.port, upper(coalesce(replace(sys.setting('perftrace', 'status'), 'running', 'started'), 'stopped')) AS status,
		sys.setting('perftrace', 'user_name') AS user_name,
		sys.setting('perftrace', 'application_user_name') AS application_user_name,
		sys.setting('perftrace', 'application_name') AS application_name,
		sys.setting('perftrace', 'start_time')::timestamp AS start_time, sys.setting('perftrace', 'duration')::integer AS duration,
		CASE WHEN sys.setting('perftrace', 'status') = 'running' THEN greatest(0, sys.setting('perftrace', 'duration')::integer
			- extract(epoch FROM localtimestamp - sys.setting('perftrace', 'start_time')::timestamp)::integer) ELSE 0 END
			AS remaining_seconds,
		sys.setting('perftrace', 'file') AS file_name
	FROM sys.service s;
CREATE OR REPLACE VIEW sys.m_kernel_profiler AS
	SELECT s.host, s.port, sys.setting('kernelprofiler', 'status') AS status,
		coalesce(sys.setting('kernelprofiler', 'wait_time'), '0')::integer AS wait_time,
		coalesce(sys.setting('kernelprofiler', 'memory_limit'), '0')::bigint AS memory_limit,
		sys.setting('kernelprofiler', 'user_name') AS user_name,
		sys.setting('kernelprofiler', 'application_user_name') AS application_user_name
	FROM sys.service s WHERE sys.setting('kernelprofiler', 'status') IS NOT NULL;
CREATE OR REPLACE PROCEDURE sys.set_setting(sec text, k text, v text) LANGUAGE sql AS $$
	CALL sys.alter_configuration('indexserver.ini', 'SYSTEM', v IS NULL, ARRAY[sec, k, v])
$$;
-- MANAGEMENT_CONSOLE_PROC(command, host:port, result): the kernel profiler's commands (profiler start [wait time]
-- [memory limit], stop, clear, status, print).
CREATE OR REPLACE PROCEDURE sys.management_console_proc(command text, target text, INOUT result text DEFAULT NULL)
	LANGUAGE plpgsql AS $$
DECLARE
	words text[] := regexp_split_to_array(lower(trim(command)), '\s+');
BEGIN
	IF words[1] <> 'profiler' THEN
		RAISE EXCEPTION 'unknown command: %', command USING ERRCODE = '42601';
	END IF;
	CASE words[2]
	WHEN 'start' THEN
		IF sys.setting('kernelprofiler', 'status') = 'running' THEN
			result := 'Error, profiler is running!';
			RETURN;
		END IF;
		CALL sys.set_setting('kernelprofiler', 'status', 'running');
		CALL sys.set_setting('kernelprofiler', 'user_name', sys.ident(session_user));
	WHEN 'stop' THEN
		CALL sys.set_setting('kernelprofiler', 'status', 'stopped');
	WHEN 'clear' THEN
		CALL sys.set_setting('kernelprofiler', 'status', NULL);
		CALL sys.set_setting('kernelprofiler', 'user_name', NULL);
	ELSE
		result := 'profiler is ' || coalesce(sys.setting('kernelprofiler', 'status'), 'inactive');
		RETURN;
	END CASE;
	result := 'OK';
END $$;

-- CREATE and ALTER REMOTE SOURCE: a PostgreSQL server reached through postgres_fdw, its configuration the
-- key=value pairs host, port (or ServerNode=host:port) and dbname (or database; or DSN, a database of this server),
-- its credential user=...;password=... a user mapping for all users (the technical user); the configuration as given
-- is kept as the server's comment and the adapter as its version, which the remote sources give as their connection
-- information and adapter.
CREATE OR REPLACE PROCEDURE sys.remote_source(create_it boolean, source text, configuration text, credential text,
	drop_credential boolean) LANGUAGE plpgsql AS $$
DECLARE
	options text[] := '{}';
	kv text[];
	k text;
	mapped boolean := EXISTS (SELECT 1 FROM pg_user_mappings WHERE srvname = source AND umuser = 0);
BEGIN
	FOR kv IN SELECT regexp_matches(coalesce(configuration, ''), '(\w+)\s*=\s*([^;]*)', 'g') LOOP
		k := lower(kv[1]);
		IF k = 'servernode' THEN
			options := options || format('host %L', split_part(kv[2], ':', 1)) || format('port %L', split_part(kv[2], ':', 2));
		ELSIF k IN ('host', 'port', 'dbname') THEN
			options := options || format('%s %L', k, kv[2]);
		ELSIF k = 'database' THEN
			options := options || format('dbname %L', kv[2]);
		ELSIF k = 'dsn' THEN
			-- A data source name is a database of this server, reached as the session reaches it.
			options := options || format('dbname %L', kv[2]) || format('host %L', coalesce(host(inet_server_addr()), 'localhost'))
				|| format('port %L', inet_server_port());
		END IF;
	END LOOP;
	IF create_it THEN
		EXECUTE format('CREATE SERVER %I FOREIGN DATA WRAPPER postgres_fdw%s', source,
			CASE WHEN cardinality(options) = 0 THEN '' ELSE ' OPTIONS (' || array_to_string(options, ', ') || ')' END);
	ELSIF cardinality(options) > 0 THEN
		EXECUTE format('ALTER SERVER %I OPTIONS (%s)', source, array_to_string(ARRAY(SELECT 'SET ' || o FROM unnest(options) o), ', '));
	END IF;
	IF drop_credential AND mapped THEN
		EXECUTE format('DROP USER MAPPING FOR PUBLIC SERVER %I', source);
	ELSIF credential IS NOT NULL THEN
		options := '{}';
		FOR kv IN SELECT regexp_matches(credential, '(\w+)\s*=\s*([^;]*)', 'g') LOOP
			IF lower(kv[1]) IN ('user', 'password') THEN
				options := options || format('%s %L', CASE WHEN mapped THEN 'SET ' ELSE '' END || lower(kv[1]), kv[2]);
			END IF;
		END LOOP;
		EXECUTE format('%s USER MAPPING FOR PUBLIC SERVER %I OPTIONS (%s)', CASE WHEN mapped THEN 'ALTER' ELSE 'CREATE' END,
			source, array_to_string(options, ', '));
	END IF;
	IF configuration IS NOT NULL THEN
		EXECUTE format('COMMENT ON SERVER %I IS %L', source, configuration);
	END IF;
END $$;

-- Grants or revokes a system privilege: for a user that holds USER ADMIN.
CREATE OR REPLACE PROCEDURE sys.grant_system_privilege(do_grant boolean, grantee text, privilege text, grantable boolean)
	LANGUAGE plpgsql SECURITY DEFINER SET search_path = pg_catalog, sys AS $$
BEGIN
	IF public.hassystemprivilege(session_user, 'USER ADMIN') = 0 THEN
		RAISE EXCEPTION 'insufficient privilege: USER ADMIN' USING ERRCODE = '42501';
	END IF;
	IF do_grant THEN
		INSERT INTO sys.system_privilege_grants AS g (grantee, privilege, grantor, is_grantable)
		VALUES (grantee, privilege, session_user, grantable)
		ON CONFLICT ON CONSTRAINT system_privilege_grants_pkey DO UPDATE SET is_grantable = excluded.is_grantable;
	ELSE
		DELETE FROM sys.system_privilege_grants g WHERE g.grantee = $2 AND g.privilege = $3;
	END IF;
END $$;

-- The server's ALTER SYSTEM, BACKUP and system privilege GRANT and REVOKE statements, which the driver sends here
-- (rewrite 15) with the values of their parameters: their effect is kept in the stand-in's tables, or handed to
-- PostgreSQL where it has the like (a session's cancel and disconnect, the granting of roles).
CREATE OR REPLACE PROCEDURE sys.server_statement(statement text, params text[] DEFAULT '{}')
	LANGUAGE plpgsql AS $$
DECLARE
	sql text := statement;
	m text[];
	e text[];
	entries text[] := '{}';
	lit constant text := '''((?:[^'']|'''')*)''';
	priv text;
	id bigint;
	u text;
BEGIN
	FOR i IN 1 .. coalesce(array_length(params, 1), 0) LOOP
		sql := regexp_replace(sql, '\?', replace(quote_literal(params[i]), '\', '\\'));
	END LOOP;
	m := regexp_match(sql, '^\s*alter\s+system\s+alter\s+configuration\s*\(\s*' || lit || '\s*,\s*' || lit
		|| '(?:\s*,\s*' || lit || ')?\s*\)\s*(set|unset)\s*(.*)$', 'i');
	IF m IS NOT NULL THEN
		FOR e IN SELECT regexp_matches(m[5], '\(\s*' || lit || '\s*,\s*' || lit || '\s*\)(?:\s*=\s*' || lit || ')?', 'g') LOOP
			entries := entries || ARRAY[replace(e[1], '''''', ''''), replace(e[2], '''''', ''''), replace(e[3], '''''', '''')];
		END LOOP;
		CALL sys.alter_configuration(replace(m[1], '''''', ''''), replace(m[2], '''''', ''''), lower(m[4]) = 'unset', entries);
		RETURN;
	END IF;
	m := regexp_match(sql, '^\s*alter\s+system\s+(start|stop|save|clear)\s+(perftrace|kernel\s+profiler)\s*(.*)$', 'i');
	IF m IS NOT NULL THEN
		priv := CASE WHEN lower(m[2]) = 'perftrace' THEN 'perftrace' ELSE 'kernelprofiler' END;
		CASE lower(m[1])
		WHEN 'start' THEN
			CALL sys.set_setting(priv, 'status', 'running');
			CALL sys.set_setting(priv, 'start_time', localtimestamp::text);
			CALL sys.set_setting(priv, 'user_name', sys.ident((regexp_match(m[3], '\muser\s+"?([^"\s]+)', 'i'))[1]));
			CALL sys.set_setting(priv, 'application_user_name', replace((regexp_match(m[3], '\mapplicationuser\s+' || lit, 'i'))[1], '''''', ''''));
			CALL sys.set_setting(priv, 'application_name', replace((regexp_match(m[3], '\mapplication\s+' || lit, 'i'))[1], '''''', ''''));
			CALL sys.set_setting(priv, 'duration', coalesce((regexp_match(m[3], '\mduration\s+(\d+)', 'i'))[1], '0'));
		WHEN 'stop' THEN
			CALL sys.set_setting(priv, 'status', 'stopped');
		WHEN 'save' THEN
			CALL sys.set_setting(priv, 'file', replace((regexp_match(m[3], lit))[1], '''''', ''''));
		ELSE
			CALL sys.set_setting(priv, 'status', NULL);
		END CASE;
		RETURN;
	END IF;
	m := regexp_match(sql, '^\s*alter\s+system\s+(cancel|disconnect)\s+session\s+''?(\d+)''?', 'i');
	IF m IS NOT NULL THEN
		PERFORM CASE WHEN lower(m[1]) = 'cancel' THEN pg_cancel_backend(m[2]::integer) ELSE pg_terminate_backend(m[2]::integer) END;
		RETURN;
	END IF;
	IF sql ~* '^\s*alter\s+system\s+(reconfigure|clear\s+sql\s+plan\s+cache|clear\s+column\s+result\s+cache)\M' THEN
		RETURN;
	END IF;
	m := regexp_match(sql, '^\s*backup\s+data\s+(?:for\s+\S+\s+)?(?:(create|close)\s+snapshot\s*(?:backup_id\s+(\d+)\s+(successful|unsuccessful))?|.*?using\s+file\s*\(\s*' || lit || '\s*\))\s*(?:comment\s+' || lit || ')?', 'i');
	IF m IS NOT NULL THEN
		IF lower(m[1]) = 'close' THEN
			UPDATE sys.backup_catalog SET state_name = lower(m[3]), sys_end_time = localtimestamp,
				utc_end_time = now() AT TIME ZONE 'UTC' WHERE backup_id = m[2]::bigint;
		ELSE
			id := (extract(epoch FROM clock_timestamp()) * 1000)::bigint;
			INSERT INTO sys.backup_catalog (entry_type_name, backup_id, state_name, comment, destination_path, backup_size)
			VALUES (CASE WHEN m[1] IS NULL THEN 'complete data backup' ELSE 'data snapshot' END, id,
				CASE WHEN m[1] IS NULL THEN 'successful' ELSE 'prepared' END, replace(m[5], '''''', ''''),
				replace(m[4], '''''', '''') || '_databackup_1_1', pg_database_size(current_database()));
			IF m[1] IS NULL THEN
				CALL sys.write_backup_log(id, pg_database_size(current_database()));
			END IF;
		END IF;
		RETURN;
	END IF;
	m := regexp_match(sql, '^\s*backup\s+catalog\s+delete\s+(?:for\s+\S+\s+)?(all\s+before\s+)?backup_id\s+(\d+)', 'i');
	IF m IS NOT NULL THEN
		DELETE FROM sys.backup_catalog WHERE backup_id = m[2]::bigint OR (m[1] IS NOT NULL AND backup_id < m[2]::bigint);
		RETURN;
	END IF;
	m := regexp_match(sql, '^\s*backup\s+cancel\s+(?:for\s+\S+\s+)?(\d+)', 'i');
	IF m IS NOT NULL THEN
		UPDATE sys.backup_catalog SET state_name = 'canceled' WHERE backup_id = m[1]::bigint AND state_name IN ('running', 'prepared');
		RETURN;
	END IF;
	m := regexp_match(sql, '^\s*(create|alter)\s+remote\s+source\s+("(?:[^"]|"")+"|[^\s"]+)\s*(.*)$', 'i');
	IF m IS NOT NULL THEN
		CALL sys.remote_source(lower(m[1]) = 'create', CASE WHEN m[2] LIKE '"%' THEN replace(substr(m[2], 2, length(m[2]) - 2), '""', '"')
			ELSE lower(m[2]) END, replace((regexp_match(m[3], '\mconfiguration\s+' || lit, 'i'))[1], '''''', ''''),
			replace((regexp_match(m[3], '\mcredential\s+type\s+' || lit || '\s+using\s+' || lit, 'i'))[2], '''''', ''''),
			m[3] ~* '\mdrop\s+credential\M');
		IF m[3] ~* '\madapter\s' THEN
			EXECUTE format('ALTER SERVER %s VERSION %L', m[2], (regexp_match(m[3], '\madapter\s+"?([^"\s]+)', 'i'))[1]);
		END IF;
		RETURN;
	END IF;
	m := regexp_match(sql, '^\s*drop\s+remote\s+source\s+("(?:[^"]|"")+"|[^\s"]+)\s*(cascade)?', 'i');
	IF m IS NOT NULL THEN
		EXECUTE format('DROP SERVER %s%s', m[1], CASE WHEN m[2] IS NULL THEN '' ELSE ' CASCADE' END);
		RETURN;
	END IF;
	m := regexp_match(sql, '^\s*create\s+virtual\s+table\s+(?:"((?:[^"]|"")+)"\.)?"((?:[^"]|"")+)"\s+at\s+"((?:[^"]|"")+)"\.'
		|| '"((?:[^"]|"")*)"\."((?:[^"]|"")*)"\."((?:[^"]|"")+)"', 'i');
	IF m IS NOT NULL THEN
		-- The remote table is imported under its own name into a schema of its own, then given the virtual table's
		-- name and schema.
		u := 'virtual_table_import_' || pg_backend_pid();
		EXECUTE format('CREATE SCHEMA %I', u);
		EXECUTE format('IMPORT FOREIGN SCHEMA %I LIMIT TO (%I) FROM SERVER %I INTO %I', coalesce(nullif(m[5], ''), 'public'),
			m[6], m[3], u);
		EXECUTE format('ALTER FOREIGN TABLE %I.%I RENAME TO %I', u, m[6], m[2]);
		EXECUTE format('ALTER FOREIGN TABLE %I.%I SET SCHEMA %I', u, m[2], coalesce(m[1], current_schema()));
		EXECUTE format('DROP SCHEMA %I', u);
		RETURN;
	END IF;
	m := regexp_match(sql, '^\s*drop\s+user\s+("(?:[^"]|"")+"|[^\s"]+)\s*(cascade|restrict)?\s*$', 'i');
	IF m IS NOT NULL THEN
		-- The user's privileges go with it; its objects only with CASCADE (else a user that owns some is kept).
		u := CASE WHEN m[1] LIKE '"%' THEN replace(substr(m[1], 2, length(m[1]) - 2), '""', '"') ELSE lower(m[1]) END;
		IF lower(m[2]) = 'cascade' OR NOT EXISTS (SELECT 1 FROM pg_class WHERE relowner = u::regrole
				UNION ALL SELECT 1 FROM pg_proc WHERE proowner = u::regrole
				UNION ALL SELECT 1 FROM pg_namespace WHERE nspowner = u::regrole) THEN
			-- Dropping what a role owns or was granted takes its privileges, as a member.
			EXECUTE format('GRANT %I TO %I', u, session_user);
			EXECUTE format('DROP OWNED BY %I', u);
		END IF;
		FOR priv IN SELECT g.privilege FROM sys.system_privilege_grants g WHERE g.grantee = u LOOP
			CALL sys.grant_system_privilege(false, u, priv, false);
		END LOOP;
		FOR priv IN SELECT v.parameter FROM sys.user_parameter_values v WHERE v.user_name = u LOOP
			CALL sys.set_user_parameter(u, priv, NULL);
		END LOOP;
		EXECUTE format('DROP ROLE %I', u);
		RETURN;
	END IF;
	m := regexp_match(sql, '^\s*(create|alter)\s+user\s+("(?:[^"]|"")+"|[^\s"]+)\s*(.*)$', 'i');
	IF m IS NOT NULL THEN
		u := CASE WHEN m[2] LIKE '"%' THEN replace(substr(m[2], 2, length(m[2]) - 2), '""', '"') ELSE lower(m[2]) END;
		IF lower(m[1]) = 'create' THEN
			EXECUTE format('CREATE ROLE %I LOGIN', u);
		END IF;
		e := regexp_match(m[3], '\mpassword\s+' || lit, 'i');
		IF e IS NOT NULL THEN
			EXECUTE format('ALTER ROLE %I PASSWORD %L', u, replace(e[1], '''''', ''''));
		END IF;
		FOR e IN SELECT regexp_matches(coalesce((regexp_match(m[3], '\mset\s+parameter\s+(.*)$', 'i'))[1], ''),
				'"?(\w+)"?\s*=\s*' || lit, 'g') LOOP
			CALL sys.set_user_parameter(u, e[1], replace(e[2], '''''', ''''));
		END LOOP;
		FOR e IN SELECT regexp_matches(m[3], '\mclear\s+parameter\s+"?(\w+)"?', 'gi') LOOP
			CALL sys.set_user_parameter(u, e[1], NULL);
		END LOOP;
		IF m[3] ~* '^\s*(activate|deactivate)\M' THEN
			EXECUTE format('ALTER ROLE %I %s', u, CASE WHEN m[3] ~* '^\s*activate' THEN 'LOGIN' ELSE 'NOLOGIN' END);
		END IF;
		RETURN;
	END IF;
	m := regexp_match(sql, '^\s*(grant|revoke)\s+(.*?)\s+on\s+schema\s+("(?:[^"]|"")+"|[^\s"]+)\s+(?:to|from)\s+("(?:[^"]|"")+"|[^\s"]+)'
		|| '\s*(with\s+grant\s+option)?\s*$', 'i');
	IF m IS NOT NULL THEN
		-- Object privileges on a schema are PostgreSQL's on all its tables or functions, CREATE ANY its CREATE.
		FOREACH priv IN ARRAY regexp_split_to_array(upper(trim(m[2])), '\s*,\s*') LOOP
			EXECUTE format('%s %s ON %s %s %s %s%s', m[1], CASE priv WHEN 'CREATE ANY' THEN 'CREATE' ELSE priv END,
				CASE WHEN priv IN ('CREATE ANY', 'USAGE', 'CREATE') THEN 'SCHEMA' WHEN priv = 'EXECUTE' THEN 'ALL FUNCTIONS IN SCHEMA'
					ELSE 'ALL TABLES IN SCHEMA' END, m[3], CASE WHEN lower(m[1]) = 'grant' THEN 'TO' ELSE 'FROM' END, m[4],
				CASE WHEN m[5] IS NULL THEN '' ELSE ' WITH GRANT OPTION' END);
		END LOOP;
		IF lower(m[1]) = 'grant' THEN
			EXECUTE format('GRANT USAGE ON SCHEMA %s TO %s', m[3], m[4]);
		END IF;
		RETURN;
	END IF;
	m := regexp_match(sql, '^\s*(grant|revoke)\s+(.*?)\s+(?:to|from)\s+"?([^"\s]+)"?\s*(with\s+admin\s+option)?\s*$', 'i');
	IF m IS NOT NULL THEN
		FOREACH priv IN ARRAY regexp_split_to_array(trim(m[2]), '\s*,\s*') LOOP
			IF EXISTS (SELECT 1 FROM sys.privileges p WHERE p.type = 'SYSTEMPRIVILEGE' AND p.name = upper(priv)) THEN
				CALL sys.grant_system_privilege(lower(m[1]) = 'grant', CASE WHEN m[3] = upper(m[3]) THEN lower(m[3]) ELSE m[3] END,
					upper(priv), m[4] IS NOT NULL);
			ELSE
				EXECUTE format('%s %s %s %I%s', m[1], priv, CASE WHEN lower(m[1]) = 'grant' THEN 'TO' ELSE 'FROM' END, m[3],
					CASE WHEN m[4] IS NULL THEN '' ELSE ' WITH ADMIN OPTION' END);
			END IF;
		END LOOP;
		RETURN;
	END IF;
	RAISE EXCEPTION 'syntax error or statement not supported: %', statement USING ERRCODE = '42601';
END $$;

-- The data types (SYS.DATA_TYPES), read with the procedure parameters by the debugger's Input Parameters tab: the
-- base types by their type id as the parameter views give it, and the parameters a type is created with.
CREATE OR REPLACE VIEW sys.data_types AS
	SELECT sys.type_name(t.oid) AS type_name, t.oid AS type_id,
		CASE WHEN t.typlen > 0 THEN t.typlen::integer END AS column_size,
		CASE t.typname WHEN 'varchar' THEN 'length' WHEN 'bpchar' THEN 'length' WHEN 'numeric' THEN 'precision,scale' END
			AS create_params
	FROM pg_type t WHERE t.typtype = 'b' AND t.typcategory <> 'A';

-- VALIDATE_EXPRESSION(language, expression, operand types), called by the expression editor's Validate: PostgreSQL
-- analyses (EXPLAIN, nothing is run) a select of the expression over the operands ("A" INTEGER,"B" NVARCHAR(10)) in
-- their PostgreSQL types; an invalid expression raises its error. IF(condition, then, else) of the column engine
-- language is a function here.
CREATE OR REPLACE FUNCTION public."if"(boolean, anycompatible, anycompatible) RETURNS anycompatible
	LANGUAGE sql IMMUTABLE AS 'SELECT CASE WHEN $1 THEN $2 ELSE $3 END';
CREATE OR REPLACE FUNCTION sys.validate_expression(language text, expression text, operand_types text)
	RETURNS void LANGUAGE plpgsql AS $$
DECLARE
	m text[];
	type text;
	operands text;
BEGIN
	IF position(';' IN regexp_replace(expression, '''[^'']*''|"[^"]*"', '', 'g')) > 0 THEN
		RAISE EXCEPTION 'syntax error at ";"' USING ERRCODE = '42601';
	END IF;
	FOR m IN SELECT regexp_matches(coalesce(operand_types, ''), '("(?:[^"]|"")+")\s+(\w+(?:\s*\([^)]*\))?)', 'g') LOOP
		type := regexp_replace(upper(m[2]), '^(NVARCHAR|ALPHANUM|SHORTTEXT)', 'VARCHAR');
		type := regexp_replace(regexp_replace(type, '^NCHAR', 'CHAR'), '^TINYINT', 'SMALLINT');
		type := regexp_replace(regexp_replace(type, '^SMALLDECIMAL', 'DECIMAL'), '^(NCLOB|CLOB)$', 'TEXT');
		type := regexp_replace(regexp_replace(type, '^(BLOB|VARBINARY|BINARY).*', 'BYTEA'), '^SECONDDATE', 'TIMESTAMP');
		type := regexp_replace(type, '^DOUBLE$', 'DOUBLE PRECISION');
		operands := concat_ws(', ', operands, format('NULL::%s AS %s', type, m[1]));
	END LOOP;
	EXECUTE format('EXPLAIN SELECT %s FROM (SELECT %s) AS operands', expression, coalesce(operands, 'NULL AS "_"'));
END $$;
-- Catalog definitions of indexes: the columns of each index, in their order.
CREATE OR REPLACE VIEW sys.index_columns AS
	SELECT sys.ident(n.nspname) AS schema_name, sys.ident(t.relname) AS table_name, t.oid::bigint AS table_oid,
		sys.ident(c.relname) AS index_name, c.oid::bigint AS index_oid, sys.ident(a.attname) AS column_name,
		k.n::integer AS position, CASE WHEN i.indoption[k.n - 1] & 1 = 1 THEN 'FALSE' ELSE 'TRUE' END AS ascending_order
	FROM pg_index i JOIN pg_class c ON c.oid = i.indexrelid JOIN pg_class t ON t.oid = i.indrelid
		JOIN pg_namespace n ON n.oid = c.relnamespace
		CROSS JOIN LATERAL unnest(i.indkey) WITH ORDINALITY AS k(attnum, n)
		JOIN pg_attribute a ON a.attrelid = i.indrelid AND a.attnum = k.attnum;

-- The server's MAP(value, search, result, ... [, default]) and LOCATE(text, part), which the catalog search orders by.
CREATE OR REPLACE FUNCTION sys.map(v anycompatible, VARIADIC a anycompatiblearray) RETURNS anycompatible
	LANGUAGE plpgsql IMMUTABLE AS $$
DECLARE
	i integer := 1;
	n integer := coalesce(array_length(a, 1), 0);
BEGIN
	WHILE i < n LOOP
		IF a[i] = v THEN
			RETURN a[i + 1];
		END IF;
		i := i + 2;
	END LOOP;
	RETURN CASE WHEN n % 2 = 1 THEN a[n] END;
END $$;
-- Remote subscriptions, which the catalog search lists too: none.
CREATE OR REPLACE VIEW sys.remote_subscriptions AS
	SELECT NULL::text AS schema_name, NULL::text AS subscription_name, NULL::text AS owner_name,
		NULL::text AS remote_source_name WHERE false;
CREATE OR REPLACE FUNCTION sys.locate(haystack text, needle text) RETURNS integer LANGUAGE sql IMMUTABLE AS $$
	SELECT strpos(haystack, needle)
$$;
-- Mass copy of models: the package mapping (source package to target package) the copy wizard keeps per system.
CREATE TABLE IF NOT EXISTS _sys_bi.m_content_mapping (source_package text NOT NULL, target_package text NOT NULL);
GRANT SELECT, INSERT, UPDATE, DELETE ON _sys_bi.m_content_mapping TO PUBLIC;
-- ==== Web administration and change tracking (jobs 11, 13): the server's administration content (its schema, the
-- features it offers, its monitoring role, held by the database's owner) and the repository's changes with their
-- contributors (RepositoryRest.java answers change tracking's requests from them; the repository's API version 8 has it).
CREATE SCHEMA IF NOT EXISTS sap_hana_admin;
CREATE TABLE IF NOT EXISTS sap_hana_admin."sap.hana.admin.ds::FEATURES" (feature_name text PRIMARY KEY, feature_version text);
DO $$
BEGIN
	IF NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = 'sap.hana.admin.roles::Monitoring') THEN
		CREATE ROLE "sap.hana.admin.roles::Monitoring";
	END IF;
	EXECUTE format('GRANT %I TO %I', 'sap.hana.admin.roles::Monitoring',
		(SELECT pg_get_userbyid(d.datdba) FROM pg_database d WHERE d.datname = current_database()));
END $$;
GRANT USAGE ON SCHEMA sap_hana_admin TO PUBLIC;
GRANT SELECT ON sap_hana_admin."sap.hana.admin.ds::FEATURES" TO PUBLIC;
INSERT INTO sap_hana_admin."sap.hana.admin.ds::FEATURES" VALUES ('DASHBOARD', '1'), ('MEM_OVERVIEW', '1'),
	('RES_UTILIZATION', '1'), ('MEM_ALLOC_STATS', '1') ON CONFLICT DO NOTHING;
INSERT INTO sys.m_features VALUES ('REPOSITORY', 'API', 8) ON CONFLICT DO NOTHING;
-- LOCATE(text, part): the position of part in text (1 for the first character), 0 if it is not there; the Change
-- Manager orders the principal names it offers by it.
CREATE OR REPLACE FUNCTION public.locate(text text, part text) RETURNS integer LANGUAGE sql IMMUTABLE AS $$
	SELECT strpos($1, $2)
$$;
GRANT EXECUTE ON FUNCTION public.locate(text, text) TO PUBLIC;
-- The system number that the update check reads: this database's number.
DROP VIEW IF EXISTS sys.m_license CASCADE;
CREATE VIEW sys.m_license AS
	SELECT lpad(d.oid::text, 18, '0') AS system_no, upper(current_database()) AS system_id
	FROM pg_database d WHERE d.datname = current_database();
CREATE TABLE IF NOT EXISTS sys.repository_changes (change_id text PRIMARY KEY, description text, created_by text NOT NULL,
	created_at timestamptz NOT NULL DEFAULT now(), released_by text, released_at timestamptz,
	status integer NOT NULL DEFAULT 1);
CREATE TABLE IF NOT EXISTS sys.repository_change_contributors (change_id text NOT NULL, user_name text NOT NULL,
	description text, status integer NOT NULL DEFAULT 1, validated_at timestamptz, PRIMARY KEY (change_id, user_name));
CREATE SEQUENCE IF NOT EXISTS sys.repository_change_id;
GRANT SELECT, INSERT, UPDATE, DELETE ON sys.repository_changes, sys.repository_change_contributors TO PUBLIC;
GRANT USAGE ON SEQUENCE sys.repository_change_id TO PUBLIC;

-- ==== Administration editor: the statistics server's tables (it runs embedded: STATISTICS_OBJECTS exists) and the
-- monitoring views the editor's tabs read; PostgreSQL raises no alerts and runs no checks, so these stay empty ====
-- The server's IFNULL: the first argument unless it is NULL.
CREATE OR REPLACE FUNCTION public.ifnull(anycompatible, anycompatible) RETURNS anycompatible LANGUAGE sql IMMUTABLE AS
	'SELECT coalesce($1, $2)';
-- The server's MAP(value, search, result, default): result where value equals search, else default; TO_DOUBLE.
CREATE OR REPLACE FUNCTION public.map(anycompatible, anycompatible, anycompatible, anycompatible) RETURNS anycompatible
	LANGUAGE sql IMMUTABLE AS 'SELECT CASE WHEN $1 = $2 THEN $3 ELSE $4 END';
CREATE OR REPLACE FUNCTION public.to_double(numeric) RETURNS double precision LANGUAGE sql IMMUTABLE AS 'SELECT $1::double precision';
-- MAP on a text value (a setting) with numbers, as the server converts the text; ADD_SECONDS, ADD_DAYS; and the comparison
-- of a number with a text value (a setting), which the server converts to a number.
CREATE OR REPLACE FUNCTION public.map(text, numeric, numeric, text) RETURNS numeric LANGUAGE sql IMMUTABLE AS
	'SELECT CASE WHEN $1::numeric = $2 THEN $3 ELSE $4::numeric END';
CREATE OR REPLACE FUNCTION public.map(text, text, text, text) RETURNS text LANGUAGE sql IMMUTABLE AS
	'SELECT CASE WHEN $1 = $2 THEN $3 ELSE $4 END';
CREATE OR REPLACE FUNCTION public.add_seconds(timestamp, numeric) RETURNS timestamp LANGUAGE sql IMMUTABLE AS
	'SELECT $1 + $2 * interval ''1 second''';
CREATE OR REPLACE FUNCTION public.add_days(timestamp, numeric) RETURNS timestamp LANGUAGE sql IMMUTABLE AS
	'SELECT $1 + $2 * interval ''1 day''';
CREATE OR REPLACE FUNCTION public.add_days(timestamp, text) RETURNS timestamp LANGUAGE sql IMMUTABLE AS
	'SELECT public.add_days($1, $2::numeric)';
CREATE OR REPLACE FUNCTION public.int_ge_text(integer, text) RETURNS boolean LANGUAGE sql IMMUTABLE AS
	'SELECT $1 >= $2::numeric';
DO $$ BEGIN
	IF NOT EXISTS (SELECT 1 FROM pg_operator WHERE oprname = '>=' AND oprleft = 'integer'::regtype
			AND oprright = 'text'::regtype) THEN
		CREATE OPERATOR public.>= (LEFTARG = integer, RIGHTARG = text, FUNCTION = public.int_ge_text);
	END IF;
END $$;
CREATE TABLE IF NOT EXISTS _sys_statistics.statistics_objects (id integer PRIMARY KEY, name text, type text,
	status text, description text);
CREATE TABLE IF NOT EXISTS _sys_statistics.statistics_alert_information (alert_id integer PRIMARY KEY, alert_name text,
	alert_description text, alert_useraction text);
CREATE TABLE IF NOT EXISTS _sys_statistics.statistics_alert_thresholds (alert_id integer, severity integer,
	default_value text, current_value text, unit text);
CREATE TABLE IF NOT EXISTS _sys_statistics.statistics_properties (key text PRIMARY KEY, value text);
CREATE TABLE IF NOT EXISTS _sys_statistics.statistics_emailrecipients (alert_id integer, recipient text);
CREATE TABLE IF NOT EXISTS _sys_statistics.statistics_alerts (alert_id integer, index integer, alert_host text,
	alert_port integer, alert_details text, alert_rating integer, alert_timestamp timestamp, snapshot_id bigint);
CREATE TABLE IF NOT EXISTS _sys_statistics.statistics_last_checks (alert_id integer, alert_name text,
	alert_description text, alert_useraction text, alert_last_check_rating integer,
	alert_last_check_timestamp timestamp, alert_next_check_timestamp timestamp, interval integer);

-- Transactions: each session's open transaction (its transaction id, the one of m_connections); blocked
-- transactions: the locks a session waits for, with the session that holds them.
CREATE OR REPLACE VIEW sys.m_transactions AS
	SELECT s.host, s.port, a.backend_xid::text AS transaction_id, a.backend_xid::text AS update_transaction_id,
		a.pid AS connection_id, 'USER TRANSACTION'::text AS transaction_type, a.xact_start AS start_time,
		CASE WHEN a.state LIKE 'idle in transaction%' THEN 'INACTIVE' ELSE 'ACTIVE' END AS transaction_status
	FROM pg_stat_activity a CROSS JOIN sys.service s
	WHERE a.datname = current_database() AND a.backend_xid IS NOT NULL;
CREATE OR REPLACE VIEW sys.m_blocked_transactions AS
	SELECT s.host, s.port, w.backend_xid::text AS blocked_transaction_id, w.backend_xid::text AS blocked_update_transaction_id,
		h.backend_xid::text AS lock_owner_transaction_id, h.backend_xid::text AS lock_owner_update_transaction_id,
		w.wait_event_type AS waiting_object_type, l.locktype AS lock_type, l.mode AS lock_mode,
		w.state_change AS blocked_time, NULL::bigint AS waiting_record_id, sys.ident(n.nspname) AS waiting_schema_name,
		sys.ident(c.relname) AS waiting_table_name, sys.ident(c.relname) AS waiting_object_name
	FROM pg_locks l JOIN pg_stat_activity w ON w.pid = l.pid
		CROSS JOIN LATERAL unnest(pg_blocking_pids(l.pid)) AS b(pid) JOIN pg_stat_activity h ON h.pid = b.pid
		LEFT JOIN pg_class c ON c.oid = l.relation LEFT JOIN pg_namespace n ON n.oid = c.relnamespace
		CROSS JOIN sys.service s
	WHERE NOT l.granted AND w.datname = current_database();

-- Volume I/O: the database's block reads and the server's block writes (PostgreSQL's statistics), on the data volume.
CREATE OR REPLACE VIEW sys.m_volume_io_statistics AS
	SELECT s.host, s.port, 1 AS volume_id, current_setting('data_directory') || '/' AS path, 'DATA'::text AS type,
		0::bigint AS open_call_count, 0::bigint AS close_call_count, 0::bigint AS exists_call_count,
		0::bigint AS remove_call_count, 0::bigint AS resize_call_count, b.buffers_checkpoint AS sync_call_count,
		0::bigint AS enqueued_write_requests, 0::bigint AS eof_reads, 0::bigint AS total_full_retry_reads,
		0::bigint AS total_full_retry_writes, 0::bigint AS total_short_reads, 0::bigint AS total_short_writes,
		d.blks_read * current_setting('block_size')::bigint AS total_read_size,
		(b.buffers_checkpoint + b.buffers_clean + b.buffers_backend) * current_setting('block_size')::bigint AS total_write_size,
		((d.blk_read_time + d.blk_write_time) * 1000)::bigint AS total_io_time, (d.blk_read_time * 1000)::bigint AS total_read_time,
		(d.blk_write_time * 1000)::bigint AS total_write_time, 0::double precision AS mb_per_second
	FROM pg_stat_database d CROSS JOIN pg_stat_bgwriter b CROSS JOIN sys.service s WHERE d.datname = current_database();

-- The data volume's converter: its pages are the database's relations (the size a data backup writes).
CREATE OR REPLACE VIEW sys.m_converter_statistics AS
	SELECT s.host, s.port, 1 AS volume_id, pg_database_size(current_database()) AS allocated_page_size
	FROM sys.service s;

-- The actions an audit policy can name, by group: the statements the stand-in runs (sys.server_statement, PostgreSQL's
-- own) that change users, roles, privileges, the configuration and the data.
CREATE OR REPLACE VIEW sys.audit_actions AS
	SELECT a.action_group, a.action_group_description, a.action_name, a.is_user_mandatory, a.is_object_mandatory
	FROM (VALUES (1, 'Session management', 'CONNECT', 'FALSE', 'FALSE'),
		(2, 'User administration', 'CREATE USER', 'FALSE', 'FALSE'), (2, 'User administration', 'ALTER USER', 'FALSE', 'FALSE'),
		(2, 'User administration', 'DROP USER', 'FALSE', 'FALSE'), (3, 'Role administration', 'CREATE ROLE', 'FALSE', 'FALSE'),
		(3, 'Role administration', 'DROP ROLE', 'FALSE', 'FALSE'), (4, 'Privileges', 'GRANT PRIVILEGE', 'FALSE', 'FALSE'),
		(4, 'Privileges', 'REVOKE PRIVILEGE', 'FALSE', 'FALSE'), (4, 'Privileges', 'GRANT ROLE', 'FALSE', 'FALSE'),
		(4, 'Privileges', 'REVOKE ROLE', 'FALSE', 'FALSE'), (5, 'Configuration', 'SYSTEM CONFIGURATION CHANGE', 'FALSE', 'FALSE'),
		(6, 'Backup', 'BACKUP DATA', 'FALSE', 'FALSE'), (7, 'Data access', 'SELECT', 'FALSE', 'TRUE'),
		(7, 'Data access', 'INSERT', 'FALSE', 'TRUE'), (7, 'Data access', 'UPDATE', 'FALSE', 'TRUE'),
		(7, 'Data access', 'DELETE', 'FALSE', 'TRUE'))
		AS a(action_group, action_group_description, action_name, is_user_mandatory, is_object_mandatory);

-- The object privileges that each kind of object takes (PostgreSQL's privileges on them; a schema's apply to its
-- tables and functions, as GRANT ... ON SCHEMA of sys.server_statement gives them).
CREATE OR REPLACE VIEW sys.object_privileges AS
	SELECT p.privilege, t.object_type
	FROM (VALUES ('TABLE'), ('VIEW'), ('SCHEMA')) AS t(object_type)
		CROSS JOIN (VALUES ('SELECT'), ('INSERT'), ('UPDATE'), ('DELETE'), ('TRUNCATE'), ('REFERENCES'), ('TRIGGER')) AS p(privilege)
	UNION ALL SELECT 'EXECUTE', o FROM (VALUES ('PROCEDURE'), ('FUNCTION'), ('SCHEMA')) AS f(o)
	UNION ALL SELECT p, 'SEQUENCE' FROM (VALUES ('SELECT'), ('UPDATE'), ('USAGE')) AS q(p);

-- The catalog objects that activations of the repository made: the repository stand-in's activations make none.
CREATE SCHEMA IF NOT EXISTS _sys_repo;
CREATE OR REPLACE VIEW _sys_repo.catalog_objects_created_by_repository_activations AS
	SELECT NULL::text AS catalog_object_schema, NULL::text AS catalog_object_name, NULL::text AS catalog_object_type,
		NULL::text AS repository_package_id, NULL::text AS repository_object_name, NULL::text AS repository_object_type
	WHERE false;
GRANT USAGE ON SCHEMA _sys_repo TO PUBLIC;
GRANT SELECT ON _sys_repo.catalog_objects_created_by_repository_activations TO PUBLIC;

-- Users' SAML identities: PostgreSQL has no SAML logon.
CREATE OR REPLACE VIEW sys.saml_user_mappings AS
	SELECT NULL::text AS user_name, NULL::text AS saml_provider_name, NULL::text AS external_identity WHERE false;

-- The kinds of catalog objects that the authorization graph names by id (sys.objects' object types); the older
-- server's name of the list; users' X.509 certificates (PostgreSQL maps none); data volume encryption: off.
CREATE OR REPLACE VIEW sys.authorization_types AS
	SELECT t.type_id, t.type_name FROM (VALUES (1, 'TABLE'), (2, 'VIEW'), (3, 'SEQUENCE'), (4, 'INDEX'), (5, 'TYPE'),
		(6, 'PROCEDURE'), (7, 'FUNCTION'), (8, 'SCHEMA'), (9, 'USER'), (10, 'ROLE')) AS t(type_id, type_name);
CREATE OR REPLACE VIEW sys.p_objtypes_ AS
	SELECT type_id AS oid, type_name AS name FROM sys.authorization_types;
-- The authorization graph: what each view, procedure and function uses (PostgreSQL's recorded dependencies of view
-- rules and of procedure and function bodies), with the privilege its owner needs on it and whether the owner holds it
-- (IS_VALID as the server gives it: 4 valid, 1 the privilege is missing).
DROP VIEW IF EXISTS sys.authorization_graph CASCADE;
CREATE VIEW sys.authorization_graph AS
	WITH deps AS (
		SELECT rw.ev_class AS dep_oid, d.refobjid AS base_oid
		FROM pg_depend d JOIN pg_rewrite rw ON d.classid = 'pg_rewrite'::regclass AND rw.oid = d.objid
		WHERE d.refclassid IN ('pg_class'::regclass, 'pg_proc'::regclass) AND rw.ev_class <> d.refobjid
		UNION SELECT d.objid, d.refobjid FROM pg_depend d
		WHERE d.classid = 'pg_proc'::regclass AND d.refclassid IN ('pg_class'::regclass, 'pg_proc'::regclass)
			AND d.deptype = 'n' AND d.objid <> d.refobjid)
	SELECT DISTINCT wt.type_id AS dependent_type_id, wt.type_name AS dependent_type_id_name, 0 AS dependent_subtype_id,
		w.object_type AS dependent_subtype_id_name, w.object_oid::integer AS dependent_object_id,
		w.schema_name AS dependent_schema_name, w.object_name AS dependent_object_name,
		w.owner_oid::integer AS dependent_owner_oid, sys.ident(pg_get_userbyid(w.owner_oid)) AS dependent_owner_name,
		bt.type_id AS underlying_type_id, bt.type_name AS underlying_type_id_name, 0 AS underlying_subtype_id,
		b.object_type AS underlying_subtype_id_name, b.object_oid::integer AS underlying_object_id,
		b.schema_name AS underlying_schema_name, b.object_name AS underlying_object_name,
		b.owner_oid::integer AS underlying_owner_oid, sys.ident(pg_get_userbyid(b.owner_oid)) AS underlying_owner_name,
		w.owner_oid::integer AS dependency_user_oid, sys.ident(pg_get_userbyid(w.owner_oid)) AS dependency_user_name,
		1 AS dependency_type, p.privilege_id, p.privilege_name, p.granted AS is_valid,
		CASE WHEN p.granted = 4 THEN 'VALID' ELSE 'INVALID' END AS dependency_status
	FROM deps JOIN sys.objects w ON w.object_oid = deps.dep_oid JOIN sys.objects b ON b.object_oid = deps.base_oid
		JOIN sys.authorization_types wt ON wt.type_name = w.object_type
		JOIN sys.authorization_types bt ON bt.type_name = b.object_type
		CROSS JOIN LATERAL (SELECT CASE WHEN b.object_type IN ('PROCEDURE', 'FUNCTION') THEN 2 ELSE 1 END AS privilege_id,
			CASE WHEN b.object_type IN ('PROCEDURE', 'FUNCTION') THEN 'EXECUTE' ELSE 'SELECT' END AS privilege_name,
			CASE WHEN (b.object_type IN ('PROCEDURE', 'FUNCTION')
					AND has_function_privilege(w.owner_oid, b.object_oid::oid, 'EXECUTE'))
				OR (b.object_type IN ('TABLE', 'VIEW', 'SEQUENCE')
					AND has_table_privilege(w.owner_oid, b.object_oid::oid, 'SELECT')) THEN 4 ELSE 1 END AS granted) p;

CREATE OR REPLACE VIEW sys.x509_user_mappings AS
	SELECT NULL::text AS user_name, NULL::text AS subject_name, NULL::text AS issuer_name WHERE false;
CREATE OR REPLACE VIEW sys.m_persistence_encryption_status AS
	SELECT s.host, s.port, 'FALSE'::text AS encryption_active, 'FALSE'::text AS encryption_active_after_next_savepoint,
		'FALSE'::text AS data_conversion_active
	FROM sys.service s;

-- The components of each service that write to the trace: the server's logging settings (what it logs).
CREATE OR REPLACE VIEW sys.m_service_traces AS
	SELECT s.host, s.port, s.service_name, g.name AS component_name, g.setting AS trace_level
	FROM pg_settings g CROSS JOIN sys.service s WHERE g.category LIKE 'Reporting and Logging%';

-- Smart data access: the version of the federation layer that the remote sources and virtual tables above give
-- (remote sources can be altered; no data provisioning agents).
INSERT INTO sys.m_features (component_name, feature_name, feature_version) VALUES ('SMART DATA ACCESS', 'REMOTE_SOURCES', 21)
	ON CONFLICT DO NOTHING;

-- Remote sources' credentials that the current user may read (CREDENTIAL ADMIN or CATALOG READ); SECONDS_BETWEEN(d1, d2),
-- the seconds from d1 to d2, of timestamps and of times of day (the repository reads the server's time zone with it).
CREATE OR REPLACE VIEW sys.has_needed_system_priv AS
	SELECT public.hassystemprivilege(current_user, 'CATALOG READ') AS has_priv;
CREATE OR REPLACE FUNCTION public.seconds_between(timestamptz, timestamptz) RETURNS bigint LANGUAGE sql STABLE AS
	$$ SELECT floor(extract(epoch FROM $2 - $1))::bigint $$;
CREATE OR REPLACE FUNCTION public.seconds_between(timetz, timetz) RETURNS bigint LANGUAGE sql STABLE AS
	$$ SELECT floor(extract(epoch FROM $2::time - $1::time))::bigint $$;
-- The properties (key, value) of the application functions: none is installed.
CREATE OR REPLACE VIEW sys.afl_function_properties AS
	SELECT NULL::text AS area_name, NULL::text AS function_name, NULL::text AS key, NULL::text AS value WHERE false;
-- The repository activates procedures and functions written as their DDL (.hdbprocedure, .hdbscalarfunction, ...).
INSERT INTO sys.m_features VALUES ('REPOSITORY', 'PROCEDURE ACTIVATION DDL', 1), ('REPOSITORY', 'FUNCTION ACTIVATION DDL', 1)
	ON CONFLICT DO NOTHING;

-- Decision tables, privileges and views over tables (jobs 15, 16): the key and unique constraints with their columns,
-- which the modeler reads to mark key columns when a table is added.
CREATE OR REPLACE VIEW sys.constraints AS
	SELECT sys.ident(n.nspname) AS schema_name, sys.ident(t.relname) AS table_name, sys.ident(a.attname) AS column_name,
		k.n::integer AS position, sys.ident(c.conname) AS constraint_name,
		CASE WHEN c.contype = 'p' THEN 'TRUE' ELSE 'FALSE' END AS is_primary_key,
		CASE WHEN c.contype IN ('p', 'u') THEN 'TRUE' ELSE 'FALSE' END AS is_unique_key, NULL::text AS check_condition
	FROM pg_constraint c JOIN pg_class t ON t.oid = c.conrelid JOIN pg_namespace n ON n.oid = t.relnamespace
		CROSS JOIN LATERAL unnest(c.conkey) WITH ORDINALITY AS k(attnum, n)
		JOIN pg_attribute a ON a.attrelid = c.conrelid AND a.attnum = k.attnum
	WHERE c.contype IN ('p', 'u');
-- The modeler's configuration (naming conventions, deployment schemas), none set.
CREATE TABLE IF NOT EXISTS _sys_bi.bimc_configuration (name text PRIMARY KEY, value text);
GRANT SELECT ON _sys_bi.bimc_configuration TO PUBLIC;

-- Column tables for the view editors (attribute and analytic views take column tables only): the driver sends
-- CREATE COLUMN TABLE with a leading /*COLUMN*/ comment (its rewrite 9), by which this trigger marks the new table.
CREATE OR REPLACE FUNCTION sys.mark_column_table() RETURNS event_trigger LANGUAGE plpgsql SECURITY DEFINER AS $$
BEGIN
	IF current_query() ~* '^\s*/\*\s*column\s*\*/' THEN
		INSERT INTO sys.column_store_tables SELECT objid FROM pg_event_trigger_ddl_commands()
			WHERE object_type = 'table' ON CONFLICT DO NOTHING;
	END IF;
END $$;
DROP EVENT TRIGGER IF EXISTS mark_column_table;
CREATE EVENT TRIGGER mark_column_table ON ddl_command_end WHEN TAG IN ('CREATE TABLE')
	EXECUTE FUNCTION sys.mark_column_table();

-- Change tracking: the objects activated in a change (the Change Manager lists them under the change).
CREATE TABLE IF NOT EXISTS sys.repository_change_objects (change_id text NOT NULL, package_name text NOT NULL,
	object_name text NOT NULL, object_suffix text NOT NULL, PRIMARY KEY (change_id, package_name, object_name, object_suffix));
GRANT SELECT, INSERT, DELETE ON sys.repository_change_objects TO PUBLIC;

-- The backup log: a data backup's lines in backup.log (M_TRACEFILES, M_TRACEFILE_CONTENTS), one row per line at its
-- offset in the file, as the backup progress page reads them.
CREATE TABLE IF NOT EXISTS sys.backup_log ("offset" bigint PRIMARY KEY, content text NOT NULL,
	written timestamp NOT NULL DEFAULT localtimestamp);
GRANT SELECT, INSERT ON sys.backup_log TO PUBLIC;
CREATE OR REPLACE PROCEDURE sys.write_backup_log(id bigint, size bigint)
	LANGUAGE plpgsql AS $$
DECLARE
	o bigint := (SELECT coalesce(sum(octet_length(content)), 0) FROM sys.backup_log);
	volume text := (SELECT 'indexserver, ' || host || ':' || port || ', volume: 1, ' FROM sys.service);
	line text;
BEGIN
	FOREACH line IN ARRAY ARRAY['SAVE DATA started [' || id || ']', 'start of progress monitoring, volumes: 1, bytes: ' || size,
			'state of service: ' || volume || 'BackupExecuteDataBackupInProgress',
			'progress of service: ' || volume || '100.00% ' || size || '/' || size,
			'state of service: ' || volume || 'BackupExecuteDataBackupFinished', 'SAVE DATA finished successfully'] LOOP
		line := to_char(clock_timestamp(), 'YYYY-MM-DD"T"HH24:MI:SSTZH:TZM') || ' p' || pg_backend_pid() || ' ' || id
			|| ' INFO BACKUP ' || line || E'\n';
		INSERT INTO sys.backup_log ("offset", content) VALUES (o, line);
		o := o + octet_length(line);
	END LOOP;
END $$;
CREATE OR REPLACE VIEW sys.m_tracefiles AS
	SELECT s.host, f.file_name, f.file_size, f.file_mtime FROM sys.log_files() f CROSS JOIN sys.service s
	UNION ALL SELECT s.host, 'backup.log', sum(octet_length(b.content)), max(b.written) FROM sys.backup_log b
		CROSS JOIN sys.service s GROUP BY s.host;
CREATE OR REPLACE VIEW sys.m_tracefile_contents AS
	SELECT s.host, c.file_name, c."offset", c.content FROM sys.log_file_contents() c CROSS JOIN sys.service s
	UNION ALL SELECT s.host, 'backup.log', b."offset", b.content FROM sys.backup_log b CROSS JOIN sys.service s;

-- Calculation view debugging: the plan visualizer's feature level up to the calculation engine's models of a query
-- (PLANVIZ_ACTION 307, CalcScenarioModels.java).
INSERT INTO sys.m_features VALUES ('SQL', 'PLAN VISUALIZER', 12) ON CONFLICT DO NOTHING;
-- The calculation engine's scenarios (as JSON) of the activated calculation views, which activation writes.
CREATE TABLE IF NOT EXISTS sys.m_ce_calcscenarios (schema_name text NOT NULL DEFAULT '_SYS_BIC',
	scenario_name text PRIMARY KEY, json text);
GRANT SELECT, INSERT, DELETE ON sys.m_ce_calcscenarios TO PUBLIC;

-- Data preview of activated views: the server's cube metadata (read as MDX SELECT, rewrite 24) over the runtime column
-- views in _SYS_BIC ("package/name") and the repository's active models, whose measures give the aggregation. The column
-- views take no parameters, so no view has variables.
CREATE OR REPLACE FUNCTION _sys_bi.bimc_model(column_view text, OUT suffix text, OUT model xml) LANGUAGE plpgsql STABLE AS $$
BEGIN
	SELECT o.object_suffix, convert_from(o.content, 'UTF8')::xml INTO suffix, model FROM sys.repository_objects o
		WHERE o.package_name || '/' || o.object_name = column_view
			AND o.object_suffix IN ('calculationview', 'analyticview', 'attributeview');
END $$;
CREATE OR REPLACE VIEW _sys_bi.bimc_all_cubes AS
	SELECT substring(c.relname FROM '^(.*)/') AS catalog_name, substring(c.relname FROM '[^/]*$') AS cube_name,
		'"_SYS_BIC"."' || c.relname || '"' AS column_object, 0 AS internal_cube, NULL::text AS default_schema,
		upper(m.suffix) AS cube_type
	FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace CROSS JOIN LATERAL _sys_bi.bimc_model(c.relname) m
	WHERE n.nspname = '_sys_bic' AND c.relkind = 'v' AND m.suffix IN ('calculationview', 'analyticview');
CREATE OR REPLACE VIEW _sys_bi.bimc_all_authorized_cubes AS
	SELECT * FROM _sys_bi.bimc_all_cubes WHERE has_table_privilege('_sys_bic.' || quote_ident(catalog_name || '/' || cube_name), 'SELECT');
CREATE OR REPLACE VIEW _sys_bi.bimc_dimension_view AS
	SELECT CASE WHEN m.suffix = 'attributeview' THEN '$ATTRIBUTE' ELSE substring(c.relname FROM '[^/]*$') END AS cube_name,
		substring(c.relname FROM '^(.*)/') AS catalog_name, '[' || substring(c.relname FROM '[^/]*$') || ']' AS dimension_unique_name,
		sys.ident(a.attname) AS column_name, a.attnum AS column_position, NULL::text AS desc_name,
		(SELECT CASE lower((xpath('/*/@aggregationType', x))[1]::text) WHEN 'count' THEN '2' WHEN 'min' THEN '3' WHEN 'max' THEN '4'
			ELSE '1' END FROM unnest(xpath('//*[local-name()="measure"]', m.model)) x
			WHERE m.suffix <> 'attributeview' AND (xpath('/*/@id', x))[1]::text = sys.ident(a.attname) LIMIT 1) AS measure_aggregator,
		NULL::text AS unit_type, NULL::text AS unit_column_name, sys.type_id(a.atttypid) AS column_type,
		sys.type_name(a.atttypid) AS column_sql_type, sys.type_id(a.atttypid) AS desc_type,
		sys.type_name(a.atttypid) AS desc_column_sql_type, '"_SYS_BIC"."' || c.relname || '"' AS columnobject_name,
		replace(c.relname, '/', '::') AS columnobject_repository_fqn, sys.ident(a.attname) AS dimension_column_name,
		sys.ident(a.attname) AS dimension_desc_name
	FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace CROSS JOIN LATERAL _sys_bi.bimc_model(c.relname) m
		JOIN pg_attribute a ON a.attrelid = c.oid AND a.attnum > 0 AND NOT a.attisdropped
	WHERE n.nspname = '_sys_bic' AND c.relkind = 'v' AND m.suffix IS NOT NULL
	ORDER BY c.relname, a.attnum;
CREATE OR REPLACE VIEW _sys_bi.bimc_variable AS
	SELECT NULL::text AS cube_name, NULL::text AS catalog_name, NULL::text AS variable_name, NULL::text AS value_type,
		NULL::text AS value_attribute, NULL::text AS desc_attribute, NULL::text AS selection_type, false AS mandatory,
		false AS multiline, NULL::text AS column_type_d, NULL::text AS column_sql_type, NULL::text AS default_value,
		NULL::text AS value_entity, NULL::text AS value_entity_repository_fqn, NULL::text AS hierarchy_view,
		NULL::integer AS hierarchy_level_number, NULL::text AS hierarchy_node_style WHERE false;
CREATE OR REPLACE VIEW _sys_bi.bimc_variable_view AS
	SELECT NULL::text AS cube_name, NULL::text AS catalog_name, NULL::text AS variable_name, NULL::text AS placeholder_name,
		false AS mandatory, NULL::text AS model_element_name, NULL::text AS model_element_type, false AS history_parameter
	WHERE false;
GRANT SELECT ON _sys_bi.bimc_all_cubes, _sys_bi.bimc_all_authorized_cubes, _sys_bi.bimc_dimension_view,
	_sys_bi.bimc_variable, _sys_bi.bimc_variable_view TO PUBLIC;

-- The join conditions and view columns of the column views in _SYS_BIC, written on activation (RepositoryRest,
-- from the model's joins and columns); a view's join path holds all its join conditions.
CREATE TABLE IF NOT EXISTS sys.column_view_joins (schema_name text NOT NULL, view_name text NOT NULL,
	join_condition_name text NOT NULL, join_order integer NOT NULL, table_schema_name1 text, table_name1 text,
	column_name1 text, table_schema_name2 text, table_name2 text, column_name2 text, constraints text, join_type text,
	cardinality text);
CREATE TABLE IF NOT EXISTS sys.column_view_columns (schema_name text NOT NULL, view_name text NOT NULL,
	view_column_name text NOT NULL, table_schema_name text, table_name text, column_name text, join_path text);
GRANT SELECT, INSERT, DELETE ON sys.column_view_joins, sys.column_view_columns TO PUBLIC;
CREATE OR REPLACE VIEW sys.cs_join_conditions AS SELECT * FROM sys.column_view_joins;
CREATE OR REPLACE VIEW sys.cs_join_paths AS
	SELECT schema_name, view_name, 'PATH'::text AS join_path_name,
		string_agg(join_condition_name, ',' ORDER BY join_order) AS join_conditions
	FROM sys.column_view_joins GROUP BY schema_name, view_name;
CREATE OR REPLACE VIEW sys.cs_view_columns AS SELECT * FROM sys.column_view_columns;

-- The SQL plan cache page (administration, Performance): one entry per session's last statement, with its time in
-- microseconds; visualizing an entry asks PLANVIZ_ACTION 302 (PlanVizProcedure) for the plan of its statement.
CREATE OR REPLACE VIEW sys.m_sql_plan_cache AS
	SELECT s.host, s.port, 0 AS volume_id, a.query AS statement_string, sys.ident(a.usename) AS user_name,
		'PUBLIC'::text AS schema_name, 'TRUE'::text AS is_valid, 'FALSE'::text AS is_internal,
		'FALSE'::text AS is_distributed_execution, 'FALSE'::text AS abap_varchar_mode, ''::text AS accessed_objects,
		''::text AS table_locations, ''::text AS table_types, 'PRIVATE'::text AS plan_sharing_type,
		a.pid::bigint AS owner_connection_id, a.pid::bigint AS plan_id, 0::bigint AS plan_memory_size,
		1 AS reference_count, 0 AS parameter_count, NULL::bigint AS updated_table_oid, 1::bigint AS execution_count,
		t.d AS total_cursor_duration, t.d AS avg_cursor_duration, t.d AS min_cursor_duration, t.d AS max_cursor_duration,
		t.d AS total_execution_time, t.d AS avg_execution_time, t.d AS min_execution_time, t.d AS max_execution_time,
		t.d AS total_execution_open_time, t.d AS avg_execution_open_time, t.d AS min_execution_open_time,
		t.d AS max_execution_open_time, 0::bigint AS total_execution_fetch_time, 0::bigint AS avg_execution_fetch_time,
		0::bigint AS min_execution_fetch_time, 0::bigint AS max_execution_fetch_time, 0::bigint AS total_execution_close_time,
		0::bigint AS avg_execution_close_time, 0::bigint AS min_execution_close_time, 0::bigint AS max_execution_close_time,
		1::bigint AS preparation_count, 0::bigint AS total_preparation_time, 0::bigint AS avg_preparation_time,
		0::bigint AS min_preparation_time, 0::bigint AS max_preparation_time, 0::bigint AS total_result_record_count,
		0::bigint AS total_lock_wait_count, 0::bigint AS total_lock_wait_duration,
		a.query_start::timestamp AS last_execution_timestamp, a.query_start::timestamp AS last_preparation_timestamp,
		0::bigint AS execution_count_by_routing, 0::bigint AS total_metadata_cache_miss_count,
		a.pid::bigint AS last_connection_id, 0::bigint AS total_table_load_time_during_preparation,
		0::bigint AS avg_table_load_time_during_preparation, 0::bigint AS min_table_load_time_during_preparation,
		0::bigint AS max_table_load_time_during_preparation, sys.ident(a.usename) AS session_user_name
	FROM pg_stat_activity a CROSS JOIN sys.service s CROSS JOIN LATERAL (SELECT (extract(epoch FROM
		CASE WHEN a.state = 'active' THEN now() ELSE a.state_change END - a.query_start) * 1000000)::bigint AS d) t
	WHERE a.backend_type = 'client backend' AND a.datname = current_database() AND a.query <> ''
		AND a.pid <> pg_backend_pid();
CREATE OR REPLACE VIEW sys.m_prepared_statements AS
	SELECT s.host, s.port, a.pid::bigint AS connection_id, a.query AS statement_string,
		a.query_start::timestamp AS last_executed_time, a.application_name AS application_source
	FROM pg_stat_activity a CROSS JOIN sys.service s
	WHERE a.backend_type = 'client backend' AND a.datname = current_database();
-- The row-store tables (M_RS_TABLES) that the calculation view's performance analysis reads for partition details:
-- PostgreSQL's plain tables, those not recorded as column tables.
CREATE OR REPLACE VIEW sys.m_rs_tables AS
	SELECT t.schema_name, t.table_name, t.record_count FROM sys.tables t
	WHERE t.table_type = 'ROW' AND t.is_system_table = 'FALSE' AND t.is_user_defined_type = 'FALSE' AND t.is_temporary = 'FALSE';
-- The column tables (M_CS_TABLES), each one unpartitioned part 0 on the index server, and their partitions
-- (M_CS_PARTITIONS), which only a partitioned table has: none here.
CREATE OR REPLACE VIEW sys.m_cs_tables AS
	SELECT t.schema_name, t.table_name, 0 AS part_id, s.host, s.port, t.record_count FROM sys.tables t
		CROSS JOIN (SELECT host, port FROM sys.service WHERE service_name = 'indexserver' LIMIT 1) s
	WHERE t.table_type = 'COLUMN';
CREATE OR REPLACE VIEW sys.m_cs_partitions AS
	SELECT NULL::text AS schema_name, NULL::text AS table_name, 0 AS part_id, 0 AS partition, 0 AS subpartition,
		NULL::text AS range WHERE false;

-- The public synonyms of the system views, and the search path on which the database reaches them unqualified.
DO $$
DECLARE
	v record;
BEGIN
	FOR v IN SELECT c.relname FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace
		WHERE n.nspname = 'sys' AND c.relkind IN ('v', 'r') AND c.relname NOT IN ('system_privilege_grants', 'configuration',
			'backup_catalog', 'service', 'all_parameters', 'user_parameter_values', 'system_privileges_held', 'explain_plan_table')
	LOOP
		IF NOT EXISTS (SELECT 1 FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace
				WHERE n.nspname = 'public' AND c.relname = v.relname AND c.relkind <> 'v') THEN
			EXECUTE format('CREATE OR REPLACE VIEW public.%I AS SELECT * FROM sys.%I', v.relname, v.relname);
			EXECUTE format('GRANT SELECT ON public.%I TO PUBLIC', v.relname);
		END IF;
	END LOOP;
	EXECUTE format('ALTER DATABASE %I SET search_path = "$user", public, sys', current_database());
END $$;

GRANT USAGE ON SCHEMA sys, _sys_statistics, _sys_bi TO PUBLIC;
GRANT EXECUTE ON FUNCTION public.hassystemprivilege(text, text) TO PUBLIC;
GRANT SELECT ON ALL TABLES IN SCHEMA sys, _sys_statistics TO PUBLIC;
GRANT SELECT, INSERT, UPDATE, DELETE ON sys.backup_catalog, sys.explain_plan_table,
	_sys_bi.m_import_server_config TO PUBLIC;
GRANT USAGE ON ALL SEQUENCES IN SCHEMA sys TO PUBLIC;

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
-- The delivery unit of the site designer that the application site editor needs (the web administration and change
-- tracking block before the public synonyms is the rest of this server content).
INSERT INTO sys.repository_delivery_units (name, vendor, version, version_sp, version_patch, caption)
	VALUES ('HANA_UI_INTEGRATION_SVC', '', '1', '10', '0', 'Application site designer') ON CONFLICT DO NOTHING;
