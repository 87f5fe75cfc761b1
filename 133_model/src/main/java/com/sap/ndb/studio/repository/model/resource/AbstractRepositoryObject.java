package com.sap.ndb.studio.repository.model.resource;

/**
 * Interface for objects in the repository
 * 
 */
public interface AbstractRepositoryObject extends IRepositoryObject {
	/**
	 * Same schema version contract as the accessors inherited from IRepositoryObject.
	 */
	String getSchemaVersion();

	void setSchemaVersion(String value);

	Origin getOrigin();

	void setOrigin(Origin origin);
}
