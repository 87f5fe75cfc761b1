/*
 * Read-only view of a system's id, host, port, credentials and secure flag.
 */
package com.sap.ndb.studio.service.common.interfaces;

public interface ISystem {

	String getId();
	String getHost();
	int getPort();
	String getUserName();
	String getPassword();
	boolean isSecure();

}
