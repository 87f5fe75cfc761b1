package com.sap.ndb.studio.aflconnector.aflmodel;

import org.eclipse.emf.ecore.EObject;

/**
 *
 *  <code>DBInstance</code> represents database instance
 */
public interface DBInstance extends EObject {
	/**
	 * 
	 * Returns the ID of instance that may be used to identify database instance
	 * element.
	 * 
	 * @return instance ID
	 */
	String getId();

	/**
	 * 
	 * Sets the ID of instance that may be used to identify database instance element.
	 * 
	 * @param value
	 *            instance ID
	 */
	void setId(String value);

	/**
	 * 
	 * Returns a nice user friendly name of instance.
	 * 
	 * @return instance name
	 */
	String getName();

	/**
	 * 
	 * Sets the nice user friendly name of instance.
	 * 
	 * @param value
	 *            instance name
	 */
	void setName(String value);

	/**
	 * 
	 * Returns a host name of instance.
	 * 
	 * @return host name of instance
	 */
	String getHostName();

	/**
	 * 
	 * Sets the host name of instance.
	 * 
	 * @param value
	 */
	void setHostName(String value);

	/**
	 * 
	 * Returns a system name of instance.
	 * 
	 * @return system name
	 */
	String getSystemName();

	/**
	 * 
	 * Sets the system name of instance.
	 * 
	 * @param value
	 */
	void setSystemName(String value);

	/**
	 * 
	 * Returns the schema of instance.
	 * 
	 * @return schema of instance
	 */
	String getSchema();

	/**
	 * 
	 * Sets the schema of instance
	 * 
	 * @param value
	 */
	void setSchema(String value);

	/**
	 * 
	 * Returns the user name of instance.
	 * 
	 * @return user name
	 */
	String getUserName();

	/**
	 * 
	 * Sets the user name of instance.
	 * 
	 * @param value
	 *            user name
	 */
	void setUserName(String value);

	/**
	 * 
	 * Returns the number that identifies instance on the host.
	 * 
	 * @return instance number
	 */
	String getInstanceNum();

	/**
	 * 
	 * Sets the number that identifies instance on the host.
	 * 
	 * @param value
	 *            instance number
	 */
	void setInstanceNum(String value);

	/**
	 * 
	 * Returns the additional description of instance.
	 * 
	 * @return additional description
	 */
	String getDescription();

	/**
	 * Set the additional description of instance.
	 * 
	 * @param value
	 */
	void setDescription(String value);
}
