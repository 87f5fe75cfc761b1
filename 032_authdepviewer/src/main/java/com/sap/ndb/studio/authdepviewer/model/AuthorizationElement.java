/*
 * Base class for nodes and connections, holding one root-path validity flag that starts as true.
 */
package com.sap.ndb.studio.authdepviewer.model;

public class AuthorizationElement {

	private boolean validOnTheRootPath = true;
	
	public void setValidOnTheRootPath(boolean valid){
		validOnTheRootPath = valid;
	}
	
	public boolean isValidOnTheRootPath(){
		return validOnTheRootPath;
	}
	
}
