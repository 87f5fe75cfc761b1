/*
 * Manages remote sources that use data provisioning adapters, through SQL on the server's PUBLIC
 * catalog views and remote source statements. isDataProvisioningSupported reads the server's
 * federation version and decides which path applies; testSource and populateMetaData use the
 * adapter path only when it returns true and otherwise defer to FederationSQLService. Adapter
 * listing makes two queries and joins their rows in memory. The create and alter methods build one
 * statement from the location and password choices. browseRemoteSource calls the object tree
 * procedure and appends a continue marker when the server reports a partial result. Each public
 * operation gets a connection from its resource and releases it in a finally block.
 */
package com.sap.ndb.studio.federation.services.ds.impl.sql;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.federation.model.catalog.AdapterObject;
import com.sap.ndb.studio.federation.model.catalog.IRemoteSource;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.federation.model.remote.AdapterNode;
import com.sap.ndb.studio.federation.model.remote.AdapterNodeContinue;
import com.sap.ndb.studio.federation.services.api.IDataProvisioningService;
import com.sap.ndb.studio.federation.services.ds.FedServicesDSActivator;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataProvisioningService
  extends FederationSQLService
  implements IDataProvisioningService
{
  /**
   * Lowest federation version that counts as supporting data provisioning; for example "40" or
   * "52" qualify and "39" does not.
   */
  private static final Integer DATA_PROVISIONING_SUPPORT_VERSION = 40;

  // built-in adapters, skipped when listing the registered adapters
  private static String[] builtInAdapters = new String[] {
    "aseodbc",
    "iqodbc",
    "hanaodbc",
    "tdodbc",
    "hiveodbc",
    "odbc",
    "oracle",
    "mssql",
    "db2",
    "netezza",
    "maxdb",
    "hadoop",
    "sparksql",
    "mii",
    "voraodbc"
  };

  // prepared browse calls per system, keyed by remote source name
  private static Map<ISAPSystem, Map<String, CallableStatement>> systemRemoteSourceStatementMap = new HashMap<ISAPSystem, Map<String, CallableStatement>>();

  /**
   * Reads the "SMART DATA ACCESS" federation version as a decimal integer. Null, empty or
   * non-numeric text (such as "4.0") yields false, so callers fall back to the plain federation
   * behaviour.
   */
  public boolean isDataProvisioningSupported(IConnectionResource connectionResource)
    throws SQLException
  {
    String fedVersion = getServerFederationVersion("SMART DATA ACCESS", connectionResource);
    if ((fedVersion != null) && (!fedVersion.isEmpty()))
    {
      try
      {
        Integer version = Integer.valueOf(fedVersion);

        if (version.intValue() < DATA_PROVISIONING_SUPPORT_VERSION.intValue()) {
          return false;
        }
        return true;
      }
      catch (NumberFormatException t)
      {
        // A parse failure is only logged and is not rethrown, so control falls through to the
        // false result below.
        FedServicesDSActivator.logThrowable(t);
      }
    }

    return false;
  }

  /**
   * Builds the list in two passes: non-built-in adapters and their properties from ADAPTERS, then
   * locations and agents from ADAPTER_LOCATIONS. The second pass runs only if the first kept at
   * least one adapter.
   */
  public List<AdapterObject> getRegisteredAdapters(Connection connection)
    throws SQLException
  {
    ResultSet result = null;
    List<AdapterObject> adapters = new ArrayList<AdapterObject>();
    try {
      result = executeQuery(connection, "SELECT * FROM \"PUBLIC\".\"ADAPTERS\"");
      if (result != null) {
        while (result.next()) {
          String adapterName = result.getString("ADAPTER_NAME");

          // contains uses exact, case-sensitive equals, so "ODBC" would not be skipped, while a
          // null name is kept because no array entry is null.
          if (Arrays.asList(builtInAdapters).contains(adapterName))
          {
            continue;
          }

          String configuration = result.getString("CONFIGURATION");
          String properties = result.getString("PROPERTIES");
          String isSystemAdapter = result.getString("IS_SYSTEM_ADAPTER");
          Map<String, String> propertiesMap = new HashMap<String, String>();

          // PROPERTIES is parsed as semicolon-separated key=value pairs. For example
          // "a=1;b=2;c;x=y=z" gives {a=1, b=2}, because "c" and "x=y=z" do not split into exactly
          // two parts. A repeated key keeps its last value.
          if (properties != null) {
            String[] sections = properties.split(";");
            for (String section : sections) {
              String[] keyValuePair = section.split("=");
              if (keyValuePair.length == 2) {
                String key = keyValuePair[0];
                String value = keyValuePair[1];
                propertiesMap.put(key, value);
              }

            }

          }

          // A null or any value other than "TRUE" in any letter case marks the adapter as not a
          // system adapter.
          boolean systemAdapter = "TRUE".equalsIgnoreCase(isSystemAdapter);
          AdapterObject adapter = new AdapterObject(adapterName);
          adapter.setAdapterConfiguration(configuration);
          adapter.setSystemAdapter(systemAdapter);
          adapter.getProperties().putAll(propertiesMap);
          adapters.add(adapter);
        }
      }
    } finally {
      if (result != null) {
        // The first result set is closed here, before the variable is reused for the locations
        // query.
        result.close();
      }
    }

    if (adapters.size() > 0) {
      try {
        result = executeQuery(connection, "SELECT * FROM \"PUBLIC\".\"ADAPTER_LOCATIONS\"");
        if (result != null) {
          while (result.next()) {
            String adapterName = result.getString("ADAPTER_NAME");
            String location = result.getString("LOCATION");
            String agentName = result.getString("AGENT_NAME");

            // Location rows are matched to adapters by case-sensitive name. Rows for skipped
            // built-in adapters, or for names not in the list, find no match and are dropped. The
            // break attaches each row to the first matching adapter only.
            for (AdapterObject adapterObject : adapters) {
              if (adapterObject.getAdapterName().equals(adapterName)) {
                adapterObject.getLocations().add(location);

                // A null agent is not recorded, so an adapter's locations and agent names lists
                // can differ in length.
                if (agentName != null) {
                  adapterObject.getAgentNames().add(agentName);
                }
                break;
              }
            }
          }
        }

      }
      finally {
        if (result != null) {
          result.close();
        }
      }

    }

    return adapters;
  }

  /**
   * Reads every ADAPTER_LOCATIONS row and builds a fresh AdapterObject for each one. The returned
   * object therefore holds only the last row's adapter name, its upper-cased location and its
   * agent. The result is null when there are no rows or the query returns no result set.
   */
  public AdapterObject getAdapterLocations(Connection connection, String adapterID) throws SQLException
  {
    ResultSet result = null;
    AdapterObject adapterObject = null;
    try {
      result = executeQuery(connection, "SELECT * FROM \"PUBLIC\".\"ADAPTER_LOCATIONS\"");
      if (result != null) {
        while (result.next()) {
          String adapterName = result.getString("ADAPTER_NAME");
          String location = result.getString("LOCATION");
          String agentName = result.getString("AGENT_NAME");
          adapterObject = new AdapterObject(adapterName);
          adapterObject.getLocations().add(location.toUpperCase());
          if (agentName != null) {
            adapterObject.getAgentNames().add(agentName);
          }
        }
        return adapterObject;
      }
    } finally {
      if (result != null) {
        result.close();
      }
    }
    return adapterObject;
  }

  /**
   * create remote source with name sourceName using adapter adapterName
   */
  public void createSource(IConnectionResource connectionResource, String sourceName, String adapterName, String connectionInfo, String location, String agentName, boolean hasPassword, String password)
    throws SQLException
  {
    // A null connection is logged and the method returns without creating anything or throwing, so
    // callers cannot tell this case apart from success.
    Connection connection = connectionResource.getConnection();
    if (connection == null) {
      FedServicesDSActivator.logger().log("connection null when trying to update source " + sourceName);
      return;
    }
    try {
    	// The location string picks the clause: "dpserver" adds AT LOCATION DPSERVER, "agent" adds
    	// AT LOCATION AGENT with the quoted agent name, and anything else, null included, adds
    	// none. hasPassword then adds a PASSWORD credential. Identifiers go through escapeDQuote
    	// and literals through escapeQuote before formatting.
    	if ("dpserver".equals(location)) {
    		if (!hasPassword) {
    			execute(connection, "CREATE REMOTE SOURCE \"%s\" ADAPTER \"%s\" AT LOCATION DPSERVER CONFIGURATION '%s'", 
    					new Object[]{escapeDQuote(sourceName), escapeDQuote(adapterName), escapeQuote(connectionInfo)});
    		} else {
    			execute(connection, "CREATE REMOTE SOURCE \"%s\" ADAPTER \"%s\" AT LOCATION DPSERVER CONFIGURATION '%s' WITH CREDENTIAL TYPE 'PASSWORD' USING '%s'", 
    					new Object[]{escapeDQuote(sourceName), escapeDQuote(adapterName), escapeQuote(connectionInfo), escapeQuote(password)});
    		} 
    	} else if ("agent".equals(location)) {
    		if (!hasPassword) {
    			execute(connection, "CREATE REMOTE SOURCE \"%s\" ADAPTER \"%s\" AT LOCATION AGENT \"%s\" CONFIGURATION '%s'", new Object[]{
    					escapeDQuote(sourceName), escapeDQuote(adapterName), escapeDQuote(agentName), escapeQuote(connectionInfo)});
    		} else {
    			execute(connection, "CREATE REMOTE SOURCE \"%s\" ADAPTER \"%s\" AT LOCATION AGENT \"%s\" CONFIGURATION '%s' WITH CREDENTIAL TYPE 'PASSWORD' USING '%s'", 
    					new Object[]{escapeDQuote(sourceName), escapeDQuote(adapterName), escapeDQuote(agentName), escapeQuote(connectionInfo), escapeQuote(password)});
    		} 
    	} else if (!hasPassword) {
    		execute(connection, "CREATE REMOTE SOURCE \"%s\" ADAPTER \"%s\" CONFIGURATION '%s'", new Object[]{
    				escapeDQuote(sourceName), escapeDQuote(adapterName), escapeQuote(connectionInfo)});
    	} else {
    		execute(connection, "CREATE REMOTE SOURCE \"%s\" ADAPTER \"%s\" CONFIGURATION '%s' WITH CREDENTIAL TYPE 'PASSWORD' USING '%s'", 
    				new Object[]{escapeDQuote(sourceName), escapeDQuote(adapterName), escapeQuote(connectionInfo), escapeQuote(password)});
    	}
    }
    finally {
      try
      {
        // Disconnecting in finally releases the connection even when the statement fails.
        // Disconnect errors are only logged, so they do not replace the SQLException from execute.
        connectionResource.disconnect(connection);
      }
      catch (Exception e) {
        FedServicesDSActivator.logThrowable(e);
      }
    }
  }

  /**
   * alter remote source with name sourceName using adapter adapterName
   */
  public void updateSource(IConnectionResource connectionResource, String sourceName, String adapterName, String connectionInfo, String location, String agentName, boolean hasPassword, String password, boolean dropCredentialIfEmpty)
    throws SQLException
  {
    // A null connection is logged and the method returns without altering the source.
    Connection connection = connectionResource.getConnection();
    if (connection == null) {
      FedServicesDSActivator.logger().log("connection null when trying to update source " + sourceName);
      return;
    }
    try {
    	if ("dpserver".equals(location)) {
    		if (!hasPassword) {
    			execute(connection, "ALTER REMOTE SOURCE \"%s\" ADAPTER \"%s\" AT LOCATION DPSERVER CONFIGURATION '%s'", 
    					new Object[]{escapeDQuote(sourceName), escapeDQuote(adapterName), escapeQuote(connectionInfo)});
    			// This check runs only after the alter above has succeeded. If the source
    			// currently has a TECHNICAL credential and the caller asked for it, the stored
    			// password credential is dropped, so an alter without a password can clear it.
    			if (getSourceCredential(connection, sourceName).equals("TECHNICAL") && dropCredentialIfEmpty) {
    				execute(connection, "ALTER REMOTE SOURCE \"%s\" AT LOCATION DPSERVER DROP CREDENTIAL TYPE 'PASSWORD'", new Object[]{escapeDQuote(sourceName)});
    			}
     		} else {
    			execute(connection, "ALTER REMOTE SOURCE \"%s\" ADAPTER \"%s\" AT LOCATION DPSERVER CONFIGURATION '%s' WITH CREDENTIAL TYPE 'PASSWORD' USING '%s'", 
    					new Object[]{escapeDQuote(sourceName), escapeDQuote(adapterName), escapeQuote(connectionInfo), escapeQuote(password)});
    		}
    	} else if ("agent".equals(location)) {
    		if (!hasPassword) {
    			execute(connection, "ALTER REMOTE SOURCE \"%s\" ADAPTER \"%s\" AT LOCATION AGENT \"%s\" CONFIGURATION '%s'", new Object[]{
    					escapeDQuote(sourceName), escapeDQuote(adapterName), escapeDQuote(agentName), escapeQuote(connectionInfo)});
    			if (getSourceCredential(connection, sourceName).equals("TECHNICAL") && dropCredentialIfEmpty) {
    				// The agent form repeats AT LOCATION AGENT with the same agent name in the
    				// drop statement.
    				execute(connection, "ALTER REMOTE SOURCE \"%s\" AT LOCATION AGENT \"%s\" DROP CREDENTIAL TYPE 'PASSWORD'", new Object[]{escapeDQuote(sourceName), escapeDQuote(agentName)});
    			}
    		} else {
    			execute(connection, "ALTER REMOTE SOURCE \"%s\" ADAPTER \"%s\" AT LOCATION AGENT \"%s\" CONFIGURATION '%s' WITH CREDENTIAL TYPE 'PASSWORD' USING '%s'", 
    					new Object[]{escapeDQuote(sourceName), escapeDQuote(adapterName), escapeDQuote(agentName), escapeQuote(connectionInfo), escapeQuote(password)});
    		}
    	} else if (!hasPassword) {
    		execute(connection, "ALTER REMOTE SOURCE \"%s\" ADAPTER \"%s\" CONFIGURATION '%s'", new Object[]{
    				escapeDQuote(sourceName), escapeDQuote(adapterName), escapeQuote(connectionInfo)});
    		// Without a location clause the drop uses the plain form; the condition matches the
    		// two location branches above.
    		if (getSourceCredential(connection, sourceName).equals("TECHNICAL") && dropCredentialIfEmpty) {
    			execute(connection, "ALTER REMOTE SOURCE \"%s\" DROP CREDENTIAL TYPE 'PASSWORD'", new Object[]{escapeDQuote(sourceName)});
    		}
    	} else {
    		execute(connection, "ALTER REMOTE SOURCE \"%s\" ADAPTER \"%s\" CONFIGURATION '%s' WITH CREDENTIAL TYPE 'PASSWORD' USING '%s'", 
    				new Object[]{escapeDQuote(sourceName), escapeDQuote(adapterName), escapeQuote(connectionInfo), escapeQuote(password)});
    	}
    }
    finally
    {
      try
      {
        connectionResource.disconnect(connection);
      }
      catch (Exception e) {
        FedServicesDSActivator.logThrowable(e);
      }
    }
  }

  /**
   * create remote source with name sourceName using generic ODBC adapter
   */
  public void createGenericODBCSource(IConnectionResource connectionResource, String sourceName, String configurationFile, String connectionInfo, String location, String agentName, boolean hasPassword, String password)
    throws SQLException
  {
    // Unlike createSource, a null connection returns silently with no log entry. The adapter is
    // always "odbc" and the source is defined by a configuration file plus connection info.
    Connection connection = connectionResource.getConnection();
    if (connection == null) {
      return;
    }
    try {
      if (!hasPassword) {
          execute(connection, "CREATE REMOTE SOURCE \"%s\" ADAPTER \"odbc\" CONFIGURATION FILE '%s' CONFIGURATION '%s'", new Object[] { 
              escapeDQuote(sourceName), escapeQuote(configurationFile), escapeQuote(connectionInfo) });
      }
      else {
          // "odbc" is passed as a format argument without escaping, which yields the same
          // statement text as the literal adapter name in the branch above.
          execute(connection, "CREATE REMOTE SOURCE \"%s\" ADAPTER \"%s\" CONFIGURATION FILE '%s' CONFIGURATION '%s' WITH CREDENTIAL TYPE 'PASSWORD' USING '%s'", new Object[] { 
              escapeDQuote(sourceName), "odbc", escapeQuote(configurationFile), escapeQuote(connectionInfo), escapeQuote(password) });
      }
    }
    finally {
      try {
        connectionResource.disconnect(connection);
      }
      catch (Exception e) {
        FedServicesDSActivator.logThrowable(e);
      }
    }
  }

  /**
   * altering generic ODBC source with name sourceName using generic ODBC adapter
   */
  public void updateGenericODBCSource(IConnectionResource connectionResource, String sourceName, String configurationFile, String connectionInfo, String location, String agentName, boolean hasPassword, String password, boolean dropCredentialIfEmpty)
    throws SQLException
  {
    // A null connection returns silently, as in createGenericODBCSource.
    Connection connection = connectionResource.getConnection();
    if (connection == null) {
      return;
    }
    try {
      if (!hasPassword) {
    	execute(connection, "ALTER REMOTE SOURCE \"%s\" ADAPTER \"odbc\" CONFIGURATION FILE '%s' CONFIGURATION '%s'", new Object[] { 
    	              escapeDQuote(sourceName), escapeQuote(configurationFile), escapeQuote(connectionInfo) });
        // As in updateSource, a TECHNICAL password credential is dropped only after the alter, and
        // only when dropCredentialIfEmpty is set.
        if (getSourceCredential(connection, sourceName).equals("TECHNICAL") && dropCredentialIfEmpty) {
          execute(connection, "ALTER REMOTE SOURCE \"%s\" DROP CREDENTIAL TYPE 'PASSWORD'", new Object[] { escapeDQuote(sourceName) });
        }
      } else {
    	execute(connection, "ALTER REMOTE SOURCE \"%s\" ADAPTER \"%s\" CONFIGURATION FILE '%s' CONFIGURATION '%s' WITH CREDENTIAL TYPE 'PASSWORD' USING '%s'", new Object[] { 
        	            escapeDQuote(sourceName), "odbc", escapeQuote(configurationFile), escapeQuote(connectionInfo), escapeQuote(password) });
      }
    }
    finally {
      try {
        connectionResource.disconnect(connection);
      }
      catch (Exception e) {
        FedServicesDSActivator.logThrowable(e);
      }
    }
  }

  /*
  * Lists the child nodes of parentNodeID (or the root when null) in the remote source;
  * a continue node is appended when the server returned only part of the children.
  */
  public List<AdapterNode> browseRemoteSource(IConnectionResource connectionResource, String remoteSourceName,
    String parentNodeID)
      throws SQLException
    {
      // An empty list is returned if no callable statement can be obtained.
      List<AdapterNode> adapterNodes = new ArrayList<AdapterNode>();
      
      // The two %s slots take the remote source name and the parent node id as text. The two ? are
      // read afterwards through getInt(2), which carries the partial flag.
      String sqlToExecute = "CALL \"PUBLIC\".\"GET_REMOTE_SOURCE_OBJECT_TREE\"('%s', '%s', ?, ?)";

      // Cached calls are looked up first by the resource's system, then by remote source name.
      // When one is found, it is used instead of preparing the freshly formatted SQL.
      Map<String, CallableStatement> remoteSourceStatementMap = systemRemoteSourceStatementMap.get(connectionResource.getSAPSystem());
      CallableStatement prepareCall = null;
      if (remoteSourceStatementMap != null) {
        prepareCall = remoteSourceStatementMap.get(remoteSourceName);
      }
      else {
        remoteSourceStatementMap = new HashMap<String, CallableStatement>();
      }

      Connection connection = connectionResource.getConnection();
      try
      {
        // A null parent is sent as an empty string, which requests the top level of the remote
        // source.
        if (parentNodeID == null) {
          sqlToExecute = String.format(sqlToExecute, new Object[] { escapeQuote(remoteSourceName), "" });
        }

        else {
          sqlToExecute = String.format(sqlToExecute, new Object[] { escapeQuote(remoteSourceName), escapeQuote(parentNodeID) });
        }

        if (prepareCall == null) {
          prepareCall = connection.prepareCall(sqlToExecute);
        }
        if (prepareCall == null) {
          return adapterNodes;
        }
        FedServicesDSActivator.debug("->executeStatement:" + sqlToExecute);

        prepareCall.execute();

        ResultSet resultSet = prepareCall.getResultSet();

        String type = null;
        int count = 0;
        // Result columns are read by position: 1 unique name, 2 display name, 4 type, 5 importable
        // flag, 6 expandable flag. Column 3 is not read. Only a flag value of 1 means true.
        while (resultSet.next()) {
          String uniqueName = resultSet.getNString(1);
          String displayName = resultSet.getNString(2);
          type = resultSet.getNString(4);
          int importable = resultSet.getInt(5);
          int expandable = resultSet.getInt(6);

          AdapterNode adapterNode = null;
          // The new node's parent is the resource itself, when it is a SourceObject or an
          // AdapterNode. Any other resource type yields no node, so the row is neither added nor
          // counted.
          if ((connectionResource instanceof SourceObject)) {
            adapterNode = new AdapterNode((SourceObject)connectionResource, uniqueName);
          }
          else if ((connectionResource instanceof AdapterNode)) {
            adapterNode = new AdapterNode((AdapterNode)connectionResource, uniqueName);
          }

          if (adapterNode != null) {
            adapterNode.setExpandable(expandable == 1);
            adapterNode.setDisplayName(displayName);
            adapterNode.setImportable(importable == 1);
            adapterNode.setType(type);
            adapterNodes.add(adapterNode);
            count++;
          }

        }

        // The partial flag is read only after all rows are consumed. For example, if 50 nodes were
        // built and the flag is 1, an AdapterNodeContinue carrying 50 is appended as the last
        // element.
        int partial = prepareCall.getInt(2);
        if (partial == 1) {
          if ((connectionResource instanceof SourceObject)) {
            adapterNodes.add(new AdapterNodeContinue((SourceObject)connectionResource, count));
          }
          else if ((connectionResource instanceof AdapterNode)) {
            adapterNodes.add(new AdapterNodeContinue((AdapterNode)connectionResource, count));
          }
        }

        return adapterNodes;
      }
      finally
      {
        if (prepareCall != null) {
          // The statement is closed even when it came from the per-system cache.
          prepareCall.close();
        }
        // The connection is released only if one was obtained, and disconnect failures are logged
        // rather than thrown.
        if (connection != null)
          try {
            connectionResource.disconnect(connection);
          }
          catch (Exception e) {
            FedServicesDSActivator.logThrowable(e);
          }
      }
    }

  @Override
  public void testSource(SourceObject sourceObject) throws SQLException {
    // On the data provisioning path, the test fetches the top level of the object tree and
    // discards the result. A failure surfaces as the SQLException from execute, which propagates
    // to the caller.
    if (isDataProvisioningSupported(sourceObject)) { 
      Connection connection = null;
      try
      {
        connection = sourceObject.getConnection();
        execute(connection,
                "CALL \"PUBLIC\".\"GET_REMOTE_SOURCE_OBJECT_TREE\"('%s', '%s', ?, ?)",
                new Object[] { escapeQuote(sourceObject.getName()), "" });
      }
      finally {
        try {
          // The connection stays null if getConnection threw, so the guard avoids disconnecting
          // nothing.
          if (connection != null)
            sourceObject.disconnect(connection);
        } catch (Exception e) {
          FedServicesDSActivator.logThrowable(e);
        }

      }
    } else
      super.testSource(sourceObject);
  }

  /*
   * Creates the proxy table with "<NULL>" for the two remaining arguments.
   */
  public String createProxyTable(SourceObject sourceObject, String schemaName, String proxyTableName, String remoteObjectName)
    throws SQLException
  {
    return createProxyTable(sourceObject, schemaName, proxyTableName, remoteObjectName, "<NULL>", "<NULL>");
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.sap.ndb.studio.federation.services.impl.sql.FederationSQLService#populateMetaData(com.sap.ndb.studio.
   * federation.model.catalog.IRemoteSource, java.lang.String)
   */
  @Override
  public void populateMetaData(IRemoteSource remoteSource, String name)
    throws SQLException
  {
    // The adapter path needs the source to also be an IConnectionResource that supports data
    // provisioning; otherwise the superclass fills the metadata.
    if ((remoteSource instanceof IConnectionResource)
        && isDataProvisioningSupported((IConnectionResource)remoteSource)) {
        Connection connection = remoteSource.getConnection();
        // With no connection the method returns after changing nothing, because the name and
        // credential type are set only after this check.
        if (connection == null) {
          return;
        }
        ResultSet result = null;

        remoteSource.setName(name);

        // The credential type starts at "NONE" and is refined by the rows below and the access
        // check after the loop.
        remoteSource.setCredentialType("NONE");

        boolean hasCredential = false;
        try
        {
          // The left join keeps a source that has no federation credentials, in which case the
          // credential columns are null. A source with several credentials returns one row per
          // credential, and each row overwrites the adapter, connection info and location set
          // before it.
          result = executeStatement(connection, "SELECT TSI.ADAPTER_NAME AS ADAPTER_NAME, TSI.CONNECTION_INFO AS CONNECTION_INFO, TSI.LOCATION AS LOCATION, TSI.AGENT_NAME AS AGENT_NAME, CR.USER_NAME AS USER_NAME, CR.PURPOSE AS REMOTE_SOURCE_NAME, CR.CREDENTIAL_TYPE AS CREDENTIAL_TYPE FROM \"PUBLIC\".\"REMOTE_SOURCES\" TSI LEFT JOIN (select USER_NAME, PURPOSE, CREDENTIAL_TYPE from \"PUBLIC\".\"CREDENTIALS\" WHERE COMPONENT = 'SAPHANAFEDERATION') CR ON CR.PURPOSE = TSI.REMOTE_SOURCE_NAME WHERE TSI.REMOTE_SOURCE_NAME = ?", name);

          while (result.next()) {
            String credentialType = result.getString("CREDENTIAL_TYPE");
            remoteSource.setAdapterName(result.getString("ADAPTER_NAME"));
            remoteSource.setConnectionInfo(result.getString("CONNECTION_INFO"));
            String credentialUserName = result.getString("USER_NAME");
            remoteSource.setLocation(result.getString("LOCATION"));
            String agent = result.getString("AGENT_NAME");
            if (agent != null) {
              remoteSource.setAgentName(agent);
            }
            // hasCredential is recomputed on each row from the joined PURPOSE column, so only the
            // current row's credential counts.
            hasCredential = result.getString("REMOTE_SOURCE_NAME") != null;
            // A KERBEROS row settles the type at once and stops reading further rows.
            if ("KERBEROS".equalsIgnoreCase(credentialType)) {
              remoteSource.setCredentialType("KERBEROS");
              break;
            }
            // A row with a user name gives SECONDARY unless TECHNICAL is already set. A credential
            // row without a user name gives TECHNICAL, even over an earlier SECONDARY. For
            // example, rows (user U) then (no user, credential) end as TECHNICAL, and the reverse
            // order also ends as TECHNICAL.
            if ((credentialUserName != null) && (!"TECHNICAL".equals(remoteSource.getCredentialType())))
            {
              remoteSource.setCredentialType("SECONDARY");
            } else {
              if (!hasCredential)
                continue;
              remoteSource.setCredentialType("TECHNICAL");
            }
          }

          // Without read access to credentials, the join cannot be trusted to show them all:
          // SECONDARY becomes SECONDARY_UNKNOWN and NONE becomes UNKNOWN, while TECHNICAL and
          // KERBEROS are kept.
          if ((!hasReadAccessToCredentials(connection)) && ("SECONDARY".equals(remoteSource.getCredentialType())))
            remoteSource.setCredentialType("SECONDARY_UNKNOWN");
          else if ((!hasReadAccessToCredentials(connection)) && ("NONE".equals(remoteSource.getCredentialType())))
            remoteSource.setCredentialType("UNKNOWN");
        }
        finally {
          if (result != null) {
            // The result set is closed before disconnecting, and a disconnect failure is only
            // logged.
            result.close();
          }
          try
          {
            remoteSource.disconnect(connection);
          }
          catch (Exception e) {
            FedServicesDSActivator.logThrowable(e);
          }
        }
    }
    else
      super.populateMetaData(remoteSource, name);
  }

}
