/*
 * Writes the XML for a HANA database datastore reached through ODBC. The element holds fixed
 * attributes and one default configuration, Configuration1, that carries the data source, user and
 * password given to the constructor. The constructor stores these values and then calls init().
 * write emits the nested elements in order. Elements written with a false flag are closed
 * explicitly later by closeElement; those written with true are not.
 */
package com.sap.ndb.studio.importmetadata.dataflow;

import com.sap.ndb.studio.importmetadata.connection.mgmt.AbstractConnectionXMLBuilder;
import com.sap.ndb.studio.importmetadata.connection.mgmt.XMLWriter;

import java.util.HashMap;
import java.util.Map;

public class NewDBDataFlowXMLBuilder extends AbstractConnectionXMLBuilder {

	/**
	 * Instance field initializers run before this constructor body, so the declared defaults below
	 * are always overwritten by these arguments before init() is called.
	 */
	public NewDBDataFlowXMLBuilder(String dataStoreName, String password, String username, String datasource )
	{
		this.dataStoreName = dataStoreName;
		this.password = password;
		this.username = username;
		this.datasource = datasource;
		init();
	}
	
	private String dataStoreName ="NewDBCon";
	private String password ="";
	private String username ="";
	private String datasource ="aaa";
	
	@Override
	public void write(XMLWriter writer) 
	{

		// One map is reused for every element. Each put replaces only the keys it names, so
		// typeId, hasNestedXMLTree and default stay in the map for the elements written after
		// them.
		Map<String, String> newValueMap = new HashMap<String, String>();

		newValueMap.put("name", dataStoreName);
		newValueMap.put("typeId", "3");
		writeElements(writer,"DIDatabaseDatastore",newValueMap,false);
		
		writeElements(writer,"DIAttributes",newValueMap,false);
			 newValueMap.put("name", "DBLiveLoad");
			 newValueMap.put("value", "no");
			 writeElements(writer,"DIAttribute",newValueMap,true);
			 
			 newValueMap.put("name", "application_type");
			 newValueMap.put("value", "Custom");
			 writeElements(writer,"DIAttribute",newValueMap,true);
			 
			 newValueMap.put("name", "cdc_enabled");
			 newValueMap.put("value", "no");
			 writeElements(writer,"DIAttribute",newValueMap,true);
			 
			 newValueMap.put("name", "datastore_repotype");
			 newValueMap.put("value", "local");
			 writeElements(writer,"DIAttribute",newValueMap,true);
			 
			 newValueMap.put("name", "ds_configuration_enabled");
			 newValueMap.put("value", "yes");
			 writeElements(writer,"DIAttribute",newValueMap,true);
			 
			 newValueMap.put("name", "ds_configurations");
			 newValueMap.put("hasNestedXMLTree", "true");
			 // This ds_configurations attribute stays open around the nested DSConfigurations tree
			 // and is closed after DSConfigurations.
			 writeElements(writer,"DIAttribute",newValueMap,false);
			 
			 writeElements(writer,"DSConfigurations",newValueMap,false);
			 
			 newValueMap.put("default", "true");
			 newValueMap.put("name", "Configuration1");
			 writeElements(writer,"DSConfiguration",newValueMap,false);
			 
					 // These two-argument calls write simple named values inside Configuration1;
					 // the password is written as given, which the caller encrypts only when a
					 // passphrase is present.
					 writeElements(writer,"case_sensitive","no");
					 writeElements(writer,"database_type","ODBC");
					 writeElements(writer,"loader_xact_size","1000");
					 writeElements(writer,"newdb_version","HANA 1.x");
					 writeElements(writer,"odbc_data_source",datasource);
					 writeElements(writer,"odbc_database_type","HANA");
					 writeElements(writer,"password",password);
					 writeElements(writer,"user",username);
					 closeElement(writer,"DSConfiguration");
			 
			 closeElement(writer,"DSConfigurations");
			 
			 closeElement(writer,"DIAttribute");
			 
			 newValueMap.put("name", "enable_data_transfer");
			 newValueMap.put("value", "yes");
			 writeElements(writer,"DIAttribute",newValueMap,true);
			 
			 newValueMap.put("name", "import_unknown_type");
			 newValueMap.put("value", "no");
			 writeElements(writer,"DIAttribute",newValueMap,true);
			 
			 newValueMap.put("name", "name");
			 newValueMap.put("value", dataStoreName);
			 writeElements(writer,"DIAttribute",newValueMap,true);
			 
			 newValueMap.put("name", "pcache_force_utf16");
			 newValueMap.put("value", "no");
			 writeElements(writer,"DIAttribute",newValueMap,true);
			 
			 newValueMap.put("name", "unknown_type_size");
			 newValueMap.put("value", "255");
			 writeElements(writer,"DIAttribute",newValueMap,true);
			 
		closeElement(writer,"DIAttributes");

		closeElement(writer,"DIDatabaseDatastore");

	}

}
