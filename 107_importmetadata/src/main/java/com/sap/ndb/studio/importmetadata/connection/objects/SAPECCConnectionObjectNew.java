/*
 * A read-only holder with the same members as SAPECCConnectionObject: an ECC connection's name,
 * server, client number, system number, user and password, always typed SAPECCCONNECTION. Both
 * classes implement IDSConnectionObject, so either one fits where that interface is expected.
 */
package com.sap.ndb.studio.importmetadata.connection.objects;

import com.sap.ndb.studio.importmetadata.connection.MetaDataImportWizardUtil;

public class SAPECCConnectionObjectNew implements IDSConnectionObject {
	
	private String connectionName;
	
	/**
	 * This is set here and never changed, so every instance reports SAPECCCONNECTION.
	 */
	private MetaDataImportWizardUtil.DSConnectionTypesEnum connectionType = MetaDataImportWizardUtil.DSConnectionTypesEnum.SAPECCCONNECTION;
		
	private String userName;
	private String password;		
	private String serverName;	
	private String systemNumber;
	private String clientNumber;
	
	/**
	 * The arguments come in the order name, server, client, system number, user, password, not in
	 * field order. They are all Strings, so a swapped pair still compiles.
	 */
	public SAPECCConnectionObjectNew(String connectionName,String serverName,String clientNumber,String systemNumber,
									String userName,String password){
		this.connectionName = connectionName;		
		this.serverName = serverName;
		this.clientNumber = clientNumber;		
		this.systemNumber = systemNumber;
		this.userName = userName;
		this.password = password;
	}
	
	@Override
	public String getConnectionName() {
		
		return connectionName;
	}

	@Override
	public MetaDataImportWizardUtil.DSConnectionTypesEnum getConnectionType() {
		return connectionType;
	}

	public String getUserName() {
		return userName;
	}

	public String getPassword() {
		return password;
	}

	public String getServerName() {
		return serverName;
	}

	public String getSystemNumber() {
		return systemNumber;
	}

	public String getClientNumber() {
		return clientNumber;
	}

}
