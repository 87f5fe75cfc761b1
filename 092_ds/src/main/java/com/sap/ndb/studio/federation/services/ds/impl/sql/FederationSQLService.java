/*
 * Implements ISQLService over JDBC for a database's federation features: remote sources, virtual
 * (proxy) tables, extended-storage tables and the remote statement and connection monitoring
 * views. Most public methods borrow a Connection from a catalog object, then run one of two kinds
 * of statement: a bound PreparedStatement through executeStatement, or text built by String.format
 * through execute, executeQuery or executeUpdate, whose names and literals are first doubled by
 * escapeDQuote or escapeQuote. They map the rows into model objects, and in finally close result
 * sets through safeClose and hand the connection back through disconnect. Methods that receive a
 * raw Connection leave it open for the caller. Two per-ISAPSystem caches hold the feature version
 * string and the extended-storage status: getServerFederationVersion reads them,
 * refreshServerFederationVersion fills them, and the version-gated checks parse the cached string
 * as an integer.
 */
package com.sap.ndb.studio.federation.services.ds.impl.sql;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.internal.TableTables;
import com.sap.ndb.studio.datamodel.ISAPSystem;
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
import com.sap.ndb.studio.federation.model.remote.ExtendedStorageTable;
import com.sap.ndb.studio.federation.model.remote.Owner;
import com.sap.ndb.studio.federation.model.remote.Table;
import com.sap.ndb.studio.federation.services.api.ISQLService;
import com.sap.ndb.studio.federation.services.api.cnx.HanaConnection;
import com.sap.ndb.studio.federation.services.api.cnx.RemoteConnection;
import com.sap.ndb.studio.federation.services.api.query.Query;
import com.sap.ndb.studio.federation.services.api.query.SubQuery;
import com.sap.ndb.studio.federation.services.ds.FedServicesDSActivator;
import com.sap.ndb.studio.sql.dbutil.NDBColumn;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no connection of its own: each method either obtains one from the catalog object passed in
 * or uses the one the caller passes, and the only state kept between calls is the two per-system
 * caches.
 */
public class FederationSQLService implements ISQLService {

    /**
     * Quote characters that escapeQuote and escapeDQuote double so that values can sit inside SQL
     * string literals and quoted identifiers.
     */
    private static final String QUOTE = "'";
    private static final String DQUOTE = "\"";
    /**
     * Minimum integer feature versions compared with the cached version by isAlterSupported,
     * isFilterOnRemoteObjectsSupported, isSingleSignOnSupported and getAvailableAdapters; a
     * version equal to the threshold counts as supported.
     */
    private static final Integer ALTER_SUPPORT_VERSION = Integer.valueOf(21);
    private static final Integer FILTER_REMOTE_OBJECTS_SUPPORT_VERSION = Integer.valueOf(50);
    private static final Integer SINGLE_SIGN_ON_SUPPORT_VERSION = Integer.valueOf(70);
    private static final Integer SERVER_ADAPTERS_SUPPORT_VERSION = Integer.valueOf(40);

    /**
     * Per-system caches keyed by the ISAPSystem of the connection resource. Only
     * refreshServerFederationVersion and, for the extended status, getProxiesFromServer replace
     * entries; nothing removes them otherwise.
     */
    private HashMap<ISAPSystem, String> systemToSDAVersion = new HashMap<ISAPSystem, String>();
    private HashMap<ISAPSystem, ExtendedStorageStatus> systemToExtendedVersion = new HashMap<ISAPSystem, ExtendedStorageStatus>();

    public FederationSQLService() {
    }

    /**
     * Returns the cached version for the system behind connectionResource and goes to the server
     * only on a cache miss. Feature keys other than the two literals handled here return null
     * without any query. A cached "NOT_IMPLEMENTED" is a non-null hit, so a server that lacks the
     * feature is not asked again until refreshServerFederationVersion is called directly.
     */
    @Override
    public String getServerFederationVersion(String feature, IConnectionResource connectionResource)
            throws SQLException {
        String ret = null;
        if ("SMART DATA ACCESS".equals(feature)) {
            ret = systemToSDAVersion.get(connectionResource.getSAPSystem());
            if (ret == null) {
                ret = refreshServerFederationVersion(feature, connectionResource);
            }
        } else if ("EXTENDED_STORAGE".equals(feature)) {
            // The extended-storage cache holds a status object; an entry whose version is still
            // null is handled the same as a missing entry and triggers a refresh.
            ExtendedStorageStatus ess = systemToExtendedVersion.get(connectionResource
                    .getSAPSystem());
            if (ess != null) {
                ret = ess.version;
            }
            if (ret == null) {
                ret = refreshServerFederationVersion(feature, connectionResource);
            }
        }
        return ret;
    }

    /**
     * Queries both feature versions on one connection and refreshes both caches, whichever feature
     * was requested; only the requested feature's version is returned. Any Throwable, including a
     * failed query, is logged and turned into "NOT_IMPLEMENTED", and the connection is handed back
     * in finally in every case.
     */
    @Override
    public String refreshServerFederationVersion(String feature,
            IConnectionResource connectionResource) throws SQLException {
        ResultSet rs = null;
        String result = null;
        Connection connection = connectionResource.getConnection();
        try {
            // 0. get the version for SDA feature
            String sdaret = null;
            rs = executeStatement(connection, SQLConstants.Server.SQL_FEDERATION_VERSION,
                    "SMART DATA ACCESS");
            if (rs != null && rs.next()) {
                sdaret = rs.getString(SQLConstants.Server.COLUMN_VERSION);
            } else {
                // A query that returns no row is recorded as "NOT_IMPLEMENTED" rather than null,
                // so later lookups see a cache hit instead of querying again.
                sdaret = "NOT_IMPLEMENTED";
            }
            systemToSDAVersion.put(connectionResource.getSAPSystem(), sdaret);

            // 1. get the version for ES feature
            String esret = null;
            // The first result set and its statement are released before the connection is reused
            // for the second query.
            safeClose(rs);
            // If the connection closed after the first query, the extended-storage cache is left
            // as it was and the caller gets "NOT_IMPLEMENTED".
            if (!connection.isClosed()) {
                rs = executeStatement(connection, SQLConstants.Server.SQL_FEDERATION_VERSION,
                        "EXTENDED_STORAGE");
                if (rs != null && rs.next()) {
                    esret = rs.getString(SQLConstants.Server.COLUMN_VERSION);
                } else {
                    esret = "NOT_IMPLEMENTED";
                }
                ExtendedStorageStatus ess = new ExtendedStorageStatus();
                ISAPSystem sapSystem = connectionResource.getSAPSystem();
                // The old entry is removed before isExtendedStorageInstalled runs because that
                // method returns the cached flag whenever an entry exists; removing it forces a
                // fresh read of the service status.
                systemToExtendedVersion.remove(sapSystem);
                ess.installed = isExtendedStorageInstalled(connectionResource);
                systemToExtendedVersion.put(sapSystem, ess);
                if ("EXTENDED_STORAGE".equals(feature)) {
                    result = esret;
                } else {
                    result = sdaret;
                }
                ess.version = result;
            } else {
                result = "NOT_IMPLEMENTED";
            }
        } catch (Throwable e) {
            FedServicesDSActivator.logThrowable(e);
            result = "NOT_IMPLEMENTED";
        } finally {
            safeClose(rs);
            try {
                connectionResource.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.federation.services.api.ISQLService#isSourceNameExist(com.sap.ndb.studio.catalog.IConnectionResource,
     * java.lang.String)
     */
    @Override
    public boolean isSourceNameExist(IConnectionResource connectionResource, String sourceName)
            throws SQLException {
        // True when at least one REMOTE_SOURCES row has exactly this name; the name is bound as a
        // parameter, so it needs no quote escaping.
        ResultSet rs = null;
        Connection connection = connectionResource.getConnection();
        try {
            rs = executeStatement(connection,
                    "select REMOTE_SOURCE_NAME from PUBLIC.REMOTE_SOURCES where REMOTE_SOURCE_NAME=?",
                    sourceName);
            if (rs == null) {
                return false;
            }
            return rs.next();
        } finally {
            safeClose(rs);
            try {
                connectionResource.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
    }

    /**
     * Binds each parameter as a string at 1-based positions, so the number of parameters must
     * match the '?' markers in sql. The PreparedStatement stays open here: the caller owns the
     * returned ResultSet and releases both through safeClose(ResultSet), which also closes
     * getStatement().
     */
    public ResultSet executeStatement(Connection connection, String sql, String... parameter)
            throws SQLException {
        FedServicesDSActivator.debug("->executeStatement:" + sql + " paramsSize=" + parameter.length);
        PreparedStatement stmt = connection.prepareStatement(sql);
        for (int i = 0; i < parameter.length; i++) {
            stmt.setString(i + 1, parameter[i]);
        }
        return stmt.executeQuery();
    }

    /**
     * Unlike executeStatement, parameters are pasted into sql by String.format, so callers escape
     * them first with escapeQuote or escapeDQuote, and a literal percent sign in sql must be
     * written as %%. Returns Statement.execute's flag, which is true when the first result is a
     * ResultSet.
     */
    @Override
    public boolean execute(Connection connection, String sql, Object... parameter)
            throws SQLException {
        String sqlToExecute = String.format(sql, parameter);
        FedServicesDSActivator.debug("->executeQuery:" + sqlToExecute);
        Statement statement = connection.createStatement();
        boolean ret = false;
        try {
            ret = statement.execute(sqlToExecute);
        } finally {
            safeClose(statement);
        }
        return ret;
    }

    /**
     * Uses the same String.format substitution as execute and returns the update count reported by
     * the driver.
     */
    @Override
    public int executeUpdate(Connection connection, String sql, Object... parameter)
            throws SQLException {
        String sqlToExecute = String.format(sql, parameter);
        FedServicesDSActivator.debug("->executeUpdate:" + sqlToExecute);
        return connection.createStatement().executeUpdate(sqlToExecute);
    }

    /**
     * Formats like execute and returns the open ResultSet; its Statement is closed when the caller
     * passes that result set to safeClose.
     */
    @Override
    public ResultSet executeQuery(Connection connection, String sql, Object... parameter)
            throws SQLException {
        String sqlToExecute = String.format(sql, parameter);
        FedServicesDSActivator.debug("->executeQuery:" + sqlToExecute);
        return connection.createStatement().executeQuery(sqlToExecute);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.federation.services.api.ISQLService#getSourcesFromServer(com.sap.ndb.studio.federation.model.catalog.ISourcesFolder )
     */
    @Override
    public List<SourceObject> getSourcesFromServer(ISourcesFolder sourcesFolder) throws SQLException {
        // Lists each remote source except the reserved '__esstore$' row, which the
        // extended-storage methods address by that name rather than as an ordinary source.
        List<SourceObject> sources = new ArrayList<SourceObject>();
        IConnectionResource cnxResource = sourcesFolder.getConnectionResource();
        Connection connection = cnxResource.getConnection();
        ResultSet rs = null;
        try {
            rs = executeStatement(connection,
                    "SELECT * FROM \"PUBLIC\".\"REMOTE_SOURCES\" WHERE REMOTE_SOURCE_NAME != '__esstore$'");
            if (rs != null) {
                while (rs.next()) {
                    SourceObject source = new SourceObject(sourcesFolder,
                            rs.getString("REMOTE_SOURCE_NAME"));
                    sources.add(source);
                }
            }
        } finally {
            safeClose(rs);
            try {
                cnxResource.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
        return sources;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.federation.services.api.ISQLService#isSourceExist(com.sap.ndb.studio.catalog.IConnectionResource,
     * java.lang.String)
     */
    @Override
    public boolean isSourceExist(IConnectionResource connectionResource, String sourceName)
            throws SQLException {
        // The LEFT JOIN to CREDENTIALS keeps the source row even when it has no credential, so the
        // answer depends only on whether the source exists; a source with several credential rows
        // still yields true.
        ResultSet rs = null;
        Connection connection = connectionResource.getConnection();
        try {
            rs = executeStatement(connection,
                    "SELECT TSI.ADAPTER_NAME AS ADAPTER_NAME, TSI.CONNECTION_INFO AS CONNECTION_INFO, CR.USER_NAME AS USER_NAME, CR.PURPOSE AS REMOTE_SOURCE_NAME, CR.CREDENTIAL_TYPE AS CREDENTIAL_TYPE FROM \"PUBLIC\".\"REMOTE_SOURCES\" TSI LEFT JOIN (select USER_NAME, PURPOSE, CREDENTIAL_TYPE from \"PUBLIC\".\"CREDENTIALS\" WHERE COMPONENT = 'SAPHANAFEDERATION') CR ON CR.PURPOSE = TSI.REMOTE_SOURCE_NAME WHERE TSI.REMOTE_SOURCE_NAME = ?",
                    sourceName);
            return rs.next();
        } finally {
            safeClose(rs);
            try {
                connectionResource.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.federation.services.api.ISQLService#getProxiesFromServer(com.sap.ndb.studio.catalog.internal.TableTables,
     * java.lang.String[])
     */
    @Override
    public List<ProxyTable> getProxiesFromServer(TableTables tables, String... filterTableIds)
            throws SQLException {
        // Before listing tables this refreshes the system's extended-storage status: with no cache
        // entry it runs a full version refresh, and otherwise it re-reads only the installed flag.
        ISAPSystem sapSystem = tables.getSAPSystem();
        ExtendedStorageStatus ess = systemToExtendedVersion.get(sapSystem);
        if (ess == null) {
            refreshServerFederationVersion("EXTENDED_STORAGE", tables);
        } else {
            // Removing the entry first makes isExtendedStorageInstalled miss the cache and read
            // the current service status; the same status object, with its version kept, is then
            // put back.
            systemToExtendedVersion.remove(sapSystem);
            ess.installed = isExtendedStorageInstalled(tables);
            systemToExtendedVersion.put(sapSystem, ess);
        }

        List<ProxyTable> proxies = new ArrayList<ProxyTable>();
        String schema = tables.getSchemaFolder().getName();
        ResultSet rs = null;

        // An empty filterTableIds gives an empty set, which the loop treats as keep every row;
        // otherwise only rows whose TABLE_OID is in the set are kept. Example: ids {"101"} keeps
        // the row with TABLE_OID 101 and skips the rest.
        Set<String> filter = new HashSet<String>(Arrays.asList(filterTableIds));
        Connection connection = tables.getConnection();
        try {
            // Selects tables of type VIRTUAL or EXTENDED in the folder's schema; the LEFT JOINs
            // leave the source and remote-object columns null for tables without a VIRTUAL_TABLES
            // row.
            rs = executeStatement(connection,
                    "SELECT  CT.TABLE_OID AS TABLE_OID, CT.SCHEMA_NAME AS SCHEMA_NAME, CT.TABLE_NAME AS TABLE_NAME, CT.TABLE_TYPE AS TABLE_TYPE, CT.COMMENTS AS DESCRIPTION, DS.REMOTE_SOURCE_NAME AS DATA_SOURCE_NAME, PTI.REMOTE_OBJECT_NAME AS REMOTE_OBJECT_NAME, PTI.REMOTE_DB_NAME AS REMOTE_DB_NAME, PTI.REMOTE_OWNER_NAME AS REMOTE_SCHEMA_NAME FROM PUBLIC.TABLES CT LEFT JOIN PUBLIC.VIRTUAL_TABLES PTI ON CT.SCHEMA_NAME = PTI.SCHEMA_NAME AND CT.TABLE_NAME = PTI.TABLE_NAME LEFT JOIN PUBLIC.REMOTE_SOURCES DS ON PTI.REMOTE_SOURCE_NAME = DS.REMOTE_SOURCE_NAME WHERE (CT.TABLE_TYPE = 'VIRTUAL' OR CT.TABLE_TYPE = 'EXTENDED') AND CT.SCHEMA_NAME = ?",
                    schema);
            if (rs != null) {
                while (rs.next()) {
                    String tableId = rs.getString("TABLE_OID");
                    if (!filter.isEmpty()) {
                        if (!filter.contains(tableId)) {
                            continue;
                        }
                    }
                    String sourceName = rs.getString("DATA_SOURCE_NAME");
                    String tableName = rs.getString("TABLE_NAME");
                    String tableType = rs.getString("TABLE_TYPE");
                    String remoteDatabaseName = rs.getString("REMOTE_DB_NAME"); //$NON-NLS-1$
                    String remoteOwnerName = rs.getString("REMOTE_SCHEMA_NAME"); //$NON-NLS-1$
                    String remoteObjectName = rs.getString("REMOTE_OBJECT_NAME"); //$NON-NLS-1$
                    ProxyTable proxyTable = new ProxyTable(tables, tableId, sourceName, schema,
                            tableName, remoteObjectName, remoteDatabaseName, remoteOwnerName);
                    // TABLE_TYPE 'EXTENDED' marks a table held in extended storage; VIRTUAL rows
                    // keep the default flag.
                    if ("EXTENDED".equals(tableType)) {
                        proxyTable.setExtended(true);
                    }
                    proxyTable.setComment(rs.getString("DESCRIPTION"));

                    proxies.add(proxyTable);
                }
            }
        } finally {
            safeClose(rs);
            try {
                tables.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }

        return proxies;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.federation.services.api.ISQLService#getSourceProxiesFromServer(com.sap.ndb.studio.catalog.IConnectionResource,
     * java.lang.String)
     */
    @Override
    public List<OrphelinProxyTable> getSourceProxiesFromServer(
            IConnectionResource connectionResource, String sourceName) throws SQLException {
        // Lists virtual and extended tables that point at one remote source across all schemas;
        // each row's own SCHEMA_NAME is used, while the sourceName argument becomes the source of
        // each proxy.
        List<OrphelinProxyTable> proxies = new ArrayList<OrphelinProxyTable>();
        ResultSet rs = null;
        Connection connection = connectionResource.getConnection();
        try {
            // Because the WHERE clause tests DS.REMOTE_SOURCE_NAME, rows where the LEFT JOIN found
            // no source are excluded.
            rs = executeStatement(connection,
                    "SELECT  CT.TABLE_OID AS TABLE_OID, CT.SCHEMA_NAME AS SCHEMA_NAME, CT.TABLE_NAME AS TABLE_NAME, CT.TABLE_TYPE AS TABLE_TYPE, CT.COMMENTS AS DESCRIPTION, DS.REMOTE_SOURCE_NAME AS DATA_SOURCE_NAME, PTI.REMOTE_OBJECT_NAME AS REMOTE_OBJECT_NAME, PTI.REMOTE_DB_NAME AS REMOTE_DB_NAME, PTI.REMOTE_OWNER_NAME AS REMOTE_SCHEMA_NAME FROM PUBLIC.TABLES CT LEFT JOIN PUBLIC.VIRTUAL_TABLES PTI ON CT.SCHEMA_NAME = PTI.SCHEMA_NAME AND CT.TABLE_NAME = PTI.TABLE_NAME LEFT JOIN PUBLIC.REMOTE_SOURCES DS ON PTI.REMOTE_SOURCE_NAME = DS.REMOTE_SOURCE_NAME WHERE (CT.TABLE_TYPE = 'VIRTUAL' OR CT.TABLE_TYPE = 'EXTENDED') AND DS.REMOTE_SOURCE_NAME = ?",
                    sourceName);
            if (rs != null) {
                while (rs.next()) {
                    String tableId = rs.getString("TABLE_OID");
                    String schemaName = rs.getString("SCHEMA_NAME");
                    String tableName = rs.getString("TABLE_NAME");
                    String tableType = rs.getString("TABLE_TYPE");
                    String remoteDatabaseName = rs.getString("REMOTE_DB_NAME"); //$NON-NLS-1$
                    String remoteOwnerName = rs.getString("REMOTE_SCHEMA_NAME"); //$NON-NLS-1$
                    String remoteObjectName = rs.getString("REMOTE_OBJECT_NAME"); //$NON-NLS-1$

                    OrphelinProxyTable pt = new OrphelinProxyTable(tableId, sourceName, schemaName,
                            tableName, remoteObjectName, remoteDatabaseName, remoteOwnerName);
                    pt.setComment(rs.getString("DESCRIPTION"));
                    if ("EXTENDED".equals(tableType)) {
                        pt.setExtended(true);
                    }
                    proxies.add(pt);
                }
            }
        } finally {
            safeClose(rs);
            try {
                connectionResource.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
        return proxies;
    }

    /**
     * Runs the same query as the folder-based overload but on a caller-supplied connection, which
     * is left open; there is no cache refresh and no id filter, and the results are
     * OrphelinProxyTable objects built without a parent folder.
     */
    @Override
    public List<OrphelinProxyTable> getProxiesFromServer(Connection connection, String schemaName)
            throws SQLException {
        List<OrphelinProxyTable> proxies = new ArrayList<OrphelinProxyTable>();
        ResultSet rs = null;
        try {
            rs = executeStatement(connection,
                    "SELECT  CT.TABLE_OID AS TABLE_OID, CT.SCHEMA_NAME AS SCHEMA_NAME, CT.TABLE_NAME AS TABLE_NAME, CT.TABLE_TYPE AS TABLE_TYPE, CT.COMMENTS AS DESCRIPTION, DS.REMOTE_SOURCE_NAME AS DATA_SOURCE_NAME, PTI.REMOTE_OBJECT_NAME AS REMOTE_OBJECT_NAME, PTI.REMOTE_DB_NAME AS REMOTE_DB_NAME, PTI.REMOTE_OWNER_NAME AS REMOTE_SCHEMA_NAME FROM PUBLIC.TABLES CT LEFT JOIN PUBLIC.VIRTUAL_TABLES PTI ON CT.SCHEMA_NAME = PTI.SCHEMA_NAME AND CT.TABLE_NAME = PTI.TABLE_NAME LEFT JOIN PUBLIC.REMOTE_SOURCES DS ON PTI.REMOTE_SOURCE_NAME = DS.REMOTE_SOURCE_NAME WHERE (CT.TABLE_TYPE = 'VIRTUAL' OR CT.TABLE_TYPE = 'EXTENDED') AND CT.SCHEMA_NAME = ?",
                    schemaName);
            if (rs != null) {
                while (rs.next()) {
                    String tableId = rs.getString("TABLE_OID");
                    String sourceName = rs.getString("DATA_SOURCE_NAME");
                    String tableName = rs.getString("TABLE_NAME");
                    String tableType = rs.getString("TABLE_TYPE");
                    String remoteDatabaseName = rs.getString("REMOTE_DB_NAME"); //$NON-NLS-1$
                    String remoteOwnerName = rs.getString("REMOTE_SCHEMA_NAME"); //$NON-NLS-1$
                    String remoteObjectName = rs.getString("REMOTE_OBJECT_NAME"); //$NON-NLS-1$
                    OrphelinProxyTable proxyTable = new OrphelinProxyTable(tableId, sourceName,
                            schemaName, tableName, remoteObjectName, remoteDatabaseName,
                            remoteOwnerName);
                    proxyTable.setComment(rs.getString("DESCRIPTION"));
                    if ("EXTENDED".equals(tableType)) {
                        proxyTable.setExtended(true);
                    }
                    proxies.add(proxyTable);
                }
            }
        } finally {
            safeClose(rs);
        }
        return proxies;
    }

    /**
     * Fills name, adapter, connection info and credential type of remoteSource from REMOTE_SOURCES
     * joined to the federation CREDENTIALS rows. Name and type "NONE" are set before the
     * connection check, so with no connection the object still gets its name and a NONE credential
     * type.
     */
    @Override
    public void populateMetaData(IRemoteSource remoteSource, String name) throws SQLException {
        ResultSet result = null;
        remoteSource.setName(name);
        remoteSource.setCredentialType("NONE");
        Connection connection = remoteSource.getConnection();
        if (connection == null) {
            return;
        }
        try {
            result = executeStatement(connection,
                    "SELECT TSI.ADAPTER_NAME AS ADAPTER_NAME, TSI.CONNECTION_INFO AS CONNECTION_INFO, CR.USER_NAME AS USER_NAME, CR.PURPOSE AS REMOTE_SOURCE_NAME, CR.CREDENTIAL_TYPE AS CREDENTIAL_TYPE FROM \"PUBLIC\".\"REMOTE_SOURCES\" TSI LEFT JOIN (select USER_NAME, PURPOSE, CREDENTIAL_TYPE from \"PUBLIC\".\"CREDENTIALS\" WHERE COMPONENT = 'SAPHANAFEDERATION') CR ON CR.PURPOSE = TSI.REMOTE_SOURCE_NAME WHERE TSI.REMOTE_SOURCE_NAME = ?",
                    name);
            // Each joined row refines the credential type: KERBEROS ends the scan at once, a row
            // with a user name gives SECONDARY unless TECHNICAL is already set, and any other
            // credential row gives TECHNICAL. Example: rows (user null) then (user u1) give
            // TECHNICAL and stay TECHNICAL; in the reverse order they give SECONDARY then
            // TECHNICAL, so TECHNICAL wins either way.
            for (; result.next();) {
                String type = result.getString("CREDENTIAL_TYPE");
                remoteSource.setAdapterName(result.getString("ADAPTER_NAME"));
                remoteSource.setConnectionInfo(result.getString("CONNECTION_INFO"));
                String userName = result.getString("USER_NAME");
                // REMOTE_SOURCE_NAME here is the aliased CR.PURPOSE, which is null when the LEFT
                // JOIN found no credential row, so this flags whether any credential exists.
                boolean hasCredential = result.getString("REMOTE_SOURCE_NAME") != null;
                if ("KERBEROS".equalsIgnoreCase(type)) {
                    remoteSource.setCredentialType("KERBEROS");
                    break;
                }
                if (userName != null
                        && !"TECHNICAL".equals(remoteSource.getCredentialType())) {
                    remoteSource.setCredentialType("SECONDARY");

                } else if (hasCredential) {
                    remoteSource.setCredentialType("TECHNICAL");
                }
            }
            // When the current user cannot read credentials the rows may be incomplete, so
            // SECONDARY becomes SECONDARY_UNKNOWN and NONE becomes UNKNOWN; KERBEROS and TECHNICAL
            // are kept.
            if (!hasReadAccessToCredentials(connection)
                    && "SECONDARY".equals(remoteSource.getCredentialType())) {
                remoteSource.setCredentialType("SECONDARY_UNKNOWN");
            } else if (!hasReadAccessToCredentials(connection)
                    && "NONE".equals(remoteSource.getCredentialType())) {
                remoteSource.setCredentialType("UNKNOWN");
            }
        } finally {
            safeClose(result);
            try {
                remoteSource.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }

        }
    }

    /**
     * Reads the extended-storage metadata through the generic overload, using the reserved source
     * name '__esstore$'.
     */
    @Override
    public void populateMetaData(ExtendedStorage extendedStorage) throws SQLException {
        populateMetaData(extendedStorage, "__esstore$");
    }

    /**
     * Asks the server for the columns of a remote object through GET_REMOTE_SOURCE_COLUMNS and
     * adds one NDBColumn per returned row to proxyTable. All four names are single-quote escaped
     * because they are pasted into string literals of the call.
     */
    @Override
    public void populateRemoteColumns(ProxyNDBTable proxyTable, String databaseName,
            String ownerName, String remoteObjectName) throws SQLException {
        TableTables tableTables = proxyTable.getProxyTable().getParent();
        // The schema recorded on each NDBColumn is the system's user name, not the schema of the
        // proxy table.
        String schema = tableTables.getSAPSystem().getUserName();
        String escapedSourceName = escapeQuote(proxyTable.getSourceName());
        String escapedDatabaseName = escapeQuote(databaseName);
        String escapedOwnerName = escapeQuote(ownerName);
        String escapedRemoteName = escapeQuote(remoteObjectName);

        ResultSet result = null;
        Connection connection = null;
        try {
            connection = tableTables.getConnection();
            result = executeQuery(connection,
                    "call \"PUBLIC\".\"GET_REMOTE_SOURCE_COLUMNS\" ('%s', '%s', '%s', '%s')",
                    escapedSourceName, escapedDatabaseName, escapedOwnerName, escapedRemoteName);
            String precision = "";
            String scale = "";
            int pos = 0;
            int keyPos = -1;
            String column = null;
            String type = null;
            boolean nullable = true;
            String defaultValue = null;
            // Columns are read by index: 1 is the name, 2 the type, 3 the precision and 5 a
            // TRUE/FALSE flag; column 4 is not read. Position counts rows from 1 in returned
            // order, the key position is -1 for every column, and scale, default, type details and
            // comment are blank.
            while (result.next()) {
                column = result.getString(1);
                pos++;
                type = result.getString(2);
                precision = result.getString(3);
                scale = "";
                // The flag is true only when column 5 is exactly the string "FALSE".
                nullable = result.getString(5).equals("FALSE");
                defaultValue = "";
                String trexType = "";
                String comment = "";
                String compression_type = "";
                String index_type = "";

                NDBColumn col = new NDBColumn(schema, proxyTable.getName(), column, pos, type,
                        trexType, precision, scale, keyPos, nullable, defaultValue, true,
                        compression_type, index_type, comment);
                proxyTable.addColumn(col);
            }
        } finally {
            safeClose(result);
            try {
                tableTables.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }

        }
        // Set only after the finally block, so when the call or a row read throws, the table stays
        // marked as not populated.
        proxyTable.setColumnsPopulated(true);
    }

    /**
     * Loads the local column definitions of proxyTable on the caller's connection, which is left
     * open: columns come from TABLE_COLUMNS by the proxy's TABLE_OID in position order, key
     * positions from JDBC metadata for schema and name, and the table comment from SYS.TABLES.
     */
    public void populateColumns(Connection connection, ProxyNDBTable proxyTable, String schema,
            String name) throws SQLException {

        ResultSet result = executeStatement(connection,
                "SELECT TC.COLUMN_NAME AS NAME, TC.DATA_TYPE_ID AS TYPE_ID, TC.POSITION AS POSITION, TC.LENGTH AS LENGTH, TC.SCALE AS SCALE, TC.DEFAULT_VALUE AS DEFAULT_VALUE, TC.CS_DATA_TYPE_NAME AS CS_TYPE, TC.COMMENTS AS COMMENTS, TC.DATA_TYPE_NAME AS TYPE_NAME, TC.IS_NULLABLE AS NULLABLE FROM PUBLIC.TABLE_COLUMNS TC WHERE TC.TABLE_OID = ? ORDER BY TC.POSITION",
                proxyTable.getProxyTable().getObjectId());
        ResultSet resultComment = executeStatement(connection,
                "SELECT COMMENTS FROM SYS.TABLES WHERE schema_name = ? and table_name = ?",
                proxyTable.getSchema(), proxyTable.getName());

        // DatabaseMetaData.getPrimaryKeys returns one row per key column with KEY_SEQ, its 1-based
        // place in the key; a null catalog means the catalog does not narrow the search.
        ResultSet resultKey = connection.getMetaData().getPrimaryKeys(null, schema, name);

        String precision = "";
        String scale = "";
        int pos = -1;
        int keyPos = -1; // not a key column
        String column = null;
        String type = null;
        boolean nullable = true;
        String defaultValue = null;
        Hashtable<String, Integer> primKeys = new Hashtable<String, Integer>();

        try {
            // The key map is built first so each column row can look up its key position. Example:
            // a key (A, B) gives {A: 1, B: 2}, and a column C absent from the map gets -1.
            while (resultKey.next()) {
                column = resultKey.getString("COLUMN_NAME");
                keyPos = resultKey.getInt("KEY_SEQ");
                primKeys.put(column, new Integer(keyPos));
            }

            while (result.next()) {
                column = result.getString("NAME");
                pos = result.getInt("POSITION");
                type = result.getString("TYPE_NAME");
                // ResultSet.getInt returns 0 for SQL NULL, so a missing length or scale becomes
                // the string "0".
                int tmpInt = result.getInt("LENGTH");
                precision = Integer.toString(tmpInt);
                tmpInt = result.getInt("SCALE");
                scale = Integer.toString(tmpInt);
                // This flag is negated when it is handed to NDBColumn below.
                nullable = result.getBoolean("NULLABLE");
                defaultValue = result.getString("DEFAULT_VALUE");

                Integer temp = primKeys.get(column);
                if (temp != null) {
                    keyPos = temp.intValue();
                } else {
                    keyPos = -1;
                }

                String trexType = result.getString("CS_TYPE");
                String comment = result.getString("COMMENTS");
                // TODO : missing compression type and index type
                String compression_type = "No compression";
                String index_type = "No Index";

                NDBColumn col = new NDBColumn(schema, proxyTable.getName(), column, pos, type,
                        trexType, precision, scale, keyPos, !nullable, defaultValue, true,
                        compression_type, index_type, comment);
                proxyTable.addColumn(col);
            }

            // Marked as populated before the comment is read, so a table without a SYS.TABLES row
            // still counts as loaded; only the first comment row is used.
            proxyTable.setColumnsPopulated(true);
            if (resultComment.next())
                proxyTable.setComment(resultComment.getString(1));
        } finally {
            // All three result sets, and through safeClose their statements, are closed even when
            // reading fails.
            safeClose(result);
            safeClose(resultKey);
            safeClose(resultComment);
        }

    }

    /**
     * Builds one of three CREATE REMOTE SOURCE forms: KERBEROS takes precedence and ignores user
     * and password, a null user omits the credential clause, and otherwise a PASSWORD credential
     * is added. Identifiers have double quotes doubled and literals single quotes doubled before
     * String.format inserts them; a null name, adapter, connection info or, with a user, password
     * makes the escape call throw NullPointerException.
     */
    @Override
    public void createSource(IConnectionResource connectionResource, String sourceName,
            String adapterName, String connectionInfo, String credentialType, String user,
            String password) throws SQLException {
        Connection connection = connectionResource.getConnection();
        // A missing connection is only logged, so the void return does not tell the caller that
        // nothing was created.
        if (connection == null) {
            FedServicesDSActivator.logger().log(
                    "connection null when trying to update source " + sourceName);
            return;
        }
        try {
            if ("KERBEROS".equals(credentialType)) {
                // credentialType is inserted without escaping here; on this branch it can only be
                // the literal KERBEROS.
                execute(connection,
                        "CREATE REMOTE SOURCE \"%s\" ADAPTER \"%s\" CONFIGURATION '%s' WITH CREDENTIAL TYPE '%s'",
                        escapeDQuote(sourceName), escapeDQuote(adapterName),
                        escapeQuote(connectionInfo), credentialType);
            } else if (user == null) {
                execute(connection, "CREATE REMOTE SOURCE \"%s\" ADAPTER \"%s\" CONFIGURATION '%s'",
                        escapeDQuote(sourceName), escapeDQuote(adapterName),
                        escapeQuote(connectionInfo));
            } else {
                // Example: user u1 with password pa'ss yields USING 'user=u1;password=pa''ss'.
                execute(connection,
                        "CREATE REMOTE SOURCE \"%s\" ADAPTER \"%s\" CONFIGURATION '%s' WITH CREDENTIAL TYPE 'PASSWORD' USING 'user=%s;password=%s'",
                        escapeDQuote(sourceName), escapeDQuote(adapterName),
                        escapeQuote(connectionInfo), escapeQuote(user), escapeQuote(password));
            }
        } finally {
            try {
                connectionResource.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
    }

    /**
     * Uses ALTER REMOTE SOURCE when the server's feature version is at least
     * ALTER_SUPPORT_VERSION; otherwise it drops the source with CASCADE and recreates it, and the
     * recreate does not restore objects the cascade removed.
     */
    @Override
    public void updateSource(IConnectionResource connectionResource, String sourceName,
            String adapterName, String connectionInfo, String credentialType, String user,
            String password, boolean dropCredentialIfEmpty) throws SQLException {
        Connection connection = connectionResource.getConnection();
        if (connection == null) {
            FedServicesDSActivator.logger().log(
                    "connection null when trying to update source " + sourceName);
            return;
        }
        try {
            // isAlterSupported may fetch and hand back its own connection from connectionResource
            // to refresh the version cache while this one is still held.
            if (isAlterSupported(connectionResource)) {
                internalUpdateSource(connection, sourceName, adapterName, connectionInfo,
                        credentialType, user, password, dropCredentialIfEmpty);
            } else {
                // delete and create source
                internalDeleteSource(connection, sourceName);
                // createSource fetches and disconnects a second connection from
                // connectionResource; the drop has already run on the first one.
                createSource(connectionResource, sourceName, adapterName, connectionInfo,
                        credentialType, user, password);
            }
        } finally {
            // try to close connection
            try {
                connectionResource.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
    }

    /**
     * Uses the same three credential forms as createSource, with the adapter fixed to "odbc" and
     * an extra CONFIGURATION FILE literal. A null connection returns without the log entry that
     * createSource writes.
     */
    @Override
    public void createGenericODBCSource(IConnectionResource connectionResource, String sourceName,
            String configurationFile, String connectionInfo, String credentialType, String user,
            String password) throws SQLException {
        Connection connection = connectionResource.getConnection();
        if (connection == null) {
            return;
        }
        try {
            if ("KERBEROS".equals(credentialType)) {
                execute(connection,
                        "CREATE REMOTE SOURCE \"%s\" ADAPTER \"odbc\" CONFIGURATION FILE '%s' CONFIGURATION '%s' WITH CREDENTIAL TYPE '%s'",
                        escapeDQuote(sourceName), escapeQuote(configurationFile),
                        escapeQuote(connectionInfo), credentialType);
            } else if (user == null) {
                execute(connection,
                        "CREATE REMOTE SOURCE \"%s\" ADAPTER \"odbc\" CONFIGURATION FILE '%s' CONFIGURATION '%s'",
                        escapeDQuote(sourceName), escapeQuote(configurationFile),
                        escapeQuote(connectionInfo));
            } else {
                execute(connection,
                        "CREATE REMOTE SOURCE \"%s\" ADAPTER \"odbc\" CONFIGURATION FILE '%s' CONFIGURATION '%s' WITH CREDENTIAL TYPE 'PASSWORD' USING 'user=%s;password=%s'",
                        escapeDQuote(sourceName), escapeQuote(configurationFile),
                        escapeQuote(connectionInfo), escapeQuote(user), escapeQuote(password));
            }
        } finally {
            // try to close connection
            try {
                connectionResource.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
    }

    /**
     * Mirrors updateSource: ALTER when supported, otherwise a drop with CASCADE followed by a
     * recreate through createGenericODBCSource.
     */
    @Override
    public void updateGenericODBCSource(IConnectionResource connectionResource, String sourceName,
            String configurationFile, String connectionInfo, String credentialType, String user,
            String password, boolean dropCredentialIfEmpty) throws SQLException {
        Connection connection = connectionResource.getConnection();
        if (connection == null) {
            return;
        }
        try {
            if (isAlterSupported(connectionResource)) {
                internalUpdateGenericODBCSource(connection, sourceName, configurationFile,
                        connectionInfo, credentialType, user, password, dropCredentialIfEmpty);
            } else {
                // delete and create source
                internalDeleteSource(connection, sourceName);
                createGenericODBCSource(connectionResource, sourceName, configurationFile,
                        connectionInfo, credentialType, user, password);
            }
        } finally {
            // try to close connection
            try {
                connectionResource.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
    }

    /**
     * Creates extended storage with the given configuration and adds a PASSWORD credential only
     * when user is non-null.
     */
    @Override
    public void createExtendedStorage(IConnectionResource connectionResource,
            String adapterName, String connectionInfo, String user, String password)
            throws SQLException {
        Connection connection = connectionResource.getConnection();
        if (connection == null) {
            return;
        }
        try {
            if (user == null) {
                execute(connection, "CREATE EXTENDED STORAGE CONFIGURATION '%s'",
                        escapeQuote(connectionInfo));
            } else {
                execute(connection,
                        "CREATE EXTENDED STORAGE CONFIGURATION '%s' WITH CREDENTIAL TYPE 'PASSWORD' USING 'user=%s;password=%s'",
                        escapeQuote(connectionInfo), escapeQuote(user), escapeQuote(password));
            }
        } finally {
            // try to close connection
            try {
                connectionResource.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
    }

    /**
     * Alters in place every time, with no version check and no drop-and-recreate path; the
     * credential handling lives in internalUpdateExtendedStorage.
     */
    @Override
    public void updateExtendedStorage(IConnectionResource connectionResource, String adapterName,
            String connectionInfo, String user, String password, boolean dropCredentialIfEmpty)
            throws SQLException {
        Connection connection = connectionResource.getConnection();
        if (connection == null) {
            return;
        }
        try {
            internalUpdateExtendedStorage(connection, adapterName, connectionInfo, user, password,
                    dropCredentialIfEmpty);
        } finally {
            // try to close connection
            try {
                connectionResource.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.federation.services.api.ISQLService#disableExtendedStorage(com.sap
     * .ndb.studio.catalog.IConnectionResource)
     */
    @Override
    public void disableExtendedStorage(IConnectionResource connectionResource) throws SQLException {
        // The CASCADE option asks the server to drop objects that depend on the extended storage
        // as well.
        Connection connection = connectionResource.getConnection();
        if (connection == null) {
            return;
        }
        try {
            execute(connection, "DROP EXTENDED STORAGE CASCADE");
        } finally {
            // try to close connection
            try {
                connectionResource.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.federation.services.api.ISQLService#deleteSource(com.sap.ndb.studio .federation.model.catalog.SourceObject)
     */
    @Override
    public boolean deleteSource(SourceObject sourceObject) throws SQLException {
        // Returns false only when no connection is available; otherwise the drop either succeeds
        // and returns true or throws SQLException.
        Connection connection = sourceObject.getConnection();
        if (connection == null) {
            return false;
        }
        boolean ret = false;
        try {
            ret = internalDeleteSource(connection, sourceObject.getName());
        } finally {
            try {
                sourceObject.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
        return ret;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.federation.services.api.ISQLService#deleteProxyTable(com.sap.ndb.
     * studio.federation.model.catalog.ProxyTable)
     */
    @Override
    public boolean deleteProxyTable(ProxyTable proxyTable) throws SQLException {
        // Returns true whenever the DROP does not throw, and false only for a missing connection.
        Connection connection = proxyTable.getParent().getConnection();
        if (connection == null) {
            return false;
        }
        try {
            // The table name is not schema-qualified, so the server resolves it in the
            // connection's current schema.
            execute(connection, "DROP TABLE \"%s\"", escapeDQuote(proxyTable.getName()));
        } finally {
            try {
                proxyTable.getParent().disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.federation.services.api.ISQLService#testSource(com.sap.ndb.studio. federation.model.catalog.SourceObject)
     */
    @Override
    public void testSource(SourceObject sourceObject) throws SQLException {
        // Tests the source by running its remote-object listing and discarding the result; success
        // means that no SQLException was thrown.
        Connection connection = sourceObject.getConnection();
        try {
            execute(connection, "call \"PUBLIC\".\"GET_REMOTE_SOURCE_OBJECTS\" ('%s')",
                    escapeQuote(sourceObject.getName()));
        } finally {
            try {
                sourceObject.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.federation.services.api.ISQLService#testExtendedStorage(com.sap.ndb.studio.catalog.IConnectionResource)
     */
    @Override
    public void testExtendedStorage(IConnectionResource connectionResource) throws SQLException {
        // Same probe as testSource, aimed at the reserved extended-storage source name.
        Connection connection = connectionResource.getConnection();
        try {
            execute(connection, "call \"PUBLIC\".\"GET_REMOTE_SOURCE_OBJECTS\" ('__esstore$')");
        } finally {
            try {
                connectionResource.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.federation.services.api.ISQLService#getRemoteDatabases(com.sap.ndb.studio.federation.model.catalog.SourceObject)
     */
    @SuppressWarnings("nls")
    @Override
    public List<Database> getRemoteDatabases(SourceObject sourceObject) throws SQLException {
        // Reads only the first row of the listing, so the list holds zero or one Database; column
        // 1 is the database name.
        ResultSet result = null;
        List<Database> ret = new ArrayList<Database>();
        Connection connection = sourceObject.getConnection();
        try {
            result = executeQuery(connection, "call \"PUBLIC\".\"GET_REMOTE_SOURCE_OBJECTS\" ('%s')",
                    escapeQuote(sourceObject.getSourceName()));
            if (result.next()) {
                String database = result.getString(1);
                // The "?" placeholder keeps the name non-empty; getRemoteOwners and
                // getRemoteTables apply the same substitution before matching it against
                // Database.getName().
                if (database == null || database.length() == 0) {
                    database = "?";
                }
                ret.add(new Database(sourceObject, database));
            }
        } finally {
            safeClose(result);
            try {
                sourceObject.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
        return ret;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.federation.services.api.ISQLService#getRemoteOwners(com.sap.ndb.studio.federation.model.remote.Database)
     */
    @SuppressWarnings("nls")
    @Override
    public List<Owner> getRemoteOwners(Database database) throws SQLException {
        // Re-runs the full listing and keeps the distinct owner names in column 2 of rows whose
        // database, with the same "?" substitution, equals this Database's name. Example: rows
        // (db1, o1, t1), (db1, o1, t2), (db2, o2, t3) for db1 give just o1.
        ResultSet result = null;
        SourceObject sourceObject = database.getSourceObject();
        List<Owner> ret = new ArrayList<Owner>();
        Set<String> added = new HashSet<String>();
        Connection connection = sourceObject.getConnection();
        try {
            result = executeQuery(connection, "call \"PUBLIC\".\"GET_REMOTE_SOURCE_OBJECTS\" ('%s')",
                    escapeQuote(sourceObject.getSourceName()));
            for (; result.next();) {
                String databaseName = result.getString(1);
                if (databaseName == null || databaseName.length() == 0) {
                    databaseName = "?";
                }
                String ownerName = result.getString(2);
                if (added.contains(ownerName)) {
                    continue;
                }
                // The private equals returns false when either side is null, so a Database with a
                // null name matches no row.
                if (equals(databaseName, database.getName())) {
                    added.add(ownerName);
                    ret.add(new Owner(database, ownerName));
                }
            }
        } finally {
            safeClose(result);
            try {
                sourceObject.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
        return ret;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.federation.services.api.ISQLService#getRemoteTables(com.sap.ndb.studio.federation.model.remote.Owner)
     */
    @SuppressWarnings("nls")
    @Override
    public List<AbstractRemoteTable> getRemoteTables(Owner owner) throws SQLException {
        // Runs the listing again and returns column 3 of each row whose database and owner both
        // match; an ExtendedStorage source yields ExtendedStorageTable instances and any other
        // source yields Table. No duplicates are removed here.
        ResultSet result = null;
        Database database = owner.getDatabase();
        SourceObject sourceObject = database.getSourceObject();
        List<AbstractRemoteTable> ret = new ArrayList<AbstractRemoteTable>();
        Connection connection = sourceObject.getConnection();
        try {
            result = executeQuery(connection, "call \"PUBLIC\".\"GET_REMOTE_SOURCE_OBJECTS\" ('%s')",
                    escapeQuote(sourceObject.getSourceName()));
            for (; result.next();) {
                String databaseName = result.getString(1);
                if (databaseName == null || databaseName.length() == 0) {
                    databaseName = "?";
                }
                String ownerName = result.getString(2);
                if (equals(databaseName, database.getName())
                        && equals(ownerName, owner.getName())) {
                    if (sourceObject instanceof ExtendedStorage) {
                        ret.add(new ExtendedStorageTable(owner, result.getString(3)));
                    } else {
                        ret.add(new Table(owner, result.getString(3)));
                    }
                }
            }
        } finally {
            safeClose(result);
            try {
                sourceObject.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
        return ret;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.federation.services.api.ISQLService#getQueriesMonitoring(com.sap
     * .ndb.studio.federation.model.catalog.FederationObject)
     */
    @Override
    public List<Query> getQueriesMonitoring(FederationObject federationObject) throws SQLException {
        // Wraps all M_REMOTE_STATEMENTS rows as children of one synthetic closed Query, so the
        // returned list always holds exactly that one element; its sub-queries are attached once
        // the result set has been read.
        List<Query> ret = new ArrayList<Query>();
        Query hiddenQuery = new Query("HiddenQuery", Query.LabelQueryStatus.Closed.name(),
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", null, "", "",
                "", null, "");
        ret.add(hiddenQuery);

        ResultSet result = null;
        List<SubQuery> subQueries = new ArrayList<SubQuery>();
        int index = 1;
        Connection connection = federationObject.getConnection();
        try {
            result = executeStatement(connection, "select * from \"PUBLIC\".\"M_REMOTE_STATEMENTS\"");
            while (result.next()) {
                Timestamp startTimestamp = result.getTimestamp("START_TIME");
                Timestamp endTimestamp = result.getTimestamp("END_TIME");
                // diff orders the two times itself, so the execution time is non-negative; with no
                // END_TIME it is null and exeTime stays empty. Example: a start at 900 ms and an
                // end at 2100 ms give a 1200 ms gap, shown as "1200".
                Timestamp exeTimestamp = diff(startTimestamp, endTimestamp);
                String endTime = format(endTimestamp);
                String exeTime = ""; //$NON-NLS-1$
                if (exeTimestamp != null) {
                    exeTime = String.valueOf(exeTimestamp.getTime());
                }
                String rows = result.getString("FETCHED_RECORD_COUNT");
                String status = result.getString("REMOTE_STATEMENT_STATUS");
                String query = result.getString("REMOTE_STATEMENT_STRING");
                String sourceName = result.getString("REMOTE_SOURCE_NAME");
                String startTime = format(startTimestamp);
                result.getString("TRANSACTION_ID");

                // Ids count from Q_1 in row order on each call, so an id identifies a sub-query
                // only within one result.
                String queryId = "Q_" + (index++);
                SubQuery sub = new SubQuery(hiddenQuery, queryId, status, sourceName, query, "",
                        startTime, exeTime, endTime, rows, "", "", "", null, "");
                subQueries.add(sub);
            }
        } finally {
            safeClose(result);
            try {
                federationObject.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
        hiddenQuery.setSubQueries(subQueries.toArray(new SubQuery[subQueries.size()]));
        return ret;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.federation.services.api.ISQLService#getConnectionsMonitoring(com.
     * sap.ndb.studio.federation.model.catalog.FederationObject)
     */
    @Override
    public List<HanaConnection> getConnectionsMonitoring(FederationObject federationObject)
            throws SQLException {
        // Joins remote connections to local connections by CONNECTION_ID and builds one
        // HanaConnection per local id, however many remote rows share it. The first row for an id
        // supplies the local details, and the HashMap values come back in no defined order.
        ResultSet result = null;
        Map<String, HanaConnection> id2HanaCnx = new HashMap<String, HanaConnection>();
        Connection connection = federationObject.getConnection();
        try {
            result = executeStatement(connection,
                    "select RCNX.CONNECTION_ID AS CONNECTION_ID, RCNX.ADAPTER_NAME AS ADAPTER_NAME, RCNX.REMOTE_SOURCE_NAME AS RS_NAME, RCNX.REMOTE_SOURCE_USER_NAME AS RS_USER_NAME, RCNX.START_TIME ASSTART_TIME, RCNX.CONNECTION_STATUS AS CONNECTION_STATUS, RCNX.DETAILS AS R_CONN_DETAILS, RCNX.STATEMENT_COUNT AS R_NB_STATEMENTS, CNX.CLIENT_HOST AS CLIENT_HOST, CNX.HOST AS HOST, CNX.PORT AS PORT, CNX.USER_NAME AS USER_NAME, CNX.START_TIME as HANA_START_TIME, CNX.CONNECTION_STATUS as HANA_CNX_STATUS FROM PUBLIC.M_REMOTE_CONNECTIONS RCNX, PUBLIC.M_CONNECTIONS CNX WHERE CNX.CONNECTION_ID = RCNX.CONNECTION_ID");
            while (result.next()) {
                String cnxId = result.getString("CONNECTION_ID");
                HanaConnection hanaConnection = id2HanaCnx.get(cnxId);
                if (hanaConnection == null) {
                    String host = result.getString("HOST");
                    String port = result.getString("PORT");
                    String user = result.getString("USER_NAME");
                    String client = result.getString("CLIENT_HOST");
                    String startTime = format(result.getTimestamp("HANA_START_TIME"));

                    // Integer.valueOf throws NumberFormatException if PORT is null or not numeric.
                    hanaConnection = new HanaConnection(cnxId, host, Integer.valueOf(port), user,
                            client, startTime);
                    String connectionStatus = result.getString("HANA_CNX_STATUS");
                    hanaConnection.setConnectionStatus(connectionStatus);
                    id2HanaCnx.put(cnxId, hanaConnection);
                }
                // A RemoteConnection is built for every row, including repeated ids, from the
                // remote-side columns.
                RemoteConnection remoteConnection = new RemoteConnection(
                        hanaConnection.getConnectionId(), hanaConnection);
                remoteConnection.setConnectionDetails(result.getString("R_CONN_DETAILS"));
                remoteConnection.setConnectionNbStatements(result.getString("R_NB_STATEMENTS"));
                remoteConnection.setConnectionStatus(result.getString("CONNECTION_STATUS"));
                remoteConnection.setSourceName(result.getString("RS_NAME"));
                remoteConnection.setStartTime(format(result.getTimestamp("START_TIME")));
                remoteConnection.setUserName(result.getString("RS_USER_NAME"));
            }
        } finally {
            safeClose(result);
            try {
                federationObject.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }

        return new ArrayList<HanaConnection>(id2HanaCnx.values());
    }

    /**
     * Creates a virtual table at source.database.owner.object and returns its TABLE_OID, or null
     * when there is no connection or the lookup finds no row. All six names are escaped before the
     * connection check, so a null name throws NullPointerException even when no connection exists.
     */
    @Override
    public String createProxyTable(SourceObject sourceObject, String schemaName,
            String proxyTableName, String remoteObjectName, String remoteOwnerName,
            String remoteDatabaseName) throws SQLException {
        String escapedSchemaName = escapeDQuote(schemaName);
        String escapedProxyName = escapeDQuote(proxyTableName);

        String escapedSourceName = escapeDQuote(sourceObject.getSourceName());
        String escapedDatabaseName = escapeDQuote(remoteDatabaseName);
        String escapedOwnerName = escapeDQuote(remoteOwnerName);
        String escapedObjectName = escapeDQuote(remoteObjectName);

        Connection connection = sourceObject.getConnection();
        if (connection == null) {
            return null;
        }
        try {
            // Example: schema S, proxy P, source R, database D, owner O and object X give CREATE
            // VIRTUAL TABLE "S"."P" at "R"."D"."O"."X".
            executeUpdate(connection, "CREATE VIRTUAL TABLE \"%s\".\"%s\" at \"%s\".\"%s\".\"%s\".\"%s\"",
                    escapedSchemaName, escapedProxyName, escapedSourceName, escapedDatabaseName,
                    escapedOwnerName, escapedObjectName);
            // The lookup binds the unescaped names, because bound values need no quote doubling;
            // escaped names would not match a name that contains a double quote.
            String ret = getProxyTableId(connection, schemaName, proxyTableName);
            return ret;
        } finally {
            try {
                sourceObject.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
    }

    /**
     * columnTypes and columnDimensions are read at the same index as columnNames, and keyPositions
     * indexes into columnNames, so the first two lists must be at least as long as columnNames and
     * keyPositions no longer. A key position above 0 places that column in the primary key at that
     * 1-based rank, and 0 or less leaves it out. Returns the new table's TABLE_OID through
     * getProxyTableId.
     */
    @Override
    public String createExtendedTable(IConnectionResource connectionResource, String schemaName,
            String extendedTableName, List<String> columnNames, List<String> columnTypes,
            List<String> columnDimensions, List<Integer> keyPositions) throws SQLException {

        String escapedSchemaName = escapeDQuote(schemaName);
        String escapedExtendedName = escapeDQuote(extendedTableName);
        String name = new StringBuilder("\"").append(escapedSchemaName).append("\".\"")
                .append(escapedExtendedName).append("\"").toString();
        StringBuffer columns = new StringBuffer();

        // Builds the column list and appends a non-empty dimension in parentheses. Example: names
        // ID and NAME, types INTEGER and NVARCHAR, dimensions "" and "20" give "ID" INTEGER,
        // "NAME" NVARCHAR(20).
        for (int i = 0; i < columnNames.size(); i++) {
            String colName = columnNames.get(i);
            String escapedColumn = new StringBuilder("\"").append(escapeDQuote(colName)).append(
                    "\"").toString();

            columns.append(escapedColumn).append(" ").append(columnTypes.get(i));
            String dim = columnDimensions.get(i);
            if (dim != null && !dim.isEmpty()) {
                columns.append("(").append(columnDimensions.get(i)).append(")");
            }
            if (i < columnNames.size() - 1) {
                columns.append(", ");
            }
        }

        // Key positions are shifted to 0-based map keys so the loop below can walk them in rank
        // order. Example: keyPositions 0, 2, 1 for columns A, B, C give {0: C, 1: B}, and so
        // PRIMARY KEY("C", "B").
        Map<Integer, String> sortedPK = new HashMap<Integer, String>();
        boolean withPK = false;
        for (int i = 0; i < keyPositions.size(); i++) {
            int keyPosition = keyPositions.get(i).intValue();
            String columnName = columnNames.get(i);
            if (keyPosition > 0) {
                withPK = true;
                sortedPK.put(keyPosition - 1, columnName);
            }
        }

        Connection connection = connectionResource.getConnection();
        try {
            if (withPK) {
                StringBuffer pk = new StringBuffer(" PRIMARY KEY"); //$NON-NLS-1$
                pk.append("(");

                // Walks ranks 0 to size-1, so key columns come out in key order rather than column
                // order.
                for (int i = 0; i < sortedPK.size(); i++) {
                    String pkc = sortedPK.get(i);
                    if (pkc == null)
                        break;
                    String escapedColumn = new StringBuilder("\"").append(escapeDQuote(pkc))
                            .append("\"").toString();
                    pk.append(escapedColumn);
                    if (i < (sortedPK.size() - 1)) {
                        pk.append(", ");
                    }
                    withPK = true;
                }
                pk.append(")");
                // The key clause starts with a space, so the text reads like create table "S"."T"
                // ("ID" INTEGER,  PRIMARY KEY("ID")) USING EXTENDED STORAGE.
                executeUpdate(connection, "create table %s (%s, %s) USING EXTENDED STORAGE", name,
                        columns, pk.toString());
            } else {
                executeUpdate(connection,
                        "create table %s (%s) USING EXTENDED STORAGE", name, columns);
            }
            return getProxyTableId(connection, schemaName, extendedTableName);
        } finally {
            try {
                connectionResource.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
    }

    /**
     * Moves an existing table into extended storage on the caller's connection, which stays open.
     * useDelta is matched ignoring case: "enable" adds ENABLE DELTA, "disable" adds DISABLE DELTA,
     * and any other value, including null, adds nothing after the trailing space.
     */
    @Override
    public void transformToExtendedTable(Connection connection, String schemaName,
            String tableName, String useDelta) throws SQLException {
        String escapedSchemaName = escapeDQuote(schemaName);
        String escapedExtendedName = escapeDQuote(tableName);
        String name = new StringBuilder("\"").append(escapedSchemaName).append("\".\"")
                .append(escapedExtendedName).append("\"").toString();
        String tokenDelta = ""; //$NON-NLS-1$
        if ("ENABLE".equalsIgnoreCase(useDelta)) {
            tokenDelta = "ENABLE DELTA";
        } else if ("DISABLE".equalsIgnoreCase(useDelta)) {
            tokenDelta = "DISABLE DELTA";
        }
        executeUpdate(connection, "ALTER TABLE %s USING EXTENDED STORAGE %s", name, tokenDelta);
    }

    /**
     * Does the reverse of transformToExtendedTable and likewise leaves the caller's connection
     * open.
     */
    @Override
    public void transformToLocalTable(Connection connection, String schemaName, String tableName)
            throws SQLException {
        String escapedSchemaName = escapeDQuote(schemaName);
        String escapedExtendedName = escapeDQuote(tableName);
        String name = new StringBuilder("\"").append(escapedSchemaName).append("\".\"")
                .append(escapedExtendedName).append("\"").toString();
        executeUpdate(connection, "ALTER TABLE %s NOT USING EXTENDED STORAGE", name);
    }

    /**
     * Returns null when no connection is available but an empty list when the query finds no
     * schemas, so callers must handle both; column 1 of each row is taken as a schema name.
     */
    @Override
    public List<String> getSchemas(IConnectionResource connectionResource) throws SQLException {
        ResultSet result = null;
        List<String> schemas = new ArrayList<String>();
        Connection connection = connectionResource.getConnection();
        if (connection == null) {
            return null;
        }
        try {
            result = executeQuery(connection, SQLConstants.Cg.SQL_GET_SCHEMAS);
            while (result.next()) {
                schemas.add(result.getString(1));
            }
        } finally {
            safeClose(result);
            try {
                connectionResource.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
        return schemas;
    }

    /**
     * Reports "NONE" when no connection is available, the same value as a source without
     * credentials.
     */
    @Override
    public String getRemoteSourceCredentialMode(IConnectionResource connectionResource,
            String sourceName) throws SQLException {
        Connection connection = connectionResource.getConnection();
        if (connection == null) {
            return "NONE";
        }
        try {
            return getSourceCredential(connection, sourceName);
        } finally {
            try {
                connectionResource.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.federation.services.api.ISQLService#isAlterSupported(com.sap.ndb.
     * studio.catalog.IConnectionResource)
     */
    @Override
    public boolean isAlterSupported(IConnectionResource connectionResource) throws SQLException {
        // Parses the cached feature version as an integer and compares it with
        // ALTER_SUPPORT_VERSION: "21" gives true, "20" gives false, and "NOT_IMPLEMENTED" throws
        // NumberFormatException, which is logged and gives false.
        String fedVersion = getServerFederationVersion("SMART DATA ACCESS", connectionResource);
        if (fedVersion != null && !fedVersion.isEmpty()) {
            try {
                Integer version = Integer.valueOf(fedVersion);
                if (version.intValue() < ALTER_SUPPORT_VERSION.intValue()) {
                    return false;
                }
                return true;
            } catch (Throwable t) {
                // short version is not just an integer
                FedServicesDSActivator.logThrowable(t);
                return false;
            }
        }
        // assume it does not support alter if no known version
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.federation.services.api.ISQLService#isFilterOnRemoteObjectsSupported
     * (com.sap.ndb.studio.catalog.IConnectionResource)
     */
    @Override
    public boolean isFilterOnRemoteObjectsSupported(IConnectionResource connectionResource)
            throws SQLException {
        // Same parse and compare as isAlterSupported, against
        // FILTER_REMOTE_OBJECTS_SUPPORT_VERSION: "50" and above give true, while lower, empty or
        // non-numeric versions give false.
        String fedVersion = getServerFederationVersion("SMART DATA ACCESS", connectionResource);
        if (fedVersion != null && !fedVersion.isEmpty()) {
            try {
                Integer version = Integer.valueOf(fedVersion);
                if (version.intValue() < FILTER_REMOTE_OBJECTS_SUPPORT_VERSION.intValue()) {
                    return false;
                }
                return true;
            } catch (Throwable t) {
                // short version is not just an integer
                FedServicesDSActivator.logThrowable(t);
                return false;
            }
        }
        // assume it does not support if no known version
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.federation.services.api.ISQLService#isSingleSignOnSupported(com.sap
     * .ndb.studio.catalog.IConnectionResource)
     */
    @Override
    public boolean isSingleSignOnSupported(IConnectionResource connectionResource)
            throws SQLException {
        // Same parse and compare as isAlterSupported, against SINGLE_SIGN_ON_SUPPORT_VERSION: "70"
        // and above give true.
        String fedVersion = getServerFederationVersion("SMART DATA ACCESS", connectionResource);
        if (fedVersion != null && !fedVersion.isEmpty()) {
            try {
                Integer version = Integer.valueOf(fedVersion);
                if (version.intValue() < SINGLE_SIGN_ON_SUPPORT_VERSION.intValue()) {
                    return false;
                }
                return true;
            } catch (Throwable t) {
                // short version is not just an integer
                FedServicesDSActivator.logThrowable(t);
                return false;
            }

        }
        // assume it does not support if no known version
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.federation.services.api.ISQLService#getAvailableAdapters(com.sap.ndb
     * .studio.catalog.IConnectionResource)
     */
    @Override
    public List<String> getAvailableAdapters(IConnectionResource connectionResource)
            throws SQLException {
        // Lists adapter names from PUBLIC.ADAPTERS only when the version is at least
        // SERVER_ADAPTERS_SUPPORT_VERSION. Below that threshold no connection is opened. Below the
        // threshold, for a non-numeric version or on any error, the list is empty rather than
        // null.
        List<String> ret = new ArrayList<String>();
        String fedVersion = getServerFederationVersion("SMART DATA ACCESS", connectionResource);
        if (fedVersion != null && !fedVersion.isEmpty()) {
            try {
                Integer version = Integer.valueOf(fedVersion);
                if (version.intValue() >= SERVER_ADAPTERS_SUPPORT_VERSION.intValue()) {
                    Connection connection = connectionResource.getConnection();
                    ResultSet rs = null;
                    try {
                        rs = executeStatement(connection, "select ADAPTER_NAME from PUBLIC.ADAPTERS");
                        if (rs != null) {
                            while (rs.next()) {
                                String adapterName = rs.getString(1);
                                ret.add(adapterName);
                            }
                        }
                    } finally {
                        safeClose(rs);
                        try {
                            connectionResource.disconnect(connection);
                        } catch (Exception e) {
                            FedServicesDSActivator.logThrowable(e);
                        }
                    }
                }
            } catch (Throwable t) {
                // short version is not just an integer
                FedServicesDSActivator.logThrowable(t);
            }
        }
        return ret;
    }

    /**
     * Works out one source's credential mode from its federation CREDENTIALS rows on the caller's
     * connection, using the same per-row rules as populateMetaData: KERBEROS stops the scan, a
     * user name gives SECONDARY unless TECHNICAL is already set, and any other credential row
     * gives TECHNICAL.
     */
    protected String getSourceCredential(Connection connection, String sourceName)
            throws SQLException {
        ResultSet result = null;
        String ret = "NONE";
        try {
            boolean hasAccess = hasReadAccessToCredentials(connection);
            result = executeStatement(connection,
                    "SELECT CREDENTIAL_TYPE, USER_NAME, PURPOSE AS REMOTE_SOURCE_NAME FROM \"PUBLIC\".\"CREDENTIALS\" WHERE PURPOSE = ? AND COMPONENT = 'SAPHANAFEDERATION'",
                    sourceName);
            if (hasAccess || !result.next()) {
                for (; result.next();) {
                    String type = result.getString("CREDENTIAL_TYPE");

                    String userName = result.getString("USER_NAME");
                    boolean hasCredential = result.getString("REMOTE_SOURCE_NAME") != null;
                    if ("KERBEROS".equalsIgnoreCase(type)) {
                        ret = "KERBEROS";
                        break;
                    }
                    if (userName != null
                            && !"TECHNICAL".equals(ret)) {
                        ret = "SECONDARY";
                    } else if (hasCredential) {
                        ret = "TECHNICAL";
                    }
                }
            } else {
                ret = "SECONDARY_UNKNOWN";
            }
            // Without read access an empty result may only be hidden, so NONE is reported as
            // UNKNOWN.
            if (!hasAccess && "NONE".equals(ret)) {
                ret = "UNKNOWN";
            }
        } finally {
            safeClose(result);
        }
        return ret;
    }

    /**
     * Looks up the TABLE_OID by exact schema and table name, returning null when there is no
     * connection or no such table; the result set and its statement are closed and the connection
     * is left to the caller.
     */
    private String getProxyTableId(Connection connection, String schemaName, String proxyTableName)
            throws SQLException {
        if (connection == null) {
            return null;
        }
        ResultSet result = null;
        try {
            result = executeStatement(connection,
                    "SELECT TABLE_OID FROM \"PUBLIC\".\"TABLES\" WHERE SCHEMA_NAME = ? and TABLE_NAME = ?",
                    schemaName, proxyTableName);
            if (result.next()) {
                return result.getString(1);
            }
        } finally {
            safeClose(result);
        }
        return null;
    }

    /**
     * Null-safe comparison that returns false if either side is null, so two nulls do not match.
     */
    private boolean equals(String str1, String str2) {
        if (str1 == null || str2 == null) {
            return false;
        }
        return str1.equals(str2);
    }

    /**
     * Doubles each single quote for use inside a SQL string literal; example: it's becomes it''s.
     * A single quote has no special meaning in replaceAll's regex or replacement, and a null
     * parameter throws NullPointerException.
     */
    protected String escapeQuote(String parameter) {
        return parameter.replaceAll(QUOTE, QUOTE + QUOTE);
    }

    /**
     * Doubles each double quote for use inside a quoted identifier; example: a"b becomes a""b.
     */
    protected String escapeDQuote(String parameter) {
        return parameter.replaceAll(DQUOTE, "\"\"");
    }

    /**
     * Formats as day/month/year with 24-hour time and milliseconds, and turns null into an empty
     * string. A new SimpleDateFormat is made for each call, so no instance of that non-thread-safe
     * class is shared.
     */
    private String format(Timestamp timeStamp) {
        if (timeStamp == null) {
            return "";
        }
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS").format(timeStamp); //$NON-NLS-1$
    }

    /**
     * ALTER counterpart of createSource with the same three branches. With no user, the
     * configuration is altered first; only if the source still has a TECHNICAL credential and
     * dropCredentialIfEmpty is set is its PASSWORD credential dropped, and without the flag an
     * existing credential is kept.
     */
    private void internalUpdateSource(Connection connection, String sourceName, String adapterName,
            String connectionInfo, String credentialType, String user, String password,
            boolean dropCredentialIfEmpty) throws SQLException {
        if ("KERBEROS".equals(credentialType)) {
            execute(connection,
                    "ALTER REMOTE SOURCE \"%s\" ADAPTER \"%s\" CONFIGURATION '%s' WITH CREDENTIAL TYPE '%s'",
                    escapeDQuote(sourceName), escapeDQuote(adapterName),
                    escapeQuote(connectionInfo), "KERBEROS");
        } else if (user == null) {
            execute(connection, "ALTER REMOTE SOURCE \"%s\" ADAPTER \"%s\" CONFIGURATION '%s'",
                    escapeDQuote(sourceName), escapeDQuote(adapterName), escapeQuote(connectionInfo));
            // getSourceCredential runs after the ALTER on the same connection, so it reads the
            // credential state that the ALTER left.
            if (getSourceCredential(connection, sourceName).equals("TECHNICAL")
                    && dropCredentialIfEmpty) {
                execute(connection, "ALTER REMOTE SOURCE \"%s\" DROP CREDENTIAL TYPE 'PASSWORD'",
                        escapeDQuote(sourceName));
            }
        } else {
            execute(connection,
                    "ALTER REMOTE SOURCE \"%s\" ADAPTER \"%s\" CONFIGURATION '%s' WITH CREDENTIAL TYPE 'PASSWORD' USING 'user=%s;password=%s'",
                    escapeDQuote(sourceName), escapeDQuote(adapterName), escapeQuote(connectionInfo),
                    escapeQuote(user), escapeQuote(password));
        }
    }

    /**
     * ODBC form of internalUpdateSource, with the same credential branches and drop rule plus the
     * CONFIGURATION FILE literal.
     */
    private void internalUpdateGenericODBCSource(Connection connection, String sourceName,
            String configurationFile, String connectionInfo, String credentialType, String user,
            String password, boolean dropCredentialIfEmpty) throws SQLException {
        if ("KERBEROS".equals(credentialType)) {
            execute(connection,
                    "ALTER REMOTE SOURCE \"%s\" ADAPTER \"odbc\" CONFIGURATION FILE '%s' CONFIGURATION '%s' WITH CREDENTIAL TYPE '%s'",
                    escapeDQuote(sourceName), escapeQuote(configurationFile),
                    escapeQuote(connectionInfo), "KERBEROS");
        } else if (user == null) {
            execute(connection,
                    "ALTER REMOTE SOURCE \"%s\" ADAPTER \"odbc\" CONFIGURATION FILE '%s' CONFIGURATION '%s'",
                    escapeDQuote(sourceName), escapeQuote(configurationFile),
                    escapeQuote(connectionInfo));
            if (getSourceCredential(connection, sourceName).equals("TECHNICAL")
                    && dropCredentialIfEmpty) {
                execute(connection, "ALTER REMOTE SOURCE \"%s\" DROP CREDENTIAL TYPE 'PASSWORD'",
                        escapeDQuote(sourceName));
            }
        } else {
            execute(connection,
                    "ALTER REMOTE SOURCE \"%s\" ADAPTER \"odbc\" CONFIGURATION FILE '%s' CONFIGURATION '%s' WITH CREDENTIAL TYPE 'PASSWORD' USING 'user=%s;password=%s'",
                    escapeDQuote(sourceName), escapeQuote(configurationFile),
                    escapeQuote(connectionInfo), escapeQuote(user), escapeQuote(password));
        }
    }

    /**
     * Extended-storage form without a Kerberos branch; the credential check looks up the reserved
     * source name '__esstore$'.
     */
    private void internalUpdateExtendedStorage(Connection connection, String adapterName,
            String connectionInfo, String user, String password, boolean dropCredentialIfEmpty)
            throws SQLException {
        if (user == null) {
            execute(connection, "ALTER EXTENDED STORAGE CONFIGURATION '%s'",
                    escapeQuote(connectionInfo));
            if (getSourceCredential(connection, "__esstore$").equals("TECHNICAL")
                    && dropCredentialIfEmpty) {
                execute(connection, "ALTER EXTENDED STORAGE DROP CREDENTIAL TYPE 'PASSWORD'");
            }
        } else {
            execute(connection,
                    "ALTER EXTENDED STORAGE CONFIGURATION '%s' WITH CREDENTIAL TYPE 'PASSWORD' USING 'user=%s;password=%s'",
                    escapeQuote(connectionInfo), escapeQuote(user), escapeQuote(password));
        }
    }

    /**
     * Closes the statement that produced the result set, then the set itself. The statement is
     * closed even when the set is already closed, which releases the statements that
     * executeStatement and executeQuery leave open. Exceptions are logged rather than rethrown, so
     * the finally blocks go on to disconnect.
     */
    private void safeClose(ResultSet resultSet) {
        try {
            if (resultSet != null && !resultSet.isClosed()) {
                safeClose(resultSet.getStatement());
                resultSet.close();
            } else if (resultSet != null) {
                safeClose(resultSet.getStatement());
            }
        } catch (Exception ex) {
            FedServicesDSActivator.logThrowable(ex);
        }
    }

    /**
     * Skips null and already closed statements and logs any failure instead of throwing.
     */
    private void safeClose(Statement statement) {
        try {
            if (statement != null && !statement.isClosed()) {
                statement.close();
            }
        } catch (Exception ex) {
            FedServicesDSActivator.logThrowable(ex);
        }
    }

    /**
     * Returns true whenever the drop runs, since a failed drop surfaces as SQLException instead;
     * CASCADE asks the server to drop dependent objects too.
     */
    private boolean internalDeleteSource(Connection connection, String sourceName)
            throws SQLException {
        execute(connection, "DROP REMOTE SOURCE \"%s\" CASCADE", escapeDQuote(sourceName));
        return true;
    }

    /**
     * Returns the absolute gap between two dates as a Timestamp whose millisecond value is the
     * gap, or null when t2 is null. Whole seconds and nanoseconds are subtracted separately,
     * borrowing a second when the nanosecond part goes negative. Example: 2100 ms and 900 ms give
     * seconds 2 - 0 = 2 and nanos 100000000 - 900000000, negative, so 1 s and 200000000 ns, which
     * is 1200 ms.
     */
    private Timestamp diff(Date t1, Date t2) {
        if (t2 == null) {
            return null;
        }
        // Swaps the two values so that t1 is the later one, which keeps the result non-negative.
        if (t1.compareTo(t2) < 0) {
            Date tmp = t1;
            t1 = t2;
            t2 = tmp;
        }
        // Get Delta in seconds
        long diffSeconds = t1.getTime() / 1000 - t2.getTime() / 1000;
        // For a plain Date the fraction comes from the millisecond remainder; a Timestamp uses
        // getNanos, which holds the full fraction of the second.
        int nano1 = ((int) t1.getTime()) % 1000 * 1000000;
        if (t1 instanceof Timestamp) {
            nano1 = ((Timestamp) t1).getNanos();
        }
        int nano2 = ((int) t2.getTime()) % 1000 * 1000000;
        if (t2 instanceof Timestamp) {
            nano2 = ((Timestamp) t2).getNanos();
        }
        int diffNanos = nano1 - nano2;
        if (diffNanos < 0) {
            diffSeconds--;
            diffNanos += 1000000000;
        }
        Timestamp result = new Timestamp(diffSeconds * 1000 + diffNanos / 1000000);
        // Get Delta in nanoseconds and set it to the Timestamp
        result.setNanos(diffNanos);
        return result;
    }

    /**
     * Returns the cached installed flag when the system has a status entry, and otherwise reads
     * the service status; the value read is not stored, which is why callers remove the entry
     * first when they want a fresh answer. A row for 'esserver' with active_status YES or
     * STARTING, in any case, means installed; an SQLException is logged and gives false.
     */
    @Override
    public boolean isExtendedStorageInstalled(IConnectionResource connectionResource) {
        ExtendedStorageStatus ess = systemToExtendedVersion.get(connectionResource.getSAPSystem());
        if (ess != null) {
            return ess.installed;
        }

        boolean ret = false;
        Connection connection = connectionResource.getConnection();
        ResultSet rs = null;
        try {
            rs = executeStatement(connection,
                    "Select active_status from PUBLIC.m_services where service_name = 'esserver'");
            if (rs != null) {
                while (rs.next()) {
                    String activeStatus = rs.getString("active_status");
                    if ("YES".equalsIgnoreCase(activeStatus)
                            || "STARTING".equalsIgnoreCase(activeStatus)) {
                        ret = true;
                        break;
                    }
                }
            }
        } catch (SQLException e) {
            FedServicesDSActivator.logThrowable(e);
        } finally {
            safeClose(rs);
            try {
                connectionResource.disconnect(connection);
            } catch (Exception e) {
                FedServicesDSActivator.logThrowable(e);
            }
        }

        return ret;
    }

    /**
     * Asks the server whether the current user holds the needed privilege or the CREDENTIAL ADMIN
     * system privilege, taking the greater of the two values; an SQLException is treated as no
     * access.
     */
    protected boolean hasReadAccessToCredentials(Connection connection) {
        String sql = "SELECT GREATEST(HAS_PRIV, HASSYSTEMPRIVILEGE (CURRENT_USER,'CREDENTIAL ADMIN')) FROM SYS.HAS_NEEDED_SYSTEM_PRIV";
        try {
            ResultSet rset = executeQuery(connection, sql);
            if (rset.next()) {
                if (rset.getInt(1) == 1) {
                    return true;
                }
            }
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * Cache entry per ISAPSystem holding the extended-storage version string and whether its
     * service is running; version stays null until refreshServerFederationVersion sets it.
     */
    private class ExtendedStorageStatus {

        String version;
        boolean installed;
    }
}
