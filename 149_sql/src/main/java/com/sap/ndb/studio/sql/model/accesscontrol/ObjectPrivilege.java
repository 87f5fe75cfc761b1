package com.sap.ndb.studio.sql.model.accesscontrol;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Defines a Objects privilege which extends the flat privileges and defines the additional action of a compound privilege.<br>
 * An Objects privilege defines the admin option FALSE and it is always on a particular {@link SQLObject} defined by the anchor of the object
 * privilege.
 */
public interface ObjectPrivilege extends FlatPrivilege {

	/**
	 * Typed as a general Enumerator rather than ObjectAction, so any Enumerator can be stored.
	 */
	Enumerator getAction();
	
	void setAction(Enumerator action);
	
}
