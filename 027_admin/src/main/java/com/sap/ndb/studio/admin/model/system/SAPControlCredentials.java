/*
 * Declares a user name and password pair, both plain strings, linked to a Credentials object.
 */
package com.sap.ndb.studio.admin.model.system;

import org.eclipse.emf.ecore.EObject;

public interface SAPControlCredentials extends EObject {

	public Credentials getCredentials();

	public void setCredentials(Credentials value);

	public String getUserName();

	public void setUserName(String value);

	public String getPassword();

	public void setPassword(String value);

}
