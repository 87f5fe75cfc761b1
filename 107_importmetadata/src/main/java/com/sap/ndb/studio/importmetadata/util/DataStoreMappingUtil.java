/*
 * Collects datastore descriptions into one static set shared by the whole process; getDataStore
 * adds to it and getDataStoreConfigList hands it out. Nothing in this class clears it, so entries
 * accumulate for the life of the class.
 */
package com.sap.ndb.studio.importmetadata.util;

import com.sap.ndb.studio.importmetadata.stubs.services.DatastoreConfiguration;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailResponseParam;
import com.sap.ndb.studio.importmetadata.stubs.services.GetListOfDatastoresResponseDatastore;

import java.util.HashSet;

public class DataStoreMappingUtil {

	public static HashSet<GetListOfDatastoresResponseDatastore> listOfAllDataStores = new HashSet<GetListOfDatastoresResponseDatastore>();
	public static GetListOfDatastoresResponseDatastore dataStoreConfigObject;

	/** 
	 * 
	 * Records the given datastore in the list of all datastores.
	 * Always returns null.
	 */
	public static DatastoreConfiguration getDataStore(
			 GetListOfDatastoresResponseDatastore dataStoreConfigObject,GetDatastoreDetailResponseParam [] param) {
		
		// HashSet drops an object equal to one already held, per the datastore class's equals and
		// hashCode.
		listOfAllDataStores.add(dataStoreConfigObject);
		return null;
	}

	
	public static HashSet<GetListOfDatastoresResponseDatastore> getDataStoreConfigList() {
	
		
		// Returns the live set, not a copy, so changes made by the caller alter the shared state.
		return listOfAllDataStores;
	}
	/**
	 * 
	 * @param dataStoreConfig
	 * @return always null
	 */
	public static String getDataStoreXML(DatastoreConfiguration dataStoreConfig) {
		String xml_string = null;
		return xml_string;
	}
		
}
