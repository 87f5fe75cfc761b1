package com.sap.ndb.studio.sql.model.accesscontrol;

import org.eclipse.emf.ecore.EObject;

/**
 * This interface extends the interface that has to implemented to access all privileges.
 * Especially the indirect privileges i.e. the union of all privileges of all roles granted
 * to the user instance.
 */
public interface IPrivilegedObject extends EObject {

	/**
	 * Returns the collection of all privileges granted to this user instance.
	 */
	Privileges getGrantedPrivileges();

	/**
	 * Returns the collection of all indirect privileges that are granted to this user.
	 */
	Privileges getIndirectPrivileges();
	
}
