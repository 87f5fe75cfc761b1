/*
 * Wraps a user principal as an authorization tree resource with the user icon. One constructor
 * wraps an existing principal. The other builds an entry labelled with the new-user title through
 * the label-taking superclass constructor.
 */
package com.sap.ndb.studio.authorization.internal;

import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.IUserResource;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.User;

import org.eclipse.swt.graphics.Image;

public class UserResource extends AuthorizationObjectResource implements IUserResource
{
	/**
	 * The argument is typed Principal, but getModelObject casts it to User. A principal that is
	 * not a User therefore fails there with ClassCastException.
	 */
	public UserResource(IAuthorizationConnectionResource parent, Principal principal)
	{
		super(parent, principal);
	}
	
	public UserResource(IAuthorizationConnectionResource parent)
	{
		super(parent, Resources.NewUser_XTIT);
	}	

	@Override
	public Image getImage() {
		return Images.IMAGES_OBJ16.USER.image();
	}

	/**
	 * Both user-type getters return fixed values, 0 and null, and read nothing from the principal.
	 */
	@Override
	public int getUserType() {			
		return 0;
	}

	@Override
	public String getStringUserType() {
		return null;
	}

	@Override
	public User getModelObject() {
		return (User)mPrincipal;
	}
}
