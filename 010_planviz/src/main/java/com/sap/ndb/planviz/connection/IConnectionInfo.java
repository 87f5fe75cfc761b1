/*
 * Describes a serializable connection target: host, port, instance, user, password, locale,
 * database identity and an auto-reconnect flag.
 */
package com.sap.ndb.planviz.connection;

import java.util.Locale;

public interface IConnectionInfo extends IConnectionObj{
	public String getName();
	
	public String getHost();

	public String getPort();

	public String getInstanceNumber();
	
	public String getInstanceName();

	public String getUser();

	public String getPassword();

	public String getConnectionInfoString();
	
	public Locale getLocale();
	
	/**
	 * Overloads rather than overrides Object.equals, so collections comparing with equals(Object)
	 * do not dispatch to it.
	 */
	public boolean equals(IConnectionInfo connInfo);

	public Object getDatabaseType();
	
	public String getDatabaseName();

	public void setAutoReconnect(boolean autoReconnect);

	public boolean isAutoReconnect();
}
