package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.List;

/**
 * A representation of the model object '<em><b>X509 Authentication</b></em>': the X.509
 * certificate identities (subject and issuer) mapped to a user.
 */
public interface X509Authentication extends AuthenticationMethod {

	/**
	 * Returns the X.509 identities of the user; the list is the credentials value itself, so
	 * changes to it change the method.
	 */
	@Override
	List<X509Credential> getCredentials();

} // X509Authentication
