/*
 * Picks the XML builder for a datastore from its application_type parameter and returns that
 * builder's XML text. Only an exact "R/3" value has a builder. Any other value, or no such
 * parameter, returns null.
 */
package com.sap.ndb.studio.importmetadata.connection.source;

import com.sap.ndb.studio.importmetadata.connection.mgmt.IConnectionXMLBuilder;
import com.sap.ndb.studio.importmetadata.connection.mgmt.SAPECCDatastoreEnum;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailResponseParam;

public class XMLConnectionBuilder {
	
	private GetDatastoreDetailResponseParam[] datastoreParams;
	
	private String databaseDatastoreName;

	public XMLConnectionBuilder(String databaseDatastoreName,
						GetDatastoreDetailResponseParam[] datastoreParams) {

		this.datastoreParams = datastoreParams;
		this.databaseDatastoreName = databaseDatastoreName;
	}
	
	public String getXMLStream(){
		
		String applicationType = "";
		
		// The first parameter named exactly application_type wins. Both the name and the value are
		// compared case-sensitively, so "r/3" yields null here while ConnectionUtil accepts it.
		for (GetDatastoreDetailResponseParam param : datastoreParams) {
			if(param.getName().equals(SAPECCDatastoreEnum.application_type.name()))
				{
					applicationType = param.getValue();
				break;
			}
		}
		
		IConnectionXMLBuilder connectionXMLBuilder=  null;
		
		if(applicationType.equals(ApplicationTypes.R3)){
			connectionXMLBuilder = new SAPECCSourceConnectionXMLBuilder(databaseDatastoreName, datastoreParams);
		}
		
		if(connectionXMLBuilder!=null)
			return connectionXMLBuilder.getXMLStream();
		
		return null;
	}

}
