package com.sap.ndb.studio.sql.model.accesscontrol;

/**
 * User variant that adds a single external id string with accessors.
 */
public interface ExternalUser extends User {

	String getExternalId();

	void setExternalId(String value);
}
