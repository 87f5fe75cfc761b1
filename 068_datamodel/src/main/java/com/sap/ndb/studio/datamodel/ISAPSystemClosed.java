package com.sap.ndb.studio.datamodel;

/**
 * A closed system of the tree: it stands for the system it was closed from.
 */
public interface ISAPSystemClosed extends IBaseSystem {

	/**
	 * @return the system that was closed
	 */
	ISAPSystem getSAPSystem();
}
