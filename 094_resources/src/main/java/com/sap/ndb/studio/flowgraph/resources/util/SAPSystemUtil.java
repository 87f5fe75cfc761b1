package com.sap.ndb.studio.flowgraph.resources.util;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemHost;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.dwb.core.destination.DestinationNotFoundException;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.flowgraph.resources.FlowgraphResourcesPlugin;
import com.sap.ndb.studio.flowgraph.resources.i18n.Messages;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Utility class for accessing {@link ISAPSystem} objects.
 *
 */
@SuppressWarnings("nls")
public class SAPSystemUtil
{
	
	@SuppressWarnings("nls")
	public static final String AFL_INSTALLED_QUERY = "SELECT * FROM \"SYS\".\"AFL_PACKAGES\" WHERE SCHEMA_NAME = '_SYS_AFL'";
	/**
	 * In LIKE, '_' matches any single character and '%%' acts as one '%'. A matching name is
	 * therefore at least 21 characters long: 13 for the prefix and 8 for "_EXECUTE".
	 */
	@SuppressWarnings("nls")
	public static final String GET_AFL_EXECUTE_FOR_USER_QUERY_TEMPLATE = "SELECT ROLE_NAME FROM SYS.EFFECTIVE_ROLES WHERE USER_NAME = ? AND ROLE_NAME LIKE 'AFL__SYS_AFL_%%_EXECUTE'";
	/**
	 * The six parameters are never bound. The call serves only to see whether the server rejects
	 * it with the script-server error checked for in isScriptServerAvailable.
	 */
	@SuppressWarnings("nls")
	public static final String CHECK_SCRIPTSERVER_QUERY = "CALL _SYS_AFL.AFLPAL_ALGORITHMINTERFACEFIXED_PROC(?, ? ,?, ?, ?,?) with overview";
	@SuppressWarnings("nls")
	public static final String MODELING_ROLE_FOR_USER_QUERY_TEMPLATE = "SELECT ROLE_NAME FROM SYS.EFFECTIVE_ROLES WHERE USER_NAME = ? AND ROLE_NAME = 'MODELING'";
	@SuppressWarnings("nls")
	public static final String CHECK_FLOWGRAPH_ACTIVATION_QUERY = "call sys.repository_rest('{\"action\": \"list\",\"what\": \"allObjectTypes\",\"restrict2DesignTimeOnly\": \"1\" } ', ?)";
	@SuppressWarnings("nls")
	public static final String CHECK_VIRTUAL_TABLE_QUERY_TEMPLATE = "SELECT COUNT(*) FROM SYS.VIRTUAL_TABLES WHERE SCHEMA_NAME = ? AND TABLE_NAME = ?";
	
	/*
	 * To check if the R server is available, we need to
	 * try to execute an R script. The simplest way to do this
	 * is to create a procedure from a simple R call which will try to 
	 * load the data frame of us, and to execute it we will need 
	 * a table. The table need to be empty as we dont want the procedure 
	 * to change the data.
	 */
	@SuppressWarnings("nls")
	public static final String R_CHECK_DROP_TABLE_TYPE = "DROP TYPE \"__TEMP_R_EXECUTION_CHECK_T\"";
	@SuppressWarnings("nls")
	public static final String R_CHECK_CREATE_TABLE_TYPE = "CREATE TYPE \"__TEMP_R_EXECUTION_CHECK_T\" AS TABLE(\"ID\" INTEGER)";
	@SuppressWarnings("nls")
	public static final String R_CHECK_DROP_EMPTY_TABLE = "DROP TABLE \"#EMPTY_R_EXECUTION_CHECK_TABLE\"";
	/**
	 * A local temporary table is bound to the session, so it exists only on this connection.
	 */
	@SuppressWarnings("nls")
	public static final String R_CHECK_CREATE_EMPTY_TABLE = "CREATE LOCAL TEMPORARY COLUMN TABLE \"#EMPTY_R_EXECUTION_CHECK_TABLE\" LIKE \"__TEMP_R_EXECUTION_CHECK_T\"";
	@SuppressWarnings("nls")
	public static final String R_CHECK_DROP_R_PROCEDURE = "DROP PROCEDURE __TEMP_R_EXECUTION_CHECK_PROC";
	@SuppressWarnings("nls")
	public static final String R_CHECK_CREATE_R_PROCEDURE = "CREATE PROCEDURE __TEMP_R_EXECUTION_CHECK_PROC(IN train \"__TEMP_R_EXECUTION_CHECK_T\",OUT result \"__TEMP_R_EXECUTION_CHECK_T\") LANGUAGE RLANG AS BEGIN result <- as.data.frame(train) END";
	/**
	 * The same empty temporary table is passed as input and output, so the call has no rows to
	 * read.
	 */
	@SuppressWarnings("nls")
	public static final String R_CHECK_CALL_R_PROCEDURE = "CALL __TEMP_R_EXECUTION_CHECK_PROC(\"#EMPTY_R_EXECUTION_CHECK_TABLE\", \"#EMPTY_R_EXECUTION_CHECK_TABLE\") WITH OVERVIEW";

	/**
	 * Eats an {@link IResource} and spits out the corresponding {@link IHanaProject}.
	 *
	 * @param resource the resource
	 * @return the hana project
	 */
	public static IHanaProject getHanaProject(IResource resource)
	{
		if (resource == null)
			return null;
		IProject project = resource.getProject();
		if (project == null)
			return null;
		return (IHanaProject) project.getAdapter(IHanaProject.class);
	}
	
	/**
	 * Eats an {@link IResource} and spits out the corresponding {@link ISAPSystem}.
	 *
	 * @param resource the resource
	 * @return the sAP system
	 */
	public static ISAPSystem getSAPSystem(IResource resource)
	{
		IHanaProject hanaProject = getHanaProject(resource);
		if (hanaProject == null)
			return null;
		IDestination dest;
		try
		{
			dest = hanaProject.getDestination();
		}
		catch (DestinationNotFoundException e)
		{
			return null;
		}
		ISAPSystem sapSystem = (ISAPSystem) dest.getAdapter(ISAPSystem.class);
		return sapSystem;
	}
	
	/**
	 * Get the corresponding {@link IFile} for the {@link Resource}.
	 *
	 * @param resource the resource
	 * @return the file
	 */
	public static IFile getFile(Resource resource)
	{
		// The resource must have a platform URI. toPlatformString(false) yields a
		// workspace-relative path, which is resolved against the workspace root.
		IPath path = new Path(resource.getURI().toPlatformString(false));
		return ResourcesPlugin.getWorkspace().getRoot().getFile(path);
	}
	
	/**
	 * Get the {@link ISAPSystem} of the {@link Resource}.
	 *
	 * @param resource the resource
	 * @return the sAP system
	 */
	public static ISAPSystem getSAPSystem(Resource resource)
	{
		if (!resource.getURI().isPlatform())
		{
			// A resource without a platform URI falls back to the first resource in its set that
			// has one. The resource set must be non-null in this branch. If there is no platform
			// resource, null is returned.
			for (Resource r : resource.getResourceSet().getResources())
			{
				if (r.getURI().isPlatform())
				{
					resource = r;
					break;
				}
			}
		}
		if (resource.getURI().isPlatform())
		{
			return getSAPSystem(getFile(resource));
		}
		return null;
	}
	
	/**
	 * Gets the {@link IVersionInfo} for the {@link Resource}.
	 *
	 * @param resource the resource
	 * @return the version info
	 */
	public static IVersionInfo getVersionInfo(Resource resource)
	{
		return getVersionInfo(getFile(resource));
	}
	
	/**
	 * Gets the {@link IVersionInfo} for the {@link IResource}.
	 *
	 * @param resource the resource
	 * @return the version info
	 */
	public static IVersionInfo getVersionInfo(IResource resource)
	{
		IHanaProject project = getHanaProject(resource);
		// The resource must belong to a project that adapts to IHanaProject. Null is returned only
		// for workspace locations that are not client locations. A sync entry is expected to exist
		// for the file.
		IRepositoryWorkspaceLocation wsLocation = project.getWorkspaceLocation();
		if (wsLocation instanceof IRepositoryWorkspaceClientLocation)
		{
			ISyncDb sync = SyncDbManager.getSyncDb((IRepositoryWorkspaceClientLocation) wsLocation);
			RepositoryFileId fileId = RepositoryFileId.fromPath(resource.getFullPath());
			ISyncEntry entry = sync.getSyncEntry(fileId);
			return entry.getVersionInfo();
		}
		return null;
	}
	
	/**
	 * Gets the {@link Connection} to the corresponding {@link ISAPSystem}.
	 *
	 * @param system the system
	 * @return the connection
	 */
	public static Connection createConnection(IAdaptable system)
	{
		IJDBCConnectionProps props = (IJDBCConnectionProps) system.getAdapter(IJDBCConnectionProps.class);
		if (props == null)
		{
			FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_FAILED_JDBC_CONNECTION_YMSE);
			return null;
		}
		// The properties are loaded before connecting. Returns null, after logging, on a missing
		// adapter or a failed connection. A returned connection must be closed by the caller.
		props.load();
		try
		{
			return JDBCPlugin.createConnection(props);
		}
		catch (JDBCConnectionStatus e)
		{
			FlowgraphResourcesPlugin.getInstance().logError(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Close the {@link Statement} and {@link ResultSet}.
	 *
	 * @param stmt the statement
	 * @param rs the result set
	 */
	public static void close(PreparedStatement stmt, ResultSet rs)
	{
		// The result set is closed before its statement. Close failures are only logged, so these
		// helpers can be called from finally blocks without masking an earlier exception.
		closeResultSet(rs);
		closeStatement(stmt);
	}
	
	/**
	 * Close the {@link Statement} and {@link ResultSet}.
	 *
	 * @param stmt the statement
	 * @param rs the result set
	 */
	public static void close(Statement stmt, ResultSet rs)
	{
		closeResultSet(rs);
		closeStatement(stmt);
	}
	
	/**
	 * Close the {@link Statement}.
	 *
	 * @param stmt the statement
	 */
	public static void closeStatement(Statement stmt)
	{
		if (stmt != null)
		{
			try
			{
				stmt.close();
			}
			catch (SQLException e)
			{
				FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_ERROR_CLOSE_STAT_YMSE);
			}
		}
	}
	
	/**
	 * Close the {@link PreparedStatement}.
	 *
	 * @param stmt the statement
	 */
	public static void closeStatement(PreparedStatement stmt)
	{
		if (stmt != null)
		{
			try
			{
				stmt.close();
			}
			catch (SQLException e)
			{
				FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_ERROR_CLOSE_STAT_YMSE);
			}
		}
	}
	
	/**
	 * Close the {@link CallableStatement}.
	 *
	 * @param stmt the statement
	 */
	public static void closeCallableStatement(CallableStatement stmt)
	{
		if (stmt != null)
		{
			try
			{
				stmt.close();
			}
			catch (SQLException e)
			{
				FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_ERROR_CLOSE_STAT_YMSE);
			}
		}
	}
	
	/**
	 * Close the result set.
	 *
	 * @param resultSet the result set
	 */
	public static void closeResultSet(ResultSet resultSet)
	{
		if (resultSet != null)
		{
			try
			{
				resultSet.close();
			}
			catch (SQLException e)
			{
				FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_ERROR_CLOSE_RESULT_YMSE);
			}
		}
	}
	
	/**
	 * Close the {@link Connection}.
	 *
	 * @param conn the connection
	 */
	public static void closeConnection(Connection conn)
	{
		if (conn != null)
		{
			try
			{
				conn.close();
			}
			catch (SQLException e)
			{
				FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_FAILED_CLOSE_CONN_YMSE);
			}
		}
	}
	
	/**
	 * Eats an {@link ISAPSystem} and spits out a pretty system info string.
	 *
	 * @param sapSystem the sap system
	 * @return the system info
	 */
	public static String getSystemInfo(ISAPSystem sapSystem)
	{
		// The system id must have at least three ':'-separated parts, or indexing throws. Extra
		// parts are ignored. For example, "A:b:c" with user U gives "A ( U )    b : c".
		String[] sapSystemInfo = sapSystem.getSystemId().split(":");
		StringBuilder result = new StringBuilder();
		result.append(sapSystemInfo[0]);
		result.append(" ( ");
		result.append(sapSystem.getUserName());
		result.append(" ) ");
		result.append("   ");
		result.append(sapSystemInfo[1]);
		result.append(" : ");
		result.append(sapSystemInfo[2]);
		return result.toString();
	}

	/**
	 * Returns false only for a null connection, a null statement or an SQLException, and never
	 * throws. The R checks rely on this so that dropping an object that does not exist is
	 * harmless. The statement is always closed.
	 */
	private static boolean execute(Connection connection, String sql) {
		boolean result = true;
		if (connection == null) {
			FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_FAILED_JDBC_CONNECTION_YMSE);
			return false;
		}
		try {
			PreparedStatement stmt = connection.prepareStatement(sql);
			if (stmt == null) {
				FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_FAILED_JDBC_CONNECTION_YMSE);
				return false;
			}
			
			try {
				stmt.execute();
			} 
			finally 
			{
				closeStatement(stmt);
			}
		} catch (SQLException e) {
			result = false;
		}
		return result;
	}

	/**
	 * Returns null instead of throwing when the connection is null. Most callers log that case and
	 * fall back to their lenient default.
	 */
	private static PreparedStatement createStatement(Connection connection, String sql) throws SQLException {
		if (connection == null) {
			return null;
		}
		return connection.prepareStatement(sql);
	}
	
	/**
	 * Searches for the AFL_PACKAGES table and returns true if the AFL plugin is installed.
	 *
	 * @param conn the connection
	 * @return true, if AFL is installed
	 */
	public static boolean isAflInstalled(Connection conn)
	{
		PreparedStatement stmt = null;
		ResultSet res = null;
		try
		{
			stmt = createStatement(conn, AFL_INSTALLED_QUERY);
			if (stmt == null) {
				FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_FAILED_JDBC_CONNECTION_YMSE);
				// The AFL check leans towards true. It reports false only when the query ran and
				// returned no row. A null connection or an SQL error yields true.
				return true;
			}
			res = stmt.executeQuery();
			if (res.next())
				return true;
		}
		catch (SQLException e)
		{
			FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_FAILED_CHECK_AFL_PLUGIN_YMSE);
			return true;
		}
		finally
		{
			close(stmt, res);
		}
		return false;
	}
	
	/**
	 * Check if flowgraph activation is available for the {@link ISAPSystem}.
	 *
	 * @param sapSystem the system
	 * @return true, if flowgraph activation is available
	 */
	public static boolean isFlowgraphActivationAvailable(ISAPSystem sapSystem)
	{
		Connection conn = null;
		if (sapSystem != null)
			conn = createConnection(sapSystem);
		// With no system or no connection, activation is assumed to be available.
		if (conn == null)
			return true;
		boolean res = true;
		try
		{
			res = isFlowgraphActivationAvailable(conn);
		}
		finally
		{
			closeConnection(conn);
		}
		return res;
	}
	
	/**
	 * Checks if flowgraph activation is available by letting the server enumerate all repository object types.
	 * If hdbflowgraph is not among them then flowgraph activation is not available.
	 *
	 * @param conn the conn
	 * @return true, if flowgraph activation is available
	 */
	public static boolean isFlowgraphActivationAvailable(Connection conn)
	{
		CallableStatement call = null;
		boolean available = true;
		try
		{
			// The connection must not be null here. The ISAPSystem overload ensures this by
			// returning true before calling.
			call = conn.prepareCall(CHECK_FLOWGRAPH_ACTIVATION_QUERY);
			if (call == null) {
				FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_FAILED_JDBC_CONNECTION_YMSE);
				return true;
			}
			call.registerOutParameter(1, Types.CLOB);
			call.execute();
			/*
			 * the result is a JSON string - we will crudely search for:
			 * the error_code and the file extension
			 */
			String result = call.getString(1);
			// Spaces are removed first so that both "error-code":"0" and "error-code": "0" match.
			// Activation is reported unavailable only when the call succeeded and hdbflowgraph is
			// absent. Any other response keeps the default of true.
			if (result != null && result.replaceAll(" ", "").contains("\"error-code\":\"0\""))
			{
				if (!result.replaceAll(" ", "").contains("\"fileExtension\":\"hdbflowgraph\""))
				{
					available = false;
				}
			}
		}
		catch (SQLException e)
		{
			FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_FAILED_CHECK_AFL_PLUGIN_YMSE);
			return available;
		}
		finally
		{
			closeCallableStatement(call);
		}
		return available;
	}
	
	/**
	 * Check if the user using the connection has the MODELING role granted.
	 *
	 * @param conn the connection
	 * @param user the user
	 * @return true, if he has the MODELING role granted
	 */
	public static boolean isModelingRoleGranted(Connection conn, String user)
	{
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try
		{
			stmt = createStatement(conn, MODELING_ROLE_FOR_USER_QUERY_TEMPLATE);
			if (stmt == null) {
				FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_FAILED_JDBC_CONNECTION_YMSE);
				// Treated as granted when the check cannot run. False only when the query
				// succeeded and found no MODELING row.
				return true;
			}
			stmt.setString(1, user);
			rs = stmt.executeQuery();
			if (rs.next())
			{
				return true;
			}
		}
		catch (SQLException e)
		{
			FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_FAILED_CHECK_ROLES_YMSE);
			return true;
		}
		finally
		{
			close(stmt, rs);
		}
		return false;
	}
	
	/**
	 * Retrieves all AFL Execute roles with the given connection and user and eats out the areas of the privileges.
	 * The system prefix (_SYS_AFL_) and the _EXECUTE postfix are stripped.
	 *
	 * @param conn the conn
	 * @param user the user
	 * @return the afl areas of granted afl execute roles
	 */
	public static Set<String> getAflAreasOfGrantedAFLExecuteRoles(Connection conn, String user)
	{
		/*
		 * retrieve metadata from sys and get all algorithm areas for which the connection
		 * user has execution privileges
		 */
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Set<String> executionRights = new HashSet<String>();
		try
		{
			stmt = createStatement(conn, GET_AFL_EXECUTE_FOR_USER_QUERY_TEMPLATE);
			if (stmt == null) {
				FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_FAILED_JDBC_CONNECTION_YMSE);
				// A null connection yields an empty set. An SQLException returns whatever areas
				// were collected before the failure.
				return executionRights;
			}
			stmt.setString(1, user);
			rs = stmt.executeQuery();
			while (rs.next())
			{
				String role = rs.getString(1);
				if (role != null)
				{	
					// Strips the 13-character prefix and the 8-character suffix. For example,
					// "AFL__SYS_AFL_PAL_EXECUTE" (24 characters) gives substring(13, 16) = "PAL".
					// The LIKE pattern guarantees length >= 21, so the end index is never below
					// the start. Because '_' is a wildcard, the prefix characters are not
					// guaranteed to be literal.
					String aflArea = role.substring("AFL__SYS_AFL_".length(), role.length() - "_EXECUTE".length());
					executionRights.add(aflArea);
				}
			}
		}
		catch (SQLException e)
		{
			FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_FAILED_CHECK_ROLES_YMSE);
			return executionRights;
		}
		finally
		{
			close(stmt, rs);
		}
		return executionRights;
	}
	
	/**
	 * Check if the script server is available.
	 *
	 * @param conn the connection
	 * @return true, if the script server is available
	 */
	public static boolean isScriptServerAvailable(Connection conn)
	{
		PreparedStatement stmt = null;
		try
		{
			stmt = createStatement(conn, CHECK_SCRIPTSERVER_QUERY);
			if (stmt == null) {
				FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_FAILED_JDBC_CONNECTION_YMSE);
				return true;
			}
			stmt.execute();
		}
		catch (SQLException e)
		{
			/*
			 * we try to find the error code [34091] inside the message...
			 * if we try to use the SQLException.getErrorCode we are comparing apples with ice-cream
			 */
			if (e.getMessage() != null && e.getMessage().contains("[34091]"))
				return false;
			return true;
		}
		finally
		{
			closeStatement(stmt);
		}
		return true;
	}
	
	/**
	 * Check if the R server is available and can execute user created R scripts.
	 * 
	 * Performs the following checks: 
	 * 
	 * - If we can create R script procedures
	 * 
	 * - If we can actually execute the procedures (has the R server an active connection). 
	 * This can be false if the procedures are recently created and the R server doesn't 
	 * have time to establish the connection.
	 * 
	 * @param conn the connection
	 * @return true, if the R server is available
	 */
	public static boolean isRServerAvailable(Connection conn)
	{
		PreparedStatement stmt = null;
		boolean result = true;
		
		// drop the temporary procedure, table type and table if they exists
		execute(conn, R_CHECK_DROP_TABLE_TYPE);
		execute(conn, R_CHECK_DROP_EMPTY_TABLE);
		execute(conn, R_CHECK_DROP_R_PROCEDURE);

		// try to run a dummy R procedure that has an empty input table
		execute(conn, R_CHECK_CREATE_TABLE_TYPE);
		execute(conn, R_CHECK_CREATE_EMPTY_TABLE);
		// Only the procedure creation and the call decide the result. Failures of the type and
		// table creation are ignored, but they then surface as a failing CREATE PROCEDURE or CALL.
		if (!execute(conn, R_CHECK_CREATE_R_PROCEDURE)) 
		{
			result = false;
		}
		else
		{
			try
			{
				stmt = createStatement(conn, R_CHECK_CALL_R_PROCEDURE);
				if (stmt == null) {
					FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_FAILED_JDBC_CONNECTION_YMSE);
					return true;
				}
				stmt.execute();
			}
			catch (SQLException e)
			{
				result = false;
			}
			finally
			{
				closeStatement(stmt);
			}
		}
		
		// at the end clean everything
		execute(conn, R_CHECK_DROP_TABLE_TYPE);
		execute(conn, R_CHECK_DROP_R_PROCEDURE);
		execute(conn, R_CHECK_DROP_EMPTY_TABLE);
		
		return result;
	}

	/**
	 * Check if an imported R script can be saved as a procedure. 
	 * Just tries creating a procedure from a dummy R script.
	 * 
	 * @param conn the connection
	 * @return true, if an R procedure file can be saved
	 */
	public static boolean canCreateRScriptProcedures(Connection conn)
	{
		boolean result = true;
		
		// drop the temporary procedure, table type and table if they exists
		execute(conn, R_CHECK_DROP_TABLE_TYPE);
		execute(conn, R_CHECK_DROP_EMPTY_TABLE);
		execute(conn, R_CHECK_DROP_R_PROCEDURE);
		
		execute(conn, R_CHECK_CREATE_TABLE_TYPE);
		execute(conn, R_CHECK_CREATE_EMPTY_TABLE);
		// Uses the same object names as isRServerAvailable, so the two checks must not overlap on
		// one connection. getServerStatus runs them one after the other.
		result = execute(conn, R_CHECK_CREATE_R_PROCEDURE);
		
		// at the end clean everything
		execute(conn, R_CHECK_DROP_TABLE_TYPE);
		execute(conn, R_CHECK_DROP_R_PROCEDURE);
		execute(conn, R_CHECK_DROP_EMPTY_TABLE);
		
		return result;
	}
	
	/**
	 * Get the server status status of the {@link ISAPSystem} this includes: open, connected, algorithm area names,
	 * script server, r server, user roles.
	 *
	 * @param sapSystem the sap system
	 * @return the server status
	 */
	public static ServerStatus getServerStatus(ISAPSystem sapSystem)
	{
		Connection conn = null;
		// A default ServerStatus is returned when there is no system, no JDBC properties, the
		// system object is not open, or the connection fails. "Open" is recorded before the
		// connection attempt, so open can be true while connected stays false.
		ServerStatus serverStatus = new ServerStatus();
		if (sapSystem == null)
		{
			return serverStatus;
		}
		IJDBCConnectionProps props = (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);
		if (props != null)
		{
			props.load();
			SAPSystemObject sapSystemObject = props.getSAPSystemObject();
			if (sapSystemObject != null && sapSystemObject.isOpen())
			{
				serverStatus.setOpen(true);
				try
				{
					conn = JDBCPlugin.createConnection(props);
				}
				catch (JDBCConnectionStatus e)
				{
					FlowgraphResourcesPlugin.getInstance().logError(e.getMessage());
				}
			}
		}
		if (conn != null)
		{
			try
			{
				// All checks share this one connection, which is closed in finally even if a check
				// throws. The two R checks run last and in sequence because they create and drop
				// the same objects.
				serverStatus.setConnected(true);
				serverStatus.setSupportsFlowgraphActivation(isFlowgraphActivationAvailable(conn));
				serverStatus.setHasAflInstalled(isAflInstalled(conn));
				serverStatus.setAflAreaNamesWithExecutionPrivilege(getAflAreasOfGrantedAFLExecuteRoles(conn, sapSystem.getUserName()));
				serverStatus.setScriptServerAvailable(isScriptServerAvailable(conn));
				serverStatus.setHasModelingRole(isModelingRoleGranted(conn, sapSystem.getUserName()));
				serverStatus.setrScriptAvailable(isRServerAvailable(conn));
				serverStatus.setCanCreateRScriptProcedures(canCreateRScriptProcedures(conn));
			}
			finally
			{
				closeConnection(conn);
			}
		}
		return serverStatus;
	}
	
	/**
	 * Create the corresponding {@link ISchemaMapping} or return null if it cant be created.
	 *
	 * @param system the sap system
	 * @return the schema mapping
	 */
	public static ISchemaMapping getSchemaMapping(ISAPSystem system)
	{
		if (system != null)
		{
			Connection conn = null;
			try
			{
				// get schema mapping from the system hosts
				String key = null;
				Object data = system.getData(key);
				if (data instanceof SAPSystemObject && ((SAPSystemObject)data).getSystemHosts() != null)
				{
					for (SAPSystemHost sapSystemHost : ((SAPSystemObject)data).getSystemHosts())
					{
						try
						{
							// Each host is tried in turn, and only an initialized mapping is
							// accepted. A RuntimeException from one host moves on to the next.
							ISchemaMapping schemaMapping = SchemaMappingService.getSchemaMapping(sapSystemHost.getHostName(), sapSystemHost.getSqlPort(), null);
							if (schemaMapping != null && schemaMapping.isInitialized())
							{
								return schemaMapping;
							}
						}
						catch (RuntimeException e)
						{
							// try the next host
							key = null;
						}
					}
				}
				
				// Falls back to a JDBC connection when no host gives an initialized mapping. The
				// connection is closed in finally in every case.
				conn = createConnection(system);
				if (conn != null)
				{
					ISchemaMapping schemaMapping = SchemaMappingService.getSchemaMapping(conn);
					return schemaMapping;
				}
			}
			catch (SQLException e)
			{
				FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_FAILED_INIT_SCHEMA_MAPPING_YMSE);
			}
			finally
			{
				closeConnection(conn);
			}
		}
		return null;
	}
	
	/**
	 * If the table object with schema name, and object name, is a virtual table, a table that is linked to another system.
	 *
	 * @param conn the connection
	 * @param schemaName the schema name
	 * @param tableName the object name
	 * @return true, if is virtual table and false otherwise
	 */
	public static boolean isVirtualTable(Connection conn, String schemaName, String tableName)
	{
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try
		{
			stmt = createStatement(conn, CHECK_VIRTUAL_TABLE_QUERY_TEMPLATE);
			if (stmt == null) {
				FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_FAILED_JDBC_CONNECTION_YMSE);
				return false;
			}
			stmt.setString(1, schemaName);
			stmt.setString(2, tableName);
			rs = stmt.executeQuery();
			// COUNT(*) always yields exactly one row, so the result of next() is not checked. Any
			// SQL error is logged and reported as false.
			rs.next();
			int count = rs.getInt(1);
			return count > 0;
		}
		catch (SQLException e)
		{
			FlowgraphResourcesPlugin.getInstance().logError(Messages.SAPSystemUtil_FAILED_CHECK_VIRTUAL_TABLE_YMSE);
		}
		finally
		{
			close(stmt, rs);
		}
		return false;
	}
}
