/*
 * Gives the navigator a description: the name of an authorizations object or user, the display
 * name of a role's model object, and null for any other element, which then has no description.
 */
package com.sap.ndb.studio.authorization.contentprovider;

import com.sap.ndb.studio.authorization.internal.Authorizations;
import com.sap.ndb.studio.authorization.internal.RoleResource;
import com.sap.ndb.studio.authorization.internal.UserResource;

import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.navigator.IDescriptionProvider;

public class AuthorizationLabelProvider extends WorkbenchLabelProvider implements
		IDescriptionProvider {

	public String getDescription(Object anElement) {
		if (anElement instanceof Authorizations) {
			return ((Authorizations) anElement).getName(); 
		}
		if (anElement instanceof UserResource) {
			return ((UserResource) anElement).getName();
		}
		if (anElement instanceof RoleResource) {
			return ((RoleResource) anElement).getModelObject().getDisplayName();
		}		
		return null;
	}

}
