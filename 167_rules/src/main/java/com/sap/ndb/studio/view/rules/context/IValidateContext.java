/*
 * Declares what validation rules read from their context: model object, database connection,
 * package name, resource object and system URI, plus a switch that requests proxy resolution when
 * the model is fetched.
 */
package com.sap.ndb.studio.view.rules.context;

import com.sap.ndb.studio.view.rules.exceptions.ValidationException;

import java.net.URI;
import java.sql.Connection;

import org.eclipse.emf.ecore.EObject;

public interface IValidateContext {

	public EObject getModelObject() throws ValidationException ;

	public Connection getConnection() throws ValidationException ;
	
	public String getPackageName() throws ValidationException ;
	
	public void setProxyResolution(boolean isSet) throws ValidationException ;
	
	public Object getResourceObject() throws ValidationException ;
	
	public URI getSystemURI()throws ValidationException ;
}
