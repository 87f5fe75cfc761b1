/*
 * A User that also holds a password and declares a factory for another user from a name.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IPasswordChangeable;

public interface InternalUser extends User, IPasswordChangeable {

	String getPassword();
	
	@Override
	void setPassword(String password);
	
	User createInternalUser(String userName);
	
}
