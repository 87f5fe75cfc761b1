package com.sap.ndb.studio.datamodel;

import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

/**
 * An open system of the tree. Its data is the {@link SAPSystemObject} that holds its connection
 * settings and state.
 */
public interface ISAPSystem extends IBaseSystem, ISAPProperties {

	/**
	 * @return the type of the database the system connects to
	 */
	SAPSystemObject.DATABASE_TYPE getDatabaseType();

	/**
	 * @return the name of the database the system connects to
	 */
	String getDatabaseName();

	/**
	 * @return whether the system is open
	 */
	boolean isOpen();

	/**
	 * @return the instances of the system
	 */
	ISAPInstance[] getSAPInstances();
}
