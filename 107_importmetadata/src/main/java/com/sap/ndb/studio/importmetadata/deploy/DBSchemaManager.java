/*
 * Collects the schema names of a JDBC connection when the object is constructed and exposes them
 * as a list. A null connection raises ExecutionException. Any other failure while reading metadata
 * is logged and leaves the list with whatever names were read before it.
 */
package com.sap.ndb.studio.importmetadata.deploy;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.i18n.Messages;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public	class DBSchemaManager {

	private	List<String> dbSchemaList = new ArrayList<String>();
	
	public DBSchemaManager(Connection connection) throws ExecutionException{
		
		getDatabaseSchemas(connection);
	}

	/**
	 * Reads the schema names of the database into the schema list.
	 */
	private void getDatabaseSchemas(Connection connection) throws ExecutionException
	{
		if(connection == null){
			throw new ExecutionException(Messages.CONNECTION_NOT_INITILIZED_XMSG);
		}
		
		try{
				DatabaseMetaData dbMetadata = connection.getMetaData();
			
				ResultSet schemaRes = dbMetadata.getSchemas();
				
				while (schemaRes.next()) {
									
					// TABLE_SCHEM is the schema name column of the standard JDBC getSchemas
					// result.
					String schemaName = schemaRes.getString("TABLE_SCHEM");
					
					dbSchemaList.add(schemaName);
				}
				schemaRes.close();
			} catch (Exception e) {
				Activator.getLogger().log(e.getMessage(	),e);
			}
	}	
	
	/**
	 * Returns the schema names of the database
	 * 
	 * @return List of schema names
	 */
	public 	List<String> 	getDBSchemas(){
		
		// Returns the internal list itself, so changes made by callers show up in this manager.
		return dbSchemaList;
	}	
}
