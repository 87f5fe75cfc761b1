/*
 * An authentication method that redeclares getCredentials with no other members.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

public interface PasswordAuthentication extends AuthenticationMethod {

	@Override
	String getCredentials();
	
}
