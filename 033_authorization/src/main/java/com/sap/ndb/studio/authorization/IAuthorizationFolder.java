/*
 * Connection resources that AuthorizationWorkbenchAdapter always reports as expandable.
 */
package com.sap.ndb.studio.authorization;

public interface IAuthorizationFolder extends IAuthorizationConnectionResource
{
	boolean getIsWholeWord();


}
