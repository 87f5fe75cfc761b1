/*
 * Holds one ECC connection as built by ConnectionUtil.setEccObject: name, server, client number,
 * system number, user and password. Values are given once to the constructor and only read
 * afterwards, since the class has no setters.
 */
package com.sap.ndb.studio.importmetadata.connection.objects;

import com.sap.ndb.studio.importmetadata.connection.MetaDataImportWizardUtil;

public class SAPECCConnectionObject implements IDSConnectionObject {
	
	private String connectionName;
	
	/**
	 * The same for every instance, so getConnectionType always reports SAPECCCONNECTION.
	 */
	private MetaDataImportWizardUtil.DSConnectionTypesEnum connectionType = MetaDataImportWizardUtil.DSConnectionTypesEnum.SAPECCCONNECTION;
		
	private String userName;
	private String password;		
	private String serverName;	
	private String systemNumber;
	private String clientNumber;
	
	/**
	 * The argument order (name, server, client, system number, user, password) differs from the
	 * field order. Because all six are Strings passed by position, the compiler will not catch two
	 * swapped arguments.
	 */
	public SAPECCConnectionObject(String connectionName,String serverName,String clientNumber,String systemNumber,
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
