/*
 * EMF model object that exposes its Role entries as an EList and takes on the deploy and retrieve
 * contracts.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Roles extends EObject, IDeployable, IRetrievable {

	EList<Role> getRoles();
}
