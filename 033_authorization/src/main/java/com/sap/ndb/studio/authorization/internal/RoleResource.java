/*
 * Wraps a Role model object as a tree resource with the role icon. The role kept in the inherited
 * mPrincipal field is cast back to Role for the display name and for model access.
 */
package com.sap.ndb.studio.authorization.internal;

import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.IRoleResource;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;

import org.eclipse.swt.graphics.Image;

public class RoleResource extends AuthorizationObjectResource implements IRoleResource
{
	/**
	 * The label comes from the role's display name, not from any resource string.
	 */
	public String toString() {
		return ((Role)mPrincipal).getDisplayName();
	}

	public RoleResource(IAuthorizationConnectionResource parent, Role role)
	{
		super(parent, role);
	}

	@Override
	public Image getImage() {
		return Images.IMAGES_OBJ16.ROLE.image();
	}

	@Override
	public int getRoleType() {
		return 0;
	}

	@Override
	public String getStringRoleType() {
		return null;
	}

	@Override
	public Role getModelObject() {
		return (Role)mPrincipal;
	}
}
