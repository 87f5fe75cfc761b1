package com.sap.ndb.studio.admin;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.navigator.util.ExceptionHandlerUtil;

import java.sql.Connection;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.emf.common.util.EList;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Top level object to store data about objects in the navigator
 */
public abstract class AdminContent extends AdminElement {

	/** Content provider for this content */
	protected AdminContentManager adminContentManager;

	/** Our managed connection */
	protected AdminConnection adminConnection;

	/** SAP system to which we are connected */
	protected ISAPSystem sapSystem;

	/** DB connection to system */
	protected Connection connection;

	/** Status of the update operation */
	protected IStatus status;

	/** List of listeners */
	private ListenerList listeners;

	/** The update state of this Object */
	protected boolean stale;

	/** The workspace scheduling rule to manage updates */
	private ISchedulingRule rule;

	// Enumeration for INIFILE
	protected enum INIFILESTRING {
		/**
		 * Each file name keeps its single quotes so it can be placed into SQL as a string literal
		 * without further quoting.
		 */
		INDEXSERVER("'indexserver.ini'"), NAMESERVER("'nameserver.ini'");

		String fileName;

		private INIFILESTRING(String s) {
			fileName = s;
		}
	}

	// Enumeration for LAYER
	protected enum LAYERSTRING {
		/**
		 * Layer names keep their single quotes so they can be passed straight into the
		 * MessageFormat templates below as SQL literals. An argument's quotes are not parsed by
		 * MessageFormat, so they survive.
		 */
		DEFAULT("'DEFAULT'"), SYSTEM("'SYSTEM'"), DATABASE("'DATABASE'");

		private LAYERSTRING(String s) {
			layerString = s;
		}

		String layerString;
	}

	/**
	 * Only services that have rows in M_HEAP_MEMORY are kept, matched by HOST||PORT. For example,
	 * host "h1" and port 30003 give "h130003".
	 */
	protected static final String SERVICES_FOR_KERNEL_PROFILER = "select HOST, PORT, SERVICE_NAME, ACTIVE_STATUS, SQL_PORT from \"SYS\".\"M_SERVICES\" "
			+ "where HOST||PORT in (select distinct HOST||PORT from \"SYS\".\"M_HEAP_MEMORY\") " + "and ACTIVE_STATUS = 'YES' " + "order by SERVICE_NAME";

	protected static final String SQL_OR = " or ";

	protected static final String SQL_SELECT_PART1 = "select distinct(\"SECTION\") as \"TRACE\" from SYS.M_INIFILE_CONTENTS where ";

	/**
	 * Templates run through MessageFormat write SQL quotes as '' because MessageFormat turns ''
	 * into a single quote. A lone quote here would start a quoted section and drop the braces
	 * inside it.
	 */
	protected static final String SQL_PART_FOR_DATABASE_TRACES = "(\"SECTION\" = ''trace'' " + "and \"LAYER_NAME\" in ({0}) " + "and upper(\"VALUE\") IN (''DEBUG'', ''INFO'', ''WARNING'', ''ERROR'', ''FATAL'', ''NONE''))";

	protected static final String SQL_PART_FOR_SQL_TRACE = "(\"SECTION\" = ''sqltrace'' " + "and \"LAYER_NAME\" = {0} " +

	"and ( file_name = ''global.ini'' or file_name = ''indexserver.ini'' or file_name = ''nameserver.ini'' ) and \"KEY\"=''trace'' " + "and UPPER(\"VALUE\") = ''ON'')";

	/**
	 * For a tenant, {0} and {2} are the database layer and {1} the default layer. The
	 * default-layer ON counts only if the database layer has no explicit OFF.
	 */
	protected static final String SQL_PART_FOR_SQL_TRACE_TENANT = "(\"SECTION\" = ''sqltrace'' " + "and \"LAYER_NAME\" = {0} " +

	"and ( file_name = ''global.ini'' or file_name = ''indexserver.ini'' or file_name = ''nameserver.ini'' ) and \"KEY\"=''trace'' " + "and UPPER(\"VALUE\") = ''ON'') or(\"SECTION\" = ''sqltrace'' " + "and \"LAYER_NAME\" = {1} " +

	"and ( file_name = ''global.ini'' or file_name = ''indexserver.ini'' or file_name = ''nameserver.ini'' ) and \"KEY\"=''trace'' " + "and UPPER(\"VALUE\") = ''ON'' " + "and not exists(" + "select 1  from \"SYS\".\"M_INIFILE_CONTENTS\"" + " where (\"SECTION\" = ''sqltrace'' " + "and \"LAYER_NAME\" = {2} " +

	"and ( file_name = ''global.ini'' or file_name = ''indexserver.ini'' or file_name = ''nameserver.ini'' ) and \"KEY\"=''trace'' " + "and UPPER(\"VALUE\") = ''OFF'')))";

	protected static final String SQL_PART_FOR_E2E_AND_USER_TRACES = "(\"SECTION\" like ''traceprofile_%'' " + "and \"LAYER_NAME\" in ({0}))";

	protected static final String SQL_PART_FOR_EXPENSIVE_STATEMENTS = "(\"SECTION\" = ''expensive_statement'' " + "and \"LAYER_NAME\" = {0} " +

	"and ( file_name = ''global.ini'' or file_name = ''indexserver.ini'' or file_name = ''nameserver.ini'' ) and \"KEY\"=''enable'' " + "and UPPER(\"VALUE\") = ''TRUE'')";

	/**
	 * Same layering as the SQL trace tenant template, with TRUE/FALSE on the enable key instead of
	 * ON/OFF.
	 */
	protected static final String SQL_PART_FOR_EXPENSIVE_STATEMENTS_TENANT = "(\"SECTION\" = ''expensive_statement'' " + "and \"LAYER_NAME\" = {0} " +
	"and ( file_name = ''global.ini'' or file_name = ''indexserver.ini'' or file_name = ''nameserver.ini'' ) and \"KEY\"=''enable'' " + "and UPPER(\"VALUE\") = ''TRUE'') or(\"SECTION\" = ''expensive_statement'' " + "and \"LAYER_NAME\" = {1} " +

	"and ( file_name = ''global.ini'' or file_name = ''indexserver.ini'' or file_name = ''nameserver.ini'' ) and \"KEY\"=''enable'' " + "and UPPER(\"VALUE\") = ''TRUE'' " + "and not exists(" + "select 1  from \"SYS\".\"M_INIFILE_CONTENTS\"" + " where (\"SECTION\" = ''expensive_statement'' " + "and \"LAYER_NAME\" = {2} and ( file_name = ''global.ini'' " + "or file_name = ''indexserver.ini'' or file_name = ''nameserver.ini'' ) " + "and \"KEY\"=''enable'' and UPPER(\"VALUE\") = ''FALSE'')" + "))";

	// Select Python trace on indexserver where planningengine is not enabled
	protected static final String SQL_PART_FOR_PEPT_TRACE = " (\"SECTION\" = ''pythontrace'' and \"LAYER_NAME\" = {0} and \"FILE_NAME\" = ''indexserver.ini''  "
			+ "and \"KEY\" = ''trace'' and upper(\"VALUE\") = ''ON'') except ( " + "select (" + "case when (select count(*)  from SYS.M_INIFILE_CONTENTS "
			+ "where \"FILE_NAME\" = ''indexserver.ini'' "
			+ "and (\"SECTION\" = ''pythontrace'' and \"LAYER_NAME\" = {1} and \"KEY\" = ''level'' "
			+ " and upper(\"VALUE\") like ''%PLANNINGENGINE%'') or "
			+ "(\"SECTION\" = ''planningengine'' and \"LAYER_NAME\" = {2} and upper(\"KEY\") = ''ENABLE_EXPORT_WIZARD'' and upper(\"VALUE\") = ''TRUE'')"
			+ ") > 1 then ''dummy'' else ''pythontrace'' end " + ") as \"TRACE\" from \"SYS\".\"DUMMY\")";

	// Select perftrace if a kernel profiler run is started in M_PERFTRACE
	protected static final String SQL_PART_FOR_KERNEL_PROFILER = " union all "
			+ "(select 'perftrace' as \"TRACE\" from SYS.M_PERFTRACE where \"STATUS\" = 'STARTED')";

	// Select perftrace if SQL plan visualizer extension is enabled
	protected static final String SQL_PART_FOR_PERF_TRACE_EXTENSION = " union all "
			+ "("
			+ "select 'perftrace' as \"TRACE\" from SYS.M_INIFILE_CONTENTS where \"SECTION\" = 'performance_analyzer' "
			+ "and \"LAYER_NAME\" = 'SYSTEM' and \"FILE_NAME\" = 'global.ini' and \"KEY\" = 'enable' and upper(\"VALUE\") = 'TRUE'"
			+ "and (SELECT FEATURE_VERSION FROM M_FEATURES WHERE COMPONENT_NAME = 'SQL' AND FEATURE_NAME = 'PLAN VISUALIZER') >= 13)";

	/** The names of the active features */
	private EList<String> activeFeatures = null;

	/** The feature list */
	private ActiveFeatures activeFeaturesElement = null;

	/**
	 * Constructor for using this Object to connect
	 * 
	 * @param adminContentProvider
	 */
	public AdminContent(AdminContentManager adminContentProvider) {
		// Connection fields must be assigned before setActiveFeatures, which reads adminConnection
		// and the engine.
		this.adminContentManager = adminContentProvider;
		this.adminConnection = this.adminContentManager.getAdminConnection();
		this.sapSystem = this.adminConnection.getSAPSystem();
		this.connection = this.adminConnection.getConnection();
		this.listeners = new ListenerList();
		this.status = Status.OK_STATUS;

		setActiveFeatures();
		// Starting stale forces the first update to load the content.
		this.stale = true;
	}

	/**
	 * Provide an initialized AdminConnection when creating a AdminContent Object
	 * 
	 * @param connection
	 */
	public AdminContent(AdminConnection connection) {
		// This constructor creates its own manager around the given connection instead of sharing
		// an existing one.
		this.adminContentManager = new AdminContentManager(connection);
		this.adminConnection = adminContentManager.getAdminConnection();
		this.sapSystem = connection.getSAPSystem();
		this.connection = connection.getConnection();
		this.listeners = new ListenerList();
		this.status = Status.OK_STATUS;
		setActiveFeatures();
		this.stale = true;
	}

	/**
	 * Getter method for AdminContentManager
	 * 
	 * @return the AdminContentManager
	 */
	public AdminContentManager getAdminContentManager() {
		return adminContentManager;
	}

	/**
	 * Getter method for the AdminConnection
	 * 
	 * @return
	 */
	public AdminConnection getAdminConnection() {
		return adminConnection;
	}

	/**
	 * Getter method for SAP System
	 * 
	 * @return
	 */
	public ISAPSystem getSAPSystem() {
		// Reads through adminConnection, not the sapSystem field captured at construction.
		return this.adminConnection.getSAPSystem();
	}

	/**
	 * Returns null when there is no system or when its data is not a SAPSystemObject.
	 */
	public SAPSystemObject getSAPSystemObject() {
		SAPSystemObject sapSystemObject = null;
		if (this.getSAPSystem() != null) {
			Object data = this.getSAPSystem().getData();
			if (data instanceof SAPSystemObject) {
				sapSystemObject = (SAPSystemObject) data;
			}
		}
		return sapSystemObject;
	}

	/**
	 * Getter method for the connection
	 * 
	 * @return
	 */
	public Connection getConnection() {
		return this.adminConnection.getConnection();
	}

	/**
	 * Getter method for our Engine
	 * 
	 * @return
	 */
	public Engine getEngine() {
		return this.adminConnection.getEngine();
	}

	/**
	 * Read the status of the content operation.
	 * 
	 * @return The content operation status.
	 */
	public IStatus getStatus() {
		return this.status;
	}

	/**
	 * Return the scheduling rule
	 * 
	 * @return The scheduling rule
	 */
	public ISchedulingRule getRule() {
		// The rule is created on the first call and then reused, so all jobs for this content get
		// the same rule instance.
		if (this.rule == null) {
			this.rule = new AdminContentSchedulingRule(this);
		}
		return this.rule;
	}

	/**
	 * Getter method for the activeFeatures
	 * 
	 * @return
	 */
	public EList<String> getActiveFeatures() {
		// Null when there was no connection, engine or feature element at construction.
		return activeFeatures;
	}

	/**
	 * Does nothing without a feature element or an open connection.
	 */
	public void refreshFeature(ActiveFeature feature) {
		if (activeFeaturesElement != null) {
			if (adminConnection.getConnection() != null) {
				activeFeaturesElement.populate(adminConnection.getConnection(), feature);
			}
		}
	}

	/**
	 * Add a listener to the list of listeners
	 * 
	 * @param listener
	 */
	public void addContentListener(AdminContentListener listener) {
		// ListenerList ignores a listener that is already present, so adding one twice does not
		// deliver events twice.
		listeners.add(listener);
	}

	/**
	 * Remove a listener from the list of listeners
	 * 
	 * @param listener
	 */
	public void removeContentListener(AdminContentListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Test if this content state
	 * 
	 * @return boolean status, true if a update is needed
	 */
	public boolean isStale() {
		return stale;
	}

	/**
	 * Set the Object to state, so a update must be performed
	 */
	public void markStale() {
		this.stale = true;
	}

	/**
	 * Set the state of the updated state
	 * 
	 * @param stale
	 */
	public void markStale(boolean stale) {
		this.stale = stale;
	}

	/**
	 * Drops the data read so far; the next request reads it again. Contents holding data of their
	 * own clear it as well.
	 */
	public void clear() {
		markStale();
	}

	/**
	 * Update the content
	 * 
	 * @param monitor
	 * @param collector
	 * @return the status of the update
	 */
	public abstract IStatus update(IProgressMonitor monitor, IElementCollector collector);

	/**
	 * Method to notify listeners of changes
	 * 
	 * @param eventType
	 * @param content
	 */
	public void notifyListeners(AdminContentEvent.EVENT_TYPE eventType, AdminContent content, IStatus status) {
		final AdminContentEvent event = new AdminContentEvent(eventType, content, status);

		// getListeners returns an array, so listeners may add or remove listeners while the events
		// are being delivered. The cast relies on addContentListener being the only way in.
		Object[] listenerObjects = listeners.getListeners();

		// One event instance is shared by all listeners, which are called in turn on the caller's
		// thread.
		for (Object object : listenerObjects) {
			((AdminContentListener) object).handleAdminContentEvent(event);
		}
	}

	/**
	 * Utility method check, if the status contains an invalid license exception
	 * 
	 * @param status status object
	 * @return isInvalidLicense true or false
	 */
	protected boolean isInvalidLicenseException(IStatus status) {
		// A null or OK status is never treated as a license problem. Only a failing status has its
		// exception inspected.
		boolean isInvalidLicense = false;
		if (status == null) {
			isInvalidLicense = false;
		} else if (!status.isOK()) {
			isInvalidLicense = ExceptionHandlerUtil.isInvalidLicenseException(status.getException());
		} else {
			isInvalidLicense = false;
		}
		return isInvalidLicense;
	}

	/**
	 * Create SQL statement to get the SERVICE_NAME, host and port column
	 * 
	 * @return
	 */
	protected String getServicePortSQLStatement() {
		// Returns the fixed statement unchanged.
		StringBuilder sqlstmt = new StringBuilder(SERVICES_FOR_KERNEL_PROFILER);
		return sqlstmt.toString();
	}

	/**
	 * Set the activeFeatures attribute
	 */
	protected void setActiveFeatures() {
		// if system exists, set connection
		if (this.adminConnection.getConnection() != null) {
			// A missing engine or feature element leaves both feature fields null.
			Engine engine = getEngine();

			if (engine != null) {
				this.activeFeaturesElement = engine.getActiveFeatures();

				if (this.activeFeaturesElement != null)
					this.activeFeatures = this.activeFeaturesElement.getActiveFeatures();
			}
		}
	}

	/**
	 * Build the SQL statement that selects the running traces for the given database type
	 * 
	 * @param dbType
	 * @return the SQL statement
	 */
	public static String getSQLForRunningTraces(SAPSystemObject.DATABASE_TYPE dbType) {
		String default_layer = LAYERSTRING.DEFAULT.layerString;
		String system = LAYERSTRING.SYSTEM.layerString;
		String database = LAYERSTRING.DATABASE.layerString;

		String stmt = SQL_SELECT_PART1;

		if (dbType == SAPSystemObject.DATABASE_TYPE.USER_DB) {
			// User databases look at both SYSTEM and DATABASE layers. The SQL trace and expensive
			// statement parts use the tenant templates with the default-layer fallback.
			stmt = stmt + MessageFormat.format(SQL_PART_FOR_DATABASE_TRACES, system + "," + database);
			stmt = stmt + SQL_OR;
			stmt = stmt + MessageFormat.format(SQL_PART_FOR_SQL_TRACE_TENANT, database, default_layer, database);
			stmt = stmt + SQL_OR;
			stmt = stmt + MessageFormat.format(SQL_PART_FOR_E2E_AND_USER_TRACES, system + "," + database);
			stmt = stmt + SQL_OR;
			stmt = stmt + MessageFormat.format(SQL_PART_FOR_EXPENSIVE_STATEMENTS_TENANT, database, default_layer, database);
			stmt = stmt + SQL_OR;
			// The python trace part must stay the last term joined by SQL_OR, because its except
			// ends the WHERE clause. The union all parts follow it.
			stmt = stmt + MessageFormat.format(SQL_PART_FOR_PEPT_TRACE, database, database, database);
			stmt = stmt + SQL_PART_FOR_KERNEL_PROFILER;
			stmt = stmt + SQL_PART_FOR_PERF_TRACE_EXTENSION;
		} else if (dbType == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB) {
			// The system database branch has no python trace part.
			stmt = stmt + MessageFormat.format(SQL_PART_FOR_DATABASE_TRACES, system);
			stmt = stmt + SQL_OR;
			stmt = stmt + MessageFormat.format(SQL_PART_FOR_SQL_TRACE, system);
			stmt = stmt + SQL_OR;
			stmt = stmt + MessageFormat.format(SQL_PART_FOR_E2E_AND_USER_TRACES, system);
			stmt = stmt + SQL_OR;
			stmt = stmt + MessageFormat.format(SQL_PART_FOR_EXPENSIVE_STATEMENTS, system);
			stmt = stmt + SQL_PART_FOR_KERNEL_PROFILER;
			stmt = stmt + SQL_PART_FOR_PERF_TRACE_EXTENSION;
		} else {
			// Any other database type, including null, uses the system layer only, plus the python
			// trace part.
			stmt = stmt + MessageFormat.format(SQL_PART_FOR_DATABASE_TRACES, system);
			stmt = stmt + SQL_OR;
			stmt = stmt + MessageFormat.format(SQL_PART_FOR_SQL_TRACE, system);
			stmt = stmt + SQL_OR;
			stmt = stmt + MessageFormat.format(SQL_PART_FOR_E2E_AND_USER_TRACES, system);
			stmt = stmt + SQL_OR;
			stmt = stmt + MessageFormat.format(SQL_PART_FOR_EXPENSIVE_STATEMENTS, system);
			stmt = stmt + SQL_OR;
			stmt = stmt + MessageFormat.format(SQL_PART_FOR_PEPT_TRACE, system, system, system);
			stmt = stmt + SQL_PART_FOR_KERNEL_PROFILER;
			stmt = stmt + SQL_PART_FOR_PERF_TRACE_EXTENSION;
		}
		return stmt;
	}
}
