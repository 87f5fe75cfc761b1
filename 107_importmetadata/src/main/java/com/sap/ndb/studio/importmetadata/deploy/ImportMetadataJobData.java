package com.sap.ndb.studio.importmetadata.deploy;

import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.io.File;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.emf.ecore.EObject;

/**
 * This class is used to transfer data to the import job
 * {@code ImportMetaDataJob}
 * 
 * 
 */
public class ImportMetadataJobData {

	/**
	 * ArrayList of {@code EObject} containing list of {@code SQLTable}s which
	 * need to be created.
	 */
	private ArrayList<EObject> listOfImportableObjects;

	/** The name of target schema. */
	private String schemaName;

	/** The target JDBC connection. */
	private Connection connection;

	/** the log file for the job. */
	private File logFile;

	/**
	 * This contains a map of objects which has {@code ImportBrowseNode} as key
	 * and {@code SQLTable} as its value.
	 */
	private HashMap<ImportBrowseNode, SQLTable> mapOfObjects;

	/**
	 * This contains a map of Analytical view objects which has
	 * {@code ImportBrowseNode} as key and {@code SQLTable} as its value.
	 */
	private HashMap<ImportBrowseNode, SQLTable> mapOfAnalyticalViewObjects;

	/**
	 * set the list of all SQLTables and it corresponding object types which are
	 * importable
	 * 
	 * @param listOfImportableObjects
	 *            contain the list of all SQLTables and it corresponding object
	 *            types which are importable
	 */
	public void setImportableObjects(ArrayList<EObject> listOfImportableObjects) {
		// The list is kept by reference. It may hold objects other than SQLTable, which the
		// handler skips. It must be set before the job runs, because the handler iterates it
		// without a null check.
		this.listOfImportableObjects = listOfImportableObjects;
	}

	/**
	 * set the map of analytics view objects
	 * 
	 * @param mapOfAnalyticalViewObjects
	 *            contain the map of analytics view objects
	 */
	public void setMapOfAnalyticalViewObjects(
			HashMap<ImportBrowseNode, SQLTable> mapOfAnalyticalViewObjects) {
		// A null or empty map here makes the handler skip creating information models.
		this.mapOfAnalyticalViewObjects = mapOfAnalyticalViewObjects;
	}

	/**
	 * returns the map of analytics view objects
	 * 
	 * @return the map of analytics view objects
	 */
	public HashMap<ImportBrowseNode, SQLTable> getMapOfAnalyticalViewObjects() {
		return this.mapOfAnalyticalViewObjects;
	}

	/**
	 * set the map of objects
	 * 
	 * @param mapOfObjects
	 *            contain the map of objects
	 */
	public void setMapOfObjects(HashMap<ImportBrowseNode, SQLTable> mapOfObjects) {
		// Every entry of this map is passed on when the replication exception table is updated,
		// after both import steps.
		this.mapOfObjects = mapOfObjects;
	}

	/**
	 * returns the map of objects
	 * 
	 * @return the map of objects
	 */
	public HashMap<ImportBrowseNode, SQLTable> getMapOfObjects() {
		return this.mapOfObjects;
	}

	/**
	 * set the target schema name
	 * 
	 * @param schemaName
	 *            contains target schema name
	 */
	public void setTargetSchema(String schemaName) {
		// The target schema name appears in the job log. Each table is reported under the schema
		// of its own SQLTable.
		this.schemaName = schemaName;
	}

	/**
	 * set the target connection instance
	 * 
	 * @param connection
	 *            contains the target connection
	 */
	public void setTargetConnection(Connection connection) {
		// This single connection is used to read the server configuration, to deploy the tables
		// and to update the exception table.
		this.connection = connection;
	}

	/**
	 * Return list of importable {@code EObject}
	 * 
	 * @return list of importable {@code EObject}
	 */
	public ArrayList<EObject> getListOfImportableObjects() {
		return this.listOfImportableObjects;
	}

	/**
	 * Returns the target schema name
	 * 
	 * @return the target schema name
	 */
	public String getSchemaName() {
		return this.schemaName;
	}

	/**
	 * Returns a JDBC connection
	 * 
	 * @return a JDBC connection
	 */
	public Connection getConnection() {
		return connection;
	}

	/**
	 * Set the log file for the job
	 * 
	 * @param logFile
	 *            the log file instance
	 */
	public void setLogFile(File logFile) {
		this.logFile = logFile;
	}

	/**
	 * Returns the log file for the job
	 * 
	 * @return the log file for the job
	 */
	public File getLogFile() {
		return this.logFile;
	}
}
