/*
 * Declares a model object pairing a host name with a public host name, each with a setter.
 */
package com.sap.ndb.studio.admin.model.system;

import org.eclipse.emf.ecore.EObject;

public interface NetInfo extends EObject {
	
	public String getHostname();

	public void setHostname(String value);
	
	public String getPublicHostname();

	public void setPublicHostname(String publicHostname);

}
