/*
 * createObjects builds an ObjectHandler from the schema, package, extractor objects, datastore,
 * repository and target connection settings, and records the system URI string alongside it.
 */
package com.sap.ndb.studio.importmetadata.deploy;

import com.sap.ndb.studio.importmetadata.model.ImportableObjectsUtil;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.importmetadata.util.ConnectionDetailsObject;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.sql.Connection;
import java.util.HashMap;

public class CreateTablesHandler {
	
	ObjectHandler objHandler = null;
	String URIString;
	private String systemId;
	
	public void createObjects(String schemaName, String packageName,
			HashMap<ImportBrowseNode, SQLTable> mapOfExtractorObjects,
			String URIString, String sourceDataStore, String repoName,
			ConnectionDetailsObject targetConnProperties, String selectedSchema) {
		
		// Each call replaces the handler built by any earlier call.
		objHandler = new ObjectHandler(schemaName, packageName, mapOfExtractorObjects, URIString, sourceDataStore, repoName, targetConnProperties, selectedSchema);
		this.URIString = URIString;
	}
	
	public void createTables(Connection connection, ImportableObjectsUtil importableObjectsUtil, String schemaName)
	{
	}


}
