/*
 * Reads database and repository metadata for a workspace project, and calls a repository file
 * service over HTTP on that project's behalf. Each entry point resolves the project's IHanaProject
 * adapter to a destination, then opens a JDBC connection, queries a feature-version service,
 * searches the repository or builds an HTTP client from the destination's system. The CDS API
 * version check compares the server's version with a client constant and throws
 * OutdatedClientException when the server is newer. JDBC helpers that receive a Connection leave
 * it open for the caller, while methods that open their own connection close it in finally. HTTP
 * methods that change files fetch a CSRF token through getSecurityToken while their headers are
 * built.
 */
package com.sap.ndb.studio.cds.editor.internal.repositoryaccess;

import com.sap.cds.ddl.parser.ast.DataSourceType;
import com.sap.ndb.studio.cds.editor.Activator;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.SystemFactory;
import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScopeType;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.search.IRepositoryFileQuery;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchFactory;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchFileResults;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchService;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.http.client.HttpException;
import com.sap.ndb.studio.http.client.HttpIOException;
import com.sap.ndb.studio.http.client.IHttpClient;
import com.sap.ndb.studio.http.client.IHttpClientManager;
import com.sap.ndb.studio.http.client.IHttpConstants;
import com.sap.ndb.studio.http.client.IHttpRequest;
import com.sap.ndb.studio.http.client.IHttpResponse;
import com.sap.ndb.studio.http.header.IHttpHeaderProvider;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.service.common.feature.api.FeatureVersionFactory;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.feature.FeatureVersionExceptionNotExist;
import com.sap.ndb.studio.service.common.interfaces.feature.IFeatureVersion;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.PlatformUI;

public class DatabaseUtil {

	/**
	 * Checked exception without a message, thrown only by getAndCheckCdsFeatureInternal when the
	 * server reports a CDS API version above the client's. The entry points let it pass while they
	 * swallow every other failure.
	 */
	public static class OutdatedClientException extends Exception {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Maps the destination to its workspace project, then runs the version check. Returns the
	 * server's CDS API version, or null when it cannot be read or any other exception occurs,
	 * which is logged. OutdatedClientException is rethrown, so callers can tell an outdated client
	 * apart from an unreadable server.
	 */
	Integer getAndCheckCdsFeature(IDestination destination) throws OutdatedClientException {
		try {
			IProject project = getProjectForDestination(destination);
			return getAndCheckCdsFeatureInternal(project);
		} catch (Exception e) {
			// The catch on Exception would also catch OutdatedClientException, so it is singled
			// out and rethrown before the generic logging.
			if (e instanceof OutdatedClientException) {
				throw (OutdatedClientException) e;
			}
			Activator.log(e);
			return null;
		}
	}

	/**
	 * Scans all workspace projects and returns the first whose IHanaProject adapter holds this
	 * exact destination instance. The comparison is by reference, so an equal but distinct
	 * destination object does not match. Returns null when no project matches.
	 */
	private IProject getProjectForDestination(IDestination destination) {
		try {
			IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
			for (IProject project : projects) {
				IHanaProject hp = project.getAdapter(IHanaProject.class);
				if (hp != null) {
					IDestination dest = hp.getDestination();
					if (dest == destination) {
						return project;
					}
				}
			}
			return null;
		} catch (NullPointerException e) {
			Activator.log(e);
		}
		return null;
	}

	/**
	 * Same contract as the destination variant, but the project is given directly and the monitor
	 * is not consulted.
	 */
	Integer getAndCheckCdsFeature(IProgressMonitor monitor, IProject project) throws OutdatedClientException {
		try {
			return getAndCheckCdsFeatureInternal(project);
		} catch (Exception e) {
			if (e instanceof OutdatedClientException) {
				throw (OutdatedClientException) e;
			}
			Activator.log(e);
			return null;
		}
	}

	/**
	 * Boolean.getBoolean is true only when the JVM system property is set to "true", ignoring
	 * case. By default the version is read through the feature-version service, and JDBC is used
	 * only when the property is set.
	 */
	private static final boolean useJdbc() {
		boolean res = Boolean.getBoolean("com.sap.ndb.studio.cds.editor.useJdbc"); //$NON-NLS-1$
		if (res) {
			return true;
		}
		return false;
	}

	/**
	 * Reads the server's CDS API version by the path useJdbc selects and compares it with the
	 * client constant. A server value above the constant throws. An equal or lower value is
	 * returned unchanged, so callers get the server's level, not the client's. Null from the
	 * reader means the database could not be asked.
	 */
	private Integer getAndCheckCdsFeatureInternal(IProject project) throws SQLException, OutdatedClientException {
		// last CDS API version known to this client; a higher server version
		// means this client is outdated
		int lastKnownClientVersion = Integer.parseInt("5"); //$NON-NLS-1$
		Integer version = null;
		if (useJdbc()) {
			version = getFeatureVersionViaJdbc(project);
		} else {
			version = getFeatureVersionViaDal(project);
		}
		if (version == null) {
			// nothing could be read from the DB --> nothing can be done
			return null;
		}
		if (lastKnownClientVersion < version) {
			// the client (this plugin) is too old for the server API
			throw new OutdatedClientException();
		} else if (lastKnownClientVersion > version) {
			// the server is older than the client --> still use the backend
			return version;
		} else {
			// server and client are at the same API level --> OK
			return version;
		}
	}

	/**
	 * Returns null when the project, its IHanaProject adapter or its system adapter is missing,
	 * when the destination is not in OK state, or on a logged ServiceCommonException. A missing
	 * feature yields 0 instead of null, which passes the check as an older server.
	 */
	private Integer getFeatureVersionViaDal(IProject project) {
		if (project == null) {
			return null;
		}
		IHanaProject hp = project.getAdapter(IHanaProject.class);
		if (hp == null) {
			return null;
		}
		IDestination destination = hp.getDestination();
		if (DestinationState.OK.equals(destination.getState()) == false) {
			return null;
		}
		ISAPSystem sapSystem = destination.getAdapter(ISAPSystem.class);
		if (sapSystem == null) {
			return null;
		}
		try {
			IFeatureVersion featureVersion = FeatureVersionFactory.getInstance().createFeatureVersion(sapSystem);
			// Component "CDS" and feature "API" are the same keys the JDBC path filters M_FEATURES
			// on.
			int version = featureVersion.getFeatureVersion("CDS", "API"); //$NON-NLS-1$ //$NON-NLS-2$
			return Integer.valueOf(version);
		} catch (ServiceCommonException e) {
			Activator.log(e);
			return null;
		} catch (FeatureVersionExceptionNotExist notExist) {
			return 0;
		}
	}

	/**
	 * Reads FEATURE_VERSION from the first matching M_FEATURES row. Returns null only when no
	 * connection or statement is obtained. When no row exists or a query error is logged, it
	 * returns the initial 0, so those cases count as an older server rather than an unreadable
	 * one.
	 */
	private Integer getFeatureVersionViaJdbc(IProject project) {
		int version = 0;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Connection connection = null;
		try {
			connection = createConnection(project);
			if (connection == null) {
				return null;
			}
			stmt = connection.prepareStatement("select * from \"PUBLIC\".\"M_FEATURES\" where component_name = 'CDS' and feature_name = 'API'"); //$NON-NLS-1$
			if (stmt == null) {
				return null;
			}
			rs = stmt.executeQuery();
			if (rs.next()) {
				version = rs.getInt("FEATURE_VERSION"); //$NON-NLS-1$
			}
		} catch (Exception e) {
			Activator.log(e);
		} finally {
			// Each close helper skips null, so this cleanup works whichever step failed. The
			// connection is opened in this method and so is closed here too.
			closeStatement(stmt);
			closeResultSet(rs);
			closeConnection(connection);
		}
		return version;
	}

	/**
	 * Treats a name as a possible generated CDS table when it contains "::" and the repository
	 * holds at least one .hdbdd file found for its context part. Example: "pkg::ctx.Entity" gives
	 * "ctx.Entity" after the separator, then "ctx" before the first dot, and "ctx" is searched.
	 * Names without "::" return false without any search.
	 */
	public boolean isTableCdsEntity(IProgressMonitor monitor, IProject project, String tableName) {
		if (tableName.contains("::")) { //$NON-NLS-1$
			String contextName = tableName.substring(tableName.indexOf("::") + 2); //$NON-NLS-1$
			// only search for hdbdd file with matching context name
			if (contextName.contains(".")) { //$NON-NLS-1$
				contextName = contextName.substring(0, contextName.indexOf(".")); //$NON-NLS-1$
			}
			List<IFileStore> hdbddFiles = findHdbddFiles(contextName, project, monitor);
			if (hdbddFiles.size() > 0) {
				// potentially generated table
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns table names for completion. Namespaced matches come first, and duplicates are
	 * dropped by a linear contains check. searchString must not be null. On error the names
	 * gathered so far are returned, and with no connection the list stays empty because
	 * selectTableNames returns an empty list for a null connection.
	 */
	public List<String> findTablesAndPotentialCdsEntities(IProgressMonitor monitor, IProject project,
			String searchString) {
		List<String> result = new ArrayList<>();
		searchString = searchString.toLowerCase(Locale.ENGLISH);
		Connection connection = null;
		try {
			connection = createConnection(project);
			// first: namespaced tables whose last name part starts with the search string,
			// then: all tables whose name contains the search string
			List<String> tableNames = selectTableNames(connection, "::", true); //$NON-NLS-1$
			for (String tableName : tableNames) {
				// Example: for "pkg::ctx.Orders" and search "ord", the last part "Orders" in lower
				// case starts with "ord", so the table is kept.
				String entityName = getLastPathArtifact(tableName);
				if (entityName.toLowerCase(Locale.ENGLISH).startsWith(searchString)) {
					result.add(tableName);
				}
			}

			// The filter is wrapped in % on both sides for a LIKE query, so any % or _ in the
			// search string acts as a wildcard.
			tableNames = selectTableNames(connection, searchString.toUpperCase(Locale.ENGLISH), true);
			for (String tableName : tableNames) {
				if (result.contains(tableName) == false) {
					result.add(tableName);
				}
			}
			return result;
		} catch (Exception e) {
			Activator.log(e);
		} finally {
			closeConnection(connection);
		}
		return result;
	}

	/**
	 * Searches the active repository scope of the project's destination for .hdbdd files matching
	 * contextName, ignoring case, and syncs each hit to a local IFileStore. Each file is synced in
	 * its own call. Any exception is logged and yields the stores collected so far, which may be
	 * an empty list.
	 */
	public List<IFileStore> findHdbddFiles(String contextName, IProject project, IProgressMonitor monitor) {
		List<IFileStore> result = new ArrayList<>();
		try {
			IRepositorySearchFactory f = (IRepositorySearchFactory) PlatformUI.getWorkbench()
					.getService(IRepositorySearchFactory.class);
			IRepositoryFileQuery query = f.createFileQuery(contextName, new String[] { "hdbdd" }); //$NON-NLS-1$
			query.setCaseSensitive(false);
			IDestination destination = getDestination(project);
			IRepositorySearchService search = f.createSearchService(destination, RepositoryScope.ACTIVE_SCOPE);
			IRepositorySearchFileResults searchResult = search.search(query, monitor);
			List<IRepositoryFile> entries = searchResult.getEntries();
			IRepositoryResourceResolverService resolver = (IRepositoryResourceResolverService) PlatformUI
					.getWorkbench().getService(IRepositoryResourceResolverService.class);
			for (IRepositoryFile file : entries) {
				List<RepositoryResourceId> files = new ArrayList<>();
				files.add(file.getId());
				Map<RepositoryFileId, IRepositoryResourceResolverService.IResolutionResult> syncResult = resolver
						.syncFiles(getDestination(project), RepositoryScope.ACTIVE_SCOPE, files, monitor);
				// Only one id was passed to syncFiles, so the first map entry is the resolution
				// for that file.
				IFileStore fs = syncResult.entrySet().iterator().next().getValue().getFileStore();
				result.add(fs);
			}
			return result;
		} catch (Exception e) {
			Activator.log(e);
		}
		return result;
	}

	/**
	 * Returns null when the project has no IHanaProject adapter; the project itself must be
	 * non-null.
	 */
	public IDestination getDestination(IProject project) {
		IHanaProject hp = project.getAdapter(IHanaProject.class);
		if (hp == null) {
			return null;
		}
		IDestination destination = hp.getDestination();
		return destination;
	}

	/**
	 * Opens a new JDBC connection for the project's destination, or returns null when the project
	 * has no IHanaProject adapter or the destination cannot provide a connection. The caller owns
	 * the connection and must close it, for example with closeConnection.
	 */
	public static Connection createConnection(IProject project) throws Exception {
		IHanaProject hp = project.getAdapter(IHanaProject.class);
		if (hp == null) {
			return null;
		}
		IDestination destination = hp.getDestination();
		return createConnection(destination);
	}

	/**
	 * Each missing piece along the chain of destination, OK state, system adapter and JDBC
	 * properties yields null rather than an exception. The properties are loaded before the
	 * connection is created. A JDBCConnectionStatus thrown by the plugin is treated as no
	 * connection and is not logged.
	 */
	private static Connection createConnection(IDestination destination) {
		if (destination == null) {
			return null;
		}
		if (DestinationState.OK.equals(destination.getState()) == false) {
			return null;
		}
		ISAPSystem sapSystem = destination.getAdapter(ISAPSystem.class);
		if (sapSystem == null) {
			return null;
		}
		IJDBCConnectionProps props = sapSystem.getAdapter(IJDBCConnectionProps.class);
		if (props == null) {
			return null;
		} else {
			try {
				props.load();
				Connection connection = JDBCPlugin.createConnection(props);
				return connection;
			} catch (JDBCConnectionStatus status) {
				return null;
			}
		}
	}

	/**
	 * Runs a LIKE query with the filter wrapped in %, so it matches names containing the filter
	 * anywhere. With noCdsFilterLogic true, every hit is returned. With false, only names whose
	 * last part equals the filter ignoring case survive: filter "Orders" keeps "pkg::ctx.Orders"
	 * but drops "pkg::ctx.OrdersArchive". The connection stays open, and SQL errors are logged and
	 * return the rows read so far.
	 */
	public List<String> selectTableNames(Connection connection, String tableNameFilter, boolean noCdsFilterLogic)
			throws SQLException {
		List<String> result = new ArrayList<>();
		PreparedStatement stmt = null;
		ResultSet rs = null;
		if (connection == null) {
			return result;
		}
		String tableNameFilterParam = new StringBuilder("%").append(tableNameFilter).append("%").toString(); //$NON-NLS-1$ //$NON-NLS-2$
		try {
			stmt = connection.prepareStatement("select table_name from SYS.TABLES where table_name like ?"); //$NON-NLS-1$
			if (stmt == null) {
				return result;
			}
			stmt.setString(1, tableNameFilterParam);
			rs = stmt.executeQuery();
			while (rs.next()) {
				String name = rs.getString("TABLE_NAME"); //$NON-NLS-1$
				if (noCdsFilterLogic) {
					result.add(name);
				} else {
					String lastNameArtifact = getLastPathArtifact(name);
					if (lastNameArtifact.equalsIgnoreCase(tableNameFilter)) {
						result.add(name);
					}
				}
			}
			return result;
		} catch (SQLException e) {
			Activator.log(e);
			return result;
		} finally {
			closeResultSet(rs);
			closeStatement(stmt);
		}
	}

	/**
	 * Cuts off everything up to the last dot, then everything up to the last colon in what
	 * remains. Example: "pkg::ctx.Orders" becomes "Orders", and "pkg::Orders" becomes "Orders"
	 * through the colon step. A separator at index 0 is kept because the checks require ind > 0,
	 * so ".x" stays ".x".
	 */
	private String getLastPathArtifact(String name) {
		int ind = name.lastIndexOf("."); //$NON-NLS-1$
		if (ind > 0) {
			name = name.substring(ind + 1);
		}
		ind = name.lastIndexOf(":"); //$NON-NLS-1$
		if (ind > 0) {
			name = name.substring(ind + 1);
		}
		return name;
	}

	/**
	 * Returns the table's column names in position order, matching the table name exactly. An
	 * unknown table gives an empty list. The connection is left open for the caller.
	 */
	public List<String> selectTableColumnNames(Connection connection, String tableName) throws SQLException {
		List<String> result = new ArrayList<>();
		PreparedStatement stmt = null;
		ResultSet rs = null;
		if (connection == null) {
			return result;
		}
		try {
			stmt = connection
					.prepareStatement("select column_name from SYS.TABLE_COLUMNS where table_name = ? order by position"); //$NON-NLS-1$
			if (stmt == null) {
				return result;
			}
			stmt.setString(1, tableName);
			rs = stmt.executeQuery();
			while (rs.next()) {
				String name = rs.getString("COLUMN_NAME"); //$NON-NLS-1$
				result.add(name);
			}
			return result;
		} catch (SQLException e) {
			Activator.log(e);
			return result;
		} finally {
			closeResultSet(rs);
			closeStatement(stmt);
		}
	}

	/**
	 * Classifies dsName as TABLE if SYS.TABLES has it, else VIEW if SYS.VIEWS has it, else ENTITY.
	 * ENTITY is also returned when no connection or statement is available or an exception is
	 * logged. The method opens and closes its own connection.
	 */
	public DataSourceType getDataSourceType(String dsName, IProject project, IProgressMonitor monitor) {
		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		DataSourceType result = null;

		try {
			connection = createConnection(project);
			if (connection == null) {
				return DataSourceType.ENTITY;
			}
			try {
				stmt = connection.prepareStatement("select table_name from SYS.TABLES where table_name = ?"); //$NON-NLS-1$
				if (stmt == null) {
					return DataSourceType.ENTITY;
				}
				stmt.setString(1, dsName);
				rs = stmt.executeQuery();
				while (rs.next()) {
					String name = rs.getString("TABLE_NAME"); //$NON-NLS-1$
					if (name.equalsIgnoreCase(dsName)) {
						result = DataSourceType.TABLE;
						break;
					}
				}
			} finally {
				closeResultSet(rs);
				closeStatement(stmt);
			}
			// Only a miss in SYS.TABLES goes on to the view lookup, so a name present as both a
			// table and a view gets TABLE.
			if (result != null) {
				return result;
			}
			// stmt and rs are reassigned here after the first pair was closed in the finally block
			// above.
			try {
				stmt = connection.prepareStatement("select view_name from SYS.VIEWS where view_name = ?"); //$NON-NLS-1$
				if (stmt == null) {
					return DataSourceType.ENTITY;
				}
				stmt.setString(1, dsName);
				rs = stmt.executeQuery();
				while (rs.next()) {
					String name = rs.getString("VIEW_NAME"); //$NON-NLS-1$
					if (name.equalsIgnoreCase(dsName)) {
						result = DataSourceType.VIEW;
						break;
					}
				}
			} finally {
				closeResultSet(rs);
				closeStatement(stmt);
			}
		} catch (Exception e) {
			Activator.log(e);
		} finally {
			closeConnection(connection);
		}
		if (result == null) {
			result = DataSourceType.ENTITY;
		}
		return result;
	}

	/**
	 * Logs an SQLException instead of throwing it, so it can be called from finally blocks without
	 * replacing an exception already in flight.
	 */
	public static void closeConnection(Connection connection) {
		if (connection != null) {
			try {
				connection.close();
			} catch (SQLException e) {
				Activator.log(e);
			}
		}
	}

	/**
	 * Same null-skipping and log-only handling as closeConnection, for statements.
	 */
	public static void closeStatement(PreparedStatement stmt) {
		if (stmt != null) {
			try {
				stmt.close();
			} catch (SQLException e) {
				Activator.log(e);
			}
		}
	}

	/**
	 * Same null-skipping and log-only handling as closeConnection, for result sets.
	 */
	public static void closeResultSet(ResultSet rs) {
		if (rs != null) {
			try {
				rs.close();
			} catch (SQLException e) {
				Activator.log(e);
			}
		}
	}

	/**
	 * Returns an HTTP client for the project's system only when isProjectLoggedOn holds and the
	 * IHanaProject and system adapters exist. A HttpException from the client manager is logged
	 * and gives null.
	 */
	private static IHttpClient createHttpClient(IProject project) {
		if (isProjectLoggedOn(project) == false) {
			return null;
		}
		IHanaProject hp = project.getAdapter(IHanaProject.class);
		if (hp == null) {
			return null;
		}
		IDestination destination = hp.getDestination();
		ISAPSystem sapSystem = destination.getAdapter(ISAPSystem.class);
		if (sapSystem == null) {
			return null;
		}
		try {
			ISystem system = SystemFactory.getInstance().getSystem(sapSystem);
			IHttpClient client = IHttpClientManager.INSTANCE.getClient(system);
			return client;
		} catch (HttpException e) {
			Activator.log(e);
			return null;
		}
	}

	/**
	 * Posts a copy request for the file at path/hdbTableFileName, named cdsFileName through the
	 * Slug header. Example: path "pkg" and file "T.hdbtable" post to
	 * "/sap/hana/xs/dt/base/file/pkg" with body
	 * {"Location":"/sap/hana/xs/dt/base/file/pkg/T.hdbtable"}. Returns the raw response, or null
	 * when no client exists, the request is aborted or an HttpException is logged.
	 */
	public static IHttpResponse copyToCdsViaHttp(final IProject project, String path, String hdbTableFileName,
			final String cdsFileName, IProgressMonitor monitor) {
		try {
			IHttpClient client = createHttpClient(project);
			if (client == null) {
				return null;
			}
			String pathPrefix = "/sap/hana/xs/dt/base/file/"; //$NON-NLS-1$
			final String hdbTableFullPath = new StringBuilder(String.valueOf(path)).append("/").append(hdbTableFileName).toString(); //$NON-NLS-1$

			final String body = new StringBuilder("{") //$NON-NLS-1$
					.append("\"Location\"").append(":") //$NON-NLS-1$ //$NON-NLS-2$
					.append("\"").append(pathPrefix).append(hdbTableFullPath).append("\"") //$NON-NLS-1$ //$NON-NLS-2$
					.append("}").toString(); //$NON-NLS-1$
			IHttpRequest request = client.createPostRequest(new StringBuilder(pathPrefix).append(path).toString(), null,
					new IHttpHeaderProvider() {
						@Override
						public Map<String, List<String>> getHeaders() {
							Map<String, List<String>> result = new HashMap<>();
							result.put("Orion-Version", Arrays.asList(new String[] { "1" })); //$NON-NLS-1$ //$NON-NLS-2$
							result.put("Content-Type", Arrays.asList(new String[] { "application/json" })); //$NON-NLS-1$ //$NON-NLS-2$
							// Each time the headers are built, getSecurityToken sends its own HEAD
							// request to obtain the token.
							result.put("X-CSRF-Token", Arrays.asList(new String[] { getSecurityToken(project) })); //$NON-NLS-1$
							result.put("X-Create-Options", Arrays.asList(new String[] { "copy" })); //$NON-NLS-1$ //$NON-NLS-2$
							result.put("Slug", Arrays.asList(new String[] { cdsFileName })); //$NON-NLS-1$
							// The JSON sets Activate to false and carries the project's workspace
							// name, which is empty for non-workspace scopes.
							result.put("SapBackPack", Arrays //$NON-NLS-1$
									.asList(new String[] { new StringBuilder("{\"Activate\":false, \"Workspace\":\"") //$NON-NLS-1$
											.append(getWorkspaceName(project)).append("\"}").toString() })); //$NON-NLS-1$
							return result;
						}
					}, body, IHttpConstants.APP_JSON_CONTENT_TYPE);
			IHttpResponse response = client.execute(request, monitor);
			return response;
		} catch (HttpIOException e) {
			// An aborted request, for example one cancelled through the monitor, returns null
			// without logging.
			if (e.isAborted()) {
				return null;
			}
			Activator.log(e);
		} catch (HttpException e) {
			Activator.log(e);
		}
		return null;
	}

	/**
	 * Sends DELETE to hdbtablePath as given, with no file-service prefix added. If-Match carries
	 * eTag, so under HTTP rules the server deletes only if the file still has that entity tag.
	 * Also sends a fresh CSRF token and the workspace name. Returns null when no client exists or
	 * on a logged HttpException.
	 */
	public static IHttpResponse deleteFileViaHttp(final IProject project, String hdbtablePath, final String eTag,
			IProgressMonitor monitor) {
		try {
			IHttpClient client = createHttpClient(project);
			if (client == null) {
				return null;
			}
			IHttpRequest request = client.createDeleteRequest(hdbtablePath, null, new IHttpHeaderProvider() {
				@Override
				public Map<String, List<String>> getHeaders() {
					Map<String, List<String>> result = new HashMap<>();
					result.put("Orion-Version", Arrays.asList(new String[] { "1" })); //$NON-NLS-1$ //$NON-NLS-2$
					result.put("X-CSRF-Token", Arrays.asList(new String[] { getSecurityToken(project) })); //$NON-NLS-1$
					result.put("If-Match", Arrays.asList(new String[] { eTag })); //$NON-NLS-1$
					result.put("SapBackPack", Arrays.asList(new String[] { new StringBuilder("{\"Workspace\":\"") //$NON-NLS-1$
							.append(getWorkspaceName(project)).append("\"}").toString() })); //$NON-NLS-1$
					return result;
				}
			});
			IHttpResponse response = client.execute(request, monitor);
			return response;
		} catch (HttpException e) {
			Activator.log(e);
			return null;
		}
	}

	/**
	 * Requires a non-null project with an IHanaProject adapter. Returns the workspace name for a
	 * WORKSPACE scope and an empty string for any other scope type.
	 */
	public static String getWorkspaceName(IProject project) {
		String workspaceName;
		IHanaProject hp = project.getAdapter(IHanaProject.class);
		RepositoryScope repositoryScope = hp.getRepositoryScope();
		if (repositoryScope.getType() == RepositoryScopeType.WORKSPACE) {
			WorkspaceScope wsc = (WorkspaceScope) repositoryScope;
			workspaceName = wsc.getWorkspaceName();
		} else {
			workspaceName = ""; //$NON-NLS-1$
		}
		return workspaceName;
	}

	/**
	 * Reads a file's content with GET. This prefix has no trailing slash, so path needs a leading
	 * one: path "/pkg" and file "A.hdbdd" request "/sap/hana/xs/dt/base/file/pkg/A.hdbdd". Only
	 * the workspace header is sent, with no CSRF token.
	 */
	public static IHttpResponse getHdbddFileContentViaHttp(final IProject project, String path, String fileName,
			IProgressMonitor monitor) {
		try {
			IHttpClient client = createHttpClient(project);
			if (client == null) {
				return null;
			}
			String pathPrefix = "/sap/hana/xs/dt/base/file"; //$NON-NLS-1$
			String fullPath = new StringBuilder(String.valueOf(path)).append("/").append(fileName).toString(); //$NON-NLS-1$

			IHttpRequest request = client.createGetRequest(new StringBuilder(pathPrefix).append(fullPath).toString(),
					null, new IHttpHeaderProvider() {
						@Override
						public Map<String, List<String>> getHeaders() {
							Map<String, List<String>> result = new HashMap<>();
							result.put("SapBackPack", Arrays.asList(new String[] { //$NON-NLS-1$
									new StringBuilder("{\"Workspace\":\"").append(getWorkspaceName(project)) //$NON-NLS-1$
											.append("\"}").toString() })); //$NON-NLS-1$
							return result;
						}
					});
			IHttpResponse response = client.execute(request, monitor);
			return response;
		} catch (HttpException e) {
			Activator.log(e);
			return null;
		}
	}

	/**
	 * Fetches a CSRF token by sending HEAD with X-CSRF-Token set to "Fetch" and reading the same
	 * header from the response. Returns null when there is no client, no response or a logged
	 * HttpException. Callers put the result straight into their headers, so a null token is passed
	 * on as is.
	 */
	public static String getSecurityToken(IProject project) {
		final String url = "/sap/hana/xs/dt/base/server/csrf.xsjs"; //$NON-NLS-1$
		IHttpClient client = createHttpClient(project);
		if (client == null) {
			return null;
		}
		try {
			IHttpRequest request = client.createHeadRequest(url, null, new IHttpHeaderProvider() {
				@Override
				public Map<String, List<String>> getHeaders() {
					Map<String, List<String>> result = new HashMap<>();
					result.put("X-CSRF-Token", Arrays.asList(new String[] { "Fetch" })); //$NON-NLS-1$ //$NON-NLS-2$
					return result;
				}
			});
			IHttpResponse response = client.execute(request);
			if (response == null) {
				return null;
			}
			String token = response.getHeaderValue("X-CSRF-Token"); //$NON-NLS-1$
			return token;
		} catch (HttpException e) {
			Activator.log(e);
			return null;
		}
	}

	/**
	 * Sends a GET to url with no extra headers, since the provider returns null, and writes the
	 * response body to standard output. Nothing is returned, and failures are only logged.
	 */
	public static void callHttpGet(IProject project, String url) {
		try {
			IHttpClient client = createHttpClient(project);
			if (client == null) {
				return;
			}
			IHttpRequest request = client.createGetRequest(url, null, new IHttpHeaderProvider() {
				@Override
				public Map<String, List<String>> getHeaders() {
					return null;
				}
			});
			IHttpResponse response = client.execute(request);
			if (response != null) {
				String content = response.getResponseContent();
				System.out.println(content);
			}
		} catch (HttpException e) {
			Activator.log(e);
		}
	}

	/**
	 * True only for a non-null project whose IHanaProject adapter's destination state reports
	 * isOk. False for a null project or a project without the adapter.
	 */
	public static boolean isProjectLoggedOn(IProject project) {
		boolean result = false;
		if (project == null) {
			return result;
		}
		IHanaProject hp = project.getAdapter(IHanaProject.class);
		if (hp != null) {
			IDestination destination = hp.getDestination();
			DestinationState state = destination.getState();
			if (state.isOk()) {
				result = true;
			}
		}
		return result;
	}

}
