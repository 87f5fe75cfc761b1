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
 *      "PUBLIC"."SCHEMAS" or "HOST", is sent as the same name in lower case ("public"."schemas", "host").
 *   2. In a SELECT statement, the bare column name CONSTRAINT (of SYS.INDEXES), a reserved word in PostgreSQL, is
 *      sent quoted, as "constraint".
 *   3. Result column labels and names that PostgreSQL gives in lower case only are handed back in upper case
 *      (schema_name is read as SCHEMA_NAME, as from the server).
 *   4. A user name written in upper case only (the studio sends user names so, as the server folds them) is sent in
 *      lower case: STUDIO logs on as the role studio.
 *   5. A logon that PostgreSQL refuses (SQL state class 28, invalid authorization) is reported with the server's
 *      error code 10, the code the studio reads as a wrong user or password.
 * Server procedures that PostgreSQL lacks are answered by stand-ins (ProcedureCall): PLANVIZ_ACTION (PlanVizProcedure),
 * SYS.DEBUG (SqlScriptDebugger).
 * The driver's trace (openTrace, switchTraceOff, pptracer) writes the PostgreSQL driver's log to the file named.
 * All else, including the URL's options (for example ?reconnect=true&timeout=0), is not used.
 */
package com.sap.db.jdbc;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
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
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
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

	private static final int MAJOR_VERSION = 1;
	private static final int MINOR_VERSION = 0;

	/** The methods whose first argument is an SQL statement. */
	private static final Set<String> SQL_METHODS = Set.of("prepareStatement", "prepareCall", "nativeSQL", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"execute", "executeQuery", "executeUpdate", "executeLargeUpdate", "addBatch"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

	/** The interfaces whose results are wrapped in turn. */
	private static final Class<?>[] WRAPPED = { CallableStatement.class, PreparedStatement.class, Statement.class,
			ResultSet.class, ResultSetMetaData.class, DatabaseMetaData.class };

	private static final Pattern UPPER_QUOTED = Pattern.compile("\"([A-Z][A-Z0-9_]*)\""); //$NON-NLS-1$
	private static final Pattern CONSTRAINT = Pattern.compile("(?i)(?<![\\w\".])constraint(?![\\w\"])"); //$NON-NLS-1$
	private static final Pattern SELECT = Pattern.compile("(?is)^\\s*\\(?\\s*select\\b.*"); //$NON-NLS-1$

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
		Connection connection;
		try {
			connection = target.connect(getTargetURL(), p);
		} catch (SQLException e) {
			if (e.getSQLState() != null && e.getSQLState().startsWith("28")) { //$NON-NLS-1$
				throw new SQLException(e.getMessage(), e.getSQLState(), 10, e);
			}
			throw e;
		}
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
		boolean select = SELECT.matcher(sql).matches();
		StringBuilder out = new StringBuilder(sql.length() + 8);
		int i = 0;
		while (i < sql.length()) {
			int quote = sql.indexOf('\'', i);
			int end = quote < 0 ? sql.length() : quote;
			out.append(rewritePart(sql.substring(i, end), select));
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
		return out.toString();
	}

	private static String rewritePart(String part, boolean select) {
		Matcher m = UPPER_QUOTED.matcher(part);
		StringBuilder sb = new StringBuilder();
		while (m.find()) {
			m.appendReplacement(sb, Matcher.quoteReplacement('"' + m.group(1).toLowerCase(Locale.ENGLISH) + '"'));
		}
		m.appendTail(sb);
		String result = sb.toString();
		if (select) {
			result = CONSTRAINT.matcher(result).replaceAll("\"constraint\""); //$NON-NLS-1$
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
		if (object == null) {
			return null;
		}
		InvocationHandler handler = (proxy, method, args) -> invoke(proxy, object, method, args,
				connection == null ? proxy : connection);
		return Proxy.newProxyInstance(Driver.class.getClassLoader(), new Class<?>[] { type }, handler);
	}

	private static Object invoke(Object proxy, Object object, Method method, Object[] args, Object connection)
			throws Throwable {
		String name = method.getName();
		// A proxy is equal to itself only, as the object it wraps is to itself.
		if (name.equals("equals") && args != null && args.length == 1) { //$NON-NLS-1$
			return proxy == args[0];
		}
		if (name.equals("hashCode") && args == null) { //$NON-NLS-1$
			return System.identityHashCode(proxy);
		}
		if (args != null && args.length > 0 && args[0] instanceof String && SQL_METHODS.contains(name)) {
			args[0] = rewrite((String) args[0]);
		}
		Object call = name.equals("prepareCall") ? ProcedureCall.prepareCall((Connection) object, (String) args[0]) : null; //$NON-NLS-1$
		if (call != null) {
			return call;
		}
		Object result;
		try {
			result = method.invoke(object, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		if (result == null) {
			return null;
		}
		if (object instanceof ResultSetMetaData && result instanceof String
				&& ("getColumnLabel".equals(name) || "getColumnName".equals(name))) { //$NON-NLS-1$ //$NON-NLS-2$
			String label = (String) result;
			return label.equals(label.toLowerCase(Locale.ENGLISH)) ? label.toUpperCase(Locale.ENGLISH) : label;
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
