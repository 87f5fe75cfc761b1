/*
 * Declares a model object that links an Engine to its SAPControlCredentials, with a getter and
 * setter for each.
 */
package com.sap.ndb.studio.admin.model.system;

import org.eclipse.emf.ecore.EObject;

public interface Credentials extends EObject{

	public Engine getEngine();

	public void setEngine(Engine newEngine);

	public SAPControlCredentials getSapControlCredentials();

	public void setSapControlCredentials(SAPControlCredentials value);

}
