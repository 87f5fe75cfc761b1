/*
 * Users folder that creates internal, external or global user resources.
 */
package com.sap.ndb.studio.authorization;

public interface IUsers extends IAuthorizationFolder
{

	IUserResource createInternalUser();
	IUserResource createExternalUser();
	IUserResource createGlobalUser();

}
