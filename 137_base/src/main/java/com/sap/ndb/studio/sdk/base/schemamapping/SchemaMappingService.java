/*
 * Keeps a static cache of schema mappings, one per database endpoint, and hands them out for a
 * JDBC connection. getSchemaMapping(Connection) reads host, database name, and instance number or
 * port from the connection URL through getConnectionProperties, then searches the cache. On a miss
 * it creates a SchemaMapping, initializes it with that connection and adds it. Cached entries that
 * are not yet initialized are initialized on access.
 */
package com.sap.ndb.studio.sdk.base.schemamapping;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SchemaMappingService {
	/**
	 * Grows only through the initializeSchemaMapping methods; nothing in this class removes an
	 * entry.
	 */
	private static List<ISchemaMapping> schemaMappingList = new ArrayList<ISchemaMapping>();
	//By default the port is 30015
	public static final int MAIN_PORT = 30015;
	
	public static ISchemaMapping getSchemaMapping(Connection connection) throws SQLException{		
		Map<String, String> propMap = getConnectionProperties(connection);
		ISchemaMapping schemaMapping = null;
		// A URL carrying both instanceNumber and databaseName takes the multi-database path, while
		// a URL without a query string yields PORT instead. Otherwise, for example with only
		// databaseName in the query, null is returned. Integer.valueOf throws
		// NumberFormatException on a non-numeric value.
		if(propMap.containsKey("INSTANCE") && propMap.containsKey("DATABASE_NAME")) {
			int instanceNumber = Integer.valueOf(propMap.get("INSTANCE")) ;
			schemaMapping = getSchemaMapping(propMap.get("HOST") , propMap.get("DATABASE_NAME") ,  instanceNumber , connection);
		}
		else if(propMap.containsKey("PORT")){
			int portNumber = Integer.valueOf(propMap.get("PORT")) ;
			schemaMapping = getSchemaMapping(propMap.get("HOST") , portNumber , connection); 
		}
		return schemaMapping;
	}
	
	private static synchronized ISchemaMapping getSchemaMapping(String host, String dbName, int instanceNo, Connection connection) throws SQLException{
		for (ISchemaMapping schemaMapping : schemaMappingList){
			if (schemaMapping.getHost().equalsIgnoreCase(host) && schemaMapping.getPort() == instanceNo && Objects.equals(schemaMapping.getDatabaseName(), dbName)){
				if (!schemaMapping.isInitialized()){
					((SchemaMapping)schemaMapping).initialize(connection);
				}
				return schemaMapping;
			}
		}
		//entry not found add and initialize
		if(connection != null && !connection.isClosed()) {
			initializeSchemaMapping(connection, host, dbName, instanceNo, true);
		}
		else {
			return null;
		}
		for (ISchemaMapping schemaMapping : schemaMappingList){
			if (schemaMapping.getHost().equalsIgnoreCase(host) && schemaMapping.getPort() == instanceNo && Objects.equals(schemaMapping.getDatabaseName(), dbName)){
				if (!schemaMapping.isInitialized()){
					((SchemaMapping)schemaMapping).initialize(connection);
				}
				return schemaMapping;
			}
		}
		return null;
	}
	
	public static synchronized ISchemaMapping getSchemaMapping (String host, int port, Connection connection) throws SQLException{		
		for (ISchemaMapping schemaMapping : schemaMappingList){
			// This port-only match ignores database names, so the first entry with the same host
			// and port wins.
			if (schemaMapping.getHost().equalsIgnoreCase(host) && schemaMapping.getPort() == port){
				if (!schemaMapping.isInitialized()){
					((SchemaMapping)schemaMapping).initialize(connection);					
				}
				return schemaMapping;
			}
		}
		//entry not found add and initialize
		if(connection != null && !connection.isClosed()) {
			initializeSchemaMapping(connection, host, port, true);
		}
		else {
			return null;
		}
		for (ISchemaMapping schemaMapping : schemaMappingList){
			if (schemaMapping.getHost().equalsIgnoreCase(host) && schemaMapping.getPort() == port){
				if (!schemaMapping.isInitialized()){
					((SchemaMapping)schemaMapping).initialize(connection);
				}
				return schemaMapping;
			}
		}
		return null;
	}
	
	public static synchronized void initializeSchemaMapping(Connection connection,String host, int port, boolean forceInitialization){
		
		if(host == null || "".equals(host) ){
			return ;
		}
		for (ISchemaMapping schemaMapping : schemaMappingList){
			// Host matching here is case-sensitive, unlike the lookups, so a direct call with a
			// host that differs only in case can add a second entry.
			if (schemaMapping.getHost().equals(host) && schemaMapping.getPort()==port){
				// With forceInitialization true, an existing entry is reinitialized with the given
				// connection; with false, only an uninitialized one is.
				if(forceInitialization || !schemaMapping.isInitialized()){
					((SchemaMapping)schemaMapping).initialize(connection);
				}
				return;
			}
		}

		// The entry is initialized before it is added, so if initialize throws, the list is left
		// unchanged.
		SchemaMapping schemaMapping = new SchemaMapping(host,port);
		schemaMapping.initialize(connection);
		schemaMappingList.add(schemaMapping);
	}
	
	private static void initializeSchemaMapping(Connection connection,String host, String dbName, int instanceNo, boolean forceInitialization){
		
		if(host == null || "".equals(host) ){
			return ;
		}
		for (ISchemaMapping schemaMapping : schemaMappingList){
			if (schemaMapping.getHost().equals(host) && schemaMapping.getPort()==instanceNo && Objects.equals(schemaMapping.getDatabaseName(), dbName)){
				if(forceInitialization || !schemaMapping.isInitialized()){
					((SchemaMapping)schemaMapping).initialize(connection);
				}
				return;
			}
		}

		SchemaMapping schemaMapping = new SchemaMapping(host,dbName,instanceNo);
		schemaMapping.initialize(connection);
		schemaMappingList.add(schemaMapping);
	}
	
	public static Map<String,String> getConnectionProperties(Connection connection) throws SQLException
	{
		// A null or closed connection raises an SQLException with no message.
		if(connection == null || connection.isClosed())
		{
			throw new SQLException();
		}
		
		Map<String, String> propMap = new HashMap<String, String>();
		
		String host=null,databaseName=null,instanceNo=null,portString=null;
		DatabaseMetaData dbMetadata = null;
		
		dbMetadata = connection.getMetaData();
		String user = dbMetadata.getUserName();
        String urlString =  dbMetadata.getURL();
        
        //Ignore the prefix (jdbc:sap://)
		urlString = urlString.substring(urlString.indexOf("//")+2);
		String[] urlStringParts = urlString.split("\\?");
	
		//Authority part of the URI
		String authority = urlStringParts[0];
		if(authority.contains(";")) //Host name format -> <db hostname>;<local name server hostname>
			host = authority.substring(0,authority.indexOf(";"));
		else
			host = authority; //Host name format -> <db server hostname>
		
		if(urlStringParts.length > 1) {
			//Query string of the URI
			String qString = urlStringParts[1];
			if(qString != null && !qString.isEmpty())
			{
				String [] details = qString.split("&");
			
				for(int i=0;i<details.length;i++)
				{
					// Parameters are matched by substring, and the value taken is the text after
					// the first "=". For example, "databaseName=DB1" gives DB1 and
					// "instanceNumber=00" gives 00.
					if(details[i].indexOf("databaseName")!= -1)
					{
						String[] dbName = details[i].split("=");
						databaseName = dbName[1];
					}
					else if(details[i].indexOf("instanceNumber")!= -1)
					{		
						String[] instance = details[i].split("=");
						instanceNo = instance[1];
					}
				}
			}
		}
		else {
			// Without a query string, the authority is read as host:port; for example, "h1:30015"
			// gives HOST h1 and PORT 30015.
			String[] parts = host.split("\\:");
			host = parts[0];
			portString = parts[1];
		}
		

		propMap.put("HOST", host);
		if(databaseName != null) {
			propMap.put("DATABASE_NAME", databaseName);
		}
		if(instanceNo != null) {
			propMap.put("INSTANCE", instanceNo);
		}
		if(portString != null) {
			propMap.put("PORT", portString);
		}
		// HOST and USER are always put in the map; the other keys appear only when found.
		propMap.put("USER", user);
		return propMap;
	}
	
	public static int derivePort(int instanceNumber){
		// For example, instance 2 gives 30015 + 200 = 30215.
		return MAIN_PORT + 100*instanceNumber;
	}
}
