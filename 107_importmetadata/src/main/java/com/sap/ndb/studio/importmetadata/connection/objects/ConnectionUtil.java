/*
 * Turns a datastore's name/value parameter list into a connection object, reached through one
 * lazily created shared instance. setConnectionObject checks whether the list is an ECC datastore;
 * if so, it passes the whole list to setEccObject, which picks out host, client, system number,
 * user and password by parameter name and wraps them in an SAPECCConnectionObject. Any other list
 * gives null.
 */
package com.sap.ndb.studio.importmetadata.connection.objects;

import com.sap.ndb.studio.importmetadata.connection.mgmt.SAPECCDatastoreEnum;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailResponseParam;

public class ConnectionUtil {
	
	private static ConnectionUtil conManager = null;
	
	private ConnectionUtil(){
		
	}
	
	public static ConnectionUtil getInstance(){		
		if(conManager == null){
			conManager = new ConnectionUtil();			
		}
		return conManager;
	}
	
	public IDSConnectionObject setConnectionObject(GetDatastoreDetailResponseParam[] conParamList,
													String dataStore){
		
		IDSConnectionObject conObject = null;
		
		// A null or empty array returns null before any scanning.
		if (null==conParamList || conParamList.length<=0) return conObject;
		
		for (GetDatastoreDetailResponseParam conParam : conParamList) {
			// The test looks at values, not names, so a parameter of any name whose value is "R/3"
			// or "r/3" selects the ECC path.
			if (conParam.getValue().equalsIgnoreCase("R/3")){
				
				conObject = setEccObject(conParamList,dataStore);
				return conObject;
			}
		}		
		return conObject;
	}
	
	
	public SAPECCConnectionObject setEccObject(GetDatastoreDetailResponseParam[] conParamList,
				String datastore){

		String name = datastore;
		String serverName = null;
		String clientNumber = null;
		String systemNumber = null;
		String user = null;
		String pwd  = null;

		String paramName = null;
		
		// Names match the enum constant names ignoring case. A name that appears twice keeps the
		// later value, and a missing one stays null: e.g. [sap_host_name=h1, SAP_CLIENT=800] gives
		// server h1, client 800 and null for the rest.
		for (GetDatastoreDetailResponseParam conParam : conParamList) {
			paramName = conParam.getName();
			if (paramName.equalsIgnoreCase(SAPECCDatastoreEnum.sap_host_name.name())){
				serverName = conParam.getValue();
			}
			if (paramName.equalsIgnoreCase(SAPECCDatastoreEnum.sap_client.name())){
				clientNumber = conParam.getValue();
			}
			if (paramName.equalsIgnoreCase(SAPECCDatastoreEnum.sap_system_number.name())){
				systemNumber = conParam.getValue();
			}
			if (paramName.equalsIgnoreCase(SAPECCDatastoreEnum.user.name())){
				user = conParam.getValue();
			}
			if (paramName.equalsIgnoreCase(SAPECCDatastoreEnum.password.name())){
				pwd = conParam.getValue();
			}
		}		
		SAPECCConnectionObject sapObject = new SAPECCConnectionObject(name,serverName,clientNumber,systemNumber,
				user,pwd);
		return sapObject;
	}
}
