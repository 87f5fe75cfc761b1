/*
 * Roles folder that can create a new role resource.
 */
package com.sap.ndb.studio.authorization;

public interface IRoles extends IAuthorizationFolder
{
	IRoleResource createRole();
}
