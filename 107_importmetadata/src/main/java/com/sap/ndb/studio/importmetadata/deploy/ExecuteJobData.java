/*
 * Plain holder for the inputs of an import run: importable objects, target schema name, JDBC
 * connection, log file, and the maps of checked objects and analytical views. Each field is set
 * and read through its own accessors. References are stored as given, so callers share the
 * collections and the connection.
 */
package com.sap.ndb.studio.importmetadata.deploy;

import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.io.File;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.emf.ecore.EObject;

public class ExecuteJobData {

	private ArrayList<EObject>	listOfImportableObjects;
	private String schemaName;
	private Connection connection;
	private File logFile;
	/**
	 * Import tree nodes mapped to their tables for the checked objects.
	 */
	private HashMap<ImportBrowseNode, SQLTable> mapOfObjects;
	private HashMap<ImportBrowseNode, SQLTable> mapOfAnalyticalViewObjects;
	
	public void setImportableObjects(ArrayList<EObject> listOfImportableObjects)
	{
		this.listOfImportableObjects = listOfImportableObjects;
	}
	
	public void setMapOfAnalyticalViewObjects(HashMap<ImportBrowseNode, SQLTable> mapOfAnalyticalViewObjects)
	{
		this.mapOfAnalyticalViewObjects = mapOfAnalyticalViewObjects;
	}
	public HashMap<ImportBrowseNode, SQLTable> getMapOfAnalyticalViewObjects()
	{
		return mapOfAnalyticalViewObjects;
	}
	
	public void setMapOfObjects(HashMap<ImportBrowseNode, SQLTable> mapOfObjects)
	{
		this.mapOfObjects = mapOfObjects;
	}
	public	HashMap<ImportBrowseNode,SQLTable> getMapOfObjects(){
		
		return mapOfObjects;
	}
	/**
	 * The value is stored as schemaName and read back through getSchemaName.
	 */
	public void setTargetSchema(String schemaName)
	{
		this.schemaName = schemaName;
	}
	
	/**
	 * The connection is read back through getConnection.
	 */
	public void setTargetConnection(Connection connection)
	{
		this.connection = connection;
	}
	
	public ArrayList<EObject> getListOfImportableObjects() {return listOfImportableObjects;}
	public String getSchemaName() {return schemaName;}
	public Connection getConnection() {return connection;}
	
	public void setLogFile(File logFile) {this.logFile = logFile;}
	public	File getLogFile(){ return logFile;}
}
