package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.model.base.INamedObject;

/**
 * Privilege bound to one INamedObject, with a read-only accessor for the object's name.
 */
public interface FlatPrivilege extends Privilege {

	INamedObject getObject();

	void setObject(INamedObject value);

	String getObjectName();
}
