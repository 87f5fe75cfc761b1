/*
 * Declares the SQL-level operations the federation tooling runs against a server: version and
 * feature checks, statement execution helpers, loading remote sources and proxy tables into model
 * objects, creating, updating, testing and deleting sources, proxy tables and extended storage,
 * and monitoring queries and connections. Most methods take an IConnectionResource or a JDBC
 * Connection and report failure as SQLException. Remote browsing narrows step by step: a
 * SourceObject yields databases, a Database yields owners, and an Owner yields remote tables.
 * IDataProvisioningService extends this interface with adapter-based variants.
 */
package com.sap.ndb.studio.federation.services.api;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.internal.TableTables;
import com.sap.ndb.studio.federation.model.catalog.ExtendedStorage;
import com.sap.ndb.studio.federation.model.catalog.FederationObject;
import com.sap.ndb.studio.federation.model.catalog.IRemoteSource;
import com.sap.ndb.studio.federation.model.catalog.ISourcesFolder;
import com.sap.ndb.studio.federation.model.catalog.OrphelinProxyTable;
import com.sap.ndb.studio.federation.model.catalog.ProxyNDBTable;
import com.sap.ndb.studio.federation.model.catalog.ProxyTable;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.federation.model.remote.AbstractRemoteTable;
import com.sap.ndb.studio.federation.model.remote.Database;
import com.sap.ndb.studio.federation.model.remote.Owner;
import com.sap.ndb.studio.federation.services.api.cnx.HanaConnection;
import com.sap.ndb.studio.federation.services.api.query.Query;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * 
 * SQL Statements
 *
 */
public interface ISQLService {

	public static final String VERSION_NOT_IMPLEMENTED = "NOT_IMPLEMENTED";

	/**
	 * Feature names are exact strings, so the space in the first and the underscore in the second
	 * are both part of the value.
	 */
	public static final String FEATURE_SMART_DATA_ACCESS = "SMART DATA ACCESS";
	public static final String FEATURE_EXTENDED_STORAGE = "EXTENDED_STORAGE";

	/**
	 * Credential mode names as plain strings, so compare them with equals rather than ==.
	 */
	public static final String CREDENTIAL_TECHNICAL = "TECHNICAL";
	public static final String CREDENTIAL_KERBEROS = "KERBEROS";
	public static final String CREDENTIAL_NONE = "NONE";
	public static final String CREDENTIAL_SECONDARY = "SECONDARY";
	public static final String CREDENTIAL_UNKNOWN = "UNKNOWN";
	public static final String CREDENTIAL_SECONDARY_UNKNOWN = "SECONDARY_UNKNOWN";

	/**
	 * Credential types form a separate group from the modes above, yet both groups hold the same
	 * "KERBEROS" text, so the value alone cannot tell which group it came from.
	 */
	public static final String CREDENTIAL_TYPE_PASSWORD = "PASSWORD";
	public static final String CREDENTIAL_TYPE_KERBEROS = "KERBEROS";

	public String getServerFederationVersion(String version, IConnectionResource connectionResource) throws SQLException ;

	public String refreshServerFederationVersion(String version, IConnectionResource connectionResource) throws SQLException ;

	public boolean isAlterSupported(IConnectionResource connectionResource) throws SQLException ;

	/**
	 * Unlike execute, executeQuery and executeUpdate, this takes String parameters rather than
	 * Object ones; the returned ResultSet is held by the caller, who must close it.
	 */
	public ResultSet executeStatement(Connection connection, String sql,
			String... params) throws SQLException;

	public boolean execute(Connection connection, String sql,
			Object... params) throws SQLException;

	public ResultSet executeQuery(Connection connection, String sql,
			Object... params) throws SQLException;

	public int executeUpdate(Connection connection, String sql,
			Object... params) throws SQLException;

	public boolean isSourceNameExist(IConnectionResource connectionResource, String sourceName) throws SQLException;

	public List<SourceObject> getSourcesFromServer(ISourcesFolder openedFolder) throws SQLException;

	public boolean isSourceExist(IConnectionResource connectionResource, String sourceName) throws SQLException;

	/**
	 * objectName is varargs, so callers may pass none, one or several names; with none, the
	 * implementation receives an empty array, not null.
	 */
	public List<ProxyTable> getProxiesFromServer(TableTables openedFolder, String... objectName)
			throws SQLException;

	/**
	 * Overload keyed on a JDBC Connection and schema name that yields OrphelinProxyTable items
	 * instead of ProxyTable items.
	 */
	public List<OrphelinProxyTable> getProxiesFromServer(Connection connection, String schemaName) throws SQLException;

	public List<OrphelinProxyTable> getSourceProxiesFromServer(IConnectionResource cnxRsrc, String sourceName) throws SQLException;

	/**
	 * The populate methods return nothing; they fill the ProxyNDBTable, remote source or extended
	 * storage object passed in.
	 */
	public void populateColumns(Connection connection, ProxyNDBTable proxyNDBTable, String location, String sourceObject)
			throws SQLException;

	public void populateRemoteColumns(ProxyNDBTable proxyNDBTable, String currentDatabase, String remoteDatabase,
			String remoteSchema) throws SQLException;

	public void populateMetaData(IRemoteSource remoteSource, String remoteDatabase) throws SQLException;

	public void populateMetaData(ExtendedStorage extendedStorage) throws SQLException;

	/**
	 * Create a Proxy table
	 * 
	 * @param sourceObject
	 * @param location
	 * @param proxyName
	 * @param remoteDatabase
	 * @param remoteSchema
	 * @param remoteTable
	 * @return
	 * @throws SQLException
	 */
	public String createProxyTable(SourceObject sourceObject, String location, String proxyName,
			String remoteDatabase, String remoteSchema, String remoteTable) throws SQLException;

	/**
	 * Unlike its neighbours, this declares no SQLException, so any SQL failure must be handled
	 * inside implementations.
	 */
	public boolean isExtendedStorageInstalled(IConnectionResource connectionResource);

	/**
	 * Column names and types arrive in separate lists, as do partitions and integer ranges; the
	 * interface itself does not tie their sizes together.
	 */
	public String createExtendedTable(IConnectionResource connectionResource, String schema, String storage, List<String> columns, List<String> types, List<String> partitions, List<Integer> ranges)
			throws SQLException;

	/**
	 * User and password are plain String parameters; IDataProvisioningService overloads this name
	 * with an adapter-specific parameter list.
	 */
	public void createSource(IConnectionResource cnxRes, String sourceName, String adapterType,
			String version, String storage, String user, String password) throws SQLException ;

	public void updateSource(IConnectionResource cnxRes, String sourceName, String adapterType, String version,
			String storage, String user, String password, boolean alterCredential) throws SQLException ;

	/**
	 * The generic ODBC variants have the same parameter lists as createSource and updateSource.
	 */
	public void createGenericODBCSource(IConnectionResource cnxRes, String sourceName, String adapterType,
			String version, String storage, String user, String password) throws SQLException ;

	public void updateGenericODBCSource(IConnectionResource cnxRes, String sourceName, String adapterType, String version,
			String storage, String user, String password, boolean alterCredential) throws SQLException ;

	/**
	 * Extended storage follows the same create and update pattern, with alterCredential on update;
	 * disable needs only the connection resource.
	 */
	public void createExtendedStorage(IConnectionResource connectionResource, String storage, String user, String password,
			String version) throws SQLException ;

	public void updateExtendedStorage(IConnectionResource connectionResource, String storage, String user,
			String password, String version, boolean alterCredential) throws SQLException;

	public void disableExtendedStorage(IConnectionResource connectionResource) throws SQLException ;

	/**
	 * Both transforms work on an open JDBC Connection; only the move to extended storage names a
	 * source.
	 */
	public void transformToExtendedTable(Connection connection, String schema, String table, String sourceName)
			throws SQLException;

	public void transformToLocalTable(Connection connection, String schema, String table)
			throws SQLException;

	/**
	 * 
	 * Delete a Remote Source
	 * 
	 * @param sourceObject
	 * @return
	 * @throws SQLException
	 */
	public boolean deleteSource(SourceObject sourceObject) throws SQLException;

	/**
	 * Delete a Proxy Table
	 * 
	 * @param proxyTable
	 * @return
	 * @throws SQLException
	 */
	public boolean deleteProxyTable(ProxyTable proxyTable) throws SQLException;

	public void testSource(SourceObject adapter) throws SQLException;

	/**
	 * Takes the connection resource itself, not a model object as testSource does.
	 */
	public void testExtendedStorage(IConnectionResource extendedStorage) throws SQLException;

	/**
	 * Get Server Remote Database List
	 * 
	 * @param object
	 * @return
	 * @throws SQLException
	 */
	public List<Database> getRemoteDatabases(SourceObject object) throws SQLException;
	
	/**
	 * Each browse step takes the object returned by the previous one: database, then owner, then
	 * tables.
	 */
	public List<Owner> getRemoteOwners(Database object) throws SQLException;
	
	public List<AbstractRemoteTable> getRemoteTables(Owner owner) throws SQLException;

	public List<Query> getQueriesMonitoring(FederationObject object) throws SQLException;

	/**
	 * Each returned HanaConnection carries its RemoteConnection children in getRemoteConnections.
	 */
	public List<HanaConnection> getConnectionsMonitoring(FederationObject object) throws SQLException;

	public List<String> getSchemas(IConnectionResource cnxRsrc) throws SQLException;

	public String getRemoteSourceCredentialMode(IConnectionResource cnxRsrc, String sourceName) throws SQLException ;

	/**
	 * Capability checks can throw as well as return false, so callers must handle both outcomes.
	 */
	public boolean isFilterOnRemoteObjectsSupported(IConnectionResource connectionResource) throws SQLException;

	public List<String> getAvailableAdapters(IConnectionResource cnxRsrc) throws SQLException;
	
	public boolean isSingleSignOnSupported(IConnectionResource connectionResource) throws SQLException;

}
