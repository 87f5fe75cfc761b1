/*
 * Contract for one way a user logs in, holding untyped credentials, a back reference to its
 * AuthenticatedUser and a second AuthenticationMethod set as its original, with deploy, drop,
 * retrieve and modify roles.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IDropable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;

import org.eclipse.emf.ecore.EObject;

public interface AuthenticationMethod extends EObject, IDeployable, IDropable, IRetrievable, IModifiable {

	Object getCredentials();

	void setCredentials(Object value);

	AuthenticatedUser getUser();

	void setUser(AuthenticatedUser value);

	void setOriginalMethod(AuthenticationMethod value);

	AuthenticationMethod getOriginalMethod();

	boolean isModified();

	void acquireCredentials();
}
