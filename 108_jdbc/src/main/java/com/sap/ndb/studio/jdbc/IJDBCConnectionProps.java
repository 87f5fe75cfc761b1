/*
 * Defines the settings needed to reach one database system and open JDBC sessions on it: host,
 * port and system identity, credentials, encryption and certificate stores, session defaults such
 * as schema, auto-commit and isolation, trace options, and persistence through load, save and
 * delete. JDBCAdapterFactory builds an implementation for a system object and calls load() on it
 * before returning it. JDBCConnection reads these values when it opens a connection.
 */
package com.sap.ndb.studio.jdbc;

import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.util.List;
import java.util.Locale;

public interface IJDBCConnectionProps {
	public SAPSystemObject getSAPSystemObject();
	public void setSAPSystemObject(SAPSystemObject value); 
	/**
	 * JDBCConnection.getId() puts this value in front of a colon and the upper-cased user name.
	 */
	public String getId();
	public String getSystemName();
	public void setSystemName(String value);
	public String getHostName();
	public int getInstanceNumber();
	public String getHost();
	public String getHost(boolean useStandardPort);
	public int getSQLPort();
	public String getUserName();
	public void setUserName(String value);
	public String getPassword();
	public void setPassword(String value);
	public void setDriverId(String value);
	public String getDriverId(); 
	public void setLocaleId(String value);
	public Locale getLocale(); 
	public String getUrl();
	public void setUrl(String value);
	public void setSystem(String host, int number, SAPSystemObject.DATABASE_TYPE type, String description);
	public boolean getEncrypt();
	public boolean getValidateCertificate();
	public String getHostnameInCertificate();
	public String getTrustStore();
	public void setEncrypt(boolean value);
	public void setValidateCertificate(boolean useValid); 
	public void setHostnameInCertificate(String value);
	public void setTrustStore(String value);
	public int getTimeout();
	public void setTimeout(int value);
	public boolean isSecureStoreEnabled();
	public void setSecureStoreEnabled(boolean enableStore);
	public void load();
	public void save();
	public void save(boolean externally);
	public void delete();
	public boolean isReconnect();
	public void setReconnect(boolean reconnect);
	/**
	 * When true, JDBCConnection.open() sets up the driver's native authentication before
	 * connecting.
	 */
	public boolean isExternally();
	public void setExternally(boolean value);
	public String getCustomHost();
	public String getCustomArgs();
	public boolean isTraceEnabled();
	public String getTraceFilename();
	public String getTraceFileSize();
	public String getTraceStopError();
	public void setCurrentSchema(String schemaName);
	public String getCurrentSchema();
	public boolean getAutoCommit();
	public void setAutoCommit(boolean value);
	public int getTransactionIsolation();
	public void setTransactionIsolation(int isolationlevel);
	public boolean isDistribution();
	public void setDistribution(boolean value);
	public boolean isMasterOnly();
	public void setMasterOnly(boolean value);
	public SAPSystemObject.DATABASE_TYPE getDatabaseType();
	public List<String> getSystemHosts();
	/**
	 * JDBCConnection casts the result of this call to IJDBCConnectionProps and keeps it as its own
	 * instance, so implementations must return that type.
	 */
	public Object clone(); 
	/**
	 * JDBCConnection.open() skips its logged-off check while this is true, then sets it back to
	 * false on its own instance.
	 */
	public boolean isCheckConnection();
	public void setCheckConnection(boolean value);
	public String getKeyStore();
	
	public void setKeyStore(String value);
	public String getKeyStorePassword();
	public void setKeyStorePassword(String value);
	public void setUsePrivateKey(boolean value); 
	public boolean isUsePrivateKey();

	
}
