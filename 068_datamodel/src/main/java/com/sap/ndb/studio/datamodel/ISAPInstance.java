package com.sap.ndb.studio.datamodel;

/**
 * An instance of a system. Its data is the instance object that holds its settings and state.
 */
public interface ISAPInstance extends IContainer, ISAPProperties {

	/**
	 * @return the id of the instance
	 */
	String getId();

	/**
	 * @return the system name (SID)
	 */
	String getSystemName();

	/**
	 * @return the host name
	 */
	String getHostName();

	/**
	 * @return the instance number
	 */
	int getInstanceNumber();

	/**
	 * @return the id of system name, host and instance number
	 */
	String getSystemId();

	/**
	 * @return the name of the user
	 */
	String getUserName();

	/**
	 * @return whether the connection is secure
	 */
	boolean isSecure();
}
