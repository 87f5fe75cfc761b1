package com.sap.ndb.studio.importmetadata.connection;

import com.sap.ndb.studio.importmetadata.stubs.services.DatastoreConfiguration;
import com.sap.ndb.studio.importmetadata.util.ConnectionUtil;
import com.sap.ndb.studio.importmetadata.util.DataStoreMappingUtil;

/**
 * Holds the wizard's current source and target datastore choices. The target type starts as
 * NEWDBDATASTORE and keeps that value unless it is set.
 */
public class DataServicesConnectionManager {

	// This parameter holds the source connection factory object to communicate
	// with the remote server
	private DatastoreConfiguration sourceConnectionObject;

	// This parameter holds the target connection factory object to communicate
	// with the remote server
	private DatastoreConfiguration targetConnectionObject;
	
	// This parameter holds the selected source DataStore type
	private ConnectionUtil.DataStoreTypeEnum selectedSourceDataStoreType;
	
	// This parameter holds the selected target DataStore type
	// Default is DS because this is a DS Wizard with only NEWDBDS as target
	private ConnectionUtil.DataStoreTypeEnum selectedTargetDataStoreType=ConnectionUtil.DataStoreTypeEnum.NEWDBDATASTORE;

	public static DataServicesConnectionManager eInstance = getInstance();
	/**
	 * Singleton One class, One instance only
	 */
	private static DataServicesConnectionManager instance = null;

	protected DataServicesConnectionManager() {

	}

	/**
	 * This method creates a new instance of the ConnectionManager class if it
	 * is not already available and returns that instance
	 * 
	 * @return DataServicesConnectionManager
	 */
	public static DataServicesConnectionManager getInstance() {
		if (instance == null) {
			instance = new DataServicesConnectionManager();
		}
		return instance;
	}

	/**
	 * Serialises the source configuration to XML through DataStoreMappingUtil. The field is null
	 * until setSourceConnectionObject is called.
	 */
	public String getSourceConnection_XMLString(){
		return DataStoreMappingUtil.getDataStoreXML(this.sourceConnectionObject);
	}
	
	public String getTargetConnection_XMLString(){
		return DataStoreMappingUtil.getDataStoreXML(this.targetConnectionObject);
	}
	/**
	 * @return the sourceConnectionObject
	 */
	public DatastoreConfiguration getSourceConnectionObject() {
		return sourceConnectionObject;
	}

	/**
	 * @return the targetConnectionObject
	 */
	public DatastoreConfiguration getTargetConnectionObject() {
		return targetConnectionObject;
	}

	/**
	 * @return the selectedSourceDataStoreType
	 */
	public ConnectionUtil.DataStoreTypeEnum getSelectedSourceDataStoreType() {
		return selectedSourceDataStoreType;
	}

	/**
	 * @return the selectedTargetDataStoreType
	 */
	public ConnectionUtil.DataStoreTypeEnum getSelectedTargetDataStoreType() {
		return selectedTargetDataStoreType;
	}

	/**
	 * @param selectedSourceDataStoreType the selectedSourceDataStoreType to set
	 */
	public void setSelectedSourceDataStoreType(
			ConnectionUtil.DataStoreTypeEnum selectedSourceDataStoreType) {
		this.selectedSourceDataStoreType = selectedSourceDataStoreType;
	}

	/**
	 * @param selectedTargetDataStoreType the selectedTargetDataStoreType to set
	 */
	public void setSelectedTargetDataStoreType(
			ConnectionUtil.DataStoreTypeEnum selectedTargetDataStoreType) {
		this.selectedTargetDataStoreType = selectedTargetDataStoreType;
	}

	/**
	 * @param sourceConnectionObject the sourceConnectionObject to set
	 */
	public void setSourceConnectionObject(
			DatastoreConfiguration sourceConnectionObject) {
		this.sourceConnectionObject = sourceConnectionObject;
	}

	/**
	 * @param targetConnectionObject the targetConnectionObject to set
	 */
	public void setTargetConnectionObject(
			DatastoreConfiguration targetConnectionObject) {
		this.targetConnectionObject = targetConnectionObject;
	}

	/**
	 * This method opens logon operation
	 */
	public void connectToSourceDataStore(){
		// Delegates to DataStoreManagerFactory.eInstance, the instance taken when that class
		// loads, not to a fresh getInstance() call.
		DataStoreManagerFactory.eInstance.connectToDataStore(this.sourceConnectionObject);
	}
	
	/**
	 * Calls connect up to 5 times and stops early once MetaDataServicesUtil reports a connection
	 * ID. If an ID already exists, no attempt is made. If no ID ever appears, it gives up after
	 * the fifth attempt without reporting anything.
	 */
	public void reConnectToSourceDataStore(){
		int count = 0;
		// Retry while no connection is available, at most 5 times
		while(null == MetaDataServicesUtil.getInstance().getConnectionID() &&
				count < 5){
			connectToSourceDataStore();
			count++;
		}
	}
	
}
