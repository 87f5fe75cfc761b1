/*
 * Takes datastore detail parameters from the metadata service together with a configuration. Only
 * an SAPECCDatastoreConfiguration passes the type check and is cast, and the parameter array is
 * not read.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

import com.sap.ndb.studio.importmetadata.stubs.services.DatastoreConfiguration;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailResponseParam;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCDatastoreConfiguration;

public class DatastoreConfigCreator {


	public void getPreparedDatastoreConfig(GetDatastoreDetailResponseParam[] datastoreParams, DatastoreConfiguration datastoreConfiguration){
		if(datastoreConfiguration instanceof SAPECCDatastoreConfiguration){
			SAPECCDatastoreConfiguration sapeccDatastoreConfiguration = (SAPECCDatastoreConfiguration)datastoreConfiguration;

			
		}
	}
}
