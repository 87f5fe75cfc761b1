/*
 * Stand-in for the database's own JDBC driver, com.sap.db.jdbc.Driver, and so for the database server behind
 * jdbc:sap://host:port URLs, which cannot be had here. It accepts jdbc:sap:// URLs and hands every call on to a
 * PostgreSQL server on this machine through the PostgreSQL JDBC driver (packed into this jar). The studio's system
 * views (SYS.DUMMY, SYS.SCHEMAS, SYS.TABLES, M_DATABASE ...) are views over PostgreSQL's catalog that schema.sql,
 * beside this module's pom, makes in that database (setup-database loads it).
 *
 * Which server and database it reaches is a setting, never the host and port written in the URL:
 *   system property com.sap.db.jdbc.host      (default 127.0.0.1)
 *   system property com.sap.db.jdbc.port      (default 5432)
 *   system property com.sap.db.jdbc.database  (default studio)
 * The user and password of the connection pass through, so the server itself accepts or refuses them; only the
 * user name is folded as rewrite 4 says.
 *
 * Rewrites, as the server folds unquoted names to upper case and PostgreSQL to lower case:
 *   1. In every statement sent, a double-quoted name written in upper case only (letters, digits, _), such as
 *      "PUBLIC"."SCHEMAS", "_SYS_REPO" or "HOST", is sent as the same name in lower case ("public"."schemas", "host").
 *   2. In a SELECT statement, the bare column name CONSTRAINT (of SYS.INDEXES), a reserved word in PostgreSQL, is
 *      sent quoted, as "constraint"; so is OFFSET (of M_TRACEFILE_CONTENTS) where it stands as a column: after a
 *      parenthesis, a comma or SELECT, or before a comma, a parenthesis, FROM, ASC, DESC or a comparison.
 *   3. Result column labels and names that PostgreSQL gives in lower case only are handed back in upper case
 *      (schema_name is read as SCHEMA_NAME, as from the server).
 *   4. A user name written in upper case only (the studio sends user names so, as the server folds them) is sent in
 *      lower case: STUDIO logs on as the role studio.
 *   5. A logon that PostgreSQL refuses (SQL state class 28, invalid authorization) is reported with the server's
 *      error code 10, the code the studio reads as a wrong user or password.
 *   6. SELECT [DISTINCT] TOP n (or TOP n DISTINCT) is sent as SELECT [DISTINCT] ... LIMIT n, the LIMIT at the end of
 *      that (sub-)select.
 *   7. CURRENT_UTCTIMESTAMP, CURRENT_UTCDATE and CURRENT_UTCTIME are sent as CURRENT_TIMESTAMP, CURRENT_DATE and
 *      CURRENT_TIME in UTC. In a SELECT, CURRENT_USER and SESSION_USER are sent as the user name in upper case, as the
 *      system views give it.
 *   8. A sub-select in FROM or JOIN without an alias gets one (AS "_sub1", ...).
 *   9. In CREATE and ALTER TABLE, CREATE COLUMN|ROW TABLE is sent as CREATE TABLE (for a column table led by a comment
 *      that says COLUMN, by which schema.sql marks it as one) and the server's column types as
 *      PostgreSQL's: NVARCHAR, ALPHANUM, SHORTTEXT as VARCHAR; NCHAR as CHAR; TINYINT as SMALLINT; SMALLDECIMAL as
 *      DECIMAL; NCLOB, CLOB as TEXT; BLOB, VARBINARY(n), BINARY(n) as BYTEA; SECONDDATE as TIMESTAMP; DOUBLE as
 *      DOUBLE PRECISION.
 *  10. EXPLAIN PLAN SET STATEMENT_NAME = 'name' FOR statement is sent as a call of sys.explain_plan(name, statement),
 *      which keeps PostgreSQL's plan of the statement in SYS.EXPLAIN_PLAN_TABLE.
 *  11. CALL of GET_OBJECT_DEFINITION or GET_REMOTE_SOURCE_OBJECTS (table functions of schema.sql) is sent as
 *      SELECT * FROM it.
 *  12. CREATE USER and ALTER USER ... PASSWORD "secret" are sent with the password as the string 'secret', as the
 *      server takes it.
 *  13. Errors carry the server's error codes: an undefined function or procedure 328, an undefined table or view
 *      259, an undefined column 260, a syntax error 257, a missing privilege 258, a duplicate key 301.
 *  14. Result metadata and DatabaseMetaData.getColumns give the server's type names (INTEGER, VARCHAR, DECIMAL, ...)
 *      and report PostgreSQL's NUMERIC as DECIMAL; DatabaseMetaData takes names in upper case only as rewrite 1 and
 *      gives lower-case names in upper case.
 *  15. These statements, which PostgreSQL does not have, are sent as CALL sys.server_statement('statement',
 *      ARRAY[parameters]), which keeps their effect in the stand-in's tables or hands them to PostgreSQL's own:
 *      ALTER SYSTEM (configuration, traces, sessions), BACKUP (the backup catalog), CREATE, ALTER and DROP USER with
 *      the server's clauses (SET PARAMETER, CLEAR PARAMETER, ACTIVATE, ...; as CREATE ROLE ... LOGIN, ALTER ROLE,
 *      DROP ROLE), GRANT and REVOKE of system privileges (USER ADMIN, CATALOG READ, ...) and of object privileges
 *      ON SCHEMA (as PostgreSQL's on all the schema's tables or functions), CREATE, ALTER and DROP REMOTE SOURCE and
 *      CREATE VIRTUAL TABLE (as postgres_fdw's foreign servers and tables).
 *  16. A result column that is asked for by the text of a function call, as the server labels a column without
 *      alias (session_context('CONN_ID')), is read by the function's name, the label PostgreSQL gives it.
 *  17. EXPORT and IMPORT of tables (AS CSV|BINARY INTO / FROM 'folder') are run by TableTransfer, which writes and reads
 *      the tables' definitions and rows in that folder; #IMPORT_RESULT is the session's table of the last IMPORT.
 *  18. DatabaseMetaData.getURL gives the jdbc:sap:// URL the connection was opened with, of its parameters only those
 *      that name the database (databaseName, instanceNumber), as the server's address without the session options.
 *  19. DROP TABLE of a virtual table, which PostgreSQL refuses as not a table, is sent again as DROP FOREIGN TABLE.
 *  20. While the start service stand-in (stubs/sapcontrol.service) has the instance of the URL's port (3NN15) stopped,
 *      which it marks with the file sapstartsrv-NN.stopped in the temporary directory, a logon is refused as by a
 *      stopped server: "Cannot connect to host", error code -813.
 *  21. ORDER BY alias.column after a parenthesised UNION (the catalog's column reads), which PostgreSQL refuses outside
 *      the selects, is sent as the position of alias.column in the first select's list.
 *  22. EXECUTE PLANVIZ STATEMENT ID 'id' (the plan visualizer's run of a statement it prepared by PLANVIZ_ACTION) is sent
 *      as that statement.
 *  23. A statement's closing WITH HINT (...) is dropped: PostgreSQL plans by itself.
 *  24. MDX SELECT ... FROM BIMC_name (the cube metadata that data preview reads, SQL led by MDX) is sent as the SELECT
 *      from _SYS_BI.BIMC_name, the views of schema.sql.
 *  25. SET SCHEMA name is sent as SET search_path = name, public, sys: the schema comes first and the system views stay
 *      reachable unqualified.
 *  26. A connection's client information (setClientInfo and getClientInfo of APPLICATION, APPLICATIONUSER, ...) is kept
 *      by the driver for that connection, as the server keeps it for the session: PostgreSQL's driver has no such
 *      properties and would only warn.
 * Statements and result sets report the time of their executions and fetches as the server processing time
 * (ProcessingTime).
 * Server procedures that PostgreSQL lacks are answered by stand-ins (ProcedureCall): PLANVIZ_ACTION (PlanVizProcedure),
 * SYS.DEBUG (SqlScriptDebugger), SYS.MANAGEMENT_CONSOLE_PROC (ManagementConsoleProcedure). A CALL that a connection
 * attached to a debugging session prepares stops first at the procedure's breakpoints (SqlScriptDebugger).
 * The driver's trace (openTrace, switchTraceOff, pptracer) writes the PostgreSQL driver's log to the file named.
 * The call { call SYS.REPOSITORY_REST (?,?) } is answered by the driver itself: RepositoryRest.java is the stand-in
 * for the server's repository (packages and objects in tables of schema.sql; its top comment says what it does).
 * All else, including the URL's options (for example ?reconnect=true&timeout=0), is not used.
 */
package com.sap.db.jdbc;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.BatchUpdateException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The JDBC driver for <code>jdbc:sap://host:port</code> URLs: connects to the configured PostgreSQL database with
 * the given user and password, and rewrites the statements and results as the file's top comment lists.
 */
public class Driver implements java.sql.Driver {

	/** The URLs this driver accepts start with this. */
	public static final String URL_PREFIX = "jdbc:sap://"; //$NON-NLS-1$

	/** System property: the host of the PostgreSQL server. */
	public static final String PROP_HOST = "com.sap.db.jdbc.host"; //$NON-NLS-1$

	/** System property: the port of the PostgreSQL server. */
	public static final String PROP_PORT = "com.sap.db.jdbc.port"; //$NON-NLS-1$

	/** System property: the PostgreSQL database. */
	public static final String PROP_DATABASE = "com.sap.db.jdbc.database"; //$NON-NLS-1$

	/** The jdbc:sap:// URL each PostgreSQL connection was opened with (rewrite 18). */
	private static final Map<Connection, String> URLS = Collections.synchronizedMap(new WeakHashMap<>());

	/** The client information each PostgreSQL connection was given (rewrite 26). */
	private static final Map<Connection, Properties> CLIENT_INFO = Collections.synchronizedMap(new WeakHashMap<>());

	private static final int MAJOR_VERSION = 1;
	private static final int MINOR_VERSION = 0;

	/** The methods whose first argument is an SQL statement. */
	private static final Set<String> SQL_METHODS = Set.of("prepareStatement", "prepareCall", "nativeSQL", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"execute", "executeQuery", "executeUpdate", "executeLargeUpdate", "addBatch"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

	/** The interfaces whose results are wrapped in turn. */
	private static final Class<?>[] WRAPPED = { CallableStatement.class, PreparedStatement.class, Statement.class,
			ResultSet.class, ResultSetMetaData.class, DatabaseMetaData.class };

	private static final Pattern UPPER_QUOTED = Pattern.compile("\"(_*[A-Z][A-Z0-9_]*)\""); //$NON-NLS-1$

	/** A result column named by the text of a function call, as the server labels a column without alias. */
	private static final Pattern CALL_LABEL = Pattern.compile("(?s)\\s*(?:\\w+\\.)?(\\w+)\\s*\\(.*\\)\\s*"); //$NON-NLS-1$

	private static final Pattern CONSTRAINT = Pattern.compile("(?i)(?<![\\w\".])constraint(?![\\w\"])"); //$NON-NLS-1$
	private static final Pattern OFFSET = Pattern.compile(
			"(?i)((?<=[(,]\\s{0,9})|(?<=select\\s{1,9}))offset(?![\\w\"])|(?<![\\w\".])offset(?=\\s*(,|\\)|from\\b|asc\\b|desc\\b|[<>=!]))"); //$NON-NLS-1$
	private static final Pattern SELECT = Pattern.compile("(?is)^\\s*\\(?\\s*select\\b.*"); //$NON-NLS-1$
	private static final Pattern TABLE_DDL = Pattern.compile("(?is)^\\s*(create|alter)\\s+(\\w+\\s+){0,2}table\\b.*"); //$NON-NLS-1$
	private static final Pattern STORE = Pattern.compile("(?i)^(\\s*create\\s+)(column|row)\\s+(table\\b)"); //$NON-NLS-1$
	private static final Pattern BINARY_LENGTH = Pattern.compile("(?i)(?<![\\w\".])(var)?binary\\s*\\(\\s*\\d+\\s*\\)"); //$NON-NLS-1$
	private static final Pattern SERVER_TYPE = Pattern.compile(
			"(?i)(?<![\\w\".])(nvarchar|alphanum|shorttext|nchar|tinyint|smalldecimal|nclob|clob|blob|seconddate|double(?!\\s+precision))(?![\\w\"])"); //$NON-NLS-1$
	private static final Map<String, String> PG_TYPES = Map.ofEntries(Map.entry("NVARCHAR", "VARCHAR"), //$NON-NLS-1$ //$NON-NLS-2$
			Map.entry("ALPHANUM", "VARCHAR"), Map.entry("SHORTTEXT", "VARCHAR"), Map.entry("NCHAR", "CHAR"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			Map.entry("TINYINT", "SMALLINT"), Map.entry("SMALLDECIMAL", "DECIMAL"), Map.entry("NCLOB", "TEXT"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			Map.entry("CLOB", "TEXT"), Map.entry("BLOB", "BYTEA"), Map.entry("SECONDDATE", "TIMESTAMP"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			Map.entry("DOUBLE", "DOUBLE PRECISION")); //$NON-NLS-1$ //$NON-NLS-2$
	private static final Pattern UTC = Pattern.compile("(?i)(?<![\\w\".])current_utc(timestamp|date|time)(?![\\w\"])"); //$NON-NLS-1$
	private static final Pattern USER = Pattern.compile("(?i)(?<![\\w\".])(current_user|session_user)(?![\\w\"(])"); //$NON-NLS-1$
	private static final Pattern TOP = Pattern.compile("(?i)\\bselect(\\s+distinct)?\\s+top\\s+(\\d+)(\\s+distinct)?\\b"); //$NON-NLS-1$
	private static final Pattern FROM_SELECT = Pattern.compile("(?i)\\b(from|join)\\s*\\(\\s*select\\b"); //$NON-NLS-1$
	private static final Pattern NO_ALIAS = Pattern.compile("(?i)\\s*($|[);,]|(where|group|order|union|except|intersect|limit|offset|" //$NON-NLS-1$
			+ "fetch|having|join|inner|left|right|full|cross|natural|on|window|for)\\b)"); //$NON-NLS-1$
	private static final Pattern CALL = Pattern.compile(
			"(?is)^\\s*\\{?\\s*call\\s+(\"?(sys|public)\"?\\.)?\"?(get_object_definition|get_remote_source_objects)\"?\\s*\\("); //$NON-NLS-1$
	private static final Pattern UNION_ORDER = Pattern.compile(
			"(?is)^\\s*\\(\\s*\\(\\s*select\\s+(.*?)\\s+from\\s.*\\bunion\\b.*\\)\\s*order\\s+by\\s+(\\w+\\.\\w+)\\s*$"); //$NON-NLS-1$
	private static final Pattern EXPLAIN = Pattern.compile(
			"(?is)^\\s*explain\\s+plan\\s+set\\s+statement_name\\s*=\\s*'((?:[^']|'')*)'\\s+for\\s+(.*?)[\\s;]*$"); //$NON-NLS-1$
	private static final Pattern PASSWORD = Pattern.compile("(?is)^(\\s*(create|alter)\\s+user\\s+.*?\\bpassword\\s+)\"((?:[^\"]|\"\")*)\""); //$NON-NLS-1$
	private static final Pattern SERVER_STATEMENT = Pattern.compile(
			"(?is)^\\s*(alter\\s+system|backup|(create|alter|drop)\\s+user|(create|alter|drop)\\s+remote\\s+source|create\\s+virtual\\s+table"
					+ "|(grant|revoke)\\s+.*\\bon\\s+schema)\\b.*"); //$NON-NLS-1$
	private static final Pattern SYSTEM_PRIVILEGE_GRANT = Pattern.compile("(?is)^\\s*(grant|revoke)\\s+((?!\\bon\\b).)*?" //$NON-NLS-1$
			+ "\\b(admin|operator|catalog\\s+read|create\\s+(schema|scenario|structured\\s+privilege|remote\\s+source)|development|export|import)" //$NON-NLS-1$
			+ "\\s*(,((?!\\bon\\b).)*?)?\\s+(to|from)\\s+.*"); //$NON-NLS-1$
	private static final Pattern DROP_TABLE = Pattern.compile("(?i)^(\\s*drop\\s+)table(?=\\s)"); //$NON-NLS-1$
	private static final Pattern MDX_SELECT = Pattern.compile("(?is)^\\s*mdx\\s+(select\\b.*?\\bfrom\\s+)(bimc_\\w+\\b.*)"); //$NON-NLS-1$
	private static final Pattern META_NAME = Pattern.compile("(?i).*(_SCHEM|_NAME|_CAT)"); //$NON-NLS-1$
	/** Rewrites 22 and 23: the plan visualizer's run of a prepared statement, and a statement's hints. */
	private static final Pattern PLANVIZ_EXECUTE = Pattern.compile("(?is)\\s*EXECUTE\\s+PLANVIZ\\s+STATEMENT\\s+ID\\s+'([^']*)'\\s*;?\\s*"); //$NON-NLS-1$
	private static final Pattern HINT = Pattern.compile("(?is)\\s+WITH\\s+HINT\\s*\\((?:[^()]|\\([^()]*\\))*\\)(?=\\s*;?\\s*$)"); //$NON-NLS-1$
	private static final Pattern SET_SCHEMA = Pattern.compile("(?is)\\s*set\\s+schema\\s+(\"[^\"]+\"|[^\\s;\"]+)\\s*;?\\s*"); //$NON-NLS-1$

	/** The server's error codes for PostgreSQL's SQL states (rewrite 13). */
	private static final Map<String, Integer> ERROR_CODES = Map.of("42883", 328, "42P01", 259, "42703", 260, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"42601", 257, "42501", 258, "23505", 301); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	/** The server's type names for PostgreSQL's (rewrite 14); others are given in upper case. */
	private static final Map<String, String> SERVER_TYPES = Map.ofEntries(Map.entry("int2", "SMALLINT"), //$NON-NLS-1$ //$NON-NLS-2$
			Map.entry("int4", "INTEGER"), Map.entry("serial", "INTEGER"), Map.entry("int8", "BIGINT"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			Map.entry("bigserial", "BIGINT"), Map.entry("oid", "BIGINT"), Map.entry("float4", "REAL"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			Map.entry("float8", "DOUBLE"), Map.entry("numeric", "DECIMAL"), Map.entry("bpchar", "CHAR"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			Map.entry("text", "NVARCHAR"), Map.entry("name", "NVARCHAR"), Map.entry("bool", "BOOLEAN"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			Map.entry("timetz", "TIME"), Map.entry("timestamptz", "TIMESTAMP"), Map.entry("bytea", "BLOB")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

	private final org.postgresql.Driver target = new org.postgresql.Driver();

	/** The trace of this driver: the PostgreSQL driver's log, written to the file that openTrace names. */
	public static final Trace pptracer = new Trace();

	/**
	 * The driver's trace, switched on and off by {@link Driver#openTrace(Properties)} and
	 * {@link Driver#switchTraceOff()}.
	 */
	public static final class Trace {

		private static final Logger LOG = Logger.getLogger("org.postgresql"); //$NON-NLS-1$

		private Handler handler;

		/** @return whether the trace is written */
		public synchronized boolean isTraceOn() {
			return handler != null;
		}

		synchronized void open(String file, int limit) throws IOException {
			close();
			handler = new FileHandler(file, Math.max(limit, 0), 1, true);
			handler.setFormatter(new SimpleFormatter());
			handler.setLevel(Level.ALL);
			LOG.addHandler(handler);
			LOG.setLevel(Level.FINE);
		}

		synchronized void close() {
			if (handler != null) {
				LOG.removeHandler(handler);
				LOG.setLevel(null);
				handler.close();
				handler = null;
			}
		}
	}

	static {
		try {
			DriverManager.registerDriver(new Driver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@Override
	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(URL_PREFIX);
	}

	/**
	 * Connects to the configured PostgreSQL database with the user and password in <code>info</code>.
	 *
	 * @return the connection, or <code>null</code> if the URL is not a <code>jdbc:sap://</code> URL
	 */
	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		Properties p = new Properties();
		for (String key : new String[] { "user", "password" }) { //$NON-NLS-1$ //$NON-NLS-2$
			String value = info == null ? null : info.getProperty(key);
			if (value != null) {
				p.setProperty(key, "user".equals(key) && value.equals(value.toUpperCase(Locale.ROOT)) //$NON-NLS-1$
						? value.toLowerCase(Locale.ROOT) : value);
			}
		}
		p.setProperty("ApplicationName", "com.sap.db.jdbc"); //$NON-NLS-1$ //$NON-NLS-2$
		Matcher instance = Pattern.compile("//([^/:?]+:3(\\d\\d)\\d\\d)").matcher(url); //$NON-NLS-1$
		if (instance.find() && new File(System.getProperty("java.io.tmpdir"), "sapstartsrv-" + instance.group(2) + ".stopped").exists()) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			throw new SQLException("Cannot connect to host " + instance.group(1) + " [Connection refused], -813.", "08001", -813); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		Connection connection;
		try {
			connection = target.connect(getTargetURL(), p);
		} catch (SQLException e) {
			if (e.getSQLState() != null && e.getSQLState().startsWith("28")) { //$NON-NLS-1$
				throw new SQLException(e.getMessage(), e.getSQLState(), 10, e);
			}
			throw e;
		}
		String[] address = url.split("\\?", 2); //$NON-NLS-1$
		StringBuilder named = new StringBuilder(address[0]);
		for (String parameter : address.length > 1 ? address[1].split("&") : new String[0]) { //$NON-NLS-1$
			if (parameter.startsWith("databaseName=") || parameter.startsWith("instanceNumber=")) { //$NON-NLS-1$ //$NON-NLS-2$
				named.append(named.indexOf("?") < 0 ? '?' : '&').append(parameter); //$NON-NLS-1$
			}
		}
		URLS.put(connection, named.toString());
		return (Connection) wrap(connection, Connection.class, null);
	}

	/**
	 * Writes the trace to the file of property <code>trace</code>, of at most <code>tracesize</code> bytes (no limit
	 * when missing).
	 */
	public void openTrace(Properties properties) throws IOException {
		String size = properties.getProperty("tracesize", "0").trim(); //$NON-NLS-1$ //$NON-NLS-2$
		pptracer.open(properties.getProperty("trace"), size.matches("\\d{1,9}") ? Integer.parseInt(size) : 0); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** Stops writing the trace. */
	public void switchTraceOff() {
		pptracer.close();
	}

	/**
	 * @return the PostgreSQL URL that the settings name, for example
	 *         <code>jdbc:postgresql://127.0.0.1:5432/studio</code>
	 */
	public static String getTargetURL() {
		String host = System.getProperty(PROP_HOST, "127.0.0.1"); //$NON-NLS-1$
		String port = System.getProperty(PROP_PORT, "5432"); //$NON-NLS-1$
		String database = System.getProperty(PROP_DATABASE, "studio"); //$NON-NLS-1$
		return "jdbc:postgresql://" + host + ':' + port + '/' + database; //$NON-NLS-1$
	}

	/**
	 * Rewrites a statement as the file's top comment lists (rewrites 1 and 2); text in single quotes is kept.
	 */
	public static String rewrite(String sql) {
		if (sql == null) {
			return null;
		}
		Matcher password = PASSWORD.matcher(sql);
		if (password.find()) {
			sql = password.group(1) + '\'' + password.group(3).replace("\"\"", "\"").replace("'", "''") + '\'' //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					+ sql.substring(password.end());
		}
		sql = sql.replace("#IMPORT_RESULT", "pg_temp.import_result"); //$NON-NLS-1$ //$NON-NLS-2$
		Matcher execute = PLANVIZ_EXECUTE.matcher(sql);
		if (execute.matches() && PlanVizProcedure.statement(execute.group(1)) != null) {
			sql = PlanVizProcedure.statement(execute.group(1));
		}
		sql = HINT.matcher(sql).replaceFirst(""); //$NON-NLS-1$
		Matcher schema = SET_SCHEMA.matcher(sql);
		if (schema.matches()) {
			sql = "SET search_path = " + schema.group(1) + ", public, sys"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		Matcher mdx = MDX_SELECT.matcher(sql);
		if (mdx.matches()) {
			sql = mdx.group(1) + "_SYS_BI." + mdx.group(2); //$NON-NLS-1$
		}
		boolean select = SELECT.matcher(sql).matches();
		boolean table = TABLE_DDL.matcher(sql).matches();
		StringBuilder out = new StringBuilder(sql.length() + 8);
		int i = 0;
		while (i < sql.length()) {
			int quote = sql.indexOf('\'', i);
			int end = quote < 0 ? sql.length() : quote;
			out.append(rewritePart(sql.substring(i, end), select, table));
			if (quote < 0) {
				break;
			}
			// A literal runs to the next single quote; '' inside it is a quote and goes on.
			int close = quote + 1;
			while (close < sql.length()) {
				if (sql.charAt(close) == '\'') {
					if (close + 1 < sql.length() && sql.charAt(close + 1) == '\'') {
						close += 2;
						continue;
					}
					break;
				}
				close++;
			}
			close = Math.min(close + 1, sql.length());
			out.append(sql, quote, close);
			i = close;
		}
		return rewriteStatement(out.toString());
	}

	/** Rewrites 6, 8, 10 and 11, which need the statement's structure. */
	private static String rewriteStatement(String sql) {
		String result = sql;
		for (Matcher m = TOP.matcher(mask(result)); m.find(); m = TOP.matcher(mask(result))) {
			int end = endOfSelect(mask(result), m.end());
			while (end > m.end() && Character.isWhitespace(result.charAt(end - 1))) {
				end--;
			}
			String distinct = m.group(1) != null || m.group(3) != null ? " DISTINCT" : ""; //$NON-NLS-1$ //$NON-NLS-2$
			result = result.substring(0, m.start()) + "SELECT" + distinct + result.substring(m.end(), end) + " LIMIT " //$NON-NLS-1$ //$NON-NLS-2$
					+ m.group(2) + result.substring(end);
		}
		int from = 0;
		int aliases = 0;
		for (;;) {
			String masked = mask(result);
			Matcher m = FROM_SELECT.matcher(masked);
			if (!m.find(from)) {
				break;
			}
			int open = masked.indexOf('(', m.start());
			int close = endOfSelect(masked, open + 1);
			from = open + 1;
			if (close < masked.length() && masked.charAt(close) == ')'
					&& NO_ALIAS.matcher(masked).region(close + 1, masked.length()).lookingAt()) {
				result = result.substring(0, close + 1) + " AS \"_sub" + (++aliases) + '"' + result.substring(close + 1); //$NON-NLS-1$
			}
		}
		Matcher call = CALL.matcher(result);
		if (call.find()) {
			result = "SELECT * FROM sys." + call.group(3).toLowerCase(Locale.ENGLISH) + '(' + result.substring(call.end()); //$NON-NLS-1$
		}
		if (SERVER_STATEMENT.matcher(result).matches() || SYSTEM_PRIVILEGE_GRANT.matcher(result).matches()) {
			StringBuilder params = new StringBuilder();
			for (char c : mask(result).toCharArray()) {
				if (c == '?') {
					params.append(params.length() == 0 ? "?" : ", ?"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			return "CALL sys.server_statement('" + result.replace("'", "''") + "', ARRAY[" + params + "]::text[])"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}
		Matcher order = UNION_ORDER.matcher(result);
		if (order.matches()) {
			String[] items = order.group(1).split(","); //$NON-NLS-1$
			for (int i = 0; i < items.length; i++) {
				if (items[i].trim().equalsIgnoreCase(order.group(2))) {
					result = result.substring(0, order.start(2)) + (i + 1) + result.substring(order.end(2));
					break;
				}
			}
		}
		Matcher explain = EXPLAIN.matcher(result);
		if (explain.matches()) {
			result = "CALL sys.explain_plan('" + explain.group(1) + "', '" + explain.group(2).replace("'", "''") + "')"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		}
		return result;
	}

	/** The statement with the text inside quotes (literals and quoted names) blanked out. */
	private static String mask(String sql) {
		char[] chars = sql.toCharArray();
		char quote = 0;
		for (int i = 0; i < chars.length; i++) {
			char c = chars[i];
			if (quote != 0) {
				if (c == quote) {
					quote = 0;
				} else {
					chars[i] = ' ';
				}
			} else if (c == '\'' || c == '"') {
				quote = c;
			}
		}
		return new String(chars);
	}

	/** The index of the end of the (sub-)select going on at <code>from</code>: its closing parenthesis, ; or the end. */
	private static int endOfSelect(String masked, int from) {
		int depth = 0;
		for (int i = from; i < masked.length(); i++) {
			char c = masked.charAt(i);
			if (c == '(') {
				depth++;
			} else if (c == ')' && depth-- == 0 || c == ';' && depth == 0) {
				return i;
			}
		}
		return masked.length();
	}

	private static String rewritePart(String part, boolean select, boolean table) {
		Matcher m = UPPER_QUOTED.matcher(part);
		StringBuilder sb = new StringBuilder();
		while (m.find()) {
			m.appendReplacement(sb, Matcher.quoteReplacement('"' + m.group(1).toLowerCase(Locale.ENGLISH) + '"'));
		}
		m.appendTail(sb);
		String result = sb.toString();
		if (select) {
			result = CONSTRAINT.matcher(result).replaceAll("\"constraint\""); //$NON-NLS-1$
			result = OFFSET.matcher(result).replaceAll("\"offset\""); //$NON-NLS-1$
			result = USER.matcher(result).replaceAll("UPPER($1)"); //$NON-NLS-1$
		}
		m = UTC.matcher(result);
		sb = new StringBuilder();
		while (m.find()) {
			String type = m.group(1).toUpperCase(Locale.ENGLISH);
			m.appendReplacement(sb, "TIMESTAMP".equals(type) ? "(CURRENT_TIMESTAMP AT TIME ZONE 'UTC')" //$NON-NLS-1$ //$NON-NLS-2$
					: "CAST(CURRENT_TIMESTAMP AT TIME ZONE 'UTC' AS " + type + ')'); //$NON-NLS-1$
		}
		m.appendTail(sb);
		result = sb.toString();
		if (table) {
			m = STORE.matcher(result);
			result = m.find() ? ("column".equalsIgnoreCase(m.group(2)) ? "/*COLUMN*/ " : "") + m.replaceFirst("$1$3") : result; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			result = BINARY_LENGTH.matcher(result).replaceAll("BYTEA"); //$NON-NLS-1$
			m = SERVER_TYPE.matcher(result);
			sb = new StringBuilder();
			while (m.find()) {
				m.appendReplacement(sb, PG_TYPES.get(m.group(1).toUpperCase(Locale.ENGLISH)));
			}
			m.appendTail(sb);
			result = sb.toString();
		}
		return result;
	}

	/**
	 * Wraps a PostgreSQL object in a proxy of <code>type</code> that rewrites what it is handed and what it gives.
	 *
	 * @param connection the proxy of the connection the object belongs to, handed back for
	 *            <code>getConnection()</code>; <code>null</code> when the object is the connection
	 */
	private static Object wrap(Object object, Class<?> type, Object connection) {
		return wrap(object, type, connection, false);
	}

	/**
	 * @param meta whether the object is a result of {@link DatabaseMetaData}, whose names and type names are given
	 *            as the server gives them
	 */
	private static Object wrap(Object object, Class<?> type, Object connection, boolean meta) {
		if (object == null) {
			return null;
		}
		if (!Statement.class.isAssignableFrom(type) && type != ResultSet.class) {
			InvocationHandler handler = (proxy, method, args) -> invoke(proxy, object, method, args,
					connection == null ? proxy : connection, meta);
			return Proxy.newProxyInstance(Driver.class.getClassLoader(), new Class<?>[] { type }, handler);
		}
		long[] time = { -1 };
		InvocationHandler handler = (proxy, method, args) -> {
			String name = method.getName();
			if (name.equals("getServerProcessingTime")) { //$NON-NLS-1$
				return time[0];
			}
			long start = System.nanoTime();
			Object result = invoke(proxy, object, method, args, connection, meta);
			long micros = (System.nanoTime() - start) / 1000;
			if (name.startsWith("execute")) { //$NON-NLS-1$
				time[0] = micros;
			} else if (name.equals("next")) { //$NON-NLS-1$
				time[0] = Math.max(time[0], 0) + micros;
			}
			return result;
		};
		return Proxy.newProxyInstance(Driver.class.getClassLoader(), new Class<?>[] { type, ProcessingTime.class }, handler);
	}

	private static Object invoke(Object proxy, Object object, Method method, Object[] args, Object connection,
			boolean meta) throws Throwable {
		String name = method.getName();
		// A proxy is equal to itself only, as the object it wraps is to itself.
		if (name.equals("equals") && args != null && args.length == 1) { //$NON-NLS-1$
			return proxy == args[0];
		}
		if (name.equals("hashCode") && args == null) { //$NON-NLS-1$
			return System.identityHashCode(proxy);
		}
		if (object instanceof Connection && (name.equals("setClientInfo") || name.equals("getClientInfo"))) { //$NON-NLS-1$ //$NON-NLS-2$
			Properties info = CLIENT_INFO.computeIfAbsent((Connection) object, c -> new Properties());
			if (name.equals("getClientInfo")) { //$NON-NLS-1$
				return args == null ? info.clone() : info.getProperty((String) args[0]);
			} else if (args.length == 1) {
				info.putAll((Properties) args[0]);
			} else if (args[1] == null) {
				info.remove(args[0]);
			} else {
				info.setProperty((String) args[0], (String) args[1]);
			}
			return null;
		}
		if (object instanceof Connection && name.equals("prepareCall") && RepositoryRest.isCall((String) args[0])) { //$NON-NLS-1$
			return RepositoryRest.prepare((Connection) object, (Connection) connection, (String) args[0]);
		}
		Object call = name.equals("prepareCall") ? ProcedureCall.prepareCall((Connection) object, (String) args[0]) : null; //$NON-NLS-1$
		if (call != null) {
			return call;
		}
		if (object instanceof Connection && name.equals("prepareCall")) { //$NON-NLS-1$
			SqlScriptDebugger.stopAtBreakpoints((Connection) object, (String) args[0]);
		}
		if (object instanceof Statement && (name.equals("execute") || name.equals("executeUpdate")) && args != null //$NON-NLS-1$ //$NON-NLS-2$
				&& args.length == 1 && TableTransfer.isStatement((String) args[0])) {
			TableTransfer.execute(((Statement) object).getConnection(), (String) args[0]);
			return name.equals("execute") ? (Object) Boolean.FALSE : (Object) Integer.valueOf(0); //$NON-NLS-1$
		}
		if (args != null && args.length > 0 && args[0] instanceof String && SQL_METHODS.contains(name)) {
			args[0] = rewrite((String) args[0]);
		}
		if (object instanceof DatabaseMetaData && name.equals("getURL") && URLS.containsKey(((DatabaseMetaData) object).getConnection())) { //$NON-NLS-1$
			return URLS.get(((DatabaseMetaData) object).getConnection());
		}
		if (object instanceof DatabaseMetaData && args != null) {
			// Names written in upper case only are PostgreSQL's lower-case names, as in rewrite 1.
			for (int i = 0; i < args.length; i++) {
				if (args[i] instanceof String && UPPER_QUOTED.matcher('"' + ((String) args[i]).replace("\\", "") + '"').matches()) { //$NON-NLS-1$ //$NON-NLS-2$
					args[i] = ((String) args[i]).toLowerCase(Locale.ENGLISH);
				}
			}
		}
		if (object instanceof ResultSet && args != null && args.length > 0 && args[0] instanceof String) {
			// Rewrite 16: PostgreSQL labels such a column with the function's name only.
			Matcher label = CALL_LABEL.matcher((String) args[0]);
			if (label.matches()) {
				args[0] = label.group(1);
			}
		}
		Object result;
		try {
			result = method.invoke(object, args);
		} catch (InvocationTargetException e) {
			// Rewrite 19: a DROP TABLE that PostgreSQL refuses as not a table is sent again as DROP FOREIGN TABLE.
			Matcher drop = object instanceof Statement && e.getCause() instanceof SQLException && args != null
					&& args.length > 0 && args[0] instanceof String
					&& "42809".equals(((SQLException) e.getCause()).getSQLState()) ? DROP_TABLE.matcher((String) args[0]) : null; //$NON-NLS-1$
			if (drop == null || !drop.lookingAt()) {
				throw serverError(e.getCause());
			}
			args[0] = drop.replaceFirst("$1foreign table"); //$NON-NLS-1$
			try {
				result = method.invoke(object, args);
			} catch (InvocationTargetException again) {
				throw serverError(again.getCause());
			}
		}
		if (result == null) {
			return null;
		}
		if (object instanceof ResultSetMetaData && result instanceof String
				&& ("getColumnLabel".equals(name) || "getColumnName".equals(name))) { //$NON-NLS-1$ //$NON-NLS-2$
			String label = (String) result;
			return label.equals(label.toLowerCase(Locale.ENGLISH)) ? label.toUpperCase(Locale.ENGLISH) : label;
		}
		if (object instanceof ResultSetMetaData && "getColumnTypeName".equals(name)) { //$NON-NLS-1$
			return serverType((String) result);
		}
		if ((object instanceof ResultSetMetaData && "getColumnType".equals(name)) //$NON-NLS-1$
				|| (meta && object instanceof ResultSet && result instanceof Number && "DATA_TYPE".equals(label(object, args)))) { //$NON-NLS-1$
			return ((Number) result).intValue() == Types.NUMERIC ? convert(Types.DECIMAL, method.getReturnType()) : result;
		}
		if (meta && object instanceof ResultSet && result instanceof String) {
			String label = label(object, args);
			if ("TYPE_NAME".equals(label)) { //$NON-NLS-1$
				return serverType((String) result);
			}
			String value = (String) result;
			return label != null && META_NAME.matcher(label).matches() && value.equals(value.toLowerCase(Locale.ENGLISH))
					? value.toUpperCase(Locale.ENGLISH) : value;
		}
		if (object instanceof DatabaseMetaData && result instanceof ResultSet) {
			return wrap(result, ResultSet.class, connection, true);
		}
		if (result instanceof Connection) {
			return connection;
		}
		if (name.equals("unwrap")) { //$NON-NLS-1$
			return result;
		}
		for (Class<?> type : WRAPPED) {
			if (method.getReturnType().isAssignableFrom(type) && type.isInstance(result)) {
				return wrap(result, type, connection);
			}
		}
		return result;
	}

	/** The label of the result column that a getter's first argument names (index or label), in upper case. */
	private static String label(Object resultSet, Object[] args) throws SQLException {
		if (args == null || args.length == 0) {
			return null;
		}
		if (args[0] instanceof Integer) {
			return ((ResultSet) resultSet).getMetaData().getColumnLabel((Integer) args[0]).toUpperCase(Locale.ENGLISH);
		}
		return args[0] instanceof String ? ((String) args[0]).toUpperCase(Locale.ENGLISH) : null;
	}

	private static Object convert(int value, Class<?> type) {
		if (type == short.class || type == Short.class) {
			return (short) value;
		}
		if (type == long.class || type == Long.class) {
			return (long) value;
		}
		return value;
	}

	/** @return the server's name of a PostgreSQL type (rewrite 14) */
	static String serverType(String type) {
		if (type == null) {
			return null;
		}
		String name = type.startsWith("\"") ? type : type.toLowerCase(Locale.ENGLISH); //$NON-NLS-1$
		return SERVER_TYPES.getOrDefault(name, name.toUpperCase(Locale.ENGLISH));
	}

	/** @return the error with the server's error code for its SQL state (rewrite 13) */
	private static Throwable serverError(Throwable error) {
		if (!(error instanceof SQLException) || error instanceof BatchUpdateException) {
			return error;
		}
		SQLException e = (SQLException) error;
		Integer code = e.getSQLState() == null ? null : ERROR_CODES.get(e.getSQLState());
		return code == null ? e : new SQLException(e.getMessage(), e.getSQLState(), code, e);
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
		return target.getPropertyInfo(getTargetURL(), info);
	}

	@Override
	public int getMajorVersion() {
		return MAJOR_VERSION;
	}

	@Override
	public int getMinorVersion() {
		return MINOR_VERSION;
	}

	@Override
	public boolean jdbcCompliant() {
		return target.jdbcCompliant();
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		return target.getParentLogger();
	}

}
