/*
 * Supplies JDBC connections for the system named in a URI and for tenant systems that share its
 * host and instance number or its public host name. Each lookup re-reads all systems from the
 * DataModel tree, resolves one by name or ID, and opens a connection from its adapted JDBC
 * properties, caching it per system. getConnection(String) picks a tenant by database name,
 * favouring matches on user and folder. Cached connections stay open until release closes them
 * all; dispose only drops the system list.
 */
package com.sap.ndb.studio.view.resource.util;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IDBConnectionProvider;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;

import java.net.URI;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiDBConnectionProvider implements IDBConnectionProvider {

	private URI systemURI;
	/**
	 * Overwritten by every lookup with a fresh read of the data model tree.
	 */
	private Collection<ISAPSystem> sapSystems = null;

	/**
	 * One open connection per system, shared by all callers; a connection closed outside release
	 * stays cached and is still handed out.
	 */
	private Map<ISAPSystem, Connection> systemConnection = new HashMap<ISAPSystem, Connection>();

	public MultiDBConnectionProvider(URI sysURI) {
		this.systemURI = sysURI;
	}

	/**
	 * Finds the current system by the name in systemURI, then keeps every system on the same host
	 * with the same instance number, or with the same public host name when both carry
	 * SAPSystemObject data.
	 */
	public List<ISAPSystem> getTenantSystems() {

		List<ISAPSystem> tenants = new ArrayList<ISAPSystem>();
		sapSystems = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);

		// Get current system Details;
		String systemName = null;
		try {
			systemName = URIToolKit.getSystemNameFromURI(systemURI);
		} catch (InvalidURIException e) {
			ViewResourceActivator.getLogService().log(1, e.getMessage());
		}
		// system is null when the URI has no name or no system matches, and the comparisons below
		// then dereference it and fail.
		ISAPSystem system = getSAPSystem(systemName);

		Map<String, ISAPSystem> filteredTenants = new HashMap<String, ISAPSystem>();

		// Capture the systems on the same host and instance (or public host), keyed by label
		for (Object sapSys : sapSystems) {

			// The cast requires every ISAPSystem in the tree to be the SAPSystem implementation.
			ISAPSystem sapSystem = (SAPSystem) sapSys;

			// && binds tighter than ||, so a system qualifies either by host plus instance number
			// or by equal public host names.
			if (((sapSystem.getHostName().equals(system.getHostName()))) && (sapSystem.getInstanceNumber() == system.getInstanceNumber())
					|| (sapSystem.getData() != null && system.getData() != null) && (((SAPSystemObject) sapSystem.getData()).getPublicHostName().equals(((SAPSystemObject) system.getData()).getPublicHostName()))) {
				// Keyed by label, so qualifying systems labelled A, A and B give two tenants, the
				// later A replacing the earlier.
				filteredTenants.put(sapSystem.getLabel(), sapSystem);
			}
		}

		tenants.clear();
		tenants.addAll(filteredTenants.values());

		return tenants;

	}

	/**
	 * Returns the SAPSystem for a given system name
	 * 
	 * @param systemName
	 * @return
	 */
	public ISAPSystem getSAPSystem(final String systemName) {
		// Re-reads the tree and returns the first system whose name equals systemName; null for a
		// null name, an empty tree or no match.
		if (systemName == null) {
			return null;
		}

		sapSystems = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);

		if (sapSystems.size() == 0) {
			return null;
		}
		for (Object sapSys : sapSystems) {
			ISAPSystem sapSystem = (SAPSystem) sapSys;

			if (sapSystem.getName().equals(systemName)) {
				return sapSystem;
			}
		}

		return null;
	}

	@Override
	public Connection getConnection() throws Exception {
		return getConnection(systemURI);
	}

	/**
	 * Returns a connection based on SAPSystem
	 * 
	 * @param sapSystem
	 * @return
	 * @throws Exception
	 */
	public Connection getConnection(final ISAPSystem sapSystem) throws Exception {
		// A null system leaves systemID null, which getConnectionUsingSystemID answers with null.
		String systemID = null;
		if (sapSystem != null) {
			systemID = sapSystem.getId();
		}
		return getConnectionUsingSystemID(systemID);
	}

	/**
	 * Returns the connection based on the system URI
	 * 
	 * @param systemUri
	 * @return
	 * @throws Exception
	 */
	public Connection getConnection(final URI systemUri) throws Exception {
		String systemName = null;

		if (systemUri != null) {
			systemName = URIToolKit.getSystemNameFromURI(systemUri);
		}
		return getConnection(getSAPSystem(systemName));
	}

	/**
	 * @param systemID
	 * @return
	 * @throws Exception
	 */
	private Connection getConnectionUsingSystemID(final String systemID) throws Exception {

		Connection connection = null;
		// The found flag is needed because sapSystem keeps the last element visited even when no
		// ID matched.
		sapSystems = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
		ISAPSystem sapSystem = null;

		boolean found = false;

		for (Object sapSys : sapSystems) {

			sapSystem = (SAPSystem) sapSys;
			if (systemID != null && sapSystem.getId().equals(systemID)) {
				found = true;
				break;
			}
		}

		if (!found) {
			return null;
		}

		// Check if a live connection is available
		if (sapSystem != null && systemConnection.get(sapSystem) != null) {
			return systemConnection.get(sapSystem);
		}

		if (sapSystem != null) {

			// The stored properties are loaded first because createConnection builds the
			// connection from them.
			IJDBCConnectionProps props = (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);
			props.load();

			connection = JDBCPlugin.createConnection(props);
		}

		// remember the connection
		systemConnection.put(sapSystem, connection);
		return connection;

	}

	/**
	 * Returns the current system
	 * 
	 * @return
	 */
	public ISAPSystem getCurrentSystem() {
		// A URI that cannot be parsed is logged and leaves the name null, so the result is null.
		String systemName = null;
		try {
			systemName = URIToolKit.getSystemNameFromURI(this.systemURI);
		} catch (InvalidURIException e) {
			ViewResourceActivator.getLogService().log(1, e.getMessage());
		}
		return getSAPSystem(systemName);
	}

	@Override
	public Connection getConnection(final String databaseName) throws Exception {

		// These lookups run before the null check, so even a null databaseName may query the user
		// over a connection, and getCurrentSystem must resolve.
		List<ISAPSystem> tenants = getTenantSystems();
		String username = getUser();
		String folderName = getCurrentSystem().getPath().segment(0);

		if (databaseName == null) {
			return getConnection();
		}

		// The three rules are tried per tenant, so the first tenant matching any rule wins; a
		// tenant matching only the database beats a later one that also matches user and folder.
		for (ISAPSystem tenant : tenants) {
			// 1. Check username, databaseName , folderName
			// 2. check username, database
			// 3. check database
			if (tenant.getUserName().equals(username) && tenant.getDatabaseName() != null && tenant.getDatabaseName().equals(databaseName) && tenant.getPath().segment(0) != null
					&& folderName != null && tenant.getPath().segment(0).equals(folderName)) {
				return getConnection(tenant);
			} else if (tenant.getDatabaseName() != null && tenant.getDatabaseName().equals(databaseName) && tenant.getUserName().equals(username)) {
				return getConnection(tenant);
			} else if (tenant.getDatabaseName() != null && tenant.getDatabaseName().equals(databaseName)) {
				return getConnection(tenant);
			}
		}
		return null;
	}

	/**
	 * Returns the userName from this system.
	 * 
	 * @return
	 */
	public String getUser() {

		// Prefers the user in the URI; if missing or empty, asks the database for CURRENT_USER
		// over the cached default connection and returns null on any failure.
		String userId = null;
		try {
			userId = URIToolKit.getUserName(systemURI);
		} catch (InvalidURIException e1) {
			e1.printStackTrace();
		}

		if (userId == null || userId.length() < 1) {

			Connection conn = null;
			Statement statement = null;
			ResultSet rs = null;

			try {
				conn = getConnection();
				statement = conn.createStatement();
				rs = statement.executeQuery("SELECT CURRENT_USER FROM DUMMY");
				rs.next();
				userId = rs.getString(1);
			} catch (Exception e) {
				return userId;
			} finally {
				// Only the statement and result set are closed; the connection belongs to the
				// cache.
				closeStatement(statement);
				closeResultSet(rs);
			}
		}
		return userId;
	}

	private void closeStatement(Statement statement) {
		try {
			if (statement != null) {
				statement.close();
			}
		} catch (SQLException ignore) {
		}
	}

	private void closeResultSet(ResultSet rs) {
		try {
			if (rs != null) {
				rs.close();
			}
		} catch (SQLException ignore) {
		}
	}

	/**
	 * Closes every cached connection, logging an SQLException on one and going on with the rest,
	 * then empties the cache.
	 */
	public void release() {
		if (this.systemConnection != null && this.systemConnection.size() > 0) {

			for (ISAPSystem sapSystem : systemConnection.keySet()) {

				Connection conn = systemConnection.get(sapSystem);
				try {
					conn.close();
					conn = null;
				} catch (SQLException e) {
					ViewResourceActivator.getLogService().log(1, e.getMessage());
				}
			}
			systemConnection.clear();
		}
	}

	/**
	 * Cached connections are untouched here and stay open until release.
	 */
	public void dispose() {
		sapSystems = null;
	}
}
