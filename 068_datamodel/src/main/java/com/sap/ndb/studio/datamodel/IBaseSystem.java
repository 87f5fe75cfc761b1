package com.sap.ndb.studio.datamodel;

/**
 * A system element of the tree, open or closed.
 */
public interface IBaseSystem extends IContainer, IMementoProvider {

	/**
	 * @return the id of the system
	 */
	String getId();

	/**
	 * @return the label of the system as shown to the user
	 */
	String getLabel();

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
