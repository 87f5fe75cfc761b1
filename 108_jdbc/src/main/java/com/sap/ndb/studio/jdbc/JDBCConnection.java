/*
 * Wraps a JDBC Connection obtained from a driver loaded through a supplied class loader, and
 * exposes it through the Connection interface. open() turns the connection properties into driver
 * Properties and connects on a separate thread. It polls for the result so a progress monitor can
 * cancel the wait, then registers the wrapper with JDBCPlugin, and close() unregisters it again.
 * initialize() follows a successful open() and tags the session with client information. Until a
 * connection is stored, most forwarding methods do nothing and return null, false, 0 or an empty
 * string instead of failing.
 */
package com.sap.ndb.studio.jdbc;

import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.lang.reflect.Method;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;

public class JDBCConnection implements Connection {
    // connection properties
    private static final String CON_PROP_USER = "user";
    /**
     * Keys of the Properties handed to Driver.connect() in open(). Locale and encrypt are always
     * set, and user, password and current schema only when non-empty. The certificate and store
     * keys are set only when encryption is on and the value is non-empty.
     */
    private static final String CON_PROP_PASSWORD = "password";
    private static final String CON_PROP_LOCALE = "locale";
    private static final String CON_PROP_CURRENT_SCHEMA = "currentschema";
    private static final String CON_PROP_ENCRYPT = "encrypt";
    private static final String CON_PROP_VALID_CERT = "validateCertificate";
    private static final String CON_PROP_HOST_IN_CERT = "hostNameInCertificate";
    private static final String CON_PROP_TRUST_STORE = "trustStore";
    private static final String CON_PROP_KEY_STORE = "keyStore";
    private static final String CON_PROP_KEY_STORE_PW = "keyStorePassword";
    
    // application infos
	public static final String CLIENT_INFO_APP = "APPLICATION";
	/**
	 * Client-info names that initialize() fills in on the driver connection; APPLICATIONSOURCE
	 * receives the filtered call stack.
	 */
	public static final String CLIENT_INFO_APP_USER = "APPLICATIONUSER";
	public static final String CLIENT_INFO_APP_SOURCE = "APPLICATIONSOURCE";
	public static final String CLIENT_INFO_APP_VERSION = "APPLICATIONVERSION";
	
	/**
	 * Sent as the APPLICATION client-info value.
	 */
	private static final String APP_NAME = "HDBStudio";
    
    // timeout
    private static final int CON_TIME_OUT_LOOP = 1000; //* 200 ms
    
    // classes
    private static Class<?> clazzJNIAuthentication;
    
	/**
	 * Class loader the connect thread uses to load the driver class that JDBCPlugin names for
	 * these properties.
	 */
	private ClassLoader cl;
	/**
	 * Result of props.clone() taken in the constructor; open() reads it and may reset its
	 * check-connection flag.
	 */
	private IJDBCConnectionProps props;
	/**
	 * Empty until initialize() runs, then the filtered stack string of at most 511 characters.
	 */
	private String source;
	/**
	 * Null until open() succeeds; the forwarding methods below test it to decide whether to
	 * forward the call or fall back.
	 */
	private Connection connection;
	/**
	 * Read and written only through markForClose() and unmarkForClose(), which swap it atomically.
	 */
	private AtomicBoolean markedForClose = new AtomicBoolean();

	public JDBCConnection(ClassLoader cl, IJDBCConnectionProps props) {
		this.cl = cl;
		this.props = (IJDBCConnectionProps)props.clone();
		this.source = "";
	}
	
	/**
	 * Upper-cases the user name with English rules, so the result does not depend on the default
	 * locale; for example id S1 and user admin give S1:ADMIN. A null user name throws
	 * NullPointerException.
	 */
	public String getId() {
		return this.props.getId()+":"+this.props.getUserName().toUpperCase(Locale.ENGLISH);
	}
	
	public String getSource() {
		return this.source;
	}
	
	/**
	 * Throws on failure: the driver's exception as caught on the connect thread, an SQLException
	 * when the system is logged off, or an InterruptedException when the wait ended by timeout or
	 * cancellation with no result. The monitor must not be null, since the wait loop polls it.
	 */
	public void open(final IProgressMonitor monitor) throws Exception {
		// A SAPSystemObject that is not open normally blocks the attempt. A pending
		// check-connection request bypasses that test once, because the flag is cleared on this
		// wrapper's copy, so a later open() on the same wrapper checks again.
		if (!props.isCheckConnection()) {
			SAPSystemObject so = props.getSAPSystemObject();
			if (so != null && !so.isOpen()) {
				throw new SQLException("Connection not possible. System is logged off.");
			}			
		} else {
			props.setCheckConnection(false);
		}
		
		String user = this.props.getUserName();
		String password = this.props.getPassword();
		String localeId = this.props.getLocale().toString();
		String currentSchema = this.props.getCurrentSchema().toString();
		
		boolean encrypt = this.props.getEncrypt();
		boolean validate = this.props.getValidateCertificate();
		String hostname = this.props.getHostnameInCertificate();
		String trustStore = this.props.getTrustStore();
		String keyStore = this.props.getKeyStore();
		String keyStorePassword = this.props.getKeyStorePassword();
		
		final Properties p = new Properties();
				
		if (user != null && user.length() > 0) {
			p.setProperty(JDBCConnection.CON_PROP_USER, user);					
		}
		if (password != null && password.length() > 0) {
			p.setProperty(JDBCConnection.CON_PROP_PASSWORD, password);					
		}
		// An empty locale string, such as the root locale produces, falls back to the JVM default
		// locale.
		if (localeId != null && localeId.length() > 0) {
			p.setProperty(JDBCConnection.CON_PROP_LOCALE, localeId);					
		} else {
			p.setProperty(JDBCConnection.CON_PROP_LOCALE, Locale.getDefault().toString());					
		}
		
		if (currentSchema != null && currentSchema.length() > 0) {
			// a quoted schema name gets an extra pair of quotes on each side
			if (currentSchema.startsWith("\"") && currentSchema.endsWith("\"")) { 
				// For example the value "Sales", quotes included, is sent as """Sales""" with
				// three quotes on each side.
				String s = "\"\"" + currentSchema + "\"\"";
				p.setProperty(JDBCConnection.CON_PROP_CURRENT_SCHEMA, s);	
			} else {
				p.setProperty(JDBCConnection.CON_PROP_CURRENT_SCHEMA, currentSchema);	
			}
									
		}
		
		// The encrypt key is always sent, as true or false. Certificate validation and the
		// optional host-name and store settings are sent only when encryption is on.
		p.setProperty(JDBCConnection.CON_PROP_ENCRYPT, String.valueOf(encrypt));
		if (encrypt) {
			p.setProperty(JDBCConnection.CON_PROP_VALID_CERT, String.valueOf(validate));
			if (hostname.length() > 0) {
				p.setProperty(JDBCConnection.CON_PROP_HOST_IN_CERT, hostname);					
			}
			if (trustStore.length() > 0) {
				p.setProperty(JDBCConnection.CON_PROP_TRUST_STORE, trustStore);					
			}
			if (keyStore != null && keyStore.length() > 0) {
				p.setProperty(JDBCConnection.CON_PROP_KEY_STORE, keyStore);					
			}
			if (keyStorePassword != null && keyStorePassword.length() > 0) {
				p.setProperty(JDBCConnection.CON_PROP_KEY_STORE_PW, keyStorePassword);					
			}
		}		
		
		// Computed on the calling thread, so a failure here is thrown directly instead of being
		// collected in exps.
		final String connectURL = JDBCPlugin.getConnectURL(this.props);
		
		// These synchronized vectors pass the outcome from the connect thread to this thread. The
		// thread adds either one connection or one exception, and the polling loop below only
		// tests their sizes.
		final Vector<Connection> cons = new Vector<Connection>(1);
		final Vector<Exception> exps = new Vector<Exception>(1);
				
		// Loading the driver and connecting run on a separate thread, so the caller stays free to
		// notice cancellation and to stop waiting after the time limit.
		Thread conThread = new Thread() {
			@Override
			public void run() {
				try {
		        	// Every open() creates a new driver instance.
		        	Driver jdbcDriver = (Driver)cl.loadClass(JDBCPlugin.getDriverClassName(props)).newInstance();
					if (props.isExternally()) {
			        	// On first use, the class returned by loadNativeAuthentication is cached
			        	// in a static field. Each later driver instance gets that cached class
			        	// through setNativeAuthenticationClass instead of loading it again. Both
			        	// methods are found by reflection on the driver class.
			        	if (clazzJNIAuthentication == null) {
			        		Method m = jdbcDriver.getClass().getMethod("loadNativeAuthentication", new Class[]{});
			        		clazzJNIAuthentication = (Class)m.invoke(jdbcDriver, new Object[] {});
			        	} else {
			        		Method m = jdbcDriver.getClass().getMethod("setNativeAuthenticationClass", new Class[]{Class.class});
			        		m.invoke(jdbcDriver, new Object[] {clazzJNIAuthentication});
			        	}						
		        	}
		        	
		        	Connection con = jdbcDriver.connect(connectURL, p);
		        	cons.add(con);
				} catch (Exception e) {
					exps.add(e);
				}
			}
		};
		
		conThread.start();
		
		// Waits in passes of 200 ms, at most 1000 of them, which makes 200 seconds in all. It
		// tests for a result before and after each sleep and leaves early when the monitor reports
		// cancellation.
		if (exps.size() < 1 && cons.size() < 1) {
			int counter = 0;
			while (counter < CON_TIME_OUT_LOOP) {
				if (cons.size() > 0 || exps.size() > 0) {
					break;
				}
				try {
					Thread.sleep(200);
				} catch (InterruptedException iexp) {
					// An interrupted sleep sets the counter to 999, and continue skips the
					// increment, so one more pass runs; its counter++ reaches 1000 and ends the
					// loop unless a result arrives first.
					counter = CON_TIME_OUT_LOOP-1;
					continue;
				}
				if (monitor.isCanceled()) {
					// The connect thread is interrupted only if it is still running. Unless a
					// result arrived meanwhile, the InterruptedException below then ends open().
					if (conThread.isAlive()) {
						conThread.interrupt();
					}
					break;
				}
				if (cons.size() > 0 || exps.size() > 0) {
					break;
				}				
				counter++;
			}
		}
		
		// A connection, if found, is always used. Otherwise the first collected exception is
		// rethrown unchanged, and if there is neither, the wait was cut short by cancellation or
		// timeout.
		if (cons.size() < 1) {
			if (exps.size() > 0) {
				throw exps.get(0);
			} else {
				throw new InterruptedException();
			}
		}				
		this.connection = cons.get(0);

		// Registration happens only after a connection was obtained; close() removes it again
		// through JDBCPlugin.removeConnection.
		JDBCPlugin.trackConnection(this);
    }
	
	public Connection getInnerConnection() {
		return this.connection;
	}
	
	/**
	 * Labels the session with client info: the application name, the operating-system user from
	 * user.name, the caller's filtered stack and the bundle version. It then runs a query on
	 * SYS.DUMMY whose result is not read. It does nothing before open() has stored a connection.
	 */
	public void initialize() throws SQLException {
		if (this.connection == null) {
			return;
		}
		this.connection.setClientInfo(JDBCConnection.CLIENT_INFO_APP, JDBCConnection.APP_NAME);
		String username = System.getProperty("user.name");
		if (username != null) {
			this.connection.setClientInfo(JDBCConnection.CLIENT_INFO_APP_USER, username);
		}

		try {
			// Throwing and catching a new exception captures the current call stack, which
			// getStackTraceClasses turns into the APPLICATIONSOURCE value.
			throw new Exception("dummy");
		} catch (Exception dummy) {
			this.connection.setClientInfo(JDBCConnection.CLIENT_INFO_APP_SOURCE, getStackTraceClasses(dummy));

			// The version comes from the Bundle-Version manifest header of this plugin's bundle
			// and is set only when the header is present.
			Object version = Platform.getBundle("com.sap.ndb.studio.jdbc").getHeaders().get("Bundle-Version");
			if (version != null) {
				this.connection.setClientInfo(JDBCConnection.CLIENT_INFO_APP_VERSION, version.toString());
			}
			PreparedStatement statement = this.connection.prepareStatement("select * from SYS.DUMMY");
			statement.executeQuery();
		}
	}
	
	/**
	 * Builds a list of stack frames, each ending in a semicolon, and shortens the package prefix
	 * to csns. It drops frames whose text mentions ConnectionResource, JDBCPlugin, JDBCConnection,
	 * ModalContext or Unknown Source. The result is cut to at most 511 characters and also stored
	 * as source; a 600-character list, for example, keeps characters 0 to 510.
	 */
	private String getStackTraceClasses(Exception e) {
		StringBuilder sb = new StringBuilder();
		String value = "";
		for (StackTraceElement element : e.getStackTrace()) {
			value = element.toString();
			value = value.replace("com.sap.ndb.studio", "csns");
			if (!((value.indexOf("ConnectionResource") >= 0) || (value.indexOf("JDBCPlugin") >= 0)
					|| (value.indexOf("JDBCConnection") >= 0) || (value.indexOf("ModalContext") >= 0) || (value
					.indexOf("Unknown Source") >= 0))) {
				sb.append(value);
				sb.append(";");
			}
		}

		value = sb.toString();
		this.source = value.substring(0, Math.min(value.length(), 511));

		return this.source;

	}
	
	/**
	 * Like the other forwarding methods below, returns quietly when there is no connection: void
	 * methods do nothing, and the others return null, false, 0 or an empty string.
	 */
	@Override
	public void clearWarnings() throws SQLException {
		if (this.connection == null) {
			return;
		}		
		this.connection.clearWarnings();
	}
	@Override
	public void close() throws SQLException {
		if (this.connection == null) {
			return;
		}
		this.connection.close();
		JDBCPlugin.removeConnection(this);
	}
	@Override
	public void commit() throws SQLException {
		if (this.connection == null) {
			return;
		}
		this.connection.commit();
	}
	@Override
	public Array createArrayOf(String typeName, Object[] elements)
			throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.createArrayOf(typeName, elements);
	}
	@Override
	public Blob createBlob() throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.createBlob();
	}
	@Override
	public Clob createClob() throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.createClob();
	}
	@Override
	public NClob createNClob() throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.createNClob();
	}
	@Override
	public SQLXML createSQLXML() throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.createSQLXML();
	}
	@Override
	public Statement createStatement() throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.createStatement();
	}
	@Override
	public Statement createStatement(int resultSetType,
			int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.createStatement(resultSetType, resultSetConcurrency, resultSetHoldability);
	}
	@Override
	public Statement createStatement(int resultSetType, int resultSetConcurrency)
			throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.createStatement(resultSetType, resultSetConcurrency);
	}
	@Override
	public Struct createStruct(String typeName, Object[] attributes)
			throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.createStruct(typeName, attributes);
	}
	
	@Override
	public boolean getAutoCommit() throws SQLException {
		if (this.connection == null) {
			return false;
		}
		return this.connection.getAutoCommit();
	}

	@Override
	public String getCatalog() throws SQLException {
		if (this.connection == null) {
			return "";
		}
		return this.connection.getCatalog();
	}
	@Override
	public Properties getClientInfo() throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.getClientInfo();
	}
	@Override
	public String getClientInfo(String name) throws SQLException {
		if (this.connection == null) {
			return "";
		}
		return this.connection.getClientInfo(name);
	}
	@Override
	public int getHoldability() throws SQLException {
		if (this.connection == null) {
			return 0;
		}
		return this.connection.getHoldability();
	}
	@Override
	public DatabaseMetaData getMetaData() throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.getMetaData();
	}
	@Override
	public int getTransactionIsolation() throws SQLException {
		if (this.connection == null) {
			return 0;
		}
		return this.connection.getTransactionIsolation();
	}
	@Override
	public Map<String, Class<?>> getTypeMap() throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.getTypeMap();
	}
	@Override
	public SQLWarning getWarnings() throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.getWarnings();
	}
	@Override
	public boolean isClosed() throws SQLException {
		if (this.connection == null) {
			return false;
		}
		return this.connection.isClosed();
	}
	@Override
	public boolean isReadOnly() throws SQLException {
		if (this.connection == null) {
			return false;
		}
		return this.connection.isReadOnly();
	}
	@Override
	public boolean isValid(int timeout) throws SQLException {
		if (this.connection == null) {
			return false;
		}
		return this.connection.isValid(timeout);
	}
	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		if (this.connection == null) {
			return false;
		}
		return this.connection.isWrapperFor(iface);
	}
	@Override
	public String nativeSQL(String sql) throws SQLException {
		if (this.connection == null) {
			return "";
		}
		return this.connection.nativeSQL(sql);
	}
	@Override
	public CallableStatement prepareCall(String sql, int resultSetType,
			int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.prepareCall(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
	}
	@Override
	public CallableStatement prepareCall(String sql, int resultSetType,
			int resultSetConcurrency) throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.prepareCall(sql, resultSetType, resultSetConcurrency);
	}
	@Override
	public CallableStatement prepareCall(String sql) throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.prepareCall(sql);
	}
	@Override
	public PreparedStatement prepareStatement(String sql, int resultSetType,
			int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.prepareStatement(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
	}
	@Override
	public PreparedStatement prepareStatement(String sql, int resultSetType,
			int resultSetConcurrency) throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.prepareStatement(sql, resultSetType, resultSetConcurrency);
	}
	@Override
	public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys)
			throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.prepareStatement(sql, autoGeneratedKeys);
	}
	@Override
	public PreparedStatement prepareStatement(String sql, int[] columnIndexes)
			throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.prepareStatement(sql, columnIndexes);
	}
	@Override
	public PreparedStatement prepareStatement(String sql, String[] columnNames)
			throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.prepareStatement(sql, columnNames);
	}
	@Override
	public PreparedStatement prepareStatement(String sql) throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.prepareStatement(sql);
	}
	@Override
	public void releaseSavepoint(Savepoint savepoint) throws SQLException {
		if (this.connection == null) {
			return;
		}
		this.connection.releaseSavepoint(savepoint);
	}
	@Override
	public void rollback() throws SQLException {
		if (this.connection == null) {
			return;
		}
		this.connection.rollback();
	}
	@Override
	public void rollback(Savepoint savepoint) throws SQLException {
		if (this.connection == null) {
			return;
		}
		this.connection.rollback(savepoint);
	}
	@Override
	public void setAutoCommit(boolean autoCommit) throws SQLException {
		if (this.connection == null) {
			return;
		}
		this.connection.setAutoCommit(autoCommit);
	}
	@Override
	public void setCatalog(String catalog) throws SQLException {
		if (this.connection == null) {
			return;
		}
		this.connection.setCatalog(catalog);
	}
	@Override
	public void setClientInfo(Properties properties)
			throws SQLClientInfoException {
		if (this.connection == null) {
			return;
		}
		this.connection.setClientInfo(properties);
	}
	@Override
	public void setClientInfo(String name, String value)
			throws SQLClientInfoException {
		if (this.connection == null) {
			return;
		}
		this.connection.setClientInfo(name, value);
	}
	@Override
	public void setHoldability(int holdability) throws SQLException {
		if (this.connection == null) {
			return;
		}
		this.connection.setHoldability(holdability);
	}
	@Override
	public void setReadOnly(boolean readOnly) throws SQLException {
		if (this.connection == null) {
			return;
		}
		this.connection.setReadOnly(readOnly);
	}
	@Override
	public Savepoint setSavepoint() throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.setSavepoint();
	}
	@Override
	public Savepoint setSavepoint(String name) throws SQLException {
		return this.connection.setSavepoint(name);
	}
	@Override
	public void setTransactionIsolation(int level) throws SQLException {
		if (this.connection == null) {
			return;
		}
		this.connection.setTransactionIsolation(level);
	}
	@Override
	public void setTypeMap(Map<String, Class<?>> map) throws SQLException {
		if (this.connection == null) {
			return;
		}
		this.connection.setTypeMap(map);
	}
	@SuppressWarnings("unchecked")
	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException {
		if (this.connection == null) {
			return null;
		}
		return this.connection.unwrap(iface);
	}
	
	/**
	 * Returns the previous flag value, so among several callers only the first gets false and
	 * knows it set the mark; a second call returns true.
	 */
	public boolean markForClose() {
		return markedForClose.getAndSet(true);
	}
	
	/**
	 * Clears the mark and returns whether it was set before.
	 */
	public boolean unmarkForClose() {
		return markedForClose.getAndSet(false);
	}

	/**
	 * Throws the unchecked UnsupportedOperationException, which a catch of SQLException does not
	 * handle; getSchema and the three methods after it throw SQLFeatureNotSupportedException
	 * instead.
	 */
	@Override
	public void setSchema(String schema) throws SQLException {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getSchema() throws SQLException {
		throw new SQLFeatureNotSupportedException();
	}

	@Override
	public void abort(Executor executor) throws SQLException {
		throw new SQLFeatureNotSupportedException();
	}

	@Override
	public void setNetworkTimeout(Executor executor, int milliseconds)
			throws SQLException {
		throw new SQLFeatureNotSupportedException();
	}

	@Override
	public int getNetworkTimeout() throws SQLException {
		throw new SQLFeatureNotSupportedException();
	}

}
