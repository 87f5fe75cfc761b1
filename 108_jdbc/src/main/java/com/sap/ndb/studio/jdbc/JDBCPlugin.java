package com.sap.ndb.studio.jdbc;

import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.common.CloseConnectionHandler;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.jdbc.debug.Debug;
import com.sap.ndb.studio.jdbc.i18n.Messages;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.InternalUser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * This is the plug-ins activator.
 */
public class JDBCPlugin extends Plugin {

	// error strings of JDBC driver
	private final static String JDBCDRIVER_EXCEPTION = "com.sap.dbtech.jdbc.exceptions.JDBCDriverException: SAP DBTech JDBC:"; //$NON-NLS-1$
	private final static String JDBCDRIVER_EXCEPTION_OVERFLOW = "com.sap.dbtech.jdbc.exceptions.ValueOverflow: SAP DBTech JDBC:"; //$NON-NLS-1$
	private final static String DB_ERROR_PREFIX =  "com.sap.dbtech.jdbc.exceptions.DatabaseException:"; //$NON-NLS-1$
	private final static String DB_ERROR_PREFIX_NEWDB =  "com.sap.db.jdbc.exceptions.JDBCDriverException:"; //$NON-NLS-1$
	private final static String EXCEPTION_END =  "Exception:"; //$NON-NLS-1$

	// driver detail
	public static final String NGDB_JDBC = "com.sap.db.jdbc.Driver";           //$NON-NLS-1$
	public static final String NGDB_URL_PREFIX = "jdbc:sap://";      //$NON-NLS-1$



	/** Plugin ID */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.jdbc"; //$NON-NLS-1$

	/**
	 * Set in start. m_plugin is cleared in stop, and error, debug and isFragmentExists dereference
	 * it, so they need a started plugin.
	 */
	private static JDBCPlugin m_plugin;
	private static StatusUtil m_statusUtil;
	private static Logger m_logger;

	/**
	 * Keyed by extension id. A later extension with the same id replaces the earlier adapter.
	 */
	private static HashMap<String, IJDBCDriverAdapter> m_jdbcDriverAdapters;

	/** Cache of class loaders. */
	private static Hashtable<String, URLClassLoader> m_classLoader;

	private IDataModelPublisher m_dataPublisher;
	private ServiceRegistration<?> m_dataPublisherRegistration;

	private boolean m_fragmentExists;

	/** path to jniauthentication library. */
	private static File fileJNIAuthentication;

	// all connections
	private static Vector<JDBCConnection> connections;

	/**
	 * The constructor. 
	 */
	public JDBCPlugin() {
		super();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);

		m_plugin = this;

		// init status and log 
		m_statusUtil = new StatusUtil(m_plugin);
		m_logger = new Logger(m_plugin, m_statusUtil);

		m_classLoader = new Hashtable<String, URLClassLoader>();

		m_jdbcDriverAdapters = new HashMap<String, IJDBCDriverAdapter>(3);

		// Extensions whose class is not an IJDBCDriverAdapter are skipped without a message. A
		// CoreException is logged and the loop goes on.
		IConfigurationElement[] config = Platform.getExtensionRegistry().getConfigurationElementsFor("com.sap.ndb.studio.jdbc.driver"); //$NON-NLS-1$
		for (IConfigurationElement element : config ) {
			try {
				final String id = element.getAttribute("id"); //$NON-NLS-1$
				final Object clazz = element.createExecutableExtension("class"); //$NON-NLS-1$
				if (clazz instanceof IJDBCDriverAdapter){
					((IJDBCDriverAdapter)clazz).setId(id);
					m_jdbcDriverAdapters.put(id, (IJDBCDriverAdapter)clazz);
				}
			} catch (CoreException e) {
				getLogger().log(Messages.ERROR_JDBC_CREATE_NOTR, e);
			}
		}

		m_fragmentExists = false;
		// The fragment name is built from OS and arch, for example
		// "com.sap.ndb.studio.jdbc.win32.x86_64".
		Bundle bundle = Platform.getBundle("com.sap.ndb.studio.jdbc." + Platform.getOS() + "." + Platform.getOSArch()); //$NON-NLS-1$ //$NON-NLS-2$
		if (bundle != null) {
			m_fragmentExists = true;
		}

		m_dataPublisher = new DataModelPublisherAdapter() {
			public void deleteElement(IElement element) {
				if (element instanceof ISAPSystem) {
					ISAPSystem sapSystem = (ISAPSystem)element;

					// there is no more SAP system with this connection -> clear jdbc properties
					Collection<ISAPSystem> list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class, sapSystem.getName());
					// Connection properties are only deleted when no other system with the same
					// name remains in the tree.
					if (list.size() == 0) {
						IJDBCConnectionProps props = (IJDBCConnectionProps)sapSystem.getAdapter(IJDBCConnectionProps.class);
						props.delete();
					}
				}
			}
		};

		m_dataPublisherRegistration = context.registerService(IDataModelPublisher.class.getName(), m_dataPublisher, null);
		
		// If no library path is found here, createClassLoader tries again on the next loader
		// creation.
		setFragmentPath();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// m_plugin is cleared before unregistering. Static helpers that use it fail for the rest
		// of stop.
		m_plugin = null;

		if (m_dataPublisherRegistration != null) {
			m_dataPublisherRegistration.unregister();
		}

		m_dataPublisher = null;

		super.stop(context);
	}

	/**
	 * Gets the plug-ins activator, which is an instance of <code>JDBCPlugin</code>.
	 * @return will return the plug-ins activator
	 */
	public static JDBCPlugin getDefault() {
		return m_plugin;
	}


	public static Logger getLogger() {
		return m_logger;
	}

	public static StatusUtil getStatusUtil() {
		return m_statusUtil;
	}

	public static void error(String text) {
		Status status = new Status(IStatus.ERROR, PLUGIN_ID, text);
		m_plugin.getLog().log(status);
	}

	public static void debug(String text) {
		if (Debug.DEBUG) {
			Status status = new Status(IStatus.INFO, PLUGIN_ID, text);
			m_plugin.getLog().log(status);
		}
	}

	/**
	 * Gets a list of available JDBCDriverAdapters.
	 * @return all driver adapters
	 */
	public static IJDBCDriverAdapter[] getDriverAdapters() {
		return m_jdbcDriverAdapters.values().toArray(new IJDBCDriverAdapter[m_jdbcDriverAdapters.size()]);
	}

	/**
	 * Gets the JDBCDriverAdapter for given id
	 * @param id of the driver
	 * @return the driver wit this id
	 */
	public static IJDBCDriverAdapter getDriverAdapter(String id) {
		return m_jdbcDriverAdapters.get(id);
	}

	/**
	 * Signals is JDBC driver is installed
	 * @return true if driver is installed   
	 */
	public static boolean isFragmentExists() {
		return m_plugin.m_fragmentExists;
	}

	public static void error(String text, Throwable ex) {
		m_logger.log(text, ex);
	}

	public static Connection createConnection(IJDBCConnectionProps props, IProgressMonitor monitor) throws JDBCConnectionStatus {
		// Set to true once ex has been built from an initialize failure, so the catch block below
		// keeps that status instead of building a new one.
		boolean exception = false;
		JDBCConnectionStatus ex = null;
		JDBCConnection connection = null;
		try {
			URLClassLoader classLoader = createClassLoader(props);
			connection = new JDBCConnection(classLoader, props);
			connection.open(monitor);
			// open has succeeded at this point. An initialize failure is turned into a status that
			// still carries the inner connection, if a matching system object can be found by the
			// name "<id>:<user>".
			try {
				connection.initialize();
			} catch (SQLException e) {
				// try to create a connection status - even it is an error
				Collection<ISAPSystem> collection = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class, props.getId() + ":" + props.getUserName()); //$NON-NLS-1$ 
				ISAPSystem sys = null;
				// There is no break here, so the last open system with a matching user name wins.
				// The closed-system loop below stops at the first match instead.
				for(ISAPSystem system : collection) {
					if(system.getUserName().equals(props.getUserName()))
						sys = system;
				}
				
				if(sys == null) {
					// check closed systems
					Collection<ISAPSystemClosed> closed = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystemClosed.class, props.getId() + ":" + props.getUserName()); //$NON-NLS-1$ 
					for(ISAPSystemClosed system : closed) {
						if(system.getUserName().equals(props.getUserName())) {
							sys = system.getSAPSystem();
							break;
						}
					}
				}
				
				// exception stays false on this path, so the catch block below wraps this status
				// once more in a new one.
				if(sys == null) {
					// there is really an error
					throw new JDBCConnectionStatus(e);
				}
				// The connected user is named after the engine's connected user name, not after
				// the user name in props.
				Engine engine = (Engine)sys.getAdapter(Engine.class);
				final String connectedUserName = engine.getConnectedUserName();
				ConnectedUser connectedUser = AccesscontrolFactory.eINSTANCE.createConnectedUser();
				connectedUser.setName(connectedUserName);
				connectedUser.setUser(AccesscontrolFactory.eINSTANCE.createInternalUser());
				connectedUser.getUser().setName(connectedUserName);
				InternalUser user = (InternalUser)connectedUser.getUser();
				
				ex = new JDBCConnectionStatus(connection.getInnerConnection(), connectedUser, 																		
						sys, user, user.getName(), e);
				exception = true;
				throw ex;
			}
			// Holdability is set before autocommit and isolation are applied.
			connection.setHoldability(ResultSet.HOLD_CURSORS_OVER_COMMIT);

			// apply autocommit settings
			if (props.getAutoCommit() != connection.getAutoCommit()) {
				connection.setAutoCommit(props.getAutoCommit());
			}

			// apply txn level settings
			if (props.getTransactionIsolation() != java.sql.Connection.TRANSACTION_NONE) {
				connection.setTransactionIsolation(props.getTransactionIsolation());
			}

			// clear connection status of sap system object
			if(props.getSAPSystemObject() != null)
				props.getSAPSystemObject().clearJdbcConnectionStatus();
			return connection;
		} catch (Exception e) {
			// Every failure ends here, including the status thrown at the end of the initialize
			// branch. Without an inner connection, only the exception is kept.
			if(!exception) {
				ISAPSystem sys = null;
        Collection<ISAPSystem> collection = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class, props.getId() + ":" + props.getUserName()); //$NON-NLS-1$ 
        for(ISAPSystem system : collection) {
          if(system.getUserName().equals(props.getUserName()))
            sys = system;
			}
				if(connection != null && connection.getInnerConnection() != null)
					ex = new JDBCConnectionStatus(connection.getInnerConnection(), null, sys, null, props.getUserName(), e);
				else
					ex = new JDBCConnectionStatus(e);
			}
			
			if(props.getSAPSystemObject() != null && ex instanceof JDBCConnectionStatus) {
				props.getSAPSystemObject().setJdbcConnectionStatus(getStatusUtil().getStatus(IStatus.ERROR, ex.getJDBCExceptionHandler().getMessageText(), 
						ex, ex.getJDBCExceptionHandler().getMessageCode()));
			}
			
			// On any failure the half-built connection is closed unless the handler's message code
			// is 414, in which case it stays open inside the thrown status. A failed close is only
			// logged, and the original status is still thrown.
			if (connection != null && (ex != null && ex.getJDBCExceptionHandler().getMessageCode() != 414)) {
				try {
					connection.close();
				} catch (SQLException e1) {
					getLogger().log(NLS.bind(Messages.ERROR_CONNECTION_NOT_CLOSED_NOTR, connection.getId(), connection.getSource()));
				}
			}

			throw ex;
		}
	}

	public static Connection createConnection(IJDBCConnectionProps props) throws JDBCConnectionStatus {
		return createConnection(props, new NullProgressMonitor());
	}

	/**
	 * Closing is handed to CloseConnectionHandler rather than done inline.
	 */
	public static void closeConnection(final Connection connection) {
		CloseConnectionHandler.schedule(Messages.CLOSE_JDBC_CONNECTION_XTIT, connection, true);
	}

	/**
	 * Ids are matched case-insensitively. A failed unmarkForClose only logs a warning; the
	 * connection is still closed.
	 */
	public static void closeConnectionsById(String id) {
		for (JDBCConnection connection : getConnectionsById(id)) {
			if (!connection.unmarkForClose()) {
				final String message = NLS.bind(Messages.ERROR_CONNECTION_NOT_CLOSED_NOTR, connection.getId(), connection.getSource());
				final IStatus status = getStatusUtil().getStatus(IStatus.WARNING, message);
				getLogger().log(status);			
			}
			closeConnection(connection);
		}
	}

	/**
	 * Creates a JDBC driver instance for given connection properties.<br>
	 * It will not be checked, if the connection attributes are valid!
	 * 
	 * @param props the connection properties
	 * @return the JDBC driver instance
	 * @throws Exception if an error occurs
	 */
	public static Driver getDriver(IJDBCConnectionProps props) throws Exception {
		// A new driver instance is made on every call, through the cached loader. Creating that
		// loader may switch tracing on.
		URLClassLoader classLoader = createClassLoader(props);
		Driver jdbcDriver = (Driver) classLoader.loadClass(getDriverClassName(props)).newInstance();
		return jdbcDriver;
	}

	/**
	 * Checks whether tracing if the JDBC driver is switched on.
	 * 
	 * @param props the connection properties
	 * @return true, if tracing is switched in the JDBC driver
	 */
	public static boolean isTraceOn( IJDBCConnectionProps props) {
		try {
			return isTraceOn( getDriver( props ) );
		} catch (Exception e) {
			JDBCPlugin.getLogger().log( Messages.ERROR_JDBC_DRIVER_DETERMINE_NOTR, e );
		    return false;
		}
	}

	/**
	 * Checks whether tracing if the JDBC driver is switched on.
	 * 
	 * @param driver the driver instance
	 * @return true, if tracing is switched on in the JDBC driver
	 */
	public static boolean isTraceOn( Driver driver) {
		try {
			// getDeclaredField sees only fields declared on the driver's own class, not inherited
			// ones. get(null) needs the field to be static and accessible without setAccessible.
			// Any failure is logged and reported as false.
			final Field field = driver.getClass().getDeclaredField( "pptracer" ); //$NON-NLS-1$
			final Object pptracer = field.get( null );
			if (pptracer == null) {
				return false;
			} else {
				final Method methodToCall = pptracer.getClass().getMethod( "isTraceOn" ); //$NON-NLS-1$
				Object result = methodToCall.invoke( pptracer );
				if (!(result instanceof Boolean)) {
					return false;
				} else {
					return ( (Boolean) result ).booleanValue();
				}
			}
		} catch (Exception e) {
			JDBCPlugin.getLogger().log( Messages.ERROR_JDBC_DRIVER_DETERMINE_NOTR, e );
			return false;
		}
	}

	/**
	 * Switches parameter tracing of a JDBC Driver on.
	 *  
	 * @param driver a JDBC driver instance
	 * @param properties config settings for the driver
	 * @throws Exception if unable to switch on tracing
	 */
	public static void switchTraceOn( Driver driver, Properties properties) throws Exception {
		// getMethod finds public methods only, including inherited ones. A missing
		// openTrace(Properties) throws NoSuchMethodException to the caller.
		final Method methodToCall = driver.getClass().getMethod( "openTrace", Properties.class ); //$NON-NLS-1$
		methodToCall.invoke( driver, properties );
	}

	/**
	 * Switches parameter tracing of a JDBC Driver off.
	 *  
	 * @param driver a JDBC driver instance
	 * @throws Exception if unable to switch off tracing
	 */
	public static void switchTraceOff( Driver driver) throws Exception {
		// Same lookup rule as switchTraceOn: switchTraceOff must be public with no parameters.
		final Method methodToCall = driver.getClass().getMethod( "switchTraceOff" ); //$NON-NLS-1$
		methodToCall.invoke( driver );
	}

	/**
	 * Gets the readable transaction isolation.
	 * @param iso transaction isolation
	 * @return the readable isolation
	 */
	public static String getTransactionIsolationReadable(int iso) {
		// Levels other than these three, such as READ_UNCOMMITTED or NONE, give null.
		if (iso==java.sql.Connection.TRANSACTION_READ_COMMITTED)
			return SQLConnectionAttributes.READABLE_ISOLATION_COMMITTED;
		else if(iso==java.sql.Connection.TRANSACTION_REPEATABLE_READ)
			return SQLConnectionAttributes.READABLE_ISOLATION_REPEATABLE;
		else if(iso==java.sql.Connection.TRANSACTION_SERIALIZABLE)
			return SQLConnectionAttributes.READABLE_ISOLATION_SERIALIZABLE;		
		else
			return null;
	}

	/**
	 * Gets the transaction isolation. 
	 * @param iso transaction isolation
	 * @return the isolation
	 */
	public static String getTransactionIsolation(int iso) {
		// As with the readable form, unlisted levels give null.
		if (iso==java.sql.Connection.TRANSACTION_READ_COMMITTED)
			return SQLConnectionAttributes.ISOLATION_COMMITTED;
		else if(iso==java.sql.Connection.TRANSACTION_REPEATABLE_READ)
			return SQLConnectionAttributes.ISOLATION_REPEATABLE;
		else if(iso==java.sql.Connection.TRANSACTION_SERIALIZABLE)
			return SQLConnectionAttributes.ISOLATION_SERIALIZABLE;
		else
			return null;
	}

	/**
	 * Gets the autocommit mode.
	 * @param value autocommit set true it is on
	 * @return "ON" or "OFF"
	 */
	public static String getAutoCommitMode(boolean value) {
		if (value)
			return SQLConnectionAttributes.AUTOCOMMIT_ON;
		else
			return SQLConnectionAttributes.AUTOCOMMIT_OFF;		
	}

	/**
	 * Gets the transaction isolation. 
	 * @param iso transaction isolation as string
	 * @return the isolation&nbsp;constant
	 */
	public static int getTransactionIsolation(String iso) {
		// iso must be non-null. Matching is exact and case-sensitive, and anything else gives
		// TRANSACTION_NONE.
		if (iso.equals(SQLConnectionAttributes.ISOLATION_COMMITTED))
			return java.sql.Connection.TRANSACTION_READ_COMMITTED;
		else if(iso.equals(SQLConnectionAttributes.ISOLATION_REPEATABLE))
			return java.sql.Connection.TRANSACTION_REPEATABLE_READ;
		else if(iso.equals(SQLConnectionAttributes.ISOLATION_SERIALIZABLE))
			return java.sql.Connection.TRANSACTION_SERIALIZABLE;
		else
			return java.sql.Connection.TRANSACTION_NONE;
	}

	/**
	 * Get the error text from the MaxDB JDBC exception
	 *  se0002[399]: <b>Text</b>
	 *  59148: <b>Text</b>
	 *  with filter: <b>Text</b>
	 *  <i>... other JDBC errors without MaxDB database error</i>
	 *  
	 * @param ex the Throwable to handle
	 * @return the MaxDB error text 
	 */
	public static String getFormatedExceptionText(Throwable ex) {

		// Worked example: "com.sap.dbtech.jdbc.exceptions.DatabaseException: se0002[399]: Text"
		// loses its prefix and becomes "se0002[399]: Text". "]:" is at index 10, so the result is
		// substring(12), which is "Text".
		String message = ex.getMessage();

		// A null message gives an empty string with no class name in front, even for exceptions
		// other than SQLException.
		if (message == null)
			return ""; //$NON-NLS-1$

		if (message.startsWith(DB_ERROR_PREFIX)) {
			message = message.substring(DB_ERROR_PREFIX.length()).trim();
			// get message, starting with 
			int pos = message.indexOf("]:"); // Message: se0002[399]: Text //$NON-NLS-1$
			// A "]:" at index 0 is not stripped, because only positive positions are cut.
			if (pos > 0) {
				message = message.substring(pos + 2).trim();
			}
		}
		// The prefix checks are separate ifs, not else-if. A message that is left starting with a
		// later prefix is stripped again.
		if (message.startsWith(DB_ERROR_PREFIX_NEWDB)) {
			message = message.substring(DB_ERROR_PREFIX_NEWDB.length()).trim();
			// get message, starting with 
			int pos = message.indexOf("]:"); // Message: se0002[399]: Text //$NON-NLS-1$
			if (pos > 0) {
				message = message.substring(pos + 2).trim();
			}
		}

		boolean isJDBCDriver = false;

		if (message.startsWith(JDBCDRIVER_EXCEPTION)) {
			message = message.substring(JDBCDRIVER_EXCEPTION.length()).trim();
			isJDBCDriver = true;
		}

		if (message.startsWith(JDBCDRIVER_EXCEPTION_OVERFLOW)) {
			message = message.substring(JDBCDRIVER_EXCEPTION_OVERFLOW.length()).trim();
			isJDBCDriver = true;
		}

		if (isJDBCDriver) {
			// check if message contains some SQL part - afterwards
			int exPos = message.indexOf(EXCEPTION_END, 0); // end of exception
			// Only driver messages are cut after the first "Exception:". Whatever comes before it
			// is dropped.
			if (exPos > 0) {
				// reduce message to exception text
				message = message.substring(exPos + EXCEPTION_END.length()).trim();
			}
		}
		// Exceptions other than SQLException get their class name in front, for example
		// "java.io.IOException text".
		if (!(ex instanceof SQLException))
			message = ex.getClass().getName() + " " + message; //$NON-NLS-1$
		return message;
	}

	/**
	 * Gets the path to the driver, delivered with this plug-in.
	 * @param jarName name of the jar file, without .jar
	 * @return the jar file
	 */
	public static String getDeliveredJDBC(String jarName) {
		try {

			// The bundle root is turned into a local file URL, and the jar is expected at
			// "<root>lib/<jarName>.jar", for example lib/driver.jar. Whether the file exists is
			// not checked, and any failure gives null.
			URL relativeURL = getDefault().getBundle().getEntry("/"); //$NON-NLS-1$
			debug("relativeURL:" + relativeURL); //$NON-NLS-1$

			URL localURL = FileLocator.toFileURL(relativeURL);
			debug("localURL:" + localURL); //$NON-NLS-1$

			String symbolicName = getDefault().getBundle().getSymbolicName();
			debug("symbolicName:" + symbolicName); //$NON-NLS-1$

			String localPath = localURL.getPath();
			debug("localPath:" + localPath); //$NON-NLS-1$

			String libPath = localPath + "lib/" + jarName + ".jar"; //$NON-NLS-1$ //$NON-NLS-2$
			debug("libPath:" + libPath); //$NON-NLS-1$
			File file = new File(libPath);
			return file.getAbsolutePath();	

		} catch (Exception e) {
			error("JDBCConnectionDialog.getDeliveredJDBC", e); //$NON-NLS-1$
		}
		return null;
	}

	/**
	 * Loaders are cached per "<props id>.<driver path>" key and are only added here; start
	 * replaces the whole table. Trace settings are applied only when a loader is first created, so
	 * later trace changes for the same key have no effect.
	 */
	private static URLClassLoader createClassLoader(IJDBCConnectionProps props) throws Exception {
		String driverPath = getDriverPath(props);

		final URL[] jars = new URL[]{ new File(driverPath).toURI().toURL() };
		String classLoaderKey = props.getId() + "." + driverPath; //$NON-NLS-1$
		URLClassLoader classLoader = m_classLoader.get(classLoaderKey);
		if (classLoader == null) {
			if (fileJNIAuthentication == null)
				setFragmentPath();

			classLoader = new URLClassLoader(jars) {

				/* (non-Javadoc)
				 * @see java.lang.ClassLoader#findLibrary(java.lang.String)
				 */
				protected String findLibrary(String libname) {
					// intercept libname and translate - now only one way
					if (libname.equalsIgnoreCase("jniauthentication")) //$NON-NLS-1$
						if (fileJNIAuthentication != null)
							return fileJNIAuthentication.getAbsolutePath();

					// Only "jniauthentication", matched case-insensitively, is redirected to the
					// fragment's library file, and only once its path is known. Every other name
					// uses the default lookup.
					return super.findLibrary(libname);
				}
			};

			// check if trace is enabled
			if (props.isTraceEnabled()) {
				// create properties
				Properties properties = new Properties();
				// Properties is a Hashtable and rejects null values, so the trace file name and
				// size must be non-null when tracing is enabled.
				properties.setProperty(SQLConnectionAttributes.PROP_TRACE, props.getTraceFilename());
				properties.setProperty(SQLConnectionAttributes.PROP_TRACESIZE, props.getTraceFileSize());
				
				// for SAP DB JDBC driver: switch traces on
				try {
					Driver driver = (Driver) classLoader.loadClass(getDriverClassName( props)).newInstance();
					switchTraceOn( driver, properties );
				} catch (Exception e) {
					IStatus status = getStatusUtil().getStatus(IStatus.ERROR, Messages.ERROR_JDBC_DRIVER_ON_NOTR, e );
					getLogger().log(status);				
				}
			}

			// The loader is cached even when switching the trace on failed.
			m_classLoader.put(classLoaderKey, classLoader);
		}
		return classLoader;
	}

	private static void setFragmentPath() {
		Bundle jdbcFragment = null;

		// The first fragment with a Bundle-NativeCode header is taken as the driver fragment.
		Bundle[] fragments = Platform.getFragments(Platform.getBundle(PLUGIN_ID));
		// determine the jdbc fragment by finding bundle with header Bundle-NativeCode
		if (fragments != null && fragments.length > 0) {
			for (Bundle fragment : fragments) {
				Dictionary<String, String> headers = fragment.getHeaders();
				if (headers.get("Bundle-NativeCode") != null) { //$NON-NLS-1$
					jdbcFragment = fragment;
					break;
				}
			}
		}

		if (jdbcFragment != null) {

			String name = null;
			// A library name is chosen only for win32, linux and macosx, using each platform's
			// naming pattern.
			if (Platform.getOS().equalsIgnoreCase("win32")) //$NON-NLS-1$
				name = "jniauthentication.dll"; //$NON-NLS-1$
			else if (Platform.getOS().equalsIgnoreCase("linux")) //$NON-NLS-1$
				name = "libjniauthentication.so"; //$NON-NLS-1$
			else if (Platform.getOS().equalsIgnoreCase("macosx")) //$NON-NLS-1$
				name = "libjniauthentication.dylib"; //$NON-NLS-1$

			try {
				// getting the bundle file
				File fileJDBCFragment = FileLocator.getBundleFile(jdbcFragment);
				// adding the library name
				fileJNIAuthentication = new File(fileJDBCFragment, name);
			} catch (IOException e) {
				// On an IOException the path stays null, so the lookup is tried again later.
				getLogger().log(Messages.WARNIG_OPEN_NATIVE_LIBRARY_NOTR + name, e, IStatus.WARNING );
			}
		}
	}

	public static String getDriverPath(IJDBCConnectionProps props) throws NoDriverException {
		return getAdapter(props).getDriverPath();
	}

	public static String getDriverClassName(IJDBCConnectionProps props) throws NoDriverException {
		return getAdapter(props).getDriverClassName();
	}

	public static String getConnectURL(IJDBCConnectionProps props) throws NoDriverException {
		return getAdapter(props).getConnectURL(props);
	}

	protected static IJDBCDriverAdapter getAdapter(IJDBCConnectionProps properties) throws NoDriverException {
		// A missing or unknown driver id raises NoDriverException instead of returning null.
		IJDBCDriverAdapter adapter = m_jdbcDriverAdapters.get(properties.getDriverId());
		if(adapter == null) {
			throw new NoDriverException();
		}
		return adapter;
	}

	/**
	 * The list is created on first use. Vector synchronizes each single call, and getConnections
	 * hands out a copy.
	 */
	static void trackConnection(JDBCConnection connection) {
		if (connections == null) {
			connections = new Vector<JDBCConnection>();
		}
		connections.add(connection);
	}

	static void removeConnection(JDBCConnection connection) {
		if (connections == null)
			return;
		connections.remove(connection);
	}

	public static JDBCConnection[] getConnections() {
		if (connections != null) {
			return connections.toArray(new JDBCConnection[connections.size()]);
		} else {
			return new JDBCConnection[0];
		}
	}

	public static JDBCConnection[] getConnectionsById(String id) {
		ArrayList<JDBCConnection> list = new ArrayList<JDBCConnection>();
		for (JDBCConnection connection : getConnections()) {
			// Every tracked connection must have a non-null id. Matching ignores case.
			if (connection.getId().equalsIgnoreCase(id)) {
				list.add(connection);
			}
		}
		return list.toArray(new JDBCConnection[list.size()]);
	}

}
