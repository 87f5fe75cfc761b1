package com.sap.ndb.studio.sqlscript.debugger.core.launching;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.debugger.common.unifieddebugger.configurations.IUnifiedDebuggerAdapterConfiguration;
import com.sap.ndb.studio.tools.common.hana.nature.FilteredSapSystemProvider;
import com.sap.ndb.studio.tools.common.hana.nature.SapSystemProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * <code>SQLScriptDbgConfigParameters</code> wraps the LaunchConfiguration and
 * holds runtime configuration parameters.
 * 
 */
public class SQLScriptDbgConfigParameters {

	private String nameOnly;
	private String procedureName;
	private Map<String, String> mapValues = new HashMap<String, String>();
	private Map<String, String> mapNames = new HashMap<String, String>();
	private String debugExecPlan;
	private String hostId;
	private String dbUser;
	private String appUser;
	private String connectionID;
	private String sapSystem;
	private String unDecoratedSapSystem;
	private String schemaNameForCatalog;
	private boolean isExternal = false;
	private boolean isConnection = false;
	private boolean isUsers;
	private boolean isCatalogDebug = false;
	/**
	 * Both constructors create this list, so it is never null; it starts empty and holds tokens in
	 * the order they were added.
	 */
	private List<String> debugToken;

	/**
	 * Constructor to initialize the parameters from launch configuration.
	 * 
	 * @param configuration
	 *            - Launch configuration of debugger.
	 * @throws CoreException
	 */
	public SQLScriptDbgConfigParameters(ILaunchConfiguration configuration)
			throws CoreException {
		// Every string attribute read here defaults to "", so these getters return "" rather than
		// null for an object built from a launch configuration. The other constructor leaves these
		// fields null.
		nameOnly = configuration.getAttribute(
				SQLScriptDbgConstants.SQLDBG_LAUNCH_ATTR_PROC_NAME, "");
		procedureName = configuration.getAttribute(
				SQLScriptDbgConstants.SQLDBG_LAUNCH_ATTR_PROC_FULL_NAME, "");
		// When the attribute is absent, the empty maps from the field initializers are kept, so
		// the maps stay non-null.
		mapValues = configuration.getAttribute(
				SQLScriptDbgConstants.SQLDBG_LAUNCH_ATTR_PROC_ARGS_VALUES,
				mapValues);
		mapNames = configuration.getAttribute(
				SQLScriptDbgConstants.SQLDBG_LAUNCH_ATTR_PROC_ARGS_NAMES,
				mapNames);
		// The default "full" is the same value as SQLScriptDbgConstants.DEBUG_MODE_FULL, and the
		// external constructor uses it too.
		debugExecPlan = configuration.getAttribute(
				SQLScriptDbgConstants.SQLDBG_LAUNCH_ATTR_PROC_ARGS_EXEC_PLAN,
				"full");
		sapSystem = configuration.getAttribute(
				SQLScriptDbgConstants.SQLDBG_LAUNCH_ATTR_SAP_SYSTEM, "");
		// The comparison is exact and case-sensitive. A missing attribute reads as "" and gives
		// false.
		isExternal = configuration
				.getAttribute(
						SQLScriptDbgConstants.SQLDBG_LAUNCH_ATTR_DEBUG_MODE, "")
				.equals(SQLScriptDbgConstants.DEBUG_MODE_EXTERNAL_SESSION);
		// isConnection and isUsers test the same attribute against different values, so at most
		// one of them is true.
		isConnection = configuration
				.getAttribute(
						SQLScriptDbgConstants.SQLDBG_LAUNCH_ATTR_EXTERNAL_DEBUG,
						"")
				.equals(SQLScriptDbgConstants.EXTERNAL_DEBUG_MODE_CONNECTION);
		appUser = configuration
				.getAttribute(
						SQLScriptDbgConstants.SQLDBG_LAUNCH_ATTR_EXTERNAL_DEBUG_APP_USER,
						"");
		dbUser = configuration
				.getAttribute(
						SQLScriptDbgConstants.SQLDBG_LAUNCH_ATTR_EXTERNAL_DEBUG_DB_USER,
						"");
		isUsers = configuration
				.getAttribute(
						SQLScriptDbgConstants.SQLDBG_LAUNCH_ATTR_EXTERNAL_DEBUG,
						"")
				.equals(SQLScriptDbgConstants.EXTERNAL_DEBUG_MODE_USERS);
		isCatalogDebug = configuration
				.getAttribute(
						SQLScriptDbgConstants.SQLDBG_LAUNCH_ATTR_CATALOG_MODE,
						"")
				.equals(SQLScriptDbgConstants.DEBUG_MODE_CATALOG_SESSION);
		schemaNameForCatalog = configuration
				.getAttribute(
						SQLScriptDbgConstants.SQLDBG_LUNCH_ATTR_SHEMA_NAME_FOR_CATALOG,
						"");
		// This must run after sapSystem is read. getSapSystem() looks the system up by this
		// undecorated name, not by sapSystem.
		unDecoratedSapSystem = FilteredSapSystemProvider
				.getUndecratedSystem(sapSystem);
		debugToken = new ArrayList<String>();
	}

	/**
	 * Constructor to initialize the parameters from External debugger
	 * configuration.
	 * 
	 * @param configuration
	 *            - External debugger adapter configuration.
	 * @throws CoreException
	 */
	public SQLScriptDbgConfigParameters(
			IUnifiedDebuggerAdapterConfiguration configuration)
			throws CoreException {
		// Only the token, the system and the plan are set here. Procedure names, users and the
		// schema stay null, the maps stay empty, and isConnection, isUsers and isCatalogDebug stay
		// false.
		debugToken = new ArrayList<String>();
		isExternal = true;
		unDecoratedSapSystem = FilteredSapSystemProvider
				.getUndecratedSystem(configuration.getSAPSystemName());
		// After this constructor the list holds exactly one entry.
		debugToken.add(configuration.getDebuggerToken());
		debugExecPlan = "full";

	}

	/**
	 * Returns the name of the procedure to debug.
	 * 
	 * @return String - Name of the procedure.
	 */
	public String getNameOnly() {
		return nameOnly;
	}

	/**
	 * Returns the full name of the procedure to debug.
	 * 
	 * @return String - Full name of the procedure.
	 */
	public String getProcedureName() {
		return procedureName;
	}

	/**
	 * Stores the full name of the procedure to debug.
	 * 
	 * @param procedureName
	 *            - Full name of the procedure.
	 */
	public void setProcedureName(String procedureName) {
		this.procedureName = procedureName;
	}

	/**
	 * Returns the value of an Input parameter of procedure.
	 * 
	 * @return String - Value of the parameter, or null if no values are set.
	 * 
	 */
	public String getMapValue(String key) {
		if (null != mapValues) {
			return mapValues.get(key);
		}
		return null;
	}

	/**
	 * Returns the name of an Input parameter of procedure.
	 * 
	 * @return String - Name of the parameter, or null if no names are set.
	 */
	public String getMapName(String key) {
		if (null != mapNames) {
			return mapNames.get(key);
		}
		return null;
	}

	/**
	 * Returns Debug Execution Plan mode.
	 * 
	 * @return String - Debug Execution Plan mode.
	 */
	public String getDebugExecPlan() {
		return debugExecPlan;
	}

	/**
	 * Stores Debug Execution Plan mode.
	 * 
	 * @param debugExecPlan
	 *            - Debug Execution Plan mode.
	 */
	public void setDebugExecPlan(String debugExecPlan) {
		this.debugExecPlan = debugExecPlan;
	}

	/**
	 * Returns the Host Id.
	 * 
	 * @return String - Host Id.
	 */
	public String getHostId() {
		return hostId;
	}

	/**
	 * Stores the Host ID.
	 * 
	 * @param hostId
	 *            - Host ID.
	 */
	public void setHostId(String hostId) {
		this.hostId = hostId;
	}

	/**
	 * External Debugging - User name of DB user.
	 * 
	 * @return dbUser - User name of DB user.
	 */
	public String getDbUser() {
		return dbUser;
	}

	/**
	 * External Debugging - User name of Application user.
	 * 
	 * @return appUser - User name of Application user.
	 */
	public String getAppUser() {
		return appUser;
	}

	/**
	 * External Debugging - Connection ID of the Session.
	 * 
	 * @return connectionID - Connection ID of the Session.
	 */
	public String getConnectionID() {
		return connectionID;
	}

	/**
	 * External Debugging - Connection ID of the Session.
	 * 
	 * @param connectionID
	 *            - Connection ID of the Session.
	 */
	public void setConnectionID(String connectionID) {
		this.connectionID = connectionID;
	}

	/**
	 * Is it External Debugging mode.
	 * 
	 * @return true - External Debugging enabled. false - External Debugging
	 *         disabled.
	 */
	public boolean isExternal() {
		return isExternal;
	}

	/**
	 * Is it Catalog Debugging mode.
	 * 
	 * @return true - Catalog Debugging enabled. false - Catalog Debugging
	 *         disabled.
	 */
	public boolean isCatalogDebug() {
		return isCatalogDebug;
	}

	/**
	 * Is it Connection mode.
	 * 
	 * @return true - Connection Debugging enabled. false - Connection Debugging
	 *         disabled.
	 */
	public boolean isConnection() {
		return isConnection;
	}

	/**
	 * Is it Users Debugging mode.
	 * 
	 * @return true - Users Debugging enabled. false - Users Debugging disabled.
	 */
	public boolean isUsers() {
		return isUsers;
	}

	/**
	 * Returns the Schema name for which the Catalog trace should start.
	 * 
	 * @return schemaNameForCatalog - Name of the Schema.
	 */
	public String getSchemaNameForCatalog() {
		return schemaNameForCatalog;
	}

	/**
	 * Returns the SAP System.
	 * 
	 * @return sapSystem - SAP System.
	 */
	public ISAPSystem getSapSystem() {
		// The lookup runs on every call and is not cached; a null result is checked by callers
		// before use.
		return SapSystemProvider.getSingleSapSystem(unDecoratedSapSystem);

	}

	/** Returns true if at least one debug token is present. */
	public boolean isDebugToken() {
		// True exactly when the list is non-empty.
		if (debugToken.isEmpty())
			return false;
		return true;

	}

	/** Returns the first debug token. */
	public String getDebugToken() {
		// Throws IndexOutOfBoundsException when no token has been added, so callers check
		// isDebugToken() first.
		return debugToken.get(0);
	}

	public String getTokenAtIndex(int index) {
		// Only the upper bound is checked. An index at or past the size gives null, but a negative
		// index throws.
		if (index < debugToken.size()) {
			return debugToken.get(index);
		} else {
			return null;
		}
	}

	/** Returns List of debug token. */
	public List<String> getDebugTokens() {
		// Returns the live list, so changes made by a caller show up in this object.
		return debugToken;
	}

	/** Adds a debug token. */
	public void setDebugToken(String debugToken) {
		// Appends rather than replaces, despite the name. Duplicates are kept.
		this.debugToken.add(debugToken);
	}

	/** Add list of debug token. */
	public void setDebugToken(List<String> debugToken) {
		// Appends every element of the given list after the existing tokens.
		this.debugToken.addAll(debugToken);
	}
}
